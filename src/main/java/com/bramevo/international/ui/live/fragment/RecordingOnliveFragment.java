/*
 * Runs the host's side of a live broadcast screen: the fragment inflates one root layout, binds
 * its views in initViews, and turns taps, event-bus messages and HTTP answers into view changes.
 * Camera, microphone, sticker and session actions go out through the RecordingOnlineCallback its
 * host must set. mLiveState carries the battle flow (0 normal, 1 preparing, 2 running, 3 result)
 * through preparePK, startPK, setPkResult and stopPK, and isPKing counts both 2 and 3 as running.
 * Full-screen gifts, AR stickers and fire cards each play from a queue, one at a time, behind a
 * flag that the end callback clears before the next item starts. ViewTask and pendingViewTasks
 * hold delayed UI work so that closeAllDialogs and onDestroy can cancel it, and onCreate reads the
 * room arguments before onCreateView builds the views.
 */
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
import android.app.Dialog;
import androidx.lifecycle.Observer;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.module.ui.mvp.manager.MvpPresenterManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.model.LiveKitModel;
import com.bramevo.international.ui.live.model.LiveOnlyFansStartLiveInfo;
import com.bramevo.international.ui.live.model.ProtectionCoverModel;
import com.bramevo.international.ui.live.model.TemporarilyPartTimeExtra;
import com.bramevo.international.ui.live.model.TemporarilyPartTimeResultModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.android.module.common.view.live_gift.utils.LiveEventBusConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.ui.chat.controller.tools.MediaUtils;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseProgramListDialog;
import com.bramevo.international.ui.live.dialogfragment.PkBoxDetailsDialog;
import com.bramevo.international.ui.live.dialogfragment.PkBoxWinnerListDialog;
import com.bramevo.international.ui.live.model.LiveHouseProgramAnchorModel;
import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt;
import com.bramevo.international.ui.family.assemble.FamilyAssembleDetailFragment;
import com.bramevo.international.ui.family.assemble.FamilyAssembleListFragment;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.dialogfragment.KitListDialog;
import com.bramevo.international.ui.live.dialogfragment.fans.LiveOnlyFansChooseModeDialogFragment;
import com.bramevo.international.ui.live.gift.animation.AnimationListenerAdapter;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.model.BluedLiveState;
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;
import com.bramevo.international.ui.live.model.LineAnswerExtra;
import com.bramevo.international.ui.live.util.LiveInteractionHttpUtils;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.ui.profile.model.UserInfoExtra;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.fragment.app.DialogFragment;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.dialog.CommonAlertEditDialog;
import com.bramevo.international.ui.live.bizview.ScrawlPlayView;
import com.bramevo.international.ui.live.bizview.box.BoxProgressViewV4;
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel;
import com.bramevo.international.ui.live.dialogfragment.BoxOpenDialogFragment;
import com.bramevo.international.ui.live.group_live.model.GroupLiveApplyModelExtra;
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel;
import com.bramevo.international.ui.live.listener.OnClickExitListener;
import com.bramevo.international.ui.live.listener.PayFansLivingCloseListener;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.manager.multiple.RecordingMultipleLiveViewManager;
import com.bramevo.international.ui.live.model.LiveActionsModel;
import com.bramevo.international.ui.live.model.LiveMsgHitsRankingModel;
import com.bramevo.international.ui.live.model.LiveRankHeaderActiveUserModel;
import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.international.constant.H5ProtoSourcePage;
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.bizview.headerview.utils.ReservationUtils;
import com.bramevo.international.ui.live.dialogfragment.LiveHappyTimeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveQuickUpLevelDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.private_club.LiveClosePrivateClubDialog;
import com.bramevo.international.ui.live.group_live.fragment.RecordingGroupLiveSettingDialog;
import com.bramevo.international.ui.live.group_live.fragment.RecordingInviteListParentFragment;
import com.bramevo.international.ui.live.live_wish.model.GiftTaskModel;
import com.bramevo.international.ui.live.model.LiveActionRankMsgModel;
import com.bramevo.international.ui.live.model.LiveHeaderPendantModel;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.utils.H5UrlUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.widget.CheckBox;
import com.bramevo.international.ui.live.dialogfragment.LiveRoomHelperV2DialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRoomUpdateNameDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.PhotoFrameDialog;
import com.bramevo.international.ui.live.manager.LiveIMDispatchManager;
import com.bramevo.international.ui.live.manager.ViewerListManager;
import com.bramevo.international.ui.live.model.LiveRoomUserModel;
import com.bramevo.international.ui.live.model.ReservationData;
import com.bramevo.international.ui.live.utils.PrivateClubGuideUtils;
import com.bramevo.international.ui.voice.chat_room.NewTaskOrderManager;
import com.bramevo.international.utils.AreaUtils;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.module.svgaplayer.SVGACallback;
import com.bramevo.android.module.svgaplayer.SVGADrawable;
import com.bramevo.android.module.svgaplayer.SVGADynamicEntity;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.international.ui.boost.manager.BoostManager;
import com.bramevo.international.ui.live.live_wish.RcLiveWishResultDialog;
import com.bramevo.international.ui.live.live_wish.RcLiveWishSetDialog;
import com.bramevo.international.ui.live.model.ContributionModel;
import com.bramevo.international.ui.live.model.LiveHornModel;
import com.bramevo.international.ui.live.model.LiveHouseStatusModel;
import com.bramevo.international.ui.live.model.LiveMoreDialogModel;
import com.bramevo.international.ui.live.model.LiveProtectionCoverUpdateModel;
import com.bramevo.international.ui.live.model.LiveRoomRankModel;
import com.bramevo.international.ui.live.util.CollectionUtils;
import com.bramevo.international.ui.live.util.LiveInvisibleManager;
import java.util.Map;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.bytedance_library.bytedance.model.ErrorCode;
import com.bramevo.international.ui.family.assemble.FamilyAssembleDialogModel;
import com.bramevo.international.ui.family.assemble.FamilyAssembleTipsDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveLabelRankDialogFragment;
import com.bramevo.international.ui.live.manager.LiveRoomStatusManager;
import com.bramevo.international.ui.live.model.PkStopModel;
import com.bramevo.international.utils.CommonAnimationUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.international.ui.live.dialogfragment.LiveHostExitRemindBaseDlgFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHostExitRemindTaskDlgFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHostExitRemindTimeDlgFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveInvitationDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.box.LiveHostExitRemindBoxDlgFragment;
import com.bramevo.international.ui.live.model.LiveEmbedmentModel;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;


/**
 * 开播中
 */
public class RecordingOnliveFragment extends KeyBoardFragment implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver,
        LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback,
        PlayARObserver.IPlayARObserver, LiveMoreViewDialogFragment.OnLiveMoreItemClickListener, PAGImageView.PAGImageViewListener {
    /**
     * Wraps UI work posted through postViewTask so that it can be tracked and cancelled. ViewTask
     * does not override equals or hashCode, so pendingViewTasks matches tasks by identity.
     * wishGuideTask and wishGuideRetryTask are therefore separate entries even though their bodies
     * are the same.
     */
    public class ViewTask implements Runnable {
        public final Runnable runnable;

        public ViewTask(Runnable runnable) {
            this.runnable = runnable;
        }

        /**
         * Runs on the UI handler once the posted delay has passed. The task leaves
         * pendingViewTasks first, so a later postViewTask call with the same object is allowed to
         * post it again.
         */
        @Override
        public void run() {
            // The removal happens before the active check, so a task that finds the fragment
            // inactive still leaves the set. It is dropped, not posted again.
            synchronized (pendingViewTasks) {
                pendingViewTasks.remove(this);
            }

            // The wrapped work runs only while the fragment's active holder exists and reports
            // active. In any other case the task ends without doing anything.
            ActivityFragmentActive fragment = getFragmentActive();
            if (fragment != null && fragment.isActive()) {
                runnable.run();
            }
        }
    }

    /**
     * The outward contract to the host. It is stored through setRecordingOnlineCallback.
     * exitLiveRoom, setStickerMask, recursivePlayAR and setLoadingVisibility call it without a
     * null check, so it must be set before any of those can run.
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

        /**
         * Called by exitLiveRoom with the exit reason it was given. In this class that is 0 from
         * the close confirmations, 4 when the break countdown runs out, or the state passed to
         * onLiveLoadingFinished.
         */
        void closeLiveChat(int openBarrage);

        /**
         * onBeautyClick calls this with the fragment's simple name while mBeautyView is still
         * null. It then reads mBeautyView again, so a host that answers at once through
         * setBeautyView gets the menu opened by the same click.
         */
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

        /**
         * Receives the loading time in whole seconds, from a millisecond difference divided by
         * 1000 and truncated. For example, 7500 ms is reported as 7.
         */
        void postLiveLoading(long sessionId);

        /**
         * setStickerMask passes the chosen model together with a listener that updates the sticker
         * list's download flags. onPlayAREnd passes a null model with a null listener to clear the
         * sticker.
         */
        void setSticker(VideoStickerDialog.StickerModel model, ISetStickerListener listener);

        /** Plays an AR gift's sticker; the observer hears when it ends. */
        void setSticker(VideoStickerDialog.StickerModel model, PlayARObserver.IPlayARObserver observer);

        boolean isBeautyChanged();

        /**
         * showExitDesLayout passes its model, mLiveDes as fromPage, its fromDX flag as isKitLive,
         * and its status as finishState.
         */
        void onExitDesLayoutShowed(LiveEndModel liveEndModel,String fromPage,boolean isKitLive,int finishState);

        /**
         * Receives the flash checkbox's state after onFlashLightViewClick has toggled it.
         */
        void turnLightOn(boolean selected);

        void startCapture();
    }


    /**
     * Key under which family-assemble animations are queued in NewTaskOrderManager.
     * playFamilyAssembleAnim reports finish with it, and onDestroy clears every task under it.
     */
    public static String LIVE_FAMILY_ASSEMBLE_ANCHOR = "LIVE_FAMILY_ASSEMBLE_ANCHOR";

    /**
     * The literal values that setLiveState receives match these names: preparePK sets 1, startPK
     * sets 2, setPkResult sets 3 and stopPK sets 0.
     */
    public static final int LIVE_NORMAL = 0;

    public static final int LIVE_PK = 2;

    public static final int LIVE_PK_PREPARE = 1;

    public static final int LIVE_PK_RESULT = 3;

    /**
     * Starts at 0 and is copied into currentState when each instance is created.
     */
    public static int defaultState;

    public static int activeState = 1;

    public Button actionButton;


    public LiveSharePosterDialogFragment sharePosterDialog;


    public FrameLayout entranceEffectContainer;

    public List itemList;


    public EntranceEffectManager entranceEffectManager;


    public FullEntranceEffectManager fullEntranceEffectManager;

    /**
     * Set to true by showExitDesLayout and showInterrruptLayout. On resume, if the screen is in
     * landscape while this is true, the activity is forced back to portrait.
     */
    public boolean liveEnded;

    public SVGAParser svgaParser;


    /**
     * Kept so that onLivePKGetInvite can dismiss the group-live start dialog when a battle invite
     * arrives.
     */
    public RecordingGroupLiveStartDialog groupLiveStartDialog;

    //current live type.
    public int liveType = 0;


    public LiveWishCompleteView wishCompleteView;

    public LiveShareView liveShareView;

    public ImageView topIconView;


    public View maskView;

    public BoxView boxView;


    public LiveWishAnimView wishAnimView;


    /**
     * Wall-clock milliseconds at which setLoadingVisibility last showed the loading view.
     * onLiveLoadingFinished and the GONE branch subtract it to get the loading time.
     */
    public long loadingStartTime;


    public LivePkingView pkingView;


    public ImageView ivExtraIcon;

    //-------左侧守护-------
    public ProtectionCoverView leftProtectionCover;


    /**
     * The invite that preparePK stored last. pkStartTimerObserver passes it to startPK when the
     * countdown reaches zero.
     */
    public LivePkInviteModel pkInviteModel;

    public ImageView leftProtectiveCoverLightView;

    public ImageView leftBrokenProtectiveCoverView;

    public FrameLayout leftProtectiveCoverContainer;

    public LinearLayout leftProtectiveCoverTimeLayout;



    public ShapeTextView leftProtectiveCoverTimeText;

 // 愿望动画播放的标志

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

    //beauty btn status.
    public boolean beautyBtnOpen = false;

    public LiveBirthdayBubbleView birthdayBubbleView;

    public SupperBubbleLayout bubble;

    /**
     * Screen x of the PK button's centre. The global-layout listener set in initViews recomputes
     * it on every layout pass.
     */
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

    //ar btn status.
    public boolean isPlayAR = false;

    public Context activityContext;

    public ImageView rightWinningStreakIcon;


    /**
     * True between onStart and onStop. updateGiftVoiceMute mutes gift video sound whenever this is
     * false.
     */
    public boolean isForeground;


    public LivePkDialogFragment pkDialogFragment;


    /**
     * Kit (item bag) button. Thief-card and flip animations start from its position, and its
     * visibility follows mKitAccess, group-live state and the break state.
     */
    public ImageView kit_view;

//房间顶部
    public KeyboardListenLinearLayout keyboardLayout;

    public LivePkDialogFragment pkInviteDialogFragment;

    public LiveRoomActiveFrameView liveActiveView;


    public LiveMsgManager liveMsgManager;

    public ImageView live_group_setting_view;

    public View ll_lg_set;


    /**
     * Set when recursivePlayFullScreen starts a queued gift and cleared by that gift's end
     * callback. notifyPlayGif posts a new queue run only while it is false.
     */
    public boolean gifPlaying;

    public ImageView shareView;

    public CountDownTimer mARCountDownTimer;

//贡献榜
    public LiveWebViewActionView mActionWebView;

    /// 礼物展示
    public LiveAnimationView mAnimationView;

 //主播直播状态
    public PopBeautyByteDanceView mBeautyView;

    public SupperBubbleLayout mBubbleRankingLayout;


    public FrameLayout mFullEntranceMsgView;

    public TextView mGameSparkingTextView;

    public ImageView mGameSparkingView;


    public FrameLayout mHappyTimeLayout;

    public TextView mHappyTimeText;


    public LiveHeaderEndView mHeaderEndView;


    /**
     * Copied from the room's kit_access. Only 1 makes kit_view visible, and any other value leaves
     * the button INVISIBLE so that it keeps its layout space.
     */
    public int mKitAccess;

 // 直播头部信息控件
    public LiveConnectionView mLiveConnectionView;

    public String mLiveDes;

 // 直播间描述
    public LiveGiftHornView mLiveGiftHornView;

    /**
     * header
     */
    public LiveHeaderView mLiveHeaderView;

//主播直播间个人信息
    public LiveRoomData mLiveRoomData;

    /**
     * Current battle state: 0 normal, 1 preparing, 2 running, 3 showing the result. Thief-card
     * callbacks, cover updates and happy-time card flips check it before acting.
     */
    public int mLiveState = 0;


    public SupperBubbleLayout mMultipleGuideBubbleLayout;

    public ImageView mMultipleGuideView;

    public ImageView mMultipleInvitingView;

    public ImageView mOutUserB;


    public View mPkDotView;

    public ImageView mPkImageView;

    public View mPkViewRoot;

    public ImageView mRankingChangeArrowView;

    public TextView mRankingChangeCountView;

 // 排名变化
    public FrameLayout mRemoteBtnLayout;

    /**
     * Video surface of the remote anchor. isLiveConnectioning requires both this surface and
     * mRemoteWindowB to be visible.
     */
    public TXCloudVideoView mRemoteGLSurfaceViewB;

    /// B端loading layout
    public FrameLayout mRemoteLoadingLayoutB;

    public TextView mRemoteNameB;

 // 直播连接线View
    public FrameLayout mRemoteWindowB;


    /**
     * Inflated only once. Later onCreateView calls detach it from its old parent and return it
     * again, so initViews runs only on the first inflation.
     */
    public View mRootView;

    public ImageView mScreenFireView;

 // 直播间数据
    public long mSessionId;

 //直播的session_id
    public FrameLayout mSparkingLayout;

    public TopMarkView mTopMarkView;

    //mask btn status
    public boolean maskBtnOpen = false;

    /**
     * Written only through the static setRtcConnected.
     */
    public boolean isRtcConnected = false;

    // PAG动画加载失败时显示的静态图
    public ImageView animPlaceholderView;


    /**
     * A full wake lock created in onCreateView. onResume acquires it if it is not held, and onStop
     * releases it, swallowing any exception.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * PAG view that sits over the more button. playMoreBtnGuideAnim plays the guide in it, and
     * onAnimationStart and onAnimationEnd swap it with moreView.
     */
    public PAGAnimImageView animImageView;

 // 主播主动关闭连麦：二次确认弹窗

    public RecordingOnlineCallback callback;

    public ImageView fansView;

    /**
     * 本直播间是否需要PK功能
     */
    public int battleAllow;


    public LiveFansRecordingDialogFragment fansRecordingDialog;

    public String avatarPendant;

 // 直播头像框
    public LiveActionRankDialogFragment actionRankDialog;

    public BubbleListLayout bubbleListLayout;

    public ImageView actionRankView;


    public LiveHeaderStartViewMsg startViewMsg;

 //家族联动

    public LiveSvgImageView svgFamilyAssembleAnim;

    public LiveLoadingProgress loadingProgress;

    public ImageView rightCoverLightView;

    public TextView tvFamilyTips;

    public TextView tvFamilyTitle;

    public TextView tv_lg_set;

    public RelativeLayout rootLayout;


    public TemporarilyPartView temporarilyPartView;

    public ProgressBar progressBar;

 // 规则列表弹窗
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


    /**
     * True after onCreate and onResume, false after onPause and onStop. recursivePlayAR does not
     * start an AR sticker while it is false.
     */
    public boolean mActived = false;

    public int liveMode = 0;

    /**
     * Value of mTemporarilyPartStatus while a break countdown runs. isTemporarilyParting compares
     * against it.
     */
    public int TEMPORARILY_PART_STATUS_START = 1;

 // 临时上麦类型
    public int TEMPORARILY_PART_STATUS_NORMAL = 0;

//正常没有组队
    /**
     * 临时组队状态
     */
    public int mTemporarilyPartStatus = 0;


    public long lastActionTime = 0L;

    /**
     * When true, exitLive opens the close confirmation at once instead of asking the server for
     * the exit-remind state first.
     */
    public boolean exitRemindChecked = false;

    /**
     * Holds the header start and end views, added in initViews. startPK and stopPK pass the list
     * to LiveRoomStatusManager so that both views learn the battle state.
     */
    public List<LiveRoomStatusListener> statusListeners = new ArrayList<>();


    /**
     * Set in onCreate. exitLive compares it with the current time to decide whether the paid
     * only-fans close dialog applies within the first ten minutes.
     */
    public long createTime = 0L;

    /**
     * Shown only when the PAG guide fails: the static placeholder appears and the animated view
     * hides. The other callbacks do nothing. playMoreBtnGuideAnim attaches it and onDestroyView
     * detaches it.
     */
    public final OnStateChangedListener pagStateListener = new OnStateChangedListener() {
        @Override
        public void onUIFail(int errno, @Nullable String errmsg) {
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

    /**
     * Current microphone state as the UI shows it. initViews sets it from the room's
     * close_microphone == 1, and toggleMicrophone flips it only after the server accepts the
     * change.
     */
    public boolean micMuted = false;


    /**
     * onHostLevelProgressUpdate writes the latest level progress value here. The static getter and
     * setter are its only other uses in this class.
     */
    public int temporarilyPartMode = 0;

    public boolean familyTipShown = false;

    public int currentState = RecordingOnliveFragment.defaultState;

    public long mARTimer = 6000L;

    /**
     * Listens to the "WINNING_START" timer that preparePK starts for pk_activity_type 3. Every
     * tick updates the battle view's countdown text. A value of 0 also starts the battle with the
     * stored invite model.
     */
    public final LiveTimerObserver pkStartTimerObserver = new LiveTimerObserver() {
        @Override
        public void onChanged(Integer integer) {
            LogUtils.d("pk\u6d88\u606f\u5f00\u59cb\uff1a\u5012\u8ba1\u65f6 WINNING_START =" + integer);
            if (integer.intValue() == 0) {
                LogUtils.d("pk\u6d88\u606f\u5f00\u59cb\uff1a\u5012\u8ba1\u65f6 WINNING_START = 0 \u5f00\u59cb\u5c55\u793aPKUI");
                startPK(pkInviteModel);
            }
            if (pkingView != null) {
                pkingView.updateText(integer);
            }
        }
    };

    public boolean pkPrepared = false;

    /**
     * 0 while no fire happy-time card runs, 1 while a type-15 card runs and 2 while a type-20 card
     * runs. playScreenFire does nothing while it is non-zero, and the happy-time timer resets it
     * to 0 when the card expires.
     */
    public int showFireKit = 0;

    public final List eventList = new ArrayList<>();

    public boolean pkPlaying = false;

    /**
     * True from showHappyTime until that card's timer reaches zero.
     */
    public boolean isHappyTimeVisible=false;

    public boolean wishGuidePending = false;

    /**
     * Posted 300000 ms (five minutes) after onCreate when the wish-guide preference allows it. It
     * shows the wish guide unless one is already on screen and stores the new dialog so that
     * closeAllDialogs can dismiss it. remove5MinTask cancels it.
     */
    public final ViewTask wishGuideTask = new ViewTask(new Runnable() {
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

    /**
     * Same body as wishGuideTask, posted 60000 ms after the first inflation through add1MinTask
     * and cancelled by remove1MinTask. Being a separate object, it can be pending at the same time
     * as the five-minute task.
     */
    public final ViewTask wishGuideRetryTask = new ViewTask(new Runnable() {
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

    public int lastState = 0;

    // 供内部类和匿名类使用的静态访问方法
    public static void callHideLiveLoading(RecordingOnliveFragment fragment) {
        fragment.dismissRTCLoading();
    }


    /**
     * Only the score reaches updatePkScore. The two other int arguments are ignored.
     */
    public static void callUpdatePkScore(RecordingOnliveFragment fragment, int score, int i1, int i2) {
        fragment.updatePkScore(score);
    }


    /**
     * Despite the name, this only passes the level to updateFaceMaskLevel, which may raise the
     * stored face-mask level and set the mask red point.
     */
    public static void callShowLevelUpgrade(RecordingOnliveFragment fragment, LiveLevel level) {
        fragment.updateFaceMaskLevel(level);
    }


    public static void callPlayFamilyAssembleAnim(RecordingOnliveFragment fragment, FamilyAssembleAnimationModel model) {
        fragment.playFamilyAssembleAnim(model);
    }


    public static void callShowShareDialog(RecordingOnliveFragment fragment) {
        fragment.showShareMenu();
    }


    public static HashSet getPendingViewTasks(RecordingOnliveFragment fragment) {
        return fragment.pendingViewTasks;
    }


    public static FanClubUpLevelManagerImpl getFanClubUpLevelManager(RecordingOnliveFragment fragment) {
        return fragment.fanClubUpLevelManager;
    }

    /**
     * Gift video sound plays only when three things hold together: the fragment is in the
     * foreground, the play-all-gift-voice preference is on, and LiveUtils reports a wired headset.
     * Every other case mutes it. It is called from onStart, onStop and after each playAnim start,
     * because the mute has to be applied to the newly started video.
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


    public static boolean isMicMuted(RecordingOnliveFragment fragment) {
        return fragment.micMuted;
    }


    public static boolean isFamilyShown(RecordingOnliveFragment fragment) {
        return fragment.familyShown;
    }


    public static boolean isMaskShown(RecordingOnliveFragment fragment) {
        return fragment.maskBtnOpen;
    }

    public static int getGameFractionSendCount(RecordingOnliveFragment fragment) {
        return fragment.gameFractionSendCount;
    }

    public static void setGameFractionSendCount(RecordingOnliveFragment fragment, int count) {
        fragment.gameFractionSendCount = count;
    }

    public static void setRtcConnected(RecordingOnliveFragment fragment, boolean connected) {
        fragment.isRtcConnected = connected;
    }

    /** The senior box reward asked for again (from the reward dialog's refresh). */
    public static void requestSeniorTreasureReward(RecordingOnliveFragment fragment, View view, int score) {
        fragment.requestSeniorTreasureReward(view, score);
    }

    /** The box game's score sent again. */
    public static void sendGameFraction(RecordingOnliveFragment fragment, int score, int boxId, int multiplier) {
        fragment.sendGameFraction(score, boxId, multiplier);
    }

    /** The host's exit reminder of this type (the exit-remind answer's status). */
    public static void showExitRemindDialog(RecordingOnliveFragment fragment, int exitStatus) {
        fragment.showExitRemindDialog(exitStatus);
    }


    public static ImageView getRightCoverLightView(RecordingOnliveFragment fragment) {
        return fragment.rightCoverLightView;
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


    public static boolean isLiveEnded(RecordingOnliveFragment fragment) {
        return fragment.liveEnded;
    }


    public static LivePkingView getPkingView(RecordingOnliveFragment fragment) {
        return fragment.pkingView;
    }


    public static long getLoadingStartTime(RecordingOnliveFragment fragment) {
        return fragment.loadingStartTime;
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
     * The room data must be in the arguments under "live_chat_init_data": the fields below are
     * read from it without a null check. It is handed to LiveRoomInfoManager first, so
     * markOnlyFansLive at the end reads the same data back from the manager. The shared SVGA
     * parser is set even when there are no arguments.
     */
    private void initData() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mLiveRoomData = (LiveRoomData) bundle.getSerializable("live_chat_init_data");
            LiveRoomInfoManager.getInstance().setLiveRoomData(mLiveRoomData);
            LiveRoomInfoManager.getInstance().setFragment(this);
            mSessionId = mLiveRoomData.lid;
            mLiveDes = mLiveRoomData.description;
            battleAllow = mLiveRoomData.battle_allow;
            mKitAccess = mLiveRoomData.kit_access;
            liveType = mLiveRoomData.live_type;
            avatarPendant = mLiveRoomData.avatar_pendant;
            LiveFloatManager.getInstance().setLiveRoomInit(true);
            markOnlyFansLive();
        }
        svgaParser = SVGAParser.Companion.shareParser();
    }

    /**
     * Builds the chat and message manager for this fragment and the current liveType.
     * resetSessionIdAndType calls it again after the session id changes.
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


    public static void setTemporarilyPartMode(RecordingOnliveFragment fragment, int mode) {
        fragment.temporarilyPartMode = mode;
    }


    public static void setExitRemindChecked(RecordingOnliveFragment fragment, boolean checked) {
        fragment.exitRemindChecked = checked;
    }

    public static void setGifPlaying(RecordingOnliveFragment fragment, boolean playing) {
        fragment.gifPlaying = playing;
    }

    public static void setInOnlyFans(RecordingOnliveFragment fragment, boolean inOnlyFans) {
        fragment.inOnlyFans = inOnlyFans;
    }

    public static void setFireAnimating(RecordingOnliveFragment fragment, boolean fireAnimating) {
        fragment.fireAnimating = fireAnimating;
    }

    public static void onScreenFireFinished(RecordingOnliveFragment fragment) {
        fragment.playScreenFire();
    }

    public static boolean isActivityDetached(RecordingOnliveFragment fragment) {
        return fragment.getActivity() == null;
    }

    public static ImageView getMuteIconView(RecordingOnliveFragment fragment) {
        return fragment.audioVolumeView;
    }


    public static void setPkPrepared(RecordingOnliveFragment fragment, boolean prepared) {
        fragment.pkPrepared = prepared;
    }


    public static void setWishGuidePending(RecordingOnliveFragment fragment, boolean pending) {
        fragment.wishGuidePending = pending;
    }


    public boolean isPause = false;

    public boolean wishAnimPlaying = false;


    public View boxTargetView;

    public List boxViews;

    public boolean fireAnimating = false;

    public final List pendingFireCards = new ArrayList<>();

    public ImageView happyTimeBgView;

    public ImageView iconView;

    public ImageView extraIconView;

    public boolean isFamilyTipShown = false;

    public boolean inOnlyFans = false;

 // PK 中挂断的二次确认弹窗
    public LivePkDialogFragment pkCloseDialog;

    public static void setMicMuted(RecordingOnliveFragment fragment, boolean muted) {
        fragment.micMuted = muted;
    }


    public static void setPause(RecordingOnliveFragment fragment, boolean pause) {
        fragment.isPause = pause;
    }


    public static void setLoadingStartTime(RecordingOnliveFragment fragment, long time) {
        fragment.loadingStartTime = time;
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
     * Points the cover model at the side's cover view, queues it as a thief card and starts the
     * card animation from the kit button. Without a battle view the model is dropped.
     */
    public final void showThiefCard(ProtectionCoverModel protectionCoverModel, ProtectionCoverView protectionCoverView) {
        if (pkingView != null) {
            protectionCoverModel.target_view = protectionCoverView;
            pkingView.addThiefCard(protectionCoverModel);
            pkingView.startThiefCardAnim(kit_view);
        }
    }

    /** A close of the room (from: why) leaves the room as exitLiveRoom does. */
    public static void onStatusChanged(RecordingOnliveFragment fragment, int from) {
        fragment.exitLiveRoom(from);
    }

    /**
     * The floating-window manager is told the room is no longer open before the host closes the
     * chat and stops any co-host connection.
     */
    public final void exitLiveRoom(int from) {
        LiveFloatManager.getInstance().setLiveRoomInit(false);
        callback.closeLiveChat(from);
        callback.stopLiveConnecting();
    }

    /**
     * Ends a break early on the server. Only a successful answer cancels the countdown, returns
     * the status to normal, makes the bottom bar and kit button visible directly (not through
     * setLiveBottomVisibility) and unmutes local audio in TRTC.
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
        // Only the request matters here: the answer's body is not read, and the callbacks do
        // nothing beyond their base behaviour.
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
     * Becomes the current card, shows its icon and remaining time, and counts down on the
     * "live_kit_timer" bus, 1000 ms per event. For example, 3500 ms left becomes 2500, 1500, 500
     * and then -500, and at -500 the layout hides, the flag clears and the observer removes
     * itself.
     */
    public final void showHappyTime(PropCardModel model) {
        propCardModel = model;
        mHappyTimeLayout.setVisibility(View.VISIBLE);
        ImageLoader.url(getFragmentActive(), model.effect_icon).into(happyTimeBgView);
        DateUtils.formatTimer(model.effect_left_time, false);
        mHappyTimeText.setText(DateUtils.formatTimer(model.effect_left_time, false));
        isHappyTimeVisible = true;

        // Only card types 15 and 20 set the fire flag. Any other type leaves showFireKit as it
        // was.
        if (model.type == 15) {
            showFireKit = 1;
        }
        if (model.type == 20) {
            showFireKit = 2;
        }

        // The observer is bound to this fragment's lifecycle. Each showHappyTime call adds one
        // more observer, and any observer whose model is no longer propCardModel removes itself on
        // its next event without touching the view.
        LiveEventBus.get("live_kit_timer", LiveKitModel.class)
                .observe(RecordingOnliveFragment.this, new Observer<LiveKitModel>() {
                    @Override
                    public void onChanged(LiveKitModel liveKitModel) {
                        if (propCardModel != model) {
                            LiveEventBus.get("live_kit_timer", LiveKitModel.class).removeObserver(this);
                            return;
                        }
                        model.effect_left_time = model.effect_left_time - 1000;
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
     * A task that is already pending is ignored, so a second call keeps the first timing. A delay
     * of 0 posts to the front of the UI queue without waiting. The task joins the set under its
     * lock so that the cancel methods can find it.
     */
    public final void postViewTask(long delay, ViewTask viewTask) {
        if (!pendingViewTasks.contains(viewTask)) {
            if (0 == delay) {
                MvpPresenterManager.get().getUIHandler().post(viewTask);
            } else {
                MvpPresenterManager.get().getUIHandler().postDelayed(viewTask, delay);
            }

            synchronized (pendingViewTasks) {
                pendingViewTasks.add(viewTask);
            }
        }
    }

    /**
     * Sends a click event, marks the red-dot update as seen and closes the guide bubbles. What
     * follows depends on the state. During a battle it ends the battle, either at once or after a
     * confirmation. While the remote window is up it confirms closing the connection before
     * opening the PK centre. Otherwise the PK centre opens straight away.
     */
    public final void onPkButtonClicked() {
        // A private club blocks the battle entry with a toast, before any event or UI change.
        if (LiveRoomInfoManager.getInstance().isPrivateClub) {
            ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_4);
            return;
        }
        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_PK_BUTTON_CLICK, mSessionId);
        try {
            // The dot's tag, when present, is a Long id recorded as shown. A tag of another type
            // throws inside the try and is only printed, leaving the dot visible.
            Object tag = mPkDotView.getTag();
            if (tag != null) {
                LivePreferencesUtils.setPkUpdateShowed((Long) tag, 1);
                mPkDotView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bubble.setVisibility(View.GONE);
        LivePreferencesUtils.setShowMultiGuideViewOnPKBtn(false);
        if (mMultipleGuideView != null) {
            mMultipleGuideView.setVisibility(View.GONE);
        }
        if (mMultipleGuideBubbleLayout != null) {
            mMultipleGuideBubbleLayout.setVisibility(View.GONE);
        }
        if (mLiveConnectionView != null) {
            if (isPKing()) {
                // A non-zero esc_count on the connection view ends the battle without asking, by
                // stopping it locally and then asking the server to close it.
                if (mLiveConnectionView.esc_count != 0) {
                    stopPK();
                    closePk();
                } else {
                    if (pkDialogFragment != null) {
                        if (pkDialogFragment == null) {
                            return;
                        }
                        // No second confirmation is opened while the previous one is still
                        // showing.
                        Dialog dialog = pkDialogFragment.getDialog();
                        if (dialog != null && dialog.isShowing()) {
                            return;
                        }
                    }
                    // The right button confirms. It stops the local battle UI first and then sends
                    // the close request, and the left button only closes the dialog.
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
                // 1 when the remote window B is visible, which means a co-host connection is on
                // screen and has to be ended before a battle can start.
                int ligameNum = mRemoteWindowB.getVisibility() == View.VISIBLE ? 1 : 0;
                if (ligameNum == 1) {
                    if (pkCloseDialog != null) {
                        if (pkCloseDialog == null) {
                            return;
                        }
                        Dialog dialog = pkCloseDialog.getDialog();
                        if (dialog != null && dialog.isShowing()) {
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
                                    // Ends the connection with a toast and then opens the PK
                                    // centre in the same tap, so the host continues straight to
                                    // choosing an opponent.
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
     * Ignores fast repeat taps. Only a successful server answer stops the group live through its
     * view manager. A failure leaves the group live running.
     */
    public final void endGroupLive(){
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        LiveHttpUtils.endGroupLive(mSessionId + "", new BluedUIHttpResponse(getFragmentActive()){
            @Override
            public void onUIUpdate(BluedEntity entity) {
                RecordingGroupLiveViewManager.getInstance().stopGroupLive();
            }
        });
    }

    /**
     * Only decides whether the group-live start button shows: it is visible when the room data has
     * enable_multi_live_switch == 1 and gone otherwise. It is called from initViews and again when
     * a battle stops.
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
     * Reads the cached only-fans start info, and nothing happens without it. With isPayOnlyfans ==
     * 1 it opens the choose-mode dialog with -1. Otherwise a yes/no dialog asks for confirmation,
     * and yes switches the live to free only-fans through changeOnlyFansLive(0, "").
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


    public final void initViews() {
        // The header start view, the box and wish views; startViewMsg must already be set. The
        // header start view is also registered as a room status listener.
        boxTargetView = mRootView.findViewById(R.id.box_target_view);
        boxViews = new ArrayList();
        boxView = mRootView.findViewById(R.id.box_view);
        wishAnimView = mRootView.findViewById(R.id.wish_view);
        headerStartView = mRootView.findViewById(R.id.header_start_view);
        statusListeners.add(headerStartView);
        startViewMsg.setConfigView(headerStartView, boxTargetView, boxView, null, getContext());
        startViewMsg.setWishAnimView(wishAnimView);


        // 为状态栏留出顶部内边距
        View miansView = mRootView.findViewById(R.id.live_content_root);
        // The status bar height is added to the padding already set. This is done once, because
        // initViews runs only on the first inflation.
        miansView.setPadding(miansView.getPaddingLeft(), miansView.getPaddingTop() + StatusBarHelper.getStatusBarHeight(activityContext), miansView.getPaddingRight(), miansView.getPaddingBottom());

        keyboardLayout = mRootView.findViewById(R.id.keyboardLinearLayout);
        bubbleListLayout = mRootView.findViewById(R.id.ll_bubble);
        bubble = mRootView.findViewById(R.id.bubble);
        mPkViewRoot = mRootView.findViewById(R.id.live_pk_root);
        mPkImageView = mRootView.findViewById(R.id.live_pk_view);
        mPkDotView = mRootView.findViewById(R.id.iv_pk_dot);

        mMultipleInvitingView = mRootView.findViewById(R.id.live_multiple_pk_view_inviting);
        if (mLiveRoomData != null && startViewMsg != null && startViewMsg.getPkFightUtils() != null) {
            startViewMsg.getPkFightUtils().showPkFightRed(mLiveRoomData.pkFightActive);
        }
        if (mPkImageView != null) {
            // The PK button shows only for liveType 0 with battleAllow 1. Both it and the
            // multiple-inviting view lead to onPkButtonClicked.
            mPkImageView.setVisibility((liveType == 0 && battleAllow == 1) ? View.VISIBLE : View.GONE);
            // The listener stays registered, so bubbleMarginLeft follows the button after every
            // layout pass. For a button at x = 900 with width 120, it becomes 960.
            mPkImageView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                int[] mLocationPk = new int[2];
                mPkImageView.getLocationOnScreen(mLocationPk);
                bubbleMarginLeft = mLocationPk[0] + mPkImageView.getWidth() / 2;
            });
            mPkImageView.setOnClickListener(v -> {
                onPkButtonClicked();
            });
        }
        mMultipleInvitingView.setOnClickListener(v -> {
            onPkButtonClicked();
        });

        //多人PK指引
        if (LivePreferencesUtils.isShowMultiGuideViewOnPKBtn() && LivePreferencesUtils.isLiveMultiplePK()) {
            // The guide shows only when both preferences are on. After 5000 ms it hides both views
            // and clears the first preference, so it does not appear on later visits;
            // onPkButtonClicked clears the same preference if the host taps first.
            mMultipleGuideView = mRootView.findViewById(R.id.iv_multiple_guide);
            mMultipleGuideView.setVisibility(View.VISIBLE);
            ImageLoader.res(getFragmentActive(), R.drawable.icon_live_multiple_guide).into(mMultipleGuideView);
            mMultipleGuideBubbleLayout = mRootView.findViewById(R.id.fr_multiple_guide);
            mMultipleGuideBubbleLayout.setVisibility(View.VISIBLE);
            postDelaySafeRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mMultipleGuideBubbleLayout != null) {
                        mMultipleGuideBubbleLayout.setVisibility(View.GONE);
                    }
                    if (mMultipleGuideBubbleLayout != null) {
                        mMultipleGuideView.setVisibility(View.GONE);
                    }
                    LivePreferencesUtils.setShowMultiGuideViewOnPKBtn(false);
                }
            }, 5000);
        }

        mLiveConnectionView = mRootView.findViewById(R.id.live_connection_view);
        pkingView = mRootView.findViewById(R.id.live_pking_view);

        if (mLiveConnectionView != null) {
            // The connection view receives this fragment before the battle view is set up, so that
            // its callbacks can reach back here.
            mLiveConnectionView.initData(this);
        }
        if (pkingView != null) {
            // The battle view sits below the remote window. Its offset is half the portrait width
            // times 1.5 plus 135 dp. With a 1080 px wide screen at density 3 that is 540 × 1.5 +
            // 405 = 1215 px.
            int heightForPortrait = AppInfo.screenWidthForPortrait / 2;
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pkingView.getLayoutParams();
            lp.topMargin = -StatusBarHelper.getStatusBarHeight(activityContext);
            pkingView.changeTopMargin((int) (heightForPortrait * 1.5f + UiUtils.dip2px(activityContext, 135)));
            pkingView.setRecoding(true);
            // Card type 1 or 3 opens the box details with the two crack counts and the frame
            // colour, type 2 opens the box winner list, and any other type is ignored.
            pkingView.setOnTreasureClickListener((cardType, leftCrackCount, rightCrackCount, frameColor) -> {
                if (cardType != 1) {
                    if (cardType != 2) {
                        if (cardType != 3) {
                            return;
                        }
                    } else {
                        PkBoxWinnerListDialog.show(getContext(), getFragmentManager(), mSessionId + "");
                        return;
                    }
                }
                PkBoxDetailsDialog.show(getContext(), getFragmentManager(), (int) leftCrackCount, (int) rightCrackCount, frameColor);
            });
            // Applies the result of a finished thief-card animation to the cover that was hit, but
            // only while the state is 1 or 2. A last event of 2 breaks the cover, and any other
            // value only updates its crack count.
            pkingView.setOnThiefCardAnimationEnd((callBackNotify, currentOn) -> {
                if (callBackNotify == null || currentOn == null) {
                    return;
                }
                if (getLiveState() != 1 && getLiveState() != 2) {
                    return;
                }

                if (callBackNotify.protect_last_event == 2) {
                    currentOn.brokenProtectiveCover(callBackNotify);
                } else {
                    currentOn.setCrackCount(callBackNotify);
                }
            });
        }
        //PK帮助
        pkHelperView = mRootView.findViewById(R.id.iv_pk_heler);
        pkHelperView.setOnClickListener(v -> {
            // Opens the H5 page that H5Url holds under 14 inside the connection view's web view.
            mLiveConnectionView.showPKWebView(H5Url.get(14));
        });
        //倒计时
        temporarilyPartView = mRootView.findViewById(R.id.live_temporarily_part_countdown);
        // The countdown is tied to this session in recording mode. Sound pool ids 3 and 4 are
        // played for the bell and each tick, and when the countdown ends the room is left with
        // reason 4.
        temporarilyPartView.setIsRecording(mSessionId, true);
        temporarilyPartView.initImage(getFragmentActive());
        temporarilyPartView.setOnCountDownExitLiveListener(new TemporarilyPartView.OnCountDownExitLiveListener() {
            @Override
            public void onBell() {
                MediaUtils.getInstance().playSoundForSoundPool(3);
            }

            @Override
            public void onCountDownExitLive() {
                onStatusChanged(RecordingOnliveFragment.this, 4);
            }

            @Override
            public void onTick() {
                MediaUtils.getInstance().playSoundForSoundPool(4);
            }
        });

        //左侧守护
        fr_root = mRootView.findViewById(R.id.fr_root);
        leftProtectionCover = mRootView.findViewById(R.id.left_protectionCoverView);
        leftBrokenProtectiveCoverView = mRootView.findViewById(R.id.left_broken_protective_cover);
        leftProtectiveCoverLightView = mRootView.findViewById(R.id.left_protective_cover_light);
        leftCoverCountFrame = mRootView.findViewById(R.id.fl_protective_cover_count_left);
        containerLayout = mRootView.findViewById(R.id.ll_protective_cover_count_left);
        leftCoverCountText = mRootView.findViewById(R.id.tv_protective_cover_count_left);
        leftProtectiveCoverTimeText = mRootView.findViewById(R.id.tv_protective_cover_time_left);
        leftCoverIcon = mRootView.findViewById(R.id.iv_protective_cover_left);

        anchorWinningLayout = mRootView.findViewById(R.id.ll_winning_streak_left);
        anchorWinningText = mRootView.findViewById(R.id.tv_winning_streak_count_left);
        anchorWinningIcon = mRootView.findViewById(R.id.iv_winning_streak_count_left);
        anchorWinningLayout.setOnClickListener(this);

        //右侧守护
        protectionCoverSub = mRootView.findViewById(R.id.right_protectionCoverView);
        rightBrokenCoverView = mRootView.findViewById(R.id.right_broken_protective_cover);
        rightCoverLightView = mRootView.findViewById(R.id.right_protective_cover_light);
        rightCoverCountFrame = mRootView.findViewById(R.id.fl_protective_cover_count_right);
        rightCoverCountLayout = mRootView.findViewById(R.id.ll_protective_cover_count_right);
        rightCoverCountText = mRootView.findViewById(R.id.tv_protective_cover_count_right);
        rightCoverTimeText = mRootView.findViewById(R.id.tv_protective_cover_time_right);
        rightCoverIcon = mRootView.findViewById(R.id.iv_protective_cover_right);

        targetWinningLayout = mRootView.findViewById(R.id.ll_winning_streak_right);
        rightWinningStreakCountText = mRootView.findViewById(R.id.tv_winning_streak_count_right);
        targetWinningIcon = mRootView.findViewById(R.id.iv_winning_streak_count_right);
        targetWinningLayout.setOnClickListener(this);

        // Both cover views send their requests with this fragment's active holder, and each
        // receives its own broken-cover view, light view and countdown views.
        leftProtectionCover.setRequestHost(getFragmentActive());
        protectionCoverSub.setRequestHost(getFragmentActive());
        //左侧
        leftProtectionCover.setBrokenView(leftBrokenProtectiveCoverView);
        //右侧
        protectionCoverSub.setBrokenView(rightBrokenCoverView);
        //左侧
        leftProtectionCover.setLightView(leftProtectiveCoverLightView);
        //右侧
        protectionCoverSub.setLightView(rightCoverLightView);
        //左侧守护CountDown
        leftProtectionCover.setCountDowViews(leftCoverCountFrame, containerLayout, leftCoverCountText, leftProtectiveCoverTimeText, leftCoverIcon);

        //右侧守护CountDown
        protectionCoverSub.setCountDowViews(rightCoverCountFrame, rightCoverCountLayout, rightCoverCountText, rightCoverTimeText, rightCoverIcon);
        // One listener is shared by both covers. When a cover animation ends it starts the next
        // queued thief card from the kit button, so the cards play one after another.
        ProtectionCoverView.OnAnimatorEnd listener = new ProtectionCoverView.OnAnimatorEnd() {
            @Override
            public void onAnimatorEnd() {
                if (getPkingView(RecordingOnliveFragment.this) != null) {
                    getPkingView(RecordingOnliveFragment.this).startThiefCardAnim(kit_view);
                }
            }
        };
        leftProtectionCover.setOnAnimatorEnd(listener);
        protectionCoverSub.setOnAnimatorEnd(listener);

        // The battle view gets both covers so that it can route thief cards and crack updates to
        // the correct side.
        if (pkingView != null) {
            pkingView.setLeftProtectionCoverView(leftProtectionCover);
            pkingView.setRightProtectionCoverView(protectionCoverSub);
        }
        //贡献榜
        fansView = mRootView.findViewById(R.id.live_frans_view);
        fansView.setOnClickListener(this);
        view_lg_start = mRootView.findViewById(R.id.live_group_start);
        ll_lg_set = mRootView.findViewById(R.id.ll_lg_start);
        tv_lg_set = mRootView.findViewById(R.id.tv_lg_start);
        view_lg_start.setOnClickListener(this);
        ll_lg_set.setOnClickListener(this);
        // Runs once the group-live start button has been found, because it only changes that
        // button's visibility.
        resetPkState();
        live_group_setting_view = mRootView.findViewById(R.id.live_group_setting_view);
        live_group_setting_view.setOnClickListener(this);
        //更多功能
        moreView = mRootView.findViewById(R.id.more_view);

        animImageView = mRootView.findViewById(R.id.more_view_pag);
        animImageView.setOnClickListener(this);

        ivExtraIcon = mRootView.findViewById(R.id.iv_more_dot);
        // Called once ivExtraIcon is bound, because updateRedPoint returns early while that view
        // is null.
        updateRedPoint();
        
        moreView.setOnClickListener(this);
        // Needs mPkViewRoot, which was bound earlier in this method, so that an only-fans live
        // hides the battle entry at once.
        restoreBeautyAndPkState();

        //道具
        kit_view = mRootView.findViewById(R.id.kit_view);
        kit_view.setOnClickListener(this);
        // INVISIBLE keeps the kit button's space in the layout when mKitAccess is not 1.
        kit_view.setVisibility(mKitAccess==1 ? View.VISIBLE: View.INVISIBLE);


        mHeaderEndView = mRootView.findViewById(R.id.header_end_view);

        // Second room status listener, after the header start view added at the top of the method.
        statusListeners.add(mHeaderEndView);


        mActionWebView = (LiveWebViewActionView) mRootView.findViewById(R.id.action_web_view);
        mActionWebView.initView(this);

        familyAssembleView = mRootView.findViewById(R.id.family_assemble_view);

        tvFamilyTips = mRootView.findViewById(R.id.tv_family_tips);
        tvFamilyTitle = mRootView.findViewById(R.id.tv_family_title);
        svgFamilyAssembleAnim = mRootView.findViewById(R.id.svg_family_assemble_anim);


        mHappyTimeLayout = mRootView.findViewById(R.id.fl_happy_time_layout);
        happyTimeBgView = mRootView.findViewById(R.id.iv_happy_time_bg);
        mHappyTimeText = mRootView.findViewById(R.id.tv_happy_time);
        if (mHappyTimeLayout != null) {
            mHappyTimeLayout.setOnClickListener(this);
        }

        fanClubNoticeView = mRootView.findViewById(R.id.fan_club_up_level);
        birthdayBubbleView = mRootView.findViewById(R.id.birthday_bubble);
        loadingProgress = mRootView.findViewById(R.id.loadingProgress);
        //礼物喇叭
        mLiveGiftHornView = mRootView.findViewById(R.id.horn_view);

        mLiveHeaderView = mRootView.findViewById(R.id.live_header_view);//主播直播间个人信息
        mLiveHeaderView.setOnRankClickListener(this::showHotRankDialog);
        // The watermark shows only for liveType 0 and 2.
        if (liveType == 0 || liveType == 2) {
            mLiveHeaderView.setWaterMarkViewVisible(View.VISIBLE);
        }

        mLiveHeaderView.setAllOnClick(this);
        mLiveHeaderView.setFollowAnchorVisible(View.GONE);
        mLiveHeaderView.setOnItemFollowListener(new LiveHouseProgramListDialog.OnItemFollowClickListener() {
            @Override
            public void onItemFollowClick(@NonNull LiveHouseProgramAnchorModel item) {
                // Following an anchor from the program list does not report an interaction, so
                // followFrom can be null.
                addUserFollow(item.getUid() + "", null, false);
            }

            @Override
            public void onFollowCancel() {

            }
        });



        refreshAnchorSeatCover();


        progressBar = (ProgressBar) mRootView.findViewById(R.id.loading_view);
        mAnimationView = (LiveAnimationView) mRootView.findViewById(R.id.live_animation_layou);

        mFullEntranceMsgView = (FrameLayout) mRootView.findViewById(R.id.full_entrance_effect_container);

        bottomLayout = (RelativeLayout) mRootView.findViewById(R.id.live_bottom_root);
        rtcUserInfoLayout = (RTCUserInfoLayout) mRootView.findViewById(R.id.rtc_user_info_layout);
        //B端视图
        mRemoteWindowB = (FrameLayout) mRootView.findViewById(R.id.RemoteWindowB);
        mRemoteGLSurfaceViewB = (TXCloudVideoView) mRootView.findViewById(R.id.RemoteGLSurfaceViewB);
        mOutUserB = (ImageView) mRootView.findViewById(R.id.out_userB_btn);
        mRemoteNameB = (TextView) mRootView.findViewById(R.id.remote_nameB);
        mRemoteBtnLayout = (FrameLayout) mRootView.findViewById(R.id.ll_connect_progress);
        mRemoteLoadingLayoutB = (FrameLayout) mRootView.findViewById(R.id.remote_loading_layoutB);
        // The remote window's parent acts as the frame that startPK and stopPK resize and
        // recolour.
        maskView = (View) mRemoteWindowB.getParent();
        giftImageView = (ImageView) mRootView.findViewById(R.id.live_pk_gift_view);
        //中断显示控件
        liveInterruptLayout = mRootView.findViewById(R.id.live_interrupt_layout);
        // The interrupt text and exit button sit inside the interrupt layout and are looked up
        // within it.
        interruptText = liveInterruptLayout.findViewById(R.id.interrrupt_view);
        exitButton = (Button) liveInterruptLayout.findViewById(R.id.interrrupt_btn);
        entranceEffectContainer = (FrameLayout) mRootView.findViewById(R.id.entrance_effect_container);
        mRootView.findViewById(R.id.ll_entrance_effect).bringToFront();
        shareView = (ImageView) mRootView.findViewById(R.id.share_view);
        mScreenFireView = mRootView.findViewById(R.id.iv_screen_fire);
        //排名变化Bubble
        mBubbleRankingLayout = mRootView.findViewById(R.id.bubble_rank);
        mRankingChangeArrowView = mRootView.findViewById(R.id.iv_ranking_change_arrow);
        mRankingChangeCountView = mRootView.findViewById(R.id.tv_ranking_change_count);

        // Shows the anchor data already loaded, and then asks the server for fresh name, badge and
        // avatar, which setAnchorData shows again when they arrive.
        setAnchorData();
        refreshAnchorInfo();

        mSparkingLayout = mRootView.findViewById(R.id.fl_sparking);
        mGameSparkingView = mRootView.findViewById(R.id.iv_game_bg);
        mGameSparkingTextView = mRootView.findViewById(R.id.tv_sparking);
        mTopMarkView = mRootView.findViewById(R.id.top_mark_view);
        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_BOOST_ENTER_SHOW, mSessionId);
        mSparkingLayout.setOnClickListener(this);


        rtcUserInfoLayout.setOnClickListener(this);

        mOutUserB.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        liveInterruptLayout.setOnClickListener(this);
        shareView.setOnClickListener(this);

        //静音音频
        audioVolumeView = (ImageView) mRootView.findViewById(R.id.iv_audio_volume);
        audioVolumeView.setOnClickListener(this);

        //静音按钮切换  close_microphone 1闭麦
        int close_microphone = 0;
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            close_microphone = LiveRoomInfoManager.getLiveRoomData().close_microphone;
        }
        micMuted = close_microphone == 1;
        if (close_microphone == 1) {
            audioVolumeView.setImageResource(R.drawable.icon_live_recording_audio_mute);
        } else {
            audioVolumeView.setImageResource(R.drawable.icon_live_recording_audio_un_mute);
        }
        // mLiveRoomData must be non-null here, because beans_count is read without a check.
        mLiveHeaderView.notifyUpdateBeans(mLiveRoomData.beans_count);
        LiveHeaderPendantView headerView = mLiveHeaderView.mHeaderView;
        if (headerView != null) {
            headerView.setDataToView(getFragmentActive(), mLiveRoomData);
        }

        bubbleListLayout.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());

        refreshRankingList();
        // Passes the current bean count with 0 as the current count, which keeps the stored
        // values, since notifyUpdateBeans only replaces them when the count grows.
        notifyUpdateBeans((float) mLiveRoomData.beans_count, 0);
        showFamily();
        // The host is told that the views are bound only after the anchor, mute, bean and family
        // views have been filled.
        if (callback != null) {
            callback.onRecordingViewInited();
        }

        playEnterAnimation();
        setLiveBottomVisibility(View.VISIBLE);
    }

    /**
     * The manager calls the runnable when a level-up notice is due. It shows the notice view and
     * opens the notice dialog unless one is already showing, but only if both the target and
     * picture levels exist and the fragment is active.
     */
    public final void initFanClubUpLevelManager() {
        fanClubUpLevelManager = new FanClubUpLevelManagerImpl();
        fanClubUpLevelManager.setRunnable(new Runnable() {
            @Override
            public void run() {
                if (fanClubUpLevelManager.getTargetLevelInfo() != null &&
                        fanClubUpLevelManager.getPicLevel() != null &&
                        getFragmentActive().isActive()) {
                    fanClubNoticeView.setVisibility(View.VISIBLE);
                    fanClubNoticeView.showNotice(fanClubUpLevelManager.getTargetLevelInfo());
                    if (fanClubNoticeDialog == null || !fanClubNoticeDialog.isShowing()) {
                        LiveSelfFanClubUpLevelNoticeDialogFragment.showDialog(getFragmentManager(),
                                fanClubUpLevelManager.getPicLevel(), fanClubUpLevelManager.getTargetLevelInfo());
                    }
                }
            }
        });
    }


    public Button exitButton;

                                   //pk信息展示框
    public ImageView pkHelperView;

    public FrameLayout leftCoverCountFrame;


    public LinearLayout containerLayout;


    public ShapeTextView leftCoverCountText;

    public ImageView leftCoverIcon;

    //pk连胜 左边UI
    public ConstraintLayout anchorWinningLayout;

    public TextView anchorWinningText;

    public ImageView anchorWinningIcon;

    //-------右侧守护-------
    public ProtectionCoverView protectionCoverSub;

    public ImageView rightBrokenCoverView;

    public FrameLayout rightCoverCountFrame;

    public LinearLayout rightCoverCountLayout;

    public ShapeTextView rightCoverCountText;

    public ShapeTextView rightCoverTimeText;

    public ImageView rightCoverIcon;

    // pk连胜 右边UI
    public ConstraintLayout targetWinningLayout;

    public ImageView targetWinningIcon;

    /**
     * more button top background view.
     */
    public ImageView moreView;

    public ImageView audioVolumeView;


    public RelativeLayout bottomLayout;

    public View liveInterruptLayout;

    public boolean isStateLocked = false;

    public boolean isRefreshLocked = false;


    public static int defaultConnectState;


    public static int connectingStateType = 1;

    public ImageView ivTopIcon;

    public int connectingState = defaultConnectState;


    public int familyAssembleSort = 0;


    public final void markOnlyFansLive() {
        LiveRoomData data = LiveRoomInfoManager.getLiveRoomData();
        // Only is_onlyfans_live == 1 marks the only-fans state. Room data that is null or holds
        // any other value leaves the flag unchanged.
        if (data != null && data.is_onlyfans_live == 1) {
            inOnlyFans = true;
        }
    }


    public final void restoreBeautyAndPkState() {
        if (getActivity() instanceof RecordingOnlineActivity) {
            beautyBtnOpen = ((RecordingOnlineActivity) getActivity()).isBeautyChanged();
        }
        // While the live is only-fans, the PK view stays hidden. The same flag is set after a
        // successful only-fans switch.
        if (inOnlyFans && mPkViewRoot != null) {
            mPkViewRoot.setVisibility(View.GONE);
        }
    }


    /**
     * A user-card event with type 5 invites that user into the group live and logs the invite,
     * unless a co-host connection is visible, in which case a toast is shown. A uid that does not
     * parse becomes 0.
     */
    public final void observeUserCardEvent() {
        LiveEventBus.get("LIVE_USER_CARD_EVENT", UserInfoEntity.class).observe(this, data -> {
            if (data != null && data.user_card_event == 5) {
                if (isLiveConnectioning()) {
                    ToastManager.showToast(R.string.connecting);
                    return;
                }
                inviteUserJoinGroupLive(StringUtils.StringToLong(data.uid, 0L));
                ProtoLiveUtils.groupLiveAnchorInviteCard(mSessionId, StringUtils.StringToLong(data.uid, 0L));
            }
        });
        // Sets the manager's admin type to 100 on every call.
        LiveRoomInfoManager.getInstance().setAdminType(100);
    }

    /**
     * Teardown after the loading phase. The loading time is reported only if the loading view is
     * still visible after dismissLoading, measured from loadingStartTime.
     */
    public final void onLiveLoadingFinished(int loadingState) {
        // Leaves the room first. Making the progress bar visible afterwards also makes
        // onBackPressed return false from then on.
        exitLiveRoom(loadingState);
        progressBar.setVisibility(View.VISIBLE);
        loadingProgress.dismissLoading();
        if (mBeautyView != null) {
            mBeautyView.dismissMenu();
        }
        // dismissLoading runs before this check, so the time is reported only if the view is still
        // visible after the call, with the same whole-second truncation as setLoadingVisibility.
        if (loadingProgress.getVisibility() == View.VISIBLE) {
            long loadingTime = System.currentTimeMillis() - loadingStartTime;
            if (callback != null) {
                callback.postLiveLoading(loadingTime / 1000);
            }
        }
    }


    public final void closeAllDialogs() {
        // Pending view tasks are cancelled first, so a wish guide cannot appear after the other
        // dialogs have closed.
        cancelPendingViewTasks();
        KitListDialog.closeDialog(getFragmentManager());
        // The dismissals share one try, so an exception from one of them skips the rest of the
        // block without being reported.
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
     * Posts the one-minute wish-guide retry (1000 × 60 = 60000 ms) only while the guide preference
     * is on.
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


    /**
     * Queues the level-up model as the newest task and runs the manager, whose runnable decides
     * whether to show the notice. Either a null model or a missing manager is ignored.
     */
    public void addFanClubUpLevelTast(FanClubUpLevelModel model) {
        if (model != null && fanClubUpLevelManager != null) {
            fanClubUpLevelManager.addLastTask(model);
            fanClubUpLevelManager.run();
        }
    }


    /**
     * After a successful follow the relationship is updated, the logged-in user's followed count
     * rises by 1 and two bus events tell other screens. Only when reportInteraction is true is the
     * follow also posted as a room interaction with followFrom.
     */
    public void addUserFollow(String targetUid, String followFrom, boolean reportInteraction) {
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> bluedEntityA) {
                FollowUserModel userModel = bluedEntityA.getSingleData();
                UserRelationshipUtils.followSuccessHandle(userModel);
                UserInfo.getInstance().getLoginUserInfo().addFollowedCount(1L);
                LiveEventBus.get("LIVE_HOUSE_ANCHOR_FOLLOW", FollowUserModel.class).post(userModel);
                LiveEventBus.get("user_information_update").post(true);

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
        // Posted to the UI thread, so it can be called from a message callback. It relies on
        // entranceEffectManager, which onCreateView creates after the views are bound.
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                getEntranceEffectManager(RecordingOnliveFragment.this).addEntranceEffect(getFragmentActive(), entranceData);
            }
        });
    }


    /**
     * Plays a gift's gif, APNG or MP4 in the animation view. Start and end each post the gift on
     * "LIVE_FULL_SCREEN_ENTRANCE" with anim_state 1 or 0. The end also clears gifPlaying, removes
     * the gift from the gif queue and posts recursivePlayFullScreen to start the next one.
     */
    public final void playAnim(final LiveMsgGiftMsgExtra giftExtra) {
        mAnimationView.start(getFragmentActive(), giftExtra.gift_pic_gif, giftExtra.gift_pic_apng2, giftExtra.images_mp4,
                giftExtra.anim_code, true, new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                setGifPlaying(RecordingOnliveFragment.this, false);
                RecordingOnliveFragment.this.liveMsgManager.removeGifTask(giftExtra);
                RecordingOnliveFragment.this.postSafeRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RecordingOnliveFragment.this.recursivePlayFullScreen();
                    }
                });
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
        // Runs after the new animation has started, so the mute choice applies to its video.
        updateGiftVoiceMute();
    }


    /**
     * Reports that the family rally entry was shown, with this room's lid and the live-room
     * source. The other fields are sent as null.
     */
    public final void reportFamilyRallyEntranceShow() {
        ProtoLiveUtilsKt.INSTANCE.pushMessage(LiveProtos.Event.FAMILY_RALLY_ENTRANCE_SHOW,
                LiveRoomInfoManager.getInstance().getLid(), null, null, null, null, null, null, null, null, LiveProtos.Source.LIVE_ROOM);
    }


    public void cancelARCountDownTimer() {
        if (mARCountDownTimer != null) {
            mARCountDownTimer.cancel();
        }
    }


    /**
     * isPayOnlyFans 1 switches to paid only-fans with the given bill text, and 0 switches to free
     * only-fans. The "KEY_EVENT_LIVE_CHOOSE_ONLYFANS_MODE" observer picks 0 for an empty text and
     * 1 otherwise.
     */
    public void changeOnlyFansLive(int isPayOnlyFans, String bill) {
        LiveHttpUtils.changeOnlyFansLive(new BluedUIHttpResponse<BluedEntityA<BluedLiveState>>(getFragmentActive()) {


            @Override
            public void onUIUpdate(BluedEntityA<BluedLiveState> bluedEntityA) {
                if(isPayOnlyFans ==1 ){
                    ToastManager.showToast(R.string.bd_live_extra_ticket_fans_only_switch_success);
                }else{
                    ToastManager.showToast(R.string.bd_live_fansonly_changelive_success);
                }

                // On success the fragment marks itself only-fans and hides the battle entry. The
                // shared room data gets is_onlyfans_live = 1 and, for the paid mode,
                // is_pay_onlyfans = 1, so that exitLive and markOnlyFansLive later see the switch.
                setInOnlyFans(RecordingOnliveFragment.this, true);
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
        // Asks the server to close the battle. The answer is not read, and the local UI has
        // already been reset by stopPK before this is called.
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
        if (pendingViewTasks.isEmpty()) {
            return;
        }
        synchronized (pendingViewTasks) {
            for (Object itemObj : pendingViewTasks) {
                ViewTask item = (ViewTask) itemObj;
                MvpPresenterManager.get().getUIHandler().removeCallbacks(item);
            }
            pendingViewTasks.clear();
        }
    }


    /**
     * Hidden when the manager's show flag is 0 or it has no view state. Otherwise the tip text
     * follows the status: 1 is summoning, 2 shows the response count, 3 shows the summon count,
     * and any other status gives an empty tip.
     */
    public void dealFamilyAssembleIcon() {
        if(!getFragmentActive().isActive()){
            return;
        }
        if (LiveRoomInfoManager.getInstance().family_assemble_show == 0 || LiveRoomInfoManager.getInstance().family_assemble_view_state == null) {
            familyAssembleView.setVisibility(View.GONE);
        } else {
            familyAssembleView.setVisibility(View.VISIBLE);
            String tip_1;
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
                    if (LiveRoomInfoManager.getInstance().family_assemble_view_state == null) {
                        return;
                    }
                    LiveRoomInfoManager.getInstance().family_assemble_view_state.setOpenFrom(0);
                    // More than one summon opens the list. A single summon opens its detail page
                    // directly and marks that it was opened from the detail.
                    if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getCount() > 1) {
                        FamilyAssembleListFragment.show(getChildFragmentManager(),LiveRoomInfoManager.getInstance().family_assemble_view_state);
                    } else {
                        LiveRoomInfoManager.getInstance().family_assemble_view_state.setOpenFromDetail(1);
                        FamilyAssembleDetailFragment.show(getChildFragmentManager(),LiveRoomInfoManager.getInstance().family_assemble_view_state);
                    }
                }
            });

            // The entrance show is reported each time the entry is made visible, including repeat
            // calls.
            reportFamilyRallyEntranceShow();
        }
    }


    public void dismissRTCLoading() {
        mRemoteLoadingLayoutB.setVisibility(View.GONE);
    }


    /**
     * Does nothing unless the remote window is visible. It resets the connecting state, hides the
     * remote views, clears the connected user and stops the TRTC connection before telling the
     * server the line is over.
     */
    public void dismissRTCWindow(boolean fromUid) {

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
                mRemoteWindowB.setVisibility(View.VISIBLE);
                mRemoteGLSurfaceViewB.setVisibility(View.VISIBLE);
                mRemoteBtnLayout.setVisibility(View.VISIBLE);
                return super.onUIFailure(code, msg);
            }
        });
    }


    /**
     * Looks for the same task object in the pending set. The loop stops right after removing it,
     * so the set is not changed while its iterator goes on.
     */
    public final void cancelViewTask(ViewTask viewTask) {
        if (pendingViewTasks.isEmpty()) {
            return;
        }
        synchronized (pendingViewTasks) {
            for (Object itemObj : pendingViewTasks) {
                ViewTask item = (ViewTask) itemObj;
                if (viewTask != item) {
                    continue;
                }
                MvpPresenterManager.get().getUIHandler().removeCallbacks(viewTask);
                pendingViewTasks.remove(viewTask);
                break;
            }
        }

    }

    // Walks the view tree: child groups are re-laid out, leaf views redrawn
    public final void refreshChildViews(ViewGroup group) {
        // onResume calls this on the root one second after resume. Each child group is both
        // re-laid out and walked, so every level of the tree is covered.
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


    /**
     * The tapped view is disabled during the request and enabled again only on failure, so a
     * success leaves it disabled. show_type 0 shows "receive succeeded", and any other value shows
     * "reward sent".
     */
    public final void requestSeniorTreasureReward(View v, int show_type) {
        if (v != null) {
            v.setClickable(false);
        }
        LiveHttpUtils.rewardSeniorTreasure(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {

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


    /**
     * Builds the type string sent with share reports. A box status of 3 or 4 gives
     * "box_countdown", another status from 0 to 7 gives "box_doing", and any other status gives
     * "". A group live then overrides with "more", and a running battle last of all with "pk". For
     * example, box status 5 during a battle gives "pk".
     */
    public String getLiveType() {
        String type = "";
        if (headerStartView != null && headerStartView.getBoxView() != null) {
            int status = headerStartView.getBoxView().getStatus();
            if (status >= 0 && status < 8) {
                type = status == 3 || status == 4 ? "box_countdown" : "box_doing";
            }
        }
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

    /**
     * 发送游戏进度
     */
    public final void sendGameFraction(int progress, int times, int boxType) {
        // Error code 400116 is handled here by returning true, so the base failure handling does
        // not run for it. Other failures go to the base handler, and a success is ignored.
        LiveHttpUtils.sendGameFraction(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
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
     * True only if the list holds at least one BoxProgressViewV4. A null or empty list gives
     * false.
     */
    public boolean hasBoxView() {
        if (boxViews == null || boxViews.size() == 0) {
            return false;
        }

        for (int i = 0; i < boxViews.size(); i++) {
            View rootView = (View) boxViews.get(i);
            if (rootView instanceof BoxProgressViewV4) {
                return true;
            }
        }


        return false;
    }

    /**
     * Unlike hideView, this also hides the kit button, because the beauty menu needs the bottom
     * area clear.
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
     * Maps the TRTC connect type to the scene value the request needs: 3 gives 2, 4 gives 1, and
     * anything else gives 0. The icon, toast and local audio change only after the server accepts.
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
        // micMuted is read here as the current mute state, so the request asks for the
        // opposite: 1 (mute) when it is false, 0 when it is true.
        if (!micMuted) {
            muteAudio = 1;
        }
        LiveRoomInfoManager liveRoomInfoManager = LiveRoomInfoManager.getInstance();
        if (liveRoomInfoManager != null) {
            long ownerUid = liveRoomInfoManager.getUidLong();
            // The tracked flag is the target state (!micMuted), matching the value sent in
            // the request.
            ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_ROOM_MUTE_ICON_CLICK,  mSessionId, ownerUid, !micMuted);
        }
        final int mute = muteAudio;
        LiveHttpUtils.setRecordingAudio(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> objectBluedEntityA) {

                if (LiveRoomInfoManager.getLiveRoomData() != null) {
                    // Stores the requested value, 1 for muted, in the shared room data, so that a
                    // later initViews reading close_microphone starts from the new state.
                    LiveRoomInfoManager.getLiveRoomData().close_microphone = mute;
                }

                // Flipping after success keeps micMuted equal to the value sent. For example,
                // false sends 1, and on success micMuted becomes true and the muted icon is shown.
                setMicMuted(RecordingOnliveFragment.this, !isMicMuted(RecordingOnliveFragment.this));
                if (isMicMuted(RecordingOnliveFragment.this)) {
                    ToastManager.showToast(R.string.bd_live_party_micoff_toast);
                    getMuteIconView(RecordingOnliveFragment.this).setImageResource(R.drawable.icon_live_recording_audio_mute);
                } else {
                    ToastManager.showToast(R.string.bd_live_party_micon_toast);
                    getMuteIconView(RecordingOnliveFragment.this).setImageResource(R.drawable.icon_live_recording_audio_un_mute);
                }
                TRTCLiveRoomManager.getInstance().muteLocalAudio(isMicMuted(RecordingOnliveFragment.this));
            }
        }, liveScene, mSessionId, muteAudio);
    }


    /**
     * Loads the activity entry link into the action web view. A null model or a missing view is
     * ignored.
     */
    public void initActionRank(LiveActionsModel liveActionsModel) {
        if (null != mActionWebView && null != liveActionsModel) {
            String url = liveActionsModel.activity_entry_link;
            mActionWebView.loadWebView(url);
        }
    }


    /**
     * Error 403101 shows the server's message in a one-button tips dialog. Errors that the
     * group-live manager recognises as needing more seats are handled there. Both of these return
     * true to skip the default failure handling.
     */
    public void inviteUserJoinGroupLive(Long uid) {
        LiveHttpUtils.groupLiveInviteUser(mSessionId + "", String.valueOf(uid), new BluedUIHttpResponse<BluedEntity<Object,
                GroupLiveApplyModelExtra>>(getFragmentActive()) {

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage) {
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
                // On success the invited uid is recorded with invite_type 2 and the server's
                // invite id, so that the group-live manager can match the later answer to this
                // invite.
                if (bluedEntity != null && bluedEntity.extra != null) {
                    GroupLiveUserModel groupLiveUserModel = new GroupLiveUserModel();
                    groupLiveUserModel.uid = "" + String.valueOf(uid);
                    groupLiveUserModel.invite_type = 2;//主播主动邀请
                    groupLiveUserModel.invite_id_local = bluedEntity.extra.invite_id + "";
                    RecordingGroupLiveViewManager.getInstance().addUserToInviteMap(groupLiveUserModel);
                }
                ToastManager.showToast(R.string.bd_live_party_toast_invite_successful);
            }

        });
    }


    /**
     * True only while connectingState holds connectingStateType (1). dismissRTCWindow sets it back
     * to the default.
     */
    public boolean isConnectingUser() {
        return this.connectingState == connectingStateType;
    }

    @Override
    public boolean isInOnlyFans() {
        return inOnlyFans;
    }

    @Override
    public boolean isLiveConnecting() {
        return isConnectingUser();
    }


    /**
     * A connection counts as shown only when both the remote window and its video surface are
     * visible.
     */
    public boolean isLiveConnectioning() {
        return mRemoteWindowB.getVisibility() == View.VISIBLE &&
                mRemoteGLSurfaceViewB.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isLivePKing() {
        return isPKing();
    }

    /**
     * Broader than isLivePKing: also true while preparing (state 1) and while the connection view
     * is sending or has received a battle invite.
     */
    @Override
    public boolean isLivePKingAllState() {
        boolean pkInvitingOrGetInviting = null != mLiveConnectionView
                && (mLiveConnectionView.isPKInviting() || mLiveConnectionView.isGetInviting());
        return isPKing() || getLiveState() == 1 || pkInvitingOrGetInviting;

    }


    /**
     * The result state 3 also counts, so checks that use this stay blocked until stopPK sets the
     * state to 0.
     */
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
        if (model.type == 1) {
            if (model.type == 1) {
                if (mTopMarkView != null && model.top_card != null) {
                    if (model.top_card.getStatus() == 1) {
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


    /**
     * Replaces everything in the animation view with one full-size ScrawlPlayView for the painted
     * goods. When it ends, the task leaves the gif queue, and the view is cleared on its next
     * frame before the next gift starts.
     */
    public final void playGoodsAnimation(final LiveMsgGiftMsgExtra extra) {
        mAnimationView.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        ScrawlPlayView view = new ScrawlPlayView(getContext());
        view.setGoodsData(getFragmentActive(), extra.goods_data, new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd() {
                setGifPlaying(RecordingOnliveFragment.this, false);
                liveMsgManager.removeGifTask(extra);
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


    /**
     * Only for rooms with ban_capture set. The tips dialog is shown without a dim and closed after
     * 3000 ms if it is still showing.
     */
    public final void showAntiCaptureTips() {
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            if (LiveRoomInfoManager.getLiveRoomData().ban_capture) {

                final Dialog dialog = CommonAlertEditDialog.showDialogCustomViewWithOne(getContext(), R.layout.dialog_live_anti_success_tips, null, null, true,true);
                dialog.getWindow().setDimAmount(0.0f);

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
        // Runs the header's own entry animation, then slides the bottom layout in from the bottom
        // over 500 ms.
        if (mLiveHeaderView != null) {
            mLiveHeaderView.showEnterAnim();
        }
        Animation enterAnim = AnimationUtils.loadAnimation(AppInfo.getAppContext(), R.anim.ptr_slide_in_bottom);
        enterAnim.setDuration(500);
        bottomLayout.startAnimation(enterAnim);

    }


    /**
     * Confirming closes the room with reason 0. Cancelling only closes the dialog.
     */
    public final void showCloseConfirmDialog() {
        String title = getString(R.string.are_you_sure);
        String message = getString(R.string.close_live_tip);
        String trueText = getString(R.string.yes);
        String falseText = getString(R.string.common_cancel);

        CommonAlertDialog.showDialogWithTwo(activityContext, title, message, trueText, falseText, null, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                onStatusChanged(RecordingOnliveFragment.this, 0);
            }
        }, null, true);
    }

    @Override
    public void notifyDismiss() {
        // Puts the bottom bar and chat back, mirroring notifyShow. liveMsgManager must already
        // exist, because it is used without a null check.
        setLiveBottomVisibility(View.VISIBLE);
        liveMsgManager.setChatViewVisibility(View.VISIBLE);
    }

    @Override
    public void notifyPlayAR() {
        // Posted rather than run in place, so the AR queue is always read on the UI thread.
        // recursivePlayAR checks the flag again in case another run started in between.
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
        // Same guard for full-screen gifs, where gifPlaying is the playing flag.
        if (!gifPlaying) {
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
        // The stored bean count only grows, but the header always shows the value it is given. For
        // example, with 100 stored and an update of 90, the stored value stays 100 while the
        // header shows 90.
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


    /**
     * Chooses the close flow in a fixed order: private club, then multiple battle (connect type
     * 4), then group live (type 3), then the paid only-fans reminder, then an open box or game,
     * and finally the exit-remind check or the plain confirmation.
     */
    public final void exitLive() { //获取是否需要弹出关闭框

        // In a private club the confirm dialog opens once the remind-state request succeeds; the
        // close status is sent only from the dialog's confirm button.
        if (LiveRoomInfoManager.getInstance().isPrivateClub) {
            LiveHttpUtils.getExitRemindState(mSessionId, new BluedUIHttpResponse(getFragmentActive()) {
                @Override
                public void onUIUpdate(BluedEntity entity) {

                    showCloseConfirmDialog();
                }
            });


            return;
        }
        // In a multiple battle the battle is stopped and the close click is logged at once, with
        // no dialog and without leaving the room.
        if (TRTCLiveRoomManager.getInstance().getConnectType() == 4) {
            RecordingMultipleLiveViewManager.getInstance().stopMultiplePK(null);
            RecordingMultipleLiveViewManager.getInstance().pushEventOnClose(LiveProtos.Event.LIVE_MULTI_PK_CLOSE_PK_CLICK);
        } else {
            if (TRTCLiveRoomManager.getInstance().getConnectType() == 3) {
                // In a group live, confirming ends the group live on the server. The room itself
                // stays open.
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
                // Applies within 10 × 60 × 1000 = 600000 ms of creation. For example, a paid
                // only-fans live created nine minutes earlier, without the preference that turns
                // this reminder off, gets the paid close dialog instead of the usual one.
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
                            // The box dialogs are shown only while the fragment is attached.
                            if (!isAdded()) {
                                return;
                            }
                            // A status of 5 or more uses the game exit dialog with its senior
                            // flags. A lower status uses the box exit dialog. Either one closes
                            // the room with reason 0 when the host confirms.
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
                            // When exitRemindChecked is set, the confirm dialog opens directly without
                            // asking the server first.
                            if (exitRemindChecked) {
                                showCloseConfirmDialog();
                                return;
                            }
                            LiveHttpUtils.getExitRemindState(mSessionId, new BluedUIHttpResponse(getFragmentActive()) {
                                @Override
                                public void onUIUpdate(BluedEntity entity) {
                                    showCloseConfirmDialog();
                                }
                            });
                        }
                    } else {
                        if (exitRemindChecked) {
                            showCloseConfirmDialog();
                            return;
                        }
                        LiveHttpUtils.getExitRemindState(mSessionId, new BluedUIHttpResponse(getFragmentActive()) {
                            @Override
                            public void onUIUpdate(BluedEntity entity) {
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
        // 30001 is the request code that showExitRemindDialog sets on its target, and -1 is
        // Activity.RESULT_OK. A confirmed exit reminder therefore runs the loading teardown with
        // reason 0.
        if (requestCode == 30001 && resultCode == -1) {
            onLiveLoadingFinished(0);
        }
    }

    /**
     * The PAG guide hides the more button while it plays and gives the button back when it ends.
     */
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
        // While the interrupt layout is up, Back acts as a tap on its exit button.
        if (liveInterruptLayout.getVisibility() == View.VISIBLE) {
            exitButton.performClick();
            return true;
        }
        // Returning false leaves Back to the activity while the progress bar shows, which it does
        // after onLiveLoadingFinished.
        if (progressBar.getVisibility() == View.VISIBLE) {
            return false;
        }
        exitLive();
        return true;
    }

    @Override
    public void onBeautyClick() {
        // Asks the host for the beauty view only when none is set, then opens its menu. Any
        // exception is swallowed, so the tap may do nothing.
        try {
            if (mBeautyView == null) {
                callback.setBeatyView(getSimpleName());
            }

            if (mBeautyView != null) {
                mBeautyView.showMenu();
            }

        } catch (Exception e) {
        }
    }

    public int viewState = 0;

    @Override
    public void onBirthdayClick(int pos) {
        // Builds the birthday page URL: the parameters are joined with "&" if the base URL already
        // has a "?" and with "?" otherwise. The height is 595 dp in pixels, and the user id is
        // hashids-encoded. pos is not used.
        String url = H5Url.get(69);
        String params = "gravity=4&height=" + UiUtils.dip2px(getContext(), 595.0f) + "&title_top_left=24&title_top_right=24&title_model=hide&top_line=show";
        String moreUrl = url + (url.contains("?")?"&":"?") + params + "&uid=" + EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId());
        RecordingDialogManager.getInstance().showWebViewDialog(moreUrl);
    }

    @Override
    public void onClick(View v) {
        // One fast-double-click check covers every view routed through this switch.
        if (isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.header_view:
            case R.id.header_view_house:
                LiveUserCard.show_2(getChildFragmentManager(), mLiveRoomData.getLiveRoomUid());
                break;
            case R.id.rtc_user_info_layout:
                if (rtcUserInfoLayout.getTag() != null) {
                    // The connected user's id is kept as the layout's tag, and nothing opens until
                    // setConnectedUser has stored one.
                    LiveUserCard.show(getChildFragmentManager(), (String) rtcUserInfoLayout.getTag(), rtcUserInfoLayout.inviisble == 1, rtcUserInfoLayout.name, false);
                }
                break;
            case R.id.close_btn:
                exitLive();
                break;
            case R.id.out_userB_btn:
                showCloseConnection(R.id.out_userB_btn);
                break;

            case R.id.share_view:
                onShareClick();
                break;
            case R.id.live_pk_view:
                break;
            case R.id.live_frans_view:
                if (LiveRoomInfoManager.getInstance().isPrivateClub) {
                    ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_4);
                    return;
                }
                if(LiveRoomInfoManager.isLiveHouse()) {
                    ToastManager.showToast(R.string.bd_livehouse_host_toast);
                    return;
                }
                // With an earlier instance, a new dialog is shown only when that instance's dialog
                // exists and is hidden. With no earlier instance, one is always shown.
                if(fansRecordingDialog != null){
                    if(fansRecordingDialog == null){
                        return;
                    }
                    if(fansRecordingDialog.dialog == null){
                        return;
                    }
                    if(fansRecordingDialog.dialog.isShowing()){
                        return;
                    }
                }
                fansRecordingDialog = LiveFansRecordingDialogFragment.showDialog(getChildFragmentManager(), mLiveRoomData.getLiveRoomUid(), mSessionId + "", new LiveFansRecordingDialogFragment.OnRelationshipChangedListener() {
                    @Override
                    public void onRelationshipChanged(BaseQuickAdapter adapter, View view, int position) {

                    }

                    @Override
                    public void onHelperClick() {
                        if(RecordingOnliveFragment.getFansRecordingDialog(RecordingOnliveFragment.this) != null
                                && RecordingOnliveFragment.getFansRecordingDialog(RecordingOnliveFragment.this).dialog != null
                                && RecordingOnliveFragment.getFansRecordingDialog(RecordingOnliveFragment.this).dialog.isShowing()){
                            RecordingOnliveFragment.getFansRecordingDialog(RecordingOnliveFragment.this).dismiss();
                        }
                        if(mLiveConnectionView != null) {
                            mLiveConnectionView.showPKWebView(H5Url.get(15));
                        }
                    }


                });
                break;
            case R.id.more_view:
                showLiveMoreDialog(false);
                break;
            case R.id.kit_view:
                KitListDialog.showDialog(getFragmentManager());
                break;
            case R.id.fl_happy_time_layout:
                // Shows the details of the card last passed to showHappyTime. Tapping before any
                // card has arrived does nothing.
                if (null != propCardModel) {
                    LiveHappyTimeDialogFragment.show(getFragmentManager(), propCardModel.type, mSessionId + "");
                }
                break;
            case R.id.interrrupt_btn:
                // The interrupt exit button finishes the host activity. onBackPressed reaches the
                // same branch while the interrupt layout is showing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ll_lg_start:
                if (RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
                    RecordingInviteListParentFragment.show(getChildFragmentManager(), 0);
                }
                break;
            case R.id.live_group_start:
                if (LiveRoomInfoManager.getInstance().isPrivateClub) {
                    ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_4);
                    return;
                }
                groupLiveStartDialog = RecordingGroupLiveStartDialog.show(getChildFragmentManager(), mSessionId,mLiveRoomData);
                if (mLiveRoomData != null) {
                    ProtoLiveUtils.groupLiveStartClick(mSessionId, mLiveRoomData.level);
                }
                break;
            case R.id.live_group_setting_view:
                RecordingGroupLiveSettingDialog.show(getChildFragmentManager(), mSessionId);
                ProtoLiveUtils.groupLiveAnchorSettingClick(mSessionId);
                break;
            case R.id.fl_sparking:
                long activityId = 0;
                // The first game model's client activity id is used, or 0 when there is none. The
                // dialog is the portrait screen height minus 134 dp.
                if (LiveRoomInfoManager.getLiveRoomData() != null && LiveRoomInfoManager.getLiveRoomData().gameModels != null
                        && !LiveRoomInfoManager.getLiveRoomData().gameModels.isEmpty()) {
                    activityId = LiveRoomInfoManager.getLiveRoomData().gameModels.get(0).getClient_activity_id();
                }
                RecordingDialogManager.getInstance()
                        .showClientActionDialog(AppInfo.screenHeightForPortrait
                                - com.bramevo.android.module.ui.util.UiUtils.dip2px(activityContext, 134.0f), activityId);
                break;
            case R.id.ll_winning_streak_right:
            case R.id.ll_winning_streak_left:
                RecordingDialogManager.getInstance().showPkWinningStreakDialog();
                break;
            case R.id.iv_audio_volume:
                toggleMicrophone();
                break;
            case R.id.more_view_pag:
                showLiveMoreDialog(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // createTime is taken first, then the room arguments are read. Each bus observer below is
        // tied to this fragment's lifecycle and stops with it.
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        initData();
        mActived = true;
        LiveEventBus.get("key_event_live_update_more_dot", Boolean.class).observe(this, aBoolean -> updateRedPoint());
        LiveEventBus.get(LiveEventBusConstant.LIVE_WATCHER_UPDATE, Long.class).observe(this, count -> refreshAllCount(count));
        // Five minutes is 300000 ms.
        if (LivePreferencesUtils.isLiveShowWishGuideDialog()) {
            postViewTask(300000L, wishGuideTask);
        }
        // 私密直播后台点击关播，通知弹窗
        LiveEventBus.get("LIVE_PRIVATE_CLUB_CLICK_CLOSE", Integer.class).observe(this, integer -> {
            // Only values 1 and 2 open the private-club close dialog. Its confirm runs
            // onLiveLoadingFinished(0) and leaves the room.
            if (integer != 1 && integer != 2) {
                return;
            }
            LiveClosePrivateClubDialog.showDialog(getActivity(), integer, () -> onLiveLoadingFinished(0));
        });
        // 礼物墙弹窗
        LiveEventBus.get("VOICE_CHANGE_DIALOG", String.class).observe(this, uid -> {
            // Both the tapped user and the host are hashids-encoded for the gift wall URL.
            // receive_status is 1 when the tapped user is on the microphone and 2 otherwise, and
            // is_live_recording is always 1.
            String sUid = EncryptTool.hashidsEncode(uid);
            String hUid = EncryptTool.hashidsEncode(LiveRoomInfoManager.getInstance().getUid());
            String default_moreurl = H5UrlUtils.addDialogConfigUrl(H5UrlUtils.getGiftWall(sUid, H5ProtoSourcePage.LIVE_PERSONAL_CARD, mSessionId + "", hUid));
            boolean onMic = LiveRoomInfoManager.getInstance().isLiveOnMic(uid);
            default_moreurl += "&receive_status=" + (onMic ? 1 : 2) + "&is_live_recording=" + 1;
            RecordingDialogManager.getInstance().showWebViewDialog(default_moreurl);
        });

        LiveEventBus.get("stop_live_house", Integer.class).observe(this, integer -> {
            if (mLiveHeaderView != null) {
                mLiveHeaderView.endLiveHouse();
            }
        });
        // 跳转数值卡弹窗
        LiveEventBus.get("key_event_live_goto_use_quick_card", LiveKitModel.class).observe(this, event -> {
            if (event != null) {
                LiveQuickUpLevelDialogFragment.showDialog(getChildFragmentManager(), UserInfo.getInstance().getUserId(), mSessionId, event);
            }
        });
        LiveEventBus.get("key_event_live_open_action_dialog", LiveActionRankMsgModel.class).observe(this, data -> {
            if (mHeaderEndView != null) {
                mHeaderEndView.openActionRankDialog(data);
            }
        });
        //更换头像框
        LiveEventBus.get("KEY_EVENT_LIVE_HEADER_FRAME_CHANGE", LiveHeaderPendantModel.class)
                .observe(this, model -> {
                    if (mLiveHeaderView != null) {
                        if (mLiveHeaderView.mHeaderView != null) {
                            mLiveHeaderView.mHeaderView.setDataToView(getFragmentActive(), model);
                        }
                    }
                });

        // PK配对中或者邀请中
        LiveEventBus.get("LIVE_PK_MATCHING_OR_INVITEING", Boolean.class).observe(this, integer -> {
            // While a battle is matching or inviting, the group-live start button is disabled and
            // greyed out. It is enabled and coloured again when the event clears it or when stopPK
            // runs.
            if (integer != null) {
                postSafeRunOnUiThread(() -> {
                    if (view_lg_start != null) {
                        view_lg_start.setEnabled(!integer);
                        view_lg_start.setImageResource(integer ? R.drawable.live_group_live_start_gray : R.drawable.live_group_live_start);
                    }
                });
            }
        });
        // 盲盒
        LiveEventTimer.get("LIVE_BLIND_BOX_SPARKING").observe(this, integer -> {
            // The sparking entry shows while the blind-box timer is above 0 and hides at 0.
            if (integer != null) {
                if (mSparkingLayout != null) {
                    mSparkingLayout.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        LiveEventBus.get("DATA_LIVE_OPEN_PK_BOX_DESC", Boolean.class)
                .observe(this, aBoolean -> {
                    if (pkingView != null) {
                        pkingView.preClickBox();
                    }
                });
        // Completed wish items queue into the wish complete view once it exists, and null tasks
        // are skipped.
        LiveEventBus.get("live_wish_item_complete", GiftTaskModel.class)
                .observe(this, taskModel -> {
                    if (wishCompleteView != null && taskModel != null) {
                        wishCompleteView.addPlayingQueue(taskModel);
                    }
                });
        LiveEventBus.get("LIVE_RESERVATION_REFRESH", Boolean.class)
                .observe(this, event -> {
                    if (startViewMsg != null) {
                        ReservationUtils reservationUtils = startViewMsg.getReservationUtils();
                        if (reservationUtils != null) {
                            reservationUtils.showView(getFragmentActive());
                        }
                    }
                });

        // An empty explanation means free only-fans (0). Any text means paid only-fans (1) with
        // that text as the bill.
        LiveEventBus.get("KEY_EVENT_LIVE_CHOOSE_ONLYFANS_MODE",String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String explain) {
                        if(StringUtils.isEmpty(explain)) {
                            changeOnlyFansLive(0, "");
                        } else {
                            changeOnlyFansLive(1, explain);
                        }
                    }
                });
    }

    @SuppressLint({"InvalidWakeLockTag"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // startViewMsg must exist before initViews, because initViews passes views to it at the
        // start.
        lastActionTime = SystemClock.elapsedRealtime();
        startViewMsg = new LiveHeaderStartViewMsg();
        if (mRootView == null) {
            // activityContext and the wake lock are set up first. initViews uses the context for
            // the status bar height and the dp sizes.
            activityContext = getActivity();
            PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "RecordingOnliveFragment");
            StatusBarHelper.setTranslucentStatus(getActivity(), AppInfo.getIsStatusBarDarkIcon());
            mRootView = inflater.inflate(R.layout.fragment_recording_onlive, container, false);
            wishCompleteView = mRootView.findViewById(R.id.wish_complete_view);
            wishCompleteView.initView(this);
            commandGiftView = mRootView.findViewById(R.id.command_gift_view);
            liveActiveView = mRootView.findViewById(R.id.live_active_view);
            LiveUtil.refreshCommandGiftView(true, commandGiftView);
            // Both the one-minute wish task and the message manager are set up before the views
            // are bound.
            add1MinTask();
            initLiveMsg();
            initLiveMessages();
            initViews();
            if (startViewMsg != null && startViewMsg.getPkFightUtils() != null) {
                startViewMsg.getPkFightUtils().initPkFight();
            }
            // The header task list and the reservation view load only for liveType 0.
            if (liveType == 0) {
                if (startViewMsg != null) {
                    if (startViewMsg.getTaskViewUtils() != null) {
                        startViewMsg.getTaskViewUtils().getTask(false);
                    }
                    if (startViewMsg.getReservationUtils() != null) {
                        startViewMsg.getReservationUtils().showView(getFragmentActive());
                    }
                }
            }
            initFanClubUpLevelManager();

            observeUserCardEvent();
            if (callback != null) {
                callback.onRecordingFragmentViewCreated();
            }
            // The effect managers are created after initViews, because that method finds the
            // containers they draw into.
            entranceEffectManager = new EntranceEffectManager(this, entranceEffectContainer, false);
            fullEntranceEffectManager = new FullEntranceEffectManager(this, mFullEntranceMsgView);
            // The three observers registered here are unregistered in onDestroy.
            PlayGifObserver.getInstance().registorObserver(this);
            BeansRefreshObserver.getInstance().registorObserver(this);
            PlayARObserver.getInstance().registorObserver(this);
            // onSaveInstanceState always writes this flag. A fragment recreated from saved state
            // therefore leaves the room at once with reason 0.
            if (savedInstanceState != null && savedInstanceState.getBoolean("unexpectedly_exit")) {
                exitLiveRoom(0);
            }
            LiveEventBus.get("stoppk_pkingview", Integer.class).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    stopPK();
                }
            });
        } else {
            // When the root view is reused, it is taken out of its old parent so that it can be
            // returned and attached again.
            if (mRootView.getParent() != null) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
        }
        // The mask button counts as on whenever a sticker name is stored in preferences.
        maskBtnOpen = !TextUtils.isEmpty(LivePreferencesUtils.getLiveStickerSelectedName());
        RecordingDialogManager.getInstance().init(this);
        showAntiCaptureTips();
        postDelaySafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 检查蓝牙
                MsgControllerUtils.getInstance().checkBluetooth();
            }

        }, 1000L);
        return mRootView;
    }

    public ProtectionCoverView protectionCoverView;



    public boolean maskRedPointShown;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued family-assemble animations for this key are dropped before the views they would
        // use are released.
        NewTaskOrderManager.getInstance().clearTask(LIVE_FAMILY_ASSEMBLE_ANCHOR);
        isForeground = false;
        isFamilyTipShown = true;

        cancelPendingViewTasks();


        LiveRoomInfoManager.onDestroy(this);
        // The shared room info is released only while its lid is still this session.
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

        // entranceEffectManager is dereferenced without a check, so onCreateView must have run
        // before onDestroy.
        entranceEffectManager.onRelease();

        if (fullEntranceEffectManager != null) {
            fullEntranceEffectManager.onRelease();
        }
        PlayGifObserver.getInstance().unRegistorObserver(this);

        BeansRefreshObserver.getInstance().unRegistorObserver(this);
        PlayARObserver.getInstance().unRegistorObserver(this);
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

        ViewerListManager watchersControler = LiveIMDispatchManager.getInstance().getViewerListManager();
        if(watchersControler!=null){
            watchersControler.destroy();
        }

    }

    @Override
    public void onDestroyView() {
        PrivateClubGuideUtils.INSTANCE.clearPrivateClubGuideTimer();
        super.onDestroyView();
        // The PAG guide's state listener and animation listener are removed so that they do not
        // reach this fragment after its view is gone.
        if (animImageView != null) {
            animImageView.setOnStateChangedListener(null);
            animImageView.removeListener(this);
        }

    }

    @Override
    public void onFlashLightViewClick(FrameLayout flashLightView) {
        // The flash view's first child must be a CheckBox. It is toggled and its new state is sent
        // to the host.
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
        // Posted to the UI thread. The level progress goes into temporarilyPartMode, the level
        // into the anchor info, and the level into updateFaceMaskLevel.
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                RecordingOnliveFragment.setTemporarilyPartMode(RecordingOnliveFragment.this,level.progress);
                LiveRoomUserModel anchorData = LiveRoomInfoManager.getAnchorInfo();
                if (anchorData != null) {
                    anchorData.anchor_level = level.level;
                }

                RecordingOnliveFragment.callShowLevelUpgrade(RecordingOnliveFragment.this, level);
            }
        });
    }


    public void onHostLevelUpdate(final LiveLevel liveLevel) {
        // Nothing happens when the room has no anchor info or the level is null. Levels above 21
        // also open the upgrade dialog, so 22 shows it while 21 does not. The progress update then
        // posts once more.
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLiveRoomData.anchor_info == null
                        || liveLevel == null) {
                    return;
                }
                if (liveLevel.level > 21) {// 弹窗
                    RecordingDialogManager.getInstance().showLiveLevelUpgrade(liveLevel.level,liveLevel.badge_icon,true,
                            mLiveRoomData.anchor_info.name, liveLevel.level_name);
                }
                onHostLevelProgressUpdate(liveLevel);
            }
        });
    }


    public void onLivePKGetInvite(String name, String avatar, String channelId, int switchToVideo, int type) {
        // The group-live start dialog is closed before the invite is shown, so the two do not
        // overlap.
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
        bubble.setVisibility(View.GONE);
        mLiveConnectionView.dismissGetPkInviteView();
    }


    public void onLivePkInviteFail(int code) {
        bubble.setVisibility(View.GONE);
        if (mLiveConnectionView != null) {
            mLiveConnectionView.showPKInviteFail(code);
        }

    }

    @Override
    public void onMaskClick() {
        try {
            // With no mask selected in the shared manager, the mask flag turns off. Opening the
            // panel clears the mask red point, and the sticker dialog opens only while no AR
            // sticker is playing.
            if (LiveRoomInfoManager.getInstance().selectMaskModel == null) {
                maskBtnOpen = false;
            }
            maskRedPointShown = false;
            if (!isPlayAR) {
                VideoStickerDialog dialog = new VideoStickerDialog();
                dialog.setOnStickerChangedListener(new VideoStickerDialog.OnStickerChangedListener() {
                    @Override
                    public void onStickerChanged(VideoStickerDialog.StickerModel model, int index, VideoStickerDialog.StickerAdapter adapter) {
                        VideoStickerDialog.StickerModel oldStickerMode = LiveRoomInfoManager.getInstance().selectMaskModel;
                        // A change to a different mask sends an end event before the start event.
                        // Picking the mask that is already selected sends the start event and
                        // returns without applying it again.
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
        // The AR flag and the active flag drop here, so the AR queue waits until onResume starts
        // it again.
        isPlayAR = false;
        mActived = false;

        if (fansRecordingDialog != null) {
            Dialog dialog = fansRecordingDialog.dialog;
            if (dialog != null && !dialog.isShowing()) {
                fansRecordingDialog.dismiss();
            }
        }

        if (fanClubUpLevelManager != null) {
            fanClubUpLevelManager.onPause();
        }

        // An active connection (connectingState == 1) is ended with a toast when the screen
        // pauses.
        if (connectingState == connectingStateType) {
            dismissRTCWindow(true);
        }
        PkBoxDetailsDialog.close();
        PkBoxWinnerListDialog.close();
    }


    /**
     * Ends the current AR sticker on the UI thread. The selected mask comes back if the mask
     * button is on and the mask has a name; otherwise the sticker is cleared. The gift then leaves
     * the AR queue and the next one starts.
     */
    public void onPlayAREnd(final LiveMsgGiftMsgExtra msg) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                isPlayAR = false;
                LiveEventBus.get("KEY_EVENT_LIVE_MASK_IS_AR_RUN").post(false);
                VideoStickerDialog.StickerModel mask = LiveRoomInfoManager.getInstance().selectMaskModel;
                if (maskBtnOpen && mask != null && !TextUtils.isEmpty(mask.getName())) {
                    setStickerMask(mask, -1, null);
                } else {
                    getCallback(RecordingOnliveFragment.this).setSticker(null, (ISetStickerListener) null);
                }
                liveMsgManager.removeARTask(msg);
                recursivePlayAR();
            }
        });
    }

    @Override
    public void onReservationClick(ReservationData reservationData) {
        // A reservation id above 0 opens the existing reservation. Any other id opens the dialog
        // for creating one.
        if(reservationData!=null){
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
        // has settled. If the live has ended while the screen is in landscape, the
        // screen is forced back to portrait.
        postDelaySafeRunOnUiThread(new Runnable() {
                     @SuppressLint("SourceLockedOrientationActivity")
                     @Override
                     public void run() {
                         refreshChildViews((ViewGroup) mRootView);
                         Configuration configuration = getResources().getConfiguration();
                         if (isLiveEnded(RecordingOnliveFragment.this) && configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                             getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                         }
                     }
                 }
                ,1*1000);

        // Acquires the wake lock only when it is not already held. Exceptions are swallowed.
        try {
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
        } catch (Exception e) {
        }
        // The AR flag is cleared before notifyPlayAR, so the queue starts again after a pause even
        // if a sticker was marked as playing.
        isPlayAR = false;
        mActived = true;
        notifyPlayAR();

        if (fanClubUpLevelManager != null) {
            fanClubUpLevelManager.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always written. onCreateView reads it to tell a recreated fragment from a fresh one.
        outState.putBoolean("unexpectedly_exit", true);
    }

    @Override
    public void onShareClick() {
        if (!getFragmentActive().isActive()) {
            return;
        }
        // liveType 2 opens the invitation dialog. Other types open the share menu. The report
        // still goes out either way.
        if (liveType == 2) {
            showInvitationDialog();
        } else {
            showShareMenu();
        }
        String city_code = "";

        // The country name comes from the cached only-fans start info's city code, or from "" when
        // there is none.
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

    @Override
    public void onSwitchCameraViewClick(View recordingSwitchCam) {
        // The view is disabled only while the host's camera switch call runs on this thread.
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
                            RecordingOnliveFragment.this.showTemporarilyPartDialog();
                        }
                    });
            return;
        }
        showTemporarilyPartDialog();
    }

    @Override
    public void onUpdateTitleViewClick() {
        try {
            // The dialog opens only while the fragment has a context and is active. An
            // IllegalStateException from showing it is only printed.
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
        LiveUserCard.show(getChildFragmentManager(), userId, strHeader == 1, strUserName,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for the boost status as soon as the view exists, with no callback.
        BoostManager.get().getBoostStatus(getFragmentActive(),null);
    }

    @Override
    public void onWishClick(int type) {
        // Type 1 opens the wish set dialog. Any other type opens the wish result.
        if (type == 1) {
            RcLiveWishSetDialog.show(getChildFragmentManager(), 0);
        } else {
            RcLiveWishResultDialog.show(getChildFragmentManager());
        }
    }


    public final void updateFaceMaskLevel(LiveLevel level) {
        if (level != null) {
            final int liveLevel = level.level;
            // The stored face-mask level only ever rises. A level equal to or below the stored one
            // changes nothing. A higher one raises the stored value and sets maskRedPointShown, which
            // showLiveMoreDialog passes on as maskRedPointShow.
            if (liveLevel > LivePreferencesUtils.getLiveFaceMaskLevel()) {
                maskRedPointShown = true;
                LivePreferencesUtils.setLiveFaceMaskLevel(liveLevel);
            }
        }
    }


    public void playHornView(LiveHornModel liveHornModel, boolean isSelf) {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.playHornView(liveHornModel);
        }
    }


    /**
     * Sets the state to 1 even when the model is null, and only the connection view must exist.
     * pk_activity_type 3 starts a countdown of delay seconds (5 becomes 5000 ms) and starts the
     * battle when it reaches 0. A model marked reflesh 1 starts the battle at once. Any other
     * model shows the invite success view.
     */
    public void preparePK(LivePkInviteModel model) {
        LogUtils.d("pk消息开始：preparePK");
        if (null != mLiveConnectionView) {
            setLiveState(1);
            pkInviteModel = model;
            bubble.setVisibility(View.GONE);
            if (model != null) {
                if (model.pk_activity_type == 3) {
                    LogUtils.d("pk消息开始：pk_activity_type 3");
                    // 比稿PK
                    model.reflesh = 1;
                    LiveEventTimer.get("WINNING_START", model.delay * 1000).observe(this, pkStartTimerObserver);
                    if (null != pkingView) {
                        pkingView.startWinningPk(model.delay);
                    }
                    return;
                }
                if (model.reflesh != 1) {
                    LogUtils.d("pk消息开始：reflesh = " + model.reflesh);
                    mLiveConnectionView.showPKInviteSuccess(getFragmentActive(), model);
                } else {
                    LogUtils.d("pk消息开始：直接开始PK");
                    startPK(model);
                }
            }
        }
    }


    public final void playFamilyAssembleAnim(FamilyAssembleAnimationModel familyAssembleAnimationModel) {
        // Decodes a bundled SVGA file, fills two fixed image slots and two text slots, and plays
        // it once. An error or the finish callback reports to NewTaskOrderManager, so the next
        // queued family animation can run.
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/voice_pk_start_anim.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                if (!getFragmentActive().isActive()) {
                    return;
                }
                SVGADynamicEntity dynamicEntity2 = new SVGADynamicEntity();
                dynamicEntity2.setDynamicImage("https://cdn.example/1658911380775187072.png", "avatar1");
                dynamicEntity2.setDynamicImage("https://cdn.example/goods/1671442826.png", "avatar2");
                // Names longer than 10 characters are cut to their first 10. Both text slots get
                // the same model name.
                String name1 = familyAssembleAnimationModel.getName().length() > 10 ? familyAssembleAnimationModel.getName().substring(0, 10) : familyAssembleAnimationModel.getName();
                String name2 = familyAssembleAnimationModel.getName().length() > 10 ? familyAssembleAnimationModel.getName().substring(0, 10) : familyAssembleAnimationModel.getName();
                TextPaint mTextPaint = new TextPaint();
                mTextPaint.setColor(ResourceUtils.getColor(R.color.white));
                // The text size of 24 is in pixels, because TextPaint.setTextSize takes pixels.
                mTextPaint.setTextSize(24);
                SpannableStringBuilder name = new SpannableStringBuilder(name1);
                dynamicEntity2.setDynamicText(new StaticLayout(name, 0, name.length(), mTextPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false), "name1");
                name = new SpannableStringBuilder(name2);
                dynamicEntity2.setDynamicText(new StaticLayout(name, 0, name.length(), mTextPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false), "name2");
                SVGADrawable drawable2 = new SVGADrawable(svgaVideoEntity, dynamicEntity2);
                svgFamilyAssembleAnim.setImageDrawable(drawable2);
                svgFamilyAssembleAnim.setLoops(1);
                svgFamilyAssembleAnim.startAnimation();
                svgFamilyAssembleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                NewTaskOrderManager.getInstance().onFinish(LIVE_FAMILY_ASSEMBLE_ANCHOR);
            }
        }, null);
        svgFamilyAssembleAnim.setCallback(new SVGACallback() {

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (!getFragmentActive().isActive()) {
                    return;
                }
                svgFamilyAssembleAnim.setVisibility(View.GONE);
                NewTaskOrderManager.getInstance().onFinish(LIVE_FAMILY_ASSEMBLE_ANCHOR);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }


    public final void playMoreBtnGuideAnim() {
        // Plays only when games are shown and the guide was not played before, and it records that
        // it has now been played. The listener is removed before it is added, so repeat calls do
        // not register it twice.
        if (LivePreferencesUtils.isLiveGameShow() && LivePreferencesUtils.getGameBtnShowed() == 0 && animImageView != null) {
            LivePreferencesUtils.setGameBtnShowed(1);
            animImageView.setRepeatCount(2);
            animImageView.setOnStateChangedListener(pagStateListener);
            // remove listener to avoid repeat add listener.
            animImageView.removeListener(this);
            animImageView.addListener(this);
            animImageView.playAsset("pag/pag_live_more_btn.pag");

            // After 5000 ms the more button comes back and the PAG view hides, whether or not the
            // animation reported its end.
            postDelaySafeRunOnUiThread(() -> {
                if (moreView != null) {
                    moreView.setVisibility(View.VISIBLE);
                }
                if (animImageView != null) {
                    animImageView.setVisibility(View.GONE);
                }
            }, 5000);
        }
    }


    public void receivedHappyTimeCard(String tagId, String access_secretID) {
        // Only while the state is not 0. A card for the host's own uid flips from the kit button's
        // animator, and a card for the other side flips from the playing animator.
        if (pkingView != null && kit_view != null && getLiveState() != 0) {
            boolean isSelf = TextUtils.equals(tagId, mLiveRoomData.getLiveRoomUid());
            if (isSelf) {
                pkingView.playFlipAnimator(getFragmentActive(), access_secretID, pkingView.playnapsackKAnimator(kit_view), isSelf, mRemoteWindowB);
            } else {
                pkingView.playFlipAnimator(getFragmentActive(), access_secretID, pkingView.playPlayingAnimator(), isSelf, mRemoteWindowB);
            }
        }
    }


    /**
     * Needs the active flag and no AR sticker already playing. The head of the AR queue is not
     * removed here; onPlayAREnd removes it and clears isPlayAR.
     */
    public void recursivePlayAR() {
        if (!mActived) {
            return;
        }
        if (isPlayAR) {
            return;
        }
        List<LiveMsgGiftMsgExtra> list = liveMsgManager.getARTaskList();
        if (list.size() > 0) {
            isPlayAR = true;
            LiveEventBus.get("KEY_EVENT_LIVE_MASK_IS_AR_RUN").post(true);
            LiveMsgGiftMsgExtra arModel = list.get(0);
            VideoStickerDialog.StickerModel stickerModel = new VideoStickerDialog.StickerModel(arModel.anim_code2, arModel.anim_code2, "", arModel.resource_url2);
            // On finish, the recursive call returns at once because isPlayAR is still true, and
            // then the gift's normal animation plays through playAnim.
            callback.setSticker(stickerModel, new PlayARObserver.IPlayARObserver() {
                @Override
                public void onFinish() {
                    recursivePlayAR();
                    if (arModel != null) {
                        playAnim(arModel);
                    }
                }

            });
        }
    }


    public void recursivePlayFullScreen() {
        // The head of the gif queue is not removed here, but in its animation's end callback. An
        // empty queue leaves gifPlaying unchanged.
        List<LiveMsgGiftMsgExtra> list = liveMsgManager.getGifTaskList();
        if (list.size() > 0) {
            // Any queued full-screen gift sets gifPlaying.
            gifPlaying = true;
            LiveMsgGiftMsgExtra arModle = list.get(0);
            // is_paint_goods 1 plays the painted goods view. Any other value plays the normal gift
            // animation.
            if (arModle.is_paint_goods == 1) {
                playGoodsAnimation(arModle);
            } else {
                playAnim(arModle);
            }
        }
    }


    public void refreshAllCount(long allCount) {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.refreshAllCount(allCount);
        }
    }


    public void refreshContributionInfo(ContributionModel mModel) {
        if (null != pkingView) {
            pkingView.startContributionAnimator(getFragmentActive(), mModel);
        }
    }


    public void refreshHitsRanking(List<LiveMsgHitsRankingModel> hitsList) {
        // Only the first two entries are shown. An empty list or null does nothing.
        if (hitsList != null && !hitsList.isEmpty()) {
            LiveMsgHitsRankingModel topModel = hitsList.get(0);
            showTopMark(topModel);
            if (hitsList.size() >= 2) {
                LiveMsgHitsRankingModel MiddleModel = hitsList.get(1);
                showTopMark(MiddleModel);
            }
        }
    }


    public void refreshLiveHouseStatus(LiveHouseStatusModel liveHouseStatusModel) {
        if (null != liveHouseStatusModel) {
            LiveRoomData mLiveRoomData = LiveRoomInfoManager.getLiveRoomData();
            // Type 3 starts the live house in the header and records the house id and title in the
            // shared room data. Type 4 ends it and sets live_house back to 0.
            if (liveHouseStatusModel.getType() == 3) {
                if (mLiveHeaderView != null) {
                    mLiveHeaderView.startLiveHouse(liveHouseStatusModel.getLive_house_id(), liveHouseStatusModel.getTitle(), liveHouseStatusModel.getCount_down());
                }
                if (mLiveRoomData != null) {
                    mLiveRoomData.live_house = 1;
                    mLiveRoomData.house_id = liveHouseStatusModel.getLive_house_id();
                    mLiveRoomData.house_title = liveHouseStatusModel.getTitle();
                }
            }
            if (liveHouseStatusModel.getType() == 4) {
                if (mLiveHeaderView != null) {
                    mLiveHeaderView.endLiveHouse();
                }
                if (null != mHeaderEndView) {
                    mHeaderEndView.refreshLiveHouseStatus(liveHouseStatusModel);
                }
                if (mLiveRoomData != null) {
                    mLiveRoomData.live_house = 0;
                }
            }
        }
        // After the type branch, the header gets the house id and the end view is refreshed for
        // any model, and a null model is passed on as it is.
        if (mLiveHeaderView != null && liveHouseStatusModel != null) {
            mLiveHeaderView.setHouseId(liveHouseStatusModel.getLive_house_id());
        }
        if (null != mHeaderEndView) {
            mHeaderEndView.refreshLiveHouseStatus(liveHouseStatusModel);
        }
    }


    public void refreshPK(float favorA, float favorB) {
        if (null != pkingView) {
            pkingView.refreshPKProgress(favorA, favorB);
        }
    }

    /**
     * 更新保护罩状态。
     *
     * @param updateModel
     */
    public void refreshProtectionCoverState(LiveProtectionCoverUpdateModel updateModel) {
        if (updateModel == null) return;
        // Only runs while preparing (1) or running (2), with a battle view and at least one
        // record.
        if (getLiveState() != 1) {
            if (getLiveState() != 2) return;
        }
        if (pkingView == null) return;
        List<ProtectionCoverModel> records = updateModel.records;
        if (records == null || CollectionUtils.isEmpty(records)) return;


        //pk bean updated.
        updatePkScore(updateModel.update);
        //优先更新第一个位置的保护罩状态。
        ProtectionCoverModel coverModel1 = updateModel.records.get(0);
        // The first record is this host's side. When its alter is 1, it gets the update's uid and
        // timestamp and plays a thief card against the left cover.
        if (coverModel1 != null && coverModel1.alter == 1) {
            //更新must数据。
            coverModel1.uid = updateModel.uid;
            coverModel1.timestamp = updateModel.timestamp;
            coverModel1.toString();
            //试图显示保护罩代表出现了小偷，需要执行出现小偷动画。
            showThiefCard(coverModel1, leftProtectionCover);
        }
        if (records.size() < 2) return;
        //优先更新第二个位置的保护罩状态。
        ProtectionCoverModel coverModel2 = updateModel.records.get(1);
        // The second record is marked as the enemy side and plays against the right cover.
        if (coverModel2 != null && coverModel2.alter == 1) {
            //更新must数据。
            coverModel2.is_enemy = 1;
            coverModel2.uid = updateModel.uid;
            coverModel2.timestamp = updateModel.timestamp;
            coverModel2.toString();
            //试图显示保护罩代表出现了小偷，需要执行出现小偷动画。
            showThiefCard(coverModel2, protectionCoverSub);
        }
    }


    public void reloadWebUrl() {
        if (mActionWebView != null) {
            mActionWebView.reloadWebView();
        }
    }

    /**
     * 移除1分钟的提示。
     */
    public void remove1MinTask() {
        cancelViewTask(wishGuideRetryTask);
    }

    /**
     * 移除5分钟的提示。
     */
    public void remove5MinTask() {
        cancelViewTask(wishGuideTask);
    }


    /**
     * Only the message manager is rebuilt for the new session. Views and timers keyed by the old
     * id stay as they are.
     */
    public void resetSessionIdAndType(long sessionId) {
        mSessionId = sessionId;
        initLiveMsg();
    }

    /**
     * 显示底部更多弹窗
     */
    public final void showLiveMoreDialog(boolean isScrollGame) {
        // The dot is marked as seen before the red point is recomputed, so opening the panel can
        // clear it.
        LivePreferencesUtils.setLiveMoreDot(1);
        updateRedPoint();
        try {
            // The panel gets a snapshot of the beauty, AR and mask flags as they are at this
            // moment.
            LiveMoreDialogModel model = new LiveMoreDialogModel();
            model.liveType = liveType;
            model.beautyBtnOpen = beautyBtnOpen;
            model.isArPlaying = isPlayAR;
            model.maskBtnOpen = maskBtnOpen;
            model.maskRedPointShow = maskRedPointShown;
            model.mSessionId = mSessionId;
            model.isScrollGame = isScrollGame;
            LiveMoreViewDialogFragment.show(getChildFragmentManager(), model, this);

            ProtoLiveUtils.pushMoreBtnClick(LiveProtos.Event.LIVE_ROOM_OPERATION_PANEL_CLICK, LiveRoomInfoManager.getInstance().getLid(), LiveRoomInfoManager.getInstance().getUidLong(), "STAR");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public void sendInteraction(long info_type, String id, String operation) {


        // Posts a room interaction of the given type. The answer is ignored.
        LiveInteractionHttpUtils.postInteraction(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> bluedEntityA) {
            }
        }, mSessionId, info_type, id, operation, getFragmentActive());
    }


    public void setAnchorData() {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.setLiveAnchorInfo(getFragmentActive(), mLiveRoomData);
        }
    }

    /**
     * Asks for the anchor's card (name, badge, avatar), as the watching side does, and shows it in
     * the header once it comes; the anchor's fields change only while room data is loaded.
     */
    public void refreshAnchorInfo() {
        LiveHttpUtils.getUserInfoForCard(new BluedUIHttpResponse<BluedEntity<UserInfoEntity, UserInfoExtra>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<UserInfoEntity, UserInfoExtra> entity) {
                if (entity == null || entity.data == null || entity.data.isEmpty()) {
                    return;
                }
                if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                    LiveRoomInfoManager.getAnchorInfo().name = entity.data.get(0).name;
                    LiveRoomInfoManager.getAnchorInfo().vbadge = entity.data.get(0).vbadge;
                    LiveRoomInfoManager.getAnchorInfo().avatar = entity.data.get(0).avatar;
                }
                setAnchorData();
            }
        }, LiveRoomInfoManager.getInstance().getUid(), "", mSessionId, getFragmentActive());
    }



    public void setBeautyBtnState(boolean state) {
        beautyBtnOpen = state;
    }


    /**
     * The beauty menu hiding clears the bottom area through hideBottomView. The menu closing also
     * turns the beauty flag off before the bottom comes back.
     */
    public void setBeautyView(PopBeautyByteDanceView view) {
        mBeautyView = view;
        if (mBeautyView != null) {
            mBeautyView.setOnStateEvent(new PopBeautyByteDanceView.OnStateEvent() {
                @Override
                public void hideView() {
                    hideBottomView();
                }

                @Override
                public void showView() {
                    setBeautyBtnState(false);
                    showBottomView();
                }
            });
        }
    }


    public void setBubbleVisibility(int visibility) {
        bubbleListLayout.setVisibility(visibility);
    }


    public void setBuffVisible(int position, int buff_id) {
        if (null != pkingView) {
            pkingView.setBuffVisible(position, buff_id);
        }
    }


    public void setConnectedUser(final ChattingModel a) {
        // Runs on the UI thread. A null message or one without a "user" map hides the user layout.
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (a == null) {
                    getRtcUserInfoLayout(RecordingOnliveFragment.this).hide();
                } else {
                    Map<String, Object> details = MsgPackHelper.getMapValue(a.msgMapExtra, "user");
                    if (details == null) {
                        getRtcUserInfoLayout(RecordingOnliveFragment.this).hide();
                    } else {
                        long uid = MsgPackHelper.getLongValue(details, "uid");
                        String avatar = MsgPackHelper.getStringValue(details, "avatar");
                        String name = MsgPackHelper.getStringValue(details, "name");
                        // 处理拔线人员匿名
                        int nickFlag = LiveInvisibleManager.isInvisible(a, 3);
                        String fakeName = LiveInvisibleManager.getNickName(a, 3);
                        if (nickFlag == 1 && a.msgMapExtra.containsKey("true_uid")) {
                            uid = MsgPackHelper.getLongValue(a.msgMapExtra, "true_uid");
                            name = fakeName;
                        }
                        // During a battle (state 2 or 3) the layout is left as it was.
                        if (!isPKing()) {
                            getRtcUserInfoLayout(RecordingOnliveFragment.this).setData(getFragmentActive(), uid + "", avatar, name, nickFlag);
                        }
                    }
                }

            }
        });
    }


    public void setGiftHorn(ChattingModel a) {
        if (mLiveGiftHornView != null) {
            mLiveGiftHornView.setFromType(1);
            mLiveGiftHornView.playHornView(getFragmentActive(), a);
        }
    }


    public void setHeaderRankInfo(List<LiveRoomRankModel> modelList) {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.setHeaderRankInfo(getFragmentActive(), modelList);
        }
    }


    public void setLiveBottomVisibility(int visibility) {
        // liveType 3 and a running break both force the bottom bar to GONE, whatever value was
        // asked for.
        if (liveType == 3 || isTemporarilyParting()) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(visibility);
        }
    }


    public void setLiveState(int mLiveState) {
        this.mLiveState = mLiveState;
    }

    public ShapeTextView extraShapeText;

    public ImageView giftImageView;


    public ImageView mBottomIconView;


    /**
     * Runs on the UI thread. VISIBLE records the start time and shows the loading view if it is
     * not already up. GONE reports the elapsed seconds and dismisses it, so 7500 ms reports 7. Any
     * other value dismisses the view without reporting.
     */
    public void setLoadingVisibility(final int visibility) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (visibility == View.VISIBLE) {
                    RecordingOnliveFragment.setLoadingStartTime(RecordingOnliveFragment.this, System.currentTimeMillis());
                }
                if (visibility == View.GONE) {
                    long duration = System.currentTimeMillis() - RecordingOnliveFragment.getLoadingStartTime(RecordingOnliveFragment.this);
                    RecordingOnliveFragment.getCallback(RecordingOnliveFragment.this).postLiveLoading(duration / 1000L);
                }
                if (visibility == View.VISIBLE) {
                    if (RecordingOnliveFragment.getLoadingProgress(RecordingOnliveFragment.this).getVisibility() != View.VISIBLE) {
                        RecordingOnliveFragment.getLoadingProgress(RecordingOnliveFragment.this).showLoading(getFragmentActive());
                    }
                } else {
                    RecordingOnliveFragment.getLoadingProgress(RecordingOnliveFragment.this).dismissLoading();
                }
            }
        });
    }


    /**
     * Unlike setLiveBottomVisibility, this sets the bottom layout and kit button directly, with no
     * check of liveType or the break state.
     */
    public void setOnTemporarilyPartTimeBottomViewVisible(int visibility) {
        if (bottomLayout != null) {
            bottomLayout.setVisibility(visibility);
        }

        if (kit_view != null) {
            kit_view.setVisibility(visibility);
        }
    }


    public void setPkResult(PkStopModel result) {
        if (result == null || getContext() == null) {
            return;
        }

        // State 3 keeps isPKing true until stopPK runs.
        setLiveState(3);

        LiveMsgGiftMsgExtra liveMsgGiftMsgExtra = new LiveMsgGiftMsgExtra();
        liveMsgGiftMsgExtra.anim_code2 = result.anim_code2;
        liveMsgGiftMsgExtra.resource_url2 = result.resource_url2;
        // The result animation is queued as an AR gift, with show_time seconds turned into
        // visible_time milliseconds.
        liveMsgGiftMsgExtra.visible_time = result.show_time * 1000;
        liveMsgManager.notifyArGift(liveMsgGiftMsgExtra);

        if (result.is_arrived_winning_streak == 1) {
            RecordingDialogManager.getInstance().showPkWinningDialog(result.countdown, result.winning_streak_activity_url);
        }


        if (pkingView != null) {
            // Shows the result. With at least two records it shows both buffs and the final
            // scores, and it then empties the thief, score and cover queues and their countdowns.
            pkingView.setPkResultVisible(getFragmentActive(), result.res, result.countdown, result.pk_activity_type, result.pk_punishment_content);
            if (result.records != null && result.records.size() >= 2) {
                pkingView.setBuffVisible(result.records.get(0).buff, result.records.get(1).buff);
                pkingView.refreshPKProgress(result.records.get(0).score, result.records.get(1).score);
            }

            pkingView.clearThieCardQueue();

            // 加加减减队列清除
            pkingView.clearAdditionAndSubtractionQueue();

            // 保护罩队列清除
            leftProtectionCover.clear();

            protectionCoverSub.clear();

            leftProtectionCover.clearCountDown();
            protectionCoverSub.clearCountDown();


        }
    }


    public void setProgress(int treasureStatus, int historyTreasureStatus, long pk_total_score, long treasureScore) {
        // Sets the box progress and then its status on the battle view.
        if (pkingView != null) {
            pkingView.setLivePkBoxProgress(pk_total_score, treasureScore);

            pkingView.setTreasureStatus(treasureStatus, historyTreasureStatus);
        }
    }


    public void setRecordingOnlineCallback(RecordingOnlineCallback callback) {
        this.callback = callback;
    }


    /**
     * Adds one heart with the default position values and the dynamic style.
     */
    public void setShowLike() {
        bubbleListLayout.addHeart(-1, -1, true); //动态型，添加爱心
    }

    // 设置sticker anims
    public void setStickerMask(VideoStickerDialog.StickerModel model, int pos, VideoStickerDialog.StickerAdapter adapter) {
        // Ignored while an AR sticker plays, so the mask cannot replace it.
        if (isPlayAR) {
            return;
        }

        postSafeRunOnUiThread(() -> {
            if (model != null) {
                // A model that still has to download is marked as downloading. The list shows the
                // loading state at the tapped index, and an index of -1 skips that.
                if (model.isDownloaded()) {
                    model.downloading = false;
                } else {
                    model.downloading = true;
                    if (adapter != null) {
                        if (pos != -1) {
                            adapter.setCurrentStickerDownloadIndex(pos);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        callback.setSticker(model, new ISetStickerListener() {
            @Override
            public void onFailed(ErrorCode.PlayStickerCode errorCode, String des) {
                postSafeRunOnUiThread(() -> {
                    if (model != null) {
                        model.downloading = false;
                    }

                    if (adapter != null) {
                        // On failure the selection is cleared only when the failed index is still
                        // the selected one.
                        if (pos != -1 && pos == adapter.getCurrentStickerSelectedIndex()) {
                            adapter.setCurrentStickerSelectedIndex(-1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onSetSticker(String name, String localPath) {
                postSafeRunOnUiThread(() -> {
                    // Marks the model downloaded only the first time a sticker is set for it.
                    if (model != null && !model.isDownloaded()) {
                        model.downloading = false;
                        model.setDownloaded(true);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onSyncStart() {

            }
        });
    }


    public void setTemporarilyPartStatus(int status) {
        mTemporarilyPartStatus = status;
    }


    public void showBottomView() {
        int isMicShow = 0;
        // The kit button shows only with kit access and no group live. Otherwise it is INVISIBLE.
        if(mKitAccess == 1 && !RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
            isMicShow = 1;
        }
        kit_view.setVisibility(isMicShow != 0 ? View.VISIBLE : View.INVISIBLE);
        setLiveBottomVisibility(View.VISIBLE);
        setBubbleVisibility(View.VISIBLE);
        if(liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.VISIBLE);
        }
    }


    /**
     * The confirm button acts only for out_userB_btn and only while the host callback is set,
     * ending the connection with a toast.
     */
    public void showCloseConnection(final int buttonId) {
        String title = "";
        String message = activityContext.getString(R.string.close_current_connection);
        String rightButtonText = activityContext.getString(R.string.filter_off);
        DialogInterface.OnClickListener callbackRight = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (RecordingOnliveFragment.getCallback(RecordingOnliveFragment.this) != null) {
                    switch (buttonId) {
                        case R.id.out_userB_btn:
                            dismissRTCWindow(true);
                            break;
                    }
                }
            }
        };
        CommonAlertDialog.showDialogWithTwo(activityContext, title, message, null,
                rightButtonText, callbackRight, null, null, false, false);
    }


    public void showExitDesLayout(final LiveEndModel model, final boolean fromDX, final int status) {
        // liveEnded is set before the post, so onResume sees it even if the posted work has not
        // run yet.
        liveEnded = true;
        postSafeRunOnUiThread(new Runnable() {

            @Override
            public void run() {
                closeAllDialogs();
                // Dialogs and pending tasks are closed before the host shows the end page.
                RecordingOnliveFragment.getCallback(RecordingOnliveFragment.this).onExitDesLayoutShowed(model, mLiveDes, fromDX, status);

            }
        });
    }


    public void showFamily() {
        if (mLiveHeaderView != null) {
            mLiveHeaderView.showFamily(getFragmentActive());
        }

    }


    public void showFamilyAssembleAnimationWithTask(final FamilyAssembleAnimationModel model) {
        // Each call raises familyAssembleSort, so queued family-assemble animations are sorted in the
        // order they were requested.
        familyAssembleSort++;
        NewTaskOrderManager.TaskSyncModel taskSyncModel = new NewTaskOrderManager.TaskSyncModel();
        taskSyncModel.setSort(familyAssembleSort);
        taskSyncModel.setFromType(LIVE_FAMILY_ASSEMBLE_ANCHOR);
        taskSyncModel.setTaskSyncListener(new NewTaskOrderManager.TaskSyncListener() {

            @Override
            public void onRunTask() {
                RecordingOnliveFragment.callPlayFamilyAssembleAnim(RecordingOnliveFragment.this, model);
            }
        });
        NewTaskOrderManager.getInstance().addTask(taskSyncModel);
        // Starting the queue lets the manager call onRunTask, which plays the animation on this
        // fragment.
        NewTaskOrderManager.getInstance().startTask(LIVE_FAMILY_ASSEMBLE_ANCHOR);
    }


    public void showFamilyAssembleDrawDialog(FamilyAssembleDialogModel model) {
        if (model == null) {
            return;
        }
        // State 1 is used for the draw dialog and state 0 for the tips dialog, on the same dialog
        // class.
        model.setCurrentState(1);
        FamilyAssembleTipsDialog.show(getChildFragmentManager(), model);
    }


    public void showFamilyAssembleTipsDialog(FamilyAssembleDialogModel model) {
        if (model == null) {
            return;
        }
        model.setCurrentState(0);
        FamilyAssembleTipsDialog.show(getChildFragmentManager(), model);
    }


    public void showHotRankDialog(int type) {
        // Opens the label rank only when room data with anchor info exists.
        if (mLiveRoomData != null && mLiveRoomData.anchor_info != null) {
            LiveLabelRankDialogFragment.showDialog(getChildFragmentManager(), mSessionId, mLiveRoomData.getLiveRoomUid(), type, true, null);
        }
    }


    public void showInterrruptLayout(final LiveChatStatistics statistics) {
        // Closes dialogs, shows the server message or the default interrupted text, dismisses
        // loading, and then shows the interrupt layout with its error animation.
        liveEnded = true;
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                closeAllDialogs();
                if (statistics != null && !TextUtils.isEmpty(statistics.message)) {
                    RecordingOnliveFragment.getInterruptText(RecordingOnliveFragment.this).setText(statistics.message);
                } else {
                    RecordingOnliveFragment.getInterruptText(RecordingOnliveFragment.this).setText(getString(R.string.liveVideo_livingView_tips_interrupted));
                }
                RecordingOnliveFragment.getLoadingProgress(RecordingOnliveFragment.this).dismissLoading();
                RecordingOnliveFragment.getInterruptLayout(RecordingOnliveFragment.this).setVisibility(View.VISIBLE);
                CommonAnimationUtils.startLiveErrorAnim(RecordingOnliveFragment.getInterruptLayout(RecordingOnliveFragment.this));
            }
        });
    }


    public void showKitBag(String uid) {
        // Shows the kit button only when the uid is this room's own anchor.
        if (kit_view != null && TextUtils.equals(uid, mLiveRoomData.getLiveRoomUid())) {
            kit_view.setVisibility(View.VISIBLE);
        }
    }


    public void showRTCLoading() {
        mRemoteBtnLayout.setVisibility(View.VISIBLE);
        mRemoteLoadingLayoutB.setVisibility(View.VISIBLE);
    }


    public void showView() {
        setLiveBottomVisibility(View.VISIBLE);
        setBubbleVisibility(View.VISIBLE);
        if(liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void startPK(LivePkInviteModel model) {
        LogUtils.d("pk消息开始：startPK");
        if (activityContext == null || model == null) {
            LogUtils.d("pk消息开始：context = null || friendModel = null");
            return;
        }

        if (ll_lg_set != null) {
            view_lg_start.setEnabled(false);
        }

        if (view_lg_start != null) {
            view_lg_start.setVisibility(View.GONE);
        }

        mRemoteWindowB.setVisibility(View.VISIBLE);

        mRemoteWindowB.setOnClickListener(v -> {
            if (model != null) {
                LiveUserCard.show_2(getChildFragmentManager(), model.uid);
            }
        });

        setLiveState(2);
        giftImageView.setVisibility(View.VISIBLE);

        if (mPkImageView != null) {
            mPkImageView.setImageResource(R.drawable.icon_live_pk_close);
        }

        LiveRoomStatusManager.getInstance().startPk(statusListeners);

        // The remote window is half the portrait width and 1.5 times that in height. For 1080 px
        // that is 540 × 810, placed at 135 dp minus the status bar from the top on the right.
        int screenWidth = AppInfo.screenWidthForPortrait;
        int remoteWidthB = screenWidth / 2;
        int remoteHeightB = (int) (1.5f * remoteWidthB);





        // 保护罩队列清除
        leftProtectionCover.clear();

        protectionCoverSub.clear();

        leftProtectionCover.clearCountDown();

        protectionCoverSub.clearCountDown();


        int statusBarHeight = StatusBarHelper.getStatusBarHeight(activityContext);
        // 设置对方view大小和位置
        RelativeLayout.LayoutParams bParams = new RelativeLayout.LayoutParams(
                remoteWidthB, remoteHeightB);
        bParams.setMargins(0, UiUtils.dip2px(activityContext, 135) - statusBarHeight, 0, 0);
        bParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        maskView.setLayoutParams(bParams);
        maskView.setBackgroundColor(getResources().getColor(R.color.common_black));

        FrameLayout.LayoutParams giftViewParams = (FrameLayout.LayoutParams) giftImageView.getLayoutParams();
        // The gift view sits 180 dp plus the remote height below the top, and the chat starts at
        // the remote height plus 197 dp, so both move down under the remote window.
        giftViewParams.topMargin = UiUtils.dip2px(activityContext, 180) + remoteHeightB;
        giftImageView.setLayoutParams(giftViewParams);

        float liveMsgTop = remoteHeightB + UiUtils.dip2px(activityContext, 197);
        if (liveMsgManager != null) {
            liveMsgManager.changeLiveMsgLayout(liveMsgTop);
        }

        if (mLiveConnectionView != null && pkingView != null) {
            LogUtils.d("pk消息开始：mLiveConnectionView != null && mLivePkingView != null");
            mLiveConnectionView.onBackPressed();

            // The invite is posted on the "pk" bus before the battle view restarts its animator
            // with both anchors' names and avatars.
            LiveEventBus.get("pk", LivePkInviteModel.class).post(model);



            pkingView.resetPkingLayout();
            pkingView.startPkAnimator(getFragmentActive(), model.pk_type, model.reflesh, model.status, model.countdown, model.pk_type,
                    ImageUtils.getHeaderUrl(0, UserInfo.getInstance().getLoginUserInfo().getAvatar()), UserInfo.getInstance().getLoginUserInfo().getName(),
                    model.avatar, model.name,model.pk_activity_type);

            long pk_total_score = 0;

            if (model.records != null && model.records.size() >= 2) {
                pkingView.setBuffVisible(model.records.get(0).buff, model.records.get(1).buff);
                pkingView.refreshPKProgress(model.records.get(0).score, model.records.get(1).score);
                // The total is the sum of the first two scores cut to a long, so 120.0 and 80.5
                // give 200. With fewer than two records the progress starts at 0 and 0.
                pk_total_score = (long) (model.records.get(0).score + model.records.get(1).score);
            } else {
                pkingView.refreshPKProgress(0, 0);
            }

            // 设置宝箱显示和宝箱的累计
            setProgress(model.treasure_status, model.treasure_repeat, pk_total_score, model.treasure_score);
        }


        //开始PK主播连胜
        if (model.anchor_today_win_continue_count > 0) {
            if (anchorWinningLayout != null) {
                anchorWinningLayout.setVisibility(View.VISIBLE);
            }

            if (anchorWinningIcon != null) {
                switch (model.anchor_today_win_continue_count) {
                    case 1:
                        anchorWinningIcon.setImageResource(R.drawable.icon_live_winning_1);
                        break;
                    case 2:
                        anchorWinningIcon.setImageResource(R.drawable.icon_live_winning_2);
                        break;
                    default:
                        anchorWinningIcon.setImageResource(R.drawable.icon_live_winning_3);
                        break;
                }
            }

            if (anchorWinningText != null) {
                anchorWinningText.setText(String.format(getString(R.string.bd_live_pk_winning_streak), "" + model.anchor_today_win_continue_count));
            }
        } else {
            if (anchorWinningLayout != null) {
                anchorWinningLayout.setVisibility(View.GONE);
            }
        }

        // 对方主播连胜
        if (model.target_anchor_today_win_continue_count > 0) {
            if (targetWinningLayout != null) {
                targetWinningLayout.setVisibility(View.VISIBLE);
            }

            if (targetWinningIcon != null) {
                switch (model.target_anchor_today_win_continue_count) {
                    case 1:
                        targetWinningIcon.setImageResource(R.drawable.icon_live_winning_1);
                        break;
                    case 2:
                        targetWinningIcon.setImageResource(R.drawable.icon_live_winning_2);
                        break;
                    default:
                        targetWinningIcon.setImageResource(R.drawable.icon_live_winning_3);
                        break;
                }
            }

            if (rightWinningStreakCountText != null) {
                rightWinningStreakCountText.setText(String.format(getString(R.string.bd_live_pk_winning_streak), "" + model.target_anchor_today_win_continue_count));
            }

        } else {
            if (targetWinningLayout != null) {
                targetWinningLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Request code set on the exit-remind dialog's target. onActivityResult compares the literal
     * 30001, which must stay equal to it.
     */
    private static final int EXIT_REMIND_DLG_REQUEST_CODE = 30001;

    public int gameFractionSendCount = 0;

    public PAGAnimImageView pagAnimView;

    /**
     * 停止PK
     */
    public void stopPK() {
        // Does nothing when the fragment is detached or no battle is running, so calling it twice
        // is harmless.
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
        setLiveState(0);
        if (mPkImageView != null) {
            mPkImageView.setImageResource(R.drawable.icon_live_multiple_btn);
        }
        // Puts the remote frame back to its small connection size: 105 × 187 dp at 90 dp from the
        // top, with a transparent background. The remote window fills it again.
        RelativeLayout.LayoutParams localParams = new RelativeLayout.LayoutParams(UiUtils.dip2px(activityContext, 105f), UiUtils.dip2px(activityContext, 187f));
        localParams.setMargins(0, UiUtils.dip2px(activityContext, 90f), 0, 0);
        localParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        maskView.setLayoutParams(localParams);
        maskView.setBackgroundColor(getResources().getColor(R.color.transparent));
        LinearLayout.LayoutParams pkLocalParams = new LinearLayout.LayoutParams(-1, -1);
        mRemoteWindowB.setLayoutParams(pkLocalParams);
        pkingView.reset();
        pkingView.setVisibility(View.GONE);
        if (liveMsgManager != null) {
            liveMsgManager.changeLiveMsgLayoutEnd();
        }

        // The status listeners learn the battle has ended after every view is reset, and the
        // streak layouts hide last.
        LiveRoomStatusManager.getInstance().stopPK(statusListeners);
        if (ll_lg_set != null) {
            view_lg_start.setEnabled(true);
        }
        if (anchorWinningLayout != null) {
            anchorWinningLayout.setVisibility(View.GONE);
        }
        if (targetWinningLayout != null) {
            targetWinningLayout.setVisibility(View.GONE);
        }
    }

    public void stopStickerMask(VideoStickerDialog.StickerModel model) {
        // Clears the mask only when the given model's code equals the selected mask's code.
        // Otherwise nothing changes.
        VideoStickerDialog.StickerModel selectMaskModel = LiveRoomInfoManager.getInstance().selectMaskModel;
        if (selectMaskModel != null && model != null && selectMaskModel.getCode() != null && selectMaskModel.getCode().equals(model.getCode())) {
            setStickerMask(null, -1, null);
        }
    }

    /**
     * The dot shows while any one of three things is still unseen: the more dot (0 means unseen),
     * the animation setting red point, or the rich-invisible red point. It hides only when all
     * three are seen.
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

    public final void showExitRemindDialog(int exitType) {
        // Only types 1 to 6 are handled. 1 to 3 use the box reminder, 4 and 5 the task reminder
        // and 6 the time reminder.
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
            // The dialog is targeted at this fragment with request code 30001, so its result
            // returns through onActivityResult.
            dialogFragment.setTargetFragment(this, EXIT_REMIND_DLG_REQUEST_CODE);
            dialogFragment.show(getParentFragmentManager(), "ExitRemind");

            LiveProtos.TriggerConditions conditions;
            // The reported trigger follows the type: 6 short live, 4 task received, 5 task not
            // complete, 1 box not triggered, 2 box not opened, and 3 box not complete.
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

    public void useCardDispatcher(PropCardModel propCardModel) {
        if (propCardModel == null) {
            return;
        }
        // Fire cards (15 and 20) join the fire queue and try to play before showHappyTime sets
        // showFireKit. The first one can therefore play at once, while later ones wait until
        // playScreenFire is called again with no card active.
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

    public final void showInvitationDialog() {
        if (!getFragmentActive().isActive()) {
            return;
        }
        // The picked contacts are shared this session, with the group flag set when liveType is 2,
        // and the share count is recorded. Nothing is sent if the fragment is no longer active or
        // has lost its context.
        LiveInvitationDialogFragment.showDialog(getFragmentManager(), null, liveType, true, persons -> {
            if (!getFragmentActive().isActive() || getContext() == null) {
                return;
            }
            LiveHttpUtils.shareLive(mSessionId, liveType == 2, false,
                    persons, null, getFragmentActive());
            ToastManager.showToast(getString(R.string.liveVideo_message_label_hadShare));
            LivePreferencesUtils.setShareGroupCountRecording();
        });
    }

    public void visibleEmbedmentDialog(LiveEmbedmentModel model) {
        // Each embedded dialog id is shown once: the id is stored as shown before the 500 ms
        // delay, so a second call with the same id does nothing.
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

    public final void showShareMenu() {
        // The share view is built once, with the live type at that moment. Every call still passes
        // the current type to showMenu. Dismissing it brings the bottom bar and chat back.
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
                    showInvitationDialog();
                }
            });
        }
        liveShareView.showMenu(getLiveType());
    }

    public final void showTemporarilyPartDialog() {
        if (!getFragmentActive().isActive()) {
            return;
        }
        // With an earlier dialog, a new one opens only when that dialog exists and is hidden.
        if (temporarilyPartDialog != null) {
            Dialog dialog = temporarilyPartDialog.dialog;
            if (dialog == null || dialog.isShowing()) {
                return;
            }
        }
        temporarilyPartDialog = LiveTemporarilyPartDialogFragment.show(getChildFragmentManager());
        // Choosing a break mutes the microphone through the host, sets the break status, hides the
        // bottom bar and kit, and starts the countdown to last_back_time. The commit button on the
        // countdown reopens this dialog.
        temporarilyPartDialog.setOnTemporarilyPartTimeState(model -> {
            callback.muteMic();
            setTemporarilyPartStatus(TEMPORARILY_PART_STATUS_START);
            setOnTemporarilyPartTimeBottomViewVisible(View.INVISIBLE);
            temporarilyPartView.countDown(mSessionId, model.last_back_time);
            temporarilyPartView.setOnCommitViewClick(() -> showTemporarilyPartDialog());
        });
    }

    public final void updatePkScore(int score) {
        if (pkingView != null) {
            // The sign picks the direction and the absolute value the amount, so -30 queues (-1,
            // 30). A score of 0 queues (-1, 0).
            pkingView.additionAndSubtractionQueue(score > 0 ? 1 : -1, Math.abs(score));
            pkingView.startAdditionAndSubtractionAnim();
        }
    }

    public final void playScreenFire() {
        // Nothing happens with an empty queue, a fire animation still playing, or a fire
        // happy-time card active.
        if (pendingFireCards.size() == 0 || fireAnimating || showFireKit != 0) {
            return;
        }
        PropCardModel model = (PropCardModel) pendingFireCards.remove(0);
        String filePath = "";
        // Type 15 uses the normal fire asset and type 20 the super fire asset. Any other type
        // leaves the path empty.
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
                if (isActivityDetached(RecordingOnliveFragment.this)) {
                    return;
                }
                // Clears the animating flag on failure as well as on end. Otherwise a failed load
                // would block every later fire card.
                setFireAnimating(RecordingOnliveFragment.this, false);
                onScreenFireFinished(RecordingOnliveFragment.this);
            }
        }).setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationEnd() {
                if (isActivityDetached(RecordingOnliveFragment.this)) {
                    return;
                }
                // The fire view hides and the flag clears before the next queued card is tried.
                mScreenFireView.setVisibility(View.GONE);
                setFireAnimating(RecordingOnliveFragment.this, false);
                onScreenFireFinished(RecordingOnliveFragment.this);
            }

            @Override
            public void onAnimationStart() {
                if (isActivityDetached(RecordingOnliveFragment.this)) {
                    return;
                }
                // The flag is set only when playback actually starts, which is why the failure
                // path also has to clear it.
                setFireAnimating(RecordingOnliveFragment.this, true);
            }
        }).into(mScreenFireView);
    }
}
