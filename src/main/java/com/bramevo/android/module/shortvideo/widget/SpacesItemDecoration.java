/*
 * Computes spacing around each RecyclerView item: sides facing a neighbour get the plain space,
 * and sides on the outer edge of the list or grid get space plus a border when that edge is
 * enabled. getItemOffsets reads the adapter count, the span count of a grid-type layout manager
 * and the item's adapter position. It then flags outer edges, either by classifying the item with
 * getGridPosition and getLinePosition in grid mode or by checking first and last position in list
 * mode. Spaces, borders, enable flags, orientation and the span override are public mutable fields
 * that both modes share.
 */
package com.bramevo.android.module.shortvideo.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Base space for each side of every item; on flagged outer-edge sides the matching border is
     * added to it.
     */
    public int leftSpace;
    public int topSpace;
    public int rightSpace;
    public int bottomSpace;

    /**
     * Decides whether a flagged outer-edge side gets space plus border; when false, getItemOffsets
     * does not write that side of outRect at all. List modes read these same flags.
     */
    public boolean gridLeftEnabled = false;
    public boolean gridTopEnabled = false;
    public boolean gridRightEnabled = false;
    public boolean gridBottomEnabled = false;

    /**
     * Extra size added to the space on flagged outer-edge sides, and only when the matching
     * enabled flag is true.
     */
    public int gridLeftBorder;
    public int gridTopBorder;
    public int gridRightBorder;
    public int gridBottomBorder;

    public int orientation = HORIZONTAL_LIST;
    /**
     * -1 means no override. In list modes any other value replaces the adapter item count when
     * finding the last item; in grid mode it replaces the item count in the last-row test.
     */
    public int spanCountOverride = -1;

    public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;
    public static final int VERTICAL_LIST = RecyclerView.VERTICAL;
    /**
     * Grid mode value, kept apart from RecyclerView.HORIZONTAL (0) and VERTICAL (1) so
     * setOrientation can accept all three.
     */
    public static final int GRID_LIST = 5;

    public SpacesItemDecoration(int space) {
        this.leftSpace = this.bottomSpace = this.topSpace = this.rightSpace = space;
    }

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this.leftSpace = left;
        this.topSpace = top;
        this.rightSpace = right;
        this.bottomSpace = bottom;
    }

    public SpacesItemDecoration(int orientation, int space) {
        this(orientation, space, -1);
    }

    /**
     * setOrientation throws IllegalArgumentException for anything but the three orientation
     * constants.
     */
    public SpacesItemDecoration(int orientation, int space, int spanCount) {
        this.leftSpace = this.bottomSpace = this.topSpace = this.rightSpace = space;
        setOrientation(orientation);
        this.spanCountOverride = spanCount;
    }

    /**
     * Values 5 to 10 are returned by getGridPosition to place an item by row or column; values 1
     * to 4 and CENTER_ITEM are returned by getLinePosition to mark corners.
     */
    public interface ItemPos {
        int FIRSTLINE = 5;
        int LEFTLINE = 6;
        int RIGHTLINE = 7;
        int LASTLINE = 8;
        int SINGLELINE = 9;
        int CENTER_ITEM = 10;

        int LEFT_TOP_ITEM = 1;
        int RIGHT_TOP_ITEM = 2;
        int LEFT_BOTTOM_ITEM = 3;
        int RIGHT_BOTTOM_ITEM = 4;
    }

    /**
     * Marks corner items of a grid with column columns; any other item, or column -1, yields
     * CENTER_ITEM. In the first row only positions 0 and column-1 count. Below it, a left-column
     * item is LEFT_BOTTOM when fewer than column items follow it, and a right-column item is
     * RIGHT_BOTTOM only when it is the very last item. Example with 3 columns and 7 items:
     * position 6 has 0 items after it, so LEFT_BOTTOM; position 5 is in the right column but not
     * last, so CENTER_ITEM.
     */
    private int getLinePosition(int position, int column, int itemCount) {
        if (column == -1) {
            return ItemPos.CENTER_ITEM;
        } else {
            // 第一条线
            if (position < column) {
                if (position == 0) {
                    return ItemPos.LEFT_TOP_ITEM;
                } else if (position == column - 1) {
                    return ItemPos.RIGHT_TOP_ITEM;
                }
            } else {//上下左右的点
                // 左面 (position % column) == 0
                if (position % column == 0) {
                    // 左下
                    if (itemCount - (position + 1) < column) {
                        return ItemPos.LEFT_BOTTOM_ITEM;
                    }
                } else if ((position + 1) % column == 0) {// 右面
                    // 右下
                    if (itemCount == (position + 1)) {
                        return ItemPos.RIGHT_BOTTOM_ITEM;
                    }
                }
            }
        }

        return ItemPos.CENTER_ITEM;
    }

    /**
     * Checks run in order, so a first-row item is FIRSTLINE even in an edge column and only
     * middle-column items can be LASTLINE. With no override the single-line test reduces to
     * itemCount <= column, because -2 <= column holds for any positive span count.
     */
    private int getGridPosition(int position, int column, int itemCount) {
        if (column != -1) {
            // 只有一行的情况
            if (itemCount <= column && spanCountOverride - 1 <= column) {
                return ItemPos.SINGLELINE;
            }

            int spanCount = spanCountOverride == -1 ? itemCount : spanCountOverride;

            if (position < column) {
                return ItemPos.FIRSTLINE;
            } else {
                if (position % column == 0) {
                    return ItemPos.LEFTLINE;
                } else if ((position + 1) % column == 0) {
                    return ItemPos.RIGHTLINE;
                } else {
                    // 最后一排
                    //计算出所有完整行的item数量->整除
                    if (spanCount % column == 0) {
                        if (spanCount - (position + 1) < column) {
                            return ItemPos.LASTLINE;
                        }
                    } else {
                        //多余的item
                        int gIn = spanCount % column;//取整除余数
                        if (spanCount - (position + 1) < gIn) {
                            return ItemPos.LASTLINE;
                        }
                    }
                }
            }
        }

        return ItemPos.CENTER_ITEM;
    }

    /**
     * Returns -1 for any other layout manager or for none, which makes both classifiers return
     * CENTER_ITEM.
     */
    private int resolveSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            spanCount = manager.getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            spanCount = manager.getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter, outRect is left as it was.
        if (parent.getAdapter() == null) {
            return;
        }

        int itemCount = parent.getAdapter().getItemCount();
        int spanCount = resolveSpanCount(parent);
        int itemPosition = parent.getChildAdapterPosition(view);

        boolean left = false;
        boolean right = false;
        boolean top = false;
        boolean bottom = false;

        // Only sides facing the outside of the grid are flagged; CENTER_ITEM leaves all four
        // false, so every side gets plain space.
        if (this.orientation == GRID_LIST) {
            int gridPos = getGridPosition(itemPosition, spanCount, itemCount);
            int linePos;
            switch (gridPos) {
                case ItemPos.FIRSTLINE:// 第一行
                    top = true;// 设置单个Item上方的overspace

                    linePos = getLinePosition(itemPosition, spanCount, itemCount); // Item 在行里面的位置
                    if (linePos == ItemPos.LEFT_TOP_ITEM) {
                        left = true;// 设置第一排第一个Item左边的overspace
                    } else if (linePos == ItemPos.RIGHT_TOP_ITEM) {
                        right = true;// 设置第一排最后一个Item右边的overspace
                    }
                    break;
                case ItemPos.LASTLINE:// 最后一行
                    bottom = true;
                    break;
                case ItemPos.LEFTLINE:// 第一列
                    left = true; // 设置左边Item左边的overspace
                    // 判断底部
                    linePos = getLinePosition(itemPosition, spanCount, itemCount); // Item 在行里面的位置
                    if (linePos == ItemPos.LEFT_BOTTOM_ITEM) {
                        bottom = true;// 设置左边最后一个Item底部的overspace
                    }
                    break;
                case ItemPos.RIGHTLINE:// 最后一列
                    right = true;// 设置右边Item右边的overspace
                    // 判断底部
                    linePos = getLinePosition(itemPosition, spanCount, itemCount); // Item 在行里面的位置
                    if (linePos == ItemPos.RIGHT_BOTTOM_ITEM) {
                        bottom = true;// 设置右边最后一个Item底部的overspace
                    }
                    break;
                case ItemPos.SINGLELINE:// 单行
                    top = true;// 设置上方Item上方的overspace
                    bottom = true;// 单行时也是最后一行
                    linePos = getLinePosition(itemPosition, spanCount, itemCount); // Item 在行里面的位置
                    if (linePos == ItemPos.LEFT_TOP_ITEM) {
                        left = true;// 设置上方Item左边的overspace
                    } else if (linePos == ItemPos.RIGHT_TOP_ITEM) {
                        right = true;// 设置上方Item右边的overspace
                    }
                    break;
                case ItemPos.CENTER_ITEM:// 中间;
                    break;
            }
        } else {
            // In list mode a set override stands in for the adapter count, so the last item is at
            // position override-1.
            if (spanCountOverride != -1) {
                itemCount = spanCountOverride;
            }
            // A single item is both first and last, so both ends along the scroll axis are
            // flagged; any orientation other than VERTICAL is treated as horizontal here.
            if (itemCount == 1) {
                if (orientation == RecyclerView.VERTICAL) {
                    top = true;//第一个
                    bottom = true;//也是最后一个
                } else {
                    left = true;
                    right = true;
                }
            } else if (itemPosition == 0) {//第一个
                if (orientation == RecyclerView.VERTICAL) {
                    top = true;//第一个
                } else {
                    left = true;//第一个
                }
            } else if (parent.getChildAdapterPosition(view) == itemCount - 1) {//最后一个不在第一的
                if (orientation == RecyclerView.VERTICAL) {
                    bottom = true;//最后一个
                } else {
                    right = true;//最后一个
                }
            }
        }

        // For each side, flagged and enabled gives space plus border (leftSpace 8 with
        // gridLeftBorder 12 gives 20), flagged but disabled leaves outRect unchanged, and
        // unflagged gives the plain space.
        if (left) {
            if (gridLeftEnabled) {
                outRect.left = leftSpace + gridLeftBorder;
            }
        } else {
            outRect.left = leftSpace;
        }

        if (right) {
            if (gridRightEnabled) {
                outRect.right = rightSpace + gridRightBorder;
            }
        } else {
            outRect.right = rightSpace;
        }

        if (top) {
            if (gridTopEnabled) {
                outRect.top = topSpace + gridTopBorder;
            }
        } else {
            outRect.top = topSpace;
        }

        if (bottom) {
            if (gridBottomEnabled) {
                outRect.bottom = bottomSpace + gridBottomBorder;
            }
        } else {
            outRect.bottom = bottomSpace;
        }
    }

    /**
     * The public orientation field can still be assigned directly, which skips this check.
     */
    public void setOrientation(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL
                && orientation != RecyclerView.VERTICAL
                && orientation != GRID_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * 设置item间空隙边框
     */
    public void setGridBorderSpace(int leftSpace, int topSpace, int rightSpace, int bottomSpace) {
        this.gridLeftBorder = leftSpace;
        this.gridTopBorder = topSpace;
        this.gridRightBorder = rightSpace;
        this.gridBottomBorder = bottomSpace;
    }

    /**
     * 设置四边空白区域的显示
     */
    public void setGridSpaceConfig(boolean isShowLeft, boolean isShowTop, boolean isShowRight, boolean isShowBottom) {
        this.gridLeftEnabled = isShowLeft;
        this.gridTopEnabled = isShowTop;
        this.gridRightEnabled = isShowRight;
        this.gridBottomEnabled = isShowBottom;
    }

    /**
     * Changes only the left and right flags; top and bottom keep their values. Grid mode reads
     * these same flags.
     */
    public void setHorizontalListSpaceConfig(boolean isShowLeft, boolean isShowRight) {
        this.gridLeftEnabled = isShowLeft;
        this.gridRightEnabled = isShowRight;
    }

    public void setVerticalListSpaceConfig(boolean isShowTop, boolean isShowBottom) {
        this.gridTopEnabled = isShowTop;
        this.gridBottomEnabled = isShowBottom;
    }
}
