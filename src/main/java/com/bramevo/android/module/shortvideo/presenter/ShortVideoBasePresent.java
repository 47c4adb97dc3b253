package com.bramevo.android.module.shortvideo.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The presenter of a short video page (ShortVideoBaseFragment): attached to its view, fetches
 * once the page is made, and follows the page's lifecycle.
 */
public abstract class ShortVideoBasePresent<V> {

    private V view;

    /** The page, which implements V (the base page hands itself in). */
    @SuppressWarnings("unchecked")
    public void attachView(Object view) {
        this.view = (V) view;
    }

    public V getView() {
        return view;
    }

    public void detach() {
        view = null;
    }

    /** Loads what the page shows. */
    public abstract void fetch();

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** True when the presenter took the back key. */
    public boolean onBackPressed() {
        return false;
    }
}
