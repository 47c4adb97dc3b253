/*
 * Keeps a PageSlidingTabLayout in step with a ViewPager2. setViewPager stores the pager and builds
 * the tabs at once. Each later notifyDataSetChanged copies the titles out of the pager's
 * InnerPagerAdapter and passes them to setViewPager2. InnerPagerAdapter holds titles and fragments
 * as two lists that are replaced together, and it gives each fragment an id taken from its
 * instance.
 */
package com.bramevo.international.ui.live.gift;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab row over a ViewPager2 whose adapter is an InnerPagerAdapter: the tabs are the adapter's
 * titles, read again on notifyDataSetChanged after the pages change.
 */
public class Pager2TabLayout extends PageSlidingTabLayout {
    private ViewPager2 pager;
    private boolean rebuilding;

    public Pager2TabLayout(Context context) {
        super(context);
    }

    public Pager2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Pager2TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The pager's adapter should already be set here; otherwise no titles are found, and the tabs
     * come from the parent class until notifyDataSetChanged is called again.
     */
    public void setViewPager(ViewPager2 vp) {
        pager = vp;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Falls back to the parent class in three cases: no pager is set, the call comes again
        // from within setViewPager2, or the adapter has no titles.
        if (pager != null && !rebuilding) {
            List<String> titles = titlesOf(pager);
            if (!titles.isEmpty()) {
                // setViewPager2 takes the titles and rebuilds the tabs through this method.
                rebuilding = true;
                try {
                    setViewPager2(pager, titles);
                } finally {
                    rebuilding = false;
                }
                return;
            }
        }
        super.notifyDataSetChanged();
    }

    public void hideDot(int position) {
        hideMsg(position);
    }

    private static List<String> titlesOf(ViewPager2 vp) {
        if (vp != null && vp.getAdapter() instanceof InnerPagerAdapter) {
            // A copy, so later setPagerData calls cannot change the list already handed to the
            // tabs.
            return new ArrayList<>(((InnerPagerAdapter) vp.getAdapter()).titles);
        }
        return new ArrayList<>();
    }

    /** Pages of fragments with their titles, replaced together by setPagerData. */
    public static class InnerPagerAdapter extends FragmentStateAdapter {
        private final List<String> titles = new ArrayList<>();
        private final List<Fragment> fragments = new ArrayList<>();

        public InnerPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        /**
         * A null list counts as empty. The two lists are stored as given, and the page count
         * follows fragments only.
         */
        public void setPagerData(List<String> titles, List<? extends Fragment> fragments) {
            this.titles.clear();
            this.fragments.clear();
            if (titles != null) {
                this.titles.addAll(titles);
            }
            if (fragments != null) {
                this.fragments.addAll(fragments);
            }
            notifyDataSetChanged();
        }

        public Fragment getItem(int position) {
            return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
        }

        public CharSequence getPageTitle(int position) {
            return position >= 0 && position < titles.size() ? titles.get(position) : "";
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids follow fragment instances, not positions, so passing in new fragments makes
            // ViewPager2 create new pages instead of keeping the old ones at the same positions.
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public boolean containsItem(long itemId) {
            // Must agree with getItemId: a fragment no longer in the list is reported as absent,
            // so ViewPager2 can drop its stored page.
            for (Fragment fragment : fragments) {
                if (System.identityHashCode(fragment) == itemId) {
                    return true;
                }
            }
            return false;
        }
    }
}
