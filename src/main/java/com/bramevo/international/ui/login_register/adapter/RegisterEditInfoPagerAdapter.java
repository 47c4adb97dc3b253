/*
 * Serves ViewPager2 pages from a fragment list held as given, so page n is the list's nth
 * fragment.
 */
package com.bramevo.international.ui.login_register.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The register info steps as pages, in the order given. */
public class RegisterEditInfoPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public RegisterEditInfoPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                        List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the held instance rather than building a new one; position must lie within the
        // list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives no pages.
        return fragments == null ? 0 : fragments.size();
    }
}
