/*
 * Builds the pages for a chat panel pager. Page 0 is an emotion fragment and every later page is a
 * GIF fragment. Each new fragment gets the same hashcode string under "fragment_hashcode_key" in
 * its arguments. The tab list sets only the page count, not which fragment a page shows.
 */
package com.bramevo.international.ui.chat.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bramevo.android.module.ui.view.layout.tablayout.model.CustomTabEntity;
import com.bramevo.international.ui.chat.fragment.MsgChildEmotionFragment;
import com.bramevo.international.ui.chat.fragment.MsgChildGifFragment;

import java.util.ArrayList;

public class MsgChildFragmentAdapter extends FragmentPagerAdapter {
    public final ArrayList<CustomTabEntity> tabEntities;
    public String fragmentHashcode;

    public MsgChildFragmentAdapter(FragmentManager fm, ArrayList<CustomTabEntity> tabEntities,String fragmentHashcode) {
        super(fm);
        this.tabEntities = tabEntities;
        this.fragmentHashcode = fragmentHashcode;
    }

    @Override
    public int getCount() {
        // A null tab list gives zero pages instead of throwing, so the pager shows nothing.
        return tabEntities != null ? tabEntities.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle bundle;
        // Any position other than 0 falls to the GIF fragment, so a third tab would show a second
        // GIF page.
        if (position == 0) {
            fragment = new MsgChildEmotionFragment();
            bundle = new Bundle();
            bundle.putString("fragment_hashcode_key",fragmentHashcode);
            fragment.setArguments(bundle);
        } else {
            fragment = new MsgChildGifFragment();
            bundle = new Bundle();
            bundle.putString("fragment_hashcode_key",fragmentHashcode);
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
