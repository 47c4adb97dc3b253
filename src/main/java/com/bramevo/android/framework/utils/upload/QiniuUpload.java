package com.bramevo.android.framework.utils.upload;

import com.bramevo.android.framework.annotations.NotProguard;

/** The file store's upload host, and the one to use when it fails. */
@NotProguard
public class QiniuUpload {

    public String host;
    public String backup;
}
