/*
 * Carries the picture's width and height as plain ints behind a getter and setter each. Both are 0
 * until set, so a caller that sizes the picture from them must handle a zero size.
 */
package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The extra (JSON) of a picture message: the picture's size. */
@NotProguard
public class MsgChattingImageModel {
    private int picWidth;
    private int picHeight;

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }
}
