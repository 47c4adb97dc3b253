package com.bramevo.international.ui.live.fragment;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.ui.mvp.manager.MvpPresenterManager;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.BoxView;
import com.bramevo.international.ui.live.bizview.LiveConnectionView;
import com.bramevo.international.ui.live.bizview.LiveFanClubUpLevelNoticeView;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.LiveWishAnimView;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.TemporarilyPartView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LiveActionRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFansRecordingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePkDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSelfFanClubUpLevelNoticeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveTemporarilyPartDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.live_wish.RcLiveWishGuideDialog;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.model.LiveKitModel;
import com.bramevo.international.ui.live.model.LiveOnlyFansStartLiveInfo;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.model.ProtectionCoverModel;
import com.bramevo.international.ui.live.model.TemporarilyPartTimeExtra;
import com.bramevo.international.ui.live.model.TemporarilyPartTimeResultModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.utils.DateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.libpag.PAGImageView;

/**
 * Anchor-side live room screen. It handles the header, PK and connection controls, the happy-time
 * prop card, the fan-club level notices and temporary seat leave, and forwards room exit to the
 * callback.
 */
public class RecordingOnliveFragment extends KeyBoardFragment implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback, PlayARObserver.IPlayARObserver, LiveMoreViewDialogFragment.OnLiveMoreItemClickListener, PAGImageView.PAGImageViewListener {
    public long lastEventTime;

    public View mRootView; // 根View
    public LiveRoomData mLiveRoomData; // 直播间数据
    public long mSessionId; // 房间id

    public LiveHeaderView mLiveHeaderView; // 直播头部信息控件
    public LiveConnectionView mLiveConnectionView; // 直播连接线View
    public FrameLayout mRemoteWindowB;

    public int temporarilyPartMode = 0; // 临时上麦类型
    public int TEMPORARILY_PART_STATUS_NORMAL = 0;

    public CommonRulesListDialog rulesListDialog; // 规则列表弹窗
    public LiveSelfFanClubUpLevelNoticeDialogFragment fanClubNoticeDialog;
    public LiveTemporarilyPartDialogFragment temporarilyPartDialog;
    public LiveFansRecordingDialogFragment fansRecordingDialog;
    public LiveActionRankDialogFragment actionRankDialog;

    public List<LiveRoomStatusListener> statusListeners = new ArrayList<>();

    public boolean isPause = false;

    public boolean wishGuideShown;
    public boolean wishAnimPlaying = false; // 愿望动画播放的标志

    public PropCardModel propCardModel;

    public View boxTargetView;
    public BoxView boxView;
    public List boxViews;

    public LiveWishAnimView wishAnimView;
    public LiveHeaderStartView headerStartView;

    public LiveSharePosterDialogFragment sharePosterDialog;
    public boolean arPlayPending = false;
    public int showFireKit = 0;
    public final List pendingFireCards = new ArrayList<>();

    public FrameLayout mHappyTimeLayout;
    public TextView mHappyTimeText;
    public ImageView bottomIconView;
    public ImageView iconView;
    public ImageView extraIconView;
    public ImageView kit_view;
    public boolean isFamilyTipShown = false;

    public View mPkDotView;
    public SupperBubbleLayout bubble;

    public SupperBubbleLayout mMultipleGuideBubbleLayout;
    public ImageView mMultipleGuideView;
    public boolean isHappyTimeVisible = false;
    public boolean happyTimePending = false;

    // 待执行的界面任务，防止重复投递
    public final HashSet pendingViewTasks = new HashSet<>();

    public LivePkInviteModel pkInviteModel;

    public RcLiveWishGuideDialog wishGuideDialog;

    // 仅在 Fragment 仍处于活动状态时执行
    public class ViewTask implements Runnable {
        public final Runnable runnable;

        public ViewTask(Runnable runnable) {
            this.runnable = runnable;
        }

        /**
         * The task first removes itself from the pending set, so an equal task can be posted
         * again. Once the fragment is inactive, the work is dropped silently.
         */
        @Override
        public void run() {
            // Locks on the same set that postViewTask locks when adding, so removal and insertion
            // of a task never interleave.
            synchronized (RecordingOnliveFragment.getPendingViewTasks(RecordingOnliveFragment.this)) {
                RecordingOnliveFragment.getPendingViewTasks(RecordingOnliveFragment.this).remove(this);
            }

            // The fragment may have been detached while the task waited in the handler queue, so
            // activity is checked at run time, not at post time.
            ActivityFragmentActive activeFragment = RecordingOnliveFragment.this.getFragmentActive();
            if (activeFragment != null && activeFragment.isActive())
                runnable.run();
        }
    }

    public ImageButton view_lg_start;
    public LivePkingView pkingView;

    public LivePkDialogFragment pkDialogFragment; // PK 中挂断的二次确认弹窗
    public LivePkDialogFragment pkCloseDialog; // 主播主动关闭连麦：二次确认弹窗

    public RecordingOnlineCallback callback;

    public LiveHeaderStartViewMsg startViewMsg;

    public LiveFanClubUpLevelNoticeView fanClubNoticeView;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;

    public TemporarilyPartView temporarilyPartView;

    /**
     * The static setters below let code outside the instance write these fields directly, with no
     * checks.
     */
    public static void setWishGuideShown(RecordingOnliveFragment fragment, boolean shown) {
        fragment.wishGuideShown = shown;
    }

    public static void setPause(RecordingOnliveFragment fragment, boolean pause) {
        fragment.isPause = pause;
    }

    public static void setLastEventTime(RecordingOnliveFragment fragment, long time) {
        fragment.lastEventTime = time;
    }

    public static void setTemporarilyPartMode(RecordingOnliveFragment fragment, int mode) {
        fragment.temporarilyPartMode = mode;
    }

    public static void setFanClubNoticeDialog(RecordingOnliveFragment fragment, LiveSelfFanClubUpLevelNoticeDialogFragment dialog) {
        fragment.fanClubNoticeDialog = dialog;
    }

    public static void setWishAnimPlaying(RecordingOnliveFragment fragment, boolean playing) {
        fragment.wishAnimPlaying = playing;
    }

    public static void setPropCardModel(RecordingOnliveFragment fragment, PropCardModel propCardModel) {
        fragment.propCardModel = propCardModel;
    }

    public static void setSharePosterDialog(RecordingOnliveFragment fragment, LiveSharePosterDialogFragment dialog) {
        fragment.sharePosterDialog = dialog;
    }

    public static void setWishGuideDialog(RecordingOnliveFragment fragment, RcLiveWishGuideDialog mWishGuideDialog) {
        fragment.wishGuideDialog = mWishGuideDialog;
    }

    public static void callEndGroupLive(RecordingOnliveFragment fragment) {
        fragment.endGroupLive();
    }

    /**
     * The thief card is ignored when no PK view exists. Otherwise the card is tied to the given
     * cover view before it is added, and the animation starts from kit_view.
     */
    public final void showThiefCard(ProtectionCoverModel protectionCoverModel, ProtectionCoverView protectionCoverView) {
        if (pkingView != null) {
            protectionCoverModel.target_view = protectionCoverView;
            pkingView.addThiefCard(protectionCoverModel);
            pkingView.startThiefCardAnim(kit_view);
        }
    }

    /**
     * Order matters here. The float manager is told the room is no longer initialised before the
     * chat is closed and the connection is stopped through the callback.
     */
    public final void exitLiveRoom(int from) {
        LiveFloatManager.getInstance().setLiveRoomInit(false);
        callback.closeLiveChat(from);
        callback.stopLiveConnecting();
    }

    /**
     * Asks the server to end a temporary seat leave. On success it cancels the leave countdown for
     * this session, resets the status to normal, shows the bottom controls again and unmutes local
     * audio.
     */
    public final void requestTemporarilyPartBack() {
        LiveHttpUtils.temporarilypartBack(new BluedUIHttpResponse<BluedEntity<TemporarilyPartTimeResultModel, TemporarilyPartTimeExtra>>(getFragmentActive()) {
            public boolean needLiveRoomCallback = false;

            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }


            @Override
            public void onUIUpdate(BluedEntity entity) {
                RecordingOnliveFragment.getTemporarilyPartView(RecordingOnliveFragment.this).cancelCountDown(mSessionId);
                setTemporarilyPartStatus(TEMPORARILY_PART_STATUS_NORMAL);
                setOnTemporarilyPartTimeBottomViewVisible(View.VISIBLE);
                TRTCLiveRoomManager.getInstance().unMuteLocalAudio();
            }
        }, getFragmentActive());
    }

    /**
     * 初始化直播消息
     */
    public final void initLiveMessages() {
        LiveHttpUtils.initLiveMsg(mSessionId, new BluedUIHttpResponse<BluedEntityA<Object>>() {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA bluedEntityA) {

            }
        }, getFragmentActive());
    }

    /**
     * Shows the happy-time banner for a prop card and counts its remaining time down. Every event
     * on "live_kit_timer" removes 1000 ms. For example, effect_left_time 3000 stays visible for
     * two ticks, and the third tick brings it to 0 and hides it.
     */
    public final void showHappyTime(PropCardModel model) {
        propCardModel = model;
        mHappyTimeLayout.setVisibility(View.VISIBLE);
        ImageLoader.url(getFragmentActive(), model.effect_icon).into(bottomIconView);
        DateUtils.formatTimer(model.effect_left_time, false);
        mHappyTimeText.setText(DateUtils.formatTimer(model.effect_left_time, false));
        isHappyTimeVisible = true;

        // Card type 15 sets showFireKit to 1, and type 20 sets it to 2. Any other type leaves the
        // current value unchanged.
        if (model.type == 15) {
            showFireKit = 1;
        }
        if (model.type == 20) {
            showFireKit = 2;
        }

        // The observer is bound to this fragment's lifecycle, so it stops with the fragment even
        // if the timer never runs out.
        LiveEventBus.get("live_kit_timer", LiveKitModel.class)
                .observe(RecordingOnliveFragment.this, new Observer<LiveKitModel>() {
                    @Override
                    public void onChanged(LiveKitModel liveKitModel) {
                        model.effect_left_time = model.effect_left_time - 1000;
                        // A remaining time of zero or less hides the banner, clears the flag and
                        // resets showFireKit to 0. The observer then unregisters itself, so later
                        // ticks no longer touch this card.
                        if (model.effect_left_time <= 0) {
                            mHappyTimeLayout.setVisibility(View.GONE);
                            isHappyTimeVisible = false;
                            LiveEventBus.get("live_kit_timer", LiveKitModel.class).removeObserver(this);
                            showFireKit = 0;
                        } else {
                            mHappyTimeText.setText(DateUtils.formatTimer(model.effect_left_time, false));
                        }
                    }
                });
    }

    /**
     * Posts a ViewTask unless that task is already pending. A delay of 0 posts it immediately, and
     * any other value posts it delayed by that many milliseconds.
     */
    public final void postViewTask(long delay, ViewTask viewTask) {
        // ViewTask does not override equals, so the set matches task instances, not equal wrapped
        // runnables. Posting a new ViewTask around the same Runnable is not deduplicated.
        if (!pendingViewTasks.contains(viewTask)) {
            if (0 == delay) {
                MvpPresenterManager.get().getUIHandler().post(viewTask);
            } else {
                MvpPresenterManager.get().getUIHandler().postDelayed(viewTask, delay);
            }

            // The task is recorded after it is handed to the handler. It stays in the set until
            // its run() removes it.
            synchronized (pendingViewTasks) {
                pendingViewTasks.add(viewTask);
            }
        }
    }

    /**
     * PK button handler. A private-club room only shows a toast and returns before the click event
     * is tracked or any guide view is hidden.
     */
    public final void onPkButtonClicked() {
        if (LiveRoomInfoManager.getInstance().isPrivateClub) {
            ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_4);
            return;
        }
        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_PK_BUTTON_CLICK, mSessionId);
        // The PK dot's tag, when set, is expected to be a Long key for the "update shown"
        // preference. The cast sits inside the try so that a tag of another type is only logged.
        try {
            Object tag = mPkDotView.getTag();
            if (tag != null) {
                LivePreferencesUtils.setPkUpdateShowed((Long) tag, 1);
                mPkDotView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pressing the button dismisses the PK bubble and multi-guide hints for good, because the
        // guide preference is cleared.
        bubble.setVisibility(View.GONE);
        LivePreferencesUtils.setShowMultiGuideViewOnPKBtn(false);
        if (mMultipleGuideView != null) {
            mMultipleGuideView.setVisibility(View.GONE);
        }
        if (mMultipleGuideBubbleLayout != null) {
            mMultipleGuideBubbleLayout.setVisibility(View.GONE);
        }
        if (mLiveConnectionView != null) {
            // During a PK, a non-zero esc_count on the connection view ends the PK at once. A zero
            // count asks for confirmation first.
            if (isPKing()) {
                if (mLiveConnectionView.esc_count != 0) {
                    stopPK();
                    closePk();
                } else {
                    if (pkDialogFragment != null) {
                        if (pkDialogFragment == null) {
                            return;
                        }
                        // No second confirmation is opened while the previous one is still
                        // showing, or while its dialog has not been created.
                        Dialog dialog = pkDialogFragment.dialog;
                        if (dialog == null || dialog.isShowing()) {
                            return;
                        }
                    }
                    pkDialogFragment = LivePkDialogFragment.show(getFragmentManager(), getResources().getString(R.string.live_pk_center_hint_tips),
                            getResources().getString(R.string.live_pk_hang_up_content), 0, "", getResources().getString(R.string.live_pk_matching_cancel)
                            , getResources().getString(R.string.live_pk_language_confirm), new LivePkDialogFragment.OnClickButtonListener() {
                                @Override
                                public void onClickLeftButtonListener(View view) {
                                }

                                @Override
                                public void onClickRightButtonListener(View view) {
                                    stopPK();
                                    closePk();
                                }
                            });
                }
            } else {
                // A visible remote window B is taken to mean a co-host connection is up. Closing
                // it needs confirmation, while with no connection the PK center opens directly.
                int ligameNum = mRemoteWindowB.getVisibility() == View.VISIBLE ? 1 : 0;
                if (ligameNum == 1) {
                    if (pkCloseDialog != null) {
                        if (pkCloseDialog == null) {
                            return;
                        }
                        Dialog dialog = pkCloseDialog.dialog;
                        if (dialog == null || dialog.isShowing()) {
                            return;
                        }
                    }
                    pkCloseDialog = LivePkDialogFragment.show(getFragmentManager(), getResources().getString(R.string.live_pk_center_hint_tips),
                            getResources().getString(R.string.live_pk_connect_colse_content), 0, "", getResources().getString(R.string.live_pk_connect_colse_left)
                            , getResources().getString(R.string.live_pk_connect_colse_right), new LivePkDialogFragment.OnClickButtonListener() {
                                @Override
                                public void onClickLeftButtonListener(View view) {
                                }

                                @Override
                                public void onClickRightButtonListener(View view) {
                                    dismissRTCWindow(true);
                                    mLiveConnectionView.showPKCenterView(true);
                                }
                            });
                } else {
                    mLiveConnectionView.showPKCenterView(true);
                }
            }
        }
    }

    /**
     * A fast double click is ignored, so only one end request is sent. The group-live view manager
     * is stopped only after the server confirms.
     */
    public final void endGroupLive(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // The session id is sent as its decimal string.
        LiveHttpUtils.endGroupLive(mSessionId + "", new BluedUIHttpResponse(getFragmentActive()){
            @Override
            public void onUIUpdate(BluedEntity entity) {
                RecordingGroupLiveViewManager.getInstance().stopGroupLive();
            }
        });
    }

    /**
     * The multi-live start button is shown only when room data exists and enable_multi_live_switch
     * is 1. Otherwise it is hidden, and nothing happens before the button is bound.
     */
    public final void resetPkState() {
        if (view_lg_start == null) {
            return;
        }
        if (mLiveRoomData != null && mLiveRoomData.enable_multi_live_switch == 1) {
            view_lg_start.setVisibility(View.VISIBLE);
        } else {
            view_lg_start.setVisibility(View.GONE);
        }
    }


    /**
     * Without cached only-fans start info this does nothing. Paid only-fans rooms go straight to
     * the mode chooser with -1, and others get a yes/no dialog that calls changeOnlyFansLive(0,
     * "") on yes.
     */
    public final void showOnlyFansChangeDialog() {
        LiveOnlyFansStartLiveInfo liveOnlyFansStartLiveInfo = LiveCacheInfoManager.getInstance().getOnlyFansStartInfo();
        if (liveOnlyFansStartLiveInfo == null) {
            return;
        }
        if (liveOnlyFansStartLiveInfo.isPayOnlyfans == 1) {
            RecordingDialogManager.getInstance().showOnlyFansChooseModeDialog(-1);
            return;
        }
        CommonTipsDialog.showTwoButton(getChildFragmentManager(), "", getString(R.string.bd_live_fansonly_changelive_check), getString(R.string.live_close_gameing_ok), getString(R.string.live_close_gameing_cancel), new BaseTipsDialog.DialogClickListener() {
            @Override
            public void onClickYes() {
                super.onClickYes();
                changeOnlyFansLive(0, "");
            }
        }, true, true, 0, 0);
    }

    public final void refreshAnchorSeatCover() {
        mLiveHeaderView.setAnchorSeatCover(getFragmentActive(), mLiveRoomData, true);
    }

    /**
     * startViewMsg must already be set before this runs. The header start view is also registered
     * as a room status listener.
     */
    public final void initViews() {
        boxTargetView = mRootView.findViewById(R.id.box_target_view);
        boxViews = new ArrayList();
        boxView = mRootView.findViewById(R.id.box_view);
        wishAnimView = mRootView.findViewById(R.id.wish_view);
        headerStartView = mRootView.findViewById(R.id.header_start_view);
        statusListeners.add(headerStartView);
        startViewMsg.setConfigView(headerStartView, boxTargetView, boxView, null, getContext());
        startViewMsg.setWishAnimView(wishAnimView);
    }

    /**
     * Creates the fan-club level manager. Its runnable shows the notice only when both the target
     * level info and the picture level are present and the fragment is still active.
     */
    public final void initFanClubUpLevelManager() {
        fanClubUpLevelManager = new FanClubUpLevelManagerImpl();
        fanClubUpLevelManager.setRunnable(new Runnable() {
            @Override
            public void run() {
                if (fanClubUpLevelManager.getTargetLevelInfo() != null &&
                        fanClubUpLevelManager.getPicLevel() != null &&
                        isFragmentActive()) {
                    fanClubNoticeView.setVisibility(View.VISIBLE);
                    fanClubNoticeView.showNotice(fanClubUpLevelManager.getTargetLevelInfo());
                    // A new level-up dialog opens only if none is tracked or the tracked one is
                    // not showing, so repeated triggers do not stack dialogs.
                    if (fanClubNoticeDialog == null || !fanClubNoticeDialog.isShowing()) {
                        LiveSelfFanClubUpLevelNoticeDialogFragment.showDialog(getFragmentManager(),
                                fanClubUpLevelManager.getPicLevel(), fanClubUpLevelManager.getTargetLevelInfo());
                    }
                }
            }
        });
    }

}
