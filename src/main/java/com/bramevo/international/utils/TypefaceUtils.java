/*
 * Hands out three sans-serif typefaces (regular, medium and bold), each made by Typeface.create
 * the first time it is asked for and kept in a static field, so every later call returns that same
 * object.
 */
package com.bramevo.international.utils;

import android.content.Context;
import android.graphics.Typeface;

/** The app's three weights of its sans-serif face, from the system fonts. */
public class TypefaceUtils {

    /**
     * Null until its own getter first runs; a getter fills only its own field.
     */
    private static Typeface regular;
    private static Typeface medium;
    private static Typeface bold;

    public static Typeface getRegular(Context context) {
        if (regular == null) {
            regular = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return regular;
    }

    public static Typeface getMedium(Context context) {
        if (medium == null) {
            medium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        return medium;
    }

    public static Typeface getBold(Context context) {
        if (bold == null) {
            bold = Typeface.create("sans-serif", Typeface.BOLD);
        }
        return bold;
    }
}
