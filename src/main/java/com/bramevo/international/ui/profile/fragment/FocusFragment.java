/*
 * Builds the follows screen: a title bar whose back button finishes the host activity, and a pager
 * tied to a tab strip with one FocusChildFragment per SORTS entry. Each page gets a copy of this
 * fragment's arguments, whatever the caller put in them, plus its sort under follow_sort.
 */
package com.bramevo.international.ui.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentFocusMainBinding;

/**
 * The follows list of the user given as uid, one page per sort order (FocusChildFragment).
 */
public class FocusFragment extends BaseFragment {

    /**
     * Positions 0, 1 and 2 map to the default, distance and online titles below, so both arrays
     * change together.
     */
    private static final String[] SORTS = {"Default", "distance", "online"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFocusMainBinding binding = FragmentFocusMainBinding.inflate(inflater, container, false);
        binding.title.setCenterText(getString(R.string.bd_me_following));
        binding.title.setLeftClickListener(v -> requireActivity().finish());
        final String[] titles = {getString(R.string.follow_sort_default), getString(R.string.follow_sort_distance),
                getString(R.string.follow_sort_online)};
        binding.pViewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A fresh copy per page keeps follow_sort out of the parent's arguments. With no
                // arguments, the page gets only its sort.
                Bundle args = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
                args.putString("follow_sort", SORTS[position]);
                FocusChildFragment child = new FocusChildFragment();
                child.setArguments(args);
                return child;
            }

            @Override
            public int getCount() {
                return SORTS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabView.setViewPager(binding.pViewpager, titles);
        return binding.getRoot();
    }
}
