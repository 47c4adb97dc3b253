package com.bramevo.international.ui.live.fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.OnStateChangedListener;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.bytedance_library.bytedance.bizview.PopBeautyByteDanceView;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.BoxView;
import com.bramevo.international.ui.live.bizview.LiveBirthdayBubbleView;
import com.bramevo.international.ui.live.bizview.LiveConnectionView;
import com.bramevo.international.ui.live.bizview.LiveFanClubUpLevelNoticeView;
import com.bramevo.international.ui.live.bizview.LiveGiftHornView;
import com.bramevo.international.ui.live.bizview.LiveLoadingProgress;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.LiveRoomActiveFrameView;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.bramevo.international.ui.live.bizview.LiveWebViewActionView;
import com.bramevo.international.ui.live.bizview.LiveWishAnimView;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.bizview.RTCUserInfoLayout;
import com.bramevo.international.ui.live.bizview.TemporarilyPartView;
import com.bramevo.international.ui.live.bizview.TopMarkView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderEndView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.live.command_gift.CommandGiftsView;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LiveActionRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveFansRecordingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePkDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSelfFanClubUpLevelNoticeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveTemporarilyPartDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.gift.animation.LiveAnimationView;
import com.bramevo.international.ui.live.group_live.fragment.RecordingGroupLiveStartDialog;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.live_wish.RcLiveWishGuideDialog;
import com.bramevo.international.ui.live.live_wish.bizview.LiveWishCompleteView;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.EntranceEffectManager;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.FullEntranceEffectManager;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.share_custom.LiveShareView;
import com.bramevo.international.utils.LogUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

/**
 * 开播中
 */
public class RecordingOnliveFragment extends KeyBoardFragment implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver,
        LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback,
        PlayARObserver.IPlayARObserver, LiveMoreViewDialogFragment.OnLiveMoreItemClickListener, PAGImageView.PAGImageViewListener {

    /**
     * Wraps a UI action so it runs only while the fragment is still active. Each instance removes
     * itself from pendingViewTasks when it runs, so that set holds only tasks that were scheduled
     * but have not run yet.
     */
    public class ViewTask implements Runnable {
        public final Runnable runnable;

        public ViewTask(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // The set is locked because it may be touched from more than one thread. Removal
            // happens before the active check, so a task that is skipped still leaves the set and
            // is never retried.
            synchronized (pendingViewTasks) {
                pendingViewTasks.remove(this);
            }

            // The fragment may have been detached between scheduling and execution. Running the
            // wrapped action then could touch views or a fragment manager that no longer exist, so
            // the action is silently dropped.
            ActivityFragmentActive fragment = getFragmentActive();
            if (fragment != null && fragment.isActive()) {
                runnable.run();
            }
        }
    }

    /**
     * Host-side operations the live screen asks for, such as mic, camera, mirror, beauty, stickers
     * and ending the stream. The fragment only calls these methods and keeps no capture state of
     * its own for them.
     */
    public interface RecordingOnlineCallback  {

        /**
         * 打开麦克风
         */
        void unMuteMic();

        /**
         * 静音麦克风
         */
        void muteMic();

        void startJoinLive(long sessionId);

        void closeLiveChat(int openBarrage);

        void setBeatyView(String test);

        /**
         * 镜像切换
         */
        void switchMirror();

        /**
         * 切换摄像头
         */
        void switchCamera();

        /**
         * 停止连麦
         */
        void stopLiveConnecting();

        /**
         * Fragment创建回调
         */
        void onRecordingFragmentViewCreated();

        /**
         * 控件初始化回调
         */
        void onRecordingViewInited();

        void postLiveLoading(long sessionId);

        void setSticker(VideoStickerDialog.StickerModel model, ISetStickerListener listener);

        boolean isBeautyChanged();

        /**
         * Called when the end-of-live layout is shown. finishState and isKitLive are passed
         * through unchanged to the host.
         */
        void onExitDesLayoutShowed(LiveEndModel liveEndModel,String fromPage,boolean isKitLive,int finishState);

        void turnLightOn(boolean selected);

        void startCapture();
    }

    public static String LIVE_FAMILY_ASSEMBLE_ANCHOR = "LIVE_FAMILY_ASSEMBLE_ANCHOR";
    /**
     * PK phase values, in the order normal (0), prepare (1), in PK (2) and result (3). The
     * declaration order does not follow the numeric order, so compare against the constants and
     * not against the position in this list.
     */
    public static final int LIVE_NORMAL = 0;
    public static final int LIVE_PK = 2;
    public static final int LIVE_PK_PREPARE = 1;
    public static final int LIVE_PK_RESULT = 3;
    /**
     * Static and not final, so every instance shares this value. currentState copies it once at
     * construction, which means later changes affect only fragments created afterwards.
     */
    public static int defaultState;
    public static int activeState = 1;
    public Button actionButton;
    public LiveSharePosterDialogFragment sharePosterDialog;
    public FrameLayout entranceEffectContainer;
    public List itemList;
    public EntranceEffectManager entranceEffectManager;
    public FullEntranceEffectManager fullEntranceEffectManager;
    public boolean entranceVisible;
    public SVGAParser svgaParser;
    public RecordingGroupLiveStartDialog groupLiveStartDialog;
    public int liveType;
    public LiveWishCompleteView wishCompleteView;
    public LiveShareView liveShareView;
    public ImageView topIconView;
    public View maskView;
    public BoxView boxView;
    public LiveWishAnimView wishAnimView;
    public long lastEventTime;
    public LivePkingView pkingView;
    public ImageView ivExtraIcon;
    public ProtectionCoverView leftProtectionCover;
    public LivePkInviteModel pkInviteModel;
    public ImageView leftProtectiveCoverLightView;
    public ImageView leftBrokenProtectiveCoverView;
    public FrameLayout leftProtectiveCoverContainer;
    public LinearLayout leftProtectiveCoverTimeLayout;
    public ShapeTextView leftProtectiveCoverTimeText;
    public PropCardModel propCardModel;
    public ShapeTextView leftProtectiveCoverTipText;
    public ImageView leftPropCardView;
    public RcLiveWishGuideDialog wishGuideDialog;
    public ConstraintLayout leftWinningStreakLayout;
    public TextView leftWinningStreakCountText;
    public ImageView leftWinningStreakIcon;
    public ProtectionCoverView rightProtectionCover;
    public ImageView rightProtectiveCoverLightView;
    public ImageView rightBrokenProtectiveCoverView;
    public boolean beautyBtnOpen;
    public LiveBirthdayBubbleView birthdayBubbleView;
    public SupperBubbleLayout bubble;
    public int bubbleMarginLeft;
    public FrameLayout rightProtectiveCoverContainer;
    public CommandGiftsView commandGiftView;
    public LinearLayout rightProtectiveCoverTimeLayout;
    public ShapeTextView rightProtectiveCoverTimeText;
    public ShapeTextView rightProtectiveCoverTipText;
    public View familyAssembleView;
    public FrameLayout fr_root;
    public ImageView rightPropCardView;
    public ConstraintLayout rightWinningStreakLayout;
    public LiveHeaderStartView headerStartView;
    public TextView rightWinningStreakCountText;
    public boolean isPlayAR;
    public Context activityContext;
    public ImageView rightWinningStreakIcon;
    public boolean isForeground;
    public LivePkDialogFragment pkDialogFragment;
    public ImageView kit_view;
    public KeyboardListenLinearLayout keyboardLayout;
    public LivePkDialogFragment pkInviteDialogFragment;
    public LiveRoomActiveFrameView liveActiveView;
    public LiveMsgManager liveMsgManager;
    public ImageView live_group_setting_view;
    public View ll_lg_set;
    public boolean isLiveStarted;
    public ImageView coverImage;
    public CountDownTimer mARCountDownTimer;
    public LiveWebViewActionView mActionWebView;
    public LiveAnimationView mAnimationView;
    public PopBeautyByteDanceView mBeautyView;
    public SupperBubbleLayout mBubbleRankingLayout;
    public FrameLayout mFullEntranceMsgView;
    public TextView mGameSparkingTextView;
    public ImageView mGameSparkingView;
    public FrameLayout mHappyTimeLayout;
    public TextView mHappyTimeText;
    public LiveHeaderEndView mHeaderEndView;
    public int mKitAccess;
    public LiveConnectionView mLiveConnectionView;
    public String mLiveDes; // 直播间描述
    public LiveGiftHornView mLiveGiftHornView;
    public LiveHeaderView mLiveHeaderView;
    public LiveRoomData mLiveRoomData;
    public int mLiveState;
    public SupperBubbleLayout mMultipleGuideBubbleLayout;
    public ImageView mMultipleGuideView;
    public ImageView mMultipleInvitingView;
    public ImageView mOutUserB;
    public View mPkDotView;
    public ImageView mPkImageView;
    public View mPkViewRoot;
    public ImageView mRankingChangeArrowView;
    public TextView mRankingChangeCountView;
    public FrameLayout mRemoteBtnLayout;
    public TXCloudVideoView mRemoteGLSurfaceViewB;
    public FrameLayout mRemoteLoadingLayoutB;
    public TextView mRemoteNameB;
    public FrameLayout mRemoteWindowB;
    public View mRootView;
    public ImageView mScreenFireView;
    public long mSessionId;
    public FrameLayout mSparkingLayout;
    public TopMarkView mTopMarkView;
    public boolean maskBtnOpen;
    public boolean isRtcConnected;
    // PAG动画加载失败时显示的静态图
    public ImageView animPlaceholderView;
    public PowerManager.WakeLock wakeLock;
    public PAGAnimImageView animImageView;
    public RecordingOnlineCallback callback;
    public ImageView fansView;
    /**
     * 本直播间是否需要PK功能
     */
    public int battleAllow;
    public LiveFansRecordingDialogFragment fansRecordingDialog;
    public String avatarPendant; // 直播头像框
    public LiveActionRankDialogFragment actionRankDialog;
    public BubbleListLayout bubbleListLayout;
    public ImageView actionRankView;
    public LiveHeaderStartViewMsg startViewMsg;
    public LiveSvgImageView svgFamilyAssembleAnim;
    public LiveLoadingProgress loadingProgress;
    public ImageView liveCoverImage;
    public TextView tvFamilyTips;
    public TextView tvFamilyTitle;
    public TextView tv_lg_set;
    public RelativeLayout rootLayout;
    public TemporarilyPartView temporarilyPartView;
    public ProgressBar progressBar;
    public LiveSelfFanClubUpLevelNoticeDialogFragment fanClubNoticeDialog;
    public ImageButton view_lg_start;
    public View bottomView;
    public LiveFanClubUpLevelNoticeView fanClubNoticeView;
    public RTCUserInfoLayout rtcUserInfoLayout;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;
    public View interruptLayout;
    public LiveTemporarilyPartDialogFragment temporarilyPartDialog;
    public TextView interruptText;
    public CommonRulesListDialog rulesListDialog;
    public boolean mActived = false;
    public int liveMode = 0;
    public int TEMPORARILY_PART_STATUS_START = 1; //开始组队
    public int TEMPORARILY_PART_STATUS_NORMAL = 0;//正常没有组队
    /**
     * 临时组队状态
     */
    public int mTemporarilyPartStatus = 0;
    public long lastActionTime = 0L;
    public boolean marqueePaused = false;
    public List<LiveRoomStatusListener> statusListeners = new ArrayList<>();
    public long createTime = 0L;
    /**
     * On a PAG load failure the animation view is hidden and the static placeholder is shown
     * instead. The other callbacks are deliberate no-ops. Both views are null-checked because a
     * failure can arrive before the views are bound or after they are released.
     */
    public final OnStateChangedListener pagStateListener = new OnStateChangedListener() {
        @Override
        public void onUIFail(int i, @Nullable String s) {
            if (animPlaceholderView != null) {
                animPlaceholderView.setVisibility(View.VISIBLE);
            }
            if (animImageView != null) {
                animImageView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onResource(@NonNull PAGFile file) {}

        @Override
        public void onUIFinish() {}

        @Override
        public void onUIStart() {}
    };
    public boolean familyShown = false;
    public boolean wishGuideShown = false;
    public int temporarilyPartMode = 0;
    public boolean familyTipShown = false;
    /**
     * Takes the value of defaultState when the fragment is built, which is 0 unless something has
     * changed the static field.
     */
    public int currentState = RecordingOnliveFragment.defaultState;
    /**
     * AR effect duration in milliseconds, so 6000L means 6 seconds.
     */
    public long mARTimer = 6000L;
    /**
     * Receives countdown ticks before a PK starts. When the countdown reaches 0 the PK UI is
     * started with the stored invite model, so pkInviteModel must be set before the timer reaches
     * zero. The text update runs on every tick, including the final 0.
     */
    public final LiveTimerObserver pkStartTimerObserver = new LiveTimerObserver() {
        @Override
        public void onChanged(Integer integer) {
            LogUtils.d("pk\u6d88\u606f\u5f00\u59cb\uff1a\u5012\u8ba1\u65f6 WINNING_START =" + integer);
            if (integer.intValue() == 0) {
                LogUtils.d("pk\u6d88\u606f\u5f00\u59cb\uff1a\u5012\u8ba1\u65f6 WINNING_START = 0 \u5f00\u59cb\u5c55\u793aPKUI");
                // pkInviteModel is passed as it is; it can still be null here if no invite was
                // stored before the countdown ended.
                startPK(pkInviteModel);
            }
            if (pkingView != null) {
                pkingView.updateText(integer);
            }
        }
    };
    public boolean pkPrepared = false;
    public int showFireKit = 0;
    public final List eventList = new ArrayList<>();
    public boolean pkPlaying = false;
    public boolean isHappyTimeVisible=false;
    public boolean wishGuidePending = false;
    /**
     * Shows the wish guide dialog only when the preference allows it and no instance of it is
     * currently showing. This keeps repeated posts from stacking duplicate dialogs.
     */
    public final ViewTask wishGuideTask = new ViewTask(new Runnable() {
        @Override
        public void run() {
            if (LivePreferencesUtils.isLiveShowWishGuideDialog()
                    && (wishGuideDialog == null
                    || wishGuideDialog.getDialog() == null
                    || !wishGuideDialog.getDialog().isShowing())) {
                RecordingOnliveFragment fragment = RecordingOnliveFragment.this;
                // Uses the parent fragment manager, so the dialog belongs to the host and not to
                // this fragment's child manager. The returned dialog is kept so the showing check
                // above can see it next time.
                RecordingOnliveFragment.setWishGuideDialog(fragment, RcLiveWishGuideDialog.show(fragment.getParentFragmentManager()));
            }
        }
    });
    /**
     * Same guard and action as wishGuideTask. It is a separate instance so the two can be tracked
     * and removed from pendingViewTasks independently; a set keeps only one entry per task object.
     */
    public final ViewTask wishGuideResumeTask = new ViewTask(new Runnable() {
        @Override
        public void run() {
            if (LivePreferencesUtils.isLiveShowWishGuideDialog()
                    && (wishGuideDialog == null
                    || wishGuideDialog.getDialog() == null
                    || !wishGuideDialog.getDialog().isShowing())) {
                RecordingOnliveFragment fragment = RecordingOnliveFragment.this;
                RecordingOnliveFragment.setWishGuideDialog(fragment, RcLiveWishGuideDialog.show(fragment.getParentFragmentManager()));
            }
        }
    });
    // 尚未执行的 ViewTask
    public final HashSet pendingViewTasks = new HashSet<>();
    /**
     * Records the last PK or state value that was applied; it starts at 0, the normal state.
     */
    public int lastState = 0;

    // 供内部类和匿名类使用的静态访问方法
    public static void callShowPkState(RecordingOnliveFragment fragment, int i) {
        fragment.showPkState(i);
    }

    public static void callHideLiveLoading(RecordingOnliveFragment fragment) {
        fragment.hideLiveLoading();
    }

    public static void callAddEntranceView(RecordingOnliveFragment fragment, ViewGroup group) {
        fragment.addEntranceView(group);
    }

    public static void callAnimateView(RecordingOnliveFragment fragment, View view, int i) {
        fragment.animateView(view, i);
    }

    public static void callUpdatePkScore(RecordingOnliveFragment fragment, int i, int i1, int i2) {
        fragment.updatePkScore(i, i1, i2);
    }

    public static void callShowLevelUpgrade(RecordingOnliveFragment fragment, LiveLevel level) {
        fragment.showLevelUpgrade(level);
    }

    public static void callPlayFamilyAssembleAnim(RecordingOnliveFragment fragment, FamilyAssembleAnimationModel model) {
        fragment.playFamilyAssembleAnim(model);
    }

    public static void callUpdateTemporarilyPartStatus(RecordingOnliveFragment fragment, int i) {
        fragment.updateTemporarilyPartStatus(i);
    }

    public static void callShowShareDialog(RecordingOnliveFragment fragment) {
        fragment.showShareDialog();
    }

    public static void callShowFansRecordingDialog(RecordingOnliveFragment fragment) {
        fragment.showFansRecordingDialog();
    }

    public static void callRefreshWishView(RecordingOnliveFragment fragment) {
        fragment.refreshWishView();
    }

    public static void callUpdateBottomLayout(RecordingOnliveFragment fragment) {
        fragment.updateBottomLayout();
    }

    /**
     * Returns the live set itself and not a copy. Callers must lock on it just as ViewTask.run
     * does before changing it.
     */
    public static HashSet getPendingViewTasks(RecordingOnliveFragment fragment) {
        return fragment.pendingViewTasks;
    }

    public static FanClubUpLevelManagerImpl getFanClubUpLevelManager(RecordingOnliveFragment fragment) {
        return fragment.fanClubUpLevelManager;
    }

    /**
     * Gift MP4 sound plays only while the screen is in the foreground, the play-all preference is
     * on, and LiveUtils.checkIsWired() returns true. In every other case, including the
     * background, it is muted. Nothing happens when the animation view is not created yet.
     */
    private void updateGiftVoiceMute() {
        if (mAnimationView == null) {
            return;
        }
        if (!isForeground) {
            mAnimationView.setMp4Mute(true);
            return;
        }
        boolean isPlayAll = LivePreferencesUtils.getLiveGiftVoicePlayAll();
        boolean isWired = LiveUtils.checkIsWired();
        if (isPlayAll && isWired) {
            mAnimationView.setMp4Mute(false);
        } else {
            mAnimationView.setMp4Mute(true);
        }
    }

    public static int getTemporarilyPartMode(RecordingOnliveFragment fragment) {
        return fragment.temporarilyPartMode;
    }

    public static boolean isWishGuideShown(RecordingOnliveFragment fragment) {
        return fragment.wishGuideShown;
    }

    public static boolean isFamilyShown(RecordingOnliveFragment fragment) {
        return fragment.familyShown;
    }

    public static ImageView getLiveCoverImage(RecordingOnliveFragment fragment) {
        return fragment.liveCoverImage;
    }

    public static LiveFansRecordingDialogFragment getFansRecordingDialog(RecordingOnliveFragment fragment) {
        return fragment.fansRecordingDialog;
    }

    public static LiveLoadingProgress getLoadingProgress(RecordingOnliveFragment fragment) {
        return fragment.loadingProgress;
    }

    public static RecordingOnlineCallback getCallback(RecordingOnliveFragment fragment) {
        return fragment.callback;
    }

    public static EntranceEffectManager getEntranceEffectManager(RecordingOnliveFragment fragment) {
        return fragment.entranceEffectManager;
    }

    public static LiveFanClubUpLevelNoticeView getFanClubNoticeView(RecordingOnliveFragment fragment) {
        return fragment.fanClubNoticeView;
    }

    public static View getInterruptLayout(RecordingOnliveFragment fragment) {
        return fragment.interruptLayout;
    }

    public static TextView getInterruptText(RecordingOnliveFragment fragment) {
        return fragment.interruptText;
    }

    public static boolean isEntranceVisible(RecordingOnliveFragment fragment) {
        return fragment.entranceVisible;
    }

    public static LivePkingView getPkingView(RecordingOnliveFragment fragment) {
        return fragment.pkingView;
    }

    public static long getLastEventTime(RecordingOnliveFragment fragment) {
        return fragment.lastEventTime;
    }

    public static LiveShareView getLiveShareView(RecordingOnliveFragment fragment) {
        return fragment.liveShareView;
    }

    public static RTCUserInfoLayout getRtcUserInfoLayout(RecordingOnliveFragment fragment) {
        return fragment.rtcUserInfoLayout;
    }

    public static boolean isPkPlaying(RecordingOnliveFragment fragment) {
        return fragment.pkPlaying;
    }

    public static LiveSelfFanClubUpLevelNoticeDialogFragment getFanClubNoticeDialog(RecordingOnliveFragment fragment) {
        return fragment.fanClubNoticeDialog;
    }

    public static TemporarilyPartView getTemporarilyPartView(RecordingOnliveFragment fragment) {
        return fragment.temporarilyPartView;
    }

    public static PAGAnimImageView getAnimImageView(RecordingOnliveFragment fragment) {
        return fragment.animImageView;
    }

    public static ImageView getAnimPlaceholderView(RecordingOnliveFragment fragment) {
        return fragment.animPlaceholderView;
    }

    /**
     * Reads the room data passed by the host and shares it with the room info manager before any
     * fields are copied from it. The manager also gets this fragment as its current fragment.
     */
    private void initData() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // If the bundle exists but has no room data under this key, the result is null and the
            // next line's dereference throws. Callers must always supply live_chat_init_data.
            mLiveRoomData = (LiveRoomData) bundle.getSerializable("live_chat_init_data");
            LiveRoomInfoManager.getInstance().setLiveRoomData(mLiveRoomData);
            LiveRoomInfoManager.getInstance().setFragment(this);
            mSessionId = mLiveRoomData.lid;
            mLiveDes = mLiveRoomData.description;
            battleAllow = mLiveRoomData.battle_allow;
            mKitAccess = mLiveRoomData.kit_access;
            liveType = mLiveRoomData.live_type;
            avatarPendant = mLiveRoomData.avatar_pendant;
            // Marks the floating-window manager as initialised for this room, and then applies the
            // fans-only live marking. Both happen only when arguments were present.
            LiveFloatManager.getInstance().setLiveRoomInit(true);
            markOnlyFansLive();
        }
        // The SVGA parser is obtained even without arguments, so svgaParser is never left null
        // after initData.
        svgaParser = SVGAParser.Companion.shareParser();
    }

    /**
     * Must run after initData, because liveType is read from the room data there; otherwise the
     * message manager is built with the default type 0.
     */
    private void initLiveMsg() {
        liveMsgManager = LiveMsgTools.getInstance().initLiveMsgDataForLiveShow(this, liveType);
    }

    public static boolean isFamilyTipShown(RecordingOnliveFragment fragment) {
        return fragment.familyTipShown;
    }

    public static RcLiveWishGuideDialog getWishGuideDialog(RecordingOnliveFragment fragment) {
        return fragment.wishGuideDialog;
    }

    public static LivePkInviteModel getPkInviteModel(RecordingOnliveFragment fragment) {
        return fragment.pkInviteModel;
    }

    public static void setTemporarilyPartMode(RecordingOnliveFragment fragment, int i) {
        fragment.temporarilyPartMode = i;
    }

    public static void setMarqueePaused(RecordingOnliveFragment fragment, boolean z) {
        fragment.marqueePaused = z;
    }

    public static void setPkPrepared(RecordingOnliveFragment fragment, boolean z) {
        fragment.pkPrepared = z;
    }

    public static void setWishGuidePending(RecordingOnliveFragment fragment, boolean z) {
        fragment.wishGuidePending = z;
    }
}
