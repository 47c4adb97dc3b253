package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveConnectionView;
import com.bramevo.international.ui.live.bizview.LiveGiftHornView;
import com.bramevo.international.ui.live.bizview.LiveLoadingProgress;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.bizview.LiveWebViewActionView;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.TemporarilyPartView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderEndView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveActionRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFansRecordingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRoomHelperV2DialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRoomUpdateNameDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.PhotoFrameDialog;
import com.bramevo.international.ui.live.dialogfragment.PkBoxDetailsDialog;
import com.bramevo.international.ui.live.dialogfragment.PkBoxWinnerListDialog;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.group_live.fragment.RecordingGroupLiveStartDialog;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.live_wish.bizview.LiveWishCompleteView;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.EntranceEffectManager;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.FullEntranceEffectManager;
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager;
import com.bramevo.international.ui.live.manager.LiveIMDispatchManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.manager.ViewerListManager;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveRoomUserModel;
import com.bramevo.international.ui.live.model.ReservationData;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.live.utils.PrivateClubGuideUtils;
import com.bramevo.international.ui.voice.chat_room.NewTaskOrderManager;
import com.bramevo.international.utils.AreaUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

public class RecordingOnliveFragment extends KeyBoardFragment implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver,
        BeansRefreshObserver.IBeansRefreshObserver,
        LiveRankDialogFragment.LiveRankDialogListener,
        LiveRankAdapter.RankListClickedCallback,
        PlayARObserver.IPlayARObserver,
        LiveMoreViewDialogFragment.OnLiveMoreItemClickListener,
        PAGImageView.PAGImageViewListener {

    public View mRootView;

    public boolean mActived = false;

    public boolean isForeground;

    public long mSessionId;

    public LiveHeaderView mLiveHeaderView;
    public LiveHeaderStartView headerStartView;
    public LiveHeaderStartViewMsg startViewMsg;
    public LiveHeaderEndView mHeaderEndView;
    public LiveWebViewActionView mActionWebView;
    public ImageView audioVolumeView;

    public LiveRoomData mLiveRoomData;

    public EntranceEffectManager entranceEffectManager;
    public FullEntranceEffectManager fullEntranceEffectManager;

    public LiveConnectionView mLiveConnectionView;
    public LiveGiftHornView mLiveGiftHornView;

    public LivePkingView pkingView;
    public LiveWishCompleteView wishCompleteView;
    public ProtectionCoverView protectionCoverView;
    public SupperBubbleLayout bubble;
    public PAGAnimImageView animImageView;
    public LiveLoadingProgress loadingProgress;

    public RecordingGroupLiveStartDialog groupLiveStartDialog;
    public LiveFansRecordingDialogFragment fansRecordingDialog;
    public LiveActionRankDialogFragment actionRankDialog;

    public TemporarilyPartView temporarilyPartView;


    public FanClubUpLevelManagerImpl fanClubUpLevelManager;

    public LiveMsgManager liveMsgManager;


    public boolean isMuted;

    public boolean maskBtnOpen;

    public PowerManager.WakeLock wakeLock;

    public int liveType;

    public long lastActionTime = 0L;


    public boolean familyShown = false;
    public boolean isFamilyTipShown = false;
    public int connectingState = RecordingOnliveFragment.defaultConnectState;
    public final List pendingFireCards = new ArrayList<>();
    public static int connectingStateType = 1;

    public static String LIVE_FAMILY_ASSEMBLE_ANCHOR = "LIVE_FAMILY_ASSEMBLE_ANCHOR";

    public CommonRulesListDialog rulesListDialog;


    public ShapeTextView leftProtectiveCoverTimeText;

    public interface RecordingOnlineCallback {
        public void setSticker(VideoStickerDialog.StickerModel mask, ISetStickerListener listener);

        public void switchCamera();

        public void turnLightOn(boolean isLightOn);

        public void postLiveLoading(long result);

        public void closeLiveChat(int seconds);

        public void stopLiveConnecting();

        public void setBeatyView(String tag);

        public void onRecordingFragmentViewCreated();

        public boolean isBeautyChanged();

        public void switchMirror();

        public void onExitDesLayoutShowed(LiveEndModel data,String startTime,boolean isBan,int liveEndFlag);

        public void onRecordingViewInited();

        public void startJoinLive(long lid);

        public void muteMic();

        public void unMuteMic();

        public void startCapture();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NewTaskOrderManager.getInstance().clearTask(LIVE_FAMILY_ASSEMBLE_ANCHOR);
        isForeground = false;
        // Setting this flag during teardown keeps the family tip from being shown again by any
        // callback that still arrives after destroy.
        isFamilyTipShown = true;

        // Pending view tasks are cancelled before any view below is released, so no queued
        // runnable touches a view that has been released or set to null.
        cancelPendingViewTasks();


        LiveRoomInfoManager.onDestroy(this);
        // Releases the shared room info only when it still belongs to this fragment's session; if
        // another room has already taken over the manager, its lid differs and its state is kept.
        if (LiveRoomInfoManager.getInstance().getLid() == mSessionId) {
            LiveRoomInfoManager.release();
        }

        LiveUtil.removeFrameCountDown();
        if (mHeaderEndView != null) {
            mHeaderEndView.onReleaseView();
            mHeaderEndView = null;
        }
        if(mActionWebView!=null){
            mActionWebView.onReleaseView();
            mActionWebView = null;
        }
        if (wishCompleteView != null) {
            wishCompleteView.onReleaseView();
            wishCompleteView = null;
        }
        if (mLiveHeaderView != null) {
            mLiveHeaderView.onRelease();
            mLiveHeaderView = null;
        }

        if (startViewMsg != null) {
            startViewMsg.onRelease();
        }
        if (headerStartView != null) {
            headerStartView.onRelease();
        }

        if (mLiveConnectionView != null) {
            mLiveConnectionView.onReleaseView();
        }


        if (mLiveGiftHornView != null) {
            mLiveGiftHornView.release();
            mLiveGiftHornView = null;
        }

        if (liveMsgManager != null) {
            if (liveMsgManager.liveMsgControler != null) {
                liveMsgManager.liveMsgControler.unLiveChatListener(mSessionId);

            }
            liveMsgManager.release();
        }

        // entranceEffectManager is released without a null check, unlike the managers around it,
        // so it must have been created before the fragment can reach onDestroy.
        entranceEffectManager.onRelease();

        if (fullEntranceEffectManager != null) {
            fullEntranceEffectManager.onRelease();
        }
        PlayGifObserver.getInstance().unRegistorObserver(this);

        BeansRefreshObserver.getInstance().unRegistorObserver(this);
        PlayARObserver.getInstance().unRegistorObserver(this);
        // Dismissing a dialog while the fragment is being destroyed can throw after state is
        // saved; any such exception is swallowed so the rest of the teardown still runs.
        try {
            if (actionRankDialog != null) {
                Dialog dialog = actionRankDialog.dialog;
                if (dialog != null && dialog.isShowing()) {
                    actionRankDialog.dismiss();
                }
            }
        } catch (Exception ignored) {

        }

        cancelARCountDownTimer();

        if (fanClubUpLevelManager != null) {
            fanClubUpLevelManager.onDestroy();
        }

        // The countdown for this session is cancelled here and again below, just before the view
        // is released; the second call is harmless when the first has already run.
        if (temporarilyPartView != null) {
            temporarilyPartView.cancelCountDown(mSessionId);
        }


        if (pkingView != null) {
            pkingView.onRelease();
            pkingView = null;
        }

        if (temporarilyPartView != null) {
            temporarilyPartView.cancelCountDown(mSessionId);
            temporarilyPartView.onRelease();
            temporarilyPartView = null;
        }

        RecordingDialogManager.onDestroy(this);
        if (loadingProgress != null) {
            loadingProgress.releaseView();
        }

        // The viewer list manager is obtained from the IM dispatch singleton and may be absent, so
        // it is destroyed only when present.
        ViewerListManager watchersControler = LiveIMDispatchManager.getInstance().getViewerListManager();
        if(watchersControler!=null){
            watchersControler.destroy();
        }

    }

    @Override
    public void onDestroyView() {
        // The private club guide timer is cleared before the view goes away so it cannot fire
        // against a destroyed view.
        PrivateClubGuideUtils.INSTANCE.clearPrivateClubGuideTimer();
        super.onDestroyView();
        // Both the state listener and the PAG listener are detached so the animation view holds no
        // reference to this fragment after its view is destroyed.
        if (animImageView != null) {
            animImageView.setOnStateChangedListener(null);
            animImageView.removeListener(this);
        }

    }

    @Override
    public void onFlashLightViewClick(FrameLayout flashLightView) {
        // The flash light frame is expected to hold a CheckBox as its first child; the toggled
        // checked state is what gets passed to turnLightOn.
        CheckBox checkBox = (CheckBox) flashLightView.getChildAt(0);
        checkBox.setChecked(!checkBox.isChecked());
        if (callback != null) {
            callback.turnLightOn(checkBox.isChecked());
        }

    }

    @Override
    public void onHeaderFrameClick() {
        try {
            PhotoFrameDialog.show(getChildFragmentManager());
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onHelperViewClick() {
        LiveRoomHelperV2DialogFragment.show(getChildFragmentManager());
    }

    public void onHostLevelProgressUpdate(final LiveLevel level) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Applies the level's progress to the temporary-part mode and copies the new level
                // onto the cached anchor info before listeners are told the level changed.
                RecordingOnliveFragment.setTemporarilyPartMode(RecordingOnliveFragment.this,level.progress);
                LiveRoomUserModel anchorData = LiveRoomInfoManager.getAnchorInfo();
                if (anchorData != null) {
                    anchorData.anchor_level = level.level;
                }

                RecordingOnliveFragment.onLiveLevelChanged(RecordingOnliveFragment.this, level);
            }
        });
    }

    public void onHostLevelUpdate(final LiveLevel liveLevel) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mLiveRoomData is dereferenced without a null check, so it must be set before any
                // level update arrives.
                if (mLiveRoomData.anchor_info == null
                        || liveLevel == null) {
                    return;
                }
                // The upgrade dialog appears only for levels above 21; at or below that, only the
                // progress update runs.
                if (liveLevel.level > 21) {// 弹窗
                    RecordingDialogManager.getInstance().showLiveLevelUpgrade(liveLevel.level,liveLevel.badge_icon,true,
                            mLiveRoomData.anchor_info.name, liveLevel.level_name);
                }
                onHostLevelProgressUpdate(liveLevel);
            }
        });
    }

    public void onLivePKGetInvite(String name, String avatar, String channelId, int switchToVideo, int type) {
        // An open group-live start dialog is dismissed first so the incoming PK invite view is not
        // hidden behind it.
        if (groupLiveStartDialog != null && groupLiveStartDialog.getDialog() != null &&
                groupLiveStartDialog.getDialog().isShowing()) {
            groupLiveStartDialog.dismiss();
        }

        if (mLiveConnectionView != null) {
            mLiveConnectionView.showPkGetInviteView(getFragmentActive(), name, avatar, channelId, switchToVideo, type);
            mLiveConnectionView.onBackPressed();
        }
    }

    public void onLivePKRecallingAnInvitation() {
        // The bubble and mLiveConnectionView are used without null checks here, so both views must
        // exist when a recall arrives.
        bubble.setVisibility(View.GONE);
        mLiveConnectionView.dismissGetPkInviteView();
    }

    public void onLivePkInviteFail(int code) {
        bubble.setVisibility(View.GONE);
        if (mLiveConnectionView != null) {
            mLiveConnectionView.showPKInviteFail(code);
        }

    }

    public boolean isPlayAR;

    @Override
    public void onMaskClick() {
        try {
            // With no mask selected in the room info, the mask button state is reset to closed
            // before the sticker dialog opens.
            if (LiveRoomInfoManager.getInstance().selectMaskModel == null) {
                maskBtnOpen = false;
            }
            isMuted = false;
            // The sticker dialog is not opened while an AR effect is playing, since the AR effect
            // owns the sticker slot.
            if (!isPlayAR) {
                VideoStickerDialog dialog = new VideoStickerDialog();
                dialog.setOnStickerChangedListener(new VideoStickerDialog.OnStickerChangedListener() {
                    @Override
                    public void onStickerChanged(VideoStickerDialog.StickerModel model, int index, VideoStickerDialog.StickerAdapter adapter) {
                        VideoStickerDialog.StickerModel oldStickerMode = LiveRoomInfoManager.getInstance().selectMaskModel;
                        // An end event is sent for the old mask only when a different mask
                        // replaces it. When the same mask is picked again, a start event is still
                        // sent, but the sticker is not applied again.
                        if (model != null && oldStickerMode != null && !TextUtils.equals(oldStickerMode.getName(), model.getName())) {
                            ProtoLiveUtils.sendMaskEnd(model.getName());
                        }
                        if (model != null) {
                            ProtoLiveUtils.sendMaskStart(model.getName());
                            maskBtnOpen = true;
                            if (oldStickerMode != null && TextUtils.equals(oldStickerMode.getName(), model.getName())) {
                                return;
                            }
                            LiveRoomInfoManager.getInstance().selectMaskModel = model;
                        } else {
                            maskBtnOpen = false;
                            LiveRoomInfoManager.getInstance().selectMaskModel = null;
                        }
                        setStickerMask(model, index, adapter);
                    }

                    @Override
                    public void onDismissListener() {

                    }
                });
                dialog.show(getChildFragmentManager(), "videoSticker");
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onOnlyFansClick() {
        showOnlyFansChangeDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPlayAR = false;
        mActived = false;

        if (fansRecordingDialog != null) {
            Dialog dialog = fansRecordingDialog.dialog;
            // This dismisses the fans dialog only when its Dialog exists but is not showing, which
            // leaves a visible dialog in place across the pause.
            if (dialog != null && !dialog.isShowing()) {
                fansRecordingDialog.dismiss();
            }
        }

        if (fanClubUpLevelManager != null) {
            fanClubUpLevelManager.onPause();
        }

        // An RTC window in the connecting state is dismissed on pause; connectingStateType is
        // shared as a static value across instances.
        if (connectingState == connectingStateType) {
            dismissRTCWindow(true);
        }
        PkBoxDetailsDialog.close();
        PkBoxWinnerListDialog.close();
    }

    public void onPlayAREnd(final LiveMsgGiftMsgExtra msg) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                isPlayAR = false;
                LiveEventBus.get("KEY_EVENT_LIVE_MASK_IS_AR_RUN").post(false);
                VideoStickerDialog.StickerModel mask = LiveRoomInfoManager.getInstance().selectMaskModel;
                // When AR playback ends, the user's selected mask is applied again if the button
                // was on and the mask has a name; otherwise the sticker is cleared through the
                // callback.
                if (maskBtnOpen && mask != null && !TextUtils.isEmpty(mask.getName())) {
                    setStickerMask(mask, -1, null);
                } else {
                    getOnlineCallback(RecordingOnliveFragment.this).setSticker(null, null);
                }
                // The finished AR task is removed from the queue before recursivePlayAR starts the
                // next one, so the same message does not play twice.
                liveMsgManager.removeARTask(msg);
                recursivePlayAR();
            }
        });
    }

    @Override
    public void onReservationClick(ReservationData reservationData) {
        if(reservationData!=null){
            // A positive reserve id means a reservation already exists, so the reserved-details
            // dialog opens; zero or a negative id opens the dialog for creating one.
            if(reservationData.getLive_reserve_id()>0){
                RecordingDialogManager.getInstance().showReservedDialog(reservationData);

            }else{
                RecordingDialogManager.getInstance().showReservationDialog();

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Layout and orientation are checked one second after resume (1*1000 ms), once the view
        // has settled. If the entrance view is visible while the screen is in landscape, the
        // screen is forced back to portrait.
        postDelaySafeRunOnUiThread(new Runnable() {
                     @SuppressLint("SourceLockedOrientationActivity")
                     @Override
                     public void run() {
                         onGroupLayout(RecordingOnliveFragment.this, (ViewGroup) mRootView);
                         Configuration configuration = getResources().getConfiguration();
                         if (isEntranceVisible(RecordingOnliveFragment.this) && configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                             getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                         }
                     }
                 }
                ,1*1000);

        // acquire and release are wrapped because wakeLock may be null or already in a state where
        // the call throws; a failure must not stop resume or stop.
        try {
            wakeLock.acquire();
        } catch (Exception e) {
        }
        isPlayAR = false;
        mActived = true;
        // isPlayAR is reset before notifyPlayAR, so any queued AR effects can start again after
        // resume.
        notifyPlayAR();

        if (fanClubUpLevelManager != null) {
            fanClubUpLevelManager.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This flag is saved so a later restore can tell that the fragment was killed with its
        // state saved, rather than left normally.
        outState.putBoolean("unexpectedly_exit", true);
    }

    @Override
    public void onShareClick() {
        if (!getFragmentActive().isActive()) {
            return;
        }
        // liveType 2 shows the invitation dialog instead of the share menu; the share click event
        // is logged in both cases.
        if (liveType == 2) {
            showInvitationDialog();
        } else {
            showShareMenu();
        }
        // The country name is taken from the only-fans start info when present. Otherwise an empty
        // city code is passed, and the uid string is parsed with 0 as its fallback.
        String city_code = "";

        if (LiveCacheInfoManager.getInstance().getOnlyFansStartInfo() != null) {
            city_code = LiveCacheInfoManager.getInstance().getOnlyFansStartInfo().city_code;
        }
        ProtoLiveUtils.sendLiveShareClick(LiveRoomInfoManager.getInstance().getLid()
                , StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L)
                , AreaUtils.getCountryName(city_code)
                , LiveProtos.LiveType.LIVE_ROOM_SHARE, getLiveType());
    }


    @Override
    public void onStart() {
        super.onStart();
        isForeground = true;
        // The gift voice mute state follows foreground visibility, so it is updated whenever
        // isForeground changes here and in onStop.
        updateGiftVoiceMute();
    }

    @Override
    public void onStop() {
        super.onStop();
        isForeground = false;
        try {
            wakeLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mActived = false;
        updateGiftVoiceMute();
    }


    public RecordingOnlineCallback callback;

    @Override
    public void onSwitchCameraViewClick(View recordingSwitchCam) {
        // The switch button is disabled only while the callback runs synchronously on this thread;
        // it is enabled again right after.
        recordingSwitchCam.setClickable(false);
        if (callback != null) {
            callback.switchCamera();
        }
        recordingSwitchCam.setClickable(true);
    }

    @Override
    public void onSwitchMirror(ImageView recordingSwitchMirror) {
        recordingSwitchMirror.setClickable(false);
        if (callback != null) {
            callback.switchMirror();
        }
        recordingSwitchMirror.setClickable(true);
    }

    @Override
    public void onTemporarilyPartViewClick() {
        // The rules dialog is shown only on the first click
        if (getContext() != null && getFragmentActive().isActive() && LivePreferencesUtils.getLiveMoreFirestClick() != 1) {
            LivePreferencesUtils.setLiveMoreFirestClick(1);
            // If the rules dialog is already showing, a second tap returns here instead of
            // stacking another copy.
            if (rulesListDialog != null && rulesListDialog.isShowing()) {
                return;
            }
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.live_take_a_break_dialog_hint1));
            list.add(getString(R.string.live_take_a_break_dialog_hint2));
            list.add(getString(R.string.live_take_a_break_dialog_hint3));
            list.add(getString(R.string.live_take_a_break_dialog_hint4));
            rulesListDialog = CommonRulesListDialog.show(getFragmentManager(), getString(R.string.live_room_changed_dialog_title),
                    this.getClass().getSimpleName(), list, new CommonRulesListDialog.OnOkClickListener() {
                        @Override
                        public void onOkClick() {
                            RecordingOnliveFragment.callShowTemporarilyPartDialog(RecordingOnliveFragment.this);
                        }
                    });
            return;
        }
        showTemporarilyPartDialog();
    }

    @Override
    public void onUpdateTitleViewClick() {
        // The update-name dialog is not shown when the fragment has no context or is inactive.
        // IllegalStateException from showing it after state is saved is caught.
        try {
            if (getContext() == null || !getFragmentActive().isActive()) {
                return;
            }
            LiveRoomUpdateNameDialogFragment.show(getFragmentManager());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserHeadClicked(String userId, int strHeader, String strUserName) {
        // strHeader is treated as a flag, where 1 means true for the user card.
        LiveUserCard.show(getChildFragmentManager(), userId, strHeader == 1, strUserName,false);
    }

}
