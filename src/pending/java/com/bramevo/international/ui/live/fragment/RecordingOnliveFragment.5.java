package com.bramevo.international.ui.live.fragment;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.dialog.CommonAlertEditDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.bytedance_library.bytedance.bizview.PopBeautyByteDanceView;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveConnectionView;
import com.bramevo.international.ui.live.bizview.LiveWebViewActionView;
import com.bramevo.international.ui.live.bizview.ScrawlPlayView;
import com.bramevo.international.ui.live.bizview.TopMarkView;
import com.bramevo.international.ui.live.bizview.box.BoxProgressViewV4;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderView;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel;
import com.bramevo.international.ui.live.dialogfragment.LiveFansRecordingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSelfFanClubUpLevelNoticeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.box.BoxOpenDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.gift.animation.AnimationListenerAdapter;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationView;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.group_live.model.GroupLiveApplyModelExtra;
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel;
import com.bramevo.international.ui.live.listener.OnClickExitListener;
import com.bramevo.international.ui.live.listener.PayFansLivingCloseListener;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.manager.multiple.RecordingMultipleLiveViewManager;
import com.bramevo.international.ui.live.model.LiveActionsModel;
import com.bramevo.international.ui.live.model.LiveMsgHitsRankingModel;
import com.bramevo.international.ui.live.model.LiveRankHeaderActiveUserModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.List;
import org.libpag.PAGImageView;

/**
 * description:推流直播间的fragment
 */
public class RecordingOnliveFragment extends KeyBoardFragment implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver,
        LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback,
        PlayARObserver.IPlayARObserver, LiveMoreViewDialogFragment.OnLiveMoreItemClickListener,
        PAGImageView.PAGImageViewListener {
    public static int connectingStateType = 1;
    public LiveWebViewActionView mActionWebView;
    public LiveHeaderView mLiveHeaderView;
    public LiveHeaderStartView headerStartView;
    public ImageView audioMuteIcon;
    public FrameLayout mRemoteWindowB;
    public TXCloudVideoView mRemoteGLSurfaceViewB;
    public LiveRoomData mLiveRoomData;
    public LiveMsgManager liveMsgManager;
    public LiveAnimationView mAnimationView;
    public LiveConnectionView mLiveConnectionView;
    public TopMarkView mTopMarkView;
    public PAGAnimImageView animImageView;
    public Context activityContext;
    public BubbleListLayout bubbleListLayout;
    public long mSessionId;
    public ImageView moreView;
    public ImageView kit_view;
    public ProgressBar progressBar;
    public Button exitButton;
    public View familyMaskView;
    public RelativeLayout bottomLayout;
    public boolean isPlayAR;
    public boolean isLiveStarted;
    public CommonRulesListDialog rulesListDialog;
    public int TEMPORARILY_PART_STATUS_START = 1;
    public RecordingOnlineCallback callback;
    public boolean marqueePaused = false;
    public long createTime = 0L;
    public LiveFansRecordingDialogFragment fansRecordingDialog;
    public PopBeautyByteDanceView mBeautyView;
    public LiveSharePosterDialogFragment sharePosterDialog;
    public boolean wishGuideShown = false;
    public LiveSelfFanClubUpLevelNoticeDialogFragment fanClubNoticeDialog;
    public int connectingState = RecordingOnliveFragment.defaultConnectState;
    public List boxViews;
    public boolean happyTimePending = false;
    public int closeState = 0;

    /**
     * 发送游戏进度
     */
    public final void sendGameFraction(int progress, int times, int boxType) {
        // Sends the box-game progress for this session; the response body is ignored, so only
        // failures matter.
        LiveHttpUtils.sendGameFraction(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // Error 400116 is consumed here so the default failure handling (such as a toast)
                // does not run for it.
                if (errorCode == 400116) {
                    return true;
                }

                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> objectBluedEntityA) {

            }
        }, String.valueOf(mSessionId), progress, times, boxType, getFragmentActive());

    }

    /**
     * True only when at least one entry in boxViews is a BoxProgressViewV4; a null or empty list
     * gives false.
     */
    public boolean hasBoxView() {
        if (boxViews == null || boxViews.size() == 0) {
            return false;
        }

        for (int i = 0; i < boxViews.size(); i++) {
            // The list is raw, so each entry is cast to View; a non-View entry would throw
            // ClassCastException.
            View rootView = (View) boxViews.get(i);
            if (rootView instanceof BoxProgressViewV4) {
                return true;
            }
        }


        return false;
    }

    /**
     * Unlike hideView, this also hides kit_view, which is dereferenced without a null check.
     */
    public void hideBottomView() {
        kit_view.setVisibility(View.INVISIBLE);
        setLiveBottomVisibility(View.INVISIBLE);
        setBubbleVisibility(View.INVISIBLE);
        if (null != liveMsgManager) {
            liveMsgManager.setChatViewVisibility(View.INVISIBLE);
        }

    }

    public void hideView() {
        setLiveBottomVisibility(View.INVISIBLE);
        setBubbleVisibility(View.INVISIBLE);
        if (null != liveMsgManager) {
            liveMsgManager.setChatViewVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps the TRTC connect type to the scene code sent to the server: type 3 sends 2, type 4
     * sends 1, anything else sends 0.
     */
    public final void toggleMicrophone() {
        int recordScene = TRTCLiveRoomManager.getInstance().getConnectType();
        int liveScene = 0;
        switch (recordScene) {
            case 3:
                liveScene = 2;
                break;
            case 4:
                liveScene = 1;
                break;
            default:
                liveScene = 0;
                break;
        }
        int muteAudio = 0;
        // wishGuideShown is read here as the current mute state, so the request asks for the
        // opposite: 1 (mute) when it is false, 0 when it is true.
        if (!wishGuideShown) {
            muteAudio = 1;
        }
        LiveRoomInfoManager liveRoomInfoManager = LiveRoomInfoManager.getInstance();
        if (liveRoomInfoManager != null) {
            long ownerUid = liveRoomInfoManager.getUidLong();
            // The tracked flag is the target state (!wishGuideShown), matching the value sent in
            // the request.
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_ROOM_MUTE_ICON_CLICK,  mSessionId, ownerUid, !wishGuideShown);
        }
        // Copied into a final local so the anonymous callback can read the value that was actually
        // sent.
        final int mute = muteAudio;
        LiveHttpUtils.setRecordingAudio(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> objectBluedEntityA) {

                // The shared room data is updated only after the server accepts the change, so a
                // failed request leaves close_microphone as it was.
                if (LiveRoomInfoManager.getLiveRoomData() != null) {
                    LiveRoomInfoManager.getLiveRoomData().close_microphone = mute;
                }

                // The UI and the local TRTC audio are updated only in the success callback, so the
                // visible icon follows the server-confirmed state rather than the tap.
                setPkMode(RecordingOnliveFragment.this, !isWishGuideShown(RecordingOnliveFragment.this));
                if (isWishGuideShown(RecordingOnliveFragment.this)) {
                    ToastManager.showToast(R.string.bd_live_party_micoff_toast);
                    getMuteIconView(RecordingOnliveFragment.this).setImageResource(R.drawable.icon_live_recording_audio_mute);
                } else {
                    ToastManager.showToast(R.string.bd_live_party_micon_toast);
                    getMuteIconView(RecordingOnliveFragment.this).setImageResource(R.drawable.icon_live_recording_audio_un_mute);
                }
                // Local audio is muted last, after the icon and toast, using the same flag read
                // just above.
                TRTCLiveRoomManager.getInstance().muteLocalAudio(isWishGuideShown(RecordingOnliveFragment.this));
            }
        }, liveScene, mSessionId, muteAudio);
    }

    public void initActionRank(LiveActionsModel liveActionsModel) {
        if (null != mActionWebView && null != liveActionsModel) {
            String url = liveActionsModel.activity_entry_link;
            mActionWebView.loadWebView(url);
        }
    }

    public void inviteUserJoinGroupLive(Long uid) {
        // The session id and uid are sent as strings; a null uid becomes the text "null" through
        // String.valueOf.
        LiveHttpUtils.groupLiveInviteUser(mSessionId + "", String.valueOf(uid), new BluedUIHttpResponse<BluedEntity<Object,
                GroupLiveApplyModelExtra>>(getFragmentActive()) {

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
                // Error 403101 shows a one-button tip dialog with the server's message and
                // suppresses the default failure handling.
                if (errorCode == 403101) {
                    CommonTipsDialogModel model = new CommonTipsDialogModel();
                    model.setLayoutLeft(true);
                    model.setContentString(errorMessage);
                    model.setYesString(ResourceUtils.getString(R.string.bd_live_party_confim_6seats_yes));
                    model.setButtonCount(1);
                    model.setButtonType(1);
                    model.setCancelable(true);
                    CommonTipsDialog.showTipsDialog(getChildFragmentManager(), null, model);
                    return true;
                }
                //判断是否需要加座
                if (RecordingGroupLiveViewManager.getInstance().checkIfNeedMoreSite(errorCode)) {
                    return true;
                }
                return super.onUIFailure(errorCode, errorMessage);
            }

            @Override
            public void onUIUpdate(BluedEntity<Object, GroupLiveApplyModelExtra> bluedEntity) {
                // The invite is recorded locally only when the response carries an extra with an
                // invite_id; the success toast shows either way.
                if (bluedEntity != null && bluedEntity.extra != null) {
                    GroupLiveUserModel groupLiveUserModel = new GroupLiveUserModel();
                    groupLiveUserModel.uid = "" + String.valueOf(uid);
                    // invite_type 2 marks an invite started by the host.
                    groupLiveUserModel.invite_type = 2;//主播主动邀请
                    groupLiveUserModel.invite_id_local = bluedEntity.extra.invite_id + "";
                    RecordingGroupLiveViewManager.getInstance().addUserToInviteMap(groupLiveUserModel);
                }
                ToastManager.showToast(R.string.bd_live_party_toast_invite_successful);
            }

        });
    }

    public boolean isConnectingUser() {
        // Compares against the static connectingStateType (1); connectingState starts from
        // defaultConnectState.
        return this.connectingState == connectingStateType;
    }

    @Override
    public boolean isInOnlyFans() {
        return happyTimePending;
    }

    @Override
    public boolean isLiveConnecting() {
        return isConnectingUser();
    }

    public boolean isLiveConnectioning() {
        // Both the remote container and its video view must be VISIBLE; either field being null
        // throws.
        return mRemoteWindowB.getVisibility() == View.VISIBLE &&
                mRemoteGLSurfaceViewB.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isLivePKing() {
        return isPKing();
    }

    @Override
    public boolean isLivePKingAllState() {
        // Counts as PK in any stage: live state 1, an active PK (states 2 or 3), or a pending sent
        // or received PK invite.
        boolean pkInvitingOrGetInviting = null != mLiveConnectionView
                && (mLiveConnectionView.isPKInviting() || mLiveConnectionView.isGetInviting());
        return isPKing() || getLiveState() == 1 || pkInvitingOrGetInviting;

    }

    public boolean isPKing() {
        //当前状态是否是pk中

        return getLiveState() == 2 || getLiveState() == 3;
    }

    public boolean isTemporarilyParting() {
        return getTemporarilyPartStatus() == TEMPORARILY_PART_STATUS_START;
    }

    /**
     * 接收到榜单消息
     */
    public final void showTopMark(LiveMsgHitsRankingModel model) {
        // The nested type check is redundant but harmless; only type 1 messages are handled.
        if (model.type == 1) {
            if (model.type == 1) {
                if (mTopMarkView != null && model.top_card != null) {
                    if (model.top_card.getStatus() == 1) {
                        // count_down is in seconds and is turned into milliseconds, for example 30
                        // becomes 30000. The int product overflows above about 2147483 seconds.
                        LiveEventTimer.get("LIVE_TOP_MARK_TASK" + mSessionId, model.top_card.getCount_down() * 1000);
                    }
                    if (model.top_card.getStatus() == 2) {
                        LiveEventTimer.get("LIVE_TOP_MARKING" + mSessionId, model.top_card.getCount_down() * 1000);
                    }
                    mTopMarkView.show(model.top_card, this);
                }
            }
        }
    }

    public final void playGoodsAnimation(final LiveMsgGiftMsgExtra extra) {
        // Clears any earlier animation so only one goods animation is attached to mAnimationView
        // at a time.
        mAnimationView.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        ScrawlPlayView view = new ScrawlPlayView(getContext());
        view.setGoodsData(getFragmentActive(), extra.goods_data, new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                // Clears the playing flag before removing the task so the next full-screen item
                // can start in recursivePlayFullScreen.
                setLiveStarted(RecordingOnliveFragment.this, false);
                liveMsgManager.removeGifTask(extra);
                // Views are removed on a later frame rather than inside the view's own end
                // callback.
                mAnimationView.post(new Runnable() {
                    @Override
                    public void run() {
                        mAnimationView.removeAllViews();
                        recursivePlayFullScreen();
                    }
                });
            }
        });
        mAnimationView.addView(view, params);
    }

    public final void showAntiCaptureTips() {
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            // Shown only when capture is banned for the room; room data that is null shows
            // nothing.
            if (LiveRoomInfoManager.getLiveRoomData().ban_capture) {

                final Dialog dialog = CommonAlertEditDialog.showDialogCustomViewWithOne(getContext(), R.layout.dialog_live_anti_success_tips, null, null, true,true);
                // The dim amount is set to 0 so the tip shows without darkening the stream behind
                // it.
                dialog.getWindow().setDimAmount(0.0f);

                // Dismisses the tip automatically after 3000 ms if it is still showing; exceptions
                // from a dismiss on a detached window are swallowed.
                postDelaySafeRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 3000);

            }
        }
    }

    /**
     * 播放动画
     */
    public final void playEnterAnimation() {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.showEnterAnim();
        }
        Animation enterAnim = AnimationUtils.loadAnimation(AppInfo.getAppContext(), R.anim.ptr_slide_in_bottom);
        // Overrides the duration set in the XML animation with 500 ms.
        enterAnim.setDuration(500);
        bottomLayout.startAnimation(enterAnim);

    }

    public final void showCloseConfirmDialog() {
        String title = getString(R.string.are_you_sure);
        String message = getString(R.string.close_live_tip);
        String trueText = getString(R.string.yes);
        String falseText = getString(R.string.common_cancel);

        CommonAlertDialog.showDialogWithTwo(activityContext, title, message, trueText, falseText, null, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Status 0 is the close request used by every exit path in this class.
                onStatusChanged(RecordingOnliveFragment.this, 0);
            }
        }, null, true);
    }

    @Override
    public void notifyDismiss() {
        setLiveBottomVisibility(View.VISIBLE);
        liveMsgManager.setChatViewVisibility(View.VISIBLE);
    }

    @Override
    public void notifyPlayAR() {
        // Only starts the AR chain when none is playing; otherwise the running chain is expected
        // to pick up queued items.
        if (!isPlayAR) {
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    recursivePlayAR();
                }
            });
        }
    }

    @Override
    public void notifyPlayGif() {
        // Same guard for full-screen gifs, where isLiveStarted serves as the playing flag.
        if (!isLiveStarted) {
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    recursivePlayFullScreen();
                }
            });
        }
    }

    @Override
    public void notifyShow() {
        setLiveBottomVisibility(View.INVISIBLE);
        liveMsgManager.setChatViewVisibility(View.INVISIBLE);
    }

    @Override
    public void notifyUpdateBeans(double beans_count, double beans_current_count) {
        // The totals only move up. A lower beans_count, such as one from a late message, leaves
        // the stored values unchanged, but the header still receives it.
        if (mLiveRoomData.beans_count < beans_count) {
            mLiveRoomData.beans_count = beans_count;
            mLiveRoomData.beans_current_count = beans_current_count;
        }
        if (mLiveHeaderView != null) {
            mLiveHeaderView.notifyUpdateBeans(beans_count);
        }
    }

    /**
     * 更新榜单
     *
     * @param topRankHeaderModels
     */
    public void notifyUpdateRankList(List<LiveRankHeaderActiveUserModel> topRankHeaderModels) {
        mLiveHeaderView.notifyUpdateRankList(topRankHeaderModels);
    }

    public final void exitLive() { //获取是否需要弹出关闭框

        // In a private club both callbacks run on success, so the confirm dialog can be requested
        // twice and a close status is sent without waiting for confirmation.
        if (LiveRoomInfoManager.getInstance().isPrivateClub) {
            LiveHttpUtils.getExitRemindState(mSessionId, new BluedUIHttpResponse(getFragmentActive()) {
                @Override
                public void onUIUpdate(Object o) {

                    showCloseConfirmDialog();
                    onStatusChanged(RecordingOnliveFragment.this, 0);
                }

                @Override
                public void onUIFinish() {
                    showCloseConfirmDialog();
                    super.onUIFinish();

                }
            });


            return;
        }
        // Connect type 4 ends the multi-PK and logs the close click instead of closing the room.
        if (TRTCLiveRoomManager.getInstance().getConnectType() == 4) {
            RecordingMultipleLiveViewManager.getInstance().stopMultiplePK(null);
            RecordingMultipleLiveViewManager.getInstance().pushEventOnClose(LiveProtos.Event.LIVE_MULTI_PK_CLOSE_PK_CLICK);
        } else {
            // Connect type 3 asks for confirmation before ending the group live.
            if (TRTCLiveRoomManager.getInstance().getConnectType() == 3) {
                CommonAlertDialog.showDialogWithTwo(activityContext, "", getResources().getString(R.string.bd_live_party_confim_over_satisfy),
                        getResources().getString(R.string.bd_live_party_confim_over_satisfy_yes),
                        getResources().getString(R.string.bd_live_party_confim_over_satisfy_no),
                        null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callEndGroupLive(RecordingOnliveFragment.this);
                    }
                }, null, true);
            } else {
                LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
                // Within the first 10 minutes (600000 ms from createTime) of a paid only-fans
                // live, a dedicated close dialog is shown, unless the user has turned that prompt
                // off.
                if (System.currentTimeMillis() - createTime < 10 * 60 * 1000 &&
                        liveRoomData != null &&
                        liveRoomData.is_onlyfans_live == 1 && liveRoomData.is_pay_onlyfans == 1 &&
                        !LivePreferencesUtils.getLivePayFansClose()) {
                    RecordingDialogManager.getInstance().showPayOnlyFansCloseDialog(new PayFansLivingCloseListener() {

                        @Override
                        public void onClickExitListener(@Nullable DialogFragment dialog) {
                            // 关闭当前直播间
                            onStatusChanged(RecordingOnliveFragment.this, 0);

                        }

                        @Override
                        public void onClickNoExitListener(@Nullable DialogFragment dialog) {
                            if (dialog != null) {
                                dialog.dismissAllowingStateLoss();
                            }
                        }


                    });
                } else {
                    if (headerStartView != null && headerStartView.getBoxView() != null) {
                        final BoxProgressViewV4 boxProgressView = headerStartView.getBoxView();
                        if (headerStartView.getBoxView().isStarting()) {
                            // Stops here if the fragment is no longer attached, since the dialogs
                            // below need a host.
                            if (!isAdded()) {
                                return;
                            }
                            // Box status 5 and above uses the game exit dialog; lower statuses use
                            // the box exit dialog.
                            if (boxProgressView.getStatus() >= 5) {
                                RecordingDialogManager.getInstance().showGameExitDialog(2, boxProgressView.isSeniorMax(), boxProgressView.isSeniorCountDown(),
                                        false, new OnClickExitListener() {
                                            @Override
                                            public void onClickExitListener(BoxOpenDialogFragment dialog) {
                                                if (null != dialog) {
                                                    dialog.dismissAllowingStateLoss();
                                                }

                                                onStatusChanged(RecordingOnliveFragment.this, 0);
                                            }

                                            @Override
                                            public void onClickNoExitListener(BoxOpenDialogFragment dialog) {
                                                if (null != dialog) {
                                                    dialog.dismissAllowingStateLoss();
                                                }
                                            }
                                        });
                            } else {
                                RecordingDialogManager.getInstance().showBoxExitDialog(2, boxProgressView.isMax(), new OnClickExitListener() {
                                    @Override
                                    public void onClickExitListener(BoxOpenDialogFragment dialog) {
                                        if (null != dialog) {
                                            dialog.dismissAllowingStateLoss();
                                        }
                                        onStatusChanged(RecordingOnliveFragment.this, 0);
                                    }

                                    @Override
                                    public void onClickNoExitListener(BoxOpenDialogFragment dialog) {
                                        if (null != dialog) {
                                            dialog.dismissAllowingStateLoss();
                                        }
                                    }


                                });
                            }
                        } else {
                            // When marqueePaused is set, the confirm dialog opens directly without
                            // asking the server first.
                            if (marqueePaused) {
                                showCloseConfirmDialog();
                                return;
                            }
                            // Without a box in progress, the confirm dialog opens only after the
                            // remind-state request succeeds, so a failed request shows nothing.
                            LiveHttpUtils.getExitRemindState(mSessionId, new BluedUIHttpResponse(getFragmentActive()) {
                                @Override
                                public void onUIUpdate(Object o) {
                                    showCloseConfirmDialog();
                                }
                            });
                        }
                    } else {
                        if (marqueePaused) {
                            showCloseConfirmDialog();
                            return;
                        }
                        LiveHttpUtils.getExitRemindState(mSessionId, new BluedUIHttpResponse(getFragmentActive()) {
                            @Override
                            public void onUIUpdate(Object o) {
                                showCloseConfirmDialog();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 30001 with RESULT_OK (-1) finishes loading with state 0.
        if (requestCode == 30001 && resultCode == -1) {
            onLiveLoadingFinished(0);
        }
    }

    @Override
    public void onAnimationEnd(PAGImageView pagImageView) {
        if (moreView != null) {
            moreView.setVisibility(View.VISIBLE);
        }
        if (animImageView != null) {
            animImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(PAGImageView pagImageView) {
        if (moreView != null) {
            moreView.setVisibility(View.INVISIBLE);
        }
        if (animImageView != null) {
            animImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // While the family mask is up, Back acts as a tap on its exit button.
        if (familyMaskView.getVisibility() == View.VISIBLE) {
            exitButton.performClick();
            return true;
        }
        // Returning false while loading lets the host handle Back.
        if (progressBar.getVisibility() == View.VISIBLE) {
            return false;
        }
        exitLive();
        return true;
    }

    @Override
    public void onBeautyClick() {
        try {
            if (mBeautyView == null) {
                // Asks the host to create the beauty view when it does not exist yet. mBeautyView
                // is expected to be set by that call, so it is checked again.
                callback.setBeatyView(getSimpleName());
            }

            if (mBeautyView != null) {
                mBeautyView.showMenu();
            }

        } catch (Exception e) {
        }
    }

}
