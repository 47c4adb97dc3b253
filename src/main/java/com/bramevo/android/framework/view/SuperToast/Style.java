package com.bramevo.android.framework.view.SuperToast;

/**
 * How a toast looks. frame: 1 small rounded corners, 2 large rounded corners, 3 a plain square
 * (see BackgroundUtils).
 */
public class Style {
    public int frame;
}
