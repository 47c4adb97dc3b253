/*
 * Reads the author from the arguments, fills the header, and pages two tab fragments under the tab
 * view. The pull-to-refresh belongs to this page, not to the tabs. A pull posts the current page
 * index and the author's uid so the tabs can load, and a tab posting 1 on the complete event ends
 * the pull. On each page change, and once 100 ms after setup, refreshShownTab starts a pull if the
 * visible tab has not loaded. A tab's first load therefore takes the same path as a manual pull.
 */
package com.bramevo.international.ui.live.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveDoodleShareGaylleryBinding;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.model.TabModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * An author's doodle gallery: the author heads the page (avatar, name, background, how many
 * templates passed review) over two tabs of the author's shared templates, hot (key 0) and newest
 * (key 1). A pull reloads the shown tab: the tab hears "livemain_refresh_doodle_gayllery" with its
 * key and the author's uid as the tab name, and ends the pull with
 * "livemain_refresh_doodle_complete".
 */
public class DoodleShareGaylleryFragment extends CommonMvpFragment<FragmentLiveDoodleShareGaylleryBinding> {

    /**
     * The author travels as a Serializable under "author_info". Without it, onInitView stops
     * before any view is set up.
     */
    public static void show(Context context, DoodleTemplateModel.AuthorInfo authorInfo) {
        Bundle args = new Bundle();
        args.putSerializable("author_info", authorInfo);
        TerminalActivity.showFragment(context, DoodleShareGaylleryFragment.class, args);
    }

    /**
     * Null until onInitView reads the arguments. The pull listener reads its uid later.
     */
    public DoodleTemplateModel.AuthorInfo authorInfo;

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        if (getArguments() != null) {
            authorInfo = (DoodleTemplateModel.AuthorInfo) getArguments().getSerializable("author_info");
        }
        if (mViewBinding == null || authorInfo == null) {
            return;
        }
        mViewBinding.title.setCenterText(R.string.live_doodle_gallery);
        mViewBinding.title.setLeftClickListener(view -> finish());
        ImageLoader.url(getFragmentActive(), authorInfo.avatar).circle().into(mViewBinding.ivAvatar);
        ImageLoader.url(getFragmentActive(), authorInfo.photo_backgroud_image).into(mViewBinding.ivBg);
        mViewBinding.tvName.setText(authorInfo.name);
        // audited_count is shown as a plain number.
        mViewBinding.tvShareCount.setText(String.valueOf(authorInfo.audited_count));

        String[] titles = {getString(R.string.live_doodle_gallery_hits), getString(R.string.live_doodle_gallery_new)};
        // Page 0 is the hot tab and any other position is the newest tab. Titles and getCount
        // follow the titles array, so a third title would also need its own branch in getItem.
        mViewBinding.mainLiveNewViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new DoodleShareGaylleryHotFragment() : new DoodleShareGaylleryTimeFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mViewBinding.liveTabView.setViewPager(mViewBinding.mainLiveNewViewpager);
        // Only selecting a page triggers the check. The first page is handled by the delayed task
        // below.
        mViewBinding.mainLiveNewViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshShownTab();
            }
        });
        // For example, pulling on the second page for author uid 42 posts key 1 and name "42".
        mViewBinding.pullToRefreshLive.setOnRefreshListener(refreshLayout -> {
            // The callback can run after the view binding is gone.
            if (mViewBinding == null) {
                return;
            }
            TabModel tab = new TabModel();
            tab.key = mViewBinding.mainLiveNewViewpager.getCurrentItem();
            tab.name = String.valueOf(authorInfo.uid);
            LiveEventBus.get("livemain_refresh_doodle_gayllery", TabModel.class).post(tab);
        });
        // the first tab loads once the page is up
        postDelayViewTask(this::refreshShownTab, 100);
    }

    /** A tab that has not loaded yet loads through the pull. */
    public void refreshShownTab() {
        // The delayed task or a page change may arrive after the view is gone.
        if (mViewBinding == null) {
            return;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // A tab counts as shown only if it is resumed and holds the user-visible hint, which
            // FragmentPagerAdapter gives to its current page.
            boolean shown = fragment.isResumed() && fragment.getUserVisibleHint();
            if (fragment instanceof DoodleShareGaylleryHotFragment && shown && !((DoodleShareGaylleryHotFragment) fragment).getPageInit()
                    || fragment instanceof DoodleShareGaylleryTimeFragment && shown && !((DoodleShareGaylleryTimeFragment) fragment).getPageInit()) {
                // autoRefresh fires the pull listener above, which posts the reload event.
                // Returning here starts at most one pull per call.
                mViewBinding.pullToRefreshLive.autoRefresh();
                return;
            }
        }
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Observed with this fragment as lifecycle owner, so the observer ends with the fragment.
        // Only the value 1 ends the pull.
        LiveEventBus.get("livemain_refresh_doodle_complete", Integer.class).observe(this, integer -> {
            if (integer != null && integer == 1 && mViewBinding != null) {
                mViewBinding.pullToRefreshLive.finishRefresh();
            }
        });
    }
}
