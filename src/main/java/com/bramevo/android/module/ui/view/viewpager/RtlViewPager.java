/*
 * Wraps the adapter in ReversingAdapter only if UiUtils.isRtl() is true at setAdapter time.
 * Without the wrapper, convert and the listeners pass positions through unchanged. The base
 * ViewPager always works in shown order, where shown page p is adapter page n - 1 - p. The public
 * position getters and setters convert between the two orders, page listeners are wrapped in
 * ReversingListener, and moves the pager starts itself run with internalMove set so their
 * positions are not converted a second time.
 */
package com.bramevo.android.module.ui.view.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.module.ui.util.UiUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * A ViewPager whose pages run from right to left in a right-to-left locale: page 0 is on the
 * right. The adapter is shown in reverse and every position that goes in or comes out (current
 * item, page listeners) is turned back into the adapter's own numbering.
 */
public class RtlViewPager extends ViewPager {

    /**
     * Maps each caller's listener to the wrapper registered with the base class, so removal can
     * find that wrapper.
     */
    private final Map<OnPageChangeListener, ReversingListener> listeners = new HashMap<>();

    /**
     * True while moveInternally runs. setCurrentItem then takes the item as already in shown
     * order.
     */
    private boolean internalMove;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return UiUtils.isRtl();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = super.getAdapter();
        // The old wrapper stops observing the caller's adapter, so that adapter's changes no
        // longer refresh this pager.
        if (old instanceof ReversingAdapter) {
            ((ReversingAdapter) old).delegate.unregisterDataSetObserver(((ReversingAdapter) old).observer);
        }
        // The direction is read only here, so a later locale change takes effect at the next
        // setAdapter.
        if (adapter != null && isRtl()) {
            adapter = new ReversingAdapter(adapter);
        }
        super.setAdapter(adapter);
        if (adapter instanceof ReversingAdapter) {
            // The last shown page is adapter page 0, so the pager opens on the caller's first
            // page, at the right. Calling super skips the conversion.
            super.setCurrentItem(adapter.getCount() - 1, false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        // Callers get back their own adapter, never the wrapper.
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).delegate : adapter;
    }

    private int convert(int position) {
        PagerAdapter adapter = super.getAdapter();
        if (adapter instanceof ReversingAdapter) {
            // Example with count 5: 0 becomes 4 and 4 becomes 0. The clamp makes position 0 give
            // 0, not -1, when the adapter is empty.
            return Math.max(0, adapter.getCount() - 1 - position);
        }
        return position;
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(internalMove ? item : convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(internalMove ? item : convert(item), smoothScroll);
    }

    @Override
    public boolean arrowScroll(int direction) {
        // The base class's key handling calls setCurrentItem with shown positions, so conversion
        // is suspended while it runs.
        return moveInternally(() -> super.arrowScroll(direction));
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return moveInternally(() -> super.executeKeyEvent(event));
    }

    /** Runs a move of the pager's own, whose setCurrentItem calls are already in shown order. */
    private boolean moveInternally(BooleanSupplier move) {
        // The outer value is saved and restored, so a nested move does not clear the flag while
        // the outer one is still running.
        boolean outer = internalMove;
        internalMove = true;
        try {
            return move.getAsBoolean();
        } finally {
            internalMove = outer;
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        ReversingListener reversing = new ReversingListener(listener);
        listeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        ReversingListener reversing = listeners.remove(listener);
        // A listener that was never wrapped here is passed to the base class as it is.
        super.removeOnPageChangeListener(reversing != null ? reversing : listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        // The map is cleared along with the base list, so no stale wrappers are kept.
        listeners.clear();
        super.clearOnPageChangeListeners();
    }

    /** The page's view is going: the pager lets go of its listeners and pages. */
    public void onReleaseView() {
        clearOnPageChangeListeners();
        // Passing null through setAdapter also unregisters the old wrapper's observer from the
        // caller's adapter.
        setAdapter(null);
    }

    /** Turns the pager's positions back into the adapter's numbering for a listener. */
    private class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener delegate;

        ReversingListener(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The adapter is read at each callback, so a listener added before setAdapter still
            // converts positions.
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            if (adapter instanceof ReversingAdapter) {
                // between pager pages p and p + 1 lie the adapter's pages n - 2 - p and n - 1 - p
                int count = adapter.getCount();
                // Example with count 5: shown position 1 at offset 0.3 becomes adapter position 2
                // at offset 0.7, because shown pages 1 and 2 are adapter pages 3 and 2.
                if (positionOffset > 0f) {
                    position = count - 2 - position;
                    positionOffset = 1f - positionOffset;
                    // Pixels are mirrored against the pager's width in the same way.
                    positionOffsetPixels = getWidth() - positionOffsetPixels;
                } else {
                    // At rest the offset is 0, so only the page itself is mirrored.
                    position = count - 1 - position;
                }
            }
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            delegate.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            delegate.onPageScrollStateChanged(state);
        }
    }

    /** The caller's adapter read back to front. */
    private static class ReversingAdapter extends PagerAdapter {
        final PagerAdapter delegate;

        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Forwards the caller's notifyDataSetChanged to the wrapper, which the pager
                // observes.
                ReversingAdapter.this.notifyDataSetChanged();
            }
        };

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(observer);
        }

        private int reverse(int position) {
            // Uses the current count, so the mapping follows pages being added or removed.
            return getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return delegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            int position = delegate.getItemPosition(object);
            // Negative results (POSITION_UNCHANGED and POSITION_NONE) pass through; a real index
            // is mirrored.
            return position < 0 ? position : reverse(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }

        @Override
        public Parcelable saveState() {
            // State is saved in the caller's own terms, without reversal.
            return delegate.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}
