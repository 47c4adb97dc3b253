/*
 * Shows one user's doodle templates in a two-column grid. DoodleShareGaylleryHotPresenter feeds
 * it: pages arrive through showDataToUI, and paging is switched on and off through enableLoadMore
 * and disableLoadMore. A "livemain_refresh_doodle_gayllery" bus event whose TabModel key is 0
 * takes the uid from the model's name, reloads the list and scrolls to the top. Every finished
 * load posts "livemain_refresh_doodle_gayllery_complete". Tapping a cell opens a preview dialog or
 * sends a like, and the like state the preview reports back over the bus is copied into the
 * matching item. The adapter only exists once onInitView has run with a view binding, and the
 * presenter callbacks rely on it.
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
import com.bramevo.international.databinding.FragmentLiveDoodleTemplateHotBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveDoodleShareGaylleryHotAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.contact.DoodleContact;
import com.bramevo.international.ui.live.dialogfragment.LiveScrawlDrawPreViewFragment;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.model.TabModel;
import com.bramevo.international.ui.live.presenter.DoodleShareGaylleryHotPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Fills the template-list view contract; the adapter field stays null until onInitView builds it,
 * and only does so when an activity and binding exist.
 */
public class DoodleShareGaylleryHotFragment extends
        MvpFragment<DoodleShareGaylleryHotPresenter, FragmentLiveDoodleTemplateHotBinding>
        implements DoodleContact.DoodleTemplateListType {

    public LiveDoodleShareGaylleryHotAdapter adapter;

    /**
     * Returns true for the base fragment's lazy-load switch.
     */
    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    /**
     * Used when no further pages exist: paging is turned off and the adapter shows its end-of-list
     * footer.
     */
    @Override
    public void disableLoadMore() {
        adapter.setEnableLoadMore(false);
        adapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String tag, boolean isFromCache) {
        super.dismissDataLoading(tag, isFromCache);
        adapter.loadMoreComplete();
        // Posted for every tag, whether or not the data came from cache, so listeners hear about
        // each finished load, including reloads started by the refresh event.
        LiveEventBus.get("livemain_refresh_doodle_gayllery_complete", Integer.class).post(1);
    }

    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
        if (mViewBinding != null) {
            // The listener is bound only when a view binding exists; reaching the bottom then asks
            // the presenter for the next page.
            adapter.setOnLoadMoreListener(() -> getPresenter().fetchMoreData(), mViewBinding.doodleRecyclerView);
        }
    }

    /**
     * Returns false while no presenter exists yet, so callers can ask before setup; otherwise it
     * returns the presenter's isInit.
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
        // Both gallery tab fragments listen to this event; key 0 selects this one, and the model's
        // name is passed on as the uid to load.
        LiveEventBus.get("livemain_refresh_doodle_gayllery", TabModel.class).observe(this, tabModel -> runViewTask(() -> {
            if (tabModel != null
                    && tabModel.key == 0) {
                if (adapter != null) {
                    // Paging stays off during the reload until enableLoadMore is called again.
                    adapter.setEnableLoadMore(false);
                }
                if (getPresenter() != null) {
                    getPresenter().setUid(tabModel.name);
                    getPresenter().refreshData();
                }
                if (mViewBinding != null) {
                    // A large negative y velocity flings the grid back toward the top so the
                    // reloaded first rows are in view.
                    mViewBinding.doodleRecyclerView.fling(0, -100000);
                }
            }
        }));
        // Only a true value scrolls the grid to the top; false or null does nothing.
        LiveEventBus.get("key_event_back_hot_doodle", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (mViewBinding != null) {
                    mViewBinding.doodleRecyclerView.fling(0, -100000);
                }
            }
        });
        observeTemplatePreview();
    }

    public final void observeTemplatePreview() {
        LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW", DoodleTemplateModel.class).observe(this, new Observer<DoodleTemplateModel>() {
            @Override
            public void onChanged(@Nullable DoodleTemplateModel response) {
                runViewTask(() -> {
                    if (adapter != null) {
                        // Sync the like state of the previewed template into the list
                        for (DoodleTemplateModel item : adapter.getData()) {
                            // Items match on template_id, and only the first match is updated
                            // before the whole list is redrawn. For example, a preview of template
                            // 42 that returns is_liked true and liked_count 8 overwrites just
                            // those two fields on the cell for 42.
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
                // Two cells per row.
                mViewBinding.doodleRecyclerView.setLayoutManager(new LiveGridLayoutManager(getActivity(), 2));
                mViewBinding.doodleRecyclerView.addItemDecoration(new RecyclerViewSpacing(getActivity(), 7, 7, 10));
                adapter = new LiveDoodleShareGaylleryHotAdapter(getFragmentActive());
                adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
                mViewBinding.doodleRecyclerView.setAdapter(adapter);
                adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                    // Rapid repeat taps are dropped, and items without author_info are skipped
                    // because the like branch reads author_info.uid.
                    if (!ClickUtils.isFastDoubleClick()) {
                        DoodleTemplateModel item = adapter.getData().get(position);
                        if (item == null || item.author_info == null) {
                            return;
                        }
                        int id = view.getId();
                        if (id == R.id.iv_doodle) {
                            // These flags are written onto the list item itself before it goes to
                            // the preview dialog, so they remain set on that item afterwards.
                            item.dialog_btn_1 = 1;
                            item.dialog_btn_2 = 1;
                            item.fromStatus = LiveProtos.Status.PERSONAL;
                            item.noNeedGotoProfile = 1;
                            LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), item);
                        } else if (id == R.id.iv_like) {
                            // The presenter carries out the like, and then a tracking event is
                            // sent with the author's uid.
                            getPresenter().setDoodleTemplateLike(adapter.getData().get(position));
                            ProtoLiveUtils.doodleSimpleEventUid(LiveProtos.Event.LIVE_GRAFFITI_PERSONAL_PAGE_LIKE_CLICK, item.author_info.uid);
                        }
                    }
                });
                // Empty-state view the adapter shows when the list has no items; its reference is
                // dropped in onReleaseView.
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
                // Only this tag is handled; any other tag reaches the base class alone. setNewData
                // swaps the adapter's whole list for the delivered one.
                List<DoodleTemplateModel> templates = (List<DoodleTemplateModel>) TypeUtils.cast(data);
                adapter.setNewData(templates);
                break;
        }
    }
}
