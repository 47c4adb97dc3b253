/*
 * Carries a banner's width and height as two final ints fixed at construction; no range check is
 * made, so zero or negative values pass through.
 */
package com.dalsano.android.ads.sdk.modle;

/**
 * A Boom banner's size in dp.
 */
public class BoomAdSize {
    private final int width;
    private final int height;

    public BoomAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
