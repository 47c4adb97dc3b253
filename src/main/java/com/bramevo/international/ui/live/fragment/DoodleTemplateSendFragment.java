/*
 * Shows the doodle templates the user has sent, delivered under "DATA_LIVE_DOODLE_LIST_TYPE3", in
 * a two-column grid with an empty-state view for when the list has no items. Paging follows the
 * same presenter contract as the recommend list: enableLoadMore connects the end-of-list callback
 * to fetchMoreData, and dismissDataLoading closes the page and posts
 * "livemain_refresh_doodle_complete_self". Bus observers set up in onCreateConfigured switch edit
 * mode, reload and scroll to the top, redraw after a template is created, and copy preview edits
 * into the matching row. Item taps open share, rename, preview or add actions, and the preview
 * buttons depend on the template's consume_type. onDestroy clears the presenter's init flag, so
 * getPageInit afterwards reports false.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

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
import com.bramevo.international.ui.live.adapter.LiveDoodleTemplateSelfSendAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManager;
import com.bramevo.international.ui.live.contact.DoodleContact;
import com.bramevo.international.ui.live.dialogfragment.DoodleTemplateEditNameDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveScrawlDrawPreViewFragment;
import com.bramevo.international.ui.live.fragment.pk.LivePkMainFragment;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.presenter.DoodleTemplateSendPresenter;
import com.bramevo.international.utils.LogUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class DoodleTemplateSendFragment extends MvpFragment<DoodleTemplateSendPresenter, FragmentLiveDoodleTemplateRecyclerBinding> implements DoodleContact.DoodleTemplateListType {

    public LiveDoodleTemplateSelfSendAdapter selfSendAdapter;

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void disableLoadMore() {
        // Turns paging off and shows the end-of-list footer.
        selfSendAdapter.setEnableLoadMore(false);
        selfSendAdapter.loadMoreEnd();
    }

    @Override
    public void dismissDataLoading(String state, boolean isSucceed) {
        super.dismissDataLoading(state, isSucceed);
        // Closes the pending load-more whatever the outcome, then posts 1 so listeners know this
        // list has finished loading.
        selfSendAdapter.loadMoreComplete();
        LiveEventBus.get("livemain_refresh_doodle_complete_self", Integer.class).post(1);
    }

    @Override
    public void enableLoadMore() {
        selfSendAdapter.setEnableLoadMore(true);
        // Without a binding, paging is marked enabled but no listener is attached, because the
        // RecyclerView is needed as the scroll target.
        if (mViewBinding != null)
            selfSendAdapter.setOnLoadMoreListener(() -> {
                        getPresenter().fetchMoreData();
                    },
                    mViewBinding.doodleRecyclerView);
    }

    public boolean getPageInit() {
        // Returns false until a presenter exists, then reports the presenter's init flag, which
        // onDestroy resets.
        if (getPresenterOrNull() == null) {
            return false;
        }
        return getPresenter().isInit();
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();

        LiveEventBus.get("live_doodle_template_edit", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean show) {
                        if (show != null) {
                            // Toggles edit mode across the whole list. A null value is ignored.
                            // This can run before onInitView, when selfSendAdapter is still null
                            // and the event is skipped.
                            if (selfSendAdapter != null) {
                                selfSendAdapter.setEnableEdit(show);
                            }
                        }
                    }
                });
        LiveEventBus.get("livemain_refresh_doodle_template_self", Integer.class)
                .observe(this, integer -> {
                    LogUtils.d("KEY_EVENT_REFRESH_DOODLE_TEMPLATE_SELF SEND");
                    runViewTask(() -> {
                        // Only the value 1 reloads; paging is switched off first so no next-page
                        // request can overlap the fresh first page.
                        if (null != integer && integer == 1) {

                            LogUtils.d("START  SEND");

                            if (selfSendAdapter != null) {
                                selfSendAdapter.setEnableLoadMore(false);
                            }

                            getPresenter().refreshData();
                            // Scroll the list back to the top
                            if (mViewBinding != null) {
                                // A large negative y velocity flings upward and is clamped to
                                // RecyclerView's maximum fling speed.
                                mViewBinding.doodleRecyclerView.fling(0, -100000);
                            }
                        }
                    });
                });

        // A newly created template only triggers a redraw of the current rows; its data is not
        // used here and the list is not fetched again.
        LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW_CREATE", DoodleTemplateModel.class)
                .observe(this, templateModel -> {
                    if (selfSendAdapter != null)
                        selfSendAdapter.notifyDataSetChanged();
                });
        observeTemplatePreview();
    }

    @Override
    public void onDestroy() {
        // The init flag is cleared while the presenter is still reachable, before the base class
        // tears the fragment down.
        getPresenter().setInit(false);
        super.onDestroy();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_0F0F0F), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());

        FragmentActivity activity = getActivity();
        // Returning early leaves selfSendAdapter null; the bus observers check for this, but the
        // paging and data callbacks do not.
        if (activity == null || mViewBinding == null) {
            return;
        }

        mViewBinding.doodleRecyclerView.setClipToPadding(false);
        mViewBinding.doodleRecyclerView.setLayoutManager(new LiveGridLayoutManager(getActivity(), 2));
        mViewBinding.doodleRecyclerView.addItemDecoration(new RecyclerViewSpacing(getActivity(), 3, 3, 0));

        selfSendAdapter = new LiveDoodleTemplateSelfSendAdapter(getFragmentActive(), false);

        selfSendAdapter.setLoadMoreView(new RecyclerviewLoadMoreView());

        selfSendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            // getItem plus the null check below means a tap on a position with no item does
            // nothing.
            DoodleTemplateModel item = selfSendAdapter.getItem(position);
            if (null != item) {
                switch (view.getId()) {
                    case R.id.tv_share_doodle:
                        showPreviewAndTrackShare(item);
                        break;
                    case R.id.tv_edit_name:
                        // The template id is passed to the rename dialog as a string, together
                        // with the current title.
                        DoodleTemplateEditNameDialogFragment.show(getChildFragmentManager(), item.template_id + "", item.title);
                        break;
                    case R.id.iv_doodle:
                        // In edit mode, or without author info, a tap on the doodle does nothing.
                        // For example, consume_type 0 gives button fields 3 and 0, and any other
                        // value gives 2 and 1; the source is marked TEMPLET_GIFT.
                        if (!selfSendAdapter.getEnableEdit() && item.author_info != null) {
                            boolean buy = item.consume_type == 0;
                            item.dialog_btn_1 = buy ? 3 : 2;
                            item.dialog_btn_2 = buy ? 0 : 1;
                            item.fromStatus = LiveProtos.Status.TEMPLET_GIFT;
                            LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), item);
                        }
                        break;
                    case R.id.tv_add_commonly:
                        getPresenter().addDoodleTemplateList(item);
                        break;
                    default:
                        break;
                }
            }

        });
        // The adapter is attached only after its click listener is set.
        mViewBinding.doodleRecyclerView.setAdapter(selfSendAdapter);

        FragmentLiveDoodleTemplateEmptyBinding emptyBinding = FragmentLiveDoodleTemplateEmptyBinding.inflate(getLayoutInflater());
        // Converts 72dp to pixels for the top padding; at a density of 2 that is 144px.
        emptyBinding.getRoot().setPadding(0, UiUtils.dip2px(activity, 72.0F), 0, 0);
        emptyBinding.tvHint.setText(R.string.live_doodle_gallery_favorites_sent_empty_desc);
        // The manager button is hidden, so its click handler, which opens LivePkMainFragment, runs
        // only if the button is made visible.
        emptyBinding.flDoodleManager.setVisibility(View.GONE);
        emptyBinding.flDoodleManager.setOnClickListener(v -> LivePkMainFragment.show(getContext()));

        ImageLoader.res(getFragmentActive(), R.drawable.icon_live_hot_rank_empty).into(emptyBinding.ivBg);

        // The adapter shows this view in place of rows whenever its data list is empty.
        selfSendAdapter.setEmptyView(emptyBinding.getRoot());
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
    }

    @Override
    public void showDataToUI(String state, List data) {
        super.showDataToUI(state, data);

        // Putting the constant first makes a null state simply not match instead of throwing.
        if ("DATA_LIVE_DOODLE_LIST_TYPE3".equals(state)) {
            List<DoodleTemplateModel> result =
                    TypeUtils.cast(data);
            selfSendAdapter.setNewData(result);
        }
    }

    /**
     * Opens the preview with the model as it is, without setting the button fields, then records a
     * share-click event with the template id as a string and the TEMPLET_GIFT status.
     */
    private void showPreviewAndTrackShare(DoodleTemplateModel model) {
        LiveScrawlDrawPreViewFragment.show(getChildFragmentManager(), model);
        ProtoLiveUtils.doodleShareClick(LiveProtos.Event.LIVE_GRAFFITI_TEMPLET_SHARE_CLICK,
                model.template_id + "", LiveProtos.Status.TEMPLET_GIFT);
    }

    /**
     * Copies a previewed template's data into the first row with the same template_id, then
     * redraws the whole list, since the row's position is not known.
     */
    private void observeTemplatePreview() {
        LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW", DoodleTemplateModel.class)
                .observe(this, new Observer<DoodleTemplateModel>() {

                    @Override
                    @SuppressLint("NotifyDataSetChanged")
                    public void onChanged(@Nullable DoodleTemplateModel templateModel) {
                        runViewTask(() -> {
                            if (selfSendAdapter != null) {
                                for (DoodleTemplateModel data : selfSendAdapter.getData()) {
                                    if (data.template_id == templateModel.template_id) {
                                        data.copy(templateModel);
                                        selfSendAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        });
                    }
                });
    }
}
