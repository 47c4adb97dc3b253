/*
 * Bottom-anchored dialog that lists the wish results of the current live room. onCreateView binds
 * the layout's views and runs initView, which sets up the list adapter, subscribes to the
 * live-finish event and then calls initData. initData requests the wish list for the room id and
 * switches the loading, error and list views from the response callbacks. The inner adapter draws
 * each row from one result: up to three helper avatars, a helper-count sentence, a finished mark
 * and the wished gift's progress.
 */
package com.bramevo.international.ui.live.live_wish;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration;
import com.bramevo.international.ui.live.live_wish.model.LiveWishGiftModel;
import com.bramevo.international.ui.live.live_wish.model.LiveWishHelpUserModel;
import com.bramevo.international.ui.live.live_wish.model.LiveWishResultModel;
import com.bramevo.international.ui.live.live_wish.model.LiveWishStateExtra;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.LiveGiftModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife fills the annotated fields in onCreateView, and dataList is the list handed to the
 * adapter after each successful load.
 */
public class PlLiveWishResultHistoryListDialog extends BaseDialogFragment {
    @BindView(R.id.recycle_view)
    public RecyclerView recycle_view;
    @BindView(R.id.error_view)
    public View error_view;
    @BindView(R.id.loading_view)
    public View loading_view;
    public View rootView;
    public Unbinder unbinder;
    /**
     * Kept across loads: a non-empty response replaces its contents, while an empty or null one
     * leaves the previous rows in place.
     */
    public List<LiveWishResultModel> dataList = new ArrayList<>();
    public RecycleAdapter adapter;

    /**
     * Creates and shows the dialog under an empty tag and returns it so the caller can keep a
     * reference; no arguments are passed, because the room is read from LiveRoomInfoManager when
     * data loads.
     */
    public static PlLiveWishResultHistoryListDialog show(FragmentManager fg) {
        PlLiveWishResultHistoryListDialog dialog = new PlLiveWishResultHistoryListDialog();
        dialog.show(fg, "");
        return dialog;
    }

    @Override
    public void dismiss() {
        // Uses dismissAllowingStateLoss so that closing after the host has saved its state, for
        // example from the live-finish event, does not throw IllegalStateException.
        this.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a full-width window at the bottom with no window animation and a transparent
        // background; a touch outside cancels it, and the soft keyboard does not resize it.
        Dialog dialog = new Dialog(getLifecycleActivity(), R.style.transparentFrameWindowStyleLive);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_wish_result_user_history_layout, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(0);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        LiveUtils.setStatusBarTransparent(window);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here assigns recycle_view, error_view and loading_view, which initView and
        // initData use, so initView has to run after bind.
        rootView = inflater.inflate(R.layout.dialog_live_wish_result_user_history_layout, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings; the null check covers a destroy that happens before
        // onCreateView ran.
        if (unbinder != null)
            unbinder.unbind();
    }

    public final void initData() {
        // The room id is sent as text: the room's lid converted to a string, or "0" when no room
        // data is held.
        String lid = "";
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            lid = lid + LiveRoomInfoManager.getLiveRoomData().lid;
        } else {
            lid = "0";
        }
        // Every request, including a retry from the error view, hides the error view and shows the
        // loading view first.
        error_view.setVisibility(View.GONE);
        loading_view.setVisibility(View.VISIBLE);
        LiveHttpUtils.getWishList(new BluedUIHttpResponse<BluedEntity<LiveWishResultModel, LiveWishStateExtra>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int code, String msg) {
                // Shows the error view, which is clickable and calls initData again; the default
                // failure handling still runs afterwards.
                error_view.setVisibility(View.VISIBLE);
                return super.onUIFailure(code, msg);
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // Runs after both success and failure, so the loading view is hidden in either
                // case.
                loading_view.setVisibility(View.GONE);
            }

            @Override
            public void onUIUpdate(BluedEntity<LiveWishResultModel, LiveWishStateExtra> bluedEntity) {
                // Only a non-empty data list replaces the rows, and setNewData receives dataList
                // itself.
                if (bluedEntity != null && bluedEntity.data != null && !bluedEntity.data.isEmpty()) {
                    dataList.clear();
                    dataList.addAll(bluedEntity.data);
                    adapter.setNewData(dataList);
                }
            }
        }, lid);
    }

    /**
     * The adapter has to exist before initData is called, because the response callback calls
     * adapter.setNewData.
     */
    public final void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recycle_view.setLayoutManager(layoutManager);
        recycle_view.addItemDecoration(new BottomPaddingItemDecoration(getLifecycleActivity(), 0, 2, 0));
        adapter = new RecycleAdapter();
        recycle_view.setAdapter(adapter);
        // Observed with this dialog as the lifecycle owner, so the subscription ends with the
        // dialog; any LIVE_FINISH post closes the dialog, whatever its value.
        LiveEventBus.get("LIVE_FINISH", Integer.class).observe(PlLiveWishResultHistoryListDialog.this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer info_send_live_gift) {
                dismiss();
            }
        });
        initData();
    }

    @OnClick({R.id.tv_back, R.id.im_back, R.id.im_close, R.id.error_view})
    public void onViewClick(View view) {
        // Ignores taps that ClickUtils reports as a fast double click.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.error_view:
                initData();
                break;
            case R.id.im_back:
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.im_close:
                // Posts a null payload on the LIVE_WISH_USER_HISTORY_CLOSE key before closing, so
                // observers of that key hear about the close button; the back views only dismiss.
                LiveEventBus.get("LIVE_WISH_USER_HISTORY_CLOSE", LiveGiftModel.class).post(null);
                dismiss();
                break;
        }
    }

    /**
     * Starts with an empty list, and rows arrive later through setNewData from initData.
     */
    public class RecycleAdapter extends BaseQuickAdapter<LiveWishResultModel, BaseViewHolder> {
        public RecycleAdapter() {
            super(R.layout.item_live_wish_user_result_item, new ArrayList<>());
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, LiveWishResultModel LiveWishResultModel) {
            ImageView im_1 = baseViewHolder.getView(R.id.im_1);
            ImageView im_2 = baseViewHolder.getView(R.id.im_2);
            ImageView im_3 = baseViewHolder.getView(R.id.im_3);
            ImageView im_finish = baseViewHolder.getView(R.id.im_finish);
            TextView tv_pr_son = baseViewHolder.getView(R.id.tv_pr_son);
            TextView tv_wish_count = baseViewHolder.getView(R.id.tv_wish_count);
            TextView tv_help_text = baseViewHolder.getView(R.id.tv_help_text);
            ImageView im_gift = baseViewHolder.getView(R.id.im_gift);
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            TextView tv_beans = baseViewHolder.getView(R.id.tv_beans);
            ProgressBar progress_task = baseViewHolder.getView(R.id.progress_task);
            if (LiveWishResultModel == null) {
                return;
            }
            // All three avatar slots are hidden first because holders are reused, and only the
            // ranks that are present fill them again.
            im_1.setVisibility(View.GONE);
            im_2.setVisibility(View.GONE);
            im_3.setVisibility(View.GONE);
            if (LiveWishResultModel.rank != null && !LiveWishResultModel.rank.isEmpty()) {
                // Entries 0, 1 and 2 go to im_1, im_2 and im_3. A null entry leaves its slot
                // hidden, and entries after the third are ignored, so a rank of two users shows
                // only im_1 and im_2.
                for (int i = 0; i < LiveWishResultModel.rank.size(); i++) {
                    if (LiveWishResultModel.rank.get(i) != null) {
                        if (i == 0) {
                            showRankAvatar(im_1, LiveWishResultModel.rank.get(i));
                        }
                        if (i == 1) {
                            showRankAvatar(im_2, LiveWishResultModel.rank.get(i));
                        }
                        if (i == 2) {
                            showRankAvatar(im_3, LiveWishResultModel.rank.get(i));
                        }
                    }
                }
            }
            // Picks the helper sentence by count, inserting the count as a string. A count of 0
            // uses the no-helper text, 1 to 3 use the max3 text and anything above 3 uses the min3
            // text, so a count of 5 gives the min3 text formatted with "5". A negative count also
            // takes the max3 branch.
            if (LiveWishResultModel.count == 0) {
                tv_help_text.setText(getString(R.string.bd_live_wish_ongoing_viewer_nohelper));
            } else if (LiveWishResultModel.count <= 3) {
                tv_help_text.setText(String.format(getString(R.string.bd_live_wish_ongoing_viewer_max3), "" + LiveWishResultModel.count));
            } else {
                tv_help_text.setText(String.format(getString(R.string.bd_live_wish_ongoing_viewer_min3), "" + LiveWishResultModel.count));
            }
            // The finished mark is shown only for status 3.
            im_finish.setVisibility(LiveWishResultModel.status == 3 ? View.VISIBLE : View.GONE);
            bindGift(LiveWishResultModel.goods, im_gift, tv_name, tv_beans, progress_task, tv_pr_son, tv_wish_count);
        }

        /**
         * Makes the slot visible and loads the avatar as a circle with a placeholder and a
         * translucent white border of width 1.0; callers pass only non-null users.
         */
        public final void showRankAvatar(ImageView view, LiveWishHelpUserModel user) {
            view.setVisibility(View.VISIBLE);
            ImageLoader.url(getFragmentActive(), user.avatar)
                    .circle().placeholder(R.drawable.icon_user_bg)
                    .circleWithBorder(1.0f, 0xdfffffff)
                    .into(view);
        }

        /**
         * A null gift returns before any gift view is set. The ratio goes straight to the progress
         * bar. The current count uses color_ddffffff when it is 0 and color_FFC93F for any other
         * value. The max is passed through LiveUtils.getRTLDenominator for the total.
         */
        public final void bindGift(LiveWishGiftModel wishGiftModel, ImageView im_gift, TextView tv_name, TextView tv_beans, ProgressBar progress_task, TextView tv_pr_son, TextView tv_wish_count) {
            if (wishGiftModel == null) {
                return;
            }
            ImageLoader.url(getFragmentActive(), wishGiftModel.icon).into(im_gift);
            tv_name.setText(wishGiftModel.name);
            tv_beans.setText("" + wishGiftModel.beans);
            progress_task.setProgress(wishGiftModel.ratio);
            tv_pr_son.setTextColor(wishGiftModel.current == 0 ? getResources().getColor(R.color.color_ddffffff) : getResources().getColor(R.color.color_FFC93F));
            tv_pr_son.setText("" + wishGiftModel.current);
            tv_wish_count.setText(LiveUtils.getRTLDenominator("" + wishGiftModel.max));
        }
    }
}
