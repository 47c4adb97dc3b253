package com.bramevo.international.ui.live.fragment;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.chat.data.LiveCloseReason;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveServiceBinding;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonImageTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveFansPlayingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidanceDiscountDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidanceTipsDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment;
import com.bramevo.international.ui.live.group_live.model.GroupLiveConstant;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveRoomUserModel;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.bramevo.international.ui.live.model.interation.InteractionModel;
import com.bramevo.international.ui.live.util.KtLiveUtilsKt;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding> implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener, PAGImageView.PAGImageViewListener {
    public LivePaidGuidanceDiscountDialogFragment paidGuidanceDiscountDialog;
    public LivePaidGuidanceTipsDialogFragment paidGuidanceTipsDialog;
    public CommonImageTipsDialog imageTipsDialog;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;
    public FragmentPlayOnliveControllerBinding controllerBinding;

    public long mSessionId;

    public boolean groupLiveInviting;

    public Dialog dialog;
    public String comeCode;
    public LivePayGuideModel payGuideModel;
    public SkipProgressModel skipProgressModel;

    public PlayingRTCManager rtcManager; // RTC管理者
    public boolean isRefuse;
    public boolean isRTCModel;

    /**
     * Opens the fan club dialog only when anchor info exists and the fragment is still attached
     * and active. Type 2 from the dialog goes to the join-fan gift and type 3 adds the user as a
     * fan. Any other type is ignored.
     */
    public void showFanClub() {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) return;
        if (getContext() != null && getFragmentActive().isActive()) {
            String uid = "" + LiveRoomInfoManager.getInstance().getUid();

            PlayingDialogManager.getInstance().showFanClubDialog(uid, "" + mSessionId, new LiveFansPlayingDialogFragment.OnGiveGiftClickListener() {
                @Override
                public void onGiveGiftClick(View view, int type) {
                    switch (type) {
                        case 2:
                            getJoinFanGift();
                            break;
                        case 3:
                            addedFans();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onMorePriviegeClick(View view) {
                    forwardRoomText(PlayingOnliveFragment.this, H5Url.get(15));
                }
            });
        }
    }

    /**
     * Shows the first-charge popup with the given text. Does nothing until the controller binding
     * has been inflated.
     */
    public void showFirstCharge(String msg) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.popFirstChargeLayout.getRoot().setVisibility(View.VISIBLE);
            controllerBinding.serviceLayout.popFirstChargeLayout.firstChargeView.setText(msg);
        }
    }

    /**
     * Runs on the UI thread because the guide data may be set from a callback thread. The
     * skip-progress model takes precedence. When it is present, the pay-guide timer is reset with
     * -1 and the pay-guide branch never runs.
     */
    public void showGuideBtn() {
        postSafeRunOnUiThread(() -> {
            if (mViewBindPageOne != null) {
                if (skipProgressModel != null) {
                    LiveEventTimer.get("live_pay_guide", -1);
                    mViewBindPageOne.flGuidance.setVisibility(View.VISIBLE);
                    mViewBindPageOne.flSkip.setVisibility(View.VISIBLE);
                    // The bar's maximum is the bean target and its progress is the completed
                    // amount. For example, beans 500 and complete 120 fill the bar about a
                    // quarter.
                    mViewBindPageOne.progressSkip.setMax(skipProgressModel.beans);
                    mViewBindPageOne.progressSkip.setProgress(skipProgressModel.complete);
                    ImageLoader.res(getFragmentActive(), R.drawable.icon_live_skip_wealth_level).into(mViewBindPageOne.ivPayGuide);
                    mViewBindPageOne.topMarkView.setGameTop(0);
                    return;
                }
                if (payGuideModel != null) {
                    mViewBindPageOne.topMarkView.setGameTop(0);
                    ImageLoader.res(getFragmentActive(), R.drawable.icon_live_paid_guidance_btn).into(mViewBindPageOne.ivPayGuide);
                    switch (payGuideModel.type) {
                        case 2:
                            mViewBindPageOne.tvGuidanceTime.setVisibility(View.GONE);
                            mViewBindPageOne.flGuidance.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                        case 4:
                        case 5:
                            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                                ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FIRST_PAY_ACTIVITY_POP_SHOW, LiveRoomInfoManager.getInstance().getLid(), LiveRoomInfoManager.getInstance().getUidLong());
                            }

                            // The countdown is given in seconds and the timer takes milliseconds.
                            // For example, 90 becomes 90000.
                            LiveEventTimer.get("live_pay_guide", payGuideModel.countdown * 1000);
                            Date date = new Date(LiveEventTimer.get("live_pay_guide").getTime());
                            // The timer's remaining milliseconds are shown as minutes:seconds, so
                            // 90000 displays "01:30". Values of an hour or more wrap the minutes,
                            // since hours are not shown.
                            DateFormat sdf = new SimpleDateFormat("mm:ss");
                            mViewBindPageOne.tvGuidanceTime.setText(sdf.format(date));
                            mViewBindPageOne.tvGuidanceTime.setVisibility(View.VISIBLE);
                            // Any status other than 1 keeps the guidance entry visible and hides
                            // the paid badge. With status 1, types 3 and 4 show the badge in place
                            // of the countdown, while type 5 hides the entry entirely.
                            if (payGuideModel.status != 1) {
                                mViewBindPageOne.flGuidance.setVisibility(View.VISIBLE);
                                mViewBindPageOne.ivPaid.setVisibility(View.GONE);
                            } else {
                                if (payGuideModel.type == 3 || payGuideModel.type == 4) {
                                    mViewBindPageOne.ivPaid.setVisibility(View.VISIBLE);
                                    mViewBindPageOne.tvGuidanceTime.setVisibility(View.GONE);
                                }
                                if (payGuideModel.type == 5) {
                                    mViewBindPageOne.flGuidance.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
                }
            }
        });
    }


    /**
     * Relationship "1" or "3" hides the fan button on both pages. Any other value shows the follow
     * button. Either page binding may be absent, so each one is checked on its own.
     */
    public void showHeaderFanClub() {
        LiveRoomUserModel anchorInfo = LiveRoomInfoManager.getAnchorInfo();
        if (anchorInfo != null) {
            if ("1".equals(anchorInfo.relationship) || "3".equals(anchorInfo.relationship)) {
                if (mViewBindPageOne != null) {
                    mViewBindPageOne.liveHeaderView.showFanBtn(false);
                }
                if (mViewBindPageTwo != null) {
                    mViewBindPageTwo.liveHeaderView.showFanBtn(false);
                }
            } else {
                if (mViewBindPageOne != null) {
                    mViewBindPageOne.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                }
                if (mViewBindPageTwo != null) {
                    mViewBindPageTwo.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                }
            }
        }
    }


    public void showHotRankDialog(int rankType) {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) return;
        PlayingDialogManager.getInstance().showHotRankDialog(mSessionId, LiveRoomInfoManager.getInstance().getUid(), this, rankType);
    }

    /**
     * Queues the interaction on the interaction view so items play in arrival order instead of
     * replacing each other.
     */
    public void showInteraction(InteractionModel model) {
        if (mViewBinding != null) {
            ((FragmentPlayOnliveBinding) mViewBinding).interactionView.addPlayingQueue(model);
        }
    }

    // 显示直播结束界面
    public void showInterruptLayout(LiveCloseReason reason, LiveChatStatistics statistics) {
        // Live resources are released before either end state is shown. A live house does not show
        // the end screen; after 2 s it restores the header start view and reloads the house info.
        postSafeRunOnUiThread(() -> {
            onLiveClosedNeedRelease();
            if (LiveRoomInfoManager.isLiveHouse()) {
                postDelaySafeRunOnUiThread(() -> {
                    LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
                    if (liveRoomData != null) {
                        removeLeftTopViews();
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.headerStartView.setVisibility(View.VISIBLE);
                        }
                        if (mViewBindPageTwo != null) {
                            mViewBindPageTwo.headerStartView.setVisibility(View.VISIBLE);
                        }
                        LiveFloatManager.getInstance().refreshLiveHouseInfo(mSessionId, liveRoomData.house_id, comeCode);
                    }
                }, 2000);
            } else {
                showPlayingOver(reason, statistics);
                LiveFloatManager.getInstance().setMediaPlayingEmpty();
            }
        });
    }

    // 在直播间邀请
    public void showInvite() {
        // No invite dialog is shown while a group-live invite is in progress or while already in
        // RTC mode.
        if (groupLiveInviting) {
            return;
        }
        if (isRTCModel) {
            return;
        }
        // A floating video call and an audio room each block joining. Confirming ends the other
        // session first, shows the progress dialog, and opens the invite dialog 2 s later so the
        // other session can shut down. Cancelling sends applyJoinLive with 0 and marks the invite
        // as refused.
        if (ChannelManager.getIsFloat()) {
            CommonAlertDialog.showDialogWithTwo(
                    getActivity(),
                    "",
                    getString(R.string.live_channeling_warn),
                    getString(R.string.live_channeling_cancel),
                    getString(R.string.live_channeling_ok),
                    (dialog, which) -> {
                        dialog.dismiss();

                        //停止视频连麦
                        if (ChannelManager.getIsFloat()) {
                            ChannelManager.getInstance().endVideoCall();
                        }
                        DialogUtils.showDialog(PlayingOnliveFragment.this.dialog);
                        postDelaySafeRunOnUiThread(PlayingOnliveFragment.this::showConnectInviteDialog, 2000);
                    },
                    (dialog, which) -> {
                        dialog.dismiss();
                        if (rtcManager != null) {
                            rtcManager.applyJoinLive(mSessionId, 0);
                            isRefuse = true;
                        }
                    },
                    null,
                    false
            );
        } else if (VoiceChatRoomManager.getInstance().isAudioRoomOn()) {
            CommonAlertDialog.showDialogWithTwo(
                    getActivity(),
                    "",
                    getString(R.string.msg_audio_room_call_live),
                    getString(R.string.live_channeling_cancel),
                    getString(R.string.live_channeling_ok),
                    (dialog, which) -> {
                        dialog.dismiss();

                        //关闭语音房
                        if (VoiceChatRoomManager.getInstance().isAudioRoomOn()) {
                            VoiceChatRoomManager.getInstance().closeVoiceRoomAndLeave();
                        }
                        DialogUtils.showDialog(PlayingOnliveFragment.this.dialog);
                        postDelaySafeRunOnUiThread(PlayingOnliveFragment.this::showConnectInviteDialog, 2000);
                    },
                    (dialog, which) -> {
                        dialog.dismiss();
                        if (rtcManager != null) {
                            rtcManager.applyJoinLive(mSessionId, 0);
                            isRefuse = true;
                        }
                    },
                    null,
                    false
            );
        } else {
            showConnectInviteDialog();
        }
    }

    /**
     * Shares delayedRunnable with showLoadingView. Any pending hide is cancelled and both loading
     * overlays are cleared, so an older timer cannot hide the newer overlay early. The full-screen
     * overlay then hides itself after 5 s.
     */
    public void showLoadingFullScreenView() {
        if (controllerBinding == null) return;
        if (delayedRunnable != null) {
            controllerBinding.frGroupLiveLoading.setVisibility(View.GONE);
            controllerBinding.frGroupLiveFullLoading.setVisibility(View.GONE);
            AppInfo.getUIHandler().removeCallbacks(delayedRunnable);
        }
        delayedRunnable = () -> controllerBinding.frGroupLiveFullLoading.setVisibility(View.GONE);
        controllerBinding.frGroupLiveFullLoading.setVisibility(View.VISIBLE);
        AppInfo.getUIHandler().postDelayed(delayedRunnable, 5000);
    }

    /**
     * Holds the single pending auto-hide task for the loading overlays. It is replaced on every
     * call so only the latest one can fire.
     */
    public Runnable delayedRunnable;

    // 直播间加载中
    public void showLoadingView() {
        if (controllerBinding == null) return;
        if (delayedRunnable != null) {
            controllerBinding.frGroupLiveLoading.setVisibility(View.GONE);
            controllerBinding.frGroupLiveFullLoading.setVisibility(View.GONE);
            AppInfo.getUIHandler().removeCallbacks(delayedRunnable);
        }
        delayedRunnable = () -> setGroupLiveLoadingVisible(false);
        setGroupLiveLoadingVisible(true);
        AppInfo.getUIHandler().postDelayed(delayedRunnable, 5 * 1000);
    }

    /**
     * A gift id of 1 gets a one-button tip. Any other id gets two buttons, and the confirm button
     * may open a web page.
     */
    public void showLuckGiftTipsDialog(int giftId, String activityTitle, List<String> giftUrl, String giftNumber, String webUrl) {
        if (giftId == 1) {
            imageTipsDialog = CommonImageTipsDialog.showOneButton(getChildFragmentManager(), activityTitle, giftUrl, giftNumber,
                    ResourceUtils.getString(R.string.bd_live_lucky_gift_popup_button1),
                    null,
                    KtLiveUtilsKt.getLuckGiftDialogBgModel(), false);
        } else {
            imageTipsDialog = CommonImageTipsDialog.showTwoButton(getChildFragmentManager(), activityTitle, giftUrl, giftNumber,
                    ResourceUtils.getString(R.string.bd_live_lucky_gift_popup_button),
                    ResourceUtils.getString(R.string.bd_live_lucky_gift_popup_button1),
                    new BaseTipsDialog.DialogClickListener() {
                        @Override
                        public void onClickYes() {
                            super.onClickYes();
                            // The fragment may have been closed while the dialog was open, so
                            // nothing opens unless it is still active. An empty URL opens nothing.
                            if (getFragmentActive().isActive()) {
                                if (!TextUtils.isEmpty(webUrl)) {
                                    // 以半屏高度的弹窗打开网页
                                    String webModelUrl = webUrl + (webUrl.contains("?") ? "&" : "?") + "gravity=" + 4 + "&height=" + AppInfo.screenHeightForPortrait / 2;
                                    LiveWebViewDialogFragment.show(getChildFragmentManager(), webModelUrl, "");
                                }
                            }
                        }
                    }
                    , KtLiveUtilsKt.getLuckGiftDialogBgModel(), false);
        }
    }

    /**
     * The loader height is the surface width times the height scale, truncated to int. For
     * example, 1080 × 1.2 gives 1296. The top margin is converted from dp to px.
     */
    public void showMultipleLoading() {
        if (controllerBinding == null) return;
        FrameLayout.LayoutParams ivMultipleLoadingParams = (FrameLayout.LayoutParams) controllerBinding.ivMultipleLoading.getLayoutParams();
        ivMultipleLoadingParams.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale);
        ivMultipleLoadingParams.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        controllerBinding.ivMultipleLoading.setLayoutParams(ivMultipleLoadingParams);

        controllerBinding.ivMultipleLoading.setVisibility(View.VISIBLE);
        // The animation plays once, and its view is hidden when the animation ends. The binding is
        // checked again because the view may have been torn down by then.
        ImageLoader.assets(getFragmentActive(), "apng/icon_live_multiple_loading.png").apng().loop(1).setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                if (controllerBinding != null) {
                    controllerBinding.ivMultipleLoading.setVisibility(View.GONE);
                }
            }
        }).into(controllerBinding.ivMultipleLoading);
    }

    /**
     * Opens the gift panel with the "TAG_FIRST" tag.
     */
    public void showNewLiveGiftFragment() {
        showNewLiveGiftFragment("TAG_FIRST");
    }

    public void showNewUserFollow() {
        if (mViewBinding != null) {
            ((FragmentPlayOnliveBinding) mViewBinding).newFollowView.startShowAnim();
        }
    }

    /**
     * The skip-level guide takes precedence. It clears the pay-guide model and timer so the
     * pay-guide dialogs cannot also appear.
     */
    public void showPaidGuidance() {
        if (skipProgressModel != null) {
            LiveEventTimer.get("live_pay_guide", -1);
            payGuideModel = null;
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                PlayingDialogManager.getInstance().showGuideUseSkipLevel(skipProgressModel, mSessionId, LiveRoomInfoManager.getInstance().getUid(), true);
            }
            return;
        }
        if (payGuideModel == null) return;
        switch (payGuideModel.type) {
            case 2:
                PlayingDialogManager.getInstance().showGuideGiftBoardDialog(payGuideModel);
                break;
            case 3:

                // Types 3 and 4 open nothing without anchor info or once the countdown has reached
                // 0. With status 1, only the paid dialog is shown.
                if (LiveRoomInfoManager.isAnchorInfoEmpty() ||
                        LiveEventTimer.get("live_pay_guide").getTime() == 0) {
                    return;
                }
                if (payGuideModel.status == 1) {
                    PlayingDialogManager.getInstance().showPaidDialog();
                    return;
                }

                // Skips the call if this dialog is already on screen, so repeated taps do not
                // stack copies.
                if (paidGuidanceTipsDialog != null && paidGuidanceTipsDialog.getDialog() != null && paidGuidanceTipsDialog.getDialog().isShowing()) {
                    return;
                }
                // The price is set on the dialog class before show so the new instance reads it.
                LivePaidGuidanceTipsDialogFragment.pay = payGuideModel.pay;
                paidGuidanceTipsDialog = LivePaidGuidanceTipsDialogFragment.show(getChildFragmentManager(), payGuideModel.id, mSessionId, LiveRoomInfoManager.getInstance().getUid());
                return;
            case 4:
                if (LiveRoomInfoManager.isAnchorInfoEmpty() ||
                        LiveEventTimer.get("live_pay_guide").getTime() == 0) {
                    return;
                }
                if (payGuideModel.status == 1) {
                    PlayingDialogManager.getInstance().showPaidDialog();
                    return;
                }

                if (paidGuidanceDiscountDialog != null && paidGuidanceDiscountDialog.getDialog() != null && paidGuidanceDiscountDialog.getDialog().isShowing()) {
                    return;
                }
                LivePaidGuidanceDiscountDialogFragment.pay = payGuideModel.pay;
                paidGuidanceDiscountDialog = LivePaidGuidanceDiscountDialogFragment.show(getChildFragmentManager(), payGuideModel.id, mSessionId, LiveRoomInfoManager.getInstance().getUid());
                break;
            case 5:
                // Type 5 with status 1 does nothing. Otherwise the click is logged when anchor
                // info exists, and then the first-recharge dialog opens.
                if (payGuideModel.status == 1) {
                    return;
                }
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FIRST_PAY_ACTIVITY_BUTTON_CLICK, LiveRoomInfoManager.getInstance().getLid(), LiveRoomInfoManager.getInstance().getUidLong());
                }
                PlayingDialogManager.getInstance().showFirstRecharge(payGuideModel);
                break;
        }
    }

    public void showPkingHelper() {
        if (controllerBinding != null) {
            FragmentPlayOnliveServiceBinding serviceLayout = controllerBinding.serviceLayout;
            // An animation status of -1 leaves the PK helper hidden. Any other status shows it.
            if (serviceLayout.livePkingView.animStatus != -1) {
                serviceLayout.ivPkHeler.setVisibility(View.VISIBLE);
            }
        }
    }

}
