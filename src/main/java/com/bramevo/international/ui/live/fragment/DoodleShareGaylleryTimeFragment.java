/*
 * Shows a user's doodle templates in a two-column grid, fed by DoodleShareGaylleryTimePresenter.
 * It is built the same way as the hot gallery tab, but it answers the
 * "livemain_refresh_doodle_gayllery" event only when the TabModel key is 1. On a match it sets the
 * uid from the model's name, turns paging off, reloads and flings to the top. Completed loads post
 * "livemain_refresh_doodle_gayllery_complete", and like changes made in the preview dialog come
 * back over the bus and are copied into the list. The adapter is created in onInitView, and the
 * presenter callbacks that use it depend on that.
 */
package com.bramevo.international.ui.live.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveDoodleGaylleryEmptyBinding;
import com.bramevo.international.databinding.FragmentLiveDoodleTemplateRecommendBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveDoodleShareGaylleryHotAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.contact.DoodleContact;
import com.bramevo.international.ui.live.dialogfragment.LiveScrawlDrawPreViewFragment;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.model.TabModel;
import com.bramevo.international.ui.live.presenter.DoodleShareGaylleryTimePresenter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Uses the recommend layout binding, whose doodleRecyclerView holds the grid; the adapter field
 * stays null until onInitView runs with an activity and binding.
 */
public class DoodleShareGaylleryTimeFragment extends
        MvpFragment<DoodleShareGaylleryTimePresenter, FragmentLiveDoodleTemplateRecommendBinding>
        implements DoodleContact.DoodleTemplateListType {

    public LiveDoodleShareGaylleryHotAdapter adapter;

    @Override
    public boolean isLazyLoadEnabled() {
        // Returns true for the base fragment's lazy-load switch.
        return true;
    }

    @Override
    public void disableLoadMore() {
        // Called when the last page has been reached: paging goes off and the end-of-list footer
        // is shown.
        adapter.setEnableLoadMore(false);
        adapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String tag, boolean isFromCache) {
        super.dismissDataLoading(tag, isFromCache);
        adapter.loadMoreComplete();
        // Sent for every tag and for cached data as well, so any listener learns that a load has
        // finished.
        LiveEventBus.get("livemain_refresh_doodle_gayllery_complete", Integer.class).post(1);
    }

    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
        if (mViewBinding != null) {
            // Without a view binding, no listener is attached and further pages are never
            // requested.
            adapter.setOnLoadMoreListener(() -> getPresenter().fetchMoreData(), mViewBinding.doodleRecyclerView);
        }
    }

    /**
     * Returns false until a presenter exists, then returns the presenter's isInit.
     */
    public boolean getPageInit() {
        if (getPresenterOrNull() == null) {
            return false;
        } else {
            return getPresenter().isInit();
        }
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // The hot tab answers key 0, and this tab answers key 1; the name field is what becomes
        // the presenter's uid.
        LiveEventBus.get("livemain_refresh_doodle_gayllery", TabModel.class).observe(this, tabModel -> runViewTask(() -> {
            if (tabModel != null
                    && tabModel.key == 1) {
                if (adapter != null) {
                    // Paging is switched off for the reload and stays off until enableLoadMore
                    // runs.
                    adapter.setEnableLoadMore(false);
                }
                if (getPresenter() != null) {
                    getPresenter().setUid(tabModel.name);
                    getPresenter().refreshData();
                }
                if (mViewBinding != null) {
                    // The strong upward fling returns the grid to its first rows after a reload.
                    mViewBinding.doodleRecyclerView.fling(0, -100000);
                }
            }
        }));
        // Unlike the hot tab, there is no back-event observer here, so the only scroll-to-top
        // comes from the refresh event.
        observeTemplatePreview();
    }

    private void observeTemplatePreview() {
        LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW", DoodleTemplateModel.class).observe(this, new Observer<DoodleTemplateModel>() {
            @Override
            public void onChanged(@Nullable DoodleTemplateModel response) {
                runViewTask(() -> {
                    if (adapter != null) {
                        // Sync the like state of the previewed template into the list
                        for (DoodleTemplateModel item : adapter.getData()) {
                            // The first item with the same template_id takes over is_liked and
                            // liked_count, the whole list is redrawn, and the loop ends; if
                            // nothing matches, nothing changes.
                            if (item.template_id == response.template_id) {
                                item.is_liked = response.is_liked;
                                item.liked_count = response.liked_count;
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
        if (getActivity() != null) {
            if (mViewBinding != null) {
                mViewBinding.doodleRecyclerView.setClipToPadding(false);
                // Two columns per row.
                mViewBinding.doodleRecyclerView.setLayoutManager(new LiveGridLayoutManager(getActivity(), 2));
                mViewBinding.doodleRecyclerView.addItemDecoration(new RecyclerViewSpacing(getActivity(), 7, 7, 10));
                adapter = new LiveDoodleShareGaylleryHotAdapter(getFragmentActive());
                adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
                mViewBinding.doodleRecyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                    // Fast repeat taps are ignored, and so are items lacking author_info, since
                    // the like path reads the author's uid.
                    if (!ClickUtils.isFastDoubleClick()) {
                        DoodleTemplateModel item = adapter.getData().get(position);
                        if (item == null || item.author_info == null) {
                            return;
                        }
                        int id = view.getId();
                        if (id == R.id.iv_doodle) {
                            // The dialog settings are stored on the list item itself, so they stay
                            // on it after the preview closes.
                            item.dialog_btn_1 = 1;
                            item.dialog_btn_2 = 1;
                            item.fromStatus = LiveProtos.Status.PERSONAL;
                            item.noNeedGotoProfile = 1;
                            LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), item);
                        } else if (id == R.id.iv_like) {
                            // The like request goes through the presenter, and then a click event
                            // is tracked with the author's uid.
                            getPresenter().setDoodleTemplateLike(adapter.getData().get(position));
                            ProtoLiveUtils.doodleSimpleEventUid(LiveProtos.Event.LIVE_GRAFFITI_PERSONAL_PAGE_LIKE_CLICK, item.author_info.uid);
                        }
                    }
                });

                // The empty view is shown by the adapter whenever the list is empty; onReleaseView
                // clears this reference.
                emptyBinding = FragmentLiveDoodleGaylleryEmptyBinding.inflate(getLayoutInflater());
                ImageLoader.res(getFragmentActive(), R.drawable.icon_live_doodle_gayllery_empty).into(emptyBinding.ivBg);
                adapter.setEmptyView(emptyBinding.getRoot());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public FragmentLiveDoodleGaylleryEmptyBinding emptyBinding;

    @Override
    public void onReleaseView() {
        super.onReleaseView();
        if (emptyBinding != null) {
            emptyBinding = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showDataToUI(String tag, List data) {
        super.showDataToUI(tag, data);
        switch (tag) {
            case "DATA_LIVE_DOODLE_LIST_TYPE6":
                // Other tags are passed only to the base class; this one replaces the entire
                // adapter list with the delivered templates.
                List<DoodleTemplateModel> templates = (List<DoodleTemplateModel>) TypeUtils.cast(data);
                adapter.setNewData(templates);
                break;
        }
    }
}
