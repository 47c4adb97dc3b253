package com.bramevo.android.core;

import android.app.Activity;

/** Told when the app goes to the background and when it comes back to the foreground. */
public interface AppHandoverListener {

    void onAppBack();

    void onAppFore(Activity activity);
}
