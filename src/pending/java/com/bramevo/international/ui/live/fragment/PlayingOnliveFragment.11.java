package com.bramevo.international.ui.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bramevo.android.chat.data.JoinLiveResult;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.adapter.ViewPagerAdapter;
import com.bramevo.international.ui.live.bizview.LiveRoomActiveFrameView;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidanceDiscountDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidanceTipsDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSelfFanClubUpLevelNoticeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.PkBoxDetailsDialog;
import com.bramevo.international.ui.live.dialogfragment.PkBoxGetGiftDialog;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.gift.manager.LiveGiftManager;
import com.bramevo.international.ui.live.group_live.fragment.PlayingGroupLiveJoinRoomDialog;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveUploadTimerManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.PlayingOnlineManager;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.util.LiveGiftPayTools;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.share_custom.LiveShareView;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.view.tip.model.DialogWith6PW;
import com.jeremyliao.liveeventbus.LiveEventBus;
import org.libpag.PAGImageView;

/**
 * 直播房间
 */
public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {
    public long mSessionId;
    public boolean mIsFirstOnResume = true;

    public boolean isActive;//是否在活动

    public ViewPagerAdapter viewPagerAdapter;

    public FragmentPlayOnliveControllerBinding controllerBinding;

    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;

    //进入群聊房的弹窗
    public PlayingGroupLiveJoinRoomDialog groupLiveJoinRoomDialog;

    //私信盒子聊天控制器
    public LiveMsgManager liveMsgManager;

    public LivePaidGuidanceDiscountDialogFragment paidGuidanceDiscountDialog;
    public LiveSelfFanClubUpLevelNoticeDialogFragment fanClubUpLevelNoticeDialog;
    public LivePaidGuidanceTipsDialogFragment paidGuidanceTipsDialog;

    public LiveRoomActiveFrameView liveActiveView;

    public LiveShareView shareView;
    //是否显示了虚拟键盘
    public static boolean isShowKeyboard = false;
    public PlayingOnlineManager playingOnlineManager;
    //是否连上了麦
    public boolean isRTCModel;

    public PlayingRTCManager rtcManager;
    public Context context;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;
    public String countryCode;
    public SVGAParser svgaParser;

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // The float window is created before super.onInitView, so the shared play view exists by
        // the time the room views are built on top of it.
        if (!LiveFloatManager.getInstance().isFloatWindowInit()) {
            LiveFloatManager.getInstance().initLiveWindow();
        }
        super.onInitView(savedInstanceState);
        initLiveMsg();
        // With no binding nothing below can be set up, so the whole room init is skipped.
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.viewDragLayout.setBackgroundResource(R.drawable.shape_live_scroll_bg);
        mViewBinding.wishCompleteView.initView(this);
        mViewBinding.interactionView.initView(this);
        mViewBinding.newFollowView.initView(this);
        setViewByLiveType();
        initLiveViews();
        initLiveRoomViews();
        if(getContext() != null){
            long l1 = System.currentTimeMillis();
            // The controller layout is inflated straight into controllerLayout, so every
            // controllerBinding view exists only when a context was available here; later code
            // null-checks controllerBinding for that reason.
            this.controllerBinding = FragmentPlayOnliveControllerBinding.inflate(this.getLayoutInflater(), this.mViewBinding.controllerLayout, true);
            long l2 = System.currentTimeMillis();
            this.liveActiveView = controllerBinding.liveActiveView;
            initControllerViews();
            // Chat info for this session is updated before the message listeners are attached, so
            // the listeners start against the current session id.
            LiveMsgTools.updateLiveChatInfo(mSessionId);
            if (liveMsgManager != null) {
                liveMsgManager.initListener();
            }
        }
        LiveUtil.autoShowNewMoneyToBeansDialog(getChildFragmentManager(), getFragmentActive(), "DIALOG_FROM_LIVE");
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取沉浸式组件
        LiveGiftManager.getInstance().getLiveRes(false, ""+mSessionId);
        // 注册监听
        registerObservers();
        postDelaySafeRunOnUiThread(() -> MsgControllerUtils.getInstance().checkBluetooth(), 1000);
    }

    @Override
    public void onReleaseView() {
        // The shared play view may have been hidden by RTC mode; it is made visible again before
        // this fragment's views go away.
        if(LiveFloatManager.getInstance().mPlayView != null) {
            LiveFloatManager.getInstance().mPlayView.setVisibility(View.VISIBLE);
        }
        // Dialogs are dismissed allowing state loss because release can happen after state has
        // been saved.
        if (paidGuidanceDiscountDialog != null
                && paidGuidanceDiscountDialog.getDialog() != null
                && paidGuidanceDiscountDialog.getDialog().isShowing()) {
            paidGuidanceDiscountDialog.dismissAllowingStateLoss();
        }
        if (paidGuidanceTipsDialog != null
                && paidGuidanceTipsDialog.getDialog() != null
                && paidGuidanceTipsDialog.getDialog().isShowing()) {
            paidGuidanceTipsDialog.dismissAllowingStateLoss();
        }

        viewPagerAdapter = null;
        if (controllerBinding != null) {
            if (controllerBinding.serviceLayout != null && controllerBinding.serviceLayout.viewPager != null) {
                controllerBinding.serviceLayout.viewPager.setOnTouchListener(null);
            }
            controllerBinding.liveTemporarilyPartCountdown.onRelease();
            controllerBinding.serviceLayout.livePkingView.onRelease();
            controllerBinding.rightProtectionCoverView.release();
            controllerBinding.leftProtectionCoverView.release();
            controllerBinding.coverListView.onRelease();
        }
        if(mViewBinding != null) {
            // Removing surfaceRoot children detaches the shared play surface from this layout
            // before it is released.
            mViewBinding.surfaceRoot.removeAllViews();
            mViewBinding.viewDragLayout.onRelease();
            mViewBinding.loadingProgress.releaseView();
            mViewBinding.liveOnlyFansLayout.onRelease();
            mViewBinding.controllerLayout.removeAllViews();
            mViewBinding.wishCompleteView.onReleaseView();
            mViewBinding.interactionView.onReleaseView();
            mViewBinding.newFollowView.onReleaseView();
        }

        if(mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.onRelease();
            mViewBindPageOne.llBubble.onRelease();
            mViewBindPageOne.headerStartView.onRelease();
            mViewBindPageOne.headerEndView.onReleaseView();
            mViewBindPageOne.rtcUserInfoLayout.onRelease();
            mViewBindPageOne.hornView.release();
            mViewBindPageOne.actionWebView.onReleaseView();
            // Listeners on moreViewPag are cleared so it no longer holds this fragment.
            mViewBindPageOne.moreViewPag.setOnStateChangedListener(null);
            mViewBindPageOne.moreViewPag.removeListener(this);
            // Page bindings are nulled so later callbacks, which all check for null, become
            // no-ops.
            mViewBindPageOne = null;
        }
        if(mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.onRelease();
            mViewBindPageTwo.llBubble.onRelease();
            mViewBindPageTwo.headerStartView.onRelease();
            mViewBindPageTwo = null;
        }
        svgaParser = null;
        // super.onReleaseView runs last, after every child view has been released.
        super.onReleaseView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Run one second after resume so the gift animation, the relayout and the orientation
        // check happen after the window has settled.
        postDelaySafeRunOnUiThread(
                () -> {

                    playGiftSvgAnimation();

                    if(controllerBinding != null) {
                        requestLayoutRecursively(controllerBinding.getRoot());
                    }


                    // Configuration orientation 2 is landscape. If the live has closed while in
                    // landscape, the activity is forced back to portrait (requested orientation
                    // 1).
                    int orientation = context.getResources().getConfiguration().orientation;

                    if (LiveFloatManager.getInstance().isLiveClose() && orientation == 2 && getActivity() != null) {
                        getActivity().setRequestedOrientation(1);
                    }
                }, 1000
        );
        LiveHttpUtils.getRemainingCount();
        if (playingOnlineManager != null) {
            playingOnlineManager.onResume();
        }
        if (rtcManager != null) {
            rtcManager.mIsActivityPaused = false;
        }
        LiveFloatManager.getInstance().resetSurfaceParams();
        // The delayed surface reset runs only on the first resume; later resumes only reset the
        // surface params just above.
        if (mIsFirstOnResume) {
            mIsFirstOnResume = false;
            LiveFloatManager.getInstance().delayResetSurfaceView();
        }
        if (fanClubUpLevelManager != null) {
            fanClubUpLevelManager.onResume();
        }
        // RTC resume is only forwarded while mic-linked; mIsActivityPaused is cleared either way
        // so the manager knows the page is in front.
        if (rtcManager != null && isRTCModel) {
            rtcManager.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        playingOnlineManager.onPause();
        if(rtcManager != null)
        rtcManager.mIsActivityPaused = true;
        if(fanClubUpLevelManager != null)
            fanClubUpLevelManager.onPause();

        // PK box dialogs are closed on every pause, so they never survive backgrounding.
        PkBoxDetailsDialog.close();
        PkBoxGetGiftDialog.close();

        if (rtcManager != null && isRTCModel) {
            rtcManager.onPause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // isActive mirrors start/stop, and the gift sound mute state is refreshed from it on each
        // change.
        isActive = true;
        updateGiftVoiceMute();
    }

    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
        updateGiftVoiceMute();
        // Leaving the foreground while mic-linked ends the conference, not just a pause; onPause
        // only pauses it.
        if (rtcManager != null && isRTCModel) {
            rtcManager.stopConference();
        }
        if(groupLiveJoinRoomDialog != null) {
            groupLiveJoinRoomDialog.dismiss();
        }
    }

    /**
     * 键盘操作
     *
     * @param keyCode -3:键盘出现，
     *                -2:键盘隐藏
     */
    public void onKeyboardChanged(int keyCode) {
        // If the six-digit pay dialog is showing, the message edit box must not take focus, or it
        // would steal the keyboard from that dialog.
        DialogWith6PW dialogView = LiveGiftPayTools.getInstance().dialogWith6PW;
        switch (keyCode) {
            case -3:
                // The keyboard flag is kept both in the dialog manager and in the static
                // isShowKeyboard, which is shared by all instances of this fragment.
                PlayingDialogManager.getInstance().setKeyBoardShowing(true);
                isShowKeyboard = true;
                if (dialogView == null || dialogView.dialog == null || !dialogView.dialog.isShowing()) {
                    if(mViewBindPageOne != null) {
                        mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setFocusableInTouchMode(true);
                        mViewBindPageOne.includeEditLayout.liveMsgSendEdit.requestFocus();
                        mViewBindPageOne.liveMsgMainRoot.hideKeyboard.setVisibility(View.VISIBLE);
                    }
                }
                // Overlays are hidden whenever the keyboard appears, even if the edit box was not
                // focused.
                hideOverlayViews();
                break;
            case -2:
                PlayingDialogManager.getInstance().setKeyBoardShowing(false);
                isShowKeyboard = false;
                showHeaderAndGiftViews();
                if(mViewBindPageOne != null) {
                    mViewBindPageOne.keyboardView.setVisibility(View.GONE);
                    mViewBindPageOne.liveMsgMainRoot.hideKeyboard.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        if(getActivity() != null){
            LiveFloatManager.getInstance().setSurfaceWidthHeight();
            LiveFloatManager.getInstance().resetSurfaceParams();
        }
    }

    public void onHostLevelUpdate(final LiveLevel data) {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }
        // The anchor check is repeated inside the posted task because the anchor info can be
        // cleared between posting and running.
        postSafeRunOnUiThread(() -> {
            onHostLevelProgressUpdate(data);
            // Only levels above 21 show the upgrade dialog; lower levels just update the progress.
            if (data.level > 21 && !LiveRoomInfoManager.isAnchorInfoEmpty()) {
                PlayingDialogManager.getInstance().showLiveLevelUpgrade(data.level,
                        data.badge_icon, false,
                        LiveRoomInfoManager.getAnchorInfo().name,
                        data.level_name);
            }
        });
    }

    public void onJoinLive(JoinLiveResult result, String url, String deviceId) {
        if (rtcManager != null) {
            rtcManager.onJoinLive(result, url, deviceId);
        }
    }

    public void onShareClicked() {
        if (null != shareView) {
            shareView.showMenu(getLiveType());
            hideView();
        }
    }

    public void onShareClickedEx() {
        if (null != shareView) {
            shareView.showMenu(getLiveType());
            // The uid is parsed as a long only after this check, so a non-numeric uid skips the
            // tracking instead of throwing.
            if(ResourceUtils.isLongString(LiveRoomInfoManager.getInstance().getUid())) {
                String area = "";
                // An empty code or "local" is sent as an empty area name.
                if (TextUtils.isEmpty(countryCode) || countryCode.equals("local")) {
                    area = "";
                } else {
                    area = AreaUtils.getCountryName(countryCode);
                }
                ProtoLiveUtils.sendLiveShareClick(mSessionId,
                        Long.parseLong(LiveRoomInfoManager.getInstance().getUid()),
                        area, LiveRoomUtils.getLiveType("msg_private"),getLiveType());
            }
        }
    }

    @Override
    public void onUserHeadClicked(String uid, int sex, String nick) {
        // Sex value 1 is passed as true to the user card.
        LiveUserCard.show(getChildFragmentManager(), uid, sex == 1, nick, true);
        // Opening a user card also tells the wealth rank view to close.
        LiveEventBus.get("live_close_wealth_rank", String.class).post("close");
    }

    /**
     * 打开连麦模式了窗口
     */
    public void openConnectionMode() {
        postSafeRunOnUiThread(() -> {
            showRTCWindow();

            showRTCLoading();

            // The RTC flag and drag layout mode are set only when the binding still exists;
            // otherwise the play view stays as it was.
            if (mViewBinding != null) {
                mViewBinding.cameraPreviewSurfaceView.setVisibility(View.VISIBLE);
                // The pull-stream view is hidden and paused so only the camera preview and RTC
                // output are on screen.
                LiveFloatManager.getInstance().mPlayView.setVisibility(View.GONE);
                LiveFloatManager.getInstance().pause();
                isRTCModel = true;
                mViewBinding.viewDragLayout.setRTCModel(true);
            }
        });
    }

    /**
     * 隐藏礼物和更多功能入口
     */
    public final void hideGiftAndMoreViews() {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveGiftView.setVisibility(View.GONE);
            mViewBindPageOne.liveGiftParent.setVisibility(View.GONE);
            mViewBindPageOne.functionMoreView.setVisibility(View.GONE);
            mViewBindPageOne.tvFunctionMoreDot.setVisibility(View.GONE);
        }
        if (mViewBindPageTwo != null) {
            // Page two keeps its gift parent INVISIBLE rather than GONE, so its layout space is
            // kept, unlike page one.
            mViewBindPageTwo.liveGiftParent.setVisibility(View.INVISIBLE);
            mViewBindPageTwo.liveGiftView.setVisibility(View.GONE);
            mViewBindPageTwo.functionMoreView.setVisibility(View.GONE);
            mViewBindPageTwo.tvFunctionMoreDot.setVisibility(View.GONE);
        }
    }

    public void openGroupLiveConnectionMode() {
        postSafeRunOnUiThread(() -> {

            // The group live flag is set before the binding check, so it holds even when the view
            // is already released.
            isRTCModel = true;
            LiveFloatManager.getInstance().mPlayView.setVisibility(View.GONE);
            LiveFloatManager.getInstance().pause();
            if (mViewBinding != null) {
                mViewBinding.viewDragLayout.setRTCModel(isRTCModel);
            }
        });
    }

    public void onLiveClosedNeedRelease() {
        postSafeRunOnUiThread(() -> {
            KeyboardUtils.closeKeyboard(getActivity());
            // The leave report uses the session id as a string.
            LiveUploadTimerManager.leaveLive(mSessionId + "");
            hidePkingHelper();
            if (fanClubUpLevelNoticeDialog != null) {
                fanClubUpLevelNoticeDialog.dismissAllowingStateLoss();
            }
            if (paidGuidanceDiscountDialog != null
                    && paidGuidanceDiscountDialog.getDialog() != null
                    && paidGuidanceDiscountDialog.getDialog().isShowing()) {
                paidGuidanceDiscountDialog.dismissAllowingStateLoss();
            }
            if (paidGuidanceTipsDialog != null
                    && paidGuidanceTipsDialog.getDialog() != null
                    && paidGuidanceTipsDialog.getDialog().isShowing()) {
                paidGuidanceTipsDialog.dismissAllowingStateLoss();
            }
            LiveSharePosterDialogFragment.closeDialog(getParentFragmentManager());
            PkBoxDetailsDialog.close();
            PkBoxGetGiftDialog.close();
            PlayingDialogManager.getInstance().closeAllDialog(true);
            // Header start views are hidden first, then released, so no released view stays
            // visible.
            if (mViewBindPageOne != null) {
                mViewBindPageOne.headerStartView.setVisibility(View.INVISIBLE);
            }
            if (mViewBindPageTwo != null) {
                mViewBindPageTwo.headerStartView.setVisibility(View.INVISIBLE);
            }
            if (mViewBindPageOne != null) {
                mViewBindPageOne.headerStartView.onRelease();
            }
            if (mViewBindPageTwo != null) {
                mViewBindPageTwo.headerStartView.onRelease();
            }
            if (mViewBindPageOne != null) {
                mViewBindPageOne.liveHeaderView.releaseRankView();
            }
            if (mViewBindPageTwo != null) {
                mViewBindPageTwo.liveHeaderView.releaseRankView();
            }
            // The chat listener is removed for this session id only.
            if (liveMsgManager != null && liveMsgManager.liveMsgControler != null) {
                liveMsgManager.liveMsgControler.unLiveChatListener(mSessionId);
            }
        });
    }
}
