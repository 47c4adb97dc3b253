/*
 * Shows the hot-ranked doodle templates in a two-column grid and lets the user open a template's
 * preview or like it. Data and paging are driven through the DoodleTemplateListType callbacks:
 * showDataToUI replaces the list, enableLoadMore and disableLoadMore switch paging on and off, and
 * dismissDataLoading ends a load. Event-bus messages connect it to other screens. A refresh
 * request reloads the list and scrolls back to the top, each finished load posts a completion
 * event, and edits made in the preview dialog are copied into the matching list item. The adapter
 * is only assigned in onInitView, so the callbacks that use it without a null check rely on the
 * view having been set up first.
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
import com.bramevo.international.databinding.FragmentLiveDoodleTemplateHotBinding;
import com.bramevo.international.ui.live.adapter.LiveDoodleTemplateHotAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.contact.DoodleContact;
import com.bramevo.international.ui.live.dialogfragment.LiveScrawlDrawPreViewFragment;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.presenter.DoodleTemplateHotRankPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Doodle Gallery Hot Rank List
 */
public class DoodleTemplateHotRankFragment extends MvpFragment<DoodleTemplateHotRankPresenter, FragmentLiveDoodleTemplateHotBinding> implements DoodleContact.DoodleTemplateListType {

    /**
     * Shared by the paging callbacks, the click handler and the preview observer; stays null until
     * onInitView has run with an activity and a binding.
     */
    public LiveDoodleTemplateHotAdapter adapter;

    @Override
    public boolean isLazyLoadEnabled() {
        // Returning true opts this fragment into the base class's lazy loading.
        return true;
    }

    @Override
    public void disableLoadMore() {
        // Turning paging off and then calling loadMoreEnd leaves the footer in its "no more data"
        // state instead of asking for another page.
        adapter.setEnableLoadMore(false);
        adapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String flag, boolean ret) {
        // The load result (ret) is not checked here, so the footer is reset and the completion
        // event (value 1) is posted after every load, whether it succeeded or failed.
        super.dismissDataLoading(flag, ret);
        adapter.loadMoreComplete();

        // 关闭刷新
        LiveEventBus.get("livemain_refresh_doodle_complete", Integer.class).post(1);
    }

    @Override
    public void enableLoadMore() {
        adapter.setEnableLoadMore(true);
        if (mViewBinding != null) {
            // The listener is only attached when the binding exists, and each time it fires it
            // asks the presenter for the next page.
            adapter.setOnLoadMoreListener(() -> getPresenter().fetchMoreData(), mViewBinding.doodleRecyclerView);
        }
    }

    public boolean getPageInit() {
        // Returns false when no presenter is available yet; otherwise it returns the presenter's
        // own init flag.
        if (peekPresenter() == null) {
            return false;
        }
        return getPresenter().isInit();
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();

        LiveEventBus.get("livemain_refresh_doodle_template", Integer.class).observe(this, integer -> runViewTask(() -> {
            // onRefresh
            LogUtils.d("DoodleTemplateFragment Refresh hot", "null != integer && integer == 0 = " + (null != integer && integer == 0));

            // Only the value 0 starts a refresh; any other value is logged and ignored. Paging is
            // turned off first so a page request cannot run alongside the reload, and the large
            // negative fling velocity scrolls the grid back to the top.
            if (null != integer && integer == 0) {
                if (adapter != null) {
                    adapter.setEnableLoadMore(false);
                }

                LogUtils.d("DoodleTemplateFragment Refresh hot", "getPresenter() = " + (getPresenter() != null));

                if (getPresenter() != null) {
                    getPresenter().refreshData();
                }
                if (mViewBinding != null) mViewBinding.doodleRecyclerView.fling(0, -100000);
            }
        }));

        LiveEventBus.get("key_event_back_hot_doodle", Boolean.class).observe(this, flag -> {
            // The My list fragment's empty-state button posts true on this key, which scrolls this
            // grid back to the top.
            if (null != flag && flag) {
                if (mViewBinding != null) mViewBinding.doodleRecyclerView.fling(0, -100000);
            }
        });

        observePreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        // The status bar colour is applied before the activity null check below.
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        if (getActivity() == null || mViewBinding == null) return;

        mViewBinding.doodleRecyclerView.setClipToPadding(false);
        mViewBinding.doodleRecyclerView.setLayoutManager(new LiveGridLayoutManager(
                getActivity(), 2));
        mViewBinding.doodleRecyclerView.addItemDecoration(
                new RecyclerViewSpacing(getActivity(), 7, 7, 10));
        adapter = new LiveDoodleTemplateHotAdapter(getFragmentActive(), false);
        adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        mViewBinding.doodleRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            // The lambda parameter hides the field's name, so this.adapter is used to read the
            // row's model from the field.
            DoodleTemplateModel templateModel = this.adapter.getData().get(position);

            switch (view.getId()) {
                case R.id.iv_avatar:
                case R.id.iv_doodle:
                    // Avatar and image taps open the preview only when the model has author info.
                    // Before the model is handed to the preview, it is stamped with button values
                    // 1 and 1 and Status.TOP.
                    if (templateModel != null && templateModel.author_info != null) {
                        templateModel.dialog_btn_1 = 1;
                        templateModel.dialog_btn_2 = 1;
                        templateModel.fromStatus = LiveProtos.Status.TOP;
                        LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), templateModel);
                    }
                    break;
                case R.id.iv_like:
                    getPresenter().setDoodleTemplateLike(templateModel);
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
    public void showDataToUI(String flag, List list) {
        super.showDataToUI(flag, list);
        // Only DATA_LIVE_DOODLE_LIST_TYPE4 is handled here; setNewData replaces the whole list
        // rather than appending to it. All other flags are left to the base class.
        switch (flag) {
            case "DATA_LIVE_DOODLE_LIST_TYPE4":
                List<DoodleTemplateModel> result = (List<DoodleTemplateModel>) TypeUtils.cast(list);
                adapter.setNewData(result);
                break;
            default:
                break;
        }
    }

    /**
     * 监听模版预览界面的模版数据, 同步给列表中模版
     */
    private void observePreview() {
        // The preview dialog posts the template it changed. The first list item with the same
        // template_id gets those fields copied into it in place, and the whole grid is redrawn.
        // The loop stops at the first match, so if two items share an id only the first one is
        // updated.
        LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW",
                DoodleTemplateModel.class).observe(this, new Observer<DoodleTemplateModel>() {
            @Override
            public void onChanged(@Nullable DoodleTemplateModel template) {
                runViewTask(() -> {
                    if (adapter != null) {
                        for (DoodleTemplateModel model : adapter.getData()) {
                            if (model.template_id == template.template_id) {
                                model.copy(template);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                });
            }
        });
    }
}
