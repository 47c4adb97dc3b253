/*
 * Gives the Pager2TabLayout inner pager adapter a gift-panel type, passing the fragment manager
 * and lifecycle straight to the parent constructor.
 */
package com.bramevo.international.ui.live.gift;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public class LiveGiftPanelPagerAdapter extends Pager2TabLayout.InnerPagerAdapter {
    public LiveGiftPanelPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
    }
}
