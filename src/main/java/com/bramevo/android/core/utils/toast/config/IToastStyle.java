package com.bramevo.android.core.utils.toast.config;

import android.content.Context;

import unnamed.ToastStyleDefaults;

/**
 * A toast's placement: gravity, offsets and margins, by default centred with no offset or margin
 * (the default bodies stand in unnamed.ToastStyleDefaults).
 */
public interface IToastStyle {

    default int getGravity() {
        return ToastStyleDefaults.getGravity(this);
    }

    default int getXOffset(Context context) {
        return ToastStyleDefaults.getXOffset(this, context);
    }

    default int getYOffset(Context context) {
        return ToastStyleDefaults.getYOffset(this, context);
    }

    default float getVerticalMargin() {
        return ToastStyleDefaults.getVerticalMargin(this);
    }

    default float getHorizontalMargin() {
        return ToastStyleDefaults.getHorizontalMargin(this);
    }
}
