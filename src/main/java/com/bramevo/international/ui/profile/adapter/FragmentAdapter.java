/*
 * Supplies a two-page pager for one user's profile: position 0 builds a feed fragment and every
 * other position a detail fragment, each created fresh with the same user id under the "uid"
 * argument key. The adapter keeps the most recently built feed fragment so callers can reach it.
 */
package com.bramevo.international.ui.profile.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bramevo.international.ui.profile.fragment.UserProfileDetailFragment;
import com.bramevo.international.ui.profile.fragment.UserProfileFeedFragment;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    public String userId;
    /**
     * Null until getItem(0) first runs, and replaced whenever the state pager re-creates page 0.
     */
    public UserProfileFeedFragment feedFragment;

    public FragmentAdapter(FragmentManager fm, String userId) {
        // Only the page on screen is moved to the resumed state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.userId = userId;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        if (position == 0) {
            feedFragment = new UserProfileFeedFragment();
            Bundle args = new Bundle();
            args.putString("uid", userId);
            feedFragment.setArguments(args);
            return feedFragment;
        } else {
            Fragment detailFragment = new UserProfileDetailFragment();
            Bundle args = new Bundle();
            args.putString("uid", userId);
            detailFragment.setArguments(args);
            return detailFragment;
        }
    }

    public UserProfileFeedFragment getmFeedFragment() {
        return feedFragment;
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two branches of getItem.
        return 2;
    }
}
