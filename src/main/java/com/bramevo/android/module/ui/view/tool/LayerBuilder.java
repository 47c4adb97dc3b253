package com.bramevo.android.module.ui.view.tool;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** Stacks drawables, the first at the bottom, each inset by its own margins. */
public class LayerBuilder {

    private final Drawable[] layers;
    private final int[][] insets;

    private LayerBuilder(Drawable[] layers) {
        this.layers = layers;
        this.insets = new int[layers.length][4];
    }

    public static LayerBuilder create(Drawable... drawables) {
        return new LayerBuilder(drawables);
    }

    /** Insets the layer at this index: left, top, right, bottom. */
    public LayerBuilder setMargin(int index, int left, int top, int right, int bottom) {
        insets[index] = new int[]{left, top, right, bottom};
        return this;
    }

    public LayerDrawable build() {
        LayerDrawable drawable = new LayerDrawable(layers);
        for (int i = 0; i < layers.length; i++) {
            drawable.setLayerInset(i, insets[i][0], insets[i][1], insets[i][2], insets[i][3]);
        }
        return drawable;
    }
}
