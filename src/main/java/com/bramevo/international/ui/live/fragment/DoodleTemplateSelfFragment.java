/*
 * Builds the page in onInitView: a horizontal strip of commonly used templates filled by the
 * presenter, and a two-page pager switched by tvHot and tvRecommend, whose colours mark the shown
 * page. The tabs learn what to load from event-bus posts of a page index. These are posted on
 * selection, on a pull, and once for page 0 after 100 ms. The presenter answers through
 * showDataToUI: a template list refills the strip and its count, and an error ends the pull. The
 * tabs end the pull by posting 1. A visibility event from elsewhere shows or hides the edit
 * button.
 */
package com.bramevo.international.ui.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveDoodleTemplateSelfBinding;
import com.bramevo.international.ui.live.adapter.LiveDoodleTemplateAdapter;
import com.bramevo.international.ui.live.dialogfragment.LiveScrawlDrawPreViewFragment;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.presenter.DoodleTemplatePresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * The user's doodle management: the commonly used templates on top, then two tabs, the user's own
 * and collected templates (key 0) and the sent ones (key 1). Edit toggles the tabs' edit mode
 * ("live_doodle_template_edit"); a pull reloads the strip and the shown tab
 * ("livemain_refresh_doodle_template_self" with its key), which ends the pull with
 * "livemain_refresh_doodle_complete_self".
 */
public class DoodleTemplateSelfFragment extends MvpFragment<DoodleTemplatePresenter, FragmentLiveDoodleTemplateSelfBinding> {

    /**
     * Opens the page with no arguments.
     */
    public static void show(Context context) {
        TerminalActivity.showFragment(context, DoodleTemplateSelfFragment.class, null);
    }

    /**
     * Holds the top strip. Only DATA_LIVE_DOODLE_LIST_TYPE1 fills it.
     */
    public LiveDoodleTemplateAdapter doodleAdapter;
    /**
     * Starts false. Each tap on edit flips it and posts the new value.
     */
    public boolean editing;

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        if (getActivity() == null || mViewBinding == null) {
            return;
        }
        mViewBinding.title.setCenterText(R.string.live_doodle_gallery);
        mViewBinding.title.setLeftClickListener(view -> finish());

        mViewBinding.myDoodleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.myDoodleRecyclerView.addItemDecoration(new RecyclerViewSpacing(getActivity(), 3, 0, 0));
        doodleAdapter = new LiveDoodleTemplateAdapter(getFragmentActive());
        // The strip never pages, and each result arrives whole through setNewData.
        doodleAdapter.setEnableLoadMore(false);
        doodleAdapter.setOnItemClickListener((adapter, view, position) -> {
            DoodleTemplateModel model = doodleAdapter.getItem(position);
            // A template without author_info cannot be previewed, so the tap is ignored.
            if (model == null || model.author_info == null) {
                return;
            }
            // Before the preview opens in the child fragment manager, the preview's button fields
            // and its GOTO_OPTION source status are set on the tapped model.
            model.dialog_btn_1 = 0;
            model.dialog_btn_2 = 1;
            model.fromStatus = LiveProtos.Status.GOTO_OPTION;
            LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), model);
        });
        mViewBinding.myDoodleRecyclerView.setAdapter(doodleAdapter);

        mViewBinding.mainLiveNewViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new DoodleTemplateMeFragment() : new DoodleTemplateSendFragment();
            }

            @Override
            public int getCount() {
                // Fixed at two pages, matching the two tab labels tvHot (0) and tvRecommend (1).
                return 2;
            }
        });
        mViewBinding.mainLiveNewViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabTextColors(position);
                // Posting the selected index asks the newly shown tab to load.
                LiveEventBus.get("livemain_refresh_doodle_template_self", Integer.class).post(position);
            }
        });
        // These labels only move the pager. Their colours change through onPageSelected.
        mViewBinding.tvHot.setOnClickListener(v -> mViewBinding.mainLiveNewViewpager.setCurrentItem(0));
        mViewBinding.tvRecommend.setOnClickListener(v -> mViewBinding.mainLiveNewViewpager.setCurrentItem(1));
        mViewBinding.tvTemplateEdit.setOnClickListener(v -> {
            editing = !editing;
            LiveEventBus.get("live_doodle_template_edit", Boolean.class).post(editing);
        });
        mViewBinding.pullToRefreshLive.setOnRefreshListener(refreshLayout -> {
            // The presenter reloads the strip, and the shown tab gets the current index. For
            // example, a pull on page 1 posts 1.
            getPresenter().refreshData();
            if (mViewBinding != null) {
                LiveEventBus.get("livemain_refresh_doodle_template_self", Integer.class).post(mViewBinding.mainLiveNewViewpager.getCurrentItem());
            }
        });
        // Colours are set by hand for the opening page, because onPageSelected does not fire for
        // the pager's first item.
        setTabTextColors(0);
        // the first tab loads once the page is up
        postDelayViewTask(() -> LiveEventBus.get("livemain_refresh_doodle_template_self", Integer.class).post(0), 100);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Only the value 1 ends the pull, and only while the view exists.
        LiveEventBus.get("livemain_refresh_doodle_complete_self", Integer.class).observe(this, integer -> {
            if (integer != null && integer == 1 && mViewBinding != null) {
                mViewBinding.pullToRefreshLive.finishRefresh();
            }
        });
        // A null value leaves the edit button as it is.
        LiveEventBus.get("live_doodle_template_manager_visible", Boolean.class).observe(this, visible -> {
            if (visible != null && mViewBinding != null) {
                mViewBinding.tvTemplateEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showDataToUI(String type, List data) {
        super.showDataToUI(type, data);
        // An unchecked cast of the presenter's list. A null list clears the strip and shows a
        // count of 0.
        if ("DATA_LIVE_DOODLE_LIST_TYPE1".equals(type) && doodleAdapter != null) {
            List<DoodleTemplateModel> models = TypeUtils.cast(data);
            doodleAdapter.setNewData(models);
            if (mViewBinding != null) {
                mViewBinding.tvNumber.setText(String.valueOf(models == null ? 0 : models.size()));
            }
        } else if ("DATA_LIVE_DOODLE_LIST_TYPE_ERROR1".equals(type) && mViewBinding != null) {
            // A failed load still ends the pull, so the spinner does not stay up.
            mViewBinding.pullToRefreshLive.finishRefresh();
        }
    }

    public final void setTabTextColors(int position) {
        if (mViewBinding != null) {
            // Page 0 makes tvHot white and tvRecommend grey. Any other page swaps the two.
            mViewBinding.tvHot.setTextColor(getResources().getColor(position == 0 ? R.color.colorWhite : R.color.color_8A8A8A));
            mViewBinding.tvRecommend.setTextColor(getResources().getColor(position == 0 ? R.color.color_8A8A8A : R.color.colorWhite));
        }
    }
}
