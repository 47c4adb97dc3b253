/*
 * Shows the current user's own and collected doodle templates in a two-column grid, with an edit
 * mode, sharing, adding to commonly used templates, and removal. Paging follows the same callback
 * contract as the hot list but uses "_self" event keys. A remove tap depends on who wrote the
 * template. The user's own template, or one with no author info, is removed from the list at once
 * and deleted through the presenter. Anyone else's is passed to collectDoodleTemplate and is taken
 * out of the list later, in cancelCollect, when DATA_LIVE_DOODLE_CANCEL_COLLECT arrives. When the
 * list is empty, an empty view offers a way back to the hot list, and each reload reports whether
 * the manager entry should be shown.
 */
package com.bramevo.international.ui.live.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLiveDoodleTemplateEmptyBinding;
import com.bramevo.international.databinding.FragmentLiveDoodleTemplateRecyclerBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveDoodleTemplateMeAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.contact.DoodleContact;
import com.bramevo.international.ui.live.dialogfragment.LiveScrawlDrawPreViewFragment;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.presenter.DoodleTemplateMePresenter;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Doodle Gallery My List
 */
public class DoodleTemplateMeFragment extends MvpFragment<DoodleTemplateMePresenter, FragmentLiveDoodleTemplateRecyclerBinding> implements DoodleContact.DoodleTemplateListType {

    /**
     * Assigned in onInitView; the edit-mode observer and the paging callbacks use it without a
     * null check.
     */
    public LiveDoodleTemplateMeAdapter adapter;
    /**
     * Inflated once in onInitView and handed to the adapter, which shows it while the list has no
     * items.
     */
    public FragmentLiveDoodleTemplateEmptyBinding emptyBinding;

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void disableLoadMore() {
        // This marks the list as fully loaded, so scrolling to the end shows the end footer and no
        // further fetch is made.
        adapter.setEnableLoadMore(false);
        adapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String flag, boolean ret) {
        // The completion event uses the "_self" key, so the listener for this list stays separate
        // from the hot list's listener.
        super.dismissDataLoading(flag, ret);
        adapter.loadMoreComplete();

        // 关闭刷新
        LiveEventBus.get("livemain_refresh_doodle_complete_self", Integer.class).post(1);
    }

    @Override
    public void enableLoadMore() {
        // Paging is turned on even without a binding, but a listener is only attached when the
        // binding exists; each time it fires it fetches the next page.
        adapter.setEnableLoadMore(true);
        if (mViewBinding != null) {
            adapter.setOnLoadMoreListener(() -> getPresenter().fetchMoreData(), mViewBinding.doodleRecyclerView);
        }
    }

    public boolean getPageInit() {
        // Returns false when no presenter is available yet; otherwise it returns the presenter's
        // init flag, which onDestroy clears.
        if (peekPresenter() == null) {
            return false;
        }
        return getPresenter().isInit();
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();

        // 编辑模式
        LiveEventBus.get("live_doodle_template_edit", Boolean.class).observe(this, flag -> runViewTask(() -> {
            // A null flag leaves edit mode unchanged. The adapter's edit state also decides, in
            // the click handler, whether tapping an item opens the preview.
            if (null != flag) {
                adapter.setEnableEdit(flag);
            }
        }));

        // 通知刷新
        LiveEventBus.get("livemain_refresh_doodle_template_self", Integer.class).observe(this, integer -> {
            LogUtils.d("KEY_EVENT_REFRESH_DOODLE_TEMPLATE_SELF  ME");

            runViewTask(() -> {
                // Only the value 0 triggers a reload. Paging is turned off before refreshData, and
                // the strong upward fling returns the grid to the top.
                if (null != integer && integer == 0) {
                    LogUtils.d("START  ME");

                    if (adapter != null) {
                        adapter.setEnableLoadMore(false);
                    }
                    getPresenter().refreshData();
                    if (mViewBinding != null) mViewBinding.doodleRecyclerView.fling(0, -100000);
                }
            });
        });

        observePreview();
    }

    @Override
    public void onDestroy() {
        // The init flag is cleared before the base class tears the fragment down, so getPageInit
        // reports false afterwards.
        getPresenter().setInit(false);
        super.onDestroy();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());


        FragmentActivity activity = getActivity();
        // The activity is kept in a local variable so it can later be used to convert the empty
        // view's padding from dp to pixels.
        if (activity == null || mViewBinding == null) return;

        mViewBinding.doodleRecyclerView.setClipToPadding(false);
        mViewBinding.doodleRecyclerView.setLayoutManager(new LiveGridLayoutManager(
                getActivity(), 2));
        mViewBinding.doodleRecyclerView.addItemDecoration(
                new RecyclerViewSpacing(getActivity(), 3, 3, 0));
        adapter = new LiveDoodleTemplateMeAdapter(getFragmentActive(), true);
        adapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            // The item is read through the lambda's adapter parameter, and a null item ends the
            // click before any action runs.
            DoodleTemplateModel templateModel = (DoodleTemplateModel) adapter.getItem(position);
            String selfUid = UserInfo.getInstance().getUserId(); // 当前登录用户

            if (templateModel == null) return;

            switch (view.getId()) {
                case R.id.tv_share_doodle: // 分享
                    shareTemplate(templateModel);
                    break;
                case R.id.tv_add_commonly: // 添加到常用
                    getPresenter().addDoodleTemplateList(templateModel);
                    break;
                case R.id.iv_remove: // 删除或取消收藏
                    // The uid is turned into a string so it can be compared with the logged-in id.
                    // For example, with selfUid "42" and author uid 42, the string "42" matches
                    // and the template is deleted. Any other author, such as uid 7, takes the else
                    // branch instead.
                    if (templateModel.author_info == null || selfUid.equals("" + templateModel.author_info.uid)) {
                        try {
                            // remove returns the model it took out of the list, which supplies the
                            // id for the delete call. Any exception from the removal, the redraw
                            // or the presenter call is printed and then swallowed.
                            templateModel = (DoodleTemplateModel) adapter.getData().remove(position);
                            adapter.notifyDataSetChanged();
                            getPresenter().removeDoodleTemplate(templateModel.template_id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The item stays in the list at this point; cancelCollect removes it later
                        // when showDataToUI receives its id.
                        getPresenter().collectDoodleTemplate(templateModel.template_id);
                    }
                    break;
                case R.id.iv_avatar:
                case R.id.iv_doodle:
                    // In edit mode, tapping an item never opens the preview. Outside edit mode,
                    // the model is stamped with button values 2 and 1 and Status.MY_TEMPLET before
                    // it is shown.
                    if (!this.adapter.getEnableEdit() && templateModel.author_info != null) {
                        templateModel.dialog_btn_1 = 2;
                        templateModel.dialog_btn_2 = 1;
                        templateModel.fromStatus = LiveProtos.Status.MY_TEMPLET;
                        LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), templateModel);
                    }
                    break;
                default:
                    break;
            }
        });
        mViewBinding.doodleRecyclerView.setAdapter(adapter);

        // 空数据显示
        emptyBinding = FragmentLiveDoodleTemplateEmptyBinding.inflate(getLayoutInflater());
        // Adds 72dp, converted to pixels, as top padding above the empty content.
        emptyBinding.getRoot().setPadding(0, UiUtils.dip2px(activity, 72), 0, 0);
        emptyBinding.flDoodleManager.setOnClickListener(v -> {
            // Posting true makes the hot rank list scroll to its top before this screen closes.
            LiveEventBus.get("key_event_back_hot_doodle", Boolean.class).post(true);
            finish();
        });

        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_hot_rank_empty).into(emptyBinding.ivBg);
        emptyBinding.tvHint.setText(R.string.live_doodle_gallery_my_collection_empty_desc);
        emptyBinding.tvButton.setText(R.string.live_doodle_gallery_my_collection_empty_hits);

        // The adapter shows this view in place of rows whenever its data is empty.
        adapter.setEmptyView(emptyBinding.getRoot());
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
        List<DoodleTemplateModel> result;

        switch (flag) {
            // The manager entry is made visible only when the new list has at least one template;
            // an empty result hides it.
            case "DATA_LIVE_DOODLE_LIST_TYPE2":
                result = (List<DoodleTemplateModel>) TypeUtils.cast(list);
                adapter.setNewData(result);
                // 有数据时显示管理入口
                LiveEventBus.get("live_doodle_template_manager_visible", Boolean.class).post(!result.isEmpty());
                break;
            case "DATA_LIVE_DOODLE_CANCEL_COLLECT":
                // The removed template's id is carried as the first element of the list and cast
                // to Long.
                cancelCollect((Long) TypeUtils.cast(list.get(0)));
                break;
            default:
                break;
        }
    }

    public final void shareTemplate(DoodleTemplateModel template) {
        // 模版分享预览
        LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), template);
        ProtoLiveUtils.doodleShareClick(LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_SHARE_CLICK, "" + template.template_id, LiveProtos.Status.MY_TEMPLET);
    }

    /**
     * 通过模版id从列表中移除已取消收藏的模版
     */
    public void cancelCollect(Long id) {
        // A null id does nothing. The search is linear and uses -1 as the "not found" marker, so
        // only the first item with a matching id is removed. For example, with ids [5, 9, 9] and
        // id 9, only position 1 is removed.
        if (id != null) {
            List<DoodleTemplateModel> data = adapter.getData();
            int removePosition = -1;
            for (int position = 0; position < data.size(); position++) {
                if (data.get(position).template_id == id) {
                    removePosition = position;
                    break;
                }
            }
            if (removePosition != -1) {
                adapter.getData().remove(removePosition);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 监听模版预览界面的模版数据, 同步给列表中模版
     */
    private void observePreview() {
        // This works the same way as in the hot list: the first item whose template_id matches
        // gets the previewed template's fields copied into it, and the grid is then redrawn.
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
