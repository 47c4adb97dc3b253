/*
 * Builds toast background drawables from one color: a flat ColorDrawable or a GradientDrawable
 * with 4 or 24 dip corners, picked by a Style's frame value. Corner radii go through convertToDIP,
 * which uses the system display metrics.
 */
package com.bramevo.android.framework.view.SuperToast.utils;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.bramevo.android.framework.view.SuperToast.Style;

public class BackgroundUtils {

	public static GradientDrawable createRoundedBackground(int color) {
		GradientDrawable shape = new GradientDrawable();

		// At density 2.0, 24 dip gives a 48 pixel corner radius.
		shape.setCornerRadius(convertToDIP(24));
		shape.setColor(color);
		
		return shape;
	}

	public static ColorDrawable createColorBackground(int color) {
		return new ColorDrawable(color);
	}

	public static GradientDrawable createSmallRoundedBackground(int color) {
		GradientDrawable shape = new GradientDrawable();

		shape.setCornerRadius(convertToDIP(4));
		shape.setColor(color);

		return shape;
	}

	/*
	 * Converts the specified dip value to pixels based on
	 * Resources.getSystem()'s DisplayMetrics.
	 */
	public static int convertToDIP(int dimensionInPixels) {
		// applyDimension multiplies by the density, so 3 dip at 1.5 gives 4.5, and Math.round
		// turns that into 5 pixels.
		return Math.round(TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dimensionInPixels, Resources
						.getSystem().getDisplayMetrics()));
	}

	public static Drawable getBackground(Style style, int color) {
		// Frame 1 gives 4 dip corners, 2 gives 24 dip corners and 3 gives square corners.
		if (style.frame > 0) {
			if (style.frame == 1) {
				return createSmallRoundedBackground(color);
			} else if (style.frame == 2) {
				return createRoundedBackground(color);
			} else if (style.frame == 3) {
				return createColorBackground(color);
			}
		}
		// Unknown or unset frames fall back to the plain color frame
		style.frame = 3;
		// The Style passed in is changed to frame 3 first, so later calls with it go straight to
		// the frame 3 branch.
		return createColorBackground(color);
	}

	public static int getButtonBackgroundResource(int background) {
		return 0;
	}
}
