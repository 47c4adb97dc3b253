// Stand-in for Glide's com.bumptech.glide.load.Key (Glide ships only as an Android library):
// an object that writes its identity into a cache key.
package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);
}
