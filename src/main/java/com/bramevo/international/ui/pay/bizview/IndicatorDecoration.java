/*
 * Draws a row of page indicators, dots or short lines, centred along the bottom of a horizontally
 * paging RecyclerView, with one indicator per adapter item. getItemOffsets can give every item a
 * bottom inset as tall as the stroke, so the indicators get their own strip. onDrawOver paints all
 * indicators in the inactive colour, then overlays the active one, which slides between slots as
 * the first visible child scrolls away. Both passes share one Paint and each sets its colour
 * before drawing, so the active pass must come second. The active slot comes from a
 * LinearLayoutManager and is mirrored in right-to-left layouts.
 */
package com.bramevo.international.ui.pay.bizview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.ui.util.UiUtils;

/**
 * 最好在indicator 之下再加一个 DividerItemDecoration
 */
public class IndicatorDecoration extends RecyclerView.ItemDecoration {

    // Indicator colors
    public final int activeColor;
    public final int inactiveColor;
    public final float indicatorStrokeWidth;
    /**
     * Gap between neighbouring indicators in pixels; onDrawOver reads it on every draw, so a
     * change takes effect on the next redraw.
     */
    public float indicatorItemPadding;
    /**
     * When true, getItemOffsets gives every item a bottom inset; only the six-argument constructor
     * can turn it off.
     */
    private boolean reserveSpace = true;
    public final float indicatorSize;
    public final IndicatorType indicatorType;
    public final Paint paint;
    /**
     * Screen density read once from the system resources, used to turn the default dp sizes into
     * pixels.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    // Height of the space the indicator takes up at the bottom of the view.
    public final int indicatorHeightPx;

    /**
     * Defaults: each indicator is 12 dp long and the stroke and reserved strip are 4 dp, so at
     * density 3 that is 36 px and 12 px.
     */
    public IndicatorDecoration(IndicatorType indicatorType) {
        this(indicatorType,
                IndicatorDecoration.density * 4 * 3,
                IndicatorDecoration.density * 4,
                0xff616aff,
                0x11000000);
    }

    public enum IndicatorType {
        LINE, CIRCLE
    }

    public IndicatorDecoration(IndicatorType indicatorType,
                               float indicatorSize,
                               float indicatorStrokeWidth,
                               int activeColor,
                               int inactiveColor) {

        // Rounds 4 dp to the nearest whole pixel: at density 2.625, 10.5 + 0.5 = 11.0 gives 11.
        indicatorItemPadding = (int) (4 * density + 0.5f);

        paint = new Paint();
        this.indicatorType = indicatorType;
        this.indicatorStrokeWidth = indicatorStrokeWidth;
        this.indicatorSize = indicatorSize;
        // The strip height is the stroke width truncated to an int, so a 12.5 px stroke reserves
        // 12 px; the indicators are also centred in this band.
        this.indicatorHeightPx = (int) (this.indicatorStrokeWidth);


        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;

        // Circles are filled discs of diameter indicatorSize; lines are stroked, and the square
        // cap extends each end by half the stroke, so a drawn line is indicatorSize plus one
        // stroke width long.
        if (indicatorType == IndicatorType.CIRCLE) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStrokeWidth(indicatorStrokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.SQUARE);
            paint.setAntiAlias(true);
        }

    }

    /** Sizes in whole pixels, as UiUtils.dip2px gives them. */
    public IndicatorDecoration(IndicatorType indicatorType, int indicatorSize, int indicatorStrokeWidth,
                               int activeColor, int inactiveColor) {
        // Int pixel sizes are widened to float and then handled exactly like the float
        // constructor.
        this(indicatorType, (float) indicatorSize, (float) indicatorStrokeWidth, activeColor, inactiveColor);
    }

    /** reserveSpace false: the items keep their full height and the indicator is drawn over them. */
    public IndicatorDecoration(IndicatorType indicatorType, int indicatorSize, int indicatorStrokeWidth,
                               int activeColor, int inactiveColor, boolean reserveSpace) {
        this(indicatorType, indicatorSize, indicatorStrokeWidth, activeColor, inactiveColor);
        // Set after delegation because the delegated constructors leave the default of true.
        this.reserveSpace = reserveSpace;
    }

    public void setIndicatorItemPadding(float indicatorItemPadding) {
        this.indicatorItemPadding = indicatorItemPadding;
    }

    public void setIndicatorItemPadding(int indicatorItemPadding) {
        this.indicatorItemPadding = indicatorItemPadding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (reserveSpace) {
            // Only the bottom offset changes; the other sides keep what super set.
            outRect.bottom = indicatorHeightPx;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();

        // With no adapter there is no item count, so nothing is drawn.
        if (adapter == null) {
            return;
        }

        int itemCount = adapter.getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = this.indicatorSize * itemCount;
        // Gaps sit only between indicators, so one item has none and zero items clamp to zero.
        // Example: 5 items of 36 px with 12 px gaps span 180 + 48 = 228 px and start at (1080 -
        // 228) / 2 = 426 on a 1080 px wide list.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * indicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2f;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - indicatorHeightPx / 2f;

        // circles are drawn around their centre, so shift the start by half a circle
        float start = indicatorType == IndicatorType.CIRCLE ? indicatorStartX + indicatorSize / 2f : indicatorStartX;
        // The inactive pass comes first so the active indicator, drawn later with the same paint,
        // lands on top of its slot.
        drawInactiveIndicators(c, start, indicatorPosY, itemCount);
        // Find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        // The layout manager must be a LinearLayoutManager or a subclass; without one, only the
        // inactive row is drawn.
        if (layoutManager == null) {
            return;
        }


        // The first item that is even partly visible counts as active, so while scrolling forward
        // the active slot stays on the page being left until it is fully gone.
        int activePosition = layoutManager.findFirstVisibleItemPosition();

        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        if (activeChild == null) {
            return;
        }
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // Progress is how far the active child has moved off the left edge, as a fraction of its
        // width, then eased: a 1080 px child at left -540 gives 0.5, which this interpolator maps
        // to 0.5, so the mark sits halfway to the next slot. At left 0 the mark sits exactly on
        // its slot.
        drawActiveIndicator(c, start, indicatorPosY, activePosition, interpolator.getInterpolation((left * -1) / (float) width), itemCount);
    }
    /**
     * Eases the slide so the active mark starts and ends slowly between slots.
     */
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * indicatorStartX is the first indicator's anchor: its centre for circles, its left end for
     * lines.
     */
    public final void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        paint.setColor(inactiveColor);

        // width of item indicator including padding
        final float itemWidthWithPadding;
        if (indicatorType == IndicatorType.CIRCLE) {
            itemWidthWithPadding = indicatorSize + indicatorItemPadding;
        } else {
            itemWidthWithPadding = indicatorSize + indicatorItemPadding;
        }

        float start = indicatorStartX;

        for (int i = 0; i < itemCount; i++) {
            switch (indicatorType) {
                case CIRCLE:
                    c.drawCircle(start, indicatorPosY, indicatorSize / 2f, paint);
                    break;
                case LINE:
                default:
                    final float right = start + indicatorSize;
                    c.drawLine(start, indicatorPosY, right, indicatorPosY, paint);
            }

            // Each slot advances by one indicator length plus one gap.
            start += itemWidthWithPadding;
        }
    }

    public final void drawActiveIndicator(Canvas c,
                                          float indicatorStartX,
                                          float indicatorPosY,
                                          int highlightPosition,
                                          float progress, int itemCount) {
        paint.setColor(activeColor);

        if (UiUtils.isRtl()) {
            // In right-to-left layouts position 0 sits at the right end, so the slot is mirrored:
            // with 5 items, position 1 draws in slot 3.
            highlightPosition = itemCount - highlightPosition - 1;
        }
        // width of item indicator including padding

        final float itemWidthWithPadding;
        if (indicatorType == IndicatorType.CIRCLE) {
            itemWidthWithPadding = indicatorSize + indicatorItemPadding;
        } else {
            itemWidthWithPadding = indicatorSize + indicatorItemPadding;
        }

        // A progress of exactly zero draws the mark on its slot; any other value shifts it by that
        // fraction of one slot.
        if (progress == 0) {
            switch (indicatorType) {
                case CIRCLE:
                    float highlightStart = indicatorStartX + itemWidthWithPadding * highlightPosition;
                    c.drawCircle(highlightStart, indicatorPosY, indicatorSize / 2f, paint);
                    break;
                case LINE:
                default:
                    highlightStart = indicatorStartX + itemWidthWithPadding * highlightPosition;
                    c.drawLine(highlightStart, indicatorPosY, highlightStart + indicatorSize, indicatorPosY, paint);
            }

        } else {
            float highlightStart = indicatorStartX + itemWidthWithPadding * highlightPosition;
            switch (indicatorType) {
                case CIRCLE:
                    // In right-to-left layouts the shift goes left, matching the mirrored slot
                    // order; with a 48 px slot and progress 0.25 the mark moves 12 px.
                    highlightStart += (UiUtils.isRtl() ? -1 : 1) * itemWidthWithPadding * progress;
                    c.drawCircle(highlightStart, indicatorPosY, indicatorSize / 2f, paint);
                    break;
                case LINE:
                default:
                    highlightStart += (UiUtils.isRtl() ? -1 : 1) * itemWidthWithPadding * progress;
                    c.drawLine(highlightStart, indicatorPosY, highlightStart + indicatorSize, indicatorPosY, paint);
            }
        }
    }

}
