/*
 * Draws a row of page indicators over a horizontally paging RecyclerView, usually the one inside a
 * ViewPager2. Each frame it centers one slot per adapter item, paints every slot in the unselected
 * color, and then paints the slot of the first visible item in the selected color. Slots are lines
 * when cornerRadius is zero or less and rounded rectangles otherwise. When showBitmap is set, one
 * end slot draws the bitmap instead of a bar, and in RTL the other slots are shifted by the
 * bitmap's width. getItemOffsets also gives every item a fixed bottom inset.
 */
package com.bramevo.international.ui.profile_latin.bizview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.module.ui.util.UiUtils;

public class AvatarIndicatorDecorationV2 extends RecyclerView.ItemDecoration {

    public final float indicatorPadding;
    /**
     * Read once per process from the system display metrics, so every instance scales dp values
     * with the same density.
     */
    public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    public static float getDP() {
        return displayDensity;
    }

    public int selectedColor;
    public int unselectedColor;

    public int indicatorGap;
    public int indicatorY;
    public boolean showBitmap;
    public Bitmap bitmap;

    public final boolean needAnimation;

    public float indicatorWidth;
    public float indicatorHeight;
    public float cornerRadius;
    /**
     * 8dp rounded half up to whole pixels, e.g. density 2.75 gives (int) 22.5 = 22 px.
     */
    public int bottomOffset = (int) (8 * displayDensity + 0.5);

    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Paint paint = new Paint();

    /**
     * indicatorWidth and indicatorHeight are in pixels. An indicatorY of 0 means the default 50dp
     * position. A null bitmap is allowed and just leaves the bitmap slot empty.
     */
    public AvatarIndicatorDecorationV2(float indicatorWidth, float indicatorHeight, int selectColor, int unSelectColor
            , int cornerRadius, int indicatorGap, int indicatorY, boolean showBitmap, Bitmap bitmap) {
        // 2dp rounded to whole pixels. This is the gap between slots and is added to
        // indicatorWidth to get the step from one slot to the next.
        indicatorPadding = (int) (2 * displayDensity + 0.5F);
        needAnimation = false;
        this.indicatorHeight = indicatorHeight;
        this.indicatorWidth = indicatorWidth;
        this.selectedColor = selectColor;
        this.unselectedColor = unSelectColor;
        this.cornerRadius = cornerRadius;
        this.indicatorGap = indicatorGap;
        this.indicatorY = indicatorY;
        this.showBitmap = showBitmap;
        this.bitmap = bitmap;

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        // Layout direction is read only here, so a later direction change needs a new decoration.
        rtl = UiUtils.isRtl();
    }

    public boolean rtl = false;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom inset is overridden; the other sides keep whatever the superclass set.
        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Without an adapter there is no item count, so nothing is drawn.
        if (parent.getAdapter() == null) return;
        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = indicatorWidth * itemCount;
        // n slots have n - 1 gaps; max keeps the gap total at 0 when the adapter is empty.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * indicatorPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // For example, 3 items of 20 px with 2 px padding span 60 + 4 = 64 px, so on a 300 px wide
        // list the first slot starts at (300 - 64) / 2 = 118.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // vertical position: the configured value, or 50dp by default
        float indicatorPosY = indicatorY == 0
                ? com.bramevo.android.framework.utils.UiUtils.dip2px(parent.getContext(), 50) : indicatorY;
        // Inactive slots are painted first so the active one is drawn on top of its slot.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The layout manager must be a LinearLayoutManager or the cast throws. The first visible
        // item is the page being left during a swipe.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawActiveIndicator(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount, parent);
    }

    /**
     * Paints one slot per item, left to right, in the unselected color. The bitmap slot is the
     * last slot in LTR and the first in RTL.
     */
    public final void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        paint.setColor(unselectedColor);

        // width of item indicator including padding
        final float itemWidth = indicatorWidth + indicatorPadding;
        float start = indicatorStartX;
        int currentPosition = 0;
        if (rtl) {
            currentPosition = 0;
        } else {
            currentPosition = itemCount - 1;
        }
        for (int i = 0; i < itemCount; i++) {
            // draw the line for every item
            float end = start + indicatorWidth;
            if (showBitmap && i == currentPosition) {
                if (bitmap != null) {
                    c.drawBitmap(bitmap, start, indicatorPosY - (bitmap.getHeight() >> 1), paint);
                }
            } else {
                if (cornerRadius <= 0) {
                    c.drawLine(start, indicatorPosY, end, indicatorPosY, paint);
                } else {
                    RectF rectF = new RectF(start, indicatorPosY, end, indicatorPosY + indicatorHeight);
                    c.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                }
            }
            // In RTL the bitmap slot is first and advances by the bitmap's width instead of the
            // slot step, so every later slot moves by the difference.
            if (i == currentPosition && rtl && bitmap != null && showBitmap) {
                start += bitmap.getWidth();
            } else {
                start += itemWidth;
            }
        }
    }

    /**
     * Paints the selected slot at highlightPosition, or draws the bitmap when the ViewPager2 sits
     * on its last page. It reads the current page only when the RecyclerView's direct parent is a
     * ViewPager2; otherwise the current page is taken as 0.
     */
    public final void drawActiveIndicator(Canvas c, float indicatorStartX, float indicatorPosY,
                                     int highlightPosition, float progress, int itemCount, RecyclerView recyclerView) {
        paint.setColor(selectedColor);

        int currentPosition = 0;
        if (recyclerView != null) {
            if (recyclerView.getParent() instanceof ViewPager2) {
                ViewPager2 viewPager2 = (ViewPager2) recyclerView.getParent();
                currentPosition = viewPager2.getCurrentItem();
            }
        }

        // width of item indicator including padding
        final float itemWidth = indicatorWidth + indicatorPadding;

        if (rtl) {
            // Mirrors the index for RTL, e.g. with 3 items position 0 maps to slot 2.
            highlightPosition = itemCount - highlightPosition - 1;
        }

        // The bitmap branch runs only when the drag progress is exactly 0. Because of that, the
        // progress terms below contribute nothing to the bitmap's x position.
        if (showBitmap && currentPosition == itemCount - 1 && progress == 0) {
            float start = indicatorStartX + (highlightPosition - (rtl ? progress : -progress)) * itemWidth;
            if (rtl) progress = -progress;
            if (bitmap != null) {
                c.drawBitmap(bitmap, start + progress * indicatorWidth, indicatorPosY - (bitmap.getHeight() >> 1), paint);
            }
            return;
        }

        float start = indicatorStartX + highlightPosition * itemWidth;
        // Matches the RTL layout in drawInactiveIndicators, where the leading bitmap advances by
        // its own width instead of the step. For example, width 20, padding 2 and a 12 px bitmap
        // pull the bar back by 20 - 12 + 2 = 10 px.
        if (showBitmap && bitmap != null && rtl) start -= (indicatorWidth - bitmap.getWidth() + indicatorPadding);

        // draw the line for the active item
        float end = start + indicatorWidth;
        // A line is drawn along the top edge that the rounded rectangle would have, so both styles
        // share the same y.
        if (cornerRadius <= 0) {
            c.drawLine(start, indicatorPosY, end, indicatorPosY, paint);
        } else {
            RectF rectF = new RectF(start, indicatorPosY, end, indicatorPosY + indicatorHeight);
            c.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * Returns the padding in pixels, already rounded from 2dp.
     */
    public float getmIndicatorItemPadding() {
        return indicatorPadding;
    }

}
