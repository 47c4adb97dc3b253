package com.bramevo.international.ui.live.fragment;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.mvp.manager.MvpPresenterManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.bytedance_library.bytedance.bizview.PopBeautyByteDanceView;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt;
import com.bramevo.international.ui.family.assemble.FamilyAssembleDetailFragment;
import com.bramevo.international.ui.family.assemble.FamilyAssembleListFragment;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveLoadingProgress;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.live.dialogfragment.KitListDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveActionRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFansRecordingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveTemporarilyPartDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.PkBoxDetailsDialog;
import com.bramevo.international.ui.live.dialogfragment.PkBoxWinnerListDialog;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.dialogfragment.fans.LiveOnlyFansChooseModeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.gift.animation.AnimationListenerAdapter;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationView;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.live_wish.RcLiveWishGuideDialog;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.model.BluedLiveState;
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;
import com.bramevo.international.ui.live.model.LineAnswerExtra;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveInteractionHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.HashSet;
import org.libpag.PAGImageView;

public class RecordingOnliveFragment extends KeyBoardFragment implements View.OnClickListener, PlayGifObserver.IPlayGifObserver,
        BeansRefreshObserver.IBeansRefreshObserver, LiveRankDialogFragment.LiveRankDialogListener,
        LiveRankAdapter.RankListClickedCallback, PlayARObserver.IPlayARObserver,
        LiveMoreViewDialogFragment.OnLiveMoreItemClickListener, PAGImageView.PAGImageViewListener {

    public static int defaultConnectState;
    public static int connectingStateType = 1;

    public long lastEventTime;
    public ImageView ivExtraIcon;
    public RcLiveWishGuideDialog wishGuideDialog;
    public boolean beautyBtnOpen;
    public View familyAssembleView;
    public LiveHeaderStartView headerStartView;//房间顶部
    public KeyboardListenLinearLayout keyboardLayout;
    public LiveMsgManager liveMsgManager;
    public CountDownTimer mARCountDownTimer;
    public LiveAnimationView mAnimationView;
    public PopBeautyByteDanceView mBeautyView;
    public int mLiveState;
    public View mPkViewRoot;
    public FrameLayout mRemoteBtnLayout;
    public TXCloudVideoView mRemoteGLSurfaceViewB;
    public FrameLayout mRemoteLoadingLayoutB;
    public FrameLayout mRemoteWindowB;
    public long mSessionId;
    public  RecordingOnlineCallback callback;
    public ImageView ivTopIcon;
    public LiveFansRecordingDialogFragment fansRecordingDialog;
    public LiveActionRankDialogFragment actionRankDialog;
    public BubbleListLayout bubbleListLayout;
    public LiveLoadingProgress loadingProgress;
    public TextView tvFamilyTips;
    public TextView tvFamilyTitle;
    public ProgressBar progressBar;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;
    public LiveTemporarilyPartDialogFragment temporarilyPartDialog;
    public CommonRulesListDialog rulesListDialog;
    public int mTemporarilyPartStatus = 0;
    public boolean wishGuideShown = false;
    public int connectingState = defaultConnectState;
    public boolean happyTimePending = false;

    /**
     * 在UI线程执行，且只需要执行一次
     */
    public final HashSet pendingViewTasks = new HashSet();

    public int closeState = 0;

    /**
     * This wraps a runnable posted to the UI handler so that it runs at most once, and only while
     * the fragment is active. Every instance is tracked in pendingViewTasks until it runs or is
     * cancelled.
     */
    public class ViewTask implements Runnable {
        public final Runnable runnable;

        public ViewTask (Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run () {
            // The lock and removal come first, so the task leaves pendingViewTasks even when the
            // fragment is no longer active and the wrapped runnable is skipped. The set therefore
            // never keeps a task that has already fired.
            synchronized (getViewTasks(RecordingOnliveFragment.this)) {
                getViewTasks(RecordingOnliveFragment.this).remove(this);
            }
            ActivityFragmentActive fragmentActive = RecordingOnliveFragment.this.getFragmentActive();
            // The wrapped work runs only while the fragment is active. A task that fires after the
            // page is gone is dropped, and views that may already be released are never touched.
            if (fragmentActive != null && fragmentActive.isActive()) {
                runnable.run();
            }
        }
    }

    public interface RecordingOnlineCallback{
        void postLiveLoading(long duration);
        boolean isBeautyChanged();
        void setBeatyView(String roomId);
        void onRecordingFragmentViewCreated();
        void setSticker(VideoStickerDialog.StickerModel stickerModel, ISetStickerListener setStickerListener);
        void switchCamera();
        void switchMirror();
        void muteMic();
        void unMuteMic();
        void turnLightOn(boolean isOn);

        void startCapture();

        void onExitDesLayoutShowed(LiveEndModel liveEndModel, String days, boolean show,int exitType);
        void closeLiveChat(int exitType);

        void onRecordingViewInited();
        void stopLiveConnecting();
        void startJoinLive(long uid);
    }

    public final void markOnlyFansLive() {
        LiveRoomData data = LiveRoomInfoManager.getLiveRoomData();
        // Only is_onlyfans_live == 1 marks the happy-time state. Room data that is null or holds
        // any other value leaves the flag unchanged.
        if (data != null && data.is_onlyfans_live == 1) {
            happyTimePending = true;
        }
    }

    public final void restoreBeautyAndPkState() {
        if (getActivity() instanceof RecordingOnlineActivity) {
            beautyBtnOpen = ((RecordingOnlineActivity) getActivity()).isBeautyChanged();
        }
        // While happy time is pending, the PK view stays hidden. The same flag is set after a
        // successful only-fans switch.
        if (happyTimePending && mPkViewRoot != null) {
            mPkViewRoot.setVisibility(View.GONE);
        }
    }

    public final void observeUserCardEvent() {
        // The observer is bound to this fragment's lifecycle. Only user_card_event 5 is handled,
        // and it invites the user into a group live unless a connection is already in progress.
        LiveEventBus.get("LIVE_USER_CARD_EVENT", UserInfoEntity.class).observe(this, data -> {
            if (data != null && data.user_card_event == 5) {
                if (isLiveConnectioning()) {
                    ToastManager.showToast(R.string.connecting);
                    return;
                }
                // An unparsable uid becomes 0, and that 0 is passed to both the invite and the
                // tracking event.
                inviteUserJoinGroupLive(StringUtils.StringToLong(data.uid, 0L));
                ProtoLiveUtils.groupLiveAnchorInviteCard(mSessionId, StringUtils.StringToLong(data.uid, 0L));
            }
        });
        LiveRoomInfoManager.getInstance().setAdminType(100);
    }

    /**
     * Teardown after the loading phase. The loading time is reported only if the loading view is
     * still visible after dismissLoading, measured from lastEventTime.
     */
    public final void onLiveLoadingFinished(int loadingState) {
        exitLiveRoom(loadingState);
        progressBar.setVisibility(View.VISIBLE);
        loadingProgress.dismissLoading();
        if (mBeautyView != null) {
            mBeautyView.dismissMenu();
        }
        if (loadingProgress.getVisibility() == View.VISIBLE) {
            // The value is in milliseconds here and converted to whole seconds below. For example,
            // 12500 ms is reported as 12.
            long loadingTime = System.currentTimeMillis() - lastEventTime;
            if (callback != null) {
                callback.postLiveLoading(loadingTime / 1000);
            }
        }
    }

    public final void closeAllDialogs() {
        // Pending delayed view tasks are cancelled before the dialogs close, so a queued task
        // cannot reopen a dialog, such as the wish guide, after teardown.
        cancelPendingViewTasks();
        KitListDialog.closeDialog(getFragmentManager());
        // All exceptions from dismissing are swallowed, so a failure while closing one dialog
        // stops the remaining closes in this block without crashing the caller.
        try {
            if (actionRankDialog != null && actionRankDialog.getDialog() != null && actionRankDialog.getDialog().isShowing()) {
                actionRankDialog.dismissAllowingStateLoss();
            }
            if (fansRecordingDialog != null && fansRecordingDialog.getDialog() != null && fansRecordingDialog.getDialog().isShowing()) {
                fansRecordingDialog.dismissAllowingStateLoss();
            }
            if (temporarilyPartDialog != null && temporarilyPartDialog.getDialog() != null && temporarilyPartDialog.getDialog().isShowing()) {
                temporarilyPartDialog.dismissAllowingStateLoss();
            }
            if (rulesListDialog != null && rulesListDialog.isShowing()) {
                rulesListDialog.dismiss();
            }
            if (wishGuideDialog != null && wishGuideDialog.getDialog() != null && wishGuideDialog.getDialog().isShowing()) {
                wishGuideDialog.dismissAllowingStateLoss();
            }
            LiveSharePosterDialogFragment.closeDialog(getFragmentManager());
            RecordingDialogManager.getInstance().closeAllDialog(true);
            PkBoxDetailsDialog.close();
            PkBoxWinnerListDialog.close();
        } catch (Exception e) {
        }
    }

    /**
     * The wish guide retry is scheduled 60000 ms (1000 × 60) later through the tracked view tasks,
     * so closeAllDialogs can cancel it. Nothing is scheduled when the guide preference is off.
     */
    public void add1MinTask() {
        if (!LivePreferencesUtils.isLiveShowWishGuideDialog()) {
            return;
        }
        postViewTask(1000 * 60, wishGuideRetryTask);
    }

    @Deprecated
    public void addDanmaku(EntranceData entranceData) {
    }

    public void addFanClubUpLevelTast(FanClubUpLevelModel model) {
        // A null model or a missing manager makes this call a no-op. Otherwise the model is queued
        // last and the manager is run.
        if (model != null && fanClubUpLevelManager != null) {
            fanClubUpLevelManager.addLastTask(model);
            fanClubUpLevelManager.run();
        }
    }

    public void addUserFollow(String targetUid, String followFrom, boolean reportInteraction) {
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> bluedEntityA) {
                FollowUserModel userModel = bluedEntityA.getSingleData();
                UserRelationshipUtils.followSuccessHandle(userModel);
                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(1L);
                LiveEventBus.get("LIVE_HOUSE_ANCHOR_FOLLOW", FollowUserModel.class).post(userModel);
                LiveEventBus.get("user_information_update").post(true);

                // The follow interaction is reported only after the follow request succeeds. An
                // unparsable targetUid is reported as 0.
                if (reportInteraction) {
                    LiveInteractionHttpUtils.postInteractionFollow(null, mSessionId, StringUtils.StringToLong(targetUid, 0L), followFrom, getFragmentActive());
                }
            }

        }, UserInfo.getInstance().getUserId(), targetUid, "", getFragmentActive());
    }

    /**
     * 进入直播间使用，展示动画
     */
    public void animEntranceEffect(final EntranceData entranceData) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                getEntranceEffectManager(RecordingOnliveFragment.this).addEntranceEffect(getFragmentActive(), entranceData);
            }
        });
    }

    public final void playAnim(final LiveMsgGiftMsgExtra giftExtra) {
        mAnimationView.start(getFragmentActive(), giftExtra.gift_pic_gif, giftExtra.gift_pic_apng2, giftExtra.images_mp4,
                giftExtra.anim_code, true, new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                // The full-screen flag is cleared and the gift task removed before the next
                // animation is started. The start is posted, so recursivePlayFullScreen sees the
                // cleared state.
                setFullScreenAnimPlaying(RecordingOnliveFragment.this, false);
                RecordingOnliveFragment.this.liveMsgManager.removeGifTask(giftExtra);
                RecordingOnliveFragment.this.postSafeRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RecordingOnliveFragment.this.recursivePlayFullScreen();
                    }
                });
                // anim_state is 1 while the animation plays and 0 once it ends. The same giftExtra
                // object is posted on the bus at both points.
                giftExtra.anim_state = 0;
                LiveEventBus.get("LIVE_FULL_SCREEN_ENTRANCE", LiveMsgGiftMsgExtra.class).post(giftExtra);
            }

            @Override
            public void onAnimationStart() {
                super.onAnimationStart();
                giftExtra.anim_state = 1;
                LiveEventBus.get("LIVE_FULL_SCREEN_ENTRANCE", LiveMsgGiftMsgExtra.class).post(giftExtra);
            }
        });
        updateGiftVoiceMute();
    }

    public final void reportFamilyRallyEntranceShow() {
        ProtoLiveUtilsKt.INSTANCE.pushMessage(LiveProtos.Event.FAMILY_RALLY_ENTRANCE_SHOW,
                LiveRoomInfoManager.getInstance().getLid(), null, null, null, null, null, null, null, null, LiveProtos.Source.LIVE_ROOM);
    }

    public void cancelARCountDownTimer() {
        if (mARCountDownTimer != null) {
            mARCountDownTimer.cancel();
        }
    }

    public void changeOnlyFansLive(int isPayOnlyFans, String bill) {
        LiveHttpUtils.changeOnlyFansLive(new BluedUIHttpResponse<BluedEntityA<BluedLiveState>>(getFragmentActive()) {


            @Override
            public void onUIUpdate(BluedEntityA<BluedLiveState> bluedEntityA) {
                // 1 selects the paid only-fans mode. Any other value is treated as plain
                // only-fans, and in that case is_pay_onlyfans is left untouched.
                if(isPayOnlyFans ==1 ){
                    ToastManager.showToast(R.string.bd_live_extra_ticket_fans_only_switch_success);
                }else{
                    ToastManager.showToast(R.string.bd_live_fansonly_changelive_success);
                }

                setHappyTimePending(RecordingOnliveFragment.this, true);
                // mPkViewRoot is not null-checked here, unlike in restoreBeautyAndPkState.
                mPkViewRoot.setVisibility(View.GONE);
                if(LiveRoomInfoManager.getLiveRoomData() !=null){
                    LiveRoomInfoManager.getLiveRoomData().is_onlyfans_live = 1;
                    if(isPayOnlyFans ==1){
                        LiveRoomInfoManager.getLiveRoomData().is_pay_onlyfans = 1;
                    }
                }
                LiveMsgTools.getInstance().updateLiveChatInfo(mSessionId);

                ProtoLiveUtils.eventWithLidUid(LiveProtos.Event.LIVE_ONLYFANS_SWITCH);
                RecordingDialogManager.getInstance().closeDialog(LiveOnlyFansChooseModeDialogFragment.class);
            }
        }, isPayOnlyFans, bill);
    }

    public void closePk() {
        LiveHttpUtils.cloasePk(new BluedUIHttpResponse(getFragmentActive()) {

            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntity bluedEntity) {

            }
        }, getFragmentActive());
    }

    /**
     * 取消当前所有的任务
     */
    public final void cancelPendingViewTasks() {
        // This isEmpty check runs outside the lock, so it is only a fast path. The lock below
        // guards the real iteration and clear.
        if (pendingViewTasks.isEmpty()) {
            return;
        }
        synchronized (pendingViewTasks) {
            for (Object itemObj : pendingViewTasks) {
                ViewTask item = (ViewTask) itemObj;
                // Each pending task is removed from the shared UI handler before the set is
                // cleared. Clearing the set alone would still leave the delayed runnables queued
                // on the handler.
                MvpPresenterManager.get().getUIHandler().removeCallbacks(item);
            }
            pendingViewTasks.clear();
        }
    }

    public void dealFamilyAssembleIcon() {
        // This returns early when the fragment is inactive, because the method writes to views.
        if(!getFragmentActive().isActive()){
            return;
        }
        if (LiveRoomInfoManager.getInstance().family_assemble_show == 0 || LiveRoomInfoManager.getInstance().family_assemble_view_state == null) {
            familyAssembleView.setVisibility(View.GONE);
        } else {
            familyAssembleView.setVisibility(View.VISIBLE);
            String tip_1;
            // Status 1 shows the summoning text, 2 shows the response count, and 3 shows the
            // summon count. Any other status shows an empty tip.
            if(LiveRoomInfoManager.getInstance().family_assemble_view_state.getStatus()==1){
                tip_1 =ResourceUtils.getString(R.string.bd_group_family_summoning);
            }else if(LiveRoomInfoManager.getInstance().family_assemble_view_state.getStatus()==2){
                tip_1 =String.format(ResourceUtils.getString(R.string.bd_group_family_arrived_count), LiveRoomInfoManager.getInstance().family_assemble_view_state.getResponse_count());
            }else if(LiveRoomInfoManager.getInstance().family_assemble_view_state.getStatus()==3){
                tip_1 =String.format(ResourceUtils.getString(R.string.bd_group_family_summon_count), LiveRoomInfoManager.getInstance().family_assemble_view_state.getCount());
            }else{
                tip_1 ="";
            }
            tvFamilyTips.setText(tip_1);
            tvFamilyTitle.setText(LiveRoomInfoManager.getInstance().family_assemble_view_state.getCustom_name());
            familyAssembleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickUtils.isFastDoubleClick()){
                        return;
                    }
                    // The state is read again on click, because it may have been cleared after the
                    // listener was attached.
                    if (LiveRoomInfoManager.getInstance().family_assemble_view_state == null) {
                        return;
                    }
                    LiveRoomInfoManager.getInstance().family_assemble_view_state.setOpenFrom(0);
                    // A count above 1 opens the list. A count of 1 or less opens the detail view
                    // directly, marked as opened from the detail view.
                    if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getCount() > 1) {
                        FamilyAssembleListFragment.show(getChildFragmentManager(),LiveRoomInfoManager.getInstance().family_assemble_view_state);
                    } else {
                        LiveRoomInfoManager.getInstance().family_assemble_view_state.setOpenFromDetail(1);
                        FamilyAssembleDetailFragment.show(getChildFragmentManager(),LiveRoomInfoManager.getInstance().family_assemble_view_state);
                    }
                }
            });

            reportFamilyRallyEntranceShow();
        }
    }

    public void dismissRTCLoading() {
        mRemoteLoadingLayoutB.setVisibility(View.GONE);
    }

    public void dismissRTCWindow(boolean fromUid) {

        // This returns immediately when the remote window is not visible, so repeated calls do not
        // stop the connection twice or send another line-over request.
        if (mRemoteWindowB.getVisibility() != View.VISIBLE) {
            return;
        }
        connectingState = defaultConnectState;

        if (fromUid) {
            ToastManager.showToast(R.string.live_connection_ended);
        }
        mRemoteWindowB.setVisibility(View.GONE);
        mRemoteGLSurfaceViewB.setVisibility(View.GONE);
        mRemoteBtnLayout.setVisibility(View.GONE);
        setConnectedUser(null);
        TRTCLiveRoomManager.getInstance().stopConnecting(true);

        LiveHttpUtils.lineOver(new BluedUIHttpResponse<BluedEntityA<LineAnswerExtra>>() {
            @Override
            public void onUIUpdate(BluedEntityA<LineAnswerExtra> bluedEntityA) {
            }

            @Override
            public boolean onUIFailure(int code, String msg) {
                // If the line-over request fails, the remote window views hidden above are shown
                // again. connectingState and the connected user stay reset.
                mRemoteWindowB.setVisibility(View.VISIBLE);
                mRemoteGLSurfaceViewB.setVisibility(View.VISIBLE);
                mRemoteBtnLayout.setVisibility(View.VISIBLE);
                return super.onUIFailure(code, msg);
            }
        });
    }

    public final void cancelViewTask(ViewTask viewTask) {
        // This is the same unlocked fast path as in cancelPendingViewTasks. An empty set means
        // there is nothing to remove from the handler.
        if (pendingViewTasks.isEmpty()) {
            return;
        }
        synchronized (pendingViewTasks) {
            for (Object itemObj : pendingViewTasks) {
                ViewTask item = (ViewTask) itemObj;
                // Matching is by identity, so only the exact ViewTask instance that was posted can
                // be cancelled. A new wrapper around the same runnable will not match.
                if (viewTask != item) {
                    continue;
                }
                MvpPresenterManager.get().getUIHandler().removeCallbacks(viewTask);
                // Removing during the for-each is allowed only because the loop breaks right
                // after. Continuing the iteration would throw ConcurrentModificationException.
                pendingViewTasks.remove(viewTask);
                break;
            }
        }

    }

    // Walks the view tree: child groups are re-laid out, leaf views redrawn
    public final void refreshChildViews(ViewGroup group) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.requestLayout();
                refreshChildViews((ViewGroup) child);
            } else {
                child.invalidate();
            }
        }
    }

    public final void requestSeniorTreasureReward(View v, int show_type) {
        if (v != null) {
            // The view stays unclickable after success, which blocks a second claim. It becomes
            // clickable again only on failure.
            v.setClickable(false);
        }
        LiveHttpUtils.rewardSeniorTreasure(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {

                // A show_type of 0 shows the received message. Any other value shows the sent
                // message instead.
                if (show_type != 0) {
                    ToastManager.showToast(R.string.reward_sent);
                    return;
                }

                ToastManager.showToast(R.string.receive_succeeded);
            }

            @Override
            public boolean onUIFailure(int code, String msg) {
                if (v != null) {
                    v.setClickable(true);
                }
                return super.onUIFailure(code, msg);
            }
        }, "" + mSessionId, getFragmentActive());
    }

    public int getLiveState() {
        return mLiveState;
    }

    public String getLiveType() {
        String type = "";
        if (headerStartView != null && headerStartView.getBoxView() != null) {
            int status = headerStartView.getBoxView().getStatus();
            // Box statuses 0 to 7 count. Statuses 3 and 4 are the countdown phase, and the others
            // in range mean the box is in progress.
            if (status >= 0 && status < 8) {
                type = status == 3 || status == 4 ? "box_countdown" : "box_doing";
            }
        }
        // Later checks override earlier ones, so the priority is pk, then group live ("more"),
        // then the box. An empty string means none of them applies.
        if (RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
            type = "more";
        }
        if (isPKing()) {
            type = "pk";
        }
        return type;
    }

    public int getTemporarilyPartStatus() {
        return mTemporarilyPartStatus;
    }
}
