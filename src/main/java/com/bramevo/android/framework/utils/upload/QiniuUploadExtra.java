package com.bramevo.android.framework.utils.upload;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/** The extra block of an upload-token response: where to upload. */
@NotProguard
public class QiniuUploadExtra extends BluedEntityBaseExtra {

    public QiniuUpload upload;
}
