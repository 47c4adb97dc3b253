// Stand-in for Glide's Key (com.github.bumptech.glide:glide): something that identifies a cached
// result by the bytes it writes into a digest.
package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDiskCacheKey(MessageDigest messageDigest);
}
