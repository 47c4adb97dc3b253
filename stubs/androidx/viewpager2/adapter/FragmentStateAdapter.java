// Stand-in for androidx.viewpager2 (adapter.FragmentStateAdapter), which no registry here serves.
// Gives each ViewPager2 page a fragment from createFragment, added to the fragment manager under
// the tag "f" + item id; the current page's fragment may resume once its view is in its page, the
// others stay started, and a page's fragment is removed when its page is recycled or its item
// leaves the adapter.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    final FragmentManager mFragmentManager;
    final Lifecycle mLifecycle;
    /** Item id -> its page fragment. */
    private final HashMap<Long, Fragment> mFragments = new HashMap<>();
    /** Holder container id -> the item id it shows. */
    private final HashMap<Integer, Long> mItemIdByContainer = new HashMap<>();
    private ViewPager2 mViewPager;
    private RecyclerView mRecyclerView;

    private final ViewPager2.OnPageChangeCallback mPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateMaxLifecycle();
        }
    };

    /**
     * The library places a fragment's view as soon as the view is created, through fragment
     * lifecycle callbacks; this stub waits for a later bind, attach or host lifecycle event.
     */
    private final LifecycleEventObserver mLifecycleObserver = (source, event) -> placeAttachedFragments();

    /**
     * This observer reacts only to whole changes and removed ranges, and only by dropping
     * fragments; the library treats every item change as a data change and also re-checks which
     * fragment may resume.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            removeStaleFragments();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            removeStaleFragments();
        }
    };

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
        super.setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.");
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        int containerId = holder.getContainer().getId();
        Long previous = mItemIdByContainer.get(containerId);
        if (previous != null && previous != itemId) {
            removeFragment(previous);
        }
        mItemIdByContainer.put(containerId, itemId);
        if (!mFragments.containsKey(itemId)) {
            Fragment fragment = createFragment(position);
            mFragments.put(itemId, fragment);
        }
        if (holder.itemView.isAttachedToWindow()) {
            placeFragmentInViewHolder(holder);
        }
    }

    @Override
    public final void onViewAttachedToWindow(FragmentViewHolder holder) {
        placeFragmentInViewHolder(holder);
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        Long itemId = mItemIdByContainer.remove(holder.getContainer().getId());
        if (itemId != null) {
            removeFragment(itemId);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(FragmentViewHolder holder) {
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (!(parent instanceof ViewPager2)) {
            throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
        }
        mRecyclerView = recyclerView;
        mViewPager = (ViewPager2) parent;
        mViewPager.registerOnPageChangeCallback(mPageCallback);
        registerAdapterDataObserver(mDataObserver);
        mLifecycle.addObserver(mLifecycleObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (mViewPager != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageCallback);
        }
        unregisterAdapterDataObserver(mDataObserver);
        mLifecycle.removeObserver(mLifecycleObserver);
        mViewPager = null;
        mRecyclerView = null;
    }

    /** Adds the page's fragment if needed and moves its view into the page's container. */
    private void placeFragmentInViewHolder(FragmentViewHolder holder) {
        Long itemId = mItemIdByContainer.get(holder.getContainer().getId());
        Fragment fragment = itemId == null ? null : mFragments.get(itemId);
        if (fragment == null || mFragmentManager.isDestroyed()) {
            return;
        }
        FrameLayout container = holder.getContainer();
        if (!fragment.isAdded()) {
            // This commits even after the host's state is saved; the library instead waits for the
            // host lifecycle before adding the fragment.
            mFragmentManager.beginTransaction()
                    .add(fragment, "f" + itemId)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
            fragment.setMenuVisibility(false);
        }
        View view = fragment.getView();
        if (view == null || view.getParent() == container) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
        // the current page's fragment resumes once its view shows in the pager
        updateMaxLifecycle();
    }

    /** Places the views of fragments that were created after their pages were attached. */
    private void placeAttachedFragments() {
        if (mRecyclerView == null) {
            return;
        }
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
            if (holder instanceof FragmentViewHolder) {
                placeFragmentInViewHolder((FragmentViewHolder) holder);
            }
        }
    }

    private long getItemIdOrNone(int position) {
        return position >= 0 && position < getItemCount() ? getItemId(position) : RecyclerView.NO_ID;
    }

    /**
     * The fragment's state is discarded here; the library saves it and hands it to the fragment
     * created next for the same item id.
     */
    private void removeFragment(long itemId) {
        Fragment fragment = mFragments.remove(itemId);
        if (fragment == null) {
            return;
        }
        View view = fragment.getView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (fragment.isAdded() && !mFragmentManager.isDestroyed()) {
            mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
    }

    private void removeStaleFragments() {
        for (Long itemId : new ArrayList<>(mFragments.keySet())) {
            if (!containsItem(itemId)) {
                removeFragment(itemId);
                mItemIdByContainer.values().remove(itemId);
            }
        }
    }

    /** The current page's fragment may resume; the other pages' fragments stay started. */
    private void updateMaxLifecycle() {
        // This runs during scrolling too; the library skips it while the pager is not idle or is
        // fake-dragging.
        if (mViewPager == null || mFragmentManager.isDestroyed()) {
            return;
        }
        long current = getItemIdOrNone(mViewPager.getCurrentItem());
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment primary = null;
        for (Map.Entry<Long, Fragment> entry : mFragments.entrySet()) {
            Fragment fragment = entry.getValue();
            if (!fragment.isAdded()) {
                continue;
            }
            if (entry.getKey() == current) {
                primary = fragment;
            } else {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                fragment.setMenuVisibility(false);
            }
        }
        if (primary != null) {
            transaction.setMaxLifecycle(primary, Lifecycle.State.RESUMED);
            primary.setMenuVisibility(true);
        }
        if (!transaction.isEmpty()) {
            transaction.commitNowAllowingStateLoss();
        }
    }
}
