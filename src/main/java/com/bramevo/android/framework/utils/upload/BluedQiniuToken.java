package com.bramevo.android.framework.utils.upload;

import com.bramevo.android.framework.annotations.NotProguard;

/** The server's permission for one upload to the file store: the file's key and the token. */
@NotProguard
public class BluedQiniuToken {

    public String key;
    public String token;
}
