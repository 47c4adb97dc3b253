// Stand-in for androidx.recyclerview:recyclerview (RecyclerView), which no registry here serves.
// A ViewGroup that shows an Adapter's items through a LayoutManager, recycles their views,
// rebinds them on notify*, scrolls (drag, fling, scrollBy, smooth scroll) and draws decorations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    private final DataObserver mObserver = new DataObserver();
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private OnScrollListener mScrollListener;
    private final ArrayList<RecyclerListener> mRecyclerListeners = new ArrayList<>();
    private final ArrayList<OnChildAttachStateChangeListener> mChildAttachListeners = new ArrayList<>();
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private OnFlingListener mOnFlingListener;
    private boolean mHasFixedSize;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean mLayoutSuppressed;
    private boolean mLayoutWasDeferred;
    private int mLayoutOrScrollDepth;
    private boolean mRelayoutAfterLayout;
    private int mFirstLaidOut = NO_POSITION;
    private int mLastLaidOut = NO_POSITION;

    private final ViewFlinger mFlinger;
    private final SmoothScrollerRunner mSmoothScroller = new SmoothScrollerRunner();
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private int mInitialTouchX, mInitialTouchY, mLastTouchX, mLastTouchY;
    private final int[] mScrollConsumed = new int[2];
    private final int[] mScrollOffset = new int[2];

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mState.mOwner = this;
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        mFlinger = new ViewFlinger(context);
        setWillNotDraw(getOverScrollMode() == View.OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(true);
        setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        setLayoutSuppressed(false);
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        if (mLayout != null) {
            mLayout.removeAndRecycleAllViews(mRecycler);
        }
        mRecycler.clearScrap();
        Adapter old = mAdapter;
        mAdapter = adapter;
        if (old != null) {
            // The pool is emptied whenever an adapter is replaced, even when other RecyclerViews
            // share it; the library clears a shared pool only when no other RecyclerView's adapter
            // is still attached to it.
            mRecycler.getRecycledViewPool().clear();
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        if (mLayout != null) {
            mLayout.onAdapterChanged(old, adapter);
        }
        mState.mStructureChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        stopScroll();
        if (mLayout != null) {
            mLayout.removeAndRecycleAllViews(mRecycler);
            mRecycler.clearScrap();
            if (isAttachedToWindow()) {
                mLayout.onDetachedFromWindow(this, mRecycler);
            }
            mLayout.mRecyclerView = null;
        } else {
            mRecycler.clearScrap();
        }
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.mRecyclerView = this;
            if (isAttachedToWindow()) {
                layout.onAttachedToWindow(this);
            }
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only stored here; the library reads it when measuring and, when it is set, applies
        // adapter updates on the next frame without asking the parent for a new layout.
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    public RecycledViewPool getRecycledViewPool() {
        return mRecycler.getRecycledViewPool();
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        mRecycler.mPool = pool;
    }

    /**
     * The library keeps this many off-screen views bound before pooling them; this stand-in sends
     * views that leave the screen straight to the pool, so there is no such cache to size.
     */
    public void setItemViewCacheSize(int size) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        if (mItemAnimator != null) {
            mItemAnimator.endAnimations();
        }
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public boolean isAnimating() {
        return mItemAnimator != null && mItemAnimator.isRunning();
    }

    public boolean isComputingLayout() {
        return mLayoutOrScrollDepth > 0;
    }

    public void suppressLayout(boolean suppress) {
        setLayoutSuppressed(suppress);
    }

    public boolean isLayoutSuppressed() {
        return mLayoutSuppressed;
    }

    private void setLayoutSuppressed(boolean suppress) {
        if (suppress == mLayoutSuppressed) {
            return;
        }
        mLayoutSuppressed = suppress;
        if (suppress) {
            stopScroll();
        } else if (mLayoutWasDeferred) {
            mLayoutWasDeferred = false;
            requestLayout();
        }
    }

    // ---- decorations and listeners ----

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (mItemDecorations.isEmpty()) {
            setWillNotDraw(false);
        }
        if (index < 0) {
            mItemDecorations.add(decor);
        } else {
            mItemDecorations.add(index, decor);
        }
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        // Emptying the list leaves drawing on here; when the last decoration goes, the library
        // turns setWillNotDraw back on if the overscroll mode is never.
        mItemDecorations.remove(decor);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return mItemDecorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mItemDecorations.get(index);
    }

    public void invalidateItemDecorations() {
        requestLayout();
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    @Deprecated
    public void setRecyclerListener(RecyclerListener listener) {
        mRecyclerListeners.clear();
        if (listener != null) {
            mRecyclerListeners.add(listener);
        }
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mChildAttachListeners.add(listener);
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        mChildAttachListeners.remove(listener);
    }

    public void setOnFlingListener(OnFlingListener listener) {
        mOnFlingListener = listener;
    }

    public OnFlingListener getOnFlingListener() {
        return mOnFlingListener;
    }

    public int getMinFlingVelocity() {
        return mMinFlingVelocity;
    }

    public int getMaxFlingVelocity() {
        return mMaxFlingVelocity;
    }

    // ---- children and view holders ----

    static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public ViewHolder getChildViewHolder(View child) {
        // No parent check here; the library's getChildViewHolder throws IllegalArgumentException
        // when the view has a parent other than this RecyclerView.
        return getChildViewHolderInt(child);
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getAbsoluteAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.getAbsoluteAdapterPosition() == position) {
                return holder;
            }
        }
        return null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.getLayoutPosition() == position) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Every decoration is asked for its offsets on every call and mInsetsDirty is never read; the
     * library reuses the stored insets until that flag marks them dirty.
     */
    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        insets.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decoration : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            decoration.getItemOffsets(tmp, child, this, mState);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        return insets;
    }

    void attachChild(View child, int index, boolean fromScrap) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (fromScrap) {
            attachViewToParent(child, index, lp);
            return;
        }
        addViewInLayout(child, index, lp, true);
        ViewHolder holder = getChildViewHolderInt(child);
        // Listeners hear of the attach before the adapter does here; the library calls the
        // adapter's onViewAttachedToWindow first, then the listeners.
        for (int i = mChildAttachListeners.size() - 1; i >= 0; i--) {
            mChildAttachListeners.get(i).onChildViewAttachedToWindow(child);
        }
        if (mAdapter != null && holder != null) {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    void removeChild(View child) {
        removeViewInLayout(child);
        dispatchChildDetached(child);
    }

    void dispatchChildDetached(View child) {
        ViewHolder holder = getChildViewHolderInt(child);
        if (mAdapter != null && holder != null) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
        for (int i = mChildAttachListeners.size() - 1; i >= 0; i--) {
            mChildAttachListeners.get(i).onChildViewDetachedFromWindow(child);
        }
    }

    void dispatchViewRecycled(ViewHolder holder) {
        for (RecyclerListener listener : new ArrayList<>(mRecyclerListeners)) {
            listener.onViewRecycled(holder);
        }
        if (mAdapter != null) {
            mAdapter.onViewRecycled(holder);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) p));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Without a LayoutManager, these three methods give plain RecyclerView.LayoutParams here,
        // while the library throws IllegalStateException because it has no LayoutManager.
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mLayout != null ? mLayout.generateLayoutParams(getContext(), attrs) : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.generateLayoutParams(p) : new LayoutParams(p);
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            defaultOnMeasure(widthSpec, heightSpec);
            return;
        }
        mLayout.onMeasure(mRecycler, mState, widthSpec, heightSpec);
        if (!mLayout.isAutoMeasureEnabled()) {
            return;
        }
        boolean exact = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY;
        if (exact || mAdapter == null) {
            return;
        }
        mLayout.setMeasureSpecs(widthSpec, heightSpec);
        runLayout();
        mLayout.setMeasuredDimensionFromChildren(widthSpec, heightSpec);
    }

    void defaultOnMeasure(int widthSpec, int heightSpec) {
        int width = LayoutManager.chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        int height = LayoutManager.chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), getMinimumHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        mLayout.setExactMeasureSpecs(getWidth(), getHeight());
        runLayout();
    }

    private void runLayout() {
        if (mAdapter == null || mLayout == null) {
            return;
        }
        mLayoutOrScrollDepth++;
        try {
            mLayout.onLayoutChildren(mRecycler, mState);
            mRecycler.clearScrap();
            mLayout.onLayoutCompleted(mState);
            mState.mStructureChanged = false;
        } finally {
            mLayoutOrScrollDepth--;
        }
        int first = NO_POSITION;
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder == null) {
                continue;
            }
            int pos = holder.getLayoutPosition();
            first = first == NO_POSITION ? pos : Math.min(first, pos);
            last = Math.max(last, pos);
        }
        invalidate();
        if (first != mFirstLaidOut || last != mLastLaidOut) {
            mFirstLaidOut = first;
            mLastLaidOut = last;
            dispatchOnScrolled(0, 0);
        }
        relayoutIfChanged();
    }

    private void relayoutIfChanged() {
        if (mRelayoutAfterLayout) {
            mRelayoutAfterLayout = false;
            post(this::requestLayout);
        }
    }

    /**
     * Children that are bound while RecyclerView lays them out or scrolls ask for a layout that
     * is under way; only requests from outside a layout or scroll go up.
     */
    @Override
    public void requestLayout() {
        if (mLayoutSuppressed) {
            mLayoutWasDeferred = true;
            return;
        }
        if (mLayoutOrScrollDepth > 0) {
            return;
        }
        super.requestLayout();
    }

    /** An adapter change during a layout or scroll is laid out right after it. */
    private void requestLayoutForChange() {
        if (mLayoutOrScrollDepth > 0) {
            mRelayoutAfterLayout = true;
        } else {
            requestLayout();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLayout != null) {
            mLayout.onAttachedToWindow(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
        if (mLayout != null) {
            mLayout.onDetachedFromWindow(this, mRecycler);
        }
    }

    // ---- drawing ----

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDrawOver(c, this, mState);
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDraw(c, this, mState);
        }
    }

    // ---- scrolling ----

    public int getScrollState() {
        return mScrollState;
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        if (state != SCROLL_STATE_SETTLING) {
            mFlinger.stop();
            mSmoothScroller.stop();
        }
        onScrollStateChanged(state);
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(this, state);
        }
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrollChanged(getScrollX(), getScrollY(), getScrollX() - dx, getScrollY() - dy);
        onScrolled(dx, dy);
        if (mScrollListener != null) {
            mScrollListener.onScrolled(this, dx, dy);
        }
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    /** Scrolls the content by dx/dy through the layout manager; returns what it consumed in out. */
    void scrollStep(int dx, int dy, int[] out) {
        int consumedX = 0;
        int consumedY = 0;
        if (mLayout != null && mAdapter != null && !mLayoutSuppressed) {
            mLayoutOrScrollDepth++;
            try {
                if (dx != 0 && mLayout.canScrollHorizontally()) {
                    consumedX = mLayout.scrollHorizontallyBy(dx, mRecycler, mState);
                }
                if (dy != 0 && mLayout.canScrollVertically()) {
                    consumedY = mLayout.scrollVerticallyBy(dy, mRecycler, mState);
                }
                mRecycler.clearScrap();
            } finally {
                mLayoutOrScrollDepth--;
            }
            relayoutIfChanged();
        }
        if (consumedX != 0 || consumedY != 0) {
            invalidate();
            dispatchOnScrolled(consumedX, consumedY);
        }
        if (out != null) {
            out[0] = consumedX;
            out[1] = consumedY;
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null || mLayoutSuppressed) {
            return;
        }
        scrollStep(mLayout.canScrollHorizontally() ? x : 0, mLayout.canScrollVertically() ? y : 0, null);
    }

    /** RecyclerView's content has no absolute scroll position, as in the library. */
    @Override
    public void scrollTo(int x, int y) {
    }

    public void scrollToPosition(int position) {
        if (mLayoutSuppressed) {
            return;
        }
        stopScroll();
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
            awakenScrollBars();
        }
    }

    public void smoothScrollToPosition(int position) {
        if (mLayoutSuppressed || mLayout == null) {
            return;
        }
        mLayout.smoothScrollToPosition(this, mState, position);
    }

    public void smoothScrollBy(int dx, int dy) {
        smoothScrollBy(dx, dy, null);
    }

    public void smoothScrollBy(int dx, int dy, Interpolator interpolator) {
        smoothScrollBy(dx, dy, interpolator, Integer.MIN_VALUE);
    }

    public void smoothScrollBy(int dx, int dy, Interpolator interpolator, int duration) {
        if (mLayout == null || mLayoutSuppressed) {
            return;
        }
        if (!mLayout.canScrollHorizontally()) {
            dx = 0;
        }
        if (!mLayout.canScrollVertically()) {
            dy = 0;
        }
        if (dx != 0 || dy != 0) {
            mSmoothScroller.stop();
            // The interpolator is dropped: OverScroller's own easing is used here, while the
            // library scrolls with the given interpolator, or with its quintic one when null.
            mFlinger.smoothScrollBy(dx, dy, duration);
        }
    }

    void startSmoothScroll(int position, SnapAligner aligner) {
        if (mLayout == null || mAdapter == null || position < 0 || position >= mAdapter.getItemCount()) {
            return;
        }
        mFlinger.stop();
        mSmoothScroller.start(position, aligner);
    }

    public boolean fling(int velocityX, int velocityY) {
        if (mLayout == null || mLayoutSuppressed) {
            return false;
        }
        boolean canH = mLayout.canScrollHorizontally();
        boolean canV = mLayout.canScrollVertically();
        if (!canH || Math.abs(velocityX) < mMinFlingVelocity) {
            velocityX = 0;
        }
        if (!canV || Math.abs(velocityY) < mMinFlingVelocity) {
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        if (dispatchNestedPreFling(velocityX, velocityY)) {
            return false;
        }
        boolean canScroll = canH || canV;
        dispatchNestedFling(velocityX, velocityY, canScroll);
        if (mOnFlingListener != null && mOnFlingListener.onFling(velocityX, velocityY)) {
            return true;
        }
        if (canScroll) {
            velocityX = Math.max(-mMaxFlingVelocity, Math.min(velocityX, mMaxFlingVelocity));
            velocityY = Math.max(-mMaxFlingVelocity, Math.min(velocityY, mMaxFlingVelocity));
            mFlinger.fling(velocityX, velocityY);
            return true;
        }
        return false;
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
        mFlinger.stop();
        mSmoothScroller.stop();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollOffset(mState) : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollExtent(mState) : 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mLayout.computeHorizontalScrollRange(mState) : 0;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollOffset(mState) : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollExtent(mState) : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout != null && mLayout.canScrollVertically() ? mLayout.computeVerticalScrollRange(mState) : 0;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayoutSuppressed || mLayout == null) {
            return false;
        }
        trackVelocity(e);
        // Only pointer index 0 is followed: getX and getY read the first pointer and pointer down
        // or up events are ignored, whereas the library tracks the active pointer by its ID and
        // hands the drag to another finger when that one lifts.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouchX = mLastTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = mLastTouchY = (int) (e.getY() + 0.5f);
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                startNestedScroll(nestedAxes());
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING) {
                    startDragIfPastSlop(e);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                break;
            default:
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayoutSuppressed || mLayout == null) {
            return false;
        }
        boolean canH = mLayout.canScrollHorizontally();
        boolean canV = mLayout.canScrollVertically();
        trackVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouchX = mLastTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = mLastTouchY = (int) (e.getY() + 0.5f);
                startNestedScroll(nestedAxes());
                break;
            case MotionEvent.ACTION_MOVE: {
                int x = (int) (e.getX() + 0.5f);
                int y = (int) (e.getY() + 0.5f);
                if (mScrollState != SCROLL_STATE_DRAGGING && !startDragIfPastSlop(e)) {
                    break;
                }
                int dx = canH ? mLastTouchX - x : 0;
                int dy = canV ? mLastTouchY - y : 0;
                // The touch point is kept as read; the library subtracts the offset by which a
                // nested parent's pre-scroll moved this view, so the next delta here can count
                // that move as finger travel.
                mLastTouchX = x;
                mLastTouchY = y;
                if (dispatchNestedPreScroll(dx, dy, mScrollConsumed, mScrollOffset)) {
                    dx -= mScrollConsumed[0];
                    dy -= mScrollConsumed[1];
                }
                int[] consumed = new int[2];
                scrollStep(dx, dy, consumed);
                dispatchNestedScroll(consumed[0], consumed[1], dx - consumed[0], dy - consumed[1], mScrollOffset);
                break;
            }
            case MotionEvent.ACTION_UP: {
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int vx = canH ? -(int) mVelocityTracker.getXVelocity() : 0;
                int vy = canV ? -(int) mVelocityTracker.getYVelocity() : 0;
                boolean flung = (vx != 0 || vy != 0) && fling(vx, vy);
                if (!flung) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                resetTouch();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        return true;
    }

    private boolean startDragIfPastSlop(MotionEvent e) {
        int x = (int) (e.getX() + 0.5f);
        int y = (int) (e.getY() + 0.5f);
        int dx = x - mInitialTouchX;
        int dy = y - mInitialTouchY;
        boolean start = false;
        if (mLayout.canScrollHorizontally() && Math.abs(dx) > mTouchSlop) {
            mLastTouchX = x;
            start = true;
        }
        if (mLayout.canScrollVertically() && Math.abs(dy) > mTouchSlop) {
            mLastTouchY = y;
            start = true;
        }
        if (start) {
            getParent().requestDisallowInterceptTouchEvent(true);
            setScrollState(SCROLL_STATE_DRAGGING);
        }
        return start;
    }

    private int nestedAxes() {
        int axes = 0;
        if (mLayout.canScrollHorizontally()) {
            axes |= SCROLL_AXIS_HORIZONTAL;
        }
        if (mLayout.canScrollVertically()) {
            axes |= SCROLL_AXIS_VERTICAL;
        }
        return axes;
    }

    private void trackVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(e);
    }

    private void resetTouch() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
        }
        stopNestedScroll();
    }

    /** Runs flings and smoothScrollBy animations frame by frame. */
    private class ViewFlinger implements Runnable {
        private final OverScroller mScroller;
        private int mLastX;
        private int mLastY;
        private boolean mRunning;

        ViewFlinger(Context context) {
            mScroller = new OverScroller(context);
        }

        void fling(int vx, int vy) {
            setScrollState(SCROLL_STATE_SETTLING);
            mLastX = mLastY = 0;
            mScroller.fling(0, 0, vx, vy, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            post();
        }

        void smoothScrollBy(int dx, int dy, int duration) {
            if (duration == Integer.MIN_VALUE) {
                int distance = Math.max(Math.abs(dx), Math.abs(dy));
                int container = Math.max(1, Math.abs(dx) > Math.abs(dy) ? getWidth() : getHeight());
                duration = Math.min((int) (((float) distance / container + 1) * 300), 2000);
            }
            setScrollState(SCROLL_STATE_SETTLING);
            mLastX = mLastY = 0;
            mScroller.startScroll(0, 0, dx, dy, Math.max(duration, 0));
            post();
        }

        private void post() {
            mRunning = true;
            removeCallbacks(this);
            postOnAnimation(this);
        }

        void stop() {
            mRunning = false;
            removeCallbacks(this);
            mScroller.abortAnimation();
        }

        @Override
        public void run() {
            if (!mRunning || mLayout == null) {
                return;
            }
            OverScroller scroller = mScroller;
            if (scroller.computeScrollOffset()) {
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();
                int dx = x - mLastX;
                int dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                int[] consumed = new int[2];
                // Fling frames go straight to the layout manager; the library also offers each
                // frame to nested scrolling parents as a non-touch scroll, so a collapsing parent
                // follows the fling.
                scrollStep(dx, dy, consumed);
                boolean blocked = (dx != 0 && consumed[0] == 0) || (dy != 0 && consumed[1] == 0);
                if (!scroller.isFinished() && !blocked) {
                    postOnAnimation(this);
                    return;
                }
            }
            mRunning = false;
            scroller.abortAnimation();
            if (!mSmoothScroller.mRunning) {
                setScrollState(SCROLL_STATE_IDLE);
            }
        }
    }

    /** Lines a found target view up with the list; returns the {dx, dy} still to scroll. */
    interface SnapAligner {
        int[] distanceTo(View target);
    }

    /** Scrolls frame by frame toward a position until its view is laid out, then aligns it. */
    private class SmoothScrollerRunner implements Runnable {
        int mTarget = NO_POSITION;
        SnapAligner mAligner;
        boolean mRunning;
        /** The direction stepped so far (-1, 0 or 1): the target then lines up with the far edge. */
        int mDirection;

        void start(int target, SnapAligner aligner) {
            mTarget = target;
            mAligner = aligner;
            mRunning = true;
            mDirection = 0;
            setScrollState(SCROLL_STATE_SETTLING);
            removeCallbacks(this);
            postOnAnimation(this);
        }

        void stop() {
            if (mRunning) {
                mRunning = false;
                removeCallbacks(this);
            }
        }

        @Override
        public void run() {
            if (!mRunning || mLayout == null) {
                return;
            }
            View target = mLayout.findViewByPosition(mTarget);
            if (target != null) {
                mRunning = false;
                int[] d = mAligner != null ? mAligner.distanceTo(target) : alignDistance(target);
                if (d[0] != 0 || d[1] != 0) {
                    mFlinger.smoothScrollBy(d[0], d[1], Integer.MIN_VALUE);
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return;
            }
            PointF dir = mLayout instanceof SmoothScroller.ScrollVectorProvider
                    ? ((SmoothScroller.ScrollVectorProvider) mLayout).computeScrollVectorForPosition(mTarget) : null;
            if (dir == null) {
                int first = mLayout.getChildCount() > 0 ? mLayout.getPosition(mLayout.getChildAt(0)) : 0;
                float sign = mTarget < first ? -1f : 1f;
                dir = new PointF(mLayout.canScrollHorizontally() ? sign : 0f, mLayout.canScrollVertically() ? sign : 0f);
            }
            mDirection = (int) Math.signum(dir.x + dir.y);
            int step = Math.max(1, Math.min(getWidth(), getHeight()) / 4);
            int[] consumed = new int[2];
            scrollStep((int) (dir.x * step), (int) (dir.y * step), consumed);
            if (consumed[0] == 0 && consumed[1] == 0) {
                mRunning = false;
                setScrollState(SCROLL_STATE_IDLE);
                return;
            }
            postOnAnimation(this);
        }

        /**
         * Without stepping, the least move that shows the whole view; after stepping forward or
         * back, the view lines up with the end or the start, as the library's default scroller.
         */
        private int[] alignDistance(View v) {
            int[] out = new int[2];
            if (mLayout.canScrollHorizontally()) {
                out[0] = distanceToShow(mLayout.getDecoratedLeft(v), mLayout.getDecoratedRight(v),
                        getPaddingLeft(), getWidth() - getPaddingRight());
            }
            if (mLayout.canScrollVertically()) {
                out[1] = distanceToShow(mLayout.getDecoratedTop(v), mLayout.getDecoratedBottom(v),
                        getPaddingTop(), getHeight() - getPaddingBottom());
            }
            return out;
        }

        private int distanceToShow(int start, int end, int boxStart, int boxEnd) {
            if (mDirection > 0) {
                return end - boxEnd;
            }
            if (mDirection < 0) {
                return start - boxStart;
            }
            if (start < boxStart || end - start > boxEnd - boxStart) {
                return start - boxStart;
            }
            if (end > boxEnd) {
                return end - boxEnd;
            }
            return 0;
        }
    }

    // ---- adapter change handling ----

    private void forEachKnownHolder(HolderAction action) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolderInt(getChildAt(i));
            if (holder != null) {
                action.apply(holder);
            }
        }
        for (ViewHolder holder : mRecycler.mAttachedScrap) {
            action.apply(holder);
        }
    }

    private interface HolderAction {
        void apply(ViewHolder holder);
    }

    /**
     * Positions change here as soon as notify* is called, so getLayoutPosition() shows the new
     * position at once (inserting 2 items at 3 moves a holder at 5 to 7 right away); in the
     * library, the layout position stays as of the last layout pass until the next one.
     */
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            forEachKnownHolder(h -> h.addFlags(ViewHolder.FLAG_INVALID | ViewHolder.FLAG_UPDATE));
            mState.mStructureChanged = true;
            requestLayoutForChange();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            forEachKnownHolder(h -> {
                if (h.mPosition >= positionStart && h.mPosition < positionStart + itemCount) {
                    h.addFlags(ViewHolder.FLAG_UPDATE);
                    h.addPayload(payload);
                }
            });
            requestLayoutForChange();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            forEachKnownHolder(h -> {
                if (h.mPosition >= positionStart) {
                    h.offsetPosition(itemCount);
                }
            });
            mState.mStructureChanged = true;
            requestLayoutForChange();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            int end = positionStart + itemCount;
            forEachKnownHolder(h -> {
                if (h.mPosition >= end) {
                    h.offsetPosition(-itemCount);
                } else if (h.mPosition >= positionStart) {
                    h.addFlags(ViewHolder.FLAG_REMOVED);
                    h.mOldPosition = h.mPosition;
                    h.mPosition = positionStart;
                }
            });
            mState.mStructureChanged = true;
            requestLayoutForChange();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            forEachKnownHolder(h -> {
                int p = h.mPosition;
                if (p >= fromPosition && p < fromPosition + itemCount) {
                    h.offsetPosition(toPosition - fromPosition);
                } else if (fromPosition < toPosition && p >= fromPosition + itemCount && p < toPosition + itemCount) {
                    h.offsetPosition(-itemCount);
                } else if (toPosition < fromPosition && p >= toPosition && p < fromPosition) {
                    h.offsetPosition(itemCount);
                }
            });
            mState.mStructureChanged = true;
            requestLayoutForChange();
        }
    }

    // ======================================================================================
    // Nested types
    // ======================================================================================

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. "
                        + "Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        @SuppressWarnings("unchecked")
        public final void bindViewHolder(VH holder, int position) {
            boolean rootBind = holder.mBindingAdapter == null;
            if (rootBind) {
                holder.mPosition = position;
                if (hasStableIds()) {
                    holder.mItemId = getItemId(position);
                }
                // bound before onBindViewHolder, so that the holder knows its position while it binds
                holder.mFlags = (holder.mFlags & ~(ViewHolder.FLAG_UPDATE | ViewHolder.FLAG_INVALID)) | ViewHolder.FLAG_BOUND;
            }
            holder.mBindingAdapter = this;
            onBindViewHolder(holder, position, holder.getUnmodifiedPayloads());
            if (rootBind) {
                holder.clearPayload();
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof LayoutParams) {
                    ((LayoutParams) lp).mInsetsDirty = true;
                }
            }
        }

        public int findRelativeAdapterPositionIn(Adapter<? extends ViewHolder> adapter, ViewHolder viewHolder, int localPosition) {
            return adapter == this ? localPosition : NO_POSITION;
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An observer that is not registered is silently ignored here; the library's
            // Observable throws IllegalStateException for it.
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ViewHolder {
        static final int FLAG_BOUND = 1;
        static final int FLAG_UPDATE = 1 << 1;
        static final int FLAG_INVALID = 1 << 2;
        static final int FLAG_REMOVED = 1 << 3;

        public final View itemView;
        int mPosition = NO_POSITION;
        int mOldPosition = NO_POSITION;
        long mItemId = NO_ID;
        int mItemViewType = INVALID_TYPE;
        int mFlags;
        RecyclerView mOwnerRecyclerView;
        Adapter<? extends ViewHolder> mBindingAdapter;
        private List<Object> mPayloads;
        private boolean mFullUpdate;
        private int mIsRecyclableCount;
        boolean mScrap;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        void offsetPosition(int offset) {
            if (mOldPosition == NO_POSITION) {
                mOldPosition = mPosition;
            }
            mPosition += offset;
        }

        void addFlags(int flags) {
            mFlags |= flags;
        }

        boolean isInvalid() {
            return (mFlags & FLAG_INVALID) != 0;
        }

        boolean isRemoved() {
            return (mFlags & FLAG_REMOVED) != 0;
        }

        boolean isBound() {
            return (mFlags & FLAG_BOUND) != 0;
        }

        boolean needsUpdate() {
            return (mFlags & FLAG_UPDATE) != 0;
        }

        void addPayload(Object payload) {
            if (payload == null) {
                mFullUpdate = true;
                if (mPayloads != null) {
                    mPayloads.clear();
                }
            } else if (!mFullUpdate) {
                if (mPayloads == null) {
                    mPayloads = new ArrayList<>();
                }
                mPayloads.add(payload);
            }
        }

        List<Object> getUnmodifiedPayloads() {
            if (mFullUpdate || mPayloads == null || mPayloads.isEmpty()) {
                return Collections.emptyList();
            }
            return Collections.unmodifiableList(mPayloads);
        }

        void clearPayload() {
            if (mPayloads != null) {
                mPayloads.clear();
            }
            mFullUpdate = false;
        }

        void resetForPool() {
            mFlags = 0;
            mPosition = NO_POSITION;
            mOldPosition = NO_POSITION;
            mItemId = NO_ID;
            mBindingAdapter = null;
            mOwnerRecyclerView = null;
            clearPayload();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getBindingAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            if (mOwnerRecyclerView == null || !isBound() || isInvalid() || isRemoved()) {
                return NO_POSITION;
            }
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            if (mBindingAdapter == null || mOwnerRecyclerView == null || mOwnerRecyclerView.mAdapter == null) {
                return NO_POSITION;
            }
            int global = getAbsoluteAdapterPosition();
            if (global == NO_POSITION) {
                return NO_POSITION;
            }
            return mOwnerRecyclerView.mAdapter.findRelativeAdapterPositionIn(mBindingAdapter, this, global);
        }

        public final Adapter<? extends ViewHolder> getBindingAdapter() {
            return mBindingAdapter;
        }

        public final int getOldPosition() {
            return mOldPosition;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mIsRecyclableCount = recyclable ? mIsRecyclableCount - 1 : mIsRecyclableCount + 1;
            if (mIsRecyclableCount < 0) {
                mIsRecyclableCount = 0;
            }
        }

        public final boolean isRecyclable() {
            // Only the setIsRecyclable count decides here; the library also treats a holder whose
            // itemView has transient state as not recyclable.
            return mIsRecyclableCount == 0;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition
                    + " id=" + mItemId + ", oldPos=" + mOldPosition + "}";
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        boolean mInsetsDirty = true;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
            leftMargin = source.leftMargin;
            topMargin = source.topMargin;
            rightMargin = source.rightMargin;
            bottomMargin = source.bottomMargin;
        }

        public boolean isItemRemoved() {
            return mViewHolder != null && mViewHolder.isRemoved();
        }

        public boolean isViewInvalid() {
            return mViewHolder != null && mViewHolder.isInvalid();
        }

        public boolean isItemChanged() {
            return mViewHolder != null && mViewHolder.needsUpdate();
        }

        @Deprecated
        public int getViewPosition() {
            return getViewLayoutPosition();
        }

        public int getViewLayoutPosition() {
            return mViewHolder != null ? mViewHolder.getLayoutPosition() : NO_POSITION;
        }

        @Deprecated
        public int getViewAdapterPosition() {
            return mViewHolder != null ? mViewHolder.getBindingAdapterPosition() : NO_POSITION;
        }

        public int getAbsoluteAdapterPosition() {
            return mViewHolder != null ? mViewHolder.getAbsoluteAdapterPosition() : NO_POSITION;
        }

        public int getBindingAdapterPosition() {
            return mViewHolder != null ? mViewHolder.getBindingAdapterPosition() : NO_POSITION;
        }
    }

    public static class RecycledViewPool {
        private static final int DEFAULT_MAX_SCRAP = 5;
        private final SparseArray<ArrayList<ViewHolder>> mScrap = new SparseArray<>();
        private final SparseIntArray mMax = new SparseIntArray();

        private ArrayList<ViewHolder> scrapFor(int viewType) {
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            if (list == null) {
                list = new ArrayList<>();
                mScrap.put(viewType, list);
            }
            return list;
        }

        public void setMaxRecycledViews(int viewType, int max) {
            mMax.put(viewType, max);
            ArrayList<ViewHolder> list = scrapFor(viewType);
            while (list.size() > max) {
                list.remove(list.size() - 1);
            }
        }

        public int getRecycledViewCount(int viewType) {
            return scrapFor(viewType).size();
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> list = mScrap.get(viewType);
            if (list == null || list.isEmpty()) {
                return null;
            }
            return list.remove(list.size() - 1);
        }

        public void putRecycledView(ViewHolder scrap) {
            int type = scrap.getItemViewType();
            ArrayList<ViewHolder> list = scrapFor(type);
            if (list.size() >= mMax.get(type, DEFAULT_MAX_SCRAP) || list.contains(scrap)) {
                return;
            }
            scrap.resetForPool();
            list.add(scrap);
        }

        public void clear() {
            mScrap.clear();
        }
    }

    public final class Recycler {
        final ArrayList<ViewHolder> mAttachedScrap = new ArrayList<>();
        RecycledViewPool mPool;

        RecycledViewPool getRecycledViewPool() {
            if (mPool == null) {
                mPool = new RecycledViewPool();
            }
            return mPool;
        }

        public View getViewForPosition(int position) {
            return holderForPosition(position).itemView;
        }

        ViewHolder holderForPosition(int position) {
            if (mAdapter == null || position < 0 || position >= mAdapter.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + ". Item count:"
                        + (mAdapter == null ? 0 : mAdapter.getItemCount()));
            }
            int type = mAdapter.getItemViewType(position);
            ViewHolder holder = null;
            // Scrap is matched only by position here, and then the pool is tried; the library also
            // looks in its view cache and, for an adapter with stable IDs, matches scrap by item
            // ID.
            for (int i = 0; i < mAttachedScrap.size(); i++) {
                ViewHolder h = mAttachedScrap.get(i);
                if (h.mPosition == position && !h.isInvalid() && !h.isRemoved() && h.mItemViewType == type) {
                    holder = h;
                    break;
                }
            }
            if (holder == null) {
                holder = getRecycledViewPool().getRecycledView(type);
                if (holder == null) {
                    holder = mAdapter.createViewHolder(RecyclerView.this, type);
                }
            }
            holder.mOwnerRecyclerView = RecyclerView.this;
            if (!holder.isBound() || holder.needsUpdate() || holder.isInvalid() || holder.mPosition != position) {
                holder.mBindingAdapter = null;
                mAdapter.bindViewHolder(holder, position);
            }
            holder.mOldPosition = NO_POSITION;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams rvLp;
            if (lp == null) {
                rvLp = (LayoutParams) generateDefaultLayoutParams();
                holder.itemView.setLayoutParams(rvLp);
            } else if (!checkLayoutParams(lp)) {
                rvLp = (LayoutParams) generateLayoutParams(lp);
                holder.itemView.setLayoutParams(rvLp);
            } else {
                rvLp = (LayoutParams) lp;
            }
            rvLp.mViewHolder = holder;
            return holder;
        }

        /** Sends a view that is no longer a child to the pool. */
        public void recycleView(View view) {
            // A view that still has a parent is pooled here without complaint; the library throws
            // IllegalArgumentException when asked to recycle an attached view.
            ViewHolder holder = getChildViewHolderInt(view);
            if (holder == null) {
                return;
            }
            if (holder.mScrap) {
                mAttachedScrap.remove(holder);
                holder.mScrap = false;
            }
            recycleHolder(holder);
        }

        void recycleHolder(ViewHolder holder) {
            // Listeners and the adapter hear onViewRecycled even when the holder then stays out of
            // the pool, and onFailedToRecycleView is asked about any holder marked not recyclable;
            // the library calls onViewRecycled only for a pooled holder and asks
            // onFailedToRecycleView only when transient state blocks recycling.
            dispatchViewRecycled(holder);
            if (holder.isRecyclable() || (mAdapter != null && mAdapter.onFailedToRecycleView(holder))) {
                getRecycledViewPool().putRecycledView(holder);
            } else {
                holder.mOwnerRecyclerView = null;
            }
        }

        void scrapView(ViewHolder holder) {
            holder.mScrap = true;
            mAttachedScrap.add(holder);
        }

        ViewHolder takeScrap(View view) {
            ViewHolder holder = getChildViewHolderInt(view);
            if (holder != null && holder.mScrap) {
                holder.mScrap = false;
                mAttachedScrap.remove(holder);
                return holder;
            }
            return null;
        }

        /** Scrap views that the layout did not use leave RecyclerView and go to the pool. */
        void clearScrap() {
            for (int i = mAttachedScrap.size() - 1; i >= 0; i--) {
                ViewHolder holder = mAttachedScrap.get(i);
                holder.mScrap = false;
                removeDetachedView(holder.itemView, false);
                dispatchChildDetached(holder.itemView);
                recycleHolder(holder);
            }
            mAttachedScrap.clear();
        }

        public void clear() {
            clearScrap();
        }

        public List<ViewHolder> getScrapList() {
            return Collections.unmodifiableList(mAttachedScrap);
        }
    }

    public static class State {
        boolean mStructureChanged;
        RecyclerView mOwner;

        public int getItemCount() {
            // The count is read live from the adapter here; the library's State gives the count
            // taken when the current layout pass began.
            return mOwner != null && mOwner.mAdapter != null ? mOwner.mAdapter.getItemCount() : 0;
        }

        public boolean isPreLayout() {
            return false;
        }

        public boolean didStructureChange() {
            return mStructureChanged;
        }

        public boolean willRunPredictiveAnimations() {
            return false;
        }

        public boolean willRunSimpleAnimations() {
            return false;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private int mWidth;
        private int mHeight;
        private int mWidthMode = MeasureSpec.EXACTLY;
        private int mHeightMode = MeasureSpec.EXACTLY;
        private boolean mAutoMeasure;
        private boolean mItemPrefetchEnabled = true;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) lp);
            } else if (lp instanceof MarginLayoutParams) {
                return new LayoutParams((MarginLayoutParams) lp);
            }
            return new LayoutParams(lp);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public void onLayoutCompleted(State state) {
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.startSmoothScroll(position, null);
        }

        public boolean isSmoothScrolling() {
            return mRecyclerView != null && mRecyclerView.mSmoothScroller.mRunning;
        }

        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        public void onAdapterChanged(Adapter oldAdapter, Adapter newAdapter) {
        }

        public void onAttachedToWindow(RecyclerView view) {
        }

        public void onDetachedFromWindow(RecyclerView view, Recycler recycler) {
        }

        @Deprecated
        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        public final void setItemPrefetchEnabled(boolean enabled) {
            // Only stored; the library's prefetcher uses it to create and bind upcoming items
            // between frames, while nothing here prefetches.
            mItemPrefetchEnabled = enabled;
        }

        public final boolean isItemPrefetchEnabled() {
            return mItemPrefetchEnabled;
        }

        public void onMeasure(Recycler recycler, State state, int widthSpec, int heightSpec) {
            mRecyclerView.defaultOnMeasure(widthSpec, heightSpec);
        }

        public void setMeasuredDimension(int widthSize, int heightSize) {
            mRecyclerView.setMeasuredDimension(widthSize, heightSize);
        }

        void setMeasureSpecs(int wSpec, int hSpec) {
            mWidthMode = MeasureSpec.getMode(wSpec);
            // An UNSPECIFIED spec gives a size of 0 here; on API 23 and later, the library keeps
            // the spec's size under UNSPECIFIED.
            mWidth = mWidthMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(wSpec);
            mHeightMode = MeasureSpec.getMode(hSpec);
            mHeight = mHeightMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(hSpec);
        }

        void setExactMeasureSpecs(int width, int height) {
            mWidth = width;
            mHeight = height;
            mWidthMode = MeasureSpec.EXACTLY;
            mHeightMode = MeasureSpec.EXACTLY;
        }

        void setMeasuredDimensionFromChildren(int widthSpec, int heightSpec) {
            int count = getChildCount();
            if (count == 0) {
                mRecyclerView.defaultOnMeasure(widthSpec, heightSpec);
                return;
            }
            int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
            Rect bounds = new Rect();
            for (int i = 0; i < count; i++) {
                getDecoratedBoundsWithMargins(getChildAt(i), bounds);
                minX = Math.min(minX, bounds.left);
                minY = Math.min(minY, bounds.top);
                maxX = Math.max(maxX, bounds.right);
                maxY = Math.max(maxY, bounds.bottom);
            }
            int width = maxX - minX + getPaddingLeft() + getPaddingRight();
            int height = maxY - minY + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(chooseSize(widthSpec, width, getMinimumWidth()),
                    chooseSize(heightSpec, height, getMinimumHeight()));
        }

        public static int chooseSize(int spec, int desired, int min) {
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            switch (mode) {
                case MeasureSpec.EXACTLY:
                    return size;
                case MeasureSpec.AT_MOST:
                    return Math.min(size, Math.max(desired, min));
                default:
                    return Math.max(desired, min);
            }
        }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            if (childDimension >= 0) {
                return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            }
            if (canScroll) {
                if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
                    return MeasureSpec.makeMeasureSpec(size, parentMode);
                }
                return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                return MeasureSpec.makeMeasureSpec(size, parentMode);
            }
            if (parentMode == MeasureSpec.AT_MOST || parentMode == MeasureSpec.EXACTLY) {
                return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        public int getMinimumWidth() {
            return mRecyclerView.getMinimumWidth();
        }

        public int getMinimumHeight() {
            return mRecyclerView.getMinimumHeight();
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        public boolean isAttachedToWindow() {
            return mRecyclerView != null && mRecyclerView.isAttachedToWindow();
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidthMode() {
            return mWidthMode;
        }

        public int getHeightMode() {
            return mHeightMode;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        public int getLayoutDirection() {
            return mRecyclerView != null ? mRecyclerView.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
        }

        public boolean getClipToPadding() {
            return mRecyclerView != null && mRecyclerView.getClipToPadding();
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getItemCount() {
            Adapter a = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return a != null ? a.getItemCount() : 0;
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolderInt(child);
                if (holder != null && holder.getLayoutPosition() == position && !holder.isInvalid() && !holder.isRemoved()) {
                    return child;
                }
            }
            return null;
        }

        public void addView(View child) {
            addView(child, -1);
        }

        public void addView(View child, int index) {
            ViewHolder scrap = mRecyclerView.mRecycler.takeScrap(child);
            if (scrap != null) {
                mRecyclerView.attachChild(child, index, true);
            } else if (child.getParent() == mRecyclerView) {
                int current = mRecyclerView.indexOfChild(child);
                int target = index < 0 ? mRecyclerView.getChildCount() - 1 : index;
                if (current != target) {
                    mRecyclerView.detachViewFromParent(current);
                    mRecyclerView.attachViewToParent(child, index, child.getLayoutParams());
                }
            } else {
                mRecyclerView.attachChild(child, index, false);
            }
        }

        public void removeView(View child) {
            mRecyclerView.removeChild(child);
        }

        public void removeViewAt(int index) {
            View child = getChildAt(index);
            if (child != null) {
                mRecyclerView.removeChild(child);
            }
        }

        public void removeAllViews() {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                removeViewAt(i);
            }
        }

        public void removeAndRecycleView(View child, Recycler recycler) {
            removeView(child);
            recycler.recycleView(child);
        }

        public void removeAndRecycleViewAt(int index, Recycler recycler) {
            View child = getChildAt(index);
            removeViewAt(index);
            recycler.recycleView(child);
        }

        public void removeAndRecycleAllViews(Recycler recycler) {
            if (mRecyclerView == null) {
                return;
            }
            for (int i = getChildCount() - 1; i >= 0; i--) {
                removeAndRecycleViewAt(i, recycler);
            }
        }

        /** Takes every child off RecyclerView, keeping it aside so that layout can reuse it. */
        public void detachAndScrapAttachedViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                ViewHolder holder = getChildViewHolderInt(child);
                if (holder == null) {
                    continue;
                }
                // Invalid or removed holders go straight to the pool here; the library scraps
                // removed holders, and invalid ones too when the adapter has stable IDs, so that
                // the next layout can find them again.
                if (holder.isInvalid() || holder.isRemoved()) {
                    removeViewAt(i);
                    recycler.recycleHolder(holder);
                } else {
                    mRecyclerView.detachViewFromParent(i);
                    recycler.scrapView(holder);
                }
            }
        }

        public void offsetChildrenHorizontal(int dx) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(dx);
            }
        }

        public void offsetChildrenVertical(int dy) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetTopAndBottom(dy);
            }
        }

        public void measureChild(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right;
            heightUsed += insets.top + insets.bottom;
            int wSpec = getChildMeasureSpec(getWidth(), getWidthMode(), getPaddingLeft() + getPaddingRight() + widthUsed,
                    lp.width, canScrollHorizontally());
            int hSpec = getChildMeasureSpec(getHeight(), getHeightMode(), getPaddingTop() + getPaddingBottom() + heightUsed,
                    lp.height, canScrollVertically());
            child.measure(wSpec, hSpec);
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            measureChild(child, widthUsed + lp.leftMargin + lp.rightMargin, heightUsed + lp.topMargin + lp.bottomMargin);
        }

        public void calculateItemDecorationsForChild(View child, Rect outRect) {
            outRect.set(mRecyclerView != null ? mRecyclerView.getItemDecorInsetsForChild(child) : new Rect());
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public void layoutDecorated(View child, int left, int top, int right, int bottom) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
            child.layout(left + insets.left, top + insets.top, right - insets.right, bottom - insets.bottom);
        }

        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            child.layout(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
                    right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
        }

        public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            outBounds.set(view.getLeft() - insets.left - lp.leftMargin, view.getTop() - insets.top - lp.topMargin,
                    view.getRight() + insets.right + lp.rightMargin, view.getBottom() + insets.bottom + lp.bottomMargin);
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - getLeftDecorationWidth(child);
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - getTopDecorationHeight(child);
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + getRightDecorationWidth(child);
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + getBottomDecorationHeight(child);
        }

        public int getLeftDecorationWidth(View child) {
            return ((LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getTopDecorationHeight(View child) {
            return ((LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getRightDecorationWidth(View child) {
            return ((LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getBottomDecorationHeight(View child) {
            return ((LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        public int computeHorizontalScrollOffset(State state) {
            return 0;
        }

        public int computeHorizontalScrollExtent(State state) {
            return 0;
        }

        public int computeHorizontalScrollRange(State state) {
            return 0;
        }

        public int computeVerticalScrollOffset(State state) {
            return 0;
        }

        public int computeVerticalScrollExtent(State state) {
            return 0;
        }

        public int computeVerticalScrollRange(State state) {
            return 0;
        }
    }

    /** Holds only ScrollVectorProvider, where the library declares it. */
    public abstract static class SmoothScroller {
        public interface ScrollVectorProvider {
            PointF computeScrollVectorForPosition(int targetPosition);
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Changes show at once in this stand-in: the animator only keeps its settings, and never
     * runs, so isRunning() is false.
     */
    public abstract static class ItemAnimator {
        private long mAddDuration = 120;
        private long mRemoveDuration = 120;
        private long mMoveDuration = 250;
        private long mChangeDuration = 250;

        public long getAddDuration() {
            return mAddDuration;
        }

        public void setAddDuration(long addDuration) {
            mAddDuration = addDuration;
        }

        public long getRemoveDuration() {
            return mRemoveDuration;
        }

        public void setRemoveDuration(long removeDuration) {
            mRemoveDuration = removeDuration;
        }

        public long getMoveDuration() {
            return mMoveDuration;
        }

        public void setMoveDuration(long moveDuration) {
            mMoveDuration = moveDuration;
        }

        public long getChangeDuration() {
            return mChangeDuration;
        }

        public void setChangeDuration(long changeDuration) {
            mChangeDuration = changeDuration;
        }

        public boolean isRunning() {
            return false;
        }

        public void endAnimations() {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }

    public interface RecyclerListener {
        void onViewRecycled(ViewHolder holder);
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }
}
