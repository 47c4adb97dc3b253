/*
 * Draws solid-colour divider lines between RecyclerView items, configured from XML attributes.
 * getItemOffsets reserves half the thickness on the sides facing neighbours, and onDraw paints one
 * ColorDrawable into those gaps. Linear modes get one line after each child, grid mode gets row
 * and column lines, and drawSides adds strips on the outer edges. Only currently attached children
 * are measured, so lines follow the visible views.
 */
package com.bramevo.android.module.shortvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.shortvideo.R;

public class StvItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int GRID = 2;
    public int dividerColor = Color.GRAY;
    public int thickness = 1;
    public int orientation = HORIZONTAL;
    public boolean drawSides = true;
    public int gridColumnCount = 1;
    public ColorDrawable dividerDrawable;

    public StvItemDecoration(Context context, AttributeSet attrs) {
        // Attributes missing from the divder styleable keep the field defaults; the thickness
        // dimension is truncated to int, so 2.7 becomes 2.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.divder);
        dividerColor = ta.getColor(R.styleable.divder_stv_divider_color, dividerColor);
        thickness = (int) ta.getDimension(R.styleable.divder_stv_thickness, thickness);
        orientation = ta.getInt(R.styleable.divder_stv_orientation, HORIZONTAL);
        drawSides = ta.getBoolean(R.styleable.divder_stv_draw_side, true);
        gridColumnCount = ta.getInt(R.styleable.divder_stv_grid_col_num, 1);
        dividerDrawable = new ColorDrawable(dividerColor);
        ta.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Integer division makes an odd thickness lose a pixel: 5 gives 2 per side and the default
        // 1 gives 0. Any orientation other than VERTICAL or HORIZONTAL, GRID included, pads all
        // four sides.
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

        // An orientation matching none of the three constants still gets offsets, but no dividers
        // are drawn.
        if (orientation == HORIZONTAL || orientation == VERTICAL) {
            drawLinearDividers(c, parent);
        } else if (orientation == GRID) {
            drawGridDividers(c, parent);
        }
    }

    private void drawLinearDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        int left;
        int right;
        int top;
        int bottom;

        View child = parent.getChildAt(0);
        // 没有子项时无需绘制
        if (child == null) {
            return;
        }

        // With one child neither loop runs, so nothing is drawn, not even the side strip.
        if (orientation == VERTICAL) {
            left = 0;
            right = parent.getWidth();

            // Starting at 1 draws a divider under each child except the last; the leading edge
            // is drawn on the first pass, while child is still the first item.
            for (int i = 1; i < childCount; i++) {
                top = child.getBottom();
                // thickness / 2 * 2 rounds the height down to an even number that matches the two
                // half-offsets in the gap: 5 gives 4.
                bottom = child.getBottom() + thickness / 2 * 2;

                dividerDrawable.setBounds(left, top, right, bottom);
                dividerDrawable.draw(c);
                if (drawSides && i == 1) {
                    // The leading strip is only thickness / 2 tall, because the space above the
                    // first child holds a single half-offset.
                    top = child.getTop() - thickness / 2;
                    bottom = child.getTop();

                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }

                child = parent.getChildAt(i);
            }
        } else if (orientation == HORIZONTAL) {
            // The first child's top and bottom bound every line, so all dividers share its height.
            top = child.getTop();
            bottom = child.getBottom();

            for (int i = 1; i < childCount; i++) {
                // The line is centred on the child's right edge and covers the half-offsets of
                // both neighbours.
                left = child.getRight() - thickness / 2;
                right = child.getRight() + thickness / 2;

                dividerDrawable.setBounds(left, top, right, bottom);
                dividerDrawable.draw(c);
                if (drawSides && i == 1) {
                    left = child.getLeft() - thickness / 2;
                    right = child.getLeft() + thickness / 2;

                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }

                child = parent.getChildAt(i);
            }
        }
    }

    private void drawGridDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        // Equals ceil(childCount / gridColumnCount) - 1. For example, 7 children in 3 columns give
        // 2 - 1 + 1 = 2 lines, and 3 or fewer children give 0. gridColumnCount must be at least 1
        // for these divisions.
        final int rowCount = childCount / gridColumnCount - 1 + (childCount % gridColumnCount == 0 ? 0 : 1);

        final int dividerLeft = thickness / 2;
        final int dividerRight = parent.getWidth() - (thickness / 2);

        for (int i = 0; i < rowCount; i++) {
            // Index i * gridColumnCount is the first child of row i, and its bottom places the
            // line under that row.
            View childAt = parent.getChildAt(i * gridColumnCount);
            if (childAt == null) {
                continue;
            }
            int left = dividerLeft;
            int right = dividerRight;
            int top = childAt.getBottom();
            int bottom = childAt.getBottom() + thickness;

            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);

            if (drawSides) {
                //第一个看着像head,最后一个看着像foot
                if (i == 0) {
                    top = childAt.getTop() - thickness;
                    bottom = childAt.getTop();

                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
                // The footer goes under the following row, which is the final one. Its first index
                // (i + 1) * gridColumnCount is always below childCount, for example index 6 of 7.
                if (i == rowCount - 1) {
                    View lastRowChild = parent.getChildAt((i + 1) * gridColumnCount);
                    top = lastRowChild.getBottom();
                    bottom = lastRowChild.getBottom() + thickness;

                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            }
        }

        final int colTop = 0;
        final int colBottom = parent.getHeight();

        // Column lines are placed from the first row's children alone and run the full parent
        // height, so every row shares those x positions.
        for (int i = 0; i < gridColumnCount; i++) {
            View childAt = parent.getChildAt(i);
            if (childAt == null) {
                continue;
            }
            int top = colTop;
            int bottom = colBottom;
            int left = childAt.getRight();
            int right = childAt.getRight() + thickness;

            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);

            if (drawSides) {
                // The first column also gets a strip on its left side.
                if (i == 0) {
                    left = childAt.getLeft() - thickness;
                    right = childAt.getLeft();

                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                } else if (i == gridColumnCount - 1) {
                    left = childAt.getRight();
                    right = childAt.getRight() + thickness;

                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            }
        }
    }
}
