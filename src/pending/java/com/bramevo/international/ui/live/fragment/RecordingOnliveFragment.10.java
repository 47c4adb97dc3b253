package com.bramevo.international.ui.live.fragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.TemporarilyPartView;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LiveHostExitRemindBaseDlgFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHostExitRemindTaskDlgFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHostExitRemindTimeDlgFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveInvitationDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveTemporarilyPartDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.dialogfragment.box.LiveHostExitRemindBoxDlgFragment;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveRoomStatusManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.model.LiveEmbedmentModel;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.share_custom.LiveShareView;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import org.libpag.PAGImageView;

public class RecordingOnliveFragment extends KeyBoardFragment
        implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, PlayARObserver.IPlayARObserver, LiveMoreViewDialogFragment.OnLiveMoreItemClickListener, PAGImageView.PAGImageViewListener {
    private static final int EXIT_REMIND_DLG_REQUEST_CODE = 30001;
    public final List pendingFireCards = new ArrayList();
    public LiveMsgManager liveMsgManager;
    public LiveShareView liveShareView;
    public TXCloudVideoView mRemoteGLSurfaceViewB;
    public FrameLayout mRemoteWindowB;
    public ImageView mScreenFireView;
    public ProtectionCoverView leftProtectionCover;
    public ProtectionCoverView protectionCoverSub;
    public int TEMPORARILY_PART_STATUS_START = 1;
    public ImageButton view_lg_start;
    public FrameLayout pkWindowFrame;
    public ConstraintLayout anchorWinningLayout;
    public LivePkingView pkingView;
    public ImageView giftImageView;
    public ImageView mPkImageView;
    public View maskView;
    public ConstraintLayout bottomPkLayout;
    public long mSessionId;
    public List<LiveRoomStatusListener> statusListeners = new ArrayList();
    public boolean isRtcConnected = false;
    public int kitState = 0;
    public int showFireKit = 0;
    public boolean arPlayPending = false;
    public View ll_lg_set;
    public Context activityContext;
    public LiveTemporarilyPartDialogFragment temporarilyPartDialog;
    public PAGAnimImageView pagAnimView;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;

    /**
     * 停止PK
     */
    public void stopPK() {
        // Returns if the fragment is detached or not in PK, so the view resets below run only once
        // per PK.
        if (!isAdded()) {
            return;
        }
        if (!isPKing()) {
            return;
        }
        LogUtils.d("pk消息结束：stopPK");
        if (view_lg_start != null) {
            view_lg_start.setEnabled(true);
            view_lg_start.setImageResource(R.drawable.live_group_live_start);
        }
        resetPkState();
        mRemoteGLSurfaceViewB.setVisibility(View.GONE);
        mRemoteWindowB.setVisibility(View.GONE);
        LiveEventBus.get("pkend").post("1");
        giftImageView.setVisibility(View.GONE);
        leftProtectionCover.clear();
        protectionCoverSub.clear();
        leftProtectionCover.clearCountDown();
        protectionCoverSub.clearCountDown();
        pkingView.clearThieCardQueue();
        pkingView.clearAdditionAndSubtractionQueue();
        // Live state 0 marks the room as out of PK, before the layouts are restored.
        setLiveState(0);
        if (mPkImageView != null) {
            mPkImageView.setImageResource(R.drawable.icon_live_multiple_btn);
        }
        // Restores the mask to a 105x187 dp box pinned to the top right, 90 dp from the top, with
        // a transparent background.
        RelativeLayout.LayoutParams localParams = new RelativeLayout.LayoutParams(UiUtils.dip2px(activityContext, 105f), UiUtils.dip2px(activityContext, 187f));
        localParams.setMargins(0, UiUtils.dip2px(activityContext, 90f), 0, 0);
        localParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        maskView.setLayoutParams(localParams);
        maskView.setBackgroundColor(getResources().getColor(R.color.transparent));
        // -1 is MATCH_PARENT, so the remote window fills its parent again.
        LinearLayout.LayoutParams pkLocalParams = new LinearLayout.LayoutParams(-1, -1);
        mRemoteWindowB.setLayoutParams(pkLocalParams);
        pkingView.reset();
        pkingView.setVisibility(View.GONE);
        if (liveMsgManager != null) {
            liveMsgManager.changeLiveMsgLayoutEnd();
        }

        // Status listeners are told about the PK end only after local views are reset.
        LiveRoomStatusManager.getInstance().stopPK(statusListeners);
        if (ll_lg_set != null) {
            view_lg_start.setEnabled(true);
        }
        if (anchorWinningLayout != null) {
            anchorWinningLayout.setVisibility(View.GONE);
        }
        if (bottomPkLayout != null) {
            bottomPkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the sticker mask only when the given model has the same code as the currently
     * selected one. Null models or codes do nothing.
     */
    public void stopStickerMask(VideoStickerDialog.StickerModel model) {
        VideoStickerDialog.StickerModel selectMaskModel = LiveRoomInfoManager.getInstance().selectMaskModel;
        if (selectMaskModel != null && model != null && selectMaskModel.getCode() != null && selectMaskModel.getCode().equals(model.getCode())) {
            setStickerMask(null, -1, null);
        }
    }

    public ImageView ivExtraIcon;

    /**
     * The extra icon shows a red dot when any of three flags is still unread: the more-dot count
     * is 0, the recording animation setting red is false, or the rich-invisible red point is
     * false.
     */
    public final void updateRedPoint() {
        if (ivExtraIcon == null) {
            return;
        }
        boolean livePrivateShowRich = AudioPreferencesUtils.getVoiceRedPointShow("VOICE_LIVE_SHOW_RICH_INVISIBLE");
        if (LivePreferencesUtils.getLiveMoreDot() == 0
                || !LivePreferencesUtils.getLiveAnimationSettingRed("LIVE_ANIMATION_SETTING_RED_RECORDING")
                || !livePrivateShowRich) {
            ivExtraIcon.setVisibility(View.VISIBLE);
        } else {
            ivExtraIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Only exit types 1 to 6 show a dialog; other values return silently. Types 1 to 3 use the box
     * dialog, 4 and 5 the task dialog, and 6 the time dialog. The same type also selects the
     * tracked trigger condition.
     */
    public final void showExitRemindDialog(int exitType) {
        if (exitType <= 0 || exitType > 6) {
            return;
        }

        try {
            LiveHostExitRemindBaseDlgFragment dialogFragment;
            switch (exitType) {
                case 1:
                case 2:
                case 3:
                    dialogFragment = new LiveHostExitRemindBoxDlgFragment();
                    break;
                case 4:
                case 5:
                    dialogFragment = new LiveHostExitRemindTaskDlgFragment();
                    break;
                case 6:
                    dialogFragment = new LiveHostExitRemindTimeDlgFragment();
                    break;
                default:
                    return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("exit_type", exitType);
            bundle.putLong("room_id", mSessionId);
            dialogFragment.setArguments(bundle);
            // The target fragment and request code let the dialog report its result back to this
            // fragment.
            dialogFragment.setTargetFragment(this, EXIT_REMIND_DLG_REQUEST_CODE);
            dialogFragment.show(getParentFragmentManager(), "ExitRemind");

            LiveProtos.TriggerConditions conditions;
            if (exitType == 6) {
                conditions = LiveProtos.TriggerConditions.LIVE_SHORT;
            } else if (exitType == 4) {
                conditions = LiveProtos.TriggerConditions.TASK_RECEIVE;
            } else if (exitType == 5) {
                conditions = LiveProtos.TriggerConditions.TASK_NO_COMPLETE;
            } else if (exitType == 1) {
                conditions = LiveProtos.TriggerConditions.BOX_NO_TRIGGER;
            } else if (exitType == 2) {
                conditions = LiveProtos.TriggerConditions.BOX_NO_OPEN;
            } else {
                conditions = LiveProtos.TriggerConditions.BOX_NO_COMPLETE;
            }
            ProtoLiveUtils.pushLiveExitRemindDlgEvent(LiveProtos.Event.LIVE_CLOSE_POP_SHOW, mSessionId, conditions);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Types 15 and 20 are fire cards. They are queued for the screen fire animation and also shown
     * through showHappyTime. Every other type only goes to showHappyTime, and a null card is
     * ignored.
     */
    public void useCardDispatcher(PropCardModel propCardModel) {
        if (propCardModel == null) {
            return;
        }
        switch (propCardModel.type) {
            case 15:
            case 20: {
                // Fire cards are queued for the screen fire animation as well
                pendingFireCards.add(propCardModel);
                playScreenFire();

                showHappyTime(propCardModel);
                break;
            }
            default: {
                showHappyTime(propCardModel);
                break;
            }
        }

    }

    public void addDanmaku(ChattingModel danmakuModel) {
        liveMsgManager.addDanmaku(getFragmentActive(), danmakuModel);
    }

    public void refreshRankingList() {

    }

    public void setBeautyVisibility(boolean isShow) {

    }

    public void setAudioMuteStatus(int type) {

    }

    @Override
    public void onAnimationCancel(PAGImageView pagImageView) {

    }

    @Override
    public void onAnimationRepeat(PAGImageView pagImageView) {

    }

    @Override
    public void onAnimationUpdate(PAGImageView pagImageView) {

    }

    @Override
    public void onGiftClicked() {

    }

    @Override
    public void refreshMyBeans(long beans) {

    }

    /**
     * Checks that the fragment is still active both before opening and inside the callback,
     * because the selection callback can arrive after the fragment leaves.
     */
    public final void showInvitationDialog() {
        if (!getFragmentActive().isActive()) {
            return;
        }
        LiveInvitationDialogFragment.showDialog(getFragmentManager(), null, liveType, true, persons -> {
            if (!getFragmentActive().isActive() || getContext() == null) {
                return;
            }
            // liveType 2 is passed to the share request as the flag for the second argument.
            LiveHttpUtils.shareLive(mSessionId, liveType == 2, false,
                    persons, null, getFragmentActive());
            ToastManager.showToast(getString(R.string.liveVideo_message_label_hadShare));
            LivePreferencesUtils.setShareGroupCountRecording();
        });
    }

    /**
     * Each embedment id is shown at most once. It is marked as shown before the delayed display,
     * so a repeated call inside the 500 ms delay will not queue it twice.
     */
    public void visibleEmbedmentDialog(LiveEmbedmentModel model) {
        String embedmentVisible = LivePreferencesUtils.getLiveEmbedmentVisible(model.id);
        if (TextUtils.isEmpty(embedmentVisible)) {
            // 存储预埋弹窗已经显示
            LivePreferencesUtils.setLiveEmbedmentIdVisible(model.id);
            postDelaySafeRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RecordingDialogManager.getInstance().showEmbedmentDialog(model);
                }
            }, 500L);

        }
    }

    public RecordingOnlineCallback callback;
    public ShapeTextView beautyShapeText;
    public BubbleListLayout bubbleListLayout;
    public int liveType;

    /**
     * The share view is created once and reused on later calls. Its listeners are attached only on
     * creation. Dismissing it restores the hidden views, and choosing the poster closes the menu
     * before the poster dialog opens.
     */
    public final void showShareMenu() {
        if (liveShareView == null) {
            liveShareView = new LiveShareView(activityContext, liveMsgManager, this, getLiveType());
            liveShareView.setOnDismissListener(new LiveShareView.OnDismissListener() {
                @Override
                public void onDismiss() {
                    RecordingOnliveFragment.this.showView();
                }
            });
            liveShareView.setOnBluedSharedListener(new OnBluedSharedListener() {
                @Override
                public void onBluedPoster() {
                    if (getLiveShareView(RecordingOnliveFragment.this) != null) {
                        getLiveShareView(RecordingOnliveFragment.this).dismissMenu();
                    }
                    setSharePosterDialog(RecordingOnliveFragment.this, LiveSharePosterDialogFragment.show(getFragmentManager(), UserInfo.getInstance().getUserId(), getClass().getSimpleName()));
                }

                @Override
                public void onBluedShared() {
                    RecordingOnliveFragment.onShareCompleted(RecordingOnliveFragment.this);
                }
            });
        }
        liveShareView.showMenu(getLiveType());
    }

    public interface RecordingOnlineCallback {
        void onRecordingViewInited();

        void onRecordingFragmentViewCreated();

        void postLiveLoading(long life);

        void startJoinLive(long liveId);

        void turnLightOn(boolean isOn);

        void switchCamera();

        void startCapture();

        void switchMirror();

        void onExitDesLayoutShowed(LiveEndModel model, String userId, boolean isHost, int exitType);

        boolean isBeautyChanged();

        void setBeatyView(String hasBeauty);

        void closeLiveChat(int kicktype);

        void muteMic();

        void unMuteMic();

        void stopLiveConnecting();

        void setSticker(VideoStickerDialog.StickerModel stickerModel, ISetStickerListener listener);
    }

    public TemporarilyPartView temporarilyPartView;

    /**
     * Shown only while the fragment is active. It does not open again if an earlier dialog is
     * still showing or has no dialog yet.
     */
    public final void showTemporarilyPartDialog() {
        if (!getFragmentActive().isActive()) {
            return;
        }
        if (temporarilyPartDialog != null) {
            Dialog dialog = temporarilyPartDialog.dialog;
            if (dialog == null || dialog.isShowing()) {
                return;
            }
        }
        temporarilyPartDialog = LiveTemporarilyPartDialogFragment.show(getChildFragmentManager());
        // When the leave countdown starts, the mic is muted, the part status is set to started,
        // and the bottom views are hidden. Tapping commit on the countdown view reopens this
        // dialog.
        temporarilyPartDialog.setOnTemporarilyPartTimeState(model -> {
            callback.muteMic();
            setTemporarilyPartStatus(TEMPORARILY_PART_STATUS_START);
            setOnTemporarilyPartTimeBottomViewVisible(View.INVISIBLE);
            temporarilyPartView.countDown(mSessionId, model.last_back_time);
            temporarilyPartView.setOnCommitViewClick(() -> showTemporarilyPartDialog());
        });
    }

    /**
     * The sign of score picks the direction (+1 or -1), and the magnitude is passed separately.
     * For example, -30 becomes direction -1 with amount 30. A score of 0 is queued as -1 with
     * amount 0.
     */
    public final void updatePkScore(int score) {
        if (pkingView != null) {
            pkingView.additionAndSubtractionQueue(score > 0 ? 1 : -1, Math.abs(score));
            pkingView.startAdditionAndSubtractionAnim();
        }
    }

    /**
     * Plays one queued fire card at a time. Nothing starts while the queue is empty, while an
     * animation is already pending, or while showFireKit is nonzero. The finish callbacks call
     * onScreenFireFinished, which can pick up the next card.
     */
    public final void playScreenFire() {
        if (pendingFireCards.size() == 0 || arPlayPending || showFireKit != 0) {
            return;
        }
        // Takes the oldest card first, so cards play in the order they were queued.
        PropCardModel model = (PropCardModel) pendingFireCards.remove(0);
        // Only types 15 and 20 map to an asset. Any other type leaves the path empty and falls
        // through to the failure callback.
        String filePath = "";
        switch (model.type) {
            case 15:
                filePath = "apng/live_screen_fire.png";
                break;
            case 20:
                filePath = "apng/live_screen_super_fire.png";
                break;
            default:
                break;
        }
        mScreenFireView.setVisibility(View.VISIBLE);
        ImageLoader.assets(getFragmentActive(), filePath).apng().setImageLoadResult(new ImageLoadResult(null) {
            @Override
            public void onFailure(int posit, Exception exception) {
                // Callbacks can arrive after the activity is gone, so they return before touching
                // views or state.
                if (isActivityDetached(RecordingOnliveFragment.this)) {
                    return;
                }
                // Clears the pending flag on failure as well as on end. Otherwise a failed load
                // would block every later fire card.
                setArPlayPending(RecordingOnliveFragment.this, false);
                onScreenFireFinished(RecordingOnliveFragment.this);
            }
        }).setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationEnd() {
                if (isActivityDetached(RecordingOnliveFragment.this)) {
                    return;
                }
                mScreenFireView.setVisibility(View.GONE);
                setArPlayPending(RecordingOnliveFragment.this, false);
                onScreenFireFinished(RecordingOnliveFragment.this);
            }

            @Override
            public void onAnimationStart() {
                if (isActivityDetached(RecordingOnliveFragment.this)) {
                    return;
                }
                // Set at start so playScreenFire will not begin a second animation over this one.
                setArPlayPending(RecordingOnliveFragment.this, true);
            }
        }).into(mScreenFireView);
    }

    /**
     * Wraps a posted Runnable so it drops itself from the shared task collection before running,
     * and then runs only while the fragment is still active. The removal happens even when the
     * fragment is inactive, so a discarded task never stays in the collection.
     */
    public class ViewTask implements Runnable {
        public final Runnable runnable;

        public ViewTask(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // The collection is locked because tasks can be added and removed from different
            // threads.
            synchronized (getViewTasks(RecordingOnliveFragment.this)) {
                getViewTasks(RecordingOnliveFragment.this).remove(this);
            }
            ActivityFragmentActive activeFragment = RecordingOnliveFragment.this.getFragmentActive();
            if (activeFragment == null || !activeFragment.isActive()) {
                return;
            }
            runnable.run();
        }

    }
}
