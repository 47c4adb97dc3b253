/*
 * Shows every image through a RoundedDrawable that uses the view's corner radius and border, read
 * from the XRoundedImageView attributes. Both setImageResource and setImageDrawable pass through
 * the wrapping step, so any image set later is rounded too.
 */
package com.bramevo.android.core.imagecache.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bramevo.android.core.imagecache.drawable.RoundedDrawable;
import com.bramevo.android.framework.R;

/**
 * An image view that shows its image with round corners (cornerRadius) and an optional border
 * (borderWidth_, borderColor), set in the layout.
 */
public class RoundedImageView extends ImageView {

    private float cornerRadius;
    private int borderWidth;
    private int borderColor;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults of zero give square corners and no border when the layout sets none.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XRoundedImageView, defStyle, 0);
        cornerRadius = a.getDimension(R.styleable.XRoundedImageView_cornerRadius, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.XRoundedImageView_borderWidth_, 0);
        borderColor = a.getColor(R.styleable.XRoundedImageView_borderColor, 0);
        a.recycle();
        // an android:src was wrapped before the radius was read
        if (getDrawable() instanceof RoundedDrawable) {
            // The attributes are applied to the drawable that is already wrapped, instead of
            // wrapping it again.
            RoundedDrawable rounded = (RoundedDrawable) getDrawable();
            rounded.setCornerRadius(cornerRadius);
            rounded.setBorderWidth(borderWidth);
            rounded.setBorderColor(borderColor);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Null clears the view, and a drawable that is already rounded is passed through so it is
        // not wrapped twice.
        super.setImageDrawable(drawable == null || drawable instanceof RoundedDrawable ? drawable
                : RoundedDrawable.fromDrawable(drawable, getScaleType(), cornerRadius, borderWidth, borderColor));
    }

    @Override
    public void setImageResource(int resId) {
        // Routed through setImageDrawable so that resource images get the same rounding.
        setImageDrawable(getContext().getDrawable(resId));
    }
}
