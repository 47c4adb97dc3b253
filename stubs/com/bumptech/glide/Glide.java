// Stand-in for Glide (com.github.bumptech.glide:glide): the entry point of a load.
package com.bumptech.glide;

import android.app.Activity;

public final class Glide {
    private Glide() { }

    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
