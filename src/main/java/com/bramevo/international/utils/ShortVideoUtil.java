/*
 * Opens the short-video module's preview, save, capture and photo screens for a fragment. It packs
 * an EditDataModel.SerializableData into a Bundle under "serializeble_data" and hands it to
 * ShortVideoProxy. The capture and photo entry points show a toast and open nothing while
 * ChannelManager.getIsFloat() is true. On API 29 and later without legacy external storage,
 * showShortVideoEdit first copies the video into the image cache and previews the copy.
 */
package com.bramevo.international.utils;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.utils.Md5;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.FileUtils;
import com.bramevo.android.module.base.shortvideo.ShortVideoProxy;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.shortvideo.model.CommonModel;
import com.bramevo.android.module.shortvideo.model.EditDataModel;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;

import java.io.File;

public class ShortVideoUtil {
    public static void launchShortVideoPreview(Fragment fragment, int index, String photoPath, int shortVideoType, int photoAlbumCount) {
        showShortVideoPreview(fragment, index, photoPath, shortVideoType, photoAlbumCount);
    }

    /**
     * The original and working video paths both start as photoPath. shortVideoType 4 writes from
     * 61 and stores photoAlbumCount as both free count (as text) and total count. Every other type
     * writes from 60. Type 1 also sends a registration tracking event before the preview opens.
     */
    public static void showShortVideoPreview(final Fragment fragment, final int index, final String photoPath, final int shortVideoType, final int photoAlbumCount) {
        CommonModel dataModel = new EditDataModel.SerializableData();
        dataModel.setOriginalVideoPath(photoPath);
        dataModel.setVideoPath(photoPath);
        if (shortVideoType == 4) {
            dataModel.setFrom(61);
            dataModel.setFreeCount(photoAlbumCount + "");
            dataModel.setTotalCount(photoAlbumCount);
        } else {
            dataModel.setFrom(60);
        }

        dataModel.setPrivilegeUser(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("serializeble_data", dataModel);
        if (shortVideoType == 1) {
            LoginRegisterHttpUtils.eventCurrentTrackForReg(null, "tt", "first_blink");
        }
        ShortVideoProxy.getInstance().showShortVideoPreView(fragment, bundle, index);
    }

    /**
     * The caller's model goes into the bundle as is; type and index are passed to
     * saveShortVideoUI.
     */
    public static void saveShortVideo(Fragment fragment, final int index, EditDataModel.SerializableData dataModel, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("serializeble_data", dataModel);
        ShortVideoProxy.getInstance().saveShortVideoUI(fragment, bundle, type, index);
    }

    /**
     * requestCode 0 selects from type 63 and any other value selects 60; requestCode itself is not
     * forwarded.
     */
    public static void showShortVideoCapture(final BaseFragment fragment, int requestCode, final String photoPath, int shortVideoType, int count) {
        if (ChannelManager.getIsFloat()) {
            ToastManager.showToast(R.string.channeling_warn);
            return;
        }
        int fromType;
        if (requestCode == 0) {
            fromType = 63;
        } else {
            fromType = 60;
        }
        ShortVideoProxy.getInstance().showShortVideoCapture(fragment, fromType, photoPath, shortVideoType, count);
    }

    /**
     * With scoped storage the copy runs in a task started through CoroutineManager, so the preview
     * opens later. Otherwise the preview opens at once with the original path.
     */
    public static void showShortVideoEdit(final Fragment fragment, final int index, long duration, final String photoPath, final int shortVideoType, final int photoAlbumCount) {
        if (android.os.Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) { // Android 10 / API 29
            // 下面代码，将copy照片操作在CoroutineManager请求
            CoroutineManager.get().start(new ThreadExecutor("SaveVedioPhoto") {
                @Override
                public void execute() {
                    // The cache file is named by the MD5 of the source path, so one source always
                    // maps to the same copy. An existing copy of equal length is reused without
                    // copying; for example, a 5 MB source opened twice is copied once. A failed
                    // copy opens nothing.
                    String path = RecyclingUtils.getImageCachePath() + "/" + Md5.toMD5(photoPath) + ".mp4";
                    try {
                        File des = new File(path);
                        File src = new File(photoPath);
                        if (des.exists() && des.length() == src.length()) {
                            launchShortVideoPreview(fragment,index, path, shortVideoType, photoAlbumCount);
                        } else {
                            boolean suc = FileUtils.copyFile(photoPath, path);
                            if (suc) {
                                launchShortVideoPreview(fragment, index, path, shortVideoType, photoAlbumCount);
                            }
                        }
                    } catch (Exception e) {
                        // If the existence or length check throws, the copy is tried anyway, and
                        // the preview opens only on success.
                        boolean suc = FileUtils.copyFile(photoPath, path);
                        if (suc) {
                            launchShortVideoPreview(fragment, index, path, shortVideoType, photoAlbumCount);
                        }
                    }
                }
            });
        } else {
            showShortVideoPreview(fragment, index, photoPath, shortVideoType, photoAlbumCount);
        }
    }

    /**
     * Preview for an already edited video: from 62, with no album counts.
     */
    public static void showShortVideoEditPreview(final Fragment fragment, final int index, final String photoPath) {
        CommonModel dataModel = new EditDataModel.SerializableData();
        dataModel.setOriginalVideoPath(photoPath);
        dataModel.setVideoPath(photoPath);
        dataModel.setFrom(62);
        dataModel.setPrivilegeUser(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("serializeble_data", dataModel);
        ShortVideoProxy.getInstance().showShortVideoPreView(fragment, bundle, index);
    }

    /**
     * requestCode is not read; capture opens with the fixed arguments 3 and 5 plus count.
     */
    public static void showTakePhoto(final BaseFragment fragment, int requestCode, int count) {
        if (ChannelManager.getIsFloat()) {
            ToastManager.showToast(R.string.channeling_warn);
            return;
        }
        ShortVideoProxy.getInstance().showShortVideoCapture(fragment, 3, 5, count);
    }
}
