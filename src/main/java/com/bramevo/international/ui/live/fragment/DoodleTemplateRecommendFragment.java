/*
 * Shows recommended doodle templates in a two-column grid, filled by a presenter that sends lists
 * to showDataToUI under the "DATA_LIVE_DOODLE_LIST_TYPE5" state key. The presenter drives paging:
 * enableLoadMore connects the adapter's end-of-list callback to fetchMoreData, disableLoadMore
 * ends paging, and dismissDataLoading closes the current page and posts a completion event. Two
 * LiveEventBus observers, registered in onCreateConfigured, let other screens ask for a reload
 * that also scrolls to the top, and copy edited template data into the matching row. hotAdapter is
 * only created in onInitView, so the paging and data callbacks rely on the view being set up
 * first.
 */
package com.bramevo.international.ui.live.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveDoodleTemplateRecommendBinding;
import com.bramevo.international.ui.live.adapter.LiveDoodleTemplateHotAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.contact.DoodleContact;
import com.bramevo.international.ui.live.dialogfragment.LiveScrawlDrawPreViewFragment;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.presenter.DoodleTemplateRecommendPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class DoodleTemplateRecommendFragment extends MvpFragment<DoodleTemplateRecommendPresenter, FragmentLiveDoodleTemplateRecommendBinding> implements DoodleContact.DoodleTemplateListType {
    public LiveDoodleTemplateHotAdapter hotAdapter;

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void disableLoadMore() {
        // Turns paging off and shows the adapter's end-of-list footer, so scrolling to the bottom
        // no longer asks the presenter for more.
        hotAdapter.setEnableLoadMore(false);
        hotAdapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String type, boolean isSucceed) {
        super.dismissDataLoading(type, isSucceed);
        // Closes the pending load-more on success or failure alike, then posts 1 on
        // "livemain_refresh_doodle_complete" so listeners learn that loading has finished.
        hotAdapter.loadMoreComplete();
        LiveEventBus.get("livemain_refresh_doodle_complete", Integer.class).post(1);
    }

    @Override
    public void enableLoadMore() {
        hotAdapter.setEnableLoadMore(true);
        // The RecyclerView is passed as the scroll target, so the listener is only attached once
        // the binding exists; without a binding, paging is marked enabled but nothing calls
        // fetchMoreData.
        if (mViewBinding != null)
            hotAdapter.setOnLoadMoreListener(() -> {
                        getPresenter().fetchMoreData();

                    },
                    mViewBinding.doodleRecyclerView);
    }

    public boolean getPageInit() {
        // Returns false until a presenter exists, then reports the presenter's own init flag.
        if (getPresenterOrNull() == null) {
            return false;
        }
        return getPresenter().isInit();
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();

        LiveEventBus.get("livemain_refresh_doodle_template", Integer.class)
                .observe(this, integer -> runViewTask(() -> {
                    LogUtils.d("DoodleTemplateFragment Refresh recommend", "null != integer && integer == 0 = " + (null != integer && integer == 0));
                    // Only the value 1 starts a reload; null or any other value is just logged.
                    if (null != integer && integer == 1) {

                        if (hotAdapter != null) {
                            // Paging is switched off before the reload so the end-of-list callback
                            // cannot ask for a next page while the first page is being fetched
                            // again.
                            hotAdapter.setEnableLoadMore(false);
                        }

                        LogUtils.d("DoodleTemplateFragment Refresh recommend", "getPresenter() = " + (getPresenter() != null));

                        if (null != getPresenter()) {
                            getPresenter().refreshData();
                        }

                        // Scroll the list back to the top
                        if (null != mViewBinding) {
                            // A large negative y velocity flings the list upward, and RecyclerView
                            // clamps it to its maximum fling speed.
                            mViewBinding.doodleRecyclerView.fling(0, -100000);
                        }
                    }
                }));


        observeTemplatePreview();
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

        // Returning here leaves hotAdapter null, which is why the bus observers check it before
        // use.
        if (getActivity() == null || mViewBinding == null) {
            return;
        }

        mViewBinding.doodleRecyclerView.setClipToPadding(false);
        mViewBinding.doodleRecyclerView.setLayoutManager(new LiveGridLayoutManager(getActivity(), 2));
        mViewBinding.doodleRecyclerView.addItemDecoration(new RecyclerViewSpacing(getActivity(), 7, 7, 10));

        hotAdapter = new LiveDoodleTemplateHotAdapter(getFragmentActive(), true);

        hotAdapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        mViewBinding.doodleRecyclerView.setAdapter(hotAdapter);

        // Child clicks are debounced, then dispatched by the id of the tapped view.
        hotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            DoodleTemplateModel item = hotAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_avatar:
                case R.id.iv_doodle:
                    // Only items with author info open the preview; both dialog button fields are
                    // set to 1 and the source is marked FEATURED, and the child fragment manager
                    // ties the dialog to this fragment.
                    if (item != null && item.author_info != null) {
                        item.dialog_btn_1 = 1;
                        item.dialog_btn_2 = 1;
                        item.fromStatus = LiveProtos.Status.FEATURED;
                        LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), item);
                    }
                    break;
                case R.id.iv_like:
                    // Likes go straight to the presenter, without the author_info check that
                    // previews use.
                    getPresenter().setDoodleTemplateLike(item);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showDataToUI(String state, List data) {
        super.showDataToUI(state, data);

        // Only the TYPE5 state replaces the list, and setNewData swaps in the whole new list;
        // other states get only the base class handling.
        switch (state) {
            case "DATA_LIVE_DOODLE_LIST_TYPE5":
                List<DoodleTemplateModel> result =
                        TypeUtils.cast(data);
                hotAdapter.setNewData(result);
                break;
            default:
                break;
        }
    }

    /**
     * When a preview publishes an updated template, the first row with the same template_id gets
     * that data copied into it in place, and the whole list is redrawn because the row's position
     * is not tracked.
     */
    private void observeTemplatePreview() {
        LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW", DoodleTemplateModel.class)
                .observe(this, new Observer<DoodleTemplateModel>() {

                    @Override
                    public void onChanged(@Nullable DoodleTemplateModel templateModel) {
                        runViewTask(() -> {
                            if (hotAdapter != null) {
                                for (DoodleTemplateModel data : hotAdapter.getData()) {
                                    if (data.template_id == templateModel.template_id) {
                                        data.copy(templateModel);
                                        hotAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        });
                    }
                });
    }
}
