package com.bramevo.international.customview.emoji.manager;

import androidx.annotation.DrawableRes;

/**
 * One emoji: the code points that make its glyph (with any variation selectors and joiners, in
 * order) and the drawable that the keyboard shows for it. The tag lets a sender mark where a tap
 * came from.
 */
public class Emoji {
    private final String unicode;
    @DrawableRes
    private final int resource;
    private Object tag;

    public Emoji(int codePoint, @DrawableRes int resource) {
        this(new int[]{codePoint}, resource);
    }

    public Emoji(int[] codePoints, @DrawableRes int resource) {
        this.unicode = new String(codePoints, 0, codePoints.length);
        this.resource = resource;
    }

    public String getUnicode() {
        return unicode;
    }

    @DrawableRes
    public int getResource() {
        return resource;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
