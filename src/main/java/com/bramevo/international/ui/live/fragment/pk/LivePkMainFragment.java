/*
 * Hosts the PK page. show opens it in a TerminalActivity with no arguments. onCreateView builds a
 * pager with a single LivePkListFragment page under a tab row, plus a back arrow.
 */
package com.bramevo.international.ui.live.fragment.pk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLivePkMainBinding;

/**
 * The PK page (opened from a link or the doodle page): the PKs on air, as pairs of anchors.
 */
public class LivePkMainFragment extends BaseFragment {

    public static void show(Context context) {
        TerminalActivity.showFragment(context, LivePkMainFragment.class, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLivePkMainBinding binding = FragmentLivePkMainBinding.inflate(inflater, container, false);
        // The back arrow ends the whole host activity, not just this fragment; getActivity is null
        // once the fragment is detached, so it is checked first.
        binding.imgLeft.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // The child fragment manager ties the list page to this fragment's lifecycle.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new LivePkListFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.bd_live_pkchallenge_pktitle);
            }
        });
        // Bound after the adapter is set, so the tab row can read the single page title.
        binding.tabView.setViewPager(binding.viewPager);
        return binding.getRoot();
    }
}
