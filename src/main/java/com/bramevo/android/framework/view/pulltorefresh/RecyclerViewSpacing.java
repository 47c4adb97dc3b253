/*
 * Item decoration that gives each RecyclerView item left, right and bottom offsets in pixels,
 * converted from dp once when spacing is applied. getItemOffsets skips the header rows of a
 * BaseQuickAdapter and finds the item's column from a grid or staggered grid layout manager. It
 * then splits the horizontal gap so that outer columns get the full spacing plus extraSpacing and
 * inner edges get half. Top offsets are never set here.
 */
package com.bramevo.android.framework.view.pulltorefresh;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;

public class RecyclerViewSpacing extends RecyclerView.ItemDecoration {
    /**
     * Kept so setExtraSpacing can convert dp later; every constructor sets it through
     * applySpacing.
     */
    public Context context;
    /**
     * 左、右、下间距（px），上为0
     */
    public int leftSpacing;
    public int rightSpacing;
    public int bottomSpacing;

    /**
     * 最外侧左右额外间距（px）
     */
    public int extraSpacing = 0;

    /**
     * @param spacing 下、左、右间距（单位dp）
     */
    public RecyclerViewSpacing(Context context, int spacing) {
        applySpacing(context, spacing, spacing, spacing, 0);
    }

    public RecyclerViewSpacing(Context context, int topAndBottomSpacing, int leftAndRightSpacing) {
        applySpacing(context, topAndBottomSpacing, leftAndRightSpacing, leftAndRightSpacing, 0);
    }

    /**
     * Through applySpacing, topSpacing becomes bottomSpacing and bottomSpacing becomes
     * leftSpacing, which is the one value used for all grid column gaps.
     */
    public RecyclerViewSpacing(Context context, int topSpacing, int bottomSpacing, int leftAndRightSpacing) {
        applySpacing(context, topSpacing, bottomSpacing, leftAndRightSpacing, 0);
    }

    public RecyclerViewSpacing(Context context, int topSpacing, int bottomSpacing, int leftAndRightSpacing, int headSpacing) {
        applySpacing(context, topSpacing, bottomSpacing, leftAndRightSpacing, headSpacing);
    }

    /**
     * 依次换算为下间距、左间距、右间距、额外间距（单位dp）
     */
    public final void applySpacing(Context context, int top, int bottom, int leftAndRight, int headSpacing) {
        this.context = context;
        this.bottomSpacing = DensityUtils.dip2px(context, top);
        this.leftSpacing = DensityUtils.dip2px(context, bottom);
        this.rightSpacing = DensityUtils.dip2px(context, leftAndRight);
        this.extraSpacing = DensityUtils.dip2px(context, headSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount;
        int itemPosition = parent.getChildAdapterPosition(view);
        // 如果是header,那么不需要设置偏移间距
        if (parent.getAdapter() instanceof BaseQuickAdapter) {
            int headerCount = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();//只算头部数量
            if (itemPosition < headerCount) {
                return;
            }
        }

        // 如果是网格布局，则需要获取每个item所在列
        int spanIndex = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex();
        } else if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = lp.getSpanIndex();
        } else {
            // Any other layout manager, such as a linear one, is treated as a single column.
            spanCount = 1;
        }

        // 单列时左右都加上额外间距
        if (spanCount == 1) {
            // Only the single-column case uses rightSpacing; grid columns take every horizontal
            // offset from leftSpacing.
            outRect.left = leftSpacing + extraSpacing;
            outRect.right = rightSpacing + extraSpacing;
        } else {
            // 最左侧item
            if (spanIndex == 0) {
                outRect.left = leftSpacing + extraSpacing;
                // Example: leftSpacing 16px and extraSpacing 0 across 3 columns give column 0 left
                // 16 and right 8, column 1 8 and 8, and column 2 8 and 16. Each gap between
                // neighbours is then 8+8=16px, equal to the outer edges.
                outRect.right = leftSpacing / 2;
            } else if (spanIndex == spanCount - 1) {
                // 最右侧item
                outRect.left = leftSpacing / 2;
                outRect.right = leftSpacing + extraSpacing;
            } else {
                // 其他列item
                outRect.left = leftSpacing / 2;
                outRect.right = leftSpacing / 2;
            }
        }

        // Every non-header row gets the same bottom offset, including the last row.
        outRect.bottom = bottomSpacing;
    }

    /**
     * 设置额外间距（单位dp）
     */
    public void setExtraSpacing(int headSpacing) {
        // Changes only extraSpacing, using the context stored by applySpacing; the new value is
        // read on the next getItemOffsets call.
        this.extraSpacing = DensityUtils.dip2px(context, headSpacing);
    }
}
