/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.out;

/** A banner size: a type (1 320x50, 2 300x250, 3 smart, 4 320x90, 5 custom) and, where it needs them, width and height. */
public class BannerSize {
    private final int sizeType;
    private final int width;
    private final int height;

    public BannerSize(int sizeType, int width, int height) {
        this.sizeType = sizeType;
        this.width = width;
        this.height = height;
    }

    public int getSizeType() {
        return sizeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
