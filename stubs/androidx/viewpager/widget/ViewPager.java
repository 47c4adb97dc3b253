// Stand-in for androidx.viewpager (ViewPager), which no registry here serves.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page of its adapter at a time, full size, side by side with the pages around it
 * (offscreenPageLimit on each side are kept); a horizontal swipe, the arrow keys or setCurrentItem
 * switches pages.
 */
public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    static final class ItemInfo {
        Object object;
        int position;
    }

    private final List<ItemInfo> mItems = new ArrayList<>();
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private OnPageChangeListener mOnPageChangeListener;
    private PagerAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };
    /**
     * This stub does not keep the current item in the view's saved instance state; the library
     * saves it, with the adapter's saveState, and restores it.
     */
    private int mCurItem;
    private int mOffscreenPageLimit = 1;
    private int mPageMargin;
    private boolean mFirstLayout = true;
    private boolean mInLayout;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            mAdapter.startUpdate(this);
            for (ItemInfo ii : mItems) {
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
            mAdapter.finishUpdate(this);
            mItems.clear();
            // Every child is removed, unlike the library, which keeps decor views such as a tab
            // strip when the adapter changes.
            removeAllViews();
            mCurItem = 0;
            scrollTo(0, 0);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            if (!mFirstLayout) {
                populate();
            } else {
                requestLayout();
            }
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, !mFirstLayout);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item == mCurItem && !mItems.isEmpty()) {
            return;
        }
        boolean selectedChanged = item != mCurItem;
        // The page jumps at once here and the state goes straight back to idle, whereas the
        // library scrolls smoothly and stays settling until the scroll ends.
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        mCurItem = item;
        populate();
        if (selectedChanged) {
            for (OnPageChangeListener l : listeners()) {
                l.onPageSelected(item);
            }
        }
        scrollToCurrent();
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void setOffscreenPageLimit(int limit) {
        limit = Math.max(1, limit);
        if (limit != mOffscreenPageLimit) {
            mOffscreenPageLimit = limit;
            populate();
        }
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public void setPageMargin(int marginPixels) {
        mPageMargin = marginPixels;
        requestLayout();
    }

    public int getPageMargin() {
        return mPageMargin;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.remove(listener);
    }

    public void clearOnPageChangeListeners() {
        mListeners.clear();
    }

    @Deprecated
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    private List<OnPageChangeListener> listeners() {
        List<OnPageChangeListener> all = new ArrayList<>(mListeners);
        if (mOnPageChangeListener != null) {
            all.add(mOnPageChangeListener);
        }
        return all;
    }

    private void setScrollState(int state) {
        if (mScrollState == state) {
            return;
        }
        mScrollState = state;
        for (OnPageChangeListener l : listeners()) {
            l.onPageScrollStateChanged(state);
        }
    }

    /** Brings the pages around the current one into being and lets go of the others. */
    void populate() {
        if (mAdapter == null || getWindowToken() == null) {
            return;
        }
        mAdapter.startUpdate(this);
        // This stub has no count check; the library throws IllegalStateException here when the
        // count differs from the one recorded at the last notifyDataSetChanged.
        int count = mAdapter.getCount();
        int start = Math.max(0, mCurItem - mOffscreenPageLimit);
        int end = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo ii = mItems.get(i);
            if (ii.position < start || ii.position > end) {
                mItems.remove(i);
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
        }
        for (int pos = start; pos <= end; pos++) {
            if (infoForPosition(pos) == null) {
                ItemInfo ii = new ItemInfo();
                ii.position = pos;
                ii.object = mAdapter.instantiateItem(this, pos);
                int index = 0;
                while (index < mItems.size() && mItems.get(index).position < pos) {
                    index++;
                }
                mItems.add(index, ii);
            }
        }
        ItemInfo current = infoForPosition(mCurItem);
        mAdapter.setPrimaryItem(this, mCurItem, current != null ? current.object : null);
        mAdapter.finishUpdate(this);
        if (!mInLayout) {
            requestLayout();
        }
    }

    private void dataSetChanged() {
        boolean changed = false;
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemInfo ii = mItems.get(i);
            int newPos = mAdapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) {
                continue;
            }
            changed = true;
            if (newPos == PagerAdapter.POSITION_NONE) {
                mItems.remove(i);
                mAdapter.startUpdate(this);
                mAdapter.destroyItem(this, ii.position, ii.object);
                mAdapter.finishUpdate(this);
            } else {
                if (ii.position == mCurItem) {
                    mCurItem = newPos;
                }
                ii.position = newPos;
            }
        }
        int count = mAdapter.getCount();
        if (mCurItem >= count) {
            mCurItem = Math.max(0, count - 1);
            changed = true;
        }
        mItems.sort((a, b) -> a.position - b.position);
        populate();
        if (changed) {
            scrollToCurrent();
        }
        requestLayout();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : mItems) {
            if (mAdapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    private int pageStride() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + mPageMargin;
    }

    private void scrollToCurrent() {
        scrollTo(mCurItem * pageStride(), 0);
        for (OnPageChangeListener l : listeners()) {
            l.onPageScrolled(mCurItem, 0f, 0);
        }
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        if (mInLayout) {
            addViewInLayout(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFirstLayout = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        mInLayout = true;
        populate();
        mInLayout = false;
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Every child gets the full page size, ignoring getPageWidth and decor-view layout
                // params, which the library honours.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int stride = pageStride();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo ii = infoForChild(child);
            if (ii == null || child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + stride * ii.position;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (mFirstLayout || changed) {
            scrollTo(mCurItem * stride, 0);
        }
        mFirstLayout = false;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mAdapter == null) {
            return false;
        }
        // This is judged by the current item alone; the library compares the scroll position with
        // the first and last page offsets.
        return direction < 0 ? mCurItem > 0 : mCurItem < mAdapter.getCount() - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The library starts a drag only when the horizontal move exceeds twice the
                // vertical one; here it only needs to be larger.
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    startDrag(ev);
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    private void startDrag(MotionEvent ev) {
        mDragging = true;
        mLastX = ev.getX();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    startDrag(ev);
                }
                if (mDragging) {
                    int stride = Math.max(1, pageStride());
                    int maxScroll = (mAdapter.getCount() - 1) * stride;
                    // The scroll is clamped at both ends without the edge glow the library shows.
                    int x = (int) Math.max(0, Math.min(maxScroll, getScrollX() + mLastX - ev.getX()));
                    mLastX = ev.getX();
                    scrollTo(x, 0);
                    for (OnPageChangeListener l : listeners()) {
                        l.onPageScrolled(x / stride, (x % stride) / (float) stride, x % stride);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float moved = mDownX - ev.getX();
                    int target = mCurItem;
                    // The page is chosen by distance alone, a third of a page; the library also
                    // weighs fling velocity.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(moved) > pageStride() / 3f) {
                        target += moved > 0 ? 1 : -1;
                    }
                    setScrollState(SCROLL_STATE_SETTLING);
                    if (!setCurrentItemInternal(target)) {
                        scrollToCurrent();
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event) || executeKeyEvent(event);
    }

    /** The arrow keys page left and right, as arrowScroll does. */
    public boolean executeKeyEvent(KeyEvent event) {
        // Only the two arrow keys are handled; the library also maps Tab and Shift-Tab to forward
        // and backward.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                return arrowScroll(FOCUS_LEFT);
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return arrowScroll(FOCUS_RIGHT);
            }
        }
        return false;
    }

    /** Moves one page in the direction, through setCurrentItem like the library; false at an end. */
    public boolean arrowScroll(int direction) {
        // This always pages, and any direction but left or backward counts as right; the library
        // first moves focus within the current page and returns false for other directions.
        if (direction == FOCUS_LEFT || direction == FOCUS_BACKWARD) {
            if (mCurItem > 0) {
                setCurrentItem(mCurItem - 1, true);
                return true;
            }
        } else if (mAdapter != null && mCurItem < mAdapter.getCount() - 1) {
            setCurrentItem(mCurItem + 1, true);
            return true;
        }
        return false;
    }

    /** Switches to a page after a drag; false if it stays on the current one. */
    private boolean setCurrentItemInternal(int target) {
        target = Math.max(0, Math.min(target, mAdapter.getCount() - 1));
        if (target == mCurItem) {
            return false;
        }
        setCurrentItem(target, true);
        return true;
    }
}
