/*
 * Shows data items as horizontally snapping pages in a RecyclerView. When looping is possible, the
 * adapter reports many copies of the data, and refresh starts in the middle so the user can swipe
 * either way, while each adapter position maps back to a data index by modulo. A main-thread
 * Runnable advances one page per interval while turning is on, and is stopped on detach and
 * re-posted on attach. After each scroll comes to rest, selectPage reports the new data index.
 */
package com.bramevo.android.module.ui.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.ui.view.banner.holder.CBViewHolderCreator;
import com.bramevo.android.module.ui.view.banner.holder.Holder;
import com.bramevo.android.module.ui.view.banner.listener.OnItemClickListener;
import com.bramevo.android.module.ui.view.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages made by a holder creator, one per data item, paged sideways; with more than
 * one page and looping on, it runs round and, once started, turns by itself at the given
 * interval. Clicks and selections report the data index.
 */
public class ConvenientBanner<T> extends FrameLayout {

    /** Rounds of the data on each side of the start page while looping. */
    private static final int LOOP_ROUNDS = 1000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    /**
     * Bound to the main looper, so turn always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnPageChangeListener onPageChangeListener;
    private OnItemClickListener onItemClickListener;
    private boolean canLoop = true;
    private boolean turning;
    private long turningInterval;
    /**
     * The last data index reported to onPageSelected; -1 forces the next selectPage to report
     * again.
     */
    private int currentIndex = -1;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Checked on each run so a stopped banner does not re-post itself.
            if (!turning) {
                return;
            }
            // With looping off, or one page or fewer, nothing moves, but the check keeps repeating
            // so turning resumes if looping becomes possible.
            if (!looping()) {
                handler.postDelayed(this, turningInterval);
                return;
            }
            // Pages fill the width, so the first visible position is the current page, and +1 is
            // the next one.
            int position = layoutManager.findFirstVisibleItemPosition();
            recyclerView.smoothScrollToPosition(position + 1);
            handler.postDelayed(this, turningInterval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Makes each fling or drag come to rest on exactly one page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new PageAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(rv, newState);
                }
                // A page is reported only once scrolling stops, so passing pages during a smooth
                // scroll are not reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    selectPage();
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(rv, dx, dy);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
        this.creator = creator;
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // Resetting here makes refresh start at data index 0 and report it.
        currentIndex = -1;
        refresh();
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        // Reports the current page to a newly set listener only when it has not been reported yet.
        selectPage();
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /** Turns to the next page every interval milliseconds, while looping. */
    public ConvenientBanner<T> startTurning(long interval) {
        // Removes any pending turn so the intervals do not stack up.
        stopTurning();
        turningInterval = interval;
        turning = true;
        handler.postDelayed(turn, interval);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turn);
    }

    public void setCanLoop(boolean canLoop) {
        // Only a real change rebuilds the adapter, since refresh also jumps back to a start
        // position.
        if (this.canLoop != canLoop) {
            this.canLoop = canLoop;
            refresh();
        }
    }

    private boolean looping() {
        // A single page never loops, so it does not scroll into copies of itself.
        return canLoop && data.size() > 1;
    }

    private void refresh() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        int index = Math.max(currentIndex, 0);
        // For example, with 3 items, looping gives 6000 positions, and index 1 starts at 3001,
        // which leaves 1000 rounds of swiping on each side.
        layoutManager.scrollToPosition(looping() ? data.size() * LOOP_ROUNDS + index : index);
        // Cleared after its last use so the posted selectPage always re-reports the page.
        currentIndex = -1;
        // Posted so that it runs after the layout triggered by scrollToPosition, when the visible
        // position is known.
        post(this::selectPage);
    }

    private void selectPage() {
        if (data.isEmpty()) {
            return;
        }
        // Before the first layout there is no visible item, which is treated as the first page.
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = 0;
        }
        // For example, position 3001 with 3 items is data index 1.
        int index = position % data.size();
        if (index != currentIndex) {
            currentIndex = index;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(index);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while detached but keeps the turning flag, so onAttachedToWindow can
        // resume it.
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-posting after removing avoids two copies of turn running on the handler.
        if (turning) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, turningInterval);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is inflated from the creator's layout and forced to fill the banner.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Only reached when getItemCount is positive, so the data is not empty here.
            final int index = position % data.size();
            holder.updateUI(data.get(index));
            // The listener is looked up at click time, so a listener set later still receives
            // clicks on pages already bound.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Until setPages gives a creator, the banner is empty and onCreateViewHolder is never
            // called.
            if (creator == null) {
                return 0;
            }
            // When looping, 1000 rounds on each side of the start page; otherwise exactly one page
            // per item.
            return looping() ? data.size() * LOOP_ROUNDS * 2 : data.size();
        }
    }
}
