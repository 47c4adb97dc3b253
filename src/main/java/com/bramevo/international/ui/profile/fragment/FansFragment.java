/*
 * Builds the fans screen: a title bar whose back button finishes the host activity, and a pager
 * tied to a tab strip with one FansChildFragment per entry of SORTS. show passes the target uid as
 * fans_target_uid. Each page gets a copy of this fragment's arguments plus its sort under
 * fans_sort.
 */
package com.bramevo.international.ui.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentFansBinding;

/**
 * The fans list of the user given as fans_target_uid, one page per sort order (FansChildFragment).
 */
public class FansFragment extends BaseFragment {

    /**
     * Sort keys handed to the pages. Their order must match the titles array, because both are
     * read at the same position.
     */
    private static final String[] SORTS = {"Default", "distance", "online"};

    public static void show(Context context, String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("fans_target_uid", uid);
        TerminalActivity.showFragment(context, FansFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFansBinding binding = FragmentFansBinding.inflate(inflater, container, false);
        binding.title.setCenterText(getString(R.string.fans_list_title));
        binding.title.setLeftClickListener(v -> requireActivity().finish());
        final String[] titles = {getString(R.string.follow_sort_default), getString(R.string.follow_sort_distance),
                getString(R.string.follow_sort_online)};
        binding.pViewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Copying the arguments gives each page its own bundle, so writing fans_sort
                // changes neither the parent's arguments nor another page's.
                Bundle args = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
                args.putString("fans_sort", SORTS[position]);
                FansChildFragment child = new FansChildFragment();
                child.setArguments(args);
                return child;
            }

            @Override
            public int getCount() {
                // The page count comes from SORTS, so titles must hold at least as many entries.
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
