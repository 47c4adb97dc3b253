/*
 * Arranges child views in wrapping rows. onMeasure walks the visible children and starts a new row
 * whenever the next child's width plus margins would pass the width inside the padding, then sums
 * the row heights into the measured size. onLayout repeats the same walk on the final width and
 * hands each finished row to layoutLine, which places the row by mGravity and mirrors it under a
 * right-to-left layout direction. Children marked GONE take no space in either pass. Margins work
 * because the generateLayoutParams and checkLayoutParams overrides force every child's params to
 * MarginLayoutParams.
 */
package com.bramevo.international.customview.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children in rows, starting a new row when the next child does not fit; each row is
 * aligned to the start, the centre or the end (mGravity -1, 0, 1).
 */
public class FlowLayout extends ViewGroup {

    /**
     * Values for mGravity; layoutLine treats any value other than CENTER or RIGHT as LEFT.
     */
    public static final int LEFT = -1;
    public static final int CENTER = 0;
    public static final int RIGHT = 1;

    private int mGravity = LEFT;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Changes the row alignment and asks for a new layout, so layoutLine runs again with the new
     * value.
     */
    public void setmGravity(int gravity) {
        this.mGravity = gravity;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit every child goes on one row, because the wrap test below is skipped.
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against this layout's own specs, with no used width passed
            // in, so a child can be as wide as the whole width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps a child wider than maxWidth from leaving an empty row
            // before it; such a child sits alone on its row. Example: maxWidth 300 and children
            // 120, 120 and 120 wide give rows of 240 and 120, so the width is 240 and the height
            // is the two row heights added.
            if (bounded && lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row is only added here, after the loop, so an empty layout measures to just its
        // padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An EXACTLY width is taken as given; otherwise the widest row is used, capped by
        // resolveSize under AT_MOST.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width, which can differ from the width onMeasure wrapped against, so the
        // rows are worked out again here rather than stored.
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row is closed only when it already holds a child, which matches onMeasure's
            // lineWidth > 0 test.
            if (!line.isEmpty() && lineWidth + childWidth > maxWidth) {
                layoutLine(line, lineWidth, top, maxWidth);
                top += lineHeight;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Places the last row; with no visible children the list is empty and nothing is placed.
        layoutLine(line, lineWidth, top, maxWidth);
    }

    private void layoutLine(List<View> line, int lineWidth, int top, int maxWidth) {
        // Spare room on the row, never negative. Example: maxWidth 300 and lineWidth 240 give free
        // 60, so the start is 30 for CENTER, 60 for RIGHT and 0 otherwise.
        int free = Math.max(0, maxWidth - lineWidth);
        int start = mGravity == CENTER ? free / 2 : mGravity == RIGHT ? free : 0;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int x = start;
        for (View child : line) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            if (rtl) {
                // mirrored: the row runs from the right edge
                left = maxWidth - x - lp.leftMargin - child.getMeasuredWidth();
            }
            // Padding is added after the mirroring, because both branches compute left inside the
            // padded area.
            left += getPaddingLeft();
            int childTop = top + lp.topMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // x advances by the full child width including both margins, the same sum used to wrap
            // rows.
            x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes addView convert them through
     * generateLayoutParams(LayoutParams), so the MarginLayoutParams casts above hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
