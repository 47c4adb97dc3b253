package com.bramevo.android.module.media.selector.present;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The presenter of a media screen: it holds its view from attachView to detach and fetches the
 * screen's data.
 */
public abstract class MediaBasePresent<V> {

    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }

    /** Loads the screen's data, from the saved state when there is one. */
    public abstract void fetch(Bundle savedInstanceState);

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
