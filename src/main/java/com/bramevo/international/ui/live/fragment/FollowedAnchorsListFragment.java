/*
 * Shows a three-column grid of live rooms from followed anchors, plus recommendation cards, for a
 * presenter that pushes its results back through showDataToUI under string keys. onInitView builds
 * the views and starts a shimmer placeholder, and showDataToUI stops it after it either replaces
 * the adapter data or swaps in an error view. Item clicks go to openLiveRoom, which collects the
 * playable entries as a swipe list and opens PlayingOnliveFragment with requestCode;
 * onActivityResult then reports the pending anchor to the presenter. The load-more switches set
 * the listener and the bottom padding together, and onReleaseView detaches everything and nulls
 * the view fields.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.android.module.ui.view.shimmer.Shimmer;
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt;
import com.bramevo.international.ui.live.PageExposureReporter;
import com.bramevo.international.ui.live.adapter.LiveMainAnchorListAdapter;
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManagerForFollowed;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveFollowRecommendModel;
import com.bramevo.international.ui.live.model.LiveHouseModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.presenter.FollowedAnchorsListPresenter;
import com.bramevo.international.ui.live.util.LiveMode;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.nearby.util.NearbyUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.voice.utils.CommonUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FollowedAnchorsListFragment extends MvpFragment<FollowedAnchorsListPresenter> implements PageExposureReporter, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Created in initViews and set to null in onReleaseView, so any use after release must check
     * for null first.
     */
    public LiveMainAnchorListAdapter anchorAdapter;
    public RecyclerView recyclerView;
    public Dialog loadingDialog;
    public FrameLayout shimmerBg;
    public ShimmerFrameLayout shimmerView;
    /**
     * Passed to PlayingOnliveFragment.show and matched again in onActivityResult to recognise the
     * result of a room this fragment opened.
     */
    public final int requestCode = 9999;
    /**
     * Uid of the last anchor opened from a BluedLiveListData entry; it is consumed and cleared on
     * the first RESULT_OK for requestCode.
     */
    public String pendingAnchorUid = null;
    public NoConnOrErrorViewHolder errorViewHolder;
    /**
     * Stays -1 when the no-arg constructor is used; only the value 0 turns lazy loading off (see
     * isLazyLoadEnabled).
     */
    public int fragmentType = -1;

    public FollowedAnchorsListFragment() {
    }

    public FollowedAnchorsListFragment(int type) {
        fragmentType = type;
    }

    /**
     * Must run before any method that touches recyclerView, anchorAdapter, shimmerView or
     * errorViewHolder; onInitView calls it before startShimmer.
     */
    private void initViews() {
        recyclerView = rootView.findViewById(R.id.recyclerview_live_followed);
        loadingDialog = DialogUtils.getLoadingDialog(getActivity());

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        shimmerView = rootView.findViewById(R.id.shimmer_view);
        shimmerBg = rootView.findViewById(R.id.shimmer_bg);
        // Inflated with no parent because showNoDataOrErrorViews later moves it into the adapter's
        // empty view container.
        View noConnOrErrorView = mInflater.inflate(R.layout.live_anchors_list_error_new, null);
        errorViewHolder = new NoConnOrErrorViewHolder(noConnOrErrorView);
        // Stays hidden until showNoDataOrErrorViews is called with an error type other than 1.
        errorViewHolder.rootView.setVisibility(View.GONE);
        // Lets rows draw into the bottom padding that enableLoadMore and disableLoadMore change,
        // instead of being clipped at it.
        recyclerView.setClipToPadding(false);

        int spanCount = 3;
        RecyclerView.LayoutManager layoutManager = new LiveGridLayoutManagerForFollowed(getActivity(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        int topMargin = 0;
        recyclerView.addItemDecoration(new RecyclerViewSpacing(getActivity(), 3, topMargin, 7));
        anchorAdapter = new LiveMainAnchorListAdapter(getActivity(), getFragmentActive(), 1);
        // The adapter displays this view only while its data list is empty, which is why the error
        // branches of showDataToUI set an empty list.
        anchorAdapter.setEmptyView(errorViewHolder.rootView);
        anchorAdapter.setLoadMoreView(new RecyclerviewLoadMoreView());
        anchorAdapter.setOnItemClickListener(this);
        anchorAdapter.setOnItemLongClickListener(this);
        anchorAdapter.setOnItemChildClickListener(this);
        anchorAdapter.setRemoveListener(new LiveMainAnchorListAdapter.OnItemRemoveListener() {
            @Override
            public void onItemClick(@Nullable LiveMainAnchorListAdapter adapter, @NonNull View view, int poi) {
                if (adapter != null) {
                    FollowedAnchorsListFragment.this.onItemClick(adapter, view, poi);
                }
            }

            @Override
            public void onItemRemove(@NonNull BluedLiveListData data, int pos, @Nullable LiveMainAnchorListAdapter adapter) {
                if (null != adapter) {
                    adapter.remove(pos);
                    getPresenter().removeRecommend(pos);
                    ToastManager.showToast(R.string.bd_live_following_rec_toast);
                    BluedLiveListData liveListData = getPresenter().getNextData();
                    if (liveListData != null) {
                        adapter.addData(liveListData);
                    }
                    getPresenter().removeRecommendData(data.lid);

                    ProtoLiveUtils.pushLiveFollowRecommendEvent(LiveProtos.Event.LIVE_ROOM_PAGE_WONDERFUL_LIVE_COVER_X_CLICK, StringUtils.StringToLong(data.lid, 0), StringUtils.StringToLong(data.uid, 0));

                    // Once the inner list is empty, the first LiveFollowRecommendModel card is
                    // removed from the outer grid. The loop breaks right away because remove
                    // shifts the later indices.
                    if (adapter.getData().size() == 0) {
                        List<MultiItemEntity> data1 = anchorAdapter.getData();
                        if (!data1.isEmpty()) {
                            for (int i = 0; i < data1.size(); i++) {
                                MultiItemEntity itemEntity = data1.get(i);
                                if (itemEntity instanceof LiveFollowRecommendModel) {
                                    anchorAdapter.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(anchorAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change is broadcast on the event bus so that other components
                // can follow this list's scrolling.
                LiveEventBus.get("KEY_EVENT_LIVE_RECYCLER_SCROLL_STATE").post(newState);
            }
        });
    }

    public static void show(Context context) {
        TerminalActivity.showFragment(context, FollowedAnchorsListFragment.class, null);
    }

    /**
     * Ignores a fast second tap on the same view id and items that are null. The swipe list built
     * here comes from the adapter that was clicked, so for a recommendation card it holds only
     * that card's items.
     */
    public final void openLiveRoom(MultiItemEntity t, View view, String from, LiveMainAnchorListAdapter adapter) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (null == t) {
            return;
        }
        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
        List<MultiItemEntity> dataList = adapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity data = dataList.get(i);
            // Example: for [live itemType 0, live itemType 3, LiveHouseModel,
            // LiveFollowRecommendModel], the swipe list is the first and third entries. Live
            // entries qualify only with a non-empty lid and itemType 0, 1 or 14, and house entries
            // always qualify.
            if (data instanceof BluedLiveListData) {
                BluedLiveListData liveListData = (BluedLiveListData) data;
                if (!TextUtils.isEmpty(liveListData.lid) && !TextUtils.isEmpty(liveListData.lid)) {
                    if (liveListData.itemType == 0 || liveListData.itemType == 1 || liveListData.itemType == 14) {
                        multiItemEntityList.add(liveListData);
                    }
                }
            }
            if (data instanceof LiveHouseModel) {
                multiItemEntityList.add(data);
            }
        }

        LiveRoomData roomData = null;

        if (t instanceof BluedLiveListData) {
            BluedLiveListData liveListData = (BluedLiveListData) t;
            // anchor is dereferenced without a check, so a BluedLiveListData that reaches this
            // point needs a non-null anchor.
            roomData = new LiveRoomData(CommonTools.safeToLong(liveListData.lid), from, liveListData.uid, liveListData.anchor.name, liveListData.anchor.avatar, liveListData.anchor.vbadge);
            roomData.city_code = liveListData.city_code;
            roomData.live_url = liveListData.live_play;
            roomData.is_onlyfans_live_list = liveListData.is_onlyfans_live;
            // Only live entries set this, so opening a live house leaves any earlier uid in place.
            pendingAnchorUid = liveListData.uid;
            // The tracking event fires only from the followed list and only when lid and uid parse
            // as longs.
            if (from.equals("attention") && ResourceUtils.isLongString(liveListData.lid) && ResourceUtils.isLongString(liveListData.uid)) {
                ProtoLiveUtils.sendSecondPageRecodingRoomClick(Long.parseLong(liveListData.lid), Long.parseLong(liveListData.uid), "", LiveProtos.LiveType.FOLLOW_LIGHT_LIST, liveListData.avatar_frame_goods_id, LiveMode.INSTANCE.getType(liveListData), liveListData.birthday_party == 1);
            }
        }

        if (t instanceof LiveHouseModel) {
            LiveHouseModel liveHouseModel = (LiveHouseModel) t;
            // The numeric lid and uid are turned into strings for LiveRoomData, and the lid is
            // then parsed back into a long.
            String lidstr = liveHouseModel.getLid() + "";
            String uidstr = liveHouseModel.getUid() + "";
            roomData = new LiveRoomData(CommonTools.safeToLong(lidstr), "attention", uidstr, liveHouseModel.getTitle(), liveHouseModel.getCover_box(), "");
            // 标记直播房是直播屋
            roomData.live_house = 1;
            roomData.house_title = liveHouseModel.getTitle();
            roomData.house_avatar = liveHouseModel.getCover_box();
            roomData.house_id = liveHouseModel.getId();

            // A house id that is not numeric is tracked as 0.
            long hid = StringUtils.StringToLong(liveHouseModel.getId(), 0);
            ProtoLiveUtils.pushLiveHouse(LiveProtos.Event.LIVE_HOUSE_ENTER_CLICK, hid, liveHouseModel.getLid(), liveHouseModel.getUid(), LiveProtos.LiveType.HOT_LOCAL_HOT);
        }

        // roomData is still null when t is neither type, and then no room opens.
        if (roomData != null) {
            PlayingOnliveFragment.show(this, roomData, multiItemEntityList, "", getPresenter().getPage(), requestCode);
        }
    }

    /**
     * Guarded by shimmerStarted. stopShimmer never clears that flag, so after the first start,
     * later calls on this instance do nothing.
     */
    public final void startShimmer() {
        if (shimmerStarted)
            return;
        shimmerStarted = true;
        Shimmer.Builder builder = NearbyUtils.getRefreshShimmerBuilder();
        shimmerView.setShimmer(builder.build());
        shimmerView.setVisibility(View.VISIBLE);
        shimmerBg.setVisibility(View.VISIBLE);
        shimmerView.startShimmer();
    }

    public boolean shimmerStarted = false;

    /**
     * Hides both the shimmer and its background. It does not reset shimmerStarted.
     */
    public final void stopShimmer() {
        shimmerView.stopShimmer();
        shimmerView.setVisibility(View.GONE);
        shimmerBg.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_followed_anchors_list;
    }

    @Override
    public boolean isLazyLoadEnabled() {
        // Example: type 0 loads eagerly, while 1 and the default -1 both load lazily.
        return fragmentType != 0;
    }

    @Override
    public void disableLoadMore() {
        // 单独处理加载更多的开关
        anchorAdapter.setOnLoadMoreListener(() -> {}, recyclerView);
        anchorAdapter.setEnableLoadMore(false);
        Context context = getActivity();
        int bottom = context != null ? UiUtils.dip2px(context, 120) : 0;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottom);
    }

    @Override
    public void dismissDataLoading(String from, boolean isShowLoadingWhenRequest) {
        super.dismissDataLoading(from, isShowLoadingWhenRequest);
        // Ends any running load-more footer so that it can fire again, then posts 2 on the shared
        // refresh-complete channel.
        anchorAdapter.loadMoreComplete();
        LiveEventBus.get("livemain_refresh_complete", Integer.class).post(2);
    }

    @Override
    public void enableLoadMore() {
        // 单独处理加载更多的开关
        anchorAdapter.setEnableLoadMore(true);
        // Registering this fragment sends scroll-to-end triggers through onLoadMoreRequested to
        // the presenter's fetchMoreData.
        anchorAdapter.setOnLoadMoreListener(this, recyclerView);
        Context context = getActivity();
        int bottom = context != null ? UiUtils.dip2px(context, 10) : 0;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottom);
    }

    /**
     * Returns false until a presenter exists, so callers can ask before the page has been built.
     */
    public boolean getPageInit() {
        if (null == presenter) {
            return false;
        }
        return getPresenter().isInit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for requestCode 9999 with a uid still pending. Clearing the uid
        // afterwards makes the report one-shot per opened room.
        if (Activity.RESULT_OK == resultCode && requestCode == this.requestCode && null != pendingAnchorUid && anchorAdapter != null) {
            getPresenter().notifyAnchorOffline(pendingAnchorUid);
            pendingAnchorUid = null;
        }
    }

    @Override
    public void onInitView(final Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        initViews();
        // The shimmer covers the list from this point until the first showDataToUI call stops it.
        startShimmer();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.refresh_layout:
                // Asks the presenter again for the recommendation batch, passing true.
                getPresenter().requestRecommendListData(true);
                ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_ROOM_PAGE_WONDERFUL_CHANGE_BATCH_CLICK);
                break;
            case R.id.iv_start_recoding:
                // Guards against a stale position, such as -1 or an index past a shrunken list,
                // before indexing the data.
                if (position == -1 || position >= anchorAdapter.getData().size()) {
                    return;
                }
                // 预约提醒
                MultiItemEntity data = anchorAdapter.getData().get(position);
                if (data instanceof BluedLiveListData) {
                    // The reminder is requested and the item is set to remind_open_live 0 at once.
                    // Only that row is redrawn, without waiting for the presenter's answer.
                    getPresenter().remindOpenLive(((BluedLiveListData) data).uid);
                    ((BluedLiveListData) data).remind_open_live = 0;
                    adapter.notifyItemChanged(position);
                    ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_ROOM_PAGE_RECENT_BROADCAST_REMIND_CLICK);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rejects positions outside the clicked adapter's data, which may be the inner list of a
        // card.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        MultiItemEntity t = (MultiItemEntity) adapter.getData().get(position);
        if (t == null) {
            return;
        }
        if (t instanceof LiveHouseModel) {
            openLiveRoom(t, view, "attention", (LiveMainAnchorListAdapter) adapter);
        }

        if (t instanceof BluedLiveListData) {
            BluedLiveListData data = (BluedLiveListData) t;
            // itemType 0 and 12 open a room from "attention". itemType 3 opens the profile with
            // source 41 and tracks only numeric ids. itemType 14 opens with
            // "live_follow_recommend_list" and then reaches the empty default. Other types do
            // nothing.
            switch (data.itemType) {
                case 0:
                case 12:
                    // This local shadows the field of the same name and holds the adapter that was
                    // clicked.
                    LiveMainAnchorListAdapter anchorAdapter = (LiveMainAnchorListAdapter) adapter;
                    openLiveRoom(data, view, "attention", anchorAdapter);
                    break;
                case 3:
                    ProfileFragment.showFromUid(getActivity(), data.uid, 41);
                    if (ResourceUtils.isLongString(data.lid) && ResourceUtils.isLongString(data.uid)) {
                        ProtoLiveUtils.sendSecondPageRecodedRoomClick(Long.parseLong(data.lid), Long.parseLong(data.uid), "", LiveProtos.LiveType.FOLLOW_DISABLE_LIST, data.avatar_frame_goods_id);
                    }
                    break;
                case 14:
                    anchorAdapter = (LiveMainAnchorListAdapter) adapter;
                    openLiveRoom(data, view, "live_follow_recommend_list", anchorAdapter);
                    if (ResourceUtils.isLongString(data.lid) && ResourceUtils.isLongString(data.uid)) {
                        ProtoLiveUtils.pushFollowRecommendEvent(LiveProtos.Event.LIVE_ROOM_PAGE_WONDERFUL_RECOMMEND_CLICK, Long.parseLong(data.lid), Long.parseLong(data.uid), position);
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only itemType 3 and 0 offer unfollowing. The method returns true in every case, so the
        // long press never turns into a click.
        MultiItemEntity data1 = anchorAdapter.getData().get(position);
        if (data1 instanceof BluedLiveListData) {
            BluedLiveListData data = (BluedLiveListData) data1;
            if (data.itemType == 3 || data.itemType == 0) {
                String title = getString(R.string.biao_new_signin_tip);
                String message = getString(R.string.liveVideo_followingHost_label_cancelFocus);
                String left = getResources().getString(R.string.common_cancel);
                String right = getResources().getString(R.string.common_ok);
                CommonAlertDialog.showDialogWithTwo(getActivity(), title, message, left, right,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // When LivePreferencesUtils.getNOFIRST_LIVE_ATTEONTION() returns
                                // true, a second custom dialog must be confirmed before
                                // cacelAttiong runs. Otherwise the unfollow goes straight to the
                                // presenter.
                                if (LivePreferencesUtils.getNOFIRST_LIVE_ATTEONTION()) {
                                    Dialog dia_first = new AlertDialog.Builder(getActivity()).create();
                                    final Window window = dia_first.getWindow();
                                    // The custom layout is set after show(), because showing an
                                    // AlertDialog installs its own content, which would replace a
                                    // layout set earlier.
                                    dia_first.show();
                                    LinearLayout inflate = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_action,
                                            null);
                                    window.setContentView(inflate);
                                    // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog's window
                                    // interact with the input method.
                                    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                    dia_first.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                        @Override
                                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                            // Consumes only the back key, so this dialog can be
                                            // left only through its buttons. All other keys pass
                                            // through.
                                            return keyCode == KeyEvent.KEYCODE_BACK;
                                        }
                                    });
                                    TextView view = window.findViewById(com.bramevo.international.R.id.dialog_action_right);
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dia_first != null) {
                                                dia_first.cancel();
                                            }
                                            // The preference is written before the unfollow, so
                                            // the result of getNOFIRST_LIVE_ATTEONTION() can
                                            // change for the next long press.
                                            LivePreferencesUtils.setNOFIRST_LIVE_ATTEONTION();
                                            getPresenter().cacelAttiong(data.uid);
                                        }
                                    });
                                } else {
                                    getPresenter().cacelAttiong(data.uid);
                                }
                            }
                        }, null, null, true);
            }
        }
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        getPresenter().fetchMoreData();
    }

    /**
     * Does nothing before the views exist or after release. Otherwise it jumps to the top, adds a
     * strong upward fling, and then reloads the data.
     */
    public void refresh() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            recyclerView.fling(0, -100000);
            getPresenter().refreshData();
        }
    }

    @Override
    public void onReleaseView() {
        // Listeners and the load-more view are detached from the adapter before the field is
        // dropped, so the adapter does not keep calling back into this fragment.
        anchorAdapter.onRelease();
        anchorAdapter.setRemoveListener(null);
        anchorAdapter.setOnLoadMoreListener(null, null);
        anchorAdapter.setOnItemClickListener(null);
        anchorAdapter.setOnItemLongClickListener(null);
        anchorAdapter.setOnItemChildClickListener(null);
        anchorAdapter.setLoadMoreView(null);
        View emptyView = anchorAdapter.getEmptyView();
        if (emptyView != null) {
            ((ViewGroup) emptyView).removeAllViews();
        }
        anchorAdapter = null;
        recyclerView.clearOnScrollListeners();
        recyclerView.setAdapter(null);
        recyclerView = null;
        if (errorViewHolder != null) {
            errorViewHolder.unbind();
            errorViewHolder = null;
        }
        shimmerBg = null;
        shimmerView = null;
        // super runs last, because the steps above still need the views and the presenter.
        super.onReleaseView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void reportPageExposure() {
        // Calls that come within 500 ms of the previous one under this key are dropped, so a page
        // show is reported once per burst.
        if (CommonUtils.isFastClickEvent("live_follow_page_exposure", 500)) {
            return;
        }
        ProtoLiveUtilsKt.INSTANCE.pushMessage(LiveProtos.Event.LIVE_LIST_PAGE_SHOW, null, null, null, null,
                null, "", "merge_tab_voice", null, null, null, null, null,
                null, null, "FOLLOWED");
    }

    /**
     * 回到顶部，并且刷新
     */
    public void scrollToTopAndRefresh(final boolean isMainTabSelected) {
        if (recyclerView != null) {
            // 当前页是否有数据，用于判断是否应该刷新。
            boolean currentPageHasData = recyclerView.getChildCount() > 1;
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof LiveMainFragment) {
                LiveMainFragment fragment = (LiveMainFragment) parentFragment;
                // 是否存在关注更新角标。
                boolean hasRedDot = fragment.isFollowDotVisible();
                // 主Tab已选中，且当前页处于初始化状态。刷新
                if (isMainTabSelected && !getPresenter().isInit() && !currentPageHasData || hasRedDot) {
                    fragment.setRefresh();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showDataToUI(String from, final List data) {
        super.showDataToUI(from, data);
        // Maps the presenter's key to a branch. Unknown keys stay -1 and, like
        // "DATA_LIVE_FOLLOWED_RECOMMEND_EMPTY" (4), change no data; they only stop the shimmer
        // below.
        int msg = -1;
        switch (from) {
            case "DATA_LIVE_FOLLOWED":
                msg = 0;
                break;
            case "DATA_LIVE_FOLLOWED_ERROR":
                msg = 1;
                break;
            case "DATA_LIVE_HOT_ANCHOR_ERROR":
                msg = 2;
                break;
            case "DATA_LIVE_FOLLOWED_RECOMMEND":
                msg = 3;
                break;
            case "DATA_LIVE_FOLLOWED_RECOMMEND_EMPTY":
                msg = 4;
                break;
        }
        switch (msg) {
            case 0:
                List<MultiItemEntity> data1 = (List<MultiItemEntity>) TypeUtils.cast(data);
                // The followed result replaces the whole adapter list, including any
                // recommendation card that was in it.
                anchorAdapter.setNewData(data1);
                break;
            case 1:
            case 2:
                // The error payload is a list whose first Integer is the error type. A null or
                // empty list leaves the current data on screen.
                if (data != null) {
                    List<Integer> data12 = (List<Integer>) TypeUtils.cast(data);
                    if (data12.size() > 0) {
                        // The data is emptied first so that the adapter falls back to its empty
                        // view, which the next step fills.
                        anchorAdapter.setNewData(new ArrayList<>());
                        Integer errorType = data12.get(0);
                        if (errorType != null) {
                            showNoDataOrErrorViews(errorType);
                        }
                    }
                }
                break;
            case 3:
                List<BluedLiveListData> data13 = (List<BluedLiveListData>) TypeUtils.cast(data);
                // The new batch goes into the first LiveFollowRecommendModel card already in the
                // list. If there is no such card, the batch is dropped.
                if (anchorAdapter.getData().size() > 0) {
                    List<MultiItemEntity> data2 = anchorAdapter.getData();
                    for (MultiItemEntity itemEntity : data2) {
                        if (itemEntity instanceof LiveFollowRecommendModel) {
                            ((LiveFollowRecommendModel) itemEntity).setRecommend_list(data13);
                            anchorAdapter.notifyDataSetChanged();

                            break;
                        }
                    }
                }
                break;
        }
        // Runs for every key, so any presenter callback ends the loading placeholder.
        stopShimmer();
    }

    /**
     * Does nothing when the adapter has been released or has no empty view. The empty view is cast
     * to FrameLayout and cleared on each call, so the error view is never added twice.
     */
    public void showNoDataOrErrorViews(int errorType) {
        if (null != anchorAdapter) {
            FrameLayout nodata_view = (FrameLayout) anchorAdapter.getEmptyView();
            if (nodata_view == null) {
                return;
            }
            nodata_view.removeAllViews();
            // type 1 leaves the empty view blank, every other type shows the network error view
            if (errorType != 1) {
                nodata_view.addView(errorViewHolder.rootView);
                errorViewHolder.rootView.setVisibility(View.VISIBLE);
                ImageView no_image = errorViewHolder.rootView.findViewById(R.id.iv_empty);
                no_image.setImageResource(R.drawable.skin_common_failed_network);
            }
        }
    }

    /**
     * Holds only the error view's root so that onReleaseView can drop the reference through
     * unbind.
     */
    public static class NoConnOrErrorViewHolder {
        public View rootView;

        public NoConnOrErrorViewHolder(View rootView) {
            this.rootView = rootView;
        }

        /**
         * Only clears the reference. The view itself is detached by onReleaseView removing the
         * empty view's children.
         */
        public void unbind() {
            if (rootView != null) {
                rootView = null;
            }
        }
    }
}
