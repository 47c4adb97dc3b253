// Stand-in for androidx.viewpager2 (ViewPager2), which no registry here serves. Shows its
// adapter's pages one at a time, full size, in a RecyclerView (its child 0) that snaps page by
// page; the current page changes by swiping or setCurrentItem, and callbacks hear of it (and of
// the first page once the pages are first laid out). A relayout keeps the current page in place.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Keeps the current page in mCurrentItem. setCurrentItem sets it and dispatches onPageSelected
 * before any scrolling starts, while a swipe sets it only when the RecyclerView goes idle, through
 * settledPage. Whenever PagerLayoutManager lays out while idle, it pins that page at offset 0. The
 * orientation always starts horizontal, unlike ViewPager2, which reads android:orientation from
 * the attributes. No state of its own is saved for the current item, unlike ViewPager2, which
 * saves and restores it.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private final PagerRecyclerView mRecyclerView;
    private final PagerLayoutManager mLayoutManager;
    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private int mCurrentItem;
    private int mPendingCurrentItem = RecyclerView.NO_POSITION;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean mUserInputEnabled = true;
    private int mScrollState = SCROLL_STATE_IDLE;
    private RecyclerView.Adapter<?> mObservedAdapter;
    /** Callbacks have heard of a page of the current adapter. */
    private boolean mSelectedDispatched;

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            clampCurrentItem();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            clampCurrentItem();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            clampCurrentItem();
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new PagerRecyclerView(context);
        mRecyclerView.setId(View.generateViewId());
        mRecyclerView.setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        mLayoutManager = new PagerLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Pages fill the pager.
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // ViewPager2 throws IllegalStateException for a page whose layout params are not
                // match_parent in both directions. This stub rewrites them to match_parent
                // instead, so such a page passes here but would fail there.
                if (lp.width != LayoutParams.MATCH_PARENT || lp.height != LayoutParams.MATCH_PARENT) {
                    lp.width = LayoutParams.MATCH_PARENT;
                    lp.height = LayoutParams.MATCH_PARENT;
                    view.setLayoutParams(lp);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = settledPage();
                    if (page != RecyclerView.NO_POSITION && page != mCurrentItem) {
                        mCurrentItem = page;
                        dispatchSelected(page);
                    }
                }
                if (newState != mScrollState) {
                    mScrollState = newState;
                    for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                        callback.onPageScrollStateChanged(newState);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                dispatchScrolled();
            }
        });
        attachViewToParent(mRecyclerView, 0, mRecyclerView.getLayoutParams());
    }

    /** The RecyclerView that shows the pages; touch input can be turned off. */
    private final class PagerRecyclerView extends RecyclerView {
        PagerRecyclerView(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return mUserInputEnabled && super.onInterceptTouchEvent(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return mUserInputEnabled && super.onTouchEvent(e);
        }
    }

    /**
     * Keeps offscreenPageLimit pages laid out on each side of the current one, and lays the
     * current page out at the start while no scroll is under way.
     */
    private final class PagerLayoutManager extends LinearLayoutManager {
        PagerLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            if (mScrollState == SCROLL_STATE_IDLE) {
                scrollToPositionWithOffset(mCurrentItem, 0);
            }
            super.onLayoutChildren(recycler, state);
        }

        @Override
        protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
            if (mOffscreenPageLimit == OFFSCREEN_PAGE_LIMIT_DEFAULT) {
                super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                return;
            }
            int extra = pageSize() * mOffscreenPageLimit;
            extraLayoutSpace[0] = extra;
            extraLayoutSpace[1] = extra;
        }
    }

    private int pageSize() {
        return getOrientation() == ORIENTATION_HORIZONTAL
                ? mRecyclerView.getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight()
                : mRecyclerView.getHeight() - mRecyclerView.getPaddingTop() - mRecyclerView.getPaddingBottom();
    }

    // ---- adapter and pages ----

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mRecyclerView.setAdapter(adapter);
        mObservedAdapter = adapter;
        mCurrentItem = 0;
        mSelectedDispatched = false;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
            if (mPendingCurrentItem != RecyclerView.NO_POSITION) {
                int pending = mPendingCurrentItem;
                mPendingCurrentItem = RecyclerView.NO_POSITION;
                setCurrentItemInternal(pending, false);
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setOrientation(int orientation) {
        mLayoutManager.setOrientation(orientation);
    }

    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItemInternal(item, smoothScroll);
    }

    private void setCurrentItemInternal(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null) {
            // With no adapter, ViewPager2 keeps the item as pending only when a restored item is
            // already pending, and otherwise drops the call. This stub always keeps it, so the
            // next setAdapter jumps to it without smooth scrolling.
            mPendingCurrentItem = Math.max(item, 0);
            return;
        }
        int count = adapter.getItemCount();
        if (count <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == mCurrentItem && mScrollState == SCROLL_STATE_IDLE) {
            return;
        }
        int previous = mCurrentItem;
        mCurrentItem = item;
        if (item != previous) {
            dispatchSelected(item);
        }
        if (!smoothScroll) {
            mRecyclerView.scrollToPosition(item);
            return;
        }
        // A far page is reached by jumping to three pages before it and scrolling the rest.
        if (Math.abs(item - previous) > 3) {
            mRecyclerView.scrollToPosition(item > previous ? item - 3 : item + 3);
            mRecyclerView.post(() -> mRecyclerView.smoothScrollToPosition(mCurrentItem));
        } else {
            mRecyclerView.smoothScrollToPosition(item);
        }
    }

    private void clampCurrentItem() {
        RecyclerView.Adapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int clamped = Math.max(0, Math.min(mCurrentItem, count - 1));
        if (count > 0 && clamped != mCurrentItem) {
            mCurrentItem = clamped;
            dispatchSelected(clamped);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        mOffscreenPageLimit = limit;
        mRecyclerView.requestLayout();
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    /** No fake drag is ever begun here. */
    public boolean isFakeDragging() {
        return false;
    }

    public int getScrollState() {
        return mScrollState;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mRecyclerView.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mRecyclerView.canScrollVertically(direction);
    }

    // ---- callbacks ----

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    private void dispatchSelected(int position) {
        mSelectedDispatched = true;
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(position);
        }
    }

    /** The page the first laid-out page's offset puts in view, and how far it has moved on. */
    private void dispatchScrolled() {
        int size = pageSize();
        int first = mLayoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION || size <= 0) {
            return;
        }
        View page = mLayoutManager.findViewByPosition(first);
        if (page == null) {
            return;
        }
        int offsetPx;
        if (getOrientation() == ORIENTATION_HORIZONTAL) {
            offsetPx = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? page.getRight() - (mRecyclerView.getWidth() - mRecyclerView.getPaddingRight())
                    : mRecyclerView.getPaddingLeft() - page.getLeft();
        } else {
            offsetPx = mRecyclerView.getPaddingTop() - page.getTop();
        }
        offsetPx = Math.max(0, Math.min(offsetPx, size));
        float offset = (float) offsetPx / size;
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageScrolled(first, offset, offsetPx);
        }
    }

    /** The page nearest the pager's start edge once scrolling stops. */
    private int settledPage() {
        int first = mLayoutManager.findFirstVisibleItemPosition();
        int size = pageSize();
        if (first == RecyclerView.NO_POSITION || size <= 0) {
            return RecyclerView.NO_POSITION;
        }
        View page = mLayoutManager.findViewByPosition(first);
        if (page == null) {
            return first;
        }
        int hidden = getOrientation() == ORIENTATION_HORIZONTAL
                ? (getLayoutDirection() == LAYOUT_DIRECTION_RTL
                        ? page.getRight() - (mRecyclerView.getWidth() - mRecyclerView.getPaddingRight())
                        : mRecyclerView.getPaddingLeft() - page.getLeft())
                : mRecyclerView.getPaddingTop() - page.getTop();
        return hidden * 2 > size ? first + 1 : first;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0),
                resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = mRecyclerView.getMeasuredWidth();
        int height = mRecyclerView.getMeasuredHeight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        mRecyclerView.layout(left, top, left + width, top + height);
        if (!mSelectedDispatched && mRecyclerView.getChildCount() > 0) {
            dispatchSelected(mCurrentItem);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
