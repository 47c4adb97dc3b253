/*
 * Maps a data list and up to four extra kinds of row (header, empty, footer, load more) onto
 * RecyclerView positions, and asks for the next page as binding nears the end. getItemCount and
 * getItemViewType derive each row from the count methods, which read the three holder layouts and
 * the load-more flags; the data methods notify adapter positions by adding the header row to data
 * positions. Each bind first runs autoLoadMore, which turns the load-more view from default to
 * loading and calls the request listener; loadMoreComplete, loadMoreEnd or loadMoreFail must
 * follow, or the row stays loading and never asks again.
 */
package com.bramevo.library.adapter.base;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bramevo.library.adapter.base.loadmore.LoadMoreView;
import com.bramevo.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, one layout per row, with an optional header and
 * footer (each a LinearLayout that holds any number of views), an empty view shown while the list
 * is empty, and a load-more row at the end that asks for the next page when it comes into view.
 *
 * Adapter positions: [header] [data 0 .. n-1] [footer] [load more]. While the data is empty and an
 * empty view is set, the rows are [header, if setHeaderAndEmpty] [empty] [footer, if
 * setHeaderFooterEmpty] and no load-more row shows. Item and child click listeners get the data
 * position (the adapter position less the header row).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Types of the fixed rows; onCreateViewHolder, onBindViewHolder and the span lookups treat any
     * row of these types as fixed, so a subclass's data types must differ from all four.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * Set from the parent on each onCreateViewHolder, or by setContext; F is assigned in the same
     * statement each time.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    /** mContext and mData under the names that the Kotlin adapters use; they hold the same objects. */
    protected Context F;
    /**
     * Reassigned together with mData in the constructor and setNewData; replaceData and addData
     * change the contents of the same list, so both names keep seeing them.
     */
    protected List<T> I;

    /**
     * Set by onAttachedToRecyclerView or bindToRecyclerView, or by setOnLoadMoreListener when none
     * is known yet; autoLoadMore posts its request through it.
     */
    private RecyclerView mRecyclerView;

    /**
     * Each holder layout is made by the first addHeaderView or addFooterView call, with that
     * view's context, and is one adapter row however many children it holds; the row counts only
     * while it has a child.
     */
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    /**
     * A FrameLayout that holds the one current empty view; setEmptyView clears it before adding
     * the new one.
     */
    private FrameLayout mEmptyLayout;
    /**
     * On by default, and turned on again by each setEmptyView call.
     */
    private boolean mIsUseEmpty = true;
    private boolean mHeadAndEmptyEnable;
    private boolean mFootAndEmptyEnable;

    /**
     * Holds the load-more status (default, loading, fail, end) that autoLoadMore and the loadMore
     * methods move between and its convert draws.
     */
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    private RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * False after loadMoreEnd; together with the view's end-gone flag it takes the load-more row
     * out of the count.
     */
    private boolean mNextLoadEnable;
    private boolean mLoadMoreEnable;
    /**
     * True from a request until complete, end or fail, so a second bind cannot call the request
     * listener again meanwhile.
     */
    private boolean mLoading;
    /**
     * The request fires when a bound position is at least getItemCount() - mPreLoadNumber: with 20
     * items, no header or footer, and the load-more row (21 rows), 1 means only position 20, the
     * load-more row; 3 means position 18 and on.
     */
    private int mPreLoadNumber = 1;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;
    private SpanSizeLookup mSpanSizeLookup;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** The span a data row takes in a grid; header, footer, empty and load-more rows take all. */
    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    /**
     * A null list becomes a new empty ArrayList, so mData is never null; a layout id of 0 leaves
     * mLayoutResId at 0, and the two multi-type adapters here, which pass only data, override
     * onCreateDefViewHolder instead of inflating it.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = this.I = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    /** The adapter's context (the list's, or one an adapter sets before its rows exist). */
    public Context getContext() {
        return mContext;
    }

    /**
     * Keeps F in step with mContext.
     */
    public void setContext(Context context) {
        this.mContext = this.F = context;
    }

    /**
     * The live list, not a copy; changes made to it directly need a notify from the caller.
     */
    public List<T> getData() {
        return mData;
    }

    /** The item at a data position, or null outside the data. */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /** Shows this list (kept as given, not copied) from the top, load more reset. */
    public void setNewData(List<T> data) {
        // The load-more flags go back to their start only when a request listener exists, so a
        // list that had ended can load pages again; the whole list is then redrawn.
        this.mData = this.I = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    /** Puts these items in place of the current ones, in the same list. */
    public void replaceData(Collection<? extends T> data) {
        // When data is mData itself, clearing first would also empty the source and leave nothing
        // to copy, so the copy is skipped and only the redraw happens.
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        // The new last item sits at its data index plus the header row: with a header and 3 items
        // after the add, row 3 is inserted.
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
        // When this was the first item, the empty row was showing instead of it, and
        // compatibilityDataSizeChanged redraws everything.
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        // The range starts at the old size plus the header row: 5 items, 3 added, with a header,
        // gives start 8 - 3 + 1 = 6 and count 3.
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(int position, Collection<? extends T> newData) {
        mData.addAll(position, newData);
        // The position is a data position; the adapter position adds the header row.
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    /** Replaces the item at a data position. */
    public void setData(int index, T data) {
        // The index is a data position; only that row is rebound.
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /** Removes the item at a data position. */
    public void remove(int position) {
        // Positions outside the data are ignored without notice.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // Passing 0 makes compatibilityDataSizeChanged redraw everything when the list has just
        // become empty, so the empty view replaces the rows.
        compatibilityDataSizeChanged(0);
        // Rebinds the rows that moved up one place: with 10 items, removing data position 4 leaves
        // 9, so 5 rows from adapter position 4 plus the header row are changed.
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    public void removeAt(int position) {
        remove(position);
    }

    /** When the list went from empty to its first items, the empty row is replaced by a full redraw. */
    private void compatibilityDataSizeChanged(int size) {
        // size is the number just added (or 0 after a removal); data size equal to it means the
        // list was empty before the add (or is empty now), and the row layout changes too much for
        // item notifications.
        int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    // ---------------------------------------------------------------- counts and types

    public int getHeaderLayoutCount() {
        // The header is one adapter row whatever its child count.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** 1 while the empty view stands in for the data. */
    public int getEmptyViewCount() {
        // The empty row stands only while a child is set, it is in use and the data is empty.
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0 || !mIsUseEmpty) {
            return 0;
        }
        return mData.isEmpty() ? 1 : 0;
    }

    /** 1 while the load-more row shows. */
    public int getLoadMoreViewCount() {
        // The row needs a request listener and load more turned on, goes once the end was reached
        // with its end gone, and never shows over empty data.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreView.isLoadEndMoreGone()) {
            return 0;
        }
        return mData.isEmpty() ? 0 : 1;
    }

    public int getLoadMoreViewPosition() {
        // The row after header, data and footer: a header, 10 items and a footer put it at 12.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemCount() {
        // In empty mode the rows are the empty view plus, when enabled and present, the header and
        // the footer: 1 to 3 rows.
        if (getEmptyViewCount() == 1) {
            int count = 1;
            if (mHeadAndEmptyEnable && getHeaderLayoutCount() != 0) {
                count++;
            }
            if (mFootAndEmptyEnable && getFooterLayoutCount() != 0) {
                count++;
            }
            return count;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            // With the header shown, positions are 0 header, 1 empty, 2 footer; without it, 0
            // empty, 1 footer. getItemCount keeps positions within the rows that exist.
            boolean header = mHeadAndEmptyEnable && getHeaderLayoutCount() != 0;
            switch (position) {
                case 0:
                    return header ? HEADER_VIEW : EMPTY_VIEW;
                case 1:
                    return header ? EMPTY_VIEW : FOOTER_VIEW;
                default:
                    return FOOTER_VIEW;
            }
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        // Outside empty mode: header row, then the data rows with their own types, then footer,
        // then load more. With a header, 3 items, a footer and the load-more row: 0 header, 1 to 3
        // data 0 to 2, 4 footer, 5 load more.
        int adjPosition = position - headers;
        if (adjPosition < mData.size()) {
            return getDefItemViewType(adjPosition);
        }
        adjPosition -= mData.size();
        return adjPosition < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    /** The view type of a data row; one type unless a subclass says otherwise. */
    protected int getDefItemViewType(int position) {
        // RecyclerView.Adapter's default, 0, so every data row shares one type.
        return super.getItemViewType(position);
    }

    /**
     * These rows take the whole width in a grid or a staggered grid.
     */
    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    // ---------------------------------------------------------------- holders

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context and inflater are taken from the parent on each holder creation, so
        // getItemView and subclasses use the list's context.
        this.mContext = this.F = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = createBaseViewHolder(getItemView(mLoadMoreView.getLayoutId(), parent));
                // A click on the load-more row retries only while it shows a failure; in any other
                // status it does nothing.
                holder.itemView.setOnClickListener(v -> {
                    if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                        notifyLoadMoreToLoading();
                    }
                });
                break;
            case HEADER_VIEW:
                // Each fixed row is one shared layout object that may still sit in an earlier
                // parent; a view can have only one parent, so it is taken out first.
                holder = createBaseViewHolder(detach(mHeaderLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detach(mFooterLayout));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                // Only data rows get the item click handlers, and only once, when the holder is
                // made.
                bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    /** A BaseViewHolder: no adapter here names another holder class as K. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Made here too when this is reached before onCreateViewHolder has set it; attachToRoot
        // false leaves adding the view to the RecyclerView.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /** Item clicks and long clicks reach the listeners set at the time of the click. */
    protected void bindViewClickListener(final BaseViewHolder holder) {
        View view = holder.itemView;
        view.setOnClickListener(v -> {
            // The data position is worked out at click time, so it follows inserts and removals
            // made after the row was bound; a negative position reaches no listener.
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (position >= 0 && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            return position >= 0 && mOnItemLongClickListener != null
                    && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Runs before the row is bound, so when the load-more row itself is bound, the loading
        // status autoLoadMore has just set is what its convert draws.
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                mLoadMoreView.convert(holder);
                break;
            case HEADER_VIEW:
            case EMPTY_VIEW:
            case FOOTER_VIEW:
                break;
            default:
                // The data position is the adapter position less the header row.
                convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid the fixed rows are made full span as they are attached.
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set when the adapter is attached gets this lookup, and
        // it replaces the manager's own lookup.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (isFixedViewType(type)) {
                        return gridManager.getSpanCount();
                    }
                    // A custom lookup gets the data position; without one each data row takes a
                    // single span.
                    return mSpanSizeLookup == null ? 1
                            : mSpanSizeLookup.getSpanSize(gridManager, position - getHeaderLayoutCount());
                }
            });
        }
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.mSpanSizeLookup = spanSizeLookup;
    }

    // ---------------------------------------------------------------- recycler view

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Binding again to the same list that already shows this adapter does nothing.
        if (mRecyclerView == recyclerView && recyclerView.getAdapter() == this) {
            return;
        }
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** A child of the row at a data position, while that row is laid out. */
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) {
            return null;
        }
        // The position is a data position; null when that row has no laid-out holder, as when it
        // is off screen.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        return ((BaseViewHolder) holder).getView(viewId);
    }

    /**
     * 300 ms unless setDuration is called.
     */
    private int mDuration = 300;

    /** The length of the item animations that startAnim plays, in ms. */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /** Plays an item animation (of the item at index) with the set length. */
    protected void startAnim(Animator anim, int index) {
        anim.setDuration(mDuration);
        anim.start();
    }

    /** The same, in the given list. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        return ((BaseViewHolder) holder).getView(viewId);
    }

    // ---------------------------------------------------------------- header, footer, empty

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    public int addHeaderView(View header, int index) {
        return addHeaderView(header, index, LinearLayout.VERTICAL);
    }

    /**
     * The orientation is used only when the first header view creates the layout; later calls keep
     * the first orientation.
     */
    public int addHeaderView(View header, int index, int orientation) {
        if (header == null) {
            return -1;
        }
        if (mHeaderLayout == null) {
            mHeaderLayout = newHolderLayout(header.getContext(), orientation);
        }
        int childCount = mHeaderLayout.getChildCount();
        // Out of range indexes append: with 2 children, index -1 or 5 becomes 2.
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        detach(header);
        mHeaderLayout.addView(header, index);
        // Only the first child adds a row; later children grow the row already there. No row is
        // notified while the empty view hides the header.
        if (mHeaderLayout.getChildCount() == 1) {
            int position = getHeaderViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return index;
    }

    /** Replaces the header view at an index, or adds it when there is none. */
    public int setHeaderView(View header) {
        return setHeaderView(header, 0);
    }

    public int setHeaderView(View header, int index) {
        // An index past the last child adds the view; otherwise the child there is replaced, and
        // since no row comes or goes, nothing is notified.
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() <= index) {
            return addHeaderView(header, index);
        }
        mHeaderLayout.removeViewAt(index);
        detach(header);
        mHeaderLayout.addView(header, index);
        return index;
    }

    /** The same, the header row laid out in the given orientation when it is made. */
    public int setHeaderView(View header, int index, int orientation) {
        // When the view goes into an existing child's place, the orientation is not used.
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() <= index) {
            return addHeaderView(header, index, orientation);
        }
        return setHeaderView(header, index);
    }

    public void removeHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeView(header);
        // Only removing the last child takes the header row away.
        if (mHeaderLayout.getChildCount() == 0) {
            int position = getHeaderViewPosition();
            if (position != -1) {
                notifyItemRemoved(position);
            }
        }
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        // The layout is kept, emptied, so a later add reuses it and its orientation.
        mHeaderLayout.removeAllViews();
        int position = getHeaderViewPosition();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    private int getHeaderViewPosition() {
        // -1 means no header row shows, which holds in empty mode without setHeaderAndEmpty;
        // otherwise the header is row 0.
        if (getEmptyViewCount() == 1 && !mHeadAndEmptyEnable) {
            return -1;
        }
        return 0;
    }

    public int addFooterView(View footer) {
        return addFooterView(footer, -1);
    }

    public int addFooterView(View footer, int index) {
        return addFooterView(footer, index, LinearLayout.VERTICAL);
    }

    public int addFooterView(View footer, int index, int orientation) {
        if (footer == null) {
            return -1;
        }
        if (mFooterLayout == null) {
            mFooterLayout = newHolderLayout(footer.getContext(), orientation);
        }
        int childCount = mFooterLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        detach(footer);
        mFooterLayout.addView(footer, index);
        // As with headers, only the first child adds a row.
        if (mFooterLayout.getChildCount() == 1) {
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return index;
    }

    public int setFooterView(View footer) {
        return setFooterView(footer, 0);
    }

    public int setFooterView(View footer, int index) {
        if (mFooterLayout == null || mFooterLayout.getChildCount() <= index) {
            return addFooterView(footer, index);
        }
        mFooterLayout.removeViewAt(index);
        detach(footer);
        mFooterLayout.addView(footer, index);
        return index;
    }

    public void removeFooterView(View footer) {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) {
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemRemoved(position);
            }
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeAllViews();
        int position = getFooterViewPosition();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    private int getFooterViewPosition() {
        // In empty mode the footer follows the empty row (1) or the header and the empty row (2),
        // and shows only with setHeaderFooterEmpty; otherwise it follows the data: header and 10
        // items put it at 11.
        if (getEmptyViewCount() == 1) {
            if (!mFootAndEmptyEnable) {
                return -1;
            }
            return mHeadAndEmptyEnable && getHeaderLayoutCount() != 0 ? 2 : 1;
        }
        return getHeaderLayoutCount() + mData.size();
    }

    private LinearLayout newHolderLayout(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        // A vertical holder fills the width and wraps its height; a horizontal one wraps its width
        // and fills the height.
        if (orientation == LinearLayout.VERTICAL) {
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    /** The view shown instead of the rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyView == null) {
            return;
        }
        boolean insert = false;
        // The FrameLayout is made once, matching the parent both ways unless the first view brings
        // its own layout size.
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
            insert = true;
        }
        // Each call replaces the earlier empty view; only one shows.
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        mIsUseEmpty = true;
        // A full redraw only when the layout was just made and is showing now; later calls change
        // the child of a row already in place.
        if (insert && getEmptyViewCount() == 1) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        // Inflated with the parent's layout params but not attached to it.
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    public void isUseEmpty(boolean isUseEmpty) {
        // Nothing is notified; the change shows at the next notify.
        this.mIsUseEmpty = isUseEmpty;
    }

    /** Whether the header still shows above the empty view. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        // Also turns the footer in empty mode off.
        setHeaderFooterEmpty(isHeadAndEmpty, false);
    }

    public void setHeaderFooterEmpty(boolean isHeadAndEmpty, boolean isFootAndEmpty) {
        // No notify here either; both flags take effect at the next redraw.
        mHeadAndEmptyEnable = isHeadAndEmpty;
        mFootAndEmptyEnable = isFootAndEmpty;
    }

    // ---------------------------------------------------------------- load more

    public LoadMoreView getLoadMoreView() {
        return mLoadMoreView;
    }

    public void setLoadMoreView(LoadMoreView loadingView) {
        // The new view's own status is used from now on.
        this.mLoadMoreView = loadingView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        openLoadMore(requestLoadMoreListener);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        openLoadMore(requestLoadMoreListener);
        // A RecyclerView is adopted only when the adapter knows none yet.
        if (recyclerView != null && getRecyclerView() == null) {
            mRecyclerView = recyclerView;
        }
    }

    private void openLoadMore(RequestLoadMoreListener requestLoadMoreListener) {
        // Turns load more on without a notify, so the row appears at the next redraw.
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    /** Rows from the end at which the next page is asked for. */
    public void setPreLoadNumber(int preLoadNumber) {
        // Values of 1 or less are ignored and the earlier value, 1 by default, stays.
        if (preLoadNumber > 1) {
            mPreLoadNumber = preLoadNumber;
        }
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    /** Shows or hides the load-more row (and with it the requests for more). */
    public void setEnableLoadMore(boolean enable) {
        // The count before and after decides whether the row is removed, inserted or left; a row
        // shown again starts from default, so its bind can ask for a page.
        int oldLoadMoreCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newLoadMoreCount = getLoadMoreViewCount();
        if (oldLoadMoreCount == 1) {
            if (newLoadMoreCount == 0) {
                notifyItemRemoved(getLoadMoreViewPosition());
            }
        } else if (newLoadMoreCount == 1) {
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isLoading() {
        return mLoading;
    }

    /** The page asked for has arrived: the row may ask again. */
    public void loadMoreComplete() {
        // Does nothing while the row is not counted.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        // Rebinding the row in default status runs autoLoadMore again, which may ask for the next
        // page straight away when the row is still in view.
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** There is no more: the row shows the end (or goes, when gone or the view hides its end). */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // With mNextLoadEnable false and the end gone, getLoadMoreViewCount becomes 0 and the row
        // is removed; otherwise it stays and shows the end.
        mNextLoadEnable = false;
        mLoadMoreView.setLoadMoreEndGone(gone);
        if (mLoadMoreView.isLoadEndMoreGone()) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            // autoLoadMore asks only from default, so an ended row asks for nothing.
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /** The page failed: the row shows the failure and asks again when clicked. */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // The row now shows the failure and stays there until it is clicked or
        // notifyLoadMoreToLoading is called.
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** Shows the row as loading and asks for the next page when it is bound. */
    public void notifyLoadMoreToLoading() {
        // A retry resets the status to default and rebinds the row; that bind's autoLoadMore turns
        // it to loading and makes the request. A row already loading is left alone.
        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** Turns load more off while the rows do not fill the list, so a short page asks for nothing. */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        // Load more stays off unless, 50 ms later, the rows do not all fit: with 5 rows all fully
        // visible, the last fully visible is 4, 4 + 1 is 5, the first is 0, so it stays off.
        setEnableLoadMore(false);
        if (recyclerView == null) {
            return;
        }
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager, or a GridLayoutManager since it extends it, is checked; with
        // any other manager load more stays off.
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        recyclerView.postDelayed(() -> {
            LinearLayoutManager linear = (LinearLayoutManager) manager;
            if (linear.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()
                    || linear.findFirstCompletelyVisibleItemPosition() != 0) {
                setEnableLoadMore(true);
            }
        }, 50);
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // Rows before the last mPreLoadNumber positions never ask.
        if (position < getItemCount() - mPreLoadNumber) {
            return;
        }
        // Only a row in default status asks, so loading, failed and ended rows do not.
        if (mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                // Posted, so the listener runs after the current layout pass instead of changing
                // the adapter while RecyclerView is binding; the listener is read again when it
                // runs.
                mRecyclerView.post(() -> {
                    if (mRequestLoadMoreListener != null) {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            } else {
                // Without a known RecyclerView the listener is called during the bind itself.
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        // The click handlers read this field at click time, so a listener set after the rows exist
        // still receives clicks.
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }
}
