/*
 * Runs a 500 ms burst effect for a badge. The badge bitmap is cut into a grid of colored squares,
 * and each square is drawn as a jittering circle that shrinks to nothing as the animated value
 * goes from 0 to 1. The animator holds the view only weakly and invalidates it on each frame. It
 * cancels itself once the view is gone or not shown. When it ends, the view is reset and, if
 * notifyListener is set, updataListener is called with 5.
 */
package com.bramevo.android.framework.view.badgeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

public class BadgeAnimator extends ValueAnimator {
	public WeakReference<QBadgeView> viewRef;
	public BitmapFragment[][] fragments;

	public BadgeAnimator(Bitmap bitmap, PointF center, QBadgeView view,
			final boolean notifyListener) {
		// A weak reference keeps a running animation from holding the view in memory.
		viewRef = new WeakReference<QBadgeView>(view);
		this.setFloatValues(0f, 1f);
		this.setDuration(500);
		// createFragments recycles the bitmap, so the caller must not use it after this
		// constructor.
		fragments = createFragments(bitmap, center);
		this.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				QBadgeView view = viewRef.get();
				if (view != null && view.isShown()) {
					view.invalidate();
				} else {
					// Cancelling also fires onAnimationEnd, so the view is reset on this path too.
					BadgeAnimator.this.cancel();
				}
			}
		});
		this.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				QBadgeView view = viewRef.get();
				if (view != null) {
					view.reset();
					if (notifyListener) {
						view.updataListener(5);
					}
				}
			}
		});
	}

	// Splits the bitmap into square fragments positioned around the given center
	public final BitmapFragment[][] createFragments(Bitmap bitmap, PointF center) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Fragment edge is a sixth of the shorter side: a 60x30 bitmap gives size 5, so the grid
		// has 6 rows and 12 columns.
		float size = Math.min(width, height) / 6f;

		// This is the bitmap's top-left corner when it is centered on center, so fragment
		// positions share center's coordinates.
		float bitmapX = center.x - bitmap.getWidth() / 2.0f;
		float bitmapY = center.y - bitmap.getHeight() / 2.0f;

		BitmapFragment[][] itemBitmapFragments = new BitmapFragment[(int) (height / size)][(int) (width / size)];

		for (int i = 0; i < itemBitmapFragments.length; i++) {
			for (int j = 0; j < itemBitmapFragments[i].length; j++) {
				BitmapFragment f = new BitmapFragment();
				float fw = j * size;
				float fh = i * size;
				// Each fragment takes the color of its top-left pixel, which is read before the
				// bitmap is recycled below.
				f.color = bitmap.getPixel((int) fw, (int) fh);
				f.x = fw + bitmapX;
				f.y = fh + bitmapY;
				f.size = size;
				f.maxSize = Math.max(width, height);
				itemBitmapFragments[i][j] = f;
			}
		}
		bitmap.recycle();
		return itemBitmapFragments;
	}

	public void draw(Canvas canvas) {
		for (int i = 0; i < fragments.length; i++) {
			for (int j = 0; j < fragments[i].length; j++) {
				// Every fragment gets the same progress, which is parsed to a float from the
				// string form of the animated value.
				fragments[i][j].updata(Float.parseFloat(getAnimatedValue()
						.toString()), canvas);
			}
		}
	}

	public class BitmapFragment {
		public Paint paint;
		public float x;
		public float y;
		public float size;
		public int color;
		public Random random;
		public int maxSize;

		public BitmapFragment() {
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			random = new Random();
		}

		public void updata(float value, Canvas c) {
			paint.setColor(color);

			// On a frame, a point moves by at most about a twentieth of maxSize: maxSize 60 gives
			// shifts within about ±3 pixels, and these shifts add up over frames.
			x += random.nextInt(maxSize) * 0.1f * (random.nextFloat() - 0.5f);
			y += random.nextInt(maxSize) * 0.1f * (random.nextFloat() - 0.5f);
			// Radius shrinks in a straight line, so value 0.5 draws half the fragment size and
			// value 1 draws a zero radius.
			c.drawCircle(x, y, size - (value * size), paint);
		}
	}
}
