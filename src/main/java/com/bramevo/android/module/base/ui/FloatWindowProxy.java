/*
 * A single shared instance passes each createWindow call's arguments unchanged to a new
 * FloatWindow and returns it typed as IFloatWindow, so callers see only the interface.
 */
package com.bramevo.android.module.base.ui;

import android.content.Context;

import com.bramevo.international.customview.FloatWindow;

/**
 * Makes the floating windows of the modules: the app's {@link FloatWindow}.
 */
public class FloatWindowProxy {

    private static final FloatWindowProxy INSTANCE = new FloatWindowProxy();

    public static FloatWindowProxy getInstance() {
        return INSTANCE;
    }

    public IFloatWindow createWindow(Context context, int edgeOffset, int bottomOffset, int width, int height,
                                     boolean alignLeft, IFloatWindow.IFloatWindowCallback callback) {
        return new FloatWindow(context, edgeOffset, bottomOffset, width, height, alignLeft, callback);
    }
}
