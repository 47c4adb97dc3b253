/*
 * Draws solid-colour divider lines between the items of a RecyclerView, either as a single list in
 * one direction or as a grid. The constructor reads colour, thickness, mode, edge drawing and
 * column count from XML attributes, and builds one ColorDrawable that every draw reuses by moving
 * its bounds. getItemOffsets reserves the gap around each item. onDraw then paints into those
 * gaps, choosing drawLinear or drawGrid from the same orientation field.
 */
package com.bramevo.android.module.media.selector.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.media.selector.R;

public class MediaItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Values for orientation: VERTICAL draws horizontal strips between stacked items, HORIZONTAL
     * draws vertical strips between side-by-side items, and GRID draws both.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    public int dividerColor = Color.GRAY;
    public int thickness = 1;
    public int orientation = HORIZONTAL;
    public boolean drawSide = true;
    public int gridColumns = 1;

    /**
     * Shared by every divider that is drawn, and its bounds are reset before each draw call; its
     * colour is fixed here, so later changes to dividerColor do not reach it.
     */
    public ColorDrawable dividerDrawable;

    public MediaItemDecoration(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.media_divder);
        dividerColor = a.getColor(R.styleable.media_divder_divider_color, dividerColor);
        // getDimension returns pixels as a float, and the cast drops the fraction, so 2.7px
        // becomes 2.
        thickness = (int) a.getDimension(R.styleable.media_divder_thickness, thickness);
        orientation = a.getInt(R.styleable.media_divder_orientation, HORIZONTAL);
        drawSide = a.getBoolean(R.styleable.media_divder_draw_side, true);
        gridColumns = a.getInt(R.styleable.media_divder_grid_col_num, 1);

        dividerDrawable = new ColorDrawable(dividerColor);

        // The TypedArray is recycled only after the last get call; every value is already stored
        // in a field by this point.
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets half the thickness by integer division, so two neighbours together leave
        // a gap of the thickness rounded down to even: thickness 5 gives 2 per side and a 4px gap.
        // Any orientation other than VERTICAL or HORIZONTAL, GRID included, pads all four sides.
        if (orientation == VERTICAL) {
            outRect.set(0, thickness / 2, 0, thickness / 2);
        } else if (orientation == HORIZONTAL) {
            outRect.set(thickness / 2, 0, thickness / 2, 0);
        } else {
            outRect.set(thickness / 2, thickness / 2, thickness / 2, thickness / 2);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // An orientation outside the three constants keeps its offsets but gets no lines drawn.
        if (orientation == HORIZONTAL || orientation == VERTICAL) {
            drawLinear(c, parent);
        } else if (orientation == GRID) {
            drawGrid(c, parent);
        }
    }

    public final void drawLinear(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        // child starts at the first visible item and lags the loop index by one, so each pass
        // draws the divider after item i-1 and the last item gets no trailing divider. An empty
        // list returns here.
        View child = parent.getChildAt(0);
        if (child == null) {
            return;
        }
        if (orientation == VERTICAL) {
            int left = 0;
            int right = parent.getWidth();
            for (int i = 1; i < childCount; i++) {
                int top = child.getBottom();
                // thickness / 2 * 2 matches the two half-offsets from getItemOffsets: thickness 5
                // gives a 4px strip that fills the gap exactly.
                int bottom = child.getBottom() + thickness / 2 * 2;
                dividerDrawable.setBounds(left, top, right, bottom);
                dividerDrawable.draw(c);
                // i starts at 1, so the leading edge is drawn on the first pass, while child is
                // still the first item, when drawSide is set.
                if (drawSide && i == 1) {
                    top = child.getTop() - thickness / 2;
                    bottom = child.getTop();
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
                child = parent.getChildAt(i);
            }
        } else if (orientation == HORIZONTAL) {
            // Every vertical strip takes its top and bottom from the first child, so all strips
            // share that child's height.
            int top = child.getTop();
            int bottom = child.getBottom();
            for (int i = 1; i < childCount; i++) {
                // The strip is centred on the child's right edge, so it spans the half-gap on each
                // side.
                int left = child.getRight() - thickness / 2;
                int right = child.getRight() + thickness / 2;
                dividerDrawable.setBounds(left, top, right, bottom);
                dividerDrawable.draw(c);
                if (drawSide && i == 1) {
                    left = child.getLeft() - thickness / 2;
                    right = child.getLeft() + thickness / 2;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
                child = parent.getChildAt(i);
            }
        }
    }

    public final void drawGrid(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        // Counts the lines between rows: full rows minus one, plus one more for a partial row.
        // With 7 children and 3 columns, 7 / 3 = 2, minus 1, plus 1 for the remainder gives 2
        // lines for 3 rows. With 6 children it gives 1.
        int rowCount = (childCount / gridColumns) - 1 + (childCount % gridColumns == 0? 0 : 1);
        // 画表格，因为包含了两侧的边，所以起始坐标多+- 1 / 2
        int left = thickness / 2;
        int right = parent.getWidth() - thickness / 2;
        // 绘制每一行分割线
        for (int i = 0; i < rowCount; i++) {
            // The first child of each row marks where that row ends vertically.
            View child = parent.getChildAt(i * gridColumns);
            if (child == null) {
                continue;
            }
            int top = child.getBottom();
            int bottom = child.getBottom()  + thickness;
            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);
            if (drawSide) {
                if (i == 0) {  // 画上边
                    top = child.getTop() - thickness;
                    bottom = child.getTop();
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
                if (i == rowCount - 1) {   // 画下边
                    // (i + 1) * gridColumns is the first child of the row after row i, which here
                    // is the last row; its bottom closes the grid.
                    View lastRowChild = parent.getChildAt((i + 1) * gridColumns);
                    top = lastRowChild.getBottom();
                    bottom = lastRowChild.getBottom() + thickness;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            }
        }

        // 绘制每一列分割线
        int top = 0;
        int bottom = parent.getHeight();
        // Column lines take their x positions from the children of the first row and span the full
        // height of the RecyclerView.
        for (int i = 0; i < gridColumns; i++) {
            View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            left = child.getRight();
            right = child.getRight() + thickness;
            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);
            if (drawSide) {
                if (i == 0) { // 第一列
                    left = child.getLeft() - thickness;
                    right = child.getLeft();
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                } else if (i == gridColumns - 1) {
                    left = child.getRight();
                    right = child.getRight() + thickness;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            }
        }
    }
}
