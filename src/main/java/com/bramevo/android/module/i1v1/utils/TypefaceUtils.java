/*
 * Loads the Rubik font faces bundled under the app's assets/fonts folder, with one static method
 * per weight and style. Each call builds a new Typeface from the asset and nothing is cached, so
 * callers that reuse a face should keep the returned object.
 */
package com.bramevo.android.module.i1v1.utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceUtils {

    public static Typeface getBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Bold.ttf");
    }

    public static Typeface getBoldItalic(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-BoldItalic.ttf");
    }

    public static Typeface getLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Light.ttf");
    }

    public static Typeface getMedium(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Medium.ttf");
    }

    public static Typeface getMediumItalic(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-MediumItalic.ttf");
    }

    public static Typeface getRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Regular.ttf");
    }
}
