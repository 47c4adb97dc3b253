/* Stand-in for Google Mobile Ads (com.google.android.gms.ads, play-services-ads), which no registry here serves.
 * No ads are served: every load answers "no fill" through its failure callback, on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** A banner size in dp; FULL_WIDTH (-1) and AUTO_HEIGHT (-2) follow the screen. */
public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? dm.widthPixels : Math.round(width * dm.density);
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.round(resolvedHeight(dm) * dm.density);
    }

    private int resolvedHeight(DisplayMetrics dm) {
        if (height != AUTO_HEIGHT) {
            return height;
        }
        float screenHeightDp = dm.heightPixels / dm.density;
        return screenHeightDp <= 400 ? 32 : screenHeightDp <= 720 ? 50 : 90;
    }

    /**
     * An anchored adaptive banner of the given width: its height grows with the width, between 50
     * and 90 dp, and stays below a sixth of the screen's height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(dm.heightPixels / dm.density);
        int height = Math.round(width * 0.15f);
        height = Math.max(50, Math.min(90, height));
        height = Math.min(height, Math.max(50, screenHeightDp / 6));
        return new AdSize(width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
