package com.bramevo.international.utils;

import androidx.core.util.Pair;

import com.bramevo.android.framework.utils.upload.QiniuUploadTools;
import com.bramevo.international.model.BluedAlbum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's uploads of single files: the path list that MediaSender takes, and the upload of a file
 * or of bytes with the key that the token request gave (the photo's url). The three strings name
 * where the upload goes (the hosts, or the key, token and host); QiniuUploadTools' store keeps the
 * data on this device, so they are not read.
 */
public class QiniuUploadUtils {

    public static List<Pair<String, String>> getSingleImagePairList(String path, String key) {
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(new Pair<>(path, key));
        return list;
    }

    public static void upLoadByQiNiu(String host, String backupHost, String ipHost, String filePath, BluedAlbum album,
                                     QiniuUploadTools.QiNiuListener listener) {
        QiniuUploadTools.upLoadFileToQiNiu(QiniuUploadTools.newConfig(host, backupHost),
                filePath == null ? null : new File(filePath), album == null ? null : album.url, null, listener);
    }

    public static void upLoadByQiNiu(String host, String backupHost, String ipHost, byte[] data, BluedAlbum album,
                                     QiniuUploadTools.QiNiuListener listener) {
        QiniuUploadTools.upLoadBytesToQiNiu(QiniuUploadTools.newConfig(host, backupHost), data,
                album == null ? null : album.url, null, listener);
    }
}
