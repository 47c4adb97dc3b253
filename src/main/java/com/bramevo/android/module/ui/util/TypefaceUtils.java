/*
 * Lazily creates three system typefaces and caches them in static fields, so each weight is built
 * on first request and the same instance is returned afterwards.
 */
package com.bramevo.android.module.ui.util;

import android.graphics.Typeface;

/** The app's three text weights. */
public class TypefaceUtils {

    private static Typeface regular;
    private static Typeface medium;
    private static Typeface bold;

    public static Typeface getRegular() {
        if (regular == null) {
            regular = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return regular;
    }

    public static Typeface getMedium() {
        if (medium == null) {
            // Medium comes from its own family name with the normal style, not from a style flag.
            medium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return medium;
    }

    public static Typeface getBold() {
        if (bold == null) {
            bold = Typeface.create("sans-serif", Typeface.BOLD);
        }
        return bold;
    }
}
