package com.bramevo.android.core.imagecache.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that RecyclingImageLoader fills: it remembers the uri it was last asked to show,
 * so that a load finishing after the view was given another uri is not shown.
 */
public class RecyclingImageView extends ImageView {

    private String loadingUri;

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getLoadingUri() {
        return loadingUri;
    }

    public void setLoadingUri(String uri) {
        loadingUri = uri;
    }
}
