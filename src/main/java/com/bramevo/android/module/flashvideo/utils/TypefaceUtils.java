/*
 * Loads the Rubik font faces (regular, bold, bold italic, medium, medium italic, light) from the
 * app's assets/fonts folder. Every call runs Typeface.createFromAsset again, so nothing is cached,
 * and callers that use a face often should keep the returned Typeface. The file names must match
 * the asset files exactly.
 */
package com.bramevo.android.module.flashvideo.utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceUtils {

    public static Typeface getRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Regular.ttf");
    }

    public static Typeface getBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Bold.ttf");
    }

    public static Typeface getBoldItalic(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-BoldItalic.ttf");
    }

    public static Typeface getMedium(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Medium.ttf");
    }

    public static Typeface getMediumItalic(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-MediumItalic.ttf");
    }

    public static Typeface getLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Light.ttf");
    }

}
