// Stand-in for Glide's RequestManager (com.github.bumptech.glide:glide): starts loads for one
// screen.
package com.bumptech.glide;

import android.graphics.Bitmap;

public class RequestManager {
    RequestManager() { }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>();
    }
}
