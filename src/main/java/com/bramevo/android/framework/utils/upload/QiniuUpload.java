package com.bramevo.android.framework.utils.upload;

import com.bramevo.android.framework.annotations.NotProguard;

/** The file store's upload host, the one to use when it fails, and its address by IP. */
@NotProguard
public class QiniuUpload {

    public String host;
    public String backup;
    public String ip;
}
