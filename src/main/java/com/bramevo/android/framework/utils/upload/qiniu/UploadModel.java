package com.bramevo.android.framework.utils.upload.qiniu;

/** One uploaded file: where it can be fetched from, and the local file that was sent. */
public class UploadModel {

    public String url;
    public String compressPath;
}
