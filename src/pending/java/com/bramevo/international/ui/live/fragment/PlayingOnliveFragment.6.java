package com.bramevo.international.ui.live.fragment;
import android.content.Context;
import android.os.Build;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseProgramListDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.gift.fragment.LiveGiftPanelFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.LiveActionsModel;
import com.bramevo.international.ui.live.model.LiveGameModel;
import com.bramevo.international.ui.live.model.LiveHouseProgramAnchorModel;
import com.bramevo.international.ui.live.model.LiveJoinFanGiftModel;
import com.bramevo.international.ui.live.model.LiveMsgHitsRankingModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

/**
 * Live-room player fragment. Page one carries the full interactive controls; page two gets a
 * reduced copy of the header, box and gift views. Views that should receive room status changes
 * are collected in roomStatusListeners.
 */
public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding>
        implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver,
        View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback,
        OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener,
        PAGImageView.PAGImageViewListener {
    public Context context;
    public PlayingRTCManager rtcManager;
    public String comeCode;
    public PopLiveCenterWebView centerWebView;
    public FragmentPlayOnliveControllerBinding controllerBinding;
    public boolean isRTCModel;
    public LiveMsgManager liveMsgManager;
    public int mLiveState;
    public long mSessionId;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;
    public LiveGiftPanelFragment newGiftFragment;
    public PlayingGroupLiveViewManager playingGroupLiveViewManager;
    public LiveHeaderStartViewMsg startViewMsg;
    public String relationship = null;
    public int mLiveType = 0;
    public List<LiveRoomStatusListener> roomStatusListeners = new ArrayList<>();

    //初始化UI
    public final void initLiveViews() {
        mViewBindPageOne.liveMsgMainRoot.hideKeyboard.setOnClickListener(v -> hideSoftInput());

        //进入直播间开关气泡是否显示
        if (LivePreferencesUtils.getLiveEntranceBubbleShow() || !LiveRoomInfoManager.isLiveHouse()) {
            mViewBindPageOne.bubbleEntrance.setVisibility(View.GONE);
        } else {
            mViewBindPageOne.bubbleEntrance.setVisibility(View.VISIBLE);
            // The bubble is marked as shown as soon as it becomes visible. It therefore appears at
            // most once, and only in a live house.
            LivePreferencesUtils.setLiveEntranceBubbleShow(true);
        }

        // actionWebView setup is deferred to an idle moment rather than done during view
        // initialisation.
        postIdleTask(new Runnable() {
            @Override
            public void run() {
                mViewBindPageOne.actionWebView.initView(PlayingOnliveFragment.this);
            }
        });
        if (liveMsgManager != null) {
            liveMsgManager.reInitView(mViewBindPageOne.getRoot());
        }

        // Listener views are appended on every call, so calling this twice registers the same
        // views twice.
        roomStatusListeners.add(mViewBindPageOne.appointmentView);

        // 设置EditText 软键盘监听，用来处理礼物皮肤和键盘的切换
        setSoftInputChangedListener(height -> {
                    mViewBindPageOne.keyboardView.setVisibility(View.VISIBLE);

                    //keyboardView伪装成键盘
                    ViewGroup.LayoutParams layoutParams = mViewBindPageOne.keyboardView.getLayoutParams();
                    // keyboardView is sized to the reported soft-input height, so the bottom
                    // layout sits where the keyboard would be. A height above 0 reports -3 to
                    // onKeyboardChanged, and 0 reports -2.
                    layoutParams.height = height;
                    mViewBindPageOne.keyboardView.setLayoutParams(layoutParams);
                    mViewBindPageOne.keyboardView.getHeight();

                    //底部隐藏布局显示切换
                    onKeyboardChanged(height > 0 ? -3 : -2);
                }
        );

        // The watermark is shown only for live types 0 and 2. Other types leave its visibility
        // unchanged.
        if (mLiveType == 0 || mLiveType == 2) {
            mViewBindPageOne.liveHeaderView.setWaterMarkViewVisible(View.VISIBLE);
        }
        mViewBindPageOne.liveHeaderView.showAndHideAppointment();
        mViewBindPageOne.liveHeaderView.setAllOnClick(this);

        mViewBindPageOne.liveHeaderView.setOnRankClickListener(this::showHotRankDialog);
        mViewBindPageOne.liveHeaderView.setOnItemFollowListener(new LiveHouseProgramListDialog.OnItemFollowClickListener() {
            @Override
            public void onFollowCancel() {
                relationship = "0";
                if (mViewBindPageOne != null) {
                    mViewBindPageOne.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                }
                if (mViewBindPageTwo != null) {
                    mViewBindPageTwo.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                }
            }

            @Override
            public void onItemFollowClick(@NonNull LiveHouseProgramAnchorModel model) {
                PlayingOnliveFragment.forwardText(PlayingOnliveFragment.this, "" + model.getUid());
            }
        });

        // The box views are wired only when the controller layout exists, because boxView and
        // boxOpenPag come from it.
        if (controllerBinding != null) {
            startViewMsg.setConfigView(mViewBindPageOne.headerStartView, mViewBindPageOne.boxTargetView,
                    controllerBinding.serviceLayout.boxView, controllerBinding.serviceLayout.boxOpenPag, getContext());
        }

        roomStatusListeners.add(mViewBindPageOne.headerStartView);
        roomStatusListeners.add(mViewBindPageOne.headerEndView);

        mViewBindPageOne.llBubble.setNeedSendMsg(true);
        mViewBindPageOne.llBubble.setNeedVibrator(true);
        mViewBindPageOne.flHappyTimeLayout.setOnClickListener(this);

        updateFunctionMoreDot();

        createBoxAndTaskView();

        mViewBindPageOne.includeEditLayout.liveMsgEditChatBg.setOnClickListener(this);
        mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBg.setOnClickListener(this);

        mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setOnClickListener(this);
        mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setFocusable(true);
        // The hint text takes focus here, so the edit field does not grab it and raise the
        // keyboard on entry.
        mViewBindPageOne.includeEditLayout.liveMsgSendHintText.requestFocus();

        mViewBindPageOne.inputLayout.setOnClickListener(this);
        mViewBindPageOne.rtcUserInfoLayout.setOnClickListener(this);

        mViewBindPageOne.flGuidance.setOnClickListener(this);
        mViewBindPageOne.flSparking.setOnClickListener(this);

        mViewBindPageOne.liveGiftParent
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (controllerBinding != null) {
                            float[] one = controllerBinding.serviceLayout.mapView.getAnimatorNumber(mViewBindPageOne.liveGiftParent);
                            float[] two = controllerBinding.serviceLayout.mapView.getAnimatorNumber(mViewBindPageTwo.liveGiftParent);
                            PlayingOnliveFragment.setScreenPoints(PlayingOnliveFragment.this, new float[][]{
                                    one, two
                            });
                            // The listener removes itself only once controllerBinding exists, so
                            // the screen points are captured a single time. Until then it keeps
                            // firing on every layout pass. This step also reads mViewBindPageTwo,
                            // so page two must already be bound at that point.
                            mViewBindPageOne.liveGiftParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

        //补充点击事件注册
        mViewBindPageOne.includeEditLayout.liveMsgSendEdit.addTextChangedListener(sendTextWatcher);
        //功能扩展
        mViewBindPageOne.functionMoreView.setOnClickListener(this);
        //礼物小按钮
        mViewBindPageOne.liveGiftParent.setOnClickListener(this);
        //svg view
        mViewBindPageOne.liveGiftSvg.setOnClickListener(this);
        //新版送礼按钮
        mViewBindPageOne.liveGiftView.setOnClickListener(this);

        mViewBindPageOne.includeEditLayout.liveMsgSendTo.setOnClickListener(this);
        mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBtn.setOnClickListener(this);
        mViewBindPageOne.includeEditLayout.liveMsgEditChatBtn.setOnClickListener(this);

        showFamily();
        showGuideBtn();

        initActionRank(LiveFloatManager.getInstance().getActionModel());

        if (LiveRoomInfoManager.getLiveRoomData() != null){
            List<LiveMsgHitsRankingModel> list = LiveRoomInfoManager.getLiveRoomData().rankingModel;
            if (list != null){
                for (LiveMsgHitsRankingModel item : list){
                    if (item.type == 1){
                        // Countdowns are read back from the shared LiveEventTimer, keyed per
                        // session, so a rebuilt page resumes the running timers. Milliseconds are
                        // divided down to seconds, so 4500 ms becomes 4.
                        int time = LiveEventTimer.get("LIVE_TOP_MARK_TASK" + mSessionId).getTime() / 1000;
                        int marking_time = LiveEventTimer.get("LIVE_TOP_MARKING" + mSessionId).getTime() / 1000;
                        if (time > 0 && item.top_card != null) {
                            item.top_card.setCount_down(time);
                        }
                        // The marking timer is applied after the task timer, so when both are
                        // running the marking countdown is the value that remains.
                        if (marking_time > 0 && item.top_card != null) {
                            item.top_card.setCount_down(marking_time);
                        }
                    }
                }
            }

            refreshHitsRanking(list);

            if (LiveRoomInfoManager.getLiveRoomData().gameModels != null && !LiveRoomInfoManager.getLiveRoomData().gameModels.isEmpty()){
                // Every game model gets the same countdown. This timer key has no session suffix.
                int countDown = LiveEventTimer.get("LIVE_BLIND_BOX_SPARKING").getTime() / 1000;
                for (LiveGameModel model : LiveRoomInfoManager.getLiveRoomData().gameModels){
                    model.setCountdown(countDown);
                }
            }

            showHeaderFanClub();

            updateAnchorSeatCover(LiveRoomInfoManager.getLiveRoomData());
        }

        refreshRoomViews();

        showGameButtonGuide();
    }

    public void getJoinFanGift() {
        LiveHttpUtils.getJoinFanGift(new BluedUIHttpResponse<BluedEntityA<LiveJoinFanGiftModel>>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA<LiveJoinFanGiftModel> entity) {
                if (entity.hasData()) {
                    LiveJoinFanGiftModel giftModel = entity.getSingleData();
                    PlayingOnliveFragment.forwardJoinFanGift(PlayingOnliveFragment.this, giftModel);
                }
            }
        }, getFragmentActive());
    }

    public int getLiveState() {
        return mLiveState;
    }

    /**
     * Returns a label for the current room mode. Priority rises from the box state to group live
     * to PK, since later checks overwrite earlier ones. Box statuses 3 and 4 give "box_countdown",
     * other statuses from 0 to 7 give "box_doing", and anything else leaves the label empty.
     */
    public String getLiveType() {
        String name = "";

        if (mViewBindPageOne != null && null != mViewBindPageOne.headerStartView.getBoxView()) {
            int boxStatus = mViewBindPageOne.headerStartView.getBoxView().getStatus();
            if (boxStatus >= 0 && boxStatus < 8) {
                name = (boxStatus == 3
                        || boxStatus == 4) ? "box_countdown" : "box_doing";
            }
        }

        if (playingGroupLiveViewManager != null && playingGroupLiveViewManager.isGroupLive()) {
            name = "more";
        }

        if (isPKing()) {
            name = "pk";
        }

        return name;
    }

    //退出群聊房间
    public void goOutGroupLiveRoom() {
        if (rtcManager != null && isRTCModel) {
            rtcManager.goOutGroupLiveRoom();
        }
    }

    /**
     * A null room or a lid of 0 is ignored. Otherwise the RTC window is dismissed before the new
     * room opens, and this page then finishes.
     */
    public void goToOtherLive(LiveRoomData liveData) {
        if (liveData == null || liveData.lid == 0) {
            return;
        }

        dismissRTCWindow();

        show(context, liveData);
        finish();
    }

    /**
     * Elements that belong only to page one are hidden in the second page. These calls run even
     * when mViewBindPageTwo is null; the null check comes afterwards.
     */
    public final void initPageTwoViews() {
        hideViewInSecondPage(R.id.top_mark_view);
        hideViewInSecondPage(R.id.include_edit_layout);
        hideViewInSecondPage(R.id.function_more_view);
        hideViewInSecondPage(R.id.tv_function_more_dot);
        hideViewInSecondPage(R.id.live_msg_content_pullrefresh);
        hideViewInSecondPage(R.id.iv_new_msg);
        hideViewInSecondPage(R.id.live_msg_hListView);
        hideViewInSecondPage(R.id.live_msg_content_pullrefresh);
        hideViewInSecondPage(R.id.fl_guidance);
        hideViewInSecondPage(R.id.header_end_view);
        hideViewInSecondPage(R.id.fl_sparking);
        hideViewInSecondPage(R.id.appointment_view);
        hideViewInSecondPage(R.id.horn_view);

        if (null == mViewBindPageTwo) {
            return;
        }
        mViewBindPageTwo.flHappyTimeLayout.setOnClickListener(this);

        if (mLiveType == 0 || mLiveType == 2) {
            mViewBindPageTwo.liveHeaderView.setWaterMarkViewVisible(View.VISIBLE);
        }

        // Page two uses the simple box configuration, without the controller's box and open
        // animation.
        startViewMsg.setConfigSimpleView(mViewBindPageTwo.headerStartView, mViewBindPageTwo.boxTargetView);

        roomStatusListeners.add(mViewBindPageTwo.headerStartView);

        mViewBindPageTwo.liveGiftParent.setOnClickListener(this);
        mViewBindPageTwo.liveGiftView.setOnClickListener(this);
        mViewBindPageTwo.liveHeaderView.setAllOnClick(this);
        mViewBindPageTwo.liveHeaderView.setOnRankClickListener(this::showHotRankDialog);
        createSimpleBoxAndTaskView();
    }

    /**
     * The gift stub is hidden and the panel's selected tab is cleared, so the next open starts
     * from the default. The commit allows state loss, so hiding still works after the state has
     * been saved. The key listener, the gift board flag and dragging are restored even when no
     * panel exists.
     */
    public void hideNewGiftFragment() {
        if (controllerBinding != null) {
            controllerBinding.liveGiftStubId.setVisibility(View.GONE);
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        if (newGiftFragment != null) {
            newGiftFragment.outSelectTab = "";
            fragmentTransaction.hide(newGiftFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }

        resetKeyListener();

        PlayingDialogManager.getInstance().setGiftBoardShowing(false);
        setDragLayoutCanNotTouch(false);
    }

    /**
     * 隐藏pk求助框
     */
    public void hidePkingHelper() {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.ivPkHeler.setVisibility(View.GONE);
        }

    }

    public void hideView() {
        setBottomLayoutVisible(View.INVISIBLE);

        if (this.liveMsgManager != null) {
            this.liveMsgManager.setChatViewVisibility(View.INVISIBLE);
        }
    }

    public void initActionRank(LiveActionsModel actionModel) {
        if (this.mViewBindPageOne == null || actionModel == null) {
            return;
        }

        mViewBindPageOne.actionWebView.loadWebView(actionModel.activity_entry_link);
    }

    /**
     * Any existing manager has its chat listener for this session removed and is released first,
     * so the old and new managers never both receive messages.
     */
    public void initLiveMsg() {
        if (this.liveMsgManager != null) {

            if (null != this.liveMsgManager.liveMsgControler) {
                this.liveMsgManager.liveMsgControler.unLiveChatListener(mSessionId);
            }

            this.liveMsgManager.release();
            this.liveMsgManager = null;
        }

        this.liveMsgManager = LiveMsgTools.getInstance().initLiveMsgDataForLiveShow(this, mLiveType);
    }

    /**
     * A value of -1 means the only-fans state is unknown, so nothing is done. The layout is
     * updated only for a value of 1, and entry is tracked only when anchor_fan_status is 4.
     */
    public void initOnlyFans() {
        LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();

        if (liveRoomData != null && liveRoomData.is_onlyfans_live != -1) {
            if (liveRoomData.is_onlyfans_live == 1){
                updateOnlyFansLayout(false, false);

                if (liveRoomData.anchor_fan_status == 4){
                    ProtoLiveUtils.onlyFansEnterIn(LiveRoomUtils.getLiveType(comeCode));
                }
            }
        }
    }

    /**
     * Live states 2 and 3 both count as PK.
     */
    public boolean isPKing() {
        return getLiveState() == 2
                || getLiveState() == 3;
    }

    /**
     * Opens the inviting anchor's room as a "popular" entry, using the invite's play URL. The
     * floating window is closed before this page finishes.
     */
    public final void joinPkInviteRoom(LivePkInviteModel model) {
        dismissRTCWindow();

        LiveRoomData roomData = new LiveRoomData(model.lid, "popular", model.uid, model.name, model.avatar);
        roomData.live_url = model.live_play;
        show(context, roomData);

        LiveFloatManager.getInstance().close();

        finish();
    }

    /**
     * 跳转到直播间等级规则
     */
    public void jumpFansRule() {
        // A query separator is chosen so that gravity=4 can be appended whether or not the URL
        // already has parameters. For example, "a?x=1" becomes "a?x=1&gravity=4".
        String url = H5Url.get(15);
        String param = url.contains("?") ? "&" : "?";
        url = url + param + "gravity=" + 4;
        PlayingDialogManager.getInstance().showWebViewDialog(url);
    }

    /**
     * Returns at once if the fragment is detached. Dragging is turned off while the centre web
     * view is open.
     */
    public final void showCenterWebView(String url) {
        Context activity = getContext();
        if (activity == null) {
            return;
        }

        // From API 26 onward, a missing WebView provider can be detected beforehand, so a toast is
        // shown and nothing is created. On older versions, creation is attempted and an
        // InflateException is caught instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (WebView.getCurrentWebViewPackage() == null) {
                ToastManager.showToast("Please download 'Android System WebView' from App Store.");
                return;
            }
            centerWebView = new PopLiveCenterWebView(activity);
            centerWebView.initData(this);
            centerWebView.setOnDismissListener(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The web view is created and shown even when there is no controller layout to attach
            // it to.
            if (controllerBinding != null) {
                controllerBinding.serviceLayout.flWebview.addView(centerWebView, params);
            }
            centerWebView.showMenu(url);
            if (null != mViewBinding) {
                mViewBinding.viewDragLayout.tryCaptureView(false);
            }
        } else {
                try {
                    centerWebView = new PopLiveCenterWebView(activity);
                    centerWebView.initData(this);
                    centerWebView.setOnDismissListener(this);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (controllerBinding != null) {
                        controllerBinding.serviceLayout.flWebview.addView(centerWebView, params);
                    }
                    centerWebView.showMenu(url);

                    if (null != mViewBinding) {
                        mViewBinding.viewDragLayout.tryCaptureView(false);
                    }
                } catch (InflateException ex) {
                    ToastManager.showToast("Please download 'Android System WebView' from App Store.");
                }
        }
    }
}
