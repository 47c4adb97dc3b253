package com.bramevo.international.ui.live.fragment;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.pag.OnStateChangedListener;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.databinding.FragmentPlayOnliveBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControlPortraitBinding;
import com.bramevo.international.databinding.FragmentPlayOnliveControllerBinding;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.adapter.ViewPagerAdapter;
import com.bramevo.international.ui.live.bizview.LiveDragViewLayout;
import com.bramevo.international.ui.live.bizview.LiveRoomActiveFrameView;
import com.bramevo.international.ui.live.bizview.PopLiveCenterWebView;
import com.bramevo.international.ui.live.bizview.ScrawlPlayView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonImageTipsDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.live.contact.LiveRoomStatusListener;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidanceDiscountDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LivePaidGuidanceTipsDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveSelfFanClubUpLevelNoticeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.share.LiveSharePosterDialogFragment;
import com.bramevo.international.ui.live.gift.fragment.LiveGiftPanelFragment;
import com.bramevo.international.ui.live.group_live.fragment.PlayingGroupLiveJoinRoomDialog;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.listener.IPlayScrawlDataListener;
import com.bramevo.international.ui.live.listener.OnHotRankGiftClicikListener;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.EntranceEffectManager;
import com.bramevo.international.ui.live.manager.FanClubUpLevelManagerImpl;
import com.bramevo.international.ui.live.manager.FullEntranceEffectManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.LiveShareManager;
import com.bramevo.international.ui.live.manager.PakGiftAnimationManager;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.PlayingOnlineManager;
import com.bramevo.international.ui.live.manager.PlayingRTCManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.manager.livedatamanager.AbsLiveDataListManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LivePayGuideModel;
import com.bramevo.international.ui.live.model.LivePkInviteModel;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.model.SkipProgressModel;
import com.bramevo.international.ui.profile.model.UserInfoEntity;
import com.bramevo.international.ui.profile.model.UserInfoExtra;
import com.bramevo.international.ui.share_custom.LiveShareView;
import com.bramevo.international.ui.share_custom.OnBluedSharedListener;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.android.module.common.view.live_gift.utils.LiveEventBusConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.libpag.PAGFile;
import org.libpag.PAGImageView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoadResult;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.svgaplayer.SVGACallback;
import com.bramevo.android.module.svgaplayer.SVGADrawable;
import com.bramevo.android.module.svgaplayer.SVGADynamicEntity;
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.family.assemble.FamilyAssembleAnimationModel;
import com.bramevo.international.ui.live.bizview.ProtectionCoverView;
import com.bramevo.international.ui.live.dialogfragment.task.LiveFunctionMoreDialogFragment;
import com.bramevo.international.ui.live.group_live.model.GroupLiveConstant;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.LiveJoinFanGiftModel;
import com.bramevo.international.ui.live.model.ProtectionCoverModel;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveRoomHelper;
import com.bramevo.international.ui.voice.chat_room.NewTaskOrderManager;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ResourceUtils;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.chat.data.LiveCloseReason;
import com.bramevo.android.chat.data.LiveEnterFailedReason;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.i1v1.fragment.ChannelFragment;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt;
import com.bramevo.international.ui.live.manager.LiveRoomStatusManager;
import com.bramevo.international.ui.live.manager.livedatamanager.LiveDataListManagerFactory;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.ui.live.model.LiveHouseModel;
import com.bramevo.international.ui.live.model.LiveMsgHitsRankingModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.KtLiveUtilsKt;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.nearby.manager.FlashChatManager;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;
import android.content.DialogInterface;
import android.text.TextUtils;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.ui.live.bizview.LiveRoomCoverListView;
import com.bramevo.international.ui.live.dialogfragment.LiveNoticeAddFansDialogFragment;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.manager.LiveUploadTimerManager;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.model.FanClubUpLevelModel;
import com.bramevo.international.ui.live.model.LiveDanmuExtra;
import com.bramevo.international.ui.live.model.LiveHouseStatusModel;
import com.bramevo.international.ui.live.model.LiveRoomUserModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LiveRoomUtils;
import com.bramevo.international.ui.mine.model.LiveJoinFansModel;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import android.view.inputmethod.InputMethodManager;
import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.international.ui.family.assemble.FamilyAssembleDetailFragment;
import com.bramevo.international.ui.family.assemble.FamilyAssembleListFragment;
import com.bramevo.international.ui.live.live_wish.model.LiveOnlyFansModel;
import com.bramevo.international.ui.live.manager.LiveIMDispatchManager;
import com.google.common.reflect.TypeToken;
import android.os.Build;
import android.view.InflateException;
import android.webkit.WebView;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.ui.live.dialogfragment.LiveHouseProgramListDialog;
import com.bramevo.international.ui.live.model.LiveActionsModel;
import com.bramevo.international.ui.live.model.LiveGameModel;
import com.bramevo.international.ui.live.model.LiveHouseProgramAnchorModel;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.international.ui.live.dialogfragment.PkBoxDetailsDialog;
import com.bramevo.international.ui.live.dialogfragment.PkBoxGetGiftDialog;
import com.bramevo.international.ui.live.manager.multiple.PlayingMultipleLiveViewManager;
import com.bramevo.international.ui.live.model.LivePkGiftModel;
import com.bramevo.international.ui.live.model.PakGiftAnimationModel;
import java.lang.ref.WeakReference;
import android.app.Activity;
import android.content.Intent;
import com.bramevo.international.ui.chat.model.VideoChatMessageEvent;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.model.LiveRankHeaderActiveUserModel;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.login_register.TrackEventTool;
import android.annotation.SuppressLint;
import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.international.ui.chat.manager.TopTipManager;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.dialogfragment.LiveExitFollowDialog;
import com.bramevo.international.ui.live.model.LiveHouseCurrentModel;
import com.bramevo.international.ui.mine.utils.UserMineUtils;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import android.view.WindowManager;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.international.constant.H5ProtoSourcePage;
import com.bramevo.international.ui.live.bizview.headerview.utils.ReservationUtils;
import com.bramevo.international.ui.live.live_wish.model.GiftTaskModel;
import com.bramevo.international.ui.live.model.LiveActionRankMsgModel;
import com.bramevo.international.ui.voice.modle.VoiceOpenGiftModel;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.H5UrlUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.bramevo.android.chat.data.JoinLiveResult;
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils;
import com.bramevo.international.ui.live.gift.manager.LiveGiftManager;
import com.bramevo.international.ui.live.util.LiveGiftPayTools;
import com.bramevo.international.view.tip.model.DialogWith6PW;
import android.os.Handler;
import android.text.format.DateUtils;
import com.bramevo.international.ui.beans.model.BeansPayPrice;
import com.bramevo.international.ui.live.bizview.LiveAnimationLayout;
import com.bramevo.international.ui.live.gift.model.LiveGiftModel;
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager;
import com.bramevo.international.ui.live.model.ContributionModel;
import com.bramevo.international.ui.live.model.LiveHornModel;
import com.bramevo.international.ui.live.model.LiveProtectionCoverUpdateModel;
import com.bramevo.international.ui.live.model.LiveRoomAnchorModel;
import com.bramevo.international.ui.live.util.CollectionUtils;
import com.bramevo.international.ui.live.util.LiveInvisibleManager;
import com.bramevo.international.ui.pay.model.PayRemaining;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.ui.family.assemble.FamilyAssembleDialogModel;
import com.bramevo.international.ui.family.assemble.FamilyAssembleTipsDialog;
import com.bramevo.international.ui.live.bizview.VoiceLiveTipDialog;
import com.bramevo.international.ui.live.model.BoxViewModel;
import com.bramevo.international.ui.live.model.LiveRoomRankModel;
import com.bramevo.international.ui.live.model.PkRecordsModel;
import com.bramevo.international.ui.live.model.PkStopModel;
import java.util.Objects;
import java.util.TimeZone;
import com.bramevo.international.databinding.FragmentPlayOnliveServiceBinding;
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveFansPlayingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment;
import com.bramevo.international.ui.live.model.interation.InteractionModel;
import androidx.fragment.app.FragmentManager;
import com.bramevo.international.ui.live.dialogfragment.LivePkDialogFragment;
import com.bramevo.international.ui.live.group_live.model.GroupLiveFloatViewCacheData;
import com.bramevo.international.ui.live.model.LivePKPlayerModel;
import com.bramevo.international.ui.live.model.PlayingInitModel;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.international.ui.live.activity.PlayingOnliveActivity;
import com.bramevo.international.ui.live.gift.constant.LiveGiftConstant;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgControler;
import com.bramevo.international.ui.live.model.LiveEmbedmentModel;
import com.bramevo.international.ui.login_register.util.AccountUtils;
import com.bramevo.international.utils.ImageUtils;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fragment implements many listener interfaces so it can pass itself directly as a click
 * handler, a gift-playback and beans observer, a rank dialog and rank list callback, a share
 * listener, a web-popup dismiss listener and a PAG animation listener; each interface method below
 * is one of those callbacks.
 */
public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding>
        implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver,
        View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback,
        OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener,
        PAGImageView.PAGImageViewListener {

    /**
     * Task-type key used with NewTaskOrderManager for the family-assemble animation queue: tasks
     * are added under it, the animation reports completion under it, and onDestroy clears it. It
     * is a mutable static, so every reference must see the same value for the queue calls to
     * match.
     */
    public static String LIVE_FAMILY_ASSEMBLE = "LIVE_FAMILY_ASSEMBLE";


    /**
     * Created in initManagers from the activity context and released then set to null in
     * onDestroyView.
     */
    public LiveShareManager liveShareManager;

    /**
     * Codes for mLiveState: stopPK writes 0, preparePK writes 1, startPK writes 2 and setPkResult
     * writes 3. isPKing treats only 2 and 3 as an active PK, so the preparing stage does not
     * count.
     */
    public static final int LIVE_NORMAL = 0;

    public static final int LIVE_PK_PREPARE = 1;

    public static final int LIVE_PK = 2;

    public static final int LIVE_PK_RESULT = 3;

    //是否显示了虚拟键盘
    public static boolean isShowKeyboard = false;



    /**
     * Chosen in initData from the come code and family id; it holds the neighbouring rooms used
     * for swiping between rooms. onDestroy sets it to null, which is why the drag callbacks read
     * it through getLiveDataListManager and check for null each time.
     */
    public AbsLiveDataListManager liveDataListManager = null;


    /**
     * Recomputed in initData and again whenever the list manager reports newly loaded data; the
     * drag layout asks it to decide whether swiping down is allowed.
     */
    public boolean isFirstInList = false;

    /**
     * Recomputed alongside isFirstInList; the drag layout uses it both for isScrollLast and,
     * together with the list having no next page, for allowing a slide up.
     */
    public boolean isLastInList = false;

//是否在活动

    public ViewPagerAdapter viewPagerAdapter;


    /**
     * Holds the root views of the two page bindings in order, page one first. hideViewInSecondPage
     * reads index 1, so both entries must be added before it runs, and the adapter is built from
     * this list's size.
     */
    public List<View> mList;


    /**
     * Set true in onCreate and false in onDestroy; it is static, so one value is shared by every
     * instance of this fragment.
     */
    public static boolean mIsLoaded;


    /**
     * Set true at the start of onDestroy, before super; the fire-animation callbacks read it
     * through isDestroyed(fragment) and stop early so a late image callback does not touch
     * released views.
     */
    public boolean isDestroyed = false;

    public boolean isReady;


    /**
     * The room id (lid) taken from the room data in initData. It also forms part of several timer
     * keys, such as "live_kit_card" plus this id, so observers registered after initData listen to
     * this room's timers only.
     */
    public long mSessionId;

    /**
     * Read from the "country_code" argument, falling back to the room's come code. Tracking calls
     * convert it to a country name unless it is empty or "local", in which case an empty string is
     * sent.
     */
    public String countryCode;

    public String extraInfo;

    public Context hostContext;

    /**
     * True until the first onResume, which flips it and asks LiveFloatManager for a delayed
     * surface reset; later resumes only reset surface parameters.
     */
    public boolean mIsFirstOnResume = true;


    /**
     * Relationship code between the viewer and the anchor. The code treats "1" and "3" as already
     * following (follow button hidden) and "0" or "2" as not following; it is also passed to the
     * end-of-live page.
     */
    public String relationship = null;

    /**
     * Loaded from the login user in initData, refreshed on the float-permission event with status
     * 4, and overwritten by upWealthLevel; it selects the chat input style when the chat box
     * opens.
     */
    public int wealthLevel = 0;

    public long enterTime;

    public long lastTime;

    public int currentIndex;

    public float[][] touchPoints;


    /**
     * Kept so showPaidGuidance can skip opening a second discount dialog while one is showing, and
     * so onReleaseView and onLiveClosedNeedRelease can dismiss it.
     */
    public LivePaidGuidanceDiscountDialogFragment paidGuidanceDiscountDialog;

    /**
     * Same role as the discount dialog field, for the tips dialog opened from guide type 3.
     */
    public LivePaidGuidanceTipsDialogFragment paidGuidanceTipsDialog;

//全服进场播放

    public PakGiftAnimationManager pakGiftAnimationManager;

    /**
     * 全屏进场特效
     */
    public FullEntranceEffectManager fullEntranceEffectManager;


    /**
     * Created at the end of initLiveViews with the session id and come code; onResume, onPause and
     * onDestroy drive its lifecycle, and setLivePayGuide forwards to it.
     */
    public PlayingOnlineManager playingOnlineManager;

    //私信盒子聊天控制器
    public LiveMsgManager liveMsgManager;

//关系
    //控制器
    public PlayingRTCManager rtcManager;

    /**
     * 进场特效
     */
    public EntranceEffectManager entranceEffectManager;

    /**
     * 进场特效
     */
    public EntranceEffectManager entranceEffectManagerPageTwo;

    /**
     * Copied from the room's live_type in updataLiveInfo. Types 0 and 2 show the watermark on both
     * pages, type 3 triggers the one-time voice live tip, and the message manager receives it when
     * created.
     */
    public int mLiveType = 0;

    /**
     * 竖屏下-页面1的控制栏
     */
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;

    /**
     * 竖屏下-页面2的控制栏
     */
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;

    //进入群聊房的弹窗
    public PlayingGroupLiveJoinRoomDialog groupLiveJoinRoomDialog;

    /**
     * When true, user-card event 2 leaves the chat list hidden and notifyDismiss passes false to
     * setSimpleModelGift instead of true.
     */
    public boolean isSimpleModel;


    /**
     * Created in initLiveViews before rtcManager, because the PlayingRTCManager constructor takes
     * it.
     */
    public PlayingGroupLiveViewManager playingGroupLiveViewManager;

    /**
     * Filled from the share picker result together with choosedTypes; both arrays must be
     * non-empty and equal in length before any share message is sent, since they are read pairwise
     * by index.
     */
    public String[] choosedUids;

    public String[] choosedTypes;


    /**
     * True between onStart and onStop. updateGiftVoiceMute reads it, so full-screen mp4 gift audio
     * is muted whenever the screen is not started.
     */
    public boolean isActive;

    /**
     * The last level passed to updateLiveLevel; updateOnlyFansLayout hands it to the only-fans
     * layout when that layout is shown.
     */
    public LiveLevel liveLevel;

    /**
     * 分享海报弹窗
     */
    public LiveSharePosterDialogFragment sharePosterDialog;


    /**
     * addFanClubUpLevelTast only runs the upgrade queue when this is null or its dialog exists and
     * is not showing, so a visible notice is never stacked under another.
     */
    public LiveSelfFanClubUpLevelNoticeDialogFragment fanClubUpLevelNoticeDialog;


    /**
     * showCloseConnection returns early while this dialog is showing, so repeated swipes or taps
     * open at most one close-connection prompt.
     */
    public Dialog closeConnectionDialog;

    public FanClubUpLevelManagerImpl fanClubUpLevelManager;

    public LiveShareView liveShareView;


    /**
     * Found by tag or created in showNewLiveGiftFragment; hideNewGiftFragment only hides it, so
     * the same instance is shown again on the next open.
     */
    public LiveGiftPanelFragment newGiftFragment;


    /**
     * Loading dialog created in initLiveViews; showInvite shows it while it waits two seconds
     * after ending a call or voice room before opening the connect invite.
     */
    public Dialog dialog;


    /**
     * Inflated in onInitView into the controller container; it is null before that and after the
     * view is released, which is why most methods check it first.
     */
    public FragmentPlayOnliveControllerBinding controllerBinding;

    /**
     * 开播 和开播后的头部UI 控制类
     */
    public LiveHeaderStartViewMsg startViewMsg;


    /**
     * Set by preparePK. pkTimerObserver reads it through getPkInviteModel and starts the PK with
     * it when the winning-start countdown reaches zero.
     */
    public LivePkInviteModel pkInviteModel;

    public int pkMode;


    /**
     * The prop card whose countdown ("live_kit_card" plus the session id) drives the happy-time
     * badge. The timer observer updates its remaining time and sets it to null when the countdown
     * ends.
     */
    public PropCardModel propCardModel;

    /**
     * When non-null it takes priority over payGuideModel: showGuideBtn and showPaidGuidance show
     * the skip-level button and dialog and stop the pay-guide timer instead.
     */
    public SkipProgressModel skipProgressModel;


    public SVGAParser svgaParser;

    /**
     * 付费指南
     */
    public LivePayGuideModel payGuideModel;


    public LiveRoomActiveFrameView liveActiveView;

    public CommonImageTipsDialog imageTipsDialog;

    public PopLiveCenterWebView centerWebView;

    public CommonRulesListDialog rulesListDialog;


    /**
     * The PK preparation countdown; cancelCountDown stops it before preparePK creates a new one
     * and again in onDestroy, so two countdowns never start the same PK.
     */
    public CountDownTimer countDownTimer;


    /**
     * Breathing animation returned by the gift guide bubble; hideGiftGuideBubble and onDestroyView
     * cancel it and set it to null.
     */
    public AnimatorSet animatorSet;


    /**
     * True while the full-screen gift queue is playing. notifyPlayGif only starts playback when
     * this is false, and playFullScreenAnim clears it when it finds the queue empty.
     */
    public boolean gifPlaying;



    /**
     * True while a connect or group-live invite dialog is up; showInvite returns early, and each
     * dialog's dismiss or button path clears it.
     */
    public boolean groupLiveInviting;



    /**
     * Views that react to room status; LiveRoomStatusManager passes them show, hide, PK start and
     * PK stop changes. Entries are added during page setup, and onDestroy sets the list to null,
     * so calls after destroy hand null to the status manager.
     */
    public List<LiveRoomStatusListener> roomStatusListeners = new ArrayList<>();

    /**
     * Grows by one for each family-assemble animation request and is used as the task's sort
     * value, so queued animations keep their arrival order.
     */
    public int familyAssembleTaskCount = 0;

    /**
     * Callback for the anchor card request made in updataLiveInfo. It reads the first data entry,
     * copies its relationship, name, badge and avatar into the anchor info, and copies live_type
     * from liveshow into the room data when present. Built during field initialization with the
     * fragment's active holder, and set to null in onDestroy.
     */
    public BluedUIHttpResponse userInfoResponse = new BluedUIHttpResponse<BluedEntity<UserInfoEntity, UserInfoExtra>>(getFragmentActive()) {
        @Override
        public void onUIUpdate(BluedEntity<UserInfoEntity, UserInfoExtra> entity) {
            // Relationship is stored on the fragment first so the header, the cover-list guide and
            // the bus message below all use the same new value.
            PlayingOnliveFragment.this.relationship = entity.data.get(0).relationship;
            if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                LiveRoomInfoManager.getAnchorInfo().name = entity.data.get(0).name;
                LiveRoomInfoManager.getAnchorInfo().vbadge = entity.data.get(0).vbadge;
                LiveRoomInfoManager.getAnchorInfo().avatar = entity.data.get(0).avatar;
                LiveRoomInfoManager.getAnchorInfo().relationship = PlayingOnliveFragment.this.relationship;
                if (entity.data.get(0).liveshow != null && LiveRoomInfoManager.getLiveRoomData() != null) {
                    LiveRoomInfoManager.getLiveRoomData().live_type = entity.data.get(0).liveshow.live_type;
                }
            }
            // Refreshes both headers and rebuilds the share view now that the anchor fields have
            // changed.
            setAnchorData();
            invokeShowCoverListGuide(PlayingOnliveFragment.this, PlayingOnliveFragment.this.relationship);
            LiveEventBus.get("KEY_LIVE_REFRESH_RELATIONSHIP", String.class)
                    .post(PlayingOnliveFragment.this.relationship);
        }
    };

    /**
     * The single pending hide action for the group-live loading overlays. Each show method cancels
     * the previous one before posting a new one, and onDestroy removes it from the UI handler so
     * it cannot run after teardown.
     */
    public Runnable delayedRunnable;

    /**
     * Current PK stage, one of the LIVE_* codes; read through getLiveState by isPKing,
     * getLiveType, the thief-card callback and refreshProtectionCoverState.
     */
    public int mLiveState;

 // RTC管理者
    public boolean isRefuse;

    //是否连上了麦
    public boolean isRTCModel;


    /**
     * Plays a drawn-goods gift in place of the usual animation: it clears the animation layer,
     * adds a full-size ScrawlPlayView fed with the goods data, and when playback ends it clears
     * the layer again, removes the gift from the message manager's queue and calls
     * playFullScreenAnim for the next queued gift.
     */
    private void showGoodsScrawlView(LiveMsgGiftMsgExtra extra) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.liveAnimationLayou.removeAllViews();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ScrawlPlayView addPicView = new ScrawlPlayView(getContext());
        addPicView.setGoodsData(getFragmentActive(), extra.goods_data, new IPlayScrawlDataListener() {
            @Override
            public void playDataFinish() {
                if (controllerBinding != null) {
                    controllerBinding.serviceLayout.liveAnimationLayou.removeAllViews();
                }
                // The finished gift is removed before the next call, because playFullScreenAnim
                // always plays the head of the queue; without this removal the same gift would
                // repeat.
                if (liveMsgManager != null) {
                    liveMsgManager.removeGifTask(extra);
                }
                playFullScreenAnim();
            }

            @Override
            public void getDrawImage(Bitmap bitmap) {
            }
        });
        controllerBinding.serviceLayout.liveAnimationLayou.addView(addPicView, params);
    }


    public final TextWatcher sendTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // The send button appears only while the input holds text, and it takes focus as soon as
        // text exists.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mViewBindPageOne == null) {
                return;
            }
            if (StringUtils.isEmpty(s.toString())) {
                mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.GONE);
            } else {
                mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.VISIBLE);
                mViewBindPageOne.includeEditLayout.liveMsgSendTo.requestFocus();
            }
        }

        // Keeps the chat input within PlayingOnlineManager.chatMaxNum by deleting characters just
        // before the cursor. The watcher removes itself first, because the deletes below would
        // otherwise call it again while it is still editing, and adds itself back at the end.
        public void afterTextChanged(Editable s) {
            int selectionStart = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getSelectionStart();
            int selectionEnd = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getSelectionEnd();
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.removeTextChangedListener(getTextWatcher(PlayingOnliveFragment.this));

            // Cut the text before the cursor until it fits the chat length limit
            while (s.length() > PlayingOnlineManager.chatMaxNum && selectionStart != 0) {
                // Example with no selection: chatMaxNum 64, 63 characters, and a 3-character paste
                // that leaves the cursor at 66; the loop deletes the characters at 65 and then 64,
                // stopping at length 64 with the cursor at 64. A cursor at position 0 stops the
                // loop even while the text is over the limit.
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setSelection(selectionStart);
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.addTextChangedListener(getTextWatcher(PlayingOnliveFragment.this));
        }
    };


    /**
     * Listener for the more-button PAG guide; only a load or play failure acts, swapping back to
     * the plain more button so the entry never stays blank.
     */
    public final OnStateChangedListener pagStateListener = new OnStateChangedListener() {
        @Override
        public void onResource(@NonNull PAGFile pagFile) {

        }

        @Override
        public void onUIStart() {

        }

        @Override
        public void onUIFinish() {


        }

        @Override
        public void onUIFail(int errorCode, @Nullable String errorMsg) {
            if (mViewBindPageOne != null) {
                mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
                mViewBindPageOne.moreViewPag.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Answers the drag layout's questions about whether the room may be swiped, and performs the
     * room change once a swipe completes.
     */
    public LiveDragViewLayout.OnLayoutStateListener dragLayoutListener = new LiveDragViewLayout.OnLayoutStateListener() {
        @Override
        public boolean isScrollLast() {
            return isLastInList(PlayingOnliveFragment.this);
        }

        @Override
        public boolean isCanSlideTop() {
            // A slide up is allowed only at the last loaded room when the list manager has no
            // further page to load.
            return getLiveDataListManager(PlayingOnliveFragment.this) != null && !getLiveDataListManager(PlayingOnliveFragment.this).hasNext() && isLastInList(PlayingOnliveFragment.this);
        }

        @Override
        public boolean isCanSlideBottom() {
            return isFirstInList(PlayingOnliveFragment.this);
        }

        @Override
        public void fromTop() {
            // Capture is switched off first so a second swipe cannot start while the room switch
            // is in progress. showLive with direction 1 opens the adjacent room; when it returns
            // true, the window transition is disabled and this screen finishes so the new room
            // replaces it.
            LogUtils.v("live_room_slide");
            if (mViewBinding != null) {
                mViewBinding.viewDragLayout.tryCaptureView(false);
            }

            if (getLiveDataListManager(PlayingOnliveFragment.this) != null) {
                if (getLiveDataListManager(PlayingOnliveFragment.this).showLive(getHostContext(PlayingOnliveFragment.this), mSessionId, 1, getComeCode(PlayingOnliveFragment.this), LiveRoomInfoManager.isLiveHouse())) {
                    if (getActivity() != null) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                    finish();
                }
            }
        }

        @Override
        public void fromBottom() {
            LogUtils.v("live_room_slide");
            if (mViewBinding != null) {
                mViewBinding.viewDragLayout.tryCaptureView(false);
            }

            if (getLiveDataListManager(PlayingOnliveFragment.this) != null) {
                // Same as fromTop with direction 0, opening the room on the other side of the
                // current one.
                if (getLiveDataListManager(PlayingOnliveFragment.this).showLive(getHostContext(PlayingOnliveFragment.this), mSessionId, 0, getComeCode(PlayingOnliveFragment.this), LiveRoomInfoManager.isLiveHouse())) {
                    if (getActivity() != null) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                    finish();
                }
            }
        }

        @Override
        public void onReturn() {
        }

        @Override
        public void onProgress(int direct, long percent) {

        }


        @Override
        public void onProgress(boolean loadmore, long percent) {
            LogUtils.v("LiveDragViewLayout", "loadmore = " + loadmore);
            // A drag progress value above 600_000 asks for a full reload: the other rooms are
            // dropped and paging restarts from page 0, unless a load is already running.
            if (percent > 600_000) {
                LogUtils.v("LiveDragViewLayout", "refresh new data");
                if (getLiveDataListManager(PlayingOnliveFragment.this) != null && !getLiveDataListManager(PlayingOnliveFragment.this).isLoading()) {
                    // Drop the other rooms and reload from the first page
                    getLiveDataListManager(PlayingOnliveFragment.this).removeOtherData(mSessionId);
                    getLiveDataListManager(PlayingOnliveFragment.this).setPage(0, 1);
                    getLiveDataListManager(PlayingOnliveFragment.this).loadData(0, getFragmentActive(), true);
                }
            } else {
                // While connected on the mic, a swipe never leaves the room. With connect type 3
                // and a group-live manager the out-tips dialog is shown and the drag layout is
                // marked to stop showing it again; otherwise the close-connection prompt appears.
                if (isRTCModel) {
                    if (TRTCLiveRoomManager.getInstance().getConnectType() == 3 && playingGroupLiveViewManager != null) {
                        playingGroupLiveViewManager.showOutTipsDialog(true);
                        if (mViewBinding != null) {
                            mViewBinding.viewDragLayout.mIsCanNotOutTips = true;
                        }
                    } else {
                        showCloseConnection();
                    }
                } else if (getLiveDataListManager(PlayingOnliveFragment.this) != null && !getLiveDataListManager(PlayingOnliveFragment.this).isLoading()) {
                    // Outside a refresh, a drag at the last room with loadmore set loads the next
                    // page (the last argument false means no refresh), so the list grows as the
                    // user keeps swiping.
                    if (getLiveDataListManager(PlayingOnliveFragment.this).isLast(mSessionId, LiveRoomInfoManager.isLiveHouse())) {
                        if (loadmore) {
                            getLiveDataListManager(PlayingOnliveFragment.this).loadData(0, getFragmentActive(), false);
                        }
                    }
                }
            }
        }
    };


    public Map atUserIdMap = new HashMap<>();

    /**
     * Observes the "WINNING_START" countdown that preparePK starts for activity type 3: each tick
     * updates the PK view text, and a value of 0 starts the PK with the stored invite.
     */
    public final LiveTimerObserver pkTimerObserver = new LiveTimerObserver() {
        @Override
        public void onChanged(Integer integer) {
            if (integer.intValue() == 0) {
                startPK(getPkInviteModel(PlayingOnliveFragment.this));
            }
            if (controllerBinding != null) {
                controllerBinding.serviceLayout.livePkingView.updateText(integer);
            }
        }
    };


    /**
     * True from the fire animation's start callback until its end or failure; playScreenFireAnim
     * returns early while it is set.
     */
    public boolean fireAnimating = false;


    /**
     * FIFO of fire-type prop cards waiting for their screen animation; useCardDispatcher appends
     * and playScreenFireAnim removes from the front.
     */
    public List<PropCardModel> fireCardQueue = new ArrayList<>();


    /**
     * True while any prop card's countdown is running; showHeaderAndGiftViews, hideOverlayViews
     * and stopPK use it to decide whether to show or hide the happy-time badge.
     */
    public boolean isUseCard = false;

    public boolean isUseHappyTimeCard = false;

    public boolean isUseFavorCard = false;

    /**
     * 0 没使用
     */
    public int showFireKit = 0;

    public int retryCount = 0;


    /**
     * These static setters and the forwarders below let anonymous callbacks and other classes set
     * fields or call methods on a given fragment instance; each does nothing besides the single
     * assignment or call.
     */
    public static void setFireAnimating(PlayingOnliveFragment fragment, boolean fireAnimating) {
        fragment.fireAnimating = fireAnimating;
    }


    public static void setGifPlaying(PlayingOnliveFragment fragment, boolean gifPlaying) {
        fragment.gifPlaying = gifPlaying;
    }


    public static void setGroupLiveInviting(PlayingOnliveFragment fragment, boolean groupLiveInviting) {
        fragment.groupLiveInviting = groupLiveInviting;
    }


    public static void setFanClubNoticeDialog(PlayingOnliveFragment fragment, LiveSelfFanClubUpLevelNoticeDialogFragment dialog) {
        fragment.fanClubUpLevelNoticeDialog = dialog;
    }


    /**
     * Source code of the entry point, copied from the room data; it selects the list manager,
     * feeds tracking live types and is passed to the gift panel and end-of-live page.
     */
    public String comeCode;


    /**
     * Two float arrays measured from the gift buttons of page one and page two once layout
     * finishes; setMapVisible passes them to the map animation, so they are null until that first
     * layout.
     */
    public float[][] mapAnimatorNumbers;


    /**
     * Plays one family-assemble SVGA from assets. Both completion paths, the error callback and
     * the animation's onFinished, report to NewTaskOrderManager under LIVE_FAMILY_ASSEMBLE, so the
     * next queued family animation can start and a decode failure does not block the queue.
     */
    private void playFamilyAssembleAnim(FamilyAssembleAnimationModel model) {
        if (model == null) return;
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/voice_pk_start_anim.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                if (mViewBindPageOne == null) return;
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage("https://img.example/1658911380775187072.png", "avatar1");
                dynamicEntity.setDynamicImage("https://img.example/goods/1671442826.png", "avatar2");
                String name1 = "";
                String name2 = "";
                // A name longer than 10 characters is cut to its first 10: a 14-character name
                // keeps characters 0 to 9, and a 10-character name is kept whole. Both name slots
                // in the animation are filled this way from the same model name.
                if (model.getName().length() > 10) {
                    name1 = model.getName().substring(0, 10);
                } else {
                    name1 = model.getName();
                }
                if (model.getName().length() > 10) {
                    name2 = model.getName().substring(0, 10);
                } else {
                    name2 = model.getName();
                }
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(ResourceUtils.getColor(R.color.white));
                textPaint.setTextSize(24);
                SpannableStringBuilder nameCardName1 = new SpannableStringBuilder(name1);
                // The name is drawn white at text size 24 and centered; the StaticLayout is handed
                // to the dynamic entity under the key the SVGA file uses for that text slot.
                StaticLayout nameCardStaticalLayout1 = new StaticLayout(nameCardName1, 0, nameCardName1.length(), textPaint, 0,
                        Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                dynamicEntity.setDynamicText(nameCardStaticalLayout1, "name1");
                SpannableStringBuilder nameCardName2 = new SpannableStringBuilder(name2);
                StaticLayout nameCardStaticalLayout2 = new StaticLayout(nameCardName2, 0, nameCardName2.length(), textPaint, 0,
                        Layout.Alignment.ALIGN_CENTER, 1, 0, false);
                dynamicEntity.setDynamicText(nameCardStaticalLayout2, "name2");

                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                mViewBindPageOne.svgFamilyAssembleAnim.setImageDrawable(drawable);
                mViewBindPageOne.svgFamilyAssembleAnim.setLoops(1);
                mViewBindPageOne.svgFamilyAssembleAnim.startAnimation();
                mViewBindPageOne.svgFamilyAssembleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                NewTaskOrderManager.getInstance().onFinish(LIVE_FAMILY_ASSEMBLE);
            }
        }, null);
        // The finish callback is attached right away, before decoding completes, so it is already
        // in place when the animation later starts and ends; on finish the view is hidden and the
        // queue is told the task is done.
        mViewBindPageOne.svgFamilyAssembleAnim.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onFinished() {
                if (mViewBindPageOne == null) return;
                mViewBindPageOne.svgFamilyAssembleAnim.setVisibility(View.GONE);
                NewTaskOrderManager.getInstance().onFinish(LIVE_FAMILY_ASSEMBLE);
            }
        });
    }


    public static void setMapAnimatorNumbers(PlayingOnliveFragment fragment, float[][] numbers) {
        fragment.mapAnimatorNumbers = numbers;
    }


    /**
     * Sends the follow request through followAnchor with the given handler; the exit-follow dialog
     * uses it so its callback can close the room after following.
     */
    public static void invokeRunHttpRequest(PlayingOnliveFragment fragment, StringHttpResponseHandler handler) {
        fragment.followAnchor(handler);
    }


    public static void invokeShowCoverListGuide(PlayingOnliveFragment fragment, String text) {
        fragment.showCoverListGuide(text);
    }


    public static void forwardHideGiftSvg(PlayingOnliveFragment fragment) {
        fragment.hideGiftSvg();
    }


    public static void closeKeyboard(PlayingOnliveFragment fragment) {
        fragment.hideSoftInput();
    }


    /**
     * Both PK invite forwarders call joinPkInviteRoom, which opens the inviting room and finishes
     * this screen.
     */
    public static void invokeHandlePkInvite(PlayingOnliveFragment fragment, LivePkInviteModel model) {
        fragment.joinPkInviteRoom(model);
    }


    /** The invite dialog's accept button (PkInviteClickListener): into the inviting anchor's room. */
    public static void forwardPkInvite(PlayingOnliveFragment fragment, LivePkInviteModel model) {
        fragment.joinPkInviteRoom(model);
    }


    public static void invokeFollowAnchorAndRefresh(PlayingOnliveFragment fragment, String anchorUid) {
        fragment.followAnchorAndRefresh(anchorUid);
    }


    public static void invokeCheckJoinFanGiftPay(PlayingOnliveFragment fragment, LiveJoinFanGiftModel model) {
        fragment.checkJoinFanGiftPay(model);
    }


    /**
     * Both count forwarders call refreshChatInputHint, which also collapses the open keyboard
     * input before rewriting the hint.
     */
    public static void refreshDanmuCount(PlayingOnliveFragment fragment) {
        fragment.refreshChatInputHint();
    }


    /** After a paid barrage was sent (GiftBeansStatusListener): the input's count hint anew. */
    public static void refreshBarrageCount(PlayingOnliveFragment fragment) {
        fragment.refreshChatInputHint();
    }


    public static void invokeShowCenterWebView(PlayingOnliveFragment fragment, String url) {
        fragment.showCenterWebView(url);
    }


    public static void invokePlayFamilyAssembleAnim(PlayingOnliveFragment fragment, FamilyAssembleAnimationModel model) {
        fragment.playFamilyAssembleAnim(model);
    }


    public static void handleKeyboardTap(PlayingOnliveFragment fragment) {
        fragment.hideSoftInput();
    }


    public static void forwardFireAnim(PlayingOnliveFragment fragment) {
        fragment.playScreenFireAnim();
    }


    /**
     * Calls onResume directly, so the resume work runs again: another delayed relayout, surface
     * parameter reset and manager resumes.
     */
    public static void forwardResume(PlayingOnliveFragment fragment) {
        fragment.onResume();
    }


    public static boolean invokePerformClickIfTouched(PlayingOnliveFragment fragment, float x, float y, View view) {
        return fragment.performClickIfTouched(x, y, view);
    }


    /**
     * The sign picks the direction and the magnitude is the absolute value: a change of -30 queues
     * direction -1 with 30, a change of 12 queues direction 1 with 12.
     */
    private void showPkScoreChange(int scoreChange) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.additionAndSubtractionQueue(scoreChange > 0 ? 1 : -1, Math.abs(scoreChange));
            controllerBinding.serviceLayout.livePkingView.startAdditionAndSubtractionAnim();
        }
    }

    /**
     * Plays queued fire-card screen animations one at a time. Nothing starts while the queue is
     * empty, while an animation is running, or while showFireKit is non-zero, meaning a fire
     * card's countdown is active.
     */
    private void playScreenFireAnim() {
        if (fireCardQueue.size() == 0) return;
        if (fireAnimating) return;
        if (showFireKit != 0) return;
        // Takes the oldest queued card, so cards play in the order useCardDispatcher added them.
        PropCardModel model = fireCardQueue.remove(0);
        String url = "";
        // Type 15 uses the plain fire asset and type 20 the super fire asset; any other type keeps
        // the empty path.
        if (model.type == 15) {
            url = "apng/live_screen_fire.png";
        }
        if (model.type == 20) {
            url = "apng/live_screen_super_fire.png";
        }
        if (controllerBinding != null) {
            controllerBinding.ivScreenFire.setVisibility(View.VISIBLE);
            // The start callback sets fireAnimating; the end callback hides the view, clears the
            // flag and recurses for the next card; a load failure also clears the flag and
            // recurses, so one bad asset does not stall the queue.
            ImageLoader.assets(getFragmentActive(), url)
                    .apng()
                    .setImageLoadResult(new ImageLoadResult(null) {
                        @Override
                        public void onFailure(int type, Exception e) {
                            if (PlayingOnliveFragment.isDestroyed(PlayingOnliveFragment.this)) return;
                            PlayingOnliveFragment.setFireAnimating(PlayingOnliveFragment.this, false);
                            PlayingOnliveFragment.forwardFireAnim(PlayingOnliveFragment.this);
                        }
                    })
                    .setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
                        @Override
                        public void onAnimationEnd() {
                            if (PlayingOnliveFragment.isDestroyed(PlayingOnliveFragment.this)) return;
                            if (controllerBinding != null) {
                                controllerBinding.ivScreenFire.setVisibility(View.GONE);
                            }
                            PlayingOnliveFragment.setFireAnimating(PlayingOnliveFragment.this, false);
                            PlayingOnliveFragment.forwardFireAnim(PlayingOnliveFragment.this);
                        }

                        @Override
                        public void onAnimationStart() {
                            if (PlayingOnliveFragment.isDestroyed(PlayingOnliveFragment.this)) return;
                            PlayingOnliveFragment.setFireAnimating(PlayingOnliveFragment.this, true);
                        }
                    })
                    .into(controllerBinding.ivScreenFire);
        }
    }


    /**
     * Sizes the group-live loading frame to the group surface height (surfaceWidth times
     * heightScale) at the configured top margin in dp, then either shows it and starts its SVGA or
     * hides it and stops the SVGA.
     */
    private void setGroupLiveLoadingVisible(boolean visible){
        if (controllerBinding == null) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) controllerBinding.frGroupLiveLoading.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        params.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale);
        params.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        controllerBinding.frGroupLiveLoading.setLayoutParams(params);
        if (visible) {
            controllerBinding.frGroupLiveLoading.setVisibility(View.VISIBLE);
            controllerBinding.svgGroupLiveLoading.startAnimation();
        } else {
            controllerBinding.frGroupLiveLoading.setVisibility(View.GONE);
            controllerBinding.svgGroupLiveLoading.stopAnimation();
        }

    }


    /**
     * One second after being called, and only when game entries are enabled and the guide has
     * never been shown, marks it shown and plays the more-button PAG with two repeats. Five
     * seconds later the plain button comes back whatever the PAG did.
     */
    private void showMoreBtnPagGuide() {
        postDelaySafeRunOnUiThread(() -> {
            if (LivePreferencesUtils.isLiveGameShow() && LivePreferencesUtils.getGameBtnShowed() == 0) {
                if (mViewBindPageOne != null) {
                    LivePreferencesUtils.setGameBtnShowed(1);
                    mViewBindPageOne.moreViewPag.setRepeatCount(2);
                    mViewBindPageOne.moreViewPag.setOnClickListener(this);
                    mViewBindPageOne.moreViewPag.setOnStateChangedListener(pagStateListener);
                    // Removing before adding keeps the fragment registered once, even when the
                    // guide is set up more than once on the same view.
                    mViewBindPageOne.moreViewPag.removeListener(this);
                    mViewBindPageOne.moreViewPag.addListener(this);
                    mViewBindPageOne.moreViewPag.playAsset("pag/pag_live_more_btn.pag");
                }
                // swap the animated button back to the plain one after a while
                postDelaySafeRunOnUiThread(() -> {
                    if (mViewBindPageOne != null) {
                        mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
                        mViewBindPageOne.moreViewPag.setVisibility(View.GONE);
                    }
                }, 5000L);
            }
        }, 1000L);
    }


    /**
     * Waits for the next layout pass of the gift stub so its position is measured, then attaches
     * the target cover view to the card, queues the thief card and starts its animation toward the
     * gift stub. The listener removes itself after one successful run.
     */
    private void addProtectionCard(ProtectionCoverModel model, ProtectionCoverView view) {
        if (controllerBinding == null) return;
        controllerBinding.liveGiftStubId.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (controllerBinding != null) {
                    model.target_view = view;
                    controllerBinding.serviceLayout.livePkingView.addThiefCard(model);
                    controllerBinding.serviceLayout.livePkingView.startThiefCardAnim(controllerBinding.liveGiftStubId);
                    controllerBinding.liveGiftStubId.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }


    /**
     * Stores the card and starts its countdown timer keyed by this session; effect_left_time is in
     * seconds and the timer takes milliseconds, so 90 seconds starts the timer at 90000. The
     * kit-card observer registered in onCreate then drives the badge.
     */
    private void startKitCardTimer(PropCardModel propCardModel) {
        this.propCardModel = propCardModel;
        LiveEventTimer.get("live_kit_card" + mSessionId, (int) (propCardModel.effect_left_time * 1000L));
    }


    /**
     * Mutes full-screen mp4 gift audio whenever the screen is not started; otherwise sound follows
     * the "play all gift voice" preference.
     */
    private void updateGiftVoiceMute() {
        if (controllerBinding == null) return;
        if(!isActive){
            controllerBinding.serviceLayout.liveAnimationLayou.setMp4Mute(true);
            return;
        }
        if (LivePreferencesUtils.getLiveGiftVoicePlayAll()) {
            controllerBinding.serviceLayout.liveAnimationLayou.setMp4Mute(false);
        } else {
            controllerBinding.serviceLayout.liveAnimationLayou.setMp4Mute(true);
        }
    }



    /**
     * The manager's runnable shows the fans upgrade card only when the reward animation layer is
     * not visible and no "live_fans_upgrade_panel" task is already current in NewTaskOrderManager.
     */
    private void initFanClubManager() {
        fanClubUpLevelManager = new FanClubUpLevelManagerImpl();
        fanClubUpLevelManager.setRunnable(() -> {
            // 展示去升级弹窗
            if (controllerBinding != null && (controllerBinding.serviceLayout.liveRewardAnimationLayout != null)
                    && controllerBinding.serviceLayout.liveRewardAnimationLayout.getVisibility() != View.VISIBLE) {
                String live_fans_upgrade_panel = "live_fans_upgrade_panel";
                if (!NewTaskOrderManager.getInstance().isCurrentExist(live_fans_upgrade_panel)) {
                    LiveRoomHelper.showDailogLiveFansUpdateCard(requireActivity(), LiveRoomInfoManager.getInstance().getRoomId());
                }
            }
        });
    }


    /**
     * Builds the base room views and the core managers. startViewMsg is created before the binding
     * check, so later setup can use it even if views are absent.
     */
    private void initLiveViews() {
        startViewMsg = new LiveHeaderStartViewMsg();
        if (mViewBinding == null || getContext() == null) {
            return;
        }
        mViewBinding.viewDragLayout.setOnLayoutStateListener(dragLayoutListener);
        // Swiping is off until the list is known; 200 ms later it is turned on only if the list
        // manager holds at least one room.
        mViewBinding.viewDragLayout.tryCaptureView(false);
        if (liveDataListManager != null) {
            liveDataListManager.setDragViewLayout(mViewBinding.viewDragLayout);
        }
        postDelaySafeRunOnUiThread(() -> {
            if (!this.isAdded() || mViewBinding == null) {
                return;
            }
            if (liveDataListManager != null && liveDataListManager.getData() != null) {
                mViewBinding.viewDragLayout.tryCaptureView(liveDataListManager.getData().size() > 0);
            }
        }, 200);


        mViewBinding.cameraPreviewSurfaceView.setVisibility(View.INVISIBLE);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The video surface is owned by LiveFloatManager and added here at top centre;
        // onReleaseView removes it again so it can be attached elsewhere.
        mViewBinding.surfaceRoot.addView(LiveFloatManager.getInstance().getSurafceView(), layoutParams);

        dialog = DialogUtils.getLoadingDialog(getActivity());

        if (startViewMsg != null && startViewMsg.getPkFightUtils() != null) {
            startViewMsg.getPkFightUtils().initPkFight();
        }

        // Creation order matters: the RTC manager receives the group-live manager, and the online
        // manager receives the session id and come code already read in initData.
        playingGroupLiveViewManager = new PlayingGroupLiveViewManager(this);
        rtcManager = new PlayingRTCManager(this, playingGroupLiveViewManager);
        playingOnlineManager = new PlayingOnlineManager(this, mSessionId, comeCode);
    }




    private void observeUserCardEvents() {
        //监听来自用户卡片的公用事件
        LiveEventBus.get("LIVE_USER_CARD_EVENT", UserInfoEntity.class).observe(this, event -> {
            if (event == null) {
                return;
            }
            // Event codes from the user card: 1 hides the bottom bar and chat and closes the
            // keyboard, 2 brings them back, 3 starts a reply, 4 leaves the room, and 6 applies a
            // new relationship; other codes are ignored.
            switch (event.user_card_event) {
                case 1:
                    KeyboardUtils.closeKeyboard(getActivity());
                    setBottomLayoutVisible(View.INVISIBLE);
                    if(liveMsgManager != null){
                        liveMsgManager.setChatViewVisibility(View.INVISIBLE);
                    }
                    break;
                case 2:
                    setBottomLayoutVisible(View.VISIBLE);
                    if(!isSimpleModel && liveMsgManager != null){
                        liveMsgManager.setChatViewVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    setReplyClick(event.uid, event.name);
                    break;
                // Leaving goes through a confirmation while connected on the mic; otherwise the
                // room shrinks to the float window.
                case 4:
                    postSafeRunOnUiThread(() -> {
                        if (isRTCModel) {
                            showExitLive();
                        } else {
                            exitPlayingAndShowFloat();
                        }
                    });
                    break;
                case 6:
                    relationship = event.relationship;
                    // For "1" or "3" it sends live dynamic 49 and hides both follow buttons; for
                    // "0" or "2" it shows them and refreshes the message list; any other value
                    // only updates the stored relationship.
                    if ("1".equals(event.relationship) || "3".equals(event.relationship)) {
                        if(liveMsgManager != null){
                            liveMsgManager.sendLiveDynamic((short) 49);
                        }

                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.liveHeaderView.setFollowAnchorBtnVisible(View.GONE);
                            mViewBindPageTwo.liveHeaderView.setFollowAnchorBtnVisible(View.GONE);
                        }
                    } else {
                        if("0".equals(event.relationship) || "2".equals(event.relationship)) {
                            if (mViewBindPageOne != null) {
                                mViewBindPageOne.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                                mViewBindPageTwo.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                            }
                            if(liveMsgManager != null && liveMsgManager.liveMsgContentAdapter != null){
                                liveMsgManager.liveMsgContentAdapter.notifyDataSetChangedSafety();
                            }
                        }
                    }
                    break;
            }
        });
    }


    /**
     * Opens the more-function panel unless anchor info is missing. It hides the entrance bubble,
     * sends click tracking, passes fromTask (true when opened from the PAG guide button), and
     * refreshes the red dot.
     */
    private void showMoreFunctionDialog(boolean fromTask) {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }
        if (mViewBindPageOne != null) {
            mViewBindPageOne.bubbleEntrance.setVisibility(View.GONE);
        }

        ProtoLiveUtils.pushMoreBtnClick(LiveProtos.Event.LIVE_ROOM_OPERATION_PANEL_CLICK,
                LiveRoomInfoManager.getInstance().getLid(),
                LiveRoomInfoManager.getInstance().getUidLong(),
                "USER");
        LiveFunctionMoreDialogFragment.show(requireActivity(), fromTask);
        updateFunctionMoreDot();
    }



    /**
     * Chooses between plain chat and paid barrage for the input. The barrage button sets it, the
     * chat button clears it, a successful barrage send clears it, and updateDanmakuState clears it
     * when barrage is unavailable.
     */
    public boolean isDanmakuInputActive;


    /**
     * The host activity, captured at the start of initData; dialogs and show calls use it, and
     * onDestroy sets it to null.
     */
    public Context context;

 //剩余免费弹幕数
    public int barrageTotal;

    /**
     * Free barrages left. updateDanmakuHint shows the paid hint with the bean price when this is 0
     * and the free-count hint otherwise.
     */
    public int barrageLeft;


    /**
     * Reads the room from the arguments and prepares state before any view exists. The same-room
     * check means reopening the room already held by LiveRoomInfoManager, for example from the
     * float window, keeps that existing data instead of the passed copy.
     */
    private void initData() {
        context = getActivity();
        LiveFloatManager.getInstance().setPlayingOnliveFragment(this);

        Bundle pageParams = getArguments();
        if (pageParams != null) {
            LiveRoomData pageModel = (LiveRoomData) pageParams.getSerializable("live_anchor_model");
            if (pageModel != null) {
                if (LiveRoomInfoManager.isInSameRoom(pageModel.lid)) {
                    pageModel = LiveRoomInfoManager.getLiveRoomData();
                }

                if (pageModel != null) {
                    mSessionId = pageModel.lid;
                    comeCode = pageModel.comeCode;
                    // Falls back to the come code when no country code argument was passed.
                    countryCode = pageParams.getString("country_code", pageModel.comeCode);
                    LiveRoomInfoManager.getInstance().setLiveRoomData(pageModel);
                    updataLiveInfo(pageModel);
                    // The list manager is chosen by entry source and family; the rooms collected
                    // by show() in the static intentSaveList become its data.
                    liveDataListManager = LiveDataListManagerFactory.getManger(pageModel.comeCode, pageModel.familyId);
                    if (liveDataListManager != null) {
                        liveDataListManager.setNewData(AbsLiveDataListManager.intentSaveList);
                        // Every later load recomputes the first and last flags so the drag
                        // layout's answers follow the growing list.
                        liveDataListManager.setLoadDataListener(() -> {
                            isFirstInList = liveDataListManager.isFirst(mSessionId, LiveRoomInfoManager.isLiveHouse());
                            isLastInList = liveDataListManager.isLast(mSessionId, LiveRoomInfoManager.isLiveHouse());
                        });

                        // The request source defaults to 1 and is replaced by the data source of
                        // this room's list entry, whether a plain live entry or a live-house
                        // entry, so paging continues from the same source.
                        int page = pageParams.getInt("mPage", 1);
                        int requestSource = 1;
                        List<MultiItemEntity> objects = liveDataListManager.getData();
                        if (objects != null && !objects.isEmpty()) {
                            // A position outside the list raises IndexOutOfBoundsException, which
                            // is caught and leaves the default source.
                            try {
                                MultiItemEntity model = objects.get(liveDataListManager.getDataPosition(mSessionId));
                                if (model != null) {
                                    if (model instanceof BluedLiveListData) {
                                        requestSource = ((BluedLiveListData) model).dataFrom;
                                    }
                                    if (model instanceof LiveHouseModel) {
                                        requestSource = ((LiveHouseModel) model).getDataFrom();
                                    }
                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }

                        liveDataListManager.setPage(page, requestSource);
                        String tab = pageParams.getString("tab", "");
                        String isHot = pageParams.getString("is_hot", "");
                        liveDataListManager.setTab(tab);
                        liveDataListManager.setIsHot(isHot);

                        liveDataListManager.setCountryCode(countryCode);
                        isFirstInList = liveDataListManager.isFirst(mSessionId, LiveRoomInfoManager.isLiveHouse());
                        isLastInList = liveDataListManager.isLast(mSessionId, LiveRoomInfoManager.isLiveHouse());
                    }
                }
            }
        }

        // Forces portrait when the activity is in landscape, since the page layout is
        // portrait-only.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        // Resets the shared static input limit to 64 for this room; updateDanmakuState sets it
        // back to 64 when barrage becomes unavailable.
        PlayingOnlineManager.chatMaxNum = 64;
        wealthLevel = UserInfo.getInstance().getLoginUserInfo().getWealth_level();
        // Restores guide, skip-level and prop-card state saved in LiveFloatManager, so a room
        // reopened from the float window keeps them.
        payGuideModel = LiveFloatManager.getInstance().getGuideodel();
        skipProgressModel = LiveFloatManager.getInstance().getSkipKit();
        propCardModel = LiveFloatManager.getInstance().getKitCard();
    }


    /**
     * Tracks one display of the family rally entrance with the room's lid and the live-room
     * source.
     */
    private void pushFamilyRallyEntranceShow() {
        ProtoLiveUtilsKt.INSTANCE.pushMessage(LiveProtos.Event.FAMILY_RALLY_ENTRANCE_SHOW,
                Long.valueOf(LiveRoomInfoManager.getInstance().getLid()), null, null, null, null, null, null, null,
                null, LiveProtos.Source.LIVE_ROOM);
    }

    /**
     * Opens the room for a result. It refuses while a flash chat, a floating 1v1 channel or a
     * channel room is active, and shows a toast while a voice room is on. It then closes the float
     * window if needed and switches the float view to full screen. Static synchronized, so
     * concurrent calls run one after another.
     */
    public static synchronized void show(Fragment parentFragment, LiveRoomData anchorModel, int requestCode) {
        if (FlashChatManager.isInFlashChat() || ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
            return;
        }
        if (VoiceChatRoomManager.getInstance().isAudioRoomOn()) {
            ToastManager.showToast(com.bramevo.android.module.i1v1.R.string.msg_audio_room_call_live);
            return;
        }
        // Because && binds tighter than ||, this reads as "the float end page is showing, or
        // (another room is active and a current lid exists)"; reopening the same room keeps the
        // float window.
        if (LiveFloatManager.getInstance().isFloatLiveEndShow
                || !LiveRoomInfoManager.isInSameRoom(anchorModel.lid) && LiveRoomInfoManager.getInstance().getLid() > 0) {
            LiveFloatManager.getInstance().closeFloatWindow();
        }

        LiveFloatManager.getInstance().displayFullScreenView();//小窗口转全屏
        Bundle args = new Bundle();
        args.putSerializable("live_anchor_model", anchorModel);
        // Adds the flag that stops the terminal activity from fitting its UI to system windows,
        // then opens this fragment class in it.
        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragmentForResult(parentFragment, PlayingOnliveFragment.class, args, requestCode);
    }

    /**
     * Plays the gift-button intro SVGA. The static gift button is made INVISIBLE, not GONE, while
     * the SVGA plays three loops, so the bottom row keeps its layout. Any failure falls back to
     * hideGiftSvg.
     */
    public final void playGiftSvgAnimation() {
        if (mViewBindPageOne != null) {
            try {
                hideGiftSvg();
                // When the loops end, the SVGA is paused and hidden, and the static button returns
                // only if the keyboard is not showing, so it does not reappear over the input.
                mViewBindPageOne.liveGiftSvg.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.liveGiftSvg.pauseAnimation();
                            mViewBindPageOne.liveGiftSvg.setVisibility(View.GONE);
                            if (!isShowKeyboard) {
                                mViewBindPageOne.liveGiftView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });

                SVGAParser svgaParser = SVGAParser.Companion.shareParser();
                svgaParser.decodeFromAssets("svga/icon_live_gift_in.svga", new SVGAParser.ParseCompletion() {
                    // A decode error restores the static button the same way a completed animation
                    // does.
                    public void onError() {
                        forwardHideGiftSvg(PlayingOnliveFragment.this);
                    }

                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        try {
                            if (mViewBindPageOne != null) {
                                mViewBindPageOne.liveGiftView.setVisibility(View.INVISIBLE);
                                mViewBindPageOne.liveGiftSvg.setVisibility(View.VISIBLE);
                                mViewBindPageOne.liveGiftSvg.setLoops(3);
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                mViewBindPageOne.liveGiftSvg.setImageDrawable(drawable);
                                mViewBindPageOne.liveGiftSvg.startAnimation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, null);
            } catch (Exception e) {
                hideGiftSvg();
            }

        }
    }

    /**
     * Inverse of hideOverlayViews, run when the keyboard hides. It needs both page bindings and
     * restores header, gift entries, actions, PK helper, happy-time badge, status layouts, paid
     * guidance, hint text and the more button.
     */
    public final void showHeaderAndGiftViews() {
        if (mViewBindPageOne != null && mViewBindPageTwo != null) {
            mViewBindPageOne.liveHeaderView.setVisibility(View.VISIBLE);
            mViewBindPageTwo.liveHeaderView.setVisibility(View.VISIBLE);

            mViewBindPageOne.liveGiftParent.setVisibility(View.VISIBLE);
            mViewBindPageOne.liveGiftView.setVisibility(View.VISIBLE);

            mViewBindPageTwo.liveGiftParent.setVisibility(View.VISIBLE);
            mViewBindPageTwo.liveGiftView.setVisibility(View.VISIBLE);

            mViewBindPageOne.actionsLayout.setVisibility(View.VISIBLE);

            // The action web view comes back only if it is INVISIBLE, the state hideOverlayViews
            // leaves it in, so a view hidden as GONE elsewhere stays hidden.
            if (mViewBindPageOne.actionWebView.getVisibility() == View.INVISIBLE) {
                mViewBindPageOne.actionWebView.setVisibility(View.VISIBLE);
            }

            showPkingHelper();

            // Focus is cleared only for an empty input, so a half-typed message keeps focus.
            if (StringUtils.isEmpty(mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString())) {
                mViewBindPageOne.includeEditLayout.liveMsgSendEdit.clearFocus();
            }
            mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.GONE);
            if (controllerBinding != null) {
                controllerBinding.serviceLayout.livePkingView.getContributionKeyboardView().setVisibility(View.VISIBLE);
            }

            if (isUseCard) {
                mViewBindPageOne.flHappyTimeLayout.setVisibility(View.VISIBLE);
                mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.VISIBLE);
            }

            LiveRoomStatusManager.getInstance().showLayout(roomStatusListeners);
            setPaidGuidanceVisible(View.VISIBLE);
            if (playingGroupLiveViewManager != null) {
                playingGroupLiveViewManager.onKeyBoardHide();
            }

            // Rebuilds the collapsed input hint from the current text or the current chat or
            // barrage mode.
            refreshChatInputHint();

            mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
            updateFunctionMoreDot();
        }
    }


    /**
     * Hides the SVGA and restores the static gift button, but only when the keyboard is not
     * active, so it never overlaps the input.
     */
    public final void hideGiftSvg() {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveGiftSvg.setVisibility(View.GONE);
            if (!KeyboardUtils.isKeyboardActive(getActivity())) {
                mViewBindPageOne.liveGiftView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Two seconds after being called, shows the gift guide bubble once: the first-show preference
     * must be set, money-to-beans conversion must be allowed, and cached beans data must exist.
     */
    public final void showGiftGuideBubble() {
        postDelaySafeRunOnUiThread(() -> {
            if (isAdded() && mViewBindPageOne != null) {
                if (LivePreferencesUtils.isLiveFirstShowGiftGuideBubble()) {
                    if (LiveUtil.canMoneyToBeansNeedShow()) {
                        LiveUtil.Companion companion = LiveUtil.Companion;
                        if (companion.getCacheBeansData() != null) {
                            // The bubble text is built from the cached experience value parsed as
                            // a long, defaulting to 0 when it is not a number.
                            long giftCost = StringUtils.StringToLong(companion.getCacheBeansData().getExperience(), 0L);
                            mViewBindPageOne.tvGiftGuide.setText(LiveUtil.getMoneyToBeansGuideText(giftCost));
                            mViewBindPageOne.bubbleGiftGuide.setVisibility(View.VISIBLE);
                            KtLiveUtilsKt.setSupperBubbleLayoutArrEndMargin(mViewBindPageOne.bubbleGiftGuide, 24);//移动箭头位置
                            // The breathing animation is kept in animatorSet so
                            // hideGiftGuideBubble and onDestroyView can cancel it.
                            animatorSet = LiveUtil.playGiftGuideBreathAnim(mViewBindPageOne.bubbleGiftGuide);
                        }
                    }
                }
            }
        }, 2000);
    }

    /**
     * Updates the fans layout that matches the room type. Paid only-fans rooms (is_pay_onlyfans 1)
     * use the pay layout: a member-count change only queries state, and otherwise data is set and
     * state is also queried when resuming.
     */
    public final void updateOnlyFansLayout(boolean isNumChange, boolean isResume) {
        if (mViewBinding != null) {
            LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
            if (liveRoomData != null) {
                if (LiveRoomInfoManager.getLiveRoomData().is_pay_onlyfans == 1) {
                    mViewBinding.livePayOnlyFansLayout.setFragment(this);
                    mViewBinding.livePayOnlyFansLayout.initView();
                    if (isNumChange) {
                        mViewBinding.livePayOnlyFansLayout.getCurrentState();
                    } else {
                        mViewBinding.livePayOnlyFansLayout.setData();
                        if (isResume) {
                            mViewBinding.livePayOnlyFansLayout.getCurrentState();
                        }
                    }
                } else {
                    // Other rooms show the only-fans layout with the current level unless
                    // anchor_fan_status is 4, the value addedFans writes after a successful join,
                    // in which case it is hidden.
                    if (liveRoomData.anchor_fan_status != 4) {
                        mViewBinding.liveOnlyFansLayout.setVisibility(View.VISIBLE);
                        mViewBinding.liveOnlyFansLayout.setFragment(this);
                        mViewBinding.liveOnlyFansLayout.onLevelProgressUpdate(liveLevel);
                    } else {
                        mViewBinding.liveOnlyFansLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Shows the end page for a failed entry by adding a PlayingOverFragment with relationship,
     * come code, session and anchor uid into the closed-layout container.
     */
    public final void showPlayingErrorOver(LiveEnterFailedReason errorReason, LiveChatStatistics chatStatistics) {
        PlayingOverFragment over = new PlayingOverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("relationship", relationship);
        bundle.putString("come_code", comeCode);
        bundle.putLong("sessionId", mSessionId);
        bundle.putLong("uid", LiveRoomInfoManager.getInstance().getUidLong());
        over.setArguments(bundle);
        over.setErrorReason(errorReason);
        over.setLiveChatStatistics(chatStatistics);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.live_closed_layout_id, over, "showPlayingErrorOver");
        // commitNowAllowingStateLoss applies the page at once and still works after the activity
        // saved its state, which can happen when the close arrives in the background.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Same as the error page but carries the close reason instead of an entry failure reason.
     */
    public final void showPlayingOver(LiveCloseReason reason, LiveChatStatistics chatStatistics) {
        PlayingOverFragment over = new PlayingOverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("relationship", relationship);
        bundle.putString("come_code", comeCode);
        bundle.putLong("sessionId", mSessionId);
        bundle.putLong("uid", LiveRoomInfoManager.getInstance().getUidLong());
        over.setArguments(bundle);
        over.setReason(reason);
        over.setLiveChatStatistics(chatStatistics);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.live_closed_layout_id, over, "showPlayingOver");
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * The text argument is not read. The guide shows once: the preference moves from 0 to 1 only
     * when the controller exists, so a call before inflation leaves it for later.
     */
    public final void showCoverListGuide(String text) {
        if (LivePreferencesUtils.getLiveCoverListGuide() == 0) {
            if (controllerBinding != null) {
                controllerBinding.coverListView.showGuide();
                LivePreferencesUtils.setLiveCoverListGuide(1);
            }
        }
    }

    private void resetKeyListener() {
        // Makes this fragment the activity's back and key handler again; hideNewGiftFragment calls
        // it because showing the gift panel hands key handling to the panel.
        if (getActivity() instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) getActivity()).setOnBackPressedListener(PlayingOnliveFragment.this);
            ((BaseFragmentActivity) getActivity()).setOnKeyListener(PlayingOnliveFragment.this);
        }
    }

    public final void hideViewInSecondPage(int id) {
        // Reads page two from mList, so it depends on page two having been added second.
        View view = mList.get(1);
        if (view != null) {
            View item = view.findViewById(id);
            if (item != null) {
                item.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Static getters that expose fields to anonymous callbacks and helper classes; each returns
     * the field as is, which may be null after onDestroy.
     */
    public static AbsLiveDataListManager getLiveDataListManager(PlayingOnliveFragment fragment) {
        return fragment.liveDataListManager;
    }


    public static Context getHostContext(PlayingOnliveFragment fragment) {
        return fragment.context;
    }


    public static String getCountryCode(PlayingOnliveFragment fragment) {
        return fragment.countryCode;
    }


    public static String getComeCode(PlayingOnliveFragment fragment) {
        return fragment.comeCode;
    }


    public static void setBarrageTotal(PlayingOnliveFragment fragment, int barrageTotal) {
        fragment.barrageTotal = barrageTotal;
    }


    public static void setBarrageLeft(PlayingOnliveFragment fragment, int barrageLeft) {
        fragment.barrageLeft = barrageLeft;
    }


    public static boolean isLastInList(PlayingOnliveFragment fragment) {
        return fragment.isLastInList;
    }


    public static boolean isFirstInList(PlayingOnliveFragment fragment) {
        return fragment.isFirstInList;
    }


    public static boolean isDanmakuInputActive(PlayingOnliveFragment fragment) {
        return fragment.isDanmakuInputActive;
    }


    public static boolean isDestroyed(PlayingOnliveFragment fragment) {
        return fragment.isDestroyed;
    }


    public static PlayingRTCManager getRtcManager(PlayingOnliveFragment fragment) {
        return fragment.rtcManager;
    }


    public static Dialog getDialog(PlayingOnliveFragment fragment) {
        return fragment.dialog;
    }


    public static LiveSelfFanClubUpLevelNoticeDialogFragment getFanClubUpLevelNoticeDialog(PlayingOnliveFragment fragment) {
        return fragment.fanClubUpLevelNoticeDialog;
    }


    public static LivePkInviteModel getPkInviteModel(PlayingOnliveFragment fragment) {
        return fragment.pkInviteModel;
    }


    public static PakGiftAnimationManager getPakGiftAnimationManager(PlayingOnliveFragment fragment) {
        return fragment.pakGiftAnimationManager;
    }


    public static FanClubUpLevelManagerImpl getFanClubUpLevelManager(PlayingOnliveFragment fragment) {
        return fragment.fanClubUpLevelManager;
    }


    private void showTopMarkCard(LiveMsgHitsRankingModel model) {
        if (mViewBindPageOne != null && mViewBindPageTwo != null) {
            // Only entries of type 1 are shown, and only on page one's top mark view.
            if (model.type == 1) {
                if (model.type == 1) {
                    mViewBindPageOne.topMarkView.show(model.top_card, this);
                }
            }
        }
    }

    /**
     * Walks the tree: every child ViewGroup gets requestLayout and is walked in turn, and every
     * leaf view is invalidated. onResume runs it one second after resuming on the controller root.
     */
    private void requestLayoutRecursively(ViewGroup viewGroup) {
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof ViewGroup) {
                    childAt.requestLayout();
                    requestLayoutRecursively((ViewGroup) childAt);
                } else {
                    childAt.invalidate();
                }
            }
        }
    }


    /**
     * Returns the same watcher instance that was added to the input, so the remove and add calls
     * in afterTextChanged affect that one registration.
     */
    public static TextWatcher getTextWatcher(PlayingOnliveFragment fragment) {
        return fragment.sendTextWatcher;
    }

    /**
     * Handles a live-house program ending: banners are rebuilt, PK stops, the group room is left
     * and group live stops, and both header rank views are released and hidden.
     */
    public final void handleLiveHouseStatus(LiveHouseStatusModel statusModel) {

        removeLeftTopViews();
        stopPK();
        goOutGroupLiveRoom();
        if (playingGroupLiveViewManager != null) {
            playingGroupLiveViewManager.stopGroupLive(false);
        }
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.releaseRankView();
            mViewBindPageOne.liveHeaderView.headerRankRoot.setVisibility(View.GONE);
        }
        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.releaseRankView();
            mViewBindPageTwo.liveHeaderView.headerRankRoot.setVisibility(View.GONE);
        }

        // The come code is passed as the third argument of refreshLiveHouseInfo under a local
        // named lid.
        String lid = comeCode;
        long sessionId = mSessionId;
        if (statusModel != null) {
            String liveHouseId = statusModel.getLive_house_id();

            if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                LiveUploadTimerManager.leaveLive(String.valueOf(LiveRoomInfoManager.getInstance().getLid()));
            }

            LiveMsgTools.leaveLiveChat(mSessionId);

            // After leaving the current live timer and chat for this session, LiveFloatManager
            // loads the house's next program using the house id from the status model.
            LiveFloatManager.getInstance().refreshLiveHouseInfo(sessionId, liveHouseId, lid);

        }
    }

    /**
     * Sends a follow for the anchor with the caller's handler; nothing happens when anchor info is
     * null.
     */
    public final void followAnchor(StringHttpResponseHandler handler) {
        LiveRoomUserModel anchorModel = LiveRoomInfoManager.getAnchorInfo();
        if (anchorModel != null) {
            String userId = UserInfo.getInstance().getUserId();
            MineHttpUtils.addUserFollow(handler, userId,
                    mSessionId, anchorModel.uid, null, getFragmentActive());
        }

    }

    /**
     * Hit-tests screen coordinates against the view's on-screen rectangle, edges included, and
     * clicks the view on a hit. Example: a view at (100, 200) sized 50 by 40 accepts x from 100 to
     * 150 and y from 200 to 240, so a tap at (150, 240) clicks it.
     */
    public final boolean performClickIfTouched(float x, float y, View view) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        int[] locations = new int[2];
        //获取控件在屏幕中的位置
        view.getLocationOnScreen(locations);
        int left = locations[0] + 0;
        int top = locations[1] - 0;
        int right = left + viewWidth + 0;
        int bottom = top + viewHeight - 0;
        if ((x >= left && x <= right) && (y >= top && y <= bottom)) {
            //点击了此控件
            view.performClick();
            return true;
        }
        return false;
    }

    /**
     * 关注主播，关注成功后更新关注按钮和消息列表
     */
    public final void followAnchorAndRefresh(String anchorUid) {
        // The response is posted to the house-follow bus for all listeners first; the header and
        // message list are updated only when the followed uid is this room's anchor.
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> user) {
                FollowUserModel model = user.getSingleData();
                UserRelationshipUtils.followSuccessHandle(model);
                LiveEventBus.get("LIVE_HOUSE_ANCHOR_FOLLOW", FollowUserModel.class).post(model);
                if (model.followed_users_info != null
                        && model.followed_users_info.uid != null) {
                    if (model.followed_users_info.uid.equals(LiveRoomInfoManager.getInstance().getUid())) {
                        // The relationship is taken from the first data entry and stored on both
                        // the fragment and the anchor model; an empty data list stops here without
                        // touching the buttons.
                        if (user.data != null && user.data.size() > 0) {
                            relationship = user.data.get(0).relationship;
                            LiveRoomUserModel anchorModel = LiveRoomInfoManager.getAnchorInfo();
                            if (anchorModel != null) {
                                anchorModel.relationship = relationship;
                            }
                        } else {
                            return;
                        }

                        // "1" and "3" play the follow button's exit animation on both pages; any
                        // other value makes the buttons visible again.
                        if ("1".equals(relationship) || "3".equals(relationship)) {
                            //已关注
                            if (mViewBindPageOne != null) {
                                mViewBindPageOne.liveHeaderView.setFollowBtnGoneAnim();
                            }
                            if (mViewBindPageTwo != null) {
                                mViewBindPageTwo.liveHeaderView.setFollowBtnGoneAnim();
                            }
                        } else {
                            //未关注，显示关注按钮
                            if (mViewBindPageOne != null) {
                                mViewBindPageOne.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                            }
                            if (mViewBindPageTwo != null) {
                                mViewBindPageTwo.liveHeaderView.setFollowAnchorBtnVisible(View.VISIBLE);
                            }
                        }


                        if (liveMsgManager != null && liveMsgManager.liveMsgContentAdapter != null) {
                            liveMsgManager.liveMsgContentAdapter.notifyDataSetChangedSafety();
                        }
                    }
                }
            }
        }, UserInfo.getInstance().getUserId(), mSessionId,
        anchorUid, null, getFragmentActive());
    }

    /**
     * 更新用户的等级
     */
    public final void updateLiveLevel(LiveLevel pramas) {

        // Stores the level and pushes it to the only-fans layout only while that layout is
        // showing.
        this.liveLevel = pramas;

        if (mViewBinding != null && mViewBinding.liveOnlyFansLayout.isShowing) {
            mViewBinding.liveOnlyFansLayout.onLevelProgressUpdate(pramas);
        }
    }

    // 被邀请者，显示"邀请您连麦"的弹窗
    public final void showConnectInviteDialog() {
        // Shows the "invited to connect" prompt and marks an invite as pending until the user
        // answers or dismisses it.
        groupLiveInviting = true;
        CommonAlertDialog.showDialogWithTwo(context, "", context.getString(com.bramevo.international.R.string.invited_you_connect), context.getString(com.bramevo.international.R.string.reject), context.getString(com.bramevo.international.R.string.accept), new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int which) {
                 if (getRtcManager(PlayingOnliveFragment.this) != null && !LiveRoomInfoManager.isAnchorInfoEmpty()) {
                     // Accepting applies to join with 1 and clears isRefuse; tracking sends the
                     // anchor uid, when numeric, and a country name unless the country code is
                     // empty or "local".
                     getRtcManager(PlayingOnliveFragment.this).applyJoinLive(mSessionId, 1);
                     isRefuse = false;

                     {
                         if (ResourceUtils.isLongString(LiveRoomInfoManager.getInstance().getUid())) {
                             ProtoLiveUtils.sendLiveConnectClick(mSessionId, Long.parseLong(LiveRoomInfoManager.getInstance().getUid()), (!TextUtils.isEmpty(getCountryCode(PlayingOnliveFragment.this)) && !getCountryCode(PlayingOnliveFragment.this).equals("local")) ? AreaUtils.getCountryName(getCountryCode(PlayingOnliveFragment.this)) : "", LiveRoomUtils.getLiveType(getComeCode(PlayingOnliveFragment.this)));
                         }

                     }

                 }
                 setGroupLiveInviting(PlayingOnliveFragment.this, false);

             }
         }, (dialog, which) -> {
            // Rejecting applies with 0 and sets isRefuse; every path, including dismissal, clears
            // groupLiveInviting.
            if (rtcManager != null) {
                rtcManager.applyJoinLive(mSessionId, 0);
                isRefuse = true;
            }
            groupLiveInviting = false;
        }, dialog -> groupLiveInviting = false, false, false);

    }



    /**
     * The more-button dot hides only when there is no task to collect (status other than 1) and
     * both red-point preference checks return true. Otherwise it shows, unless the keyboard is up.
     */
    public final void updateFunctionMoreDot() {

        boolean hasTask = LiveRoomInfoManager.getInstance().liveTaskReceiveStatus == 1;
        boolean settingRead = LivePreferencesUtils.getLiveAnimationSettingRed("LIVE_ANIMATION_SETTING_RED");
        boolean showRich = AudioPreferencesUtils.getVoiceRedPointShow("VOICE_LIVE_SHOW_RICH_INVISIBLE");

        if (!hasTask && settingRead && showRich) {
            if (mViewBindPageOne != null) {
                mViewBindPageOne.tvFunctionMoreDot.setVisibility(View.GONE);
            }
        } else {
            if (!isShowKeyboard) {
                if (mViewBindPageOne != null) {
                    mViewBindPageOne.tvFunctionMoreDot.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    /**
     * Safe to call when no PK countdown exists; an existing one is only cancelled and stays
     * referenced.
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 设置封面列表的房间消息回调
     */
    public final void setupCoverListCallback() {
        // Wires the cover-list view to this room: closing hides the remote window, finishing ends
        // this screen, the room id is the session id, and showing the list hides the gift panel
        // and the keyboard.
        if (controllerBinding != null) {

            controllerBinding.coverListView.setRoomMessageCallback(new LiveRoomCoverListView.RoomMessageCallback() {
                @Override
                public void closeCurrentLiveRoom() {
                    dismissRTCWindow();
                }

                @Override
                public void finishFragment() {
                    PlayingOnliveFragment.this.finish();
                }


                @Override
                public long getLiveId() {
                    return mSessionId;
                }

                @Override
                public void onCoverListShow() {
                    hideNewGiftFragment();
                    if (isShowKeyboard) {
                        closeKeyboard(PlayingOnliveFragment.this);
                    }
                }
            });
        }
    }

    /**
     * The drag layout ignores touches while this is true; the gift panel sets it so swiping inside
     * the panel does not change rooms.
     */
    public final void setDragLayoutCanNotTouch(boolean canNotTouch) {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.viewDragLayout.canNotTouch = canNotTouch;

    }


    /**
     * Loads free barrage counts into barrageTotal and barrageLeft; the input hint is rewritten
     * only while barrage mode is active.
     */
    public final void loadDanmuCount() {
        LiveHttpUtils.getDanmuCount(getFragmentActive(), new BluedUIHttpResponse<BluedEntity<FollowUserModel, LiveDanmuExtra>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity result) {
                setBarrageTotal(PlayingOnliveFragment.this, ((LiveDanmuExtra) result.extra).barrage_total);
                setBarrageLeft(PlayingOnliveFragment.this, ((LiveDanmuExtra) result.extra).barrage_left);
                if (isDanmakuInputActive(PlayingOnliveFragment.this)) {
                    refreshDanmuCount(PlayingOnliveFragment.this);
                }
            }
        });
    }

    /**
     * Back handling checks this first: an open cover list is closed and the back press is
     * consumed.
     */
    public final boolean hideCoverListIfShown() {
        if (controllerBinding != null && controllerBinding.coverListView.isShow) {
            controllerBinding.coverListView.showCoverList(false);
            return true;
        }
        return false;
    }


    public void addDanmaku(ChattingModel chattingModel) {
        if (liveMsgManager != null) {
            liveMsgManager.addDanmaku(getFragmentActive(), chattingModel);
        }
    }


    /**
     * When the upgrade is the current user's, the stored fans level and exp are updated, keeping
     * is_enable and is_member, and both fan buttons are hidden.
     */
    public void addFanClubUpLevelTast(FanClubUpLevelModel model, int level, int exp) {
        if (model == null || fanClubUpLevelManager == null) {
            return;
        }

        if (model.fans_id.equals(UserInfo.getInstance().getUserId()) && !LiveRoomInfoManager.isLiveRoomDataEmpty()) {
            {
                if (LiveRoomInfoManager.getLiveRoomData() != null) {
                    LiveRoomInfoManager.getLiveRoomData().setFansData(level, exp, LiveRoomInfoManager.getLiveRoomData().is_enable, LiveRoomInfoManager.getLiveRoomData().is_member);


                    if (mViewBindPageOne != null) {
                        mViewBindPageOne.liveHeaderView.showFanBtn(false);
                    }
                    if (mViewBindPageTwo != null) {
                        mViewBindPageTwo.liveHeaderView.showFanBtn(false);
                    }
                }
            }

        }

        // Only levels 6 and up are queued for the upgrade notice; the queue runs now when no
        // notice dialog exists or its dialog exists and is not showing.
        if (level >= 6) {
            fanClubUpLevelManager.addLastTask(model);
            if (fanClubUpLevelNoticeDialog == null || (fanClubUpLevelNoticeDialog.dialog != null && !fanClubUpLevelNoticeDialog.dialog.isShowing())) {
                fanClubUpLevelManager.run();
            }
        }
    }


    /**
     * Joins the anchor's fans club. onUIFinish always posts "ONLY_FANS_JOIN_END", so waiting views
     * finish even when the request fails.
     */
    public void addedFans() {
        LiveHttpUtils.updateFansInfo(LiveRoomInfoManager.getInstance().getUid() + "", 1, new BluedUIHttpResponse<BluedEntityA<LiveJoinFansModel>>(getFragmentActive()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                LiveEventBus.get("ONLY_FANS_JOIN_END", String.class).post("finish");
            }

            @Override
            public void onUIUpdate(BluedEntityA response) {
                // Only a response with code 200 applies the join: fans data becomes 1,
                // anchor_fan_status becomes 4, the joined dialog shows, the club refreshes, the
                // fans layout and buttons hide, and any delayed add-fans dialog closes.
                if (response != null && response.code == 200) {
                    if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {

                        LiveRoomData liveData = LiveRoomInfoManager.getLiveRoomData();
                        if (liveData != null) {
                            liveData.setFansData(1);
                            liveData.anchor_fan_status = 4;
                        }
                        PlayingDialogManager.getInstance().showJoinedFan(LiveRoomInfoManager.getInstance().getUid(), LiveRoomInfoManager.getAnchorInfo().name, null);

                        LiveEventBus.get("live_fan_club_refresh", String.class).post("refresh");

                        if (mViewBinding != null) {
                            mViewBinding.liveOnlyFansLayout.setVisibility(View.GONE);
                        }
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.liveHeaderView.showFanBtn(false);
                        }
                        if (mViewBindPageTwo != null) {
                            mViewBindPageTwo.liveHeaderView.showFanBtn(false);
                        }

                        PlayingDialogManager.getInstance().closeDelayDialog(LiveNoticeAddFansDialogFragment.class);
                    }
                }
            }
        }, getFragmentActive());
    }


    /**
     * Shows the group-live join dialog for an application id and tracks each choice. Closing
     * declines with 1, joining accepts with 1, joining without video accepts with 2, and a timeout
     * declines with 3 and shows the expired toast.
     */
    public void alertGroupLiveInvite(int apply_id) {
        groupLiveInviting = true;
        groupLiveJoinRoomDialog = PlayingGroupLiveJoinRoomDialog.show(apply_id, getChildFragmentManager(), new PlayingGroupLiveJoinRoomDialog.OnDialogStateChangeListener() {
            @Override
            public void onCloseClick() {
                if (getRtcManager(PlayingOnliveFragment.this) != null) {
                    getRtcManager(PlayingOnliveFragment.this).disAgreeJoinGroupLive(getFragmentActive(), mSessionId, 1);
                }
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId,
                            StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0),
                            LiveProtos.Event.MORE_LIVE_USER_UP_CANCEL_CLICK);
                }
            }

            @Override
            public void onJoinClick() {
                if (getRtcManager(PlayingOnliveFragment.this) != null) {
                    getRtcManager(PlayingOnliveFragment.this).agreeJoinGroupLive(getFragmentActive(), mSessionId, 1);
                }
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId,
                            StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0),
                            LiveProtos.Event.MORE_LIVE_USER_UP_NOW_CLICK);
                }
            }

            @Override
            public void onJoinNoVideoClick() {
                if (getRtcManager(PlayingOnliveFragment.this) != null) {
                    getRtcManager(PlayingOnliveFragment.this).agreeJoinGroupLive(getFragmentActive(), mSessionId, 2);
                }
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId,
                            StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0),
                            LiveProtos.Event.MORE_LIVE_USER_UP_NO_VIEW_CLICK);
                }
            }

            @Override
            public void onTimeOut() {
                if (getRtcManager(PlayingOnliveFragment.this) != null) {
                    getRtcManager(PlayingOnliveFragment.this).disAgreeJoinGroupLive(getFragmentActive(), mSessionId, 3);
                }
                if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId,
                            StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0),
                            LiveProtos.Event.MORE_LIVE_USER_UP_TIMEOUT);
                }
                ToastManager.showToast(R.string.bd_live_party_toast_party_expired);
            }

            @Override
            public void onDismiss() {
                // Dismissing the dialog in any way clears the groupLiveInviting flag.
                setGroupLiveInviting(PlayingOnliveFragment.this, false);
            }
        }, LiveRoomInfoManager.isAnchorInfoEmpty() ? "" : LiveRoomInfoManager.getAnchorInfo().avatar);
    }


    public void dealFamilyAssembleIcon() {
        if (mViewBindPageOne == null) {
            return;
        }
        // The entry shows only when family_assemble_show is non-zero and a view state exists;
        // otherwise it is hidden.
        if (LiveRoomInfoManager.getInstance().family_assemble_show != 0 && LiveRoomInfoManager.getInstance().family_assemble_view_state != null) {
            mViewBindPageOne.familyAssembleView.setVisibility(View.VISIBLE);
            // Status 1 and any unmatched status show the summoning text; status 2 formats the
            // arrived count and status 3 the summoned count into the string.
            String familySummonState = ResourceUtils.getString(R.string.bd_group_family_summoning);
            if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getStatus() == 1) {
                familySummonState = ResourceUtils.getString(R.string.bd_group_family_summoning);
            } else if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getStatus() == 2) {
                familySummonState = String.format(ResourceUtils.getString(R.string.bd_group_family_arrived_count), LiveRoomInfoManager.getInstance().family_assemble_view_state.getResponse_count());

            } else if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getStatus() == 3) {
                familySummonState = String.format(ResourceUtils.getString(R.string.bd_group_family_summon_count), LiveRoomInfoManager.getInstance().family_assemble_view_state.getCount());
            }
            mViewBindPageOne.tvFamilyTips.setText(familySummonState);
            mViewBindPageOne.tvFamilyTitle.setText(LiveRoomInfoManager.getInstance().family_assemble_view_state.getCustom_name());
            // A new click listener is set on every call. It opens the list when more than one
            // summon exists, otherwise the detail page with openFromDetail 1; openFrom is reset to
            // 0 first.
            mViewBindPageOne.familyAssembleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (LiveRoomInfoManager.getInstance().family_assemble_view_state == null) {
                        return;
                    }
                    LiveRoomInfoManager.getInstance().family_assemble_view_state.setOpenFrom(0);
                    if (LiveRoomInfoManager.getInstance().family_assemble_view_state.getCount() > 1) {
                        FamilyAssembleListFragment.show(getChildFragmentManager(), LiveRoomInfoManager.getInstance().family_assemble_view_state);
                    } else {
                        LiveRoomInfoManager.getInstance().family_assemble_view_state.setOpenFromDetail(1);
                        FamilyAssembleDetailFragment.show(getChildFragmentManager(), LiveRoomInfoManager.getInstance().family_assemble_view_state);
                    }
                }
            });
            // Each call that shows the entry also sends one show-tracking event.
            pushFamilyRallyEntranceShow();
        } else {
            mViewBindPageOne.familyAssembleView.setVisibility(View.GONE);
        }
    }


    public void animEntranceEffect(EntranceData entranceData, int deliverType) {
        postSafeRunOnUiThread(() -> {
            // For deliverType 0, when invisible privilege 7 is on, the effect is tagged with the
            // viewer's own uid as invisibleUid; a non-numeric uid becomes 0.
            if (deliverType == 0) {
                String uid = UserInfo.getInstance().getUserId();
                long iUserid = ResourceUtils.isLongString(uid) ? Long.parseLong(uid) : 0;
                if (LivePreferencesUtils.getInvisiblePrivilege(7)) {

                    entranceData.invisibleUid = iUserid;
                }
            }

            // The same entrance data is queued on both pages' managers, so the effect appears on
            // whichever page is visible.
            if (entranceEffectManager != null) {

                entranceEffectManager.addEntranceEffect(getFragmentActive(), entranceData);
            }
            if (entranceEffectManagerPageTwo != null) {

                entranceEffectManagerPageTwo.addEntranceEffect(getFragmentActive(), entranceData);
            }

        });
    }


    /**
     * Cancels the breathing animation, hides the bubble and records it as shown so
     * showGiftGuideBubble skips it from then on.
     */
    public final void hideGiftGuideBubble() {
        if (mViewBindPageOne == null) {
            return;
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        mViewBindPageOne.bubbleGiftGuide.setVisibility(View.GONE);
        LivePreferencesUtils.hideLiveFirstShowGiftGuideBubble();
    }


    /**
     * Refreshes the only-fans layout as a count change and updates the viewer count from the
     * message's "extra" map.
     */
    public void changeOnlyFans(ChattingModel chattingModel) {
        try {
            LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
            if (liveRoomData != null && liveRoomData.is_onlyfans_live == 1) {
                updateOnlyFansLayout(true, false);

            }
            // A message without "extra" returns after the layout refresh; any exception from a
            // missing map or bad JSON is swallowed.
            Map<String, Object> extra = chattingModel.msgMapExtra;
            if (!extra.containsKey("extra")) {
                return;
            }

            // The extra map is converted to JSON and read back with Gson to build the typed
            // LiveOnlyFansModel.
            String extraString = AppInfo.getGson().toJson(MsgPackHelper.getMapValue(extra, "extra"));
            LiveOnlyFansModel liveOnlyFansModel = AppInfo.getGson().fromJson(extraString, new TypeToken<LiveOnlyFansModel>() {
            }.getType());

            LiveIMDispatchManager.getInstance().getViewerListManager().onUpdateCount(liveOnlyFansModel.fans_count);

        } catch (Exception ignored) {
        }

    }


    /**
     * Switches the layout to PK mode: the video box becomes full width with height 1.5 times half
     * the screen width, placed 135 dp from the top with a vertical gradient behind it.
     */
    public void changeRemoteWindow() {
        if (getContext() != null && getFragmentActive().isActive()) {
            // Despite its name this is in pixels: a 1080-pixel-wide portrait screen gives 540, so
            // the video box is 810 pixels high.
            int heightDp = AppInfo.screenWidthForPortrait / 2;
            if (mViewBinding != null) {
                ShapeModel shapeModel = new ShapeModel();
                shapeModel.startColorResId = R.color.live_pk_bg_start;
                shapeModel.startColor = getResources().getColor(R.color.live_pk_bg_start);
                shapeModel.endColorResId = R.color.live_pk_bg_end;
                shapeModel.endColor = getResources().getColor(R.color.live_pk_bg_end);
                shapeModel.gradientAngle = 270;
                mViewBinding.shapeLayout.setShapeModel(shapeModel);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mViewBinding.surfaceRoot.getLayoutParams();
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = (int) (1.5f * heightDp);
                params.topMargin = UiUtils.dip2px(getContext(), 135);
                mViewBinding.surfaceRoot.setLayoutParams(params);

            }

            if (controllerBinding != null) {
                controllerBinding.outUserBBtn.setVisibility(View.GONE);
                controllerBinding.remoteNameB.setVisibility(View.GONE);
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) controllerBinding.llProtectiveCover.getLayoutParams();
                params1.height = (int) (1.5f * heightDp);
                params1.topMargin =UiUtils.dip2px(getContext(), 135);
                params1.gravity = Gravity.TOP;
                controllerBinding.llProtectiveCover.setLayoutParams(params1);
                FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) controllerBinding.serviceLayout.ivPkHeler.getLayoutParams();
                // The PK helper sits 170 dp below the video box's height, and the message list is
                // moved 187 dp below it, so neither overlaps the split video.
                p.topMargin = (int) (1.5f * heightDp + UiUtils.dip2px(context, 170));
                controllerBinding.serviceLayout.ivPkHeler.setLayoutParams(p);
            }

            float translationY = (int) (1.5f * heightDp + UiUtils.dip2px(context, 187));

            if (liveMsgManager != null) {
                liveMsgManager.changeLiveMsgLayout(translationY);
            }
        }
    }



    public void dismissRTCLoading() {
        if (controllerBinding != null) {
            controllerBinding.remoteLoadingViewB.setVisibility(View.GONE);
        }
    }





    /**
     * Ends group-live connection on the UI thread: the float player is shown and restarted, and
     * RTC mode is cleared on the fragment and the drag layout.
     */
    public void closeGroupLiveConnectionMode() {
        postSafeRunOnUiThread(() -> {
            if (LiveFloatManager.getInstance().mPlayView != null) {
                LiveFloatManager.getInstance().mPlayView.setVisibility(View.VISIBLE);
            }
            LiveFloatManager.getInstance().start();
            isRTCModel = false;
            if (mViewBinding != null){
                mViewBinding.viewDragLayout.setRTCModel(isRTCModel);
            }
        });
    }



    /**
     * INVISIBLE keeps the remote window's space, so showRTCWindow brings it back without a layout
     * jump.
     */
    public void dismissRTCWindow() {
        postSafeRunOnUiThread(() -> {
            if (controllerBinding != null) {
                controllerBinding.RemoteWindowB.setVisibility(View.INVISIBLE);
                controllerBinding.RemoteGLSurfaceViewB.setVisibility(View.INVISIBLE);
            }
        });


    }



    /**
     * Ends a one-to-one connection: the camera preview hides, the float player shows and restarts,
     * the remote window hides, and RTC mode is cleared so swiping between rooms works again.
     */
    public void closeConnectionMode() {
        postSafeRunOnUiThread(() -> {
            if (mViewBinding == null) {
                return;
            }
            mViewBinding.cameraPreviewSurfaceView.setVisibility(View.INVISIBLE);
            LiveFloatManager.getInstance().mPlayView.setVisibility(View.VISIBLE);
            LiveFloatManager.getInstance().start();
            dismissRTCWindow();
            isRTCModel = false;
            mViewBinding.viewDragLayout.setRTCModel(isRTCModel);
        });
    }



    public void dismissFirstCharge() {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.popFirstChargeLayout.getRoot().setVisibility(View.GONE);
        }
        // Stores false in the first-charge preference after hiding the popup.
        LivePreferencesUtils.putFirstCharge(false);
    }



    /**
     * Run when the keyboard shows: hides header, gift, actions, PK helper, contribution view,
     * happy-time badge, status layouts, more button and paid guidance so the input has room.
     */
    public final void hideOverlayViews() {
        if(mViewBindPageOne == null || mViewBindPageTwo == null){
            return;
        }
        mViewBindPageOne.liveHeaderView.setVisibility(View.GONE);
        mViewBindPageOne.liveGiftParent.setVisibility(View.GONE);
        mViewBindPageOne.liveGiftView.setVisibility(View.GONE);

        mViewBindPageTwo.liveHeaderView.setVisibility(View.GONE);
        // Page two's gift parent is set INVISIBLE, not GONE, matching setBottomLayoutVisible, so
        // page two keeps its layout.
        mViewBindPageTwo.liveGiftParent.setVisibility(View.INVISIBLE);

        mViewBindPageOne.actionsLayout.setVisibility(View.GONE);
        // The action web view is hidden as INVISIBLE only when visible, which is the state
        // showHeaderAndGiftViews looks for when restoring it.
        if (mViewBindPageOne.actionWebView.getVisibility() == View.VISIBLE) {
            mViewBindPageOne.actionWebView.setVisibility(View.INVISIBLE);
        }
        hidePkingHelper();

        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.getContributionKeyboardView().setVisibility(View.GONE);
        }

        if (isUseCard) {
            mViewBindPageOne.flHappyTimeLayout.setVisibility(View.GONE);
            mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.GONE);
        }
        LiveRoomStatusManager.getInstance().hideLayout(roomStatusListeners);
        mViewBindPageOne.functionMoreView.setVisibility(View.GONE);
        setPaidGuidanceVisible(View.INVISIBLE);

        if( playingGroupLiveViewManager != null) {
            playingGroupLiveViewManager.onKeyBoardShowing();
        }

        mViewBindPageOne.tvFunctionMoreDot.setVisibility(View.GONE);
    }


    public final void hideSoftInput() {
        Context context = getContext();
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive()) {
                if (controllerBinding != null) {
                    // Uses the controller root's window token; before the controller is inflated
                    // nothing is hidden.
                    imm.hideSoftInputFromWindow(controllerBinding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }


    public boolean checkIfNeedShowNotOutTips() {
        // selfState 2 is the state showExitLiveClose handles as the viewer being on the mic; then
        // leaving is blocked and the out-tips dialog shows instead.
        if( playingGroupLiveViewManager != null && playingGroupLiveViewManager.selfState == 2) {
            playingGroupLiveViewManager.showOutTipsDialog(false);
            return true;
        }
        return false;
    }

    /**
     * Shrinks the room into the float window and finishes; returns false without leaving when the
     * mic state blocks it.
     */
    public boolean exitPlayingAndShowFloat() {
        if (!checkIfNeedShowNotOutTips()) {
            LiveFloatManager.getInstance().displayFloatView();
            finish();
            return true;
        }
        return false;
    }

    /**
     * Clears pending gift animations and destroys RTC before finishing the host activity; it ends
     * the activity, not just this fragment.
     */
    @Override
    public void finish() {
        if (liveMsgManager != null) {
            liveMsgManager.clearGiftTask();
        }

        if (rtcManager != null) {
            rtcManager.onDestroy();
        }

        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    //初始化UI
    public final void initLiveViews2() {
        // Sets up page one's control bar. The hide-keyboard tap target closes the soft input.
        mViewBindPageOne.liveMsgMainRoot.hideKeyboard.setOnClickListener(v -> hideSoftInput());

        //进入直播间开关气泡是否显示
        if (LivePreferencesUtils.getLiveEntranceBubbleShow() || !LiveRoomInfoManager.isLiveHouse()) {
            // The entrance bubble shows once and only in live-house rooms; showing it sets the
            // preference so later rooms skip it.
            mViewBindPageOne.bubbleEntrance.setVisibility(View.GONE);
        } else {
            mViewBindPageOne.bubbleEntrance.setVisibility(View.VISIBLE);
            LivePreferencesUtils.setLiveEntranceBubbleShow(true);
        }

        // The action web view is initialized in an idle task so page setup does not wait on it.
        postIdleTask(new Runnable() {
            @Override
            public void run() {
                mViewBindPageOne.actionWebView.initView(PlayingOnliveFragment.this);
            }
        });
        if (liveMsgManager != null) {
            liveMsgManager.reInitView(mViewBindPageOne.getRoot());
        }

        // Page one's views register as status listeners in setup order: appointment, header start,
        // then header end.
        roomStatusListeners.add(mViewBindPageOne.appointmentView);

        // 设置EditText 软键盘监听，用来处理礼物皮肤和键盘的切换
        setSoftInputChangedListener(height -> {
                    // keyboardView stands in for the keyboard: its height is set to the reported
                    // keyboard height so the content above moves up. A height above 0 maps to -3
                    // (shown) and 0 maps to -2 (hidden) for onKeyboardChanged.
                    mViewBindPageOne.keyboardView.setVisibility(View.VISIBLE);

                    //keyboardView伪装成键盘
                    ViewGroup.LayoutParams layoutParams = mViewBindPageOne.keyboardView.getLayoutParams();
                    layoutParams.height = height;
                    mViewBindPageOne.keyboardView.setLayoutParams(layoutParams);
                    mViewBindPageOne.keyboardView.getHeight();

                    //底部隐藏布局显示切换
                    onKeyboardChanged(height > 0 ? -3 : -2);
                }
        );

        // Watermark shows for live types 0 and 2 only.
        if (mLiveType == 0 || mLiveType == 2) {
            mViewBindPageOne.liveHeaderView.setWaterMarkViewVisible(View.VISIBLE);
        }
        mViewBindPageOne.liveHeaderView.showAndHideAppointment();
        mViewBindPageOne.liveHeaderView.setAllOnClick(this);

        mViewBindPageOne.liveHeaderView.setOnRankClickListener(this::showHotRankDialog);
        mViewBindPageOne.liveHeaderView.setOnItemFollowListener(new LiveHouseProgramListDialog.OnItemFollowClickListener() {
            @Override
            public void onFollowCancel() {
                // Cancelling a follow from the program list sets the relationship to "0" and shows
                // both follow buttons.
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
                PlayingOnliveFragment.invokeFollowAnchorAndRefresh(PlayingOnliveFragment.this, "" + model.getUid());
            }
        });

        // The header start controller gets page one's box views and the controller's box and open
        // animation; without a controller this step is skipped.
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
        mViewBindPageOne.includeEditLayout.liveMsgSendHintText.requestFocus();

        mViewBindPageOne.inputLayout.setOnClickListener(this);
        mViewBindPageOne.rtcUserInfoLayout.setOnClickListener(this);

        mViewBindPageOne.flGuidance.setOnClickListener(this);
        mViewBindPageOne.flSparking.setOnClickListener(this);

        // Once page one's gift parent is laid out, both pages' gift button positions are measured
        // for the map animation and the listener removes itself, so this runs once.
        mViewBindPageOne.liveGiftParent
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (controllerBinding != null) {
                            float[] one = controllerBinding.serviceLayout.mapView.getAnimatorNumber(mViewBindPageOne.liveGiftParent);
                            float[] two = controllerBinding.serviceLayout.mapView.getAnimatorNumber(mViewBindPageTwo.liveGiftParent);
                            PlayingOnliveFragment.setMapAnimatorNumbers(PlayingOnliveFragment.this, new float[][]{
                                    one, two
                            });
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

        // Loads the activity entry kept in LiveFloatManager, so a room reopened from the float
        // window shows the same action page.
        initActionRank(LiveFloatManager.getInstance().getActionModel());

        if (LiveRoomInfoManager.getLiveRoomData() != null){
            List<LiveMsgHitsRankingModel> list = LiveRoomInfoManager.getLiveRoomData().rankingModel;
            if (list != null){
                for (LiveMsgHitsRankingModel item : list){
                    if (item.type == 1){
                        // Timer values are milliseconds and the card takes seconds: 45500 ms gives
                        // 45. The marking timer is applied after the task timer, so when both are
                        // above 0 the marking value wins.
                        int time = LiveEventTimer.get("LIVE_TOP_MARK_TASK" + mSessionId).getTime() / 1000;
                        int marking_time = LiveEventTimer.get("LIVE_TOP_MARKING" + mSessionId).getTime() / 1000;
                        if (time > 0 && item.top_card != null) {
                            item.top_card.setCount_down(time);
                        }
                        if (marking_time > 0 && item.top_card != null) {
                            item.top_card.setCount_down(marking_time);
                        }
                    }
                }
            }

            // Shows up to the first two ranking cards after their countdowns are restored.
            refreshHitsRanking(list);

            if (LiveRoomInfoManager.getLiveRoomData().gameModels != null && !LiveRoomInfoManager.getLiveRoomData().gameModels.isEmpty()){
                // Every game model gets the remaining blind-box countdown in seconds, so all show
                // the same time.
                int countDown = LiveEventTimer.get("LIVE_BLIND_BOX_SPARKING").getTime() / 1000;
                for (LiveGameModel model : LiveRoomInfoManager.getLiveRoomData().gameModels){
                    model.setCountdown(countDown);
                }
            }

            showHeaderFanClub();

            updateAnchorSeatCover(LiveRoomInfoManager.getLiveRoomData());
        }

        // Restores the only-fans state and reloads barrage counts.
        refreshRoomViews();

        // The more-button PAG guide is scheduled last, once the page is set up.
        showMoreBtnPagGuide();
    }


    /**
     * Fetches the join-fans gift and, when it has data, runs the payment check for it.
     */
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
                    PlayingOnliveFragment.invokeCheckJoinFanGiftPay(PlayingOnliveFragment.this, giftModel);
                }
            }
        }, getFragmentActive());
    }


    public int getLiveState() {
        return mLiveState;
    }

    /**
     * Returns the tracking label for the room's current mode; later checks override earlier ones.
     * A box status from 0 to 7 gives "box_countdown" for 3 or 4 and "box_doing" otherwise; group
     * live gives "more"; a PK gives "pk". Example: box status 3 during a PK returns "pk"; no mode
     * returns "".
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
        // Only leaves when connected; a plain viewer has no group room to leave.
        if (rtcManager != null && isRTCModel) {
            rtcManager.goOutGroupLiveRoom();
        }
    }

    public void goToOtherLive(LiveRoomData liveData) {
        // A null room or lid 0 is ignored.
        if (liveData == null || liveData.lid == 0) {
            return;
        }

        dismissRTCWindow();

        // Opens the other room through the activity-based show and then finishes this screen.
        show(context, liveData);
        finish();
    }

    /**
     * Page two is a reduced copy of page one: chat input, message lists, more button, guidance,
     * header end, appointment and horn are hidden on it. These lookups go through mList, so they
     * run before the binding null check.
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

        // Page two uses the simple header configuration and adds only its header start view as a
        // status listener.
        startViewMsg.setConfigSimpleView(mViewBindPageTwo.headerStartView, mViewBindPageTwo.boxTargetView);

        roomStatusListeners.add(mViewBindPageTwo.headerStartView);

        mViewBindPageTwo.liveGiftParent.setOnClickListener(this);
        mViewBindPageTwo.liveGiftView.setOnClickListener(this);
        mViewBindPageTwo.liveHeaderView.setAllOnClick(this);
        mViewBindPageTwo.liveHeaderView.setOnRankClickListener(this::showHotRankDialog);
        createSimpleBoxAndTaskView();
    }

    /**
     * Hides the gift panel without removing it, so the next open reuses the same fragment. The
     * preset tab is cleared, key handling returns to this fragment, and room swiping is
     * re-enabled.
     */
    public void hideNewGiftFragment() {
        if (controllerBinding != null) {
            controllerBinding.liveGiftStubId.setVisibility(View.GONE);
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        // The transaction is committed only when a panel exists.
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


    /**
     * Loads the activity entry link into page one's action web view; a null model or missing page
     * does nothing.
     */
    public void initActionRank(LiveActionsModel actionModel) {
        if (this.mViewBindPageOne == null || actionModel == null) {
            return;
        }

        mViewBindPageOne.actionWebView.loadWebView(actionModel.activity_entry_link);
    }

    /**
     * Releases any previous message manager, including its chat listener for this session, before
     * creating a new one for the current live type, so a re-init does not leave two listeners on
     * the same chat.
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
     * An is_onlyfans_live of -1 skips everything. A value of 1 builds the layout, and an
     * anchor_fan_status of 4 also sends the only-fans enter tracking.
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

    /** The room's own views once the page is built: the only-fans cover state. */
    private void initLiveRoomViews() {
        initOnlyFans();
    }

    /** After the room data refreshes: the only-fans cover comes back and the danmu count reloads. */
    private void refreshRoomViews() {
        recoverOnlyFans();
        loadDanmuCount();
    }

    /**
     * True during the PK and its result stage; the preparing stage (1) does not count.
     */
    public boolean isPKing() {
        return getLiveState() == 2
                || getLiveState() == 3;
    }

    /**
     * Builds a minimal room from the invite (lid, "popular" come code, uid, name, avatar, play
     * url), opens it, closes the float window and finishes this screen.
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
        // The rule page opens with gravity=4 appended: a URL without "?" gets "?gravity=4", one
        // that already has a query gets "&gravity=4".
        String url = H5Url.get(15);
        String param = url.contains("?") ? "&" : "?";
        url = url + param + "gravity=" + 4;
        PlayingDialogManager.getInstance().showWebViewDialog(url);
    }

    /**
     * Opens a full-size web popup over the controller and disables room swiping; onDismissListener
     * turns swiping back on after the popup closes.
     */
    public final void showCenterWebView(String url) {
        Context activity = getContext();
        if (activity == null) {
            return;
        }

        // On Android O and later, the missing-WebView case is detected up front; older versions
        // catch the InflateException raised when the view cannot be created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (WebView.getCurrentWebViewPackage() == null) {
                ToastManager.showToast("Please download 'Android System WebView' from App Store.");
                return;
            }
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

//PK礼物动画

    public final boolean playPakGiftAnimation(LivePkGiftModel giftModel) {
        // Mode 1 plays the PK gift through the pak animation manager and returns true, so
        // setMapVisible skips its type switch; any other mode returns false.
        if (giftModel.new_show_mode == 1) {
            PakGiftAnimationModel pakGiftAnimationModel = new PakGiftAnimationModel();
            pakGiftAnimationModel.gift_pic = (giftModel.pic_url);
            pakGiftAnimationModel.gift_count = (giftModel.count);
            pakGiftAnimationManager.startPakAnimation(pakGiftAnimationModel);
            return true;
        }
        return false;
    }


    /**
     * Wires the controller layer after it is inflated and then builds both ViewPager pages and the
     * managers; the order below matters because later steps read bindings set earlier.
     */
    public final void initControllerViews() {
        if (null == controllerBinding) {
            return;
        }
        playingGroupLiveViewManager.setGroupLiveCoverRoot(controllerBinding.frGroupLive);
        fullEntranceEffectManager = new FullEntranceEffectManager(this, controllerBinding.serviceLayout.fullEntranceEffectContainer);

        // 小卡牌
        controllerBinding.serviceLayout.ivPkHeler.setOnClickListener(this);

        controllerBinding.outUserABtn.setOnClickListener(this);
        controllerBinding.outUserBBtn.setOnClickListener(this);

        // pk view margin top
        int width = AppInfo.screenWidthForPortrait;
        // The PK view top margin is 1.5 times half the screen width plus 135 dp, the same figures
        // changeRemoteWindow uses for the video box, so the PK bar sits right below the video.
        int height = width / 2;
        if (getContext() != null) {
            controllerBinding.serviceLayout.livePkingView.changeTopMargin((int) (height * 1.5f + UiUtils.dip2px(getContext(), 135)));
        }
        controllerBinding.serviceLayout.livePkingView.setRecoding(false);
        // Treasure states 1 and 3 open the box details with the coin figures; state 2 opens the
        // gift-collect dialog; other states do nothing.
        controllerBinding.serviceLayout.livePkingView.setOnTreasureClickListener((v, openedBoxOneCoin, openBoxNeedCoin, rewardSize) -> {
            switch (v) {
                case 1:
                case 3: {
                    PkBoxDetailsDialog.show(getContext(), getChildFragmentManager(), (int) openedBoxOneCoin, (int) openBoxNeedCoin, rewardSize);
                }
                break;
                case 2: {
                    // 领取礼物
                    PkBoxGetGiftDialog.show(getContext(), getChildFragmentManager(), mSessionId + "", new PkBoxGetGiftDialog.GetGiftAdapter(new WeakReference<>(this), getFragmentActive(), new PkBoxListener(this)));
                }
                break;
            }
        });

        // A thief card only affects covers during preparation or the PK (states 1 and 2);
        // protect_last_event 2 breaks the cover, anything else adds a crack.
        controllerBinding.serviceLayout.livePkingView.setOnThiefCardAnimationEnd((liveThiefCardModel, protectiveCoverView) -> {
            if (liveThiefCardModel == null || protectiveCoverView == null) {
                return;
            }
            if (getLiveState() != 1 && getLiveState() != 2) {
                return;
            }
            if (liveThiefCardModel.protect_last_event == 2) {
                protectiveCoverView.brokenProtectiveCover(liveThiefCardModel);
            } else {
                protectiveCoverView.setCrackCount(liveThiefCardModel);
            }
        });
        // 连胜 赢
        controllerBinding.llWinningStreakLeft.setOnClickListener(this);
        // 连胜 输
        controllerBinding.llWinningStreakRight.setOnClickListener(this);

        controllerBinding.liveTemporarilyPartCountdown.setIsRecording(mSessionId, false);
        controllerBinding.liveTemporarilyPartCountdown.initImage(getFragmentActive());
        controllerBinding.leftProtectionCoverView.setRequestHost(getFragmentActive());
        controllerBinding.rightProtectionCoverView.setRequestHost(getFragmentActive());

        // Each cover view gets its broken, light and countdown views; both share one end callback
        // that starts the next queued thief card animation.
        controllerBinding.leftProtectionCoverView.setBrokenView(controllerBinding.leftBrokenProtectiveCover);
        controllerBinding.rightProtectionCoverView.setBrokenView(controllerBinding.rightBrokenProtectiveCover);
        controllerBinding.leftProtectionCoverView.setLightView(controllerBinding.leftProtectiveCoverLight);
        controllerBinding.rightProtectionCoverView.setLightView(controllerBinding.rightProtectiveCoverLight);
        controllerBinding.leftProtectionCoverView.setCountDowViews(controllerBinding.flProtectiveCoverCountLeft, controllerBinding.llProtectiveCoverCountLeft, controllerBinding.tvProtectiveCoverCountLeft, controllerBinding.tvProtectiveCoverTimeLeft, controllerBinding.ivProtectiveCoverLeft);
        controllerBinding.rightProtectionCoverView.setCountDowViews(controllerBinding.flProtectiveCoverCountRight, controllerBinding.llProtectiveCoverCountRight, controllerBinding.tvProtectiveCoverCountRight, controllerBinding.tvProtectiveCoverTimeRight, controllerBinding.ivProtectiveCoverRight);

        ProtectionCoverView.OnAnimatorEnd onAnimatorEnd = () -> {
            if (controllerBinding != null) {
                controllerBinding.serviceLayout.livePkingView.startThiefCardAnim(controllerBinding.liveGiftStubId);
            }

        };
        controllerBinding.leftProtectionCoverView.setOnAnimatorEnd(onAnimatorEnd);
        controllerBinding.rightProtectionCoverView.setOnAnimatorEnd(onAnimatorEnd);
        controllerBinding.serviceLayout.livePkingView.setLeftProtectionCoverView(controllerBinding.leftProtectionCoverView);
        controllerBinding.serviceLayout.livePkingView.setRightProtectionCoverView(controllerBinding.rightProtectionCoverView);

        // Top padding equal to the status bar keeps the pages' content below it.
        controllerBinding.serviceLayout.viewPager.setPadding(0, StatusBarHelper.getStatusBarHeight(getContext()), 0, 0);

        controllerBinding.serviceLayout.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Page changes move the map, box and pak animations' targets to the gift button of the
            // page now showing.
            @Override
            public void onPageSelected(int position) {
                if (null != controllerBinding) {
                    controllerBinding.serviceLayout.mapView.setTargetPosition(position);
                    controllerBinding.serviceLayout.boxView.setTargetPosition(position);
                }

                if (getPakGiftAnimationManager(PlayingOnliveFragment.this) != null) {
                    getPakGiftAnimationManager(PlayingOnliveFragment.this).updateView(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The ViewPager covers the screen and receives the touches, so single taps are hit-tested
        // by screen bounds against the views underneath and clicked by hand, in priority order.
        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                LogUtils.d("onSingleTapUp");
                // 键盘显示中
                if (isShowKeyboard) {
                    // While the keyboard is up, a tap only hides it and nothing below is clicked.
                    handleKeyboardTap(PlayingOnliveFragment.this);
                    return super.onSingleTapUp(ev);
                }
                float x = ev.getX();
                float y = ev.getY();
                View headerStartView = mViewBindPageOne.headerStartView.getScaleView();
                if (headerStartView != null) {
                    int width = headerStartView.getWidth();
                    int height = headerStartView.getHeight();
                    int[] location = new int[2];
                    headerStartView.getLocationOnScreen(location);
                    int startX = location[0];
                    int startY = location[1];
                    if ((x >= startX && x <= startX + width) && (y >= startY && y <= startY + height)) {
                        headerStartView.performClick();
                        return super.onSingleTapUp(ev);
                    }
                }
                View headerRankView = mViewBindPageOne.liveHeaderView.getHeaderRankView();
                if (headerRankView != null) {
                    int width = headerRankView.getWidth();
                    int height = headerRankView.getHeight();
                    int[] location = new int[2];
                    headerRankView.getLocationOnScreen(location);
                    int startX = location[0];
                    int startY = location[1];
                    if ((x >= startX && x <= startX + width) && (y >= startY && y <= startY + height)) {
                        headerRankView.performClick();
                        return super.onSingleTapUp(ev);
                    }
                }
                // The group-live manager gets the tap before the PK areas and stops further checks
                // when it handles it.
                if (playingGroupLiveViewManager != null && playingGroupLiveViewManager.onClickEvent(ev)) {
                    // 群聊拦截
                    return super.onSingleTapUp(ev);
                }
                // Without the controller nothing beyond the group-live check can be hit-tested, so
                // the tap is reported unhandled.
                if (null == controllerBinding) {
                    return false;
                }
                int width = controllerBinding.serviceLayout.viewIntent.getWidth();
                int height = controllerBinding.serviceLayout.viewIntent.getHeight();
                int[] location = new int[2];
                controllerBinding.serviceLayout.viewIntent.getLocationOnScreen(location);
                int startX = location[0];
                int startY = location[1];
                int width1 = mViewBindPageOne.flHappyTimeLayout.getWidth();
                int height1 = mViewBindPageOne.flHappyTimeLayout.getHeight();
                int[] location1 = new int[2];
                mViewBindPageOne.flHappyTimeLayout.getLocationOnScreen(location1);
                int startX1 = location1[0];
                int startY2 = location1[1];

                // The happy-time badge, then the two winning-streak badges, each end the checks on
                // a hit.
                if ((x >= startX1 && x <= startX1 + width1) && (y >= startY2 && y <= startY2 + height1)) {
                    mViewBindPageOne.flHappyTimeLayout.performClick();
                    return super.onSingleTapUp(ev);
                }
                if (invokePerformClickIfTouched(PlayingOnliveFragment.this, x, y, controllerBinding.llWinningStreakLeft)) {
                    return super.onSingleTapUp(ev);
                }
                if (invokePerformClickIfTouched(PlayingOnliveFragment.this, x, y, controllerBinding.llWinningStreakRight)) {
                    return super.onSingleTapUp(ev);
                }

                // Contribution entries that are GONE are skipped; a hit clicks the entry's first
                // child.
                ViewGroup contributionLeftView = controllerBinding.serviceLayout.livePkingView.getContributionLeftView();
                int childCount = contributionLeftView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    ViewGroup viewGroup = ((ViewGroup) contributionLeftView.getChildAt(i));
                    int visibility = viewGroup.getVisibility();
                    if (visibility == View.GONE) {
                        continue;
                    }
                    int width7 = viewGroup.getWidth();
                    int height7 = viewGroup.getHeight();
                    int[] location7 = new int[2];
                    viewGroup.getLocationOnScreen(location7);
                    int startX7 = location7[0];
                    int startY7 = location7[1];
                    if ((x >= startX7 && x <= startX7 + width7) && (y >= startY7 && y <= startY7 + height7)) {
                        viewGroup.getChildAt(0).performClick();
                        return super.onSingleTapUp(ev);
                    }
                }

                // Only PK box views that are VISIBLE are hit-tested; INVISIBLE ones are skipped
                // too.
                View[] pkBoxViews = controllerBinding.serviceLayout.livePkingView.getPkBoxView();
                if (pkBoxViews != null) {
                    for (View view : pkBoxViews) {
                        int visibility = view.getVisibility();
                        if (visibility != View.VISIBLE) {
                            continue;
                        }
                        int width7 = view.getWidth();
                        int height7 = view.getHeight();
                        int[] location7 = new int[2];
                        view.getLocationOnScreen(location7);
                        int startX7 = location7[0];
                        int startY7 = location7[1];
                        if ((x >= startX7 && x <= startX7 + width7) && (y >= startY7 && y <= startY7 + height7)) {
                            view.performClick();
                            return super.onSingleTapUp(ev);
                        }
                    }
                }

                // if点中了礼物
                if ((x >= startX && x <= startX + width) && (y >= startY && y <= startY + height) && isPKing()) {
                    // The intent view accepts taps only during a PK; unlike the checks above, the
                    // checks below still run afterwards.
                    controllerBinding.serviceLayout.viewIntent.performClick();
                }

                // if点中了站队赛取消停留区域, 点击后直接取消停留
                if (controllerBinding.liveTemporarilyPartCountdown.getVisibility() == View.VISIBLE) {
                    // The temporary-leave helper and the multiple-PK helper are checked only while
                    // their layouts are active, and neither stops later checks.
                    View helperView = controllerBinding.liveTemporarilyPartCountdown.getHelperView();
                    if (helperView != null) {
                        int width14 = helperView.getWidth();
                        int height14 = helperView.getHeight();
                        int[] location14 = new int[2];
                        helperView.getLocationOnScreen(location14);
                        int startX14 = location14[0];
                        int startY14 = location14[1];
                        if ((x >= startX14 && x <= startX14 + width14) && (y >= startY14 && y <= startY14 + height14)) {
                            helperView.performClick();
                        }
                    }
                }

                // if点中了多人对战"取消停留"区域
                if (PlayingMultipleLiveViewManager.getInstance().isMultiplePKMode()) {
                    View pkHelperView = controllerBinding.multiplePkLayout.getPkHelperView();
                    if (pkHelperView != null) {
                        int width14 = pkHelperView.getWidth();
                        int height14 = pkHelperView.getHeight();
                        int[] location14 = new int[2];
                        pkHelperView.getLocationOnScreen(location14);
                        int startX14 = location14[0];
                        int startY14 = location14[1];
                        if ((x >= startX14 && x <= startX14 + width14) && (y >= startY14 && y <= startY14 + height14)) {
                            pkHelperView.performClick();
                        }
                    }
                }

                // 判断了 多人 PK 的区域
                controllerBinding.multiplePkLayout.onPlayingTouch(x, y);
                // The multiple-PK layout sees every tap that got this far; the method always
                // returns the default result.
                return super.onSingleTapUp(ev);
            }
        };

        final GestureDetector detector = new GestureDetector(getContext(), simpleOnGestureListener);
        // Returning false leaves the event to the ViewPager, so page swiping still works after the
        // detector and both bubble layouts have seen it.
        controllerBinding.serviceLayout.viewPager.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            mViewBindPageOne.llBubble.onTouchEvent(event);
            mViewBindPageTwo.llBubble.onTouchEvent(event);
            return false;
        });


        // Both pages are inflated from the activity context captured in initData; with no context
        // the list stays empty and the adapter gets no pages.
        mList = new ArrayList<>();

        if (context != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            mViewBindPageOne = FragmentPlayOnliveControlPortraitBinding.inflate(inflater);
            mViewBindPageTwo = FragmentPlayOnliveControlPortraitBinding.inflate(inflater);
            // Page one must be added first: hideViewInSecondPage and the adapter rely on this
            // order.
            mList.add(mViewBindPageOne.getRoot());
            mList.add(mViewBindPageTwo.getRoot());

            // Page one's full setup runs before page two's reduced setup, which hides the
            // duplicated views.
            initLiveViews2();
            initPageTwoViews();
            LiveUtil.refreshCommandGiftView(false, mViewBindPageOne.commandGiftView);
            LiveUtil.refreshCommandGiftView(false, mViewBindPageTwo.commandGiftView);
        }

        viewPagerAdapter = new ViewPagerAdapter(getContext(), mList, mList.size());
        controllerBinding.serviceLayout.viewPager.setAdapter(viewPagerAdapter);
        if (startViewMsg != null) {
            startViewMsg.setWishAnimView(controllerBinding.serviceLayout.wishView);
        }

        // Fills both headers now that the pages exist, and builds the share view.
        setAnchorData();

        mViewBindPageOne.llBubble.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());
        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.llBubble.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());
        }

        // Created after the pager so updateView on page change always finds it.
        pakGiftAnimationManager = new PakGiftAnimationManager(this);

        // Fixed source sizes the map animation scales from when placing its image.
        controllerBinding.serviceLayout.mapView.sourceWidth = 1334;
        controllerBinding.serviceLayout.mapView.sourceHeight = 750;
        controllerBinding.serviceLayout.mapView.sourcePicWidth = 204;
        controllerBinding.serviceLayout.mapView.sourcePicHeight = 160;

        controllerBinding.serviceLayout.liveLikeView.setOnClickListener(this);

        // Restores the temporary-leave countdown from the mode saved in LiveFloatManager and the
        // remaining timer time in seconds, so a reopened room continues it.
        setTemporarilyPart(LiveFloatManager.getInstance().mTemporarilyPartType,
                LiveEventTimer.get("live_temporarily_part" + mSessionId).getTime() / 1000);

        setupCoverListCallback();
        // Managers start after both pages exist, since the entrance effect managers take each
        // page's container.
        initManagers();

        if (startViewMsg != null) {
            startViewMsg.initPlaying();
            startViewMsg.showBirthdayTask(LiveRoomInfoManager.getInstance().getTaskModel());
            startViewMsg.getReservationUtils().showView(getFragmentActive());
        }

        dealFamilyAssembleIcon();

        LiveUtil.Companion.refreshActiveFrameView();

        // Mute state defaults to 0 when no room data exists.
        int mute = 0;
        if (LiveRoomInfoManager.getLiveRoomData() != null) {
            mute = LiveRoomInfoManager.getLiveRoomData().close_microphone;
        }
        setAudioMuteStatus(mute);

    }

    /**
     * 分享view
     */
    public LiveShareView shareView;


    /**
     * Creates per-room managers, fetches tasks, and after one second applies the pay guide or
     * switches to the skip-level guide.
     */
    public void initManagers() {
        initFanClubManager();
        PlayingDialogManager.getInstance().init(this);
        if (startViewMsg != null && startViewMsg.getTaskViewUtils() != null) {
            startViewMsg.getTaskViewUtils().getTask(false);
        }
        liveShareManager = new LiveShareManager(context);
        if (mViewBindPageOne != null) {
            // Page two's entrance manager is created with true; page one's with false.
            entranceEffectManager = new EntranceEffectManager(this, mViewBindPageOne.liveMsgMainRoot.entranceEffectContainer, false);
        }
        if (mViewBindPageTwo != null) {
            entranceEffectManagerPageTwo = new EntranceEffectManager(this, mViewBindPageTwo.liveMsgMainRoot.entranceEffectContainer, true);
        }
        postDelaySafeRunOnUiThread(() -> {
            setLivePayGuide();
            if (skipProgressModel != null) {
                // The skip-level guide shows only while its preference is 0; in that case the
                // pay-guide timer is stopped (-1) and payGuideModel is dropped so the two guides
                // never show together.
                boolean guideUseSkipVisible = LivePreferencesUtils.getGuideUseSkipVisible() == 0;
                if (!guideUseSkipVisible) return;
                LiveEventTimer.get("live_pay_guide", -1);
                payGuideModel = null;
                if (!LiveRoomInfoManager.isAnchorInfoEmpty())
                    PlayingDialogManager.getInstance().showGuideUseSkipLevel(skipProgressModel, mSessionId,
                            LiveRoomInfoManager.getInstance().getUid(), true);
            }
        }, 1000L);
        showGiftGuideBubble();
    }

    @Override
    public void notifyDismiss() {
        setBottomLayoutVisible(View.VISIBLE);
        if (liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.VISIBLE);
        }
        // The argument passed is the opposite of isSimpleModel: true in normal mode, false in
        // simple mode.
        if (!isSimpleModel) {
            if (liveMsgManager != null) {
                liveMsgManager.setSimpleModelGift(true);
            }
        } else {
            if (liveMsgManager != null) {
                liveMsgManager.setSimpleModelGift(false);
            }
        }
    }

    @Override
    public void notifyPlayGif() {
        if (!gifPlaying) {
            // Playback is posted to the UI handler so it starts on the main thread; calls while a
            // gift is already playing are ignored because the running chain picks up new queue
            // entries.
            AppInfo.getUIHandler().post(() -> playFullScreenAnim());
        }
    }

    @Override
    public void notifyShow() {
        setBottomLayoutVisible(View.INVISIBLE);
        if (liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.INVISIBLE);
            liveMsgManager.setSimpleModelGift(true);
        }
    }

    @Override
    public void notifyUpdateBeans(double beanLeft, double currentTotalBean) {
        if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
            // The stored beans count only rises: stored 500 and an update of 480 keep 500, while
            // 520 replaces it along with the current total; both headers still show the value
            // received.
            if (LiveRoomInfoManager.getLiveRoomData().beans_count < beanLeft) {
                LiveRoomInfoManager.getLiveRoomData().beans_count = beanLeft;
                LiveRoomInfoManager.getLiveRoomData().beans_current_count = currentTotalBean;
            }
        }
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.notifyUpdateBeans(beanLeft);
        }
        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.notifyUpdateBeans(beanLeft);
        }
    }


    public void notifyUpdateRankList(List<LiveRankHeaderActiveUserModel> list) {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.notifyUpdateRankList(list);
        }
        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.notifyUpdateRankList(list);
        }
    }



    /**
     * Called from onViewCreated; the bus observers are tied to this fragment's lifecycle, while
     * the gift and beans observers are removed explicitly in onDestroy.
     */
    public void registerObservers() {
        PlayGifObserver.getInstance().registorObserver(this);
        BeansRefreshObserver.getInstance().registorObserver(this);
        LiveEventBus.get("event_request_float_permission", VideoChatMessageEvent.class).observe(this, event -> {
            // A float-permission event with status 4 reloads the wealth level from the login user;
            // errors are printed and ignored.
            if (event != null && event.status == 4) {
                try {
                    wealthLevel = UserInfo.getInstance().getLoginUserInfo().getWealth_level();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A stop-PK message resets PK state and views through stopPK.
        LiveEventBus.get("stoppk_pkingview", Integer.class).observe(this, value -> stopPK());
        LiveEventBus.get(LiveEventBusConstant.LIVE_WATCHER_UPDATE, Long.class).observe(this, count -> refreshAllCount(count));
        // The gift-extra message updates barrage availability and the like-bubble images on both
        // pages.
        LiveEventBus.get("live_gift_extra_model", LiveZanExtraModel.class).observe(this, (model) -> {
            if (model == null) {
                return;
            }
            updateDanmakuState(model);
            if (mViewBindPageOne != null) {
                mViewBindPageOne.llBubble.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());
            }
            if (mViewBindPageTwo != null) {
                mViewBindPageTwo.llBubble.updateBubbleImage(getFragmentActive(), LiveRoomInfoManager.getInstance().getLikeStyle());
            }
        });

    }

    /**
     * 处理选择好友分享后的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the friend-picker result for request code 10111, the code onBluedShared uses.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10111) {
                choosedUids = data.getStringArrayExtra("CHOOSED_UID");
                choosedTypes = data.getStringArrayExtra("CHOOSED_TYPE");
                if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
                    return;
                }

                // The uid and type arrays must be non-empty and equal in length because they are
                // read pairwise below.
                if (choosedUids == null || choosedUids.length <= 0) {
                    return;
                }
                if (choosedTypes == null || choosedTypes.length <= 0) {
                    return;
                }
                if (choosedUids.length != choosedTypes.length) {
                    return;
                }
                // Share-confirm tracking runs in its own try block, so a tracking failure does not
                // stop the share message.
                try {//分享回调需要发的直播分享类型事件
                    String[] detailIds = TrackEventTool.getInstance().getLiveShareIDs(choosedTypes, choosedUids);
                    if (detailIds != null && detailIds.length == 2) {
                        TrackEventTool.getInstance().trackLiveShare("share_confirm", "" + liveMsgManager.sessionId, LiveRoomInfoManager.getInstance().getUid(), detailIds[0], detailIds[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<LiveInvitationRankEntity> choosdList = new ArrayList<>();
                boolean isShareToGroup = false;
                for (int i = 0; i < choosedUids.length; i++) {
                    LiveInvitationRankEntity entity = new LiveInvitationRankEntity();
                    entity.uid = choosedUids[i];
                    entity.session_type = Short.parseShort(choosedTypes[i]);
                    // Any picked item of type "3" counts as a group share, and the group share
                    // counter increases once per result no matter how many groups were picked.
                    if (choosedTypes[i].equals("3")) {
                        isShareToGroup = true;
                    }
                    choosdList.add(entity);
                }
                if (isShareToGroup) {
                    LivePreferencesUtils.setShareGroupCount();
                }
                // Sends the share message to every picked chat, shows the shared toast and reports
                // the completed share for this session.
                LiveMsgTools.sendMsgShareLive(context, getFragmentActive(), mSessionId, choosdList, mLiveType);
                ToastManager.showToast(getString(R.string.liveVideo_message_label_hadShare));
                //上报服务器
                LiveHttpUtils.shareComplete("" + mSessionId, new BluedUIHttpResponse<BluedEntityA>() {
                    @Override
                    public void onUIUpdate(BluedEntityA bluedEntityA) {
                        if (bluedEntityA != null) {
                            int code = bluedEntityA.code;
                        }
                    }
                }, getFragmentActive());

            }
        }

    }

    /**
     * When the more-button PAG ends or is cancelled, the plain button returns; onAnimationStart
     * does the opposite swap.
     */
    @Override
    public void onAnimationCancel(PAGImageView pagImageView) {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
            mViewBindPageOne.moreViewPag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationEnd(PAGImageView pagImageView) {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
            mViewBindPageOne.moreViewPag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationStart(PAGImageView pagImageView) {
        if (mViewBindPageOne != null) {
            mViewBindPageOne.functionMoreView.setVisibility(View.GONE);
            mViewBindPageOne.moreViewPag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back presses are handled in order: an open cover list closes, a mic connection asks to
     * confirm leaving, and an open gift panel hides; each of these consumes the press.
     */
    @Override
    public boolean onBackPressed() {
        if (hideCoverListIfShown()) {
            return true;
        }
        if (isRTCModel) {
            showExitLive();
            return true;
        }

        if (newGiftFragment != null && !newGiftFragment.isHidden()) {
            hideNewGiftFragment();
            return true;
        }
        if (sharePosterDialog != null) {
            sharePosterDialog.dismiss();
        }
        // With a floating 1v1 channel, the float window closes and the screen finishes; otherwise
        // the room shrinks to the float window unless the mic state blocks leaving.
        if (ChannelManager.getIsFloat()) {
            LiveFloatManager.getInstance().close();
            finish();
        } else {
            if (!checkIfNeedShowNotOutTips()) {
                exitPlayingAndShowFloat();
            }
        }
        // The remaining paths return false.
        return false;
    }

    /**
     * 海报分享
     */
    @Override
    public void onBluedPoster() {
        // The share menu closes before the poster dialog opens, and the poster needs anchor info.
        if (shareView != null) {
            shareView.dismissMenu();
        }
        if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
            sharePosterDialog = LiveSharePosterDialogFragment.show(getFragmentManager(), LiveRoomInfoManager.getInstance().getUid(), getClass().getSimpleName());
        }
    }

    /**
     * 直接跳转到分享列表
     */
    @Override
    public void onBluedShared() {
        // Opens the friend picker for result 10111, which onActivityResult turns into share
        // messages.
        ShareWithContactFragment.showForResult(PlayingOnliveFragment.this, 10111, 8, getString(R.string.liveVideo_selectFriends_label_description), null);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Repeated taps on the same view id within the fast-click window are ignored.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        // Any of the three gift entries opens the gift panel after closing the guide bubble,
        // updating chat info, hiding the PK helper and first-charge popup; it then tracks the
        // click and returns.
        if ((v.getId() == R.id.live_gift_svg) || (v.getId() == R.id.live_gift_view) || (v.getId() == R.id.live_gift_parent)) {
            hideGiftGuideBubble();
            LiveMsgTools.getInstance();
            LiveMsgTools.updateLiveChatInfo(mSessionId);
            hidePkingHelper();
            dismissFirstCharge();
            showNewLiveGiftFragment();
            ProtoLiveUtils.pushLidTargetId(LiveRoomInfoManager.getInstance().getLid(), StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0L),
                    LiveProtos.Event.LIVE_GIFT_ENTER_CLICK);
            return;
        }
        if (v.getId() == R.id.function_more_view) {
            showMoreFunctionDialog(false);
        } else if (v.getId() == R.id.more_view_pag) {
            showMoreFunctionDialog(true);
        } else if (v.getId() == R.id.live_like_view) {
            // A like adds a heart on both pages and sends a support message; it needs anchor info.
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                if (mViewBindPageOne != null) {
                    mViewBindPageOne.llBubble.addHeart();
                }
                if (mViewBindPageTwo != null) {
                    mViewBindPageTwo.llBubble.addHeart();
                }
                LiveMsgTools.sendMsgForSupport(context, mSessionId);
            }
        } else if (v.getId() == R.id.close_btn) {
            onCloseClick();
        } else if ((v.getId() == R.id.live_end_banned_header || v.getId() == R.id.anchor_header)) {
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                // The anchor profile is blocked while a 1v1 channel floats, with a warning toast.
                if (ChannelManager.getIsFloat()) {
                    ToastManager.showToast(R.string.channeling_warn);
                    return;
                }
                ProfileFragment.showFromUid(getContext(), LiveRoomInfoManager.getInstance().getUid(), 32);
            }
        } else if (v.getId() == R.id.live_msg_send_to) {
            sendLiveMessage();
        } else if ((v.getId() == R.id.live_follow_anchor) || (v.getId() == R.id.live_follow_anchor_house)) {
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                // The live-house follow button also tracks the house id, or 0 when no house model
                // exists.
                if (v.getId() == R.id.live_follow_anchor_house) {
                    LiveHouseCurrentModel liveHouseCurrentModel = LiveRoomInfoManager.getInstance().getLiveHouseModel();
                    ProtoLiveUtils.pushLiveHouse(LiveProtos.Event.LIVE_HOUSE_ANCHOR_FOLLOW_CLICK,
                            liveHouseCurrentModel != null ? StringUtils.StringToLong(liveHouseCurrentModel.getLive_house_id(),
                                    0L) : 0L, LiveRoomInfoManager.getInstance().getLid(), "TOP_MSG");
                }
                followAnchorAndRefresh(LiveRoomInfoManager.getInstance().getUid());
                if (ResourceUtils.isLongString(LiveRoomInfoManager.getInstance().getUid())) {
                    long anchorId = Long.parseLong(LiveRoomInfoManager.getInstance().getUid());
                    String country = "";
                    if (!TextUtils.isEmpty(countryCode) && !countryCode.equals("local")) {
                        country = AreaUtils.getCountryName(countryCode);
                    }
                    ProtoLiveUtils.sendLiveAttentionClick(mSessionId, anchorId, country, LiveRoomUtils.getLiveType(comeCode));
                }
                // vip_icon reports whether the header pendant view is visible at the time of the
                // follow.
                boolean vip_icon = false;
                if (controllerBinding!=null){
                   View view = controllerBinding.getRoot().findViewById(R.id.header_pendant_view);
                    if (view.getVisibility() == View.VISIBLE){
                        vip_icon = true;
                    }
                }
                String currentCity = "";
                if (LiveRoomInfoManager.getLiveRoomData() != null) {
                    currentCity = LiveRoomInfoManager.getLiveRoomData().city_code;
                }
                currentCity = AreaUtils.getCountryName(currentCity);
                long uid = CommonTools.safeConvertToLong(LiveRoomInfoManager.getInstance().getUid());
                ProtoLiveUtils.clickUserEvent(LiveRoomInfoManager.getInstance().getUid(), uid, mSessionId,
                        currentCity, vip_icon, LiveProtos.Status.FOLLOW_BTN, "", "");

                // After following, the settings prompt from UserMineUtils opens.
                UserMineUtils.showToSetDialog(2, getChildFragmentManager(), getFragmentActive());
            }
        } else if ((v.getId() == R.id.header_view) || (v.getId() == R.id.header_view_house)) {
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                LiveUserCard.show(getChildFragmentManager(), LiveRoomInfoManager.getInstance().getUid(),
                        false, "", false, LiveProtos.Status.HOST_AREA);
            }
        } else if (v.getId() == R.id.rtc_user_info_layout) {
            // The RTC user card needs the uid stored in the layout's tag; without a tag nothing
            // opens.
            if (mViewBindPageOne.rtcUserInfoLayout.getTag() != null) {
                LiveUserCard.show(getChildFragmentManager(), (String)mViewBindPageOne.rtcUserInfoLayout.getTag(),
                        mViewBindPageOne.rtcUserInfoLayout.inviisble == 1, mViewBindPageOne.rtcUserInfoLayout.name,
                        true);
            }
        } else if ((v.getId() == R.id.out_userA_btn) || (v.getId() == R.id.out_userB_btn)) {
            showCloseConnection();
        } else if (v.getId() == R.id.live_msg_edit_chat_bg || v.getId() == R.id.live_msg_edit_chat_btn) {
            // For the chat button, isDanmakuInputActive is set to false before the keyboard opens, so
            // the plain chat style applies. The danmaku branch sets it to true instead.
            isDanmakuInputActive = false;
            // Gift and more entries hide so the input row has room, then the keyboard opens in
            // chat mode with the chat style for the viewer's wealth level.
            hideGiftAndMoreViews();
            LiveRoomUtils.openKeyBorad(mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                    mViewBindPageOne.includeEditLayout.liveMsgSendHintText, mViewBindPageOne.includeEditLayout.getRoot(),
                    mViewBindPageOne.inputLayout, mViewBindPageOne.includeEditLayout.liveMsgSendTo, getContext(),
                    isDanmakuInputActive);
            LiveRoomUtils.setChatStyle(wealthLevel, mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                    mViewBindPageOne.includeEditLayout.liveMsgEditChatBtn, mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBtn);
        } else if (v.getId() == R.id.live_msg_edit_danmu_bg || v.getId() == R.id.live_msg_edit_danmu_btn) {
            // The barrage hint is set before the keyboard opens, so the input shows the free or
            // paid count right away.
            updateDanmakuHint();
            hideGiftAndMoreViews();
            isDanmakuInputActive = true;
            LiveRoomUtils.openKeyBorad(mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                    mViewBindPageOne.includeEditLayout.liveMsgSendHintText, mViewBindPageOne.includeEditLayout.getRoot(),
                    mViewBindPageOne.inputLayout, mViewBindPageOne.includeEditLayout.liveMsgSendTo, getContext(),
                    isDanmakuInputActive);

            // 更新输入框样式
            LiveRoomUtils.setChatDanmuStyle(mViewBindPageOne.includeEditLayout.liveMsgSendEdit, mViewBindPageOne.includeEditLayout.ivRedDot,
                    mViewBindPageOne.includeEditLayout.liveMsgEditChatBtn, mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBtn);
        } else if (v.getId() == R.id.live_msg_send_hint_text) {
            hideGiftAndMoreViews();
            // Tapping the hint text keeps the current chat or danmaku mode, because
            // isDanmakuInputActive is left unchanged.
            LiveRoomUtils.openKeyBorad(mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                    mViewBindPageOne.includeEditLayout.liveMsgSendHintText, mViewBindPageOne.includeEditLayout.getRoot(),
                    mViewBindPageOne.inputLayout, mViewBindPageOne.includeEditLayout.liveMsgSendTo, getContext(),
                    isDanmakuInputActive);
        } else if(v.getId() == R.id.iv_pk_heler){
            // The PK helper opens H5 page 14 in the center web popup.
            showCenterWebView(H5Url.get(14));
        } else if (v.getId()==R.id.fl_happy_time_layout){
            if (propCardModel!=null)
            PlayingDialogManager.getInstance().showPropCardByUseDialog(propCardModel.type,mSessionId+"");
        } else if (v.getId() == R.id.fl_guidance){
            showPaidGuidance();
        }else if (v.getId() == R.id.ll_winning_streak_right || v.getId() == R.id.ll_winning_streak_left){
            PlayingDialogManager.getInstance().showPkWinningStreakDialog();
        }
    }


    /**
     * Closes the room. While connected on the mic a confirmation is shown instead.
     */
    public void onCloseClick() {
        if(isRTCModel) {
            showExitLiveClose();
            return;
        }

        // Time watched since LiveFloatManager recorded entry, in milliseconds.
        long liveCost = System.currentTimeMillis() - LiveFloatManager.getInstance().mEnterTime;

        // After more than 120000 ms (two minutes), when not following and not yet asked in this
        // session, the exit-follow dialog appears once. Example: three minutes in with
        // relationship "0" shows it; closing again in the same session skips it because the
        // preference is now 1.
        if(liveCost >120000
                && !"1".equals(relationship)
                && !"3".equals(relationship)
                && LivePreferencesUtils.getCloseFollowVisible(mSessionId) ==0) {

            LivePreferencesUtils.setCloseFollowVisible(mSessionId,1);
            PlayingDialogManager.getInstance().showExitFollowDialog(new LiveExitFollowDialog.OnFollowListener() {
                @Override
                public void onExit() {
                    LiveFloatManager.getInstance().close();
                    PlayingOnliveFragment.this.finish();
                    TopTipManager.get().topToLive();
                }

                @Override
                public void onFollowListener(@NonNull LiveExitFollowDialog liveExitFollowDialog) {
                    // Following from the dialog refreshes the message list and then closes exactly
                    // like the exit button.
                    invokeRunHttpRequest(PlayingOnliveFragment.this,
                            new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(getFragmentActive()) {

                                @Override
                                public void onUIUpdate(BluedEntityA<FollowUserModel> entity) {
                                    if(null != liveMsgManager && null != liveMsgManager.liveMsgContentAdapter){
                                        liveMsgManager.liveMsgContentAdapter.notifyDataSetChangedSafety();
                                    }
                                    liveExitFollowDialog.dismissAllowingStateLoss();
                                    LiveFloatManager.getInstance().close();
                                    PlayingOnliveFragment.this.finish();
                                    TopTipManager.get().topToLive();
                                }
                            });
                }
            });

        } else {
            // Closing without the dialog closes the float window, finishes, and asks the top tip
            // manager to show the live entry.
            LiveFloatManager.getInstance().close();
            finish();
            TopTipManager.get().topToLive();
        }
    }

    /**
     * Shows timer milliseconds as mm:ss, so 90000 displays "01:30". Values of an hour or more
     * wrap the minutes, since hours are not shown.
     */
    private static String formatMinutesSeconds(long millis) {
        // The GMT zone keeps the millisecond count from shifting by the device's offset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(new Date(millis));
    }

    /**
     * Registers the fragment and sets up observers that exist for the fragment's whole life.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveRoomInfoManager.getInstance().setFragment(this);
        // The soft keyboard starts hidden and the window resizes around it.
        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs before initData, so it reads the room data LiveRoomInfoManager already holds and
        // allows capture unless ban_capture is set.
        AppUtils.setScreenCapture(getActivity(), LiveRoomInfoManager.getLiveRoomData() != null && !LiveRoomInfoManager.getLiveRoomData().ban_capture);
        mIsLoaded = true;
        // initData runs before the timer observers below, so the keys built from mSessionId refer
        // to this room.
        initData();
        // 打开礼物弹窗
        LiveEventBus.get("key_event_open_voice_gift", VoiceOpenGiftModel.class).observe(this, (VoiceOpenGiftModel voiceOpenGiftModel) -> {
            // A voice gift request opens the gift panel on the first tab with the requested target
            // and goods.
            showNewLiveGiftFragment("TAG_FIRST", voiceOpenGiftModel.getTargetUid(), voiceOpenGiftModel.getGoodId());
        });

        // Opens the gift wall for a user with hashids-encoded ids; receive_status is "1" when that
        // user is on the mic and "2" otherwise.
        LiveEventBus.get("VOICE_CHANGE_DIALOG", String.class).observe(this, (String data) -> {
            String url = H5UrlUtils.getGiftWall(EncryptTool.hashidsEncode(data), H5ProtoSourcePage.LIVE_PERSONAL_CARD,
                    String.valueOf(mSessionId), EncryptTool.hashidsEncode(LiveRoomInfoManager.getInstance().getUid()));

            url = H5UrlUtils.addDialogConfigUrl(url);

            String receiveStatus = LiveRoomInfoManager.getInstance().isLiveOnMic(data) ? "1" : "2";
            url = url + "&receive_status=" + receiveStatus;

            PlayingDialogManager.getInstance().showWebViewDialog(url);
        });

        /**
         * 监听支付成功的消息
         */
        LiveEventBus.get("google_pay_manager_success", Boolean.class).observe(this, (Boolean isPaySuccess) -> {
            // After a successful payment and a 200 ms wait, the guide is marked paid (status 1),
            // the button refreshes, and the guidance dialog opens unless the guide is type 5.
            if (isPaySuccess != null && isPaySuccess) {
                postDelaySafeRunOnUiThread(() -> {
                    // 更改付费指南的状态 然后展示新的付费指南状态.
                    if (payGuideModel != null) {
                        payGuideModel.status = 1;
                        showGuideBtn();
                        if (payGuideModel.type != 5) {
                            showPaidGuidance();
                        }
                    }
                }, 200);
            }
        });

        LiveEventBus.get("DATA_LIVE_GUIDE_BTN_VISIBLE", Boolean.class).observe(this, (Boolean isVisible) -> {
            if (isVisible != null) {
                postDelaySafeRunOnUiThread(() -> {
                    mViewBindPageOne.flGuidance.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }, 200);
            }
        });

        // Copies the flag-gift availability into the guide's pack goods, if both exist.
        LiveEventBus.get("DATA_LIVE_GUIDE_HAS_FLAG_GIFT", Boolean.class).observe(this, (hasFlagGift) -> {
            if (hasFlagGift != null) {
                if (payGuideModel != null && payGuideModel.pack_goods != null) {
                    payGuideModel.pack_goods.hasFlagGoods = hasFlagGift;
                }
            }
        });

        LiveEventBus.get("DATA_LIVE_OPEN_PK_BOX_DESC", Boolean.class).observe(this, data -> {
            if (controllerBinding != null && controllerBinding.serviceLayout != null) {
                controllerBinding.serviceLayout.livePkingView.preClickBox();
            }
        });


        /**
         * 付费指南倒计时
         */
        LiveEventTimer.get("live_pay_guide").observe(this, (Integer data) -> {
            // The pay-guide countdown reaches the UI thread here; 0 drops the guide and hides its
            // button.
            postSafeRunOnUiThread(() -> {
                if (data != null) {
                    // 获取到的data是毫秒
                    if (data == 0) {
                        payGuideModel = null;
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.flGuidance.setVisibility(View.GONE);
                            mViewBindPageOne.topMarkView.setGameTop(0);
                        }
                    } else {
                        // A running countdown shows the button unless it was left INVISIBLE. A
                        // paid guide of type 3 or 4 shows the paid mark instead of the time, a
                        // paid type 5 hides the button, and an unpaid guide shows the time.
                        if (mViewBindPageOne != null && mViewBindPageOne.flGuidance.getVisibility() != View.INVISIBLE) {
                            mViewBindPageOne.flGuidance.setVisibility(View.VISIBLE);
                            if (payGuideModel != null && payGuideModel.status == 1) {
                                if (payGuideModel.type == 3 || payGuideModel.type == 4) {
                                    mViewBindPageOne.ivPaid.setVisibility(View.VISIBLE);
                                    mViewBindPageOne.tvGuidanceTime.setVisibility(View.GONE);
                                }
                                if (payGuideModel.type == 5) {
                                    mViewBindPageOne.flGuidance.setVisibility(View.GONE);
                                }
                            } else {
                                mViewBindPageOne.tvGuidanceTime.setVisibility(View.VISIBLE);
                            }
                        }
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.tvGuidanceTime.setText(formatMinutesSeconds(data));
                        }
                    }
                }
            });
        });
        /**
         * 卡片的倒计时
         */
        LiveEventTimer.get("live_kit_card" + mSessionId).observe(this, (Integer data) -> {
            // The prop-card countdown for this session, in milliseconds, posted to the UI thread.
            postSafeRunOnUiThread(() -> {
                if (data != null) {
                    // 获取到的data是毫秒
                    if (data <= 0) {
                        // At 0 or below, the card ends: the badge hides on both pages, and the
                        // flag matching the card type (1, 17 or 19, 15 or 20) is reset before the
                        // card is dropped.
                        isUseCard = false;
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.flHappyTimeLayout.setVisibility(View.GONE);
                            mViewBindPageOne.headerEndView.setActionVisible();
                        }
                        if (mViewBindPageTwo != null) {
                            mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.GONE);
                        }
                        if (propCardModel != null) {
                            if (propCardModel.type == 1) {
                                isUseHappyTimeCard = false;
                            } else if (propCardModel.type == 17 || propCardModel.type == 19) {
                                this.isUseFavorCard = false;
                            } else if (propCardModel.type == 15 || propCardModel.type == 20) {
                                this.showFireKit = 0;
                            }
                        }
                        propCardModel = null;
                        return;
                    } else {
                        // effect_left_time
                        if (propCardModel != null) {
                            // Remaining time is stored back on the card in whole seconds, so 61500
                            // ms stores 61; the card's icon is reloaded into both badges on each
                            // tick.
                            try {
                                propCardModel.effect_left_time = data / 1000;
                            } catch (Exception e) {
                                propCardModel.effect_left_time = 0;
                            }
                            if (mViewBindPageOne != null) {
                                ImageLoader.url(getFragmentActive(), propCardModel.effect_icon).placeholder(R.drawable.icon_live_happy_time_right).into(mViewBindPageOne.ivHappyTimeBg);
                            }
                            if (mViewBindPageTwo != null) {
                                ImageLoader.url(getFragmentActive(), propCardModel.effect_icon).placeholder(R.drawable.icon_live_happy_time_right).into(mViewBindPageTwo.ivHappyTimeBg);
                            }
                            isUseCard = true;
                            // Type 1 sets the happy-time flag, 17 and 19 the favor flag, 15 sets
                            // showFireKit to 1 and 20 sets it to 2.
                            if (propCardModel.type == 1) {
                                isUseHappyTimeCard = true;
                            } else if (propCardModel.type == 17 || propCardModel.type == 19) {
                                this.isUseFavorCard = true;
                            } else if (propCardModel.type == 15) {
                                this.showFireKit = 1;
                            } else if (propCardModel.type == 20) {
                                this.showFireKit = 2;
                            }
                            // 61500 ms shows "01:01" on both badges, which are made visible.
                            String time = formatMinutesSeconds(data);
                            if (mViewBindPageOne != null) {
                                mViewBindPageOne.tvHappyTime.setText(time);
                                mViewBindPageOne.flHappyTimeLayout.setVisibility(View.VISIBLE);
                            }
                            if (mViewBindPageTwo != null) {
                                mViewBindPageTwo.tvHappyTime.setText(time);
                                mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        });

        LiveEventBus.get("key_event_live_goto_gift_list", Boolean.class)
                .observe(this, data -> {
                    showNewLiveGiftFragment();
                });

        // 关注主播
        LiveEventBus.get("KEY_EVENT_LIVE_ADD_FOLLOW", Boolean.class).observe(this, (Boolean data) -> {
            followAnchorAndRefresh(LiveRoomInfoManager.getInstance().getUid());
        });

        LiveEventBus.get("key_event_live_open_action_dialog", LiveActionRankMsgModel.class).observe(this, (LiveActionRankMsgModel model) -> {
            if (mViewBindPageOne != null) {
                mViewBindPageOne.headerEndView.openActionRankDialog(model);
            }
        });

        // 盲盒正在抽奖
        LiveEventTimer.get("LIVE_BLIND_BOX_SPARKING").observe(this, (Integer data) -> {
            // The sparking badge shows while the blind-box timer is above 0.
            if (data != null) {
                if (mViewBindPageOne != null) {
                    mViewBindPageOne.flSparking.setVisibility(data > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        // 功能栏 更新更多按钮的提示点
        LiveEventBus.get("live_task_status_update", Boolean.class).observe(this, (Boolean data) -> {
            updateFunctionMoreDot();
        });
        LiveEventBus.get("key_event_live_update_more_dot", Boolean.class).observe(this, (Boolean data) -> {
            updateFunctionMoreDot();
        });

        // Completed wish items are queued on the wish completion view.
        LiveEventBus.get("live_wish_item_complete", GiftTaskModel.class).observe(this, (GiftTaskModel data) -> {
            if (mViewBinding != null && data != null) {
                mViewBinding.wishCompleteView.addPlayingQueue(data);
            }
        });

        // 刷新预约状态
        LiveEventBus.get("LIVE_RESERVATION_REFRESH", Boolean.class).observe(this, (Boolean data) -> {
            // Reservation refresh reshows the reservation view when the header controller still
            // exists.
            if (startViewMsg != null) {
                ReservationUtils reservationUtils = startViewMsg.getReservationUtils();
                if (reservationUtils != null) {
                    reservationUtils.showView(getFragmentActive());
                }
            }
        });
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // User-card events are observed once the base fragment reports its creation is configured.
        observeUserCardEvents();
        LiveEventBus.get("LIVE_CLOSED_LAYOUT_CLICK", String.class).observe(this, (String text) -> {
            LiveFloatManager.getInstance().close();
            finish();
        });
        // A close-room tip runs the same close flow as the close button, including the exit-follow
        // dialog.
        LiveEventBus.get("KEY_EVENT_TIP_CLOSE_ROOM", Boolean.class).observe(this, (Boolean text) -> {
            Logger.d("跳转监听", "客态直播PlayingOnliveFragment接受注册");
            onCloseClick();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        System.currentTimeMillis();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        System.currentTimeMillis();
        return view;
    }

    /**
     * Marks the fragment inactive and destroyed before super so pending callbacks stop early, then
     * releases every manager, listener and field.
     */
    @Override
    public void onDestroy() {
        // Clears queued family-assemble tasks so none starts after this screen is gone.
        NewTaskOrderManager.getInstance().clearTask(LIVE_FAMILY_ASSEMBLE);
        cancelCountDown();
        // Setting the listener list to null means status calls made after this point pass null to
        // LiveRoomStatusManager.
        roomStatusListeners = null;
        isActive = false;
        isDestroyed = true;
        super.onDestroy();
        if (rtcManager != null) {
            rtcManager.onDestroyGroupLive();
            rtcManager.onRelease();
            rtcManager = null;
        }
        PlayingDialogManager.onDestroy(this);
        mIsLoaded = false;
        if (startViewMsg != null) {
            startViewMsg.onRelease();
            startViewMsg = null;
        }
        if (fullEntranceEffectManager != null) {
            fullEntranceEffectManager.onRelease();
            fullEntranceEffectManager = null;
        }
        if (entranceEffectManager != null) {
            entranceEffectManager.onRelease();
            entranceEffectManager = null;
        }
        if (entranceEffectManagerPageTwo != null) {
            entranceEffectManagerPageTwo.onRelease();
            entranceEffectManagerPageTwo = null;
        }

        // The online manager's chat listener is unregistered first and the manager itself is
        // released later in this method.
        if (playingOnlineManager != null) {
            playingOnlineManager.unRegisterLiveChatListener();
        }

        if (liveMsgManager != null) {
            if (liveMsgManager.liveMsgControler != null) {
                liveMsgManager.liveMsgControler.unLiveChatListener(mSessionId);
            }
            liveMsgManager.release();
            liveMsgManager = null;
        }

        // The gift-playback and beans observers registered in registerObservers are removed here.
        PlayGifObserver.getInstance().unRegistorObserver(this);
        BeansRefreshObserver.getInstance().unRegistorObserver(this);
        if (fanClubUpLevelManager != null) {
            fanClubUpLevelManager.onDestroy();
            fanClubUpLevelManager = null;
        }
        if (pakGiftAnimationManager != null) {
            pakGiftAnimationManager.onDestroy();
            pakGiftAnimationManager = null;
        }

        if (playingGroupLiveViewManager != null) {
            playingGroupLiveViewManager.onDestroy();
        }

        // Removes the pending loading-overlay hide so it cannot touch the released controller.
        if (delayedRunnable != null) {
            AppInfo.getUIHandler().removeCallbacks(delayedRunnable);
        }
        if (playingOnlineManager != null) {
            playingOnlineManager.onRelease();
            playingOnlineManager = null;
        }

        // References are dropped so the released room cannot keep views or the activity alive
        // through these fields.
        liveDataListManager = null;
        userInfoResponse = null;
        dialog = null;
        context = null;
        playingGroupLiveViewManager = null;
        dragLayoutListener = null;
        // LiveRoomInfoManager is told last, after everything it handed out has been released.
        LiveRoomInfoManager.onDestroy(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (liveShareManager != null) {
            liveShareManager.onRelease();
            liveShareManager = null;
        }
        PlayingMultipleLiveViewManager.getInstance().onFragmentDestroy();
        if (shareView != null) {
            shareView = null;
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    /**
     * Called when the center web popup closes; room swiping returns only if the popup is gone and
     * the room list is not empty.
     */
    @Override
    public void onDismissListener() {
        if (mViewBinding == null || liveDataListManager == null)
            return;
        if (null == centerWebView || centerWebView.isShowing()) {
            return;
        }
        mViewBinding.viewDragLayout.tryCaptureView(liveDataListManager.getData().size() > 0);
    }


    public void onEntranceClear() {
        if (entranceEffectManager != null) {
            entranceEffectManager.onClear();
        }
        if (entranceEffectManagerPageTwo != null) {
            entranceEffectManagerPageTwo.onClear();
        }
    }

    /**
     * Both rank callbacks open the gift panel; onGiftClicked also asks the wealth rank view to
     * close.
     */
    @Override
    public void onGiftClick() {
        showNewLiveGiftFragment();
    }

    @Override
    public void onGiftClicked() {
        showNewLiveGiftFragment();
        LiveEventBus.get("live_close_wealth_rank", String.class).post("close");
    }


    /**
     * Group-live messages are posted to the UI thread before the group manager handles them.
     */
    public void onGroupLiveReceiveMsg(ChattingModel chattingModel) {
        postSafeRunOnUiThread(() -> {
            if (null != playingGroupLiveViewManager) {
                playingGroupLiveViewManager.onGroupLiveReceiveMsg(chattingModel);
            }
        });
    }


    public void onHostLevelProgressUpdate(LiveLevel level) {
        updateLiveLevel(level);
    }

    /**
     * The float window is initialized before super so the shared surface exists when initLiveViews
     * adds it.
     */
    @Override
    public void onInitView(Bundle savedInstanceState) {
        if (!LiveFloatManager.getInstance().isFloatWindowInit()) {
            LiveFloatManager.getInstance().initLiveWindow();
        }
        super.onInitView(savedInstanceState);
        // The message manager is created before the views so initLiveViews2 can reattach it to
        // page one.
        initLiveMsg();
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.viewDragLayout.setBackgroundResource(R.drawable.shape_live_scroll_bg);
        mViewBinding.wishCompleteView.initView(this);
        mViewBinding.interactionView.initView(this);
        mViewBinding.newFollowView.initView(this);
        // Room-type visuals and the base views are set up before the controller layer.
        setViewByLiveType();
        initLiveViews();
        initLiveRoomViews();
        if(getContext() != null){
            long inflateStart = System.currentTimeMillis();
            // The controller is inflated directly into the controller container;
            // initControllerViews needs it, so it comes right after.
            this.controllerBinding = FragmentPlayOnliveControllerBinding.inflate(this.getLayoutInflater(), this.mViewBinding.controllerLayout, true);
            long inflateEnd = System.currentTimeMillis();
            this.liveActiveView = controllerBinding.liveActiveView;
            initControllerViews();
            LiveMsgTools.updateLiveChatInfo(mSessionId);
            // The message manager's listeners start only after the controller views exist.
            if (liveMsgManager != null) {
                liveMsgManager.initListener();
            }
        }
        // The money-to-beans dialog may open automatically when the room opens.
        LiveUtil.autoShowNewMoneyToBeansDialog(getChildFragmentManager(), getFragmentActive(), "DIALOG_FROM_LIVE");
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取沉浸式组件
        LiveGiftManager.getInstance().getLiveRes(false, ""+mSessionId);
        // 注册监听
        registerObservers();
        // The bluetooth check runs one second after the view is created.
        postDelaySafeRunOnUiThread(() -> MsgControllerUtils.getInstance().checkBluetooth(), 1000);
    }

    /**
     * Releases views, dialogs and page bindings when the view is torn down.
     */
    @Override
    public void onReleaseView() {
        // The float player view is made visible again, since connection modes may have hidden it.
        if(LiveFloatManager.getInstance().mPlayView != null) {
            LiveFloatManager.getInstance().mPlayView.setVisibility(View.VISIBLE);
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

        viewPagerAdapter = null;
        if (controllerBinding != null) {
            if (controllerBinding.serviceLayout != null && controllerBinding.serviceLayout.viewPager != null) {
                // The pager's touch listener is cleared so the gesture detector no longer receives
                // events.
                controllerBinding.serviceLayout.viewPager.setOnTouchListener(null);
            }
            controllerBinding.liveTemporarilyPartCountdown.onRelease();
            controllerBinding.serviceLayout.livePkingView.onRelease();
            controllerBinding.rightProtectionCoverView.release();
            controllerBinding.leftProtectionCoverView.release();
            controllerBinding.coverListView.onRelease();
        }
        if(mViewBinding != null) {
            // Removing the shared surface from surfaceRoot lets LiveFloatManager attach it to the
            // float window.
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
            mViewBindPageOne.moreViewPag.setOnStateChangedListener(null);
            mViewBindPageOne.moreViewPag.removeListener(this);
            // Both page bindings become null, so later callbacks that check them skip page
            // updates.
            mViewBindPageOne = null;
        }
        if(mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.onRelease();
            mViewBindPageTwo.llBubble.onRelease();
            mViewBindPageTwo.headerStartView.onRelease();
            mViewBindPageTwo = null;
        }
        svgaParser = null;
        super.onReleaseView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // One second after resuming: replay the gift intro, relayout the controller tree, and go
        // back to portrait if the live has closed and the screen is in landscape (orientation 2).
        postDelaySafeRunOnUiThread(
                () -> {

                    playGiftSvgAnimation();

                    if(controllerBinding != null) {
                        requestLayoutRecursively(controllerBinding.getRoot());
                    }


                    int orientation = context.getResources().getConfiguration().orientation;

                    if (LiveFloatManager.getInstance().isLiveClose() && orientation == 2 && getActivity() != null) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }, 1000
        );
        // Remaining counts are requested again on every resume.
        LiveHttpUtils.getRemainingCount();
        if (playingOnlineManager != null) {
            playingOnlineManager.onResume();
        }
        if (rtcManager != null) {
            // RTC learns the activity is running again before its own resume runs.
            rtcManager.mIsActivityPaused = false;
        }
        LiveFloatManager.getInstance().resetSurfaceParams();
        if (mIsFirstOnResume) {
            mIsFirstOnResume = false;
            LiveFloatManager.getInstance().delayResetSurfaceView();
        }
        if (fanClubUpLevelManager != null) {
            fanClubUpLevelManager.onResume();
        }
        if (rtcManager != null && isRTCModel) {
            rtcManager.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is forwarded to the online manager, RTC and fans manager, and both PK box dialogs
        // close.
        playingOnlineManager.onPause();
        if(rtcManager != null)
        rtcManager.mIsActivityPaused = true;
        if(fanClubUpLevelManager != null)
            fanClubUpLevelManager.onPause();

        PkBoxDetailsDialog.close();
        PkBoxGetGiftDialog.close();

        if (rtcManager != null && isRTCModel) {
            rtcManager.onPause();
        }
    }

    /**
     * Being started unmutes gift audio according to the preference.
     */
    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
        updateGiftVoiceMute();
    }

    /**
     * Stopping mutes gift audio and stops the RTC conference when connected, so a connection does
     * not continue in the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
        updateGiftVoiceMute();
        if (rtcManager != null && isRTCModel) {
            rtcManager.stopConference();
        }
        // An open group-live invite dialog is dismissed when the screen stops.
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
        // The six-digit password dialog, when showing, keeps focus: the chat input does not take
        // it in that case.
        DialogWith6PW dialogView = LiveGiftPayTools.getInstance().dialogWith6PW;
        switch (keyCode) {
            // Keyboard shown: the flag is set, the input gets focus, the hide-keyboard target
            // appears, and overlays hide.
            case -3:
                PlayingDialogManager.getInstance().setKeyBoardShowing(true);
                isShowKeyboard = true;
                if (dialogView == null || dialogView.dialog == null || !dialogView.dialog.isShowing()) {
                    if(mViewBindPageOne != null) {
                        mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setFocusableInTouchMode(true);
                        mViewBindPageOne.includeEditLayout.liveMsgSendEdit.requestFocus();
                        mViewBindPageOne.liveMsgMainRoot.hideKeyboard.setVisibility(View.VISIBLE);
                    }
                }
                hideOverlayViews();
                break;
            // Keyboard hidden: overlays return, and the placeholder and hide-keyboard target
            // disappear.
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


    /**
     * A window change recalculates the surface size and parameters while attached to an activity.
     */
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
        postSafeRunOnUiThread(() -> {
            onHostLevelProgressUpdate(data);
            // Levels above 21 also show the upgrade dialog: 22 shows it, 21 only updates progress.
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


    /**
     * Opens the share menu for the current mode and hides the bottom bar and chat; the share
     * view's dismiss brings them back.
     */
    public void onShareClicked() {
        if (null != shareView) {
            shareView.showMenu(getLiveType());
            hideView();
        }
    }


    /**
     * Opens the share menu and sends share-click tracking with the "msg_private" live type and the
     * current mode label; the bottom bar stays visible.
     */
    public void onShareClickedEx() {
        if (null != shareView) {
            shareView.showMenu(getLiveType());
            if(ResourceUtils.isLongString(LiveRoomInfoManager.getInstance().getUid())) {
                String area = "";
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
        // sex == 1 fills the same boolean slot that the RTC user card fills from the invisible
        // flag.
        LiveUserCard.show(getChildFragmentManager(), uid, sex == 1, nick, true);
        LiveEventBus.get("live_close_wealth_rank", String.class).post("close");
    }

    /**
     * 打开连麦模式了窗口
     */
    public void openConnectionMode() {
        // Shows the remote window and its loading view, shows the camera preview, and hides and
        // pauses the float player.
        postSafeRunOnUiThread(() -> {
            showRTCWindow();

            showRTCLoading();

            if (mViewBinding != null) {
                mViewBinding.cameraPreviewSurfaceView.setVisibility(View.VISIBLE);
                LiveFloatManager.getInstance().mPlayView.setVisibility(View.GONE);
                LiveFloatManager.getInstance().pause();
                // RTC mode is turned on only when the base binding exists, and the drag layout is
                // told so swiping cannot leave the room.
                isRTCModel = true;
                mViewBinding.viewDragLayout.setRTCModel(true);
            }
        });
    }

    /**
     * 隐藏礼物和更多功能入口
     */
    public final void hideGiftAndMoreViews() {
        // Page two's gift parent stays INVISIBLE rather than GONE, like in the other hide paths.
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveGiftView.setVisibility(View.GONE);
            mViewBindPageOne.liveGiftParent.setVisibility(View.GONE);
            mViewBindPageOne.functionMoreView.setVisibility(View.GONE);
            mViewBindPageOne.tvFunctionMoreDot.setVisibility(View.GONE);
        }
        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.liveGiftParent.setVisibility(View.INVISIBLE);
            mViewBindPageTwo.liveGiftView.setVisibility(View.GONE);
            mViewBindPageTwo.functionMoreView.setVisibility(View.GONE);
            mViewBindPageTwo.tvFunctionMoreDot.setVisibility(View.GONE);
        }
    }


    /**
     * Group-live connection only hides and pauses the float player and sets RTC mode; it shows no
     * camera preview or remote window.
     */
    public void openGroupLiveConnectionMode() {
        postSafeRunOnUiThread(() -> {

            isRTCModel = true;
            LiveFloatManager.getInstance().mPlayView.setVisibility(View.GONE);
            LiveFloatManager.getInstance().pause();
            if (mViewBinding != null) {
                mViewBinding.viewDragLayout.setRTCModel(isRTCModel);
            }
        });
    }


    /**
     * Posted release for a room that has closed: keyboard, live timer, helper, dialogs, header
     * start views, rank views and the chat listener. The message manager object itself stays.
     */
    public void onLiveClosedNeedRelease() {
        postSafeRunOnUiThread(() -> {
            KeyboardUtils.closeKeyboard(getActivity());
            // Records leaving the live under this session id.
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
            // true asks PlayingDialogManager to close every dialog it tracks.
            PlayingDialogManager.getInstance().closeAllDialog(true);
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
            if (liveMsgManager != null && liveMsgManager.liveMsgControler != null) {
                liveMsgManager.liveMsgControler.unLiveChatListener(mSessionId);
            }
        });
    }


    /**
     * Plays the queue of full-screen gift animations one by one. The head entry stays queued while
     * it plays and is removed only when its completion callback runs, then the next one starts.
     */
    public void playFullScreenAnim() {
        if (liveMsgManager != null) {

            List<LiveMsgGiftMsgExtra> list = liveMsgManager.getGifTaskList();
            if (list != null && list.size() > 0) {
                // gifPlaying is set here and cleared once a call finds the queue empty, so a
                // later notifyPlayGif can start playback again.
                gifPlaying = true;

                // The head is read, not removed, so a gift stays queued until its animation
                // finishes.
                LiveMsgGiftMsgExtra extra = list.get(0);
                String url = extra.gift_pic_apng2;

                int paint = extra.is_paint_goods;
                // Painted goods go through the scrawl player instead, which removes the task and
                // continues the chain itself.
                if(paint == 1){
                    showGoodsScrawlView(extra);
                    return;
                }
                if (controllerBinding != null) {
                    controllerBinding.serviceLayout.liveAnimationLayou.start(getFragmentActive(), extra.gift_pic_gif, extra.gift_pic_apng2, extra.images_mp4, extra.anim_code, true,
                            new LiveAnimationLayout.AnimationCompletionCallBack() {

                                @Override
                                public void onAnimationCompletedCallBack() {
                                    // Completion removes the finished gift and recurses; once the
                                    // queue is empty the recursion clears gifPlaying.
                                    liveMsgManager.removeGifTask(extra);
                                    playFullScreenAnim();
                                }
                            });

                }
                // Mute is reapplied after each start so new mp4 gifts follow the active state and
                // preference.
                updateGiftVoiceMute();
            } else {
                gifPlaying = false;
            }
        }

    }


    public void playHornView(LiveHornModel model, boolean fromType) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.playHornView(model);
        }

        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.liveHeaderView.playHornView(model);
        }
    }

    // ---------------PK start---------------

    public void preparePK(LivePkInviteModel inviteModel) {

        // Prepares a PK from an invite: the state becomes 1 and any earlier countdown is
        // cancelled.
        if (inviteModel == null) {
            return;
        }

        pkInviteModel = inviteModel;

        cancelCountDown();

        setLiveState(1);
        // Activity type 3 follows the winning-start path below; every other type uses the
        // CountDownTimer.
        if(inviteModel.pk_activity_type != 3){
            // A delay of 0 starts the PK immediately.
            if (inviteModel.delay == 0) {
                startPK(inviteModel);
                return;
            }

            // Ticks every 500 ms for delay seconds. sec is the truncated whole seconds, so with
            // delay 5 the first ticks show 4 and the last shows 0.
            countDownTimer = new CountDownTimer(inviteModel.delay * 1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int sec = (int) (millisUntilFinished / DateUtils.SECOND_IN_MILLIS);
                    // On the first tick the real nickname and name are saved and the loading PK
                    // bar appears.
                    if (inviteModel.showTop != 1) {
                        inviteModel.showTop = 1;
                        // The first tick keeps the real nickname and name in third_pk_*, before
                        // pk_nickname is overwritten with the countdown text; onFinish restores it.
                        inviteModel.third_pk_nickname = inviteModel.pk_nickname;
                        inviteModel.third_pk_name = inviteModel.pk_name;
                        if (controllerBinding != null) {
                            controllerBinding.serviceLayout.livePkingView.setVisibility(View.VISIBLE);
                            controllerBinding.serviceLayout.livePkingView.startPKLoading();
                        }
                    }
                    // Each tick sets pk_avatar to 0 and replaces the nickname with the "pking
                    // with" countdown text.
                    inviteModel.pk_avatar = 0;
                    inviteModel.pk_nickname = getString(R.string.pking_with, sec + "");
                    if (controllerBinding != null) {
                        controllerBinding.serviceLayout.livePkingView.startWithPkCount(inviteModel.pk_uid, inviteModel.pk_avatar, inviteModel.pk_name, inviteModel.pk_nickname);
                    }
                }

                @Override
                public void onFinish() {
                    // onFinish restores the nickname only if a tick ran, resets delay and avatar,
                    // then starts the PK 200 ms later.
                    if (inviteModel.showTop == 1) {
                        inviteModel.showTop = 0;
                        inviteModel.delay = 0;
                        inviteModel.pk_avatar = 1;
                        inviteModel.pk_nickname = inviteModel.third_pk_nickname;
                    }
                    // 开始pk
                    new Handler().postDelayed(() -> startPK(inviteModel), 200);
                }
            }.start();
        }else {
            if(controllerBinding != null){
                inviteModel.reflesh = 1;
                // The winning-start timer takes milliseconds (delay times 1000) and
                // pkTimerObserver starts the PK at 0; reflesh is set to 1 for startPkAnimator.
                LiveEventTimer.get("WINNING_START" + mSessionId, inviteModel.delay * 1000).observe(this, pkTimerObserver);
                controllerBinding.serviceLayout.livePkingView.startWinningPk(inviteModel.delay);
            }
        }
    }

    // ---------------PK end---------------

    public final void refreshChatInputHint() {

        if (mViewBindPageOne == null) {
            return;
        }

        // Collapses the open input first, so this also closes the keyboard UI.
        LiveRoomUtils.closeKeyBorad(
                mViewBindPageOne.includeEditLayout.liveMsgSendEdit,
                mViewBindPageOne.includeEditLayout.liveMsgSendHintText,
                mViewBindPageOne.includeEditLayout.getRoot(),
                mViewBindPageOne.inputLayout, getContext());

        // Typed text is mirrored into the collapsed hint view; only an empty input shows the chat
        // or barrage hint.
        String content = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setText(content);
            return;
        }
        if (isDanmakuInputActive) {
            updateDanmakuHint();
        } else {
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setHint(getString(R.string.live_chat_input_hint));
            mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setHint(getString(R.string.live_chat_input_hint));
        }
    }


    public final void checkJoinFanGiftPay(LiveJoinFanGiftModel joinGiftModel) {
        // Copies the join gift into a LiveGiftModel marked as not from the bag and runs the
        // payment check for the anchor with count 1; the success, failure and recharge callbacks
        // do nothing.
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) {
            return;
        }

        LiveGiftModel giftModel = new LiveGiftModel();
        giftModel.beans = joinGiftModel.beans;
        giftModel.goods_id = joinGiftModel.goods_id;
        giftModel.name = joinGiftModel.name;
        giftModel.animation = joinGiftModel.animation;
        giftModel.images_gif = joinGiftModel.images_gif;
        giftModel.images_apng2 = joinGiftModel.images_apng2;
        giftModel.images_static = joinGiftModel.images_static;
        giftModel.isBag = false;
        LiveGiftPayTools.getInstance().checkGiftPayStatus(
                getActivity(),
                (short) 5,
                mSessionId,
                getFragmentActive(),
                giftModel,
                LiveRoomInfoManager.getInstance().getUid(),
                "",
                1,
                1,
                new LiveGiftPayTools.GiftSendCallback() {
                    @Override
                    public void onSendGiftSuccess(LiveGiftModel model, LiveZanExtraModel liveZanExtraModel) {
                    }

                    @Override
                    public void onSendGiftFaile() {
                    }

                    @Override
                    public void onClickRecharge() {
                    }
                }, liveMsgManager);
    }



    public void receivedHappyTimeCard(String uid, String imageUrl) {

        if (controllerBinding != null) {
            boolean selfFlag;
            // A uid that StringUtils treats as an email is never the anchor; otherwise selfFlag is
            // true when it matches the room's anchor uid.
            if (StringUtils.isEmail(uid)) {
                selfFlag = false;
            } else {
                selfFlag = uid.equals(LiveRoomInfoManager.getInstance().getUid());
            }

            // The flip animation targets remote window A for the anchor and B for the opponent.
            controllerBinding.serviceLayout.livePkingView.playFlipAnimator(getFragmentActive(), imageUrl, controllerBinding.serviceLayout.livePkingView.playPlayingAnimator(), selfFlag, selfFlag ? controllerBinding.RemoteWindowA : controllerBinding.RemoteWindowB);
        }
    }


    public void recoverOnlyFans() {
        LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
        if (liveRoomData != null && liveRoomData.is_onlyfans_live == 1) {
            updateOnlyFansLayout(false, true);
        }
    }


    public void refreshAllCount(long all_vistors_count) {

        // Viewer counts update only while the fragment is active.
        if (getFragmentActive().isActive()) {
            if (mViewBindPageOne != null) {
                mViewBindPageOne.liveHeaderView.refreshAllCount(all_vistors_count);
            }

            if (mViewBindPageTwo != null) {
                mViewBindPageTwo.liveHeaderView.refreshAllCount(all_vistors_count);
            }
        }
    }


    public void refreshContributionInfo(ContributionModel contributionModel) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.startContributionAnimator(getFragmentActive(), contributionModel);
        }
    }


    /**
     * Only the first two entries are used; showTopMarkCard then keeps only type 1.
     */
    public void refreshHitsRanking(List<LiveMsgHitsRankingModel> msg) {
        if (msg != null && !msg.isEmpty()) {
            showTopMarkCard(msg.get(0));
            if (msg.size() >= 2) {
                showTopMarkCard(msg.get(1));
            }
        }
    }


    public void refreshLiveHouseStatus(LiveHouseStatusModel liveHouseStatusModel) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.headerEndView.refreshLiveHouseStatus(liveHouseStatusModel);//展示结束菜单
        }
        if (liveHouseStatusModel != null) {
            // Status type 4 ends the current program. A house that was converted to a room only
            // clears live_house and the header countdowns; otherwise the full live-house handling
            // runs.
            if (liveHouseStatusModel.getType() == 4) {//结束当前直播
                if (LiveRoomInfoManager.getInstance().isLiveHouseToLiveRoom()) {//如果是liveHouse转直播

                    LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
                    if (liveRoomData != null) {
                        liveRoomData.live_house = 0;
                        if (mViewBindPageOne != null) {
                            mViewBindPageOne.liveHeaderView.endLiveHouse();//取消活动倒计时
                        }
                        if (mViewBindPageTwo != null) {
                            mViewBindPageTwo.liveHeaderView.endLiveHouse();//取消活动倒计时
                        }
                        LiveRoomInfoManager.getInstance().setLiveHouseToLiveRoom(false);
                    }

                } else {
                    handleLiveHouseStatus(liveHouseStatusModel);
                }
            }
            // Status type 10 shows the dialog that stops group live.
            if (liveHouseStatusModel.getType() == 10) {
                PlayingDialogManager.getInstance().showLiveHouseStopGroupLiveDialog();
            }

        }
    }

    @Override
    public void refreshMyBeans(long beans) {

        LiveCacheInfoManager.getInstance().setCurrentBeans(beans);
        // Posts null on "gold_remain_result" so listeners reread the cached beans.
        LiveEventBus.get("gold_remain_result").post(null);
    }


    public void refreshPK(float left ,float right) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.refreshPKProgress(left,right);
        }
    }


    public void refreshProtectionCoverState(LiveProtectionCoverUpdateModel model) {

        if (model == null) {
            return;
        }
        // Cover updates apply only during preparation or the PK (states 1 and 2).
        if (getLiveState() != 1 && getLiveState() != 2) {
            return;
        }
        if (controllerBinding == null) {
            return;
        }
        // The right-side record is read at index 1 only when records hold a second entry.
        if (model.records == null || CollectionUtils.isEmpty(model.records)) {
            return;
        }
        // The score change animates first, then new cards are placed on each side.
        showPkScoreChange(model.update);
        ProtectionCoverModel leftModel = model.records.get(0);
        if (leftModel != null) {
            // alter 1 marks a new card; it is stamped with the update's uid and timestamp before
            // it flies to the left cover.
            if (leftModel.alter == 1) {
                //提示新增了卡片
                leftModel.uid = model.uid;
                leftModel.timestamp = model.timestamp;
                leftModel.toString();
                addProtectionCard(leftModel, controllerBinding.leftProtectionCoverView);
            }
        }
        // The right-side card is also marked is_enemy 1 before going to the right cover.
        ProtectionCoverModel rightModel = model.records.size() > 1 ? model.records.get(1) : null;
        if (rightModel != null) {
            if (rightModel.alter == 1) {
                //提示新增了卡片
                rightModel.is_enemy = 1;
                rightModel.uid = model.uid;
                rightModel.timestamp = model.timestamp;
                rightModel.toString();
                addProtectionCard(rightModel, controllerBinding.rightProtectionCoverView);
            }
        }
    }


    public void registerNextRoom(long liveId) {
        if (playingOnlineManager != null) {
            // Unregisters the current room's chat listener before registering the next room, so
            // only one chat is heard.
            playingOnlineManager.unRegisterLiveChatListener();
            playingOnlineManager.registerNextRoom(liveId);
        }
    }


    public void reloadWebUrl() {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.actionWebView.reloadWebView();
        }
    }


    /**
     * Clears banners on both headers and then rebuilds the box and task views.
     */
    public void removeLeftTopViews() {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.headerStartView.removeAllBannerViews();
        }

        if (mViewBindPageTwo != null) {
            mViewBindPageTwo.headerStartView.removeAllBannerViews();
        }
        createBoxAndTaskView();
        createSimpleBoxAndTaskView();
    }


    public void saveGuideData(LivePayGuideModel model) {

        if (model == null) {
            return;
        }
        // A paid type-5 guide only forwards its skip_kit to saveSkipLevelData and is not stored as
        // the guide.
        if (model.status == 1 && model.type == 5) {
            saveSkipLevelData(model.skip_kit);
            return;
        }
        List<BeansPayPrice> list = model.pay;
        if (list != null) {
            for (BeansPayPrice payPrice : list) {
                // Each price's id is replaced by its Android id, so later payment uses the Android
                // product ids.
                payPrice.id = payPrice.android_id;
            }
        }
        // Stored here and in LiveFloatManager so a room reopened from the float window gets it
        // back in initData.
        payGuideModel = model;
        LiveFloatManager.getInstance().saveGuideData(model);
    }


    public void saveSkipLevelData(SkipProgressModel model) {

        // Progress complete equal to beans means the skip level is done: the guidance button hides
        // and null is stored. Example: beans 1000 and complete 1000 clears it, while complete 999
        // keeps it.
        if (model != null && model.complete == model.beans) {
            postSafeRunOnUiThread(() -> mViewBindPageOne.flGuidance.setVisibility(View.GONE));
            model = null;
        }
        skipProgressModel = model;
        LiveFloatManager.getInstance().saveSkipLevelData(model);
    }


    public void sendGuideGift(LivePayGuideModel.PackGoods giftModel) {

        if (giftModel == null) {
            return;
        }
        BluedUIHttpResponse giftResponse = new BluedUIHttpResponse<BluedEntity<PayRemaining, LiveZanExtraModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<PayRemaining, LiveZanExtraModel> entity) {
            }

            @Override
            public boolean onUIFailure(int code, String msg) {
                return super.onUIFailure(code, msg);
            }
        };

        // Buys the guide's goods for the anchor in this room with count 1; the response callbacks
        // only use default behaviour.
        LiveHttpUtils.bugGoods(LiveRoomInfoManager.getInstance().getUid(), LiveRoomInfoManager.getInstance().getLid() + "", giftModel.goods_id,
                "", false, 1, null,
                "0", 1, 0, giftResponse, getFragmentActive());

    }


    public void setAnchorData() {

        // Nothing runs once the fragment is inactive.
        if (!getFragmentActive().isActive()) {
            return;
        }
        // Without room data only the gift and more buttons are enabled.
        if (LiveRoomInfoManager.isLiveRoomDataEmpty()) {
            if (mViewBindPageOne != null) {
                mViewBindPageOne.liveGiftParent.setEnabled(true);
                mViewBindPageOne.functionMoreView.setEnabled(true);
            }
            return;
        }
        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveGiftParent.setEnabled(true);
            mViewBindPageOne.functionMoreView.setEnabled(true);
        }
        LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
        if (liveRoomData != null) {

            if (mViewBindPageOne != null) {
                // Live-house rooms with house data also start the house header on each page.
                if (LiveRoomInfoManager.isLiveHouse() && !LiveRoomInfoManager.isLiveHouseEmpty()) {
                    mViewBindPageOne.liveHeaderView.startLiveHouse(LiveRoomInfoManager.getInstance().getLiveHouseModel());
                }
                mViewBindPageOne.liveHeaderView.setLiveAnchorInfo(getFragmentActive(), LiveRoomInfoManager.getLiveRoomData());
                mViewBindPageOne.liveHeaderView.notifyUpdateBeans(liveRoomData.beans_count);
            }
            if (mViewBindPageTwo != null) {
                if (LiveRoomInfoManager.isLiveHouse() && !LiveRoomInfoManager.isLiveHouseEmpty()) {
                    mViewBindPageTwo.liveHeaderView.startLiveHouse(LiveRoomInfoManager.getInstance().getLiveHouseModel());
                }
                mViewBindPageTwo.liveHeaderView.setLiveAnchorInfo(getFragmentActive(), LiveRoomInfoManager.getLiveRoomData());
                mViewBindPageTwo.liveHeaderView.notifyUpdateBeans(liveRoomData.beans_count);
            }
        }

        // A new share view is built on every call with the current mode label, and its dismiss
        // restores the bottom bar and chat.
        shareView = new LiveShareView(context, liveMsgManager, this,getLiveType());
        shareView.setOnDismissListener(() -> {
            showView();
        });
        shareView.setOnBluedSharedListener(this);
    }


    public void setAudioMuteStatus(int open_microphone) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveHeaderView.setMuteStatus(open_microphone);
        }
    }


    public void setAvatarPendantView(LiveRoomAnchorModel anchorModel) {

        if (mViewBindPageOne == null) {
            return;
        }

        mViewBindPageOne.liveHeaderView.mHeaderView.setDataToView(getFragmentActive(), anchorModel);
    }


    /**
     * Applies one visibility to page one's bottom entries, PK helper and paid guidance.
     */
    public void setBottomLayoutVisible(int visible) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.liveGiftParent.setVisibility(visible);
            mViewBindPageOne.liveGiftView.setVisibility(visible);
            // VISIBLE also brings back the more button and input and the PK helper; other values
            // hide them with the same value.
            if (visible == View.VISIBLE) {
                mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
                mViewBindPageOne.inputLayout.setVisibility(View.VISIBLE);
                showPkingHelper();
            } else {
                mViewBindPageOne.functionMoreView.setVisibility(visible);
                mViewBindPageOne.inputLayout.setVisibility(visible);
                hidePkingHelper();
            }
        }
        if (mViewBindPageTwo != null) {
            // Page two never goes GONE: GONE becomes INVISIBLE, so its layout matches page one in
            // the pager.
            mViewBindPageTwo.liveGiftParent.setVisibility(visible == View.GONE ? View.INVISIBLE : visible);
        }

        setPaidGuidanceVisible(visible);
    }


    public void setBuffVisible(int buffId, int isBuff) {

        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.setBuffVisible(buffId, isBuff);
        }
    }


    /**
     * Shows or hides the connected user's info on the UI thread; null or a message without a
     * "user" map hides it.
     */
    public void setConnectedUser(ChattingModel chattingModel) {
        postSafeRunOnUiThread(() -> {
            if (chattingModel == null) {
                mViewBindPageOne.rtcUserInfoLayout.hide();
            } else {
                Map<String, Object> userInfo = MsgPackHelper.getMapValue(chattingModel.msgMapExtra, "user");
                if (userInfo == null) {
                    mViewBindPageOne.rtcUserInfoLayout.hide();
                    return;
                }
                long uid = MsgPackHelper.getLongValue(userInfo, "uid");
                String icon = MsgPackHelper.getStringValue(userInfo, "avatar");
                String name = MsgPackHelper.getStringValue(userInfo, "name");
                // For an invisible user with a "true_uid" entry, the real uid is used with the
                // masked nickname; otherwise the plain name is shown.
                int is_invisible = LiveInvisibleManager.isInvisible(chattingModel, 3);
                String nickName = LiveInvisibleManager.getNickName(chattingModel, 3);
                if (is_invisible == 1 && chattingModel.msgMapExtra.containsKey("true_uid")) {
                    uid = MsgPackHelper.getLongValue(chattingModel.msgMapExtra, "true_uid");
                } else {
                    nickName = name;
                }
                mViewBindPageOne.rtcUserInfoLayout.setData(getFragmentActive(), uid + "", icon, nickName, is_invisible);
            }
        });
    }


    public void setGiftHorn(ChattingModel hornModel) {

        if (mViewBindPageOne != null) {
            mViewBindPageOne.hornView.setFromType(0);
            mViewBindPageOne.hornView.playHornView(getFragmentActive(), hornModel);
        }
    }



    public void setHeaderRankInfo(List<LiveRoomRankModel> list) {
        if (null != mViewBindPageOne) {
            mViewBindPageOne.liveHeaderView.setHeaderRankInfo(getFragmentActive(),list);
        }
    }

    public void setLivePayGuide() {
        if(playingOnlineManager==null){
            return;
        }
        playingOnlineManager.setLivePayGuide();
    }

    public void setLiveState(int liveState) {
        this.mLiveState = liveState;
    }


    /**
     * Sets the loading tip text, then shows or hides loading through the two-argument overload.
     */
    public void setLoadingVisibility(int loadType, boolean visibility, int loadRes) {
        if (mViewBinding != null) {
            mViewBinding.loadingProgress.setTipsText(loadRes);
        }
        setLoadingVisibility(loadType, visibility);
    }


    /**
     * Plays PK gift effects on the UI thread; pak-mode gifts are handled first and stop here.
     */
    public void setMapVisible(LivePkGiftModel model) {
        postSafeRunOnUiThread(() -> {
            if (model == null) {
                return;
            }
            if(playPakGiftAnimation(model)) {
                return;
            }
            // Type 1 plays the map drop, type 4 a thief card, type 3 a fans join; other types do
            // nothing.
            switch (model.type) {
                case 1:
                    //地图
                    if (controllerBinding == null ||
                            mViewBindPageOne == null ||
                            mViewBindPageTwo == null) {
                        return;
                    }
                    // The map flies toward the gift buttons of both pages using the measured
                    // positions, playing the drop animation for 650 ms.
                    BoxViewModel boxViewModel = new BoxViewModel();
                    boxViewModel.liveType = 2;
                    boxViewModel.targetView = new View[]{mViewBindPageOne.liveGiftParent, mViewBindPageTwo.liveGiftParent};
                    boxViewModel.onAnimatorListener = null;
                    boxViewModel.apngPath = "apng/icon_live_map_down.png";
                    boxViewModel.staticImg = R.drawable.icon_on_live_maps;
                    boxViewModel.duration = 650;
                    boxViewModel.animatorNumber = mapAnimatorNumbers;
                    controllerBinding.serviceLayout.mapView.setModel(boxViewModel);
                    controllerBinding.serviceLayout.mapView.start();
                    break;
                case 4:
                    // receive_type 1 plays the pull notice; any other value opens the thief card
                    // dialog.
                    if (model.receive_type != 1) {
                        showThiefCardDialog(model);
                    } else {
                        if (null != controllerBinding) {
                            controllerBinding.serviceLayout.giftPullNoticeView.setModel(model);
                            controllerBinding.serviceLayout.giftPullNoticeView.start(getFragmentActive());
                        }
                    }
                    break;

                case 3:
                    if (LiveRoomInfoManager.isAnchorInfoEmpty() ||
                            !getFragmentActive().isActive()) {
                        return;
                    }
                    LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();
                    if (liveRoomData != null) {
                        // anchor_fan_status becomes 3 before the join.
                        liveRoomData.anchor_fan_status = 3;
                    }
                    // from_fans_win 1 joins directly; otherwise a join prompt appears, unless the
                    // user set the notice preference to 1.
                    if (model.from_fans_win == 1) {
                        addedFans();
                    } else {
                        // 送的是加入粉丝团礼物，先看设置是否显示
                        if (LivePreferencesUtils.getLiveFansNoticeShow(LiveRoomInfoManager.getInstance().getUid()) == 1) {
                            return;
                        }
                        PlayingDialogManager.getInstance().showJoinFan(
                                LiveRoomInfoManager.getInstance().getUid(),
                                LiveRoomInfoManager.getAnchorInfo().name,
                                new LiveNoticeAddFansDialogFragment.OnClickButtonListener() {
                                    @Override
                                    public void onClickRightButtonListener(View v) {
                                        addedFans();
                                    }

                                    @Override
                                    public void onClickLeftButtonListener(View v) {
                                    }
                                });
                    }
                    break;
            }
        });
    }

    /**
     * 是否显示付费指导
     */
    public void setPaidGuidanceVisible(int visiblity) {
        // Anything other than VISIBLE hides the guidance button as GONE.
        if (null == mViewBindPageOne) {
            return;
        }
        if (visiblity != View.VISIBLE) {
            mViewBindPageOne.flGuidance.setVisibility(View.GONE);
            return;
        }
        //显示付费指导
        if (skipProgressModel != null
                || (payGuideModel != null && LiveEventTimer.get("live_pay_guide").getTime() > 0)) {
            // The button becomes visible only with a skip-level model or a pay guide whose
            // countdown is still running.
            mViewBindPageOne.flGuidance.setVisibility(visiblity);
        }
    }


    /**
     * Shows the PK result: state 3, final info, result panel and final scores, then clears
     * thief-card and score queues and both covers.
     */
    public void setPkResult(PkStopModel stopModel) {
        if (null == stopModel) {
            return;
        }
        if (controllerBinding == null) {
            return;
        }
        setLiveState(3);
        controllerBinding.serviceLayout.livePkingView.setPerTopInfo(stopModel.top_info);
        controllerBinding.serviceLayout.livePkingView.setPkResultVisible(getFragmentActive(), stopModel.res, stopModel.countdown, stopModel.pk_activity_type, stopModel.pk_punishment_content);
        List<PkRecordsModel> models = stopModel.records;
        // Buffs and scores come from the first two records; fewer than two leaves the last shown
        // values.
        if (models != null && models.size() >= 2) {
            setBuffVisible(models.get(0).buff, models.get(1).buff);
            controllerBinding.serviceLayout.livePkingView.refreshPKProgress(models.get(0).score, models.get(1).score);
        }
        controllerBinding.serviceLayout.livePkingView.clearThieCardQueue();
        controllerBinding.serviceLayout.livePkingView.clearAdditionAndSubtractionQueue();
        controllerBinding.leftProtectionCoverView.clear();
        controllerBinding.rightProtectionCoverView.clear();
        controllerBinding.leftProtectionCoverView.clearCountDown();
        controllerBinding.rightProtectionCoverView.clearCountDown();
    }


    public void setProgress(int progressCount, int currentCount, long progress, long streakNumber) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.livePkingView.setLivePkBoxProgress(progress, streakNumber);
            controllerBinding.serviceLayout.livePkingView.setTreasureStatus(progressCount, currentCount);
        }
    }


    public void setReplyClick(String senderUid, String senderName) {
        if (TextUtils.isEmpty(senderName) || TextUtils.isEmpty(senderUid)) {
            return;
        }
        atUserIdMap.put(senderName, EncryptTool.hashidsEncode(senderUid));
        if (mViewBindPageOne != null) {
            String at = "@" + senderName + " ";
            String currentText = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString() + at;
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setText(currentText);
            int length = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().length();
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setSelection(length);
        }
        // 500 ms later the input gets focus and the keyboard opens in the current chat or barrage
        // mode.
        postDelaySafeRunOnUiThread(() -> {
            if (null == mViewBindPageOne) {
                return;
            }
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setFocusableInTouchMode(true);
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.requestFocus();
            LiveRoomUtils.openKeyBorad(mViewBindPageOne.includeEditLayout.liveMsgSendEdit, mViewBindPageOne.includeEditLayout.liveMsgSendHintText,
                    mViewBindPageOne.includeEditLayout.getRoot(), mViewBindPageOne.inputLayout, mViewBindPageOne.includeEditLayout.liveMsgSendTo, getContext(), isDanmakuInputActive);
        }, 500L);
    }


    public void setShowLike() {
        postSafeRunOnUiThread(() -> {
            if (mViewBindPageOne != null) {
                BubbleListLayout llBubble = mViewBindPageOne.llBubble;
                if (llBubble != null) {
                    llBubble.addHeart();
                }
            }
            if (mViewBindPageTwo != null) {
                BubbleListLayout llBubble = mViewBindPageTwo.llBubble;
                if (llBubble != null) {
                    llBubble.addHeart();
                }
            }
        });
    }


    /**
     * Mode 1 starts the temporary-leave countdown in seconds and shows the rules dialog on helper
     * taps; mode 2 cancels it.
     */
    public void setTemporarilyPart(int mode, int nextOpenTime) {
        if (controllerBinding == null) {
            return;
        }
        switch (mode) {
            case 1:
                controllerBinding.liveTemporarilyPartCountdown.countDown(mSessionId, nextOpenTime);
                controllerBinding.liveTemporarilyPartCountdown.setOnHelperViewClick(view -> {
                    // The rules dialog opens only for a non-repeated tap and when it is not
                    // already showing.
                    if (!ClickUtils.isFastDoubleClick() && (rulesListDialog == null || !rulesListDialog.isShowing())) {
                        List<String> data = new ArrayList<>();
                        data.add(getString(R.string.live_take_a_break_dialog_hint1));
                        data.add(getString(R.string.live_take_a_break_dialog_hint2));
                        data.add(getString(R.string.live_take_a_break_dialog_hint3));
                        data.add(getString(R.string.live_take_a_break_dialog_hint4));
                        rulesListDialog = CommonRulesListDialog.show(getFragmentManager(),
                                getString(R.string.live_room_changed_dialog_title), "PlayingOnliveFragment", data);
                    }
                });
                break;
            case 2:
                controllerBinding.liveTemporarilyPartCountdown.cancelCountDown(mSessionId);
                break;
        }
    }


    public void setViewByLiveType() {
        if (mViewBinding != null) {
            if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                LiveRoomData data = LiveRoomInfoManager.getLiveRoomData();
                if (data != null) {
                    // Live type 3 shows the voice layer blurred with screen_pic; other types load
                    // the blurred cover into the header background.
                    if (data.live_type == 3) {
                        mViewBinding.llLiveVoiceLayer.setVisibility(View.VISIBLE);
                        mViewBinding.llLiveVoiceLayer.showAnimView();
                        mViewBinding.llLiveVoiceLayer.setBlurLayer(LiveRoomInfoManager.getLiveRoomData().screen_pic);
                    } else {
                        ImageLoader.url(getFragmentActive(), LiveRoomInfoManager.getLiveRoomData().screen_pic).placeholder(R.drawable.default_aero).blur().into(mViewBinding.imgHeaderBg);
                    }
                }
            }
        }
        // The voice-live tip shows once; the preference is cleared before the non-cancelable
        // dialog opens.
        if (mLiveType == 3 && LivePreferencesUtils.isDisplayVoiceLiveTip()) {
            LivePreferencesUtils.setDisplayVoiceLiveTip(false);
            VoiceLiveTipDialog dialog = new VoiceLiveTipDialog(getActivity());
            dialog.setCancelable(false);
            dialog.showDialog();
        }
    }


    public void showCloseConnection() {
        if (null != closeConnectionDialog && closeConnectionDialog.isShowing()) {
            return;
        }
        // Confirming stops the RTC conference; the cancel button has no action.
        closeConnectionDialog = CommonAlertDialog.showDialogWithTwo(context, "", context.getString(R.string.close_current_connection), null,
                context.getString(R.string.filter_off),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (PlayingOnliveFragment.getRtcManager(PlayingOnliveFragment.this) != null) {
                            PlayingOnliveFragment.getRtcManager(PlayingOnliveFragment.this).stopConference();
                        }
                    }
                }, null, null, false, false);
    }


    public void showCloseLayout(LiveCloseReason reason, LiveChatStatistics liveChatStatistics) {
        // Releases first so dialogs and listeners are gone before the end page is added.
        onLiveClosedNeedRelease();
        showPlayingOver(reason, liveChatStatistics);
        LiveFloatManager.getInstance().setMediaPlayingEmpty();
    }


    public void showErrorLayout(LiveEnterFailedReason reason, LiveChatStatistics liveChatStatistics) {
        Objects.toString(reason);
        postSafeRunOnUiThread(() -> {
            // A live-house room that closes does not end the screen: after 2 seconds, if house
            // data still exists, banners reset and the next program loads.
            if (reason == LiveEnterFailedReason.LIVEROOM_CLOSE && LiveRoomInfoManager.isLiveHouse()) {
                postDelaySafeRunOnUiThread(() -> {
                    if (LiveRoomInfoManager.getLiveRoomData() == null || LiveRoomInfoManager.isLiveHouseEmpty()) {
                        return;
                    }
                    removeLeftTopViews();
                    LiveFloatManager.getInstance().refreshLiveHouseInfo(mSessionId, LiveRoomInfoManager.getLiveRoomData().house_id, comeCode);
                }, 2000L);
            } else {
                // Any other failure releases and shows the entry-failure page.
                onLiveClosedNeedRelease();
                showPlayingErrorOver(reason, liveChatStatistics);
                LiveFloatManager.getInstance().setMediaPlayingEmpty();
            }
        });
    }


    public void showExitLive() {
        // Blocked when on the mic; the out-tips dialog shows instead.
        if (checkIfNeedShowNotOutTips()) {
            return;
        }
        CommonAlertDialog.showDialogWithTwo(context, "", context.getString(R.string.confirm_exit_from_live_stream), null, null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LiveFloatManager.getInstance().close();
                        finish();
                    }
                }, null, null, false, false);
    }


    public void showExitLiveClose() {
        // 自己在麦上时，先确认下麦再退出
        if (playingGroupLiveViewManager != null && playingGroupLiveViewManager.selfState == 2) {
            // When the viewer is on the mic, confirming only leaves the seat number held by the
            // group manager; the screen stays open.
            CommonAlertDialog.showDialogWithTwo(context, "", context.getResources().getString(R.string.bd_live_party_confirm_leave), context.getResources().getString(R.string.bd_live_party_confirm_leave_no), context.getResources().getString(R.string.bd_live_party_confirm_leave_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LiveHttpUtils.groupLiveUserOutRoom(mSessionId + "", UserInfo.getInstance().getUserId(), playingGroupLiveViewManager.selfSiteNum, 1, new BluedUIHttpResponse(getFragmentActive()) {
                        @Override
                        public void onUIUpdate(BluedEntity entity) {
                            goOutGroupLiveRoom();
                            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                                //关闭上麦
                                ProtoLiveUtils.groupLiveUserSetMicClick(mSessionId, StringUtils.StringToLong(LiveRoomInfoManager.getInstance().getUid(), 0L), LiveProtos.Event.MORE_LIVE_USER_DOWN_SUCCESS);
                            }
                        }
                    });
                }
            }, null, null, false, false);
        } else {
            // Otherwise confirming closes the float window, finishes and asks the top tip manager
            // to show the live entry.
            CommonAlertDialog.showDialogWithTwo(context, "", context.getString(R.string.confirm_exit_from_live_stream), null, null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LiveFloatManager.getInstance().close();
                            finish();
                            TopTipManager.get().topToLive();
                        }
                    }, null, null, false, false);
        }
    }

    /**
     * 只包含顶部布局中的公会模块
     */
    public void showFamily() {
        if (null != mViewBindPageOne) {
            mViewBindPageOne.liveHeaderView.showFamily(getFragmentActive());
        }
    }


    public void showFamilyAssembleAnimationWithTask(FamilyAssembleAnimationModel animationModel) {
        // Each request gets the next sort number: the first call uses 1, the second 2, so the
        // queue keeps request order.
        familyAssembleTaskCount++;
        NewTaskOrderManager.TaskSyncModel model = new NewTaskOrderManager.TaskSyncModel();
        model.setSort(familyAssembleTaskCount);
        model.setFromType(LIVE_FAMILY_ASSEMBLE);
        model.setTaskSyncListener(new NewTaskOrderManager.TaskSyncListener() {
            @Override
            public void onRunTask() {
                PlayingOnliveFragment.invokePlayFamilyAssembleAnim(PlayingOnliveFragment.this, animationModel);
            }
        });
        // Adds the task and asks the queue to start tasks of this type; onRunTask plays the
        // animation, which reports completion itself.
        NewTaskOrderManager.getInstance().addTask(model);
        NewTaskOrderManager.getInstance().startTask(LIVE_FAMILY_ASSEMBLE);
    }


    public void showFamilyAssembleDrawDialog(FamilyAssembleDialogModel dialogModel) {
        if (null == dialogModel) {
            return;
        }
        // The draw dialog uses state 1 and the tips dialog uses state 0, on the same dialog class.
        dialogModel.setCurrentState(1);
        FamilyAssembleTipsDialog.show(getChildFragmentManager(), dialogModel);
    }


    public void showFamilyAssembleTipsDialog(FamilyAssembleDialogModel dialogModel) {
        if (null == dialogModel) {
            return;
        }
        dialogModel.setCurrentState(0);
        FamilyAssembleTipsDialog.show(getChildFragmentManager(), dialogModel);
    }

    public void showFanClub() {
        if (LiveRoomInfoManager.isAnchorInfoEmpty()) return;
        if (getContext() != null && getFragmentActive().isActive()) {
            String uid = "" + LiveRoomInfoManager.getInstance().getUid();

            PlayingDialogManager.getInstance().showFanClubDialog(uid, "" + mSessionId, new LiveFansPlayingDialogFragment.OnGiveGiftClickListener() {
                @Override
                public void onGiveGiftClick(View view, int type) {
                    // Give-gift type 2 fetches the join gift and pays for it; type 3 joins the
                    // fans club directly.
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
                    invokeShowCenterWebView(PlayingOnliveFragment.this, H5Url.get(15));
                }
            });
        }
    }

    public void showFirstCharge(String msg) {
        if (controllerBinding != null) {
            controllerBinding.serviceLayout.popFirstChargeLayout.getRoot().setVisibility(View.VISIBLE);
            controllerBinding.serviceLayout.popFirstChargeLayout.firstChargeView.setText(msg);
        }
    }

    /**
     * Updates the guide button on the UI thread. A skip-level model wins: the pay-guide timer
     * stops (-1), and the skip button shows progress with max beans and current complete.
     */
    public void showGuideBtn() {
        postSafeRunOnUiThread(() -> {
            if (mViewBindPageOne != null) {
                if (skipProgressModel != null) {
                    LiveEventTimer.get("live_pay_guide", -1);
                    mViewBindPageOne.flGuidance.setVisibility(View.VISIBLE);
                    mViewBindPageOne.flSkip.setVisibility(View.VISIBLE);
                    mViewBindPageOne.progressSkip.setMax(skipProgressModel.beans);
                    mViewBindPageOne.progressSkip.setProgress(skipProgressModel.complete);
                    ImageLoader.res(getFragmentActive(), R.drawable.icon_live_skip_wealth_level).into(mViewBindPageOne.ivPayGuide);
                    mViewBindPageOne.topMarkView.setGameTop(0);
                    return;
                }
                // A pay guide sets the icon; type 2 shows the button without time, while types 3
                // to 5 start the countdown and show the time.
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

                            // The timer restarts from countdown seconds on every call: 300 gives
                            // 300000 ms, shown as "05:00".
                            LiveEventTimer.get("live_pay_guide", payGuideModel.countdown * 1000);
                            mViewBindPageOne.tvGuidanceTime.setText(formatMinutesSeconds(LiveEventTimer.get("live_pay_guide").getTime()));
                            mViewBindPageOne.tvGuidanceTime.setVisibility(View.VISIBLE);
                            // An unpaid guide shows the button and hides the paid mark; a paid
                            // type 3 or 4 shows the mark instead of the time, and a paid type 5
                            // hides the button.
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

    public void showHeaderFanClub() {
        LiveRoomUserModel anchorInfo = LiveRoomInfoManager.getAnchorInfo();
        if (anchorInfo != null) {
            // Following relationships hide the fan buttons; any other value shows the follow
            // buttons.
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

    public void showInteraction(InteractionModel model) {
        if (mViewBinding != null) {
            mViewBinding.interactionView.addPlayingQueue(model);
        }
    }

    // 显示直播结束界面
    public void showInterruptLayout(LiveCloseReason reason, LiveChatStatistics statistics) {
        // After the release, live-house rooms wait 2 seconds, restore the header start views and
        // load the next program; other rooms show the end page.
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
        // No invite while another is pending or a connection already exists.
        if (groupLiveInviting) {
            return;
        }
        if (isRTCModel) {
            return;
        }
        // With a floating 1v1 channel, the user must first end the call. OK ends it, shows the
        // loading dialog and opens the invite after 2 seconds; cancel refuses with 0.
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
            // The same flow for an open voice room, where OK closes and leaves the voice room
            // first.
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

    public void showLoadingFullScreenView() {
        if (controllerBinding == null) return;
        // A pending hide is cancelled and both overlays hidden first, so only one loading overlay
        // and one timer exist.
        if (delayedRunnable != null) {
            controllerBinding.frGroupLiveLoading.setVisibility(View.GONE);
            controllerBinding.frGroupLiveFullLoading.setVisibility(View.GONE);
            AppInfo.getUIHandler().removeCallbacks(delayedRunnable);
        }
        // The full-screen overlay hides itself after 5 seconds unless a later call replaces the
        // runnable.
        delayedRunnable = () -> controllerBinding.frGroupLiveFullLoading.setVisibility(View.GONE);
        controllerBinding.frGroupLiveFullLoading.setVisibility(View.VISIBLE);
        AppInfo.getUIHandler().postDelayed(delayedRunnable, 5000);
    }

    // 直播间加载中
    public void showLoadingView() {
        if (controllerBinding == null) return;
        if (delayedRunnable != null) {
            controllerBinding.frGroupLiveLoading.setVisibility(View.GONE);
            controllerBinding.frGroupLiveFullLoading.setVisibility(View.GONE);
            AppInfo.getUIHandler().removeCallbacks(delayedRunnable);
        }
        // The small loading overlay also stops its SVGA when it hides after 5 seconds.
        delayedRunnable = () -> setGroupLiveLoadingVisible(false);
        setGroupLiveLoadingVisible(true);
        AppInfo.getUIHandler().postDelayed(delayedRunnable, 5 * 1000);
    }

    public void showLuckGiftTipsDialog(int giftId, String activityTitle, List<String> giftUrl, String giftNumber, String webUrl) {
        // Gift id 1 gets a one-button dialog; any other id gets two buttons, where yes opens
        // webUrl.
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
                            if (getFragmentActive().isActive()) {
                                if (!TextUtils.isEmpty(webUrl)) {
                                    // 以半屏高度的弹窗打开网页
                                    String webModelUrl = webUrl + (webUrl.contains("?") ? "&" : "?") + "gravity=" + 4 + "&height=" + AppInfo.screenHeightForPortrait / 2;
                                    // The page opens as a dialog at half screen height: a
                                    // 2000-pixel screen appends "&height=1000", or "?" when the
                                    // URL has no query yet.
                                    LiveWebViewDialogFragment.show(getChildFragmentManager(), webModelUrl, "");
                                }
                            }
                        }
                    }
                    , KtLiveUtilsKt.getLuckGiftDialogBgModel(), false);
        }
    }

    public void showMultipleLoading() {
        if (controllerBinding == null) return;
        FrameLayout.LayoutParams ivMultipleLoadingParams = (FrameLayout.LayoutParams) controllerBinding.ivMultipleLoading.getLayoutParams();
        ivMultipleLoadingParams.height = (int) (GroupLiveConstant.surfaceWidth * GroupLiveConstant.heightScale);
        ivMultipleLoadingParams.topMargin = UiUtils.dip2px(AppInfo.getAppContext(), GroupLiveConstant.topMargin);
        controllerBinding.ivMultipleLoading.setLayoutParams(ivMultipleLoadingParams);

        controllerBinding.ivMultipleLoading.setVisibility(View.VISIBLE);
        // Sized like the group loading frame, the loading APNG plays once and hides itself at the
        // end.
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

    public void showNewLiveGiftFragment() {
        showNewLiveGiftFragment("TAG_FIRST");
    }


    public void showNewUserFollow() {
        if (mViewBinding != null) {
            mViewBinding.newFollowView.startShowAnim();
        }
    }

    public void showPaidGuidance() {
        // A skip-level model wins: the pay-guide timer stops, the guide is dropped, and the
        // skip-level dialog shows.
        if (skipProgressModel != null) {
            LiveEventTimer.get("live_pay_guide", -1);
            payGuideModel = null;
            if (!LiveRoomInfoManager.isAnchorInfoEmpty()) {
                PlayingDialogManager.getInstance().showGuideUseSkipLevel(skipProgressModel, mSessionId, LiveRoomInfoManager.getInstance().getUid(), true);
            }
            return;
        }
        if (payGuideModel == null) return;
        // Type 2 opens the gift board; types 3 and 4 need anchor info and a running countdown;
        // type 5 opens first recharge unless paid.
        switch (payGuideModel.type) {
            case 2:
                PlayingDialogManager.getInstance().showGuideGiftBoardDialog(payGuideModel);
                break;
            case 3:

                if (LiveRoomInfoManager.isAnchorInfoEmpty() ||
                        LiveEventTimer.get("live_pay_guide").getTime() == 0) {
                    return;
                }
                // A paid guide of type 3 or 4 shows the paid dialog instead.
                if (payGuideModel.status == 1) {
                    PlayingDialogManager.getInstance().showPaidDialog();
                    return;
                }

                // A tips dialog already showing blocks a second one; the price list is handed over
                // through a static field before show.
                if (paidGuidanceTipsDialog != null && paidGuidanceTipsDialog.getDialog() != null && paidGuidanceTipsDialog.getDialog().isShowing()) {
                    return;
                }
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


    /**
     * The helper shows only when the PK view's animStatus is not -1.
     */
    public void showPkingHelper() {
        if (controllerBinding != null) {
            FragmentPlayOnliveServiceBinding serviceLayout = controllerBinding.serviceLayout;
            if (serviceLayout.livePkingView.animStatus != -1) {
                serviceLayout.ivPkHeler.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showPrivateClubEnd(PlayingInitModel model) {
        if (!isAdded()) {
            return;
        }
        if (mViewBinding != null) {
            // The drag layout stops showing out-tips, the room releases, media stops, and the end
            // page opens with private_club_status 2 and the init model.
            mViewBinding.viewDragLayout.mIsCanNotOutTips = true;
        }
        onLiveClosedNeedRelease();
        LiveFloatManager.getInstance().setMediaPlayingEmpty();
        LiveFloatManager.getInstance().setLiveLoadOver();
        PlayingOverFragment playingOverFragment = new PlayingOverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("relationship", relationship);
        bundle.putString("come_code", comeCode);
        bundle.putLong("sessionId", mSessionId);
        bundle.putLong("uid", LiveRoomInfoManager.getInstance().getUidLong());
        bundle.putInt("private_club_status", 2);
        playingOverFragment.setModel(model);
        playingOverFragment.setArguments(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.live_closed_layout_id, playingOverFragment, "showPrivateClub");
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    public void showPrivateClubTicket() {
        if (!isAdded()) {
            return;
        }
        if (mViewBinding != null) {
            mViewBinding.viewDragLayout.mIsCanNotOutTips = true;
        }
        onLiveClosedNeedRelease();
        LiveFloatManager.getInstance().setMediaPlayingEmpty();
        LiveFloatManager.getInstance().setLiveLoadOver();
        PlayingOverFragment playingOverFragment = new PlayingOverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("relationship", relationship);
        bundle.putString("come_code", comeCode);
        bundle.putLong("sessionId", mSessionId);
        bundle.putLong("uid", LiveRoomInfoManager.getInstance().getUidLong());
        // Same flow as showPrivateClubEnd but with private_club_status 1 and no model.
        bundle.putInt("private_club_status", 1);
        playingOverFragment.setArguments(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.live_closed_layout_id, playingOverFragment, "showPrivateClub");
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    public void showRTCLoading() {
        postSafeRunOnUiThread(() -> {
            if (controllerBinding != null) {
                controllerBinding.remoteLoadingViewB.setVisibility(View.VISIBLE);
            }
        });
    }

    public void showRTCWindow() {
        postSafeRunOnUiThread(() -> {
            if (controllerBinding != null) {
                controllerBinding.RemoteWindowB.setVisibility(View.VISIBLE);
                controllerBinding.RemoteGLSurfaceViewB.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * After the thief card dialog, its callback opens the gift panel on the UI thread.
     */
    public void showThiefCardDialog(LivePkGiftModel model) {
        PlayingDialogManager.getInstance().showThiefCardDialog(model, () -> {
            postSafeRunOnUiThread(this::showNewLiveGiftFragment);
        });
    }


    public void showView() {
        setBottomLayoutVisible(View.VISIBLE);
        if (liveMsgManager != null) {
            liveMsgManager.setChatViewVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the PK: state 2, connect type 2, PK video layout, RTC window and loading hidden, and
     * status listeners notified.
     */
    public void startPK(LivePkInviteModel model) {
        if (model == null) {
            return;
        }
        pkMode = model.pk_type;
        setLiveState(2);
        changeRemoteWindow();
        dismissRTCWindow();
        dismissRTCLoading();
        TRTCLiveRoomManager.getInstance().setConnectType(2);
        LiveRoomStatusManager.getInstance().startPk(roomStatusListeners);
        LiveFloatManager.getInstance().resetSurfaceParams();

        if (controllerBinding != null) {
            controllerBinding.outUserABtn.setVisibility(View.GONE);
            controllerBinding.serviceLayout.livePkingView.resetPkingLayout();
            controllerBinding.serviceLayout.livePkingView.setPerTopInfo(model.top_info);
            // The anchor's avatar and name come from anchor info, or empty strings when it is
            // missing; the opponent's from the model.
            controllerBinding.serviceLayout.livePkingView.startPkAnimator(
                    getFragmentActive(), model.pk_type, model.reflesh, model.status, model.countdown, model.pk_type,
                    LiveRoomInfoManager.isAnchorInfoEmpty() ? "" : LiveRoomInfoManager.getAnchorInfo().avatar,
                    LiveRoomInfoManager.isAnchorInfoEmpty() ? "" : LiveRoomInfoManager.getAnchorInfo().name,
                    model.avatar, model.name, model.pk_activity_type);

            // Existing covers are restored 1300 ms later, and only when exactly two records exist;
            // the right record is marked as the enemy.
            if (model.has_protect == 1) {
                postDelaySafeRunOnUiThread(() -> {
                    if (controllerBinding != null) {
                        if (model.protect_info.records != null && model.protect_info.records.size() == 2) {
                            ProtectionCoverModel leftProtectionCoverModel = model.protect_info.records.get(0);
                            if (leftProtectionCoverModel != null && leftProtectionCoverModel.alter == 1) {
                                leftProtectionCoverModel.uid = model.protect_info.uid;
                                leftProtectionCoverModel.timestamp = model.protect_info.timestamp;
                                controllerBinding.leftProtectionCoverView.refreshProtectionCover(leftProtectionCoverModel);
                            }
                            ProtectionCoverModel rightProtectionCoverModel = model.protect_info.records.get(1);
                            if (rightProtectionCoverModel != null && rightProtectionCoverModel.alter == 1) {
                                rightProtectionCoverModel.is_enemy = 1;
                                rightProtectionCoverModel.uid = model.protect_info.uid;
                                rightProtectionCoverModel.timestamp = model.protect_info.timestamp;
                                controllerBinding.rightProtectionCoverView.refreshProtectionCover(rightProtectionCoverModel);
                            }
                        }
                    }
                }, 1300);
            }
            // The helper shows unless something set it INVISIBLE.
            if (controllerBinding.serviceLayout.ivPkHeler.getVisibility() != View.INVISIBLE) {
                controllerBinding.serviceLayout.ivPkHeler.setVisibility(View.VISIBLE);
            }

            // p1 is the sum of both scores: 120.0 and 80.0 give 200, which goes to the treasure
            // progress; fewer than two records leave 0.
            long p1 = 0;
            if (model.records != null && model.records.size() >= 2) {
                LivePKPlayerModel playerModel1 = model.records.get(0);
                LivePKPlayerModel playerModel2 = model.records.get(1);
                setBuffVisible(playerModel1.buff, playerModel2.buff);
                controllerBinding.serviceLayout.livePkingView.refreshPKProgress(playerModel1.score, playerModel2.score);
                p1 = (long) (playerModel1.score + playerModel2.score);
            }

            setProgress(model.treasure_status, model.treasure_repeat, p1, model.treasure_score);

            // The intent view becomes tappable 1 second after start and removes its listener after
            // one accepted tap.
            postDelaySafeRunOnUiThread(() -> {
                if (controllerBinding != null) {
                    controllerBinding.serviceLayout.viewIntent.setOnClickListener(v -> {
                        // Taps within 3 seconds of the last one, or while the keyboard shows, are
                        // ignored.
                        boolean isFastClick = ClickUtils.isFastDoubleClick(v.getId(), 3000);
                        LogUtils.d("controllerBinding.serviceLayout.viewIntent "+isFastClick+" v = "+v.getId());
                        if (isShowKeyboard || isFastClick) {
                            return;
                        }
                        // The first three taps show a confirm dialog and count up; OK sets the
                        // count to 1 (show again) or 4 (skip from now on) and then joins.
                        int count = LivePreferencesUtils.getLivePKIntentCount();
                        if (count < 3) {
                            count++;
                            LivePreferencesUtils.setLivePkIntentCount(count);
                            LivePkDialogFragment.show(getFragmentManager(),
                                    getResources().getString(R.string.live_pk_center_hint_tips),
                                    getResources().getString(R.string.live_pk_intent_hint),
                                    1,
                                    getResources().getString(R.string.live_pk_intent_no_hint),
                                    getResources().getString(R.string.live_pk_matching_cancel),
                                    getResources().getString(R.string.live_pk_language_confirm),
                                    new LivePkDialogFragment.LivePkDialogListener() {
                                        @Override
                                        public void onClickNegativeBtn() {
                                        }

                                        @Override
                                        public void onClickOkBtn(boolean isShow) {
                                            if (!isShow) {
                                                LivePreferencesUtils.setLivePkIntentCount(1);
                                            } else {
                                                LivePreferencesUtils.setLivePkIntentCount(4);
                                            }

                                            joinPkInviteRoom(model);

                                        }
                                    });
                        } else {
                            joinPkInviteRoom(model);
                        }
                        controllerBinding.serviceLayout.viewIntent.setOnClickListener(null);
                    });
                }


            }, 1000);


            // Today's win streak picks one of three icons: 1, 2, or 3 and above. A streak of 5
            // uses the third icon and "5" in the text; 0 hides the badge.
            if (model.anchor_today_win_continue_count > 0) {
                controllerBinding.llWinningStreakLeft.setVisibility(View.VISIBLE);
                switch (model.anchor_today_win_continue_count) {
                    case 1:
                        controllerBinding.ivWinningStreakCountLeft.setImageResource(R.drawable.icon_live_winning_1);
                        break;
                    case 2:
                        controllerBinding.ivWinningStreakCountLeft.setImageResource(R.drawable.icon_live_winning_2);
                        break;
                    default:
                        controllerBinding.ivWinningStreakCountLeft.setImageResource(R.drawable.icon_live_winning_3);
                        break;
                }
                controllerBinding.tvWinningStreakCountLeft.setText(String.format(getString(R.string.bd_live_pk_winning_streak),String.valueOf(model.anchor_today_win_continue_count)));
            }
            else {
                controllerBinding.llWinningStreakLeft.setVisibility(View.GONE);
            }

            if (model.target_anchor_today_win_continue_count > 0) {
                controllerBinding.llWinningStreakRight.setVisibility(View.VISIBLE);
                switch (model.target_anchor_today_win_continue_count) {
                    case 1:
                        controllerBinding.ivWinningStreakCountRight.setImageResource(R.drawable.icon_live_winning_1);
                        break;
                    case 2:
                        controllerBinding.ivWinningStreakCountRight.setImageResource(R.drawable.icon_live_winning_2);
                        break;
                    default:
                        controllerBinding.ivWinningStreakCountRight.setImageResource(R.drawable.icon_live_winning_3);
                        break;
                }
                controllerBinding.tvWinningStreakCountRight.setText(String.format(getString(R.string.bd_live_pk_winning_streak),String.valueOf(model.target_anchor_today_win_continue_count)));

            }
            else {
                controllerBinding.llWinningStreakRight.setVisibility(View.GONE);
            }

        }
    }

    public void stopConference() {
        setConnectedUser(null);
        if (rtcManager != null && isRTCModel) {
            rtcManager.stopConference();
        }
    }

    /**
     * Resets to normal state: state 0, connect type 0, full-screen black video box without margin,
     * and all PK views, queues, covers, helper, intent tap and streak badges cleared.
     */
    public void stopPK() {
        setLiveState(0);
        TRTCLiveRoomManager.getInstance().setConnectType(0);
        LiveRoomStatusManager.getInstance().stopPK(roomStatusListeners);
        LiveFloatManager.getInstance().resetSurfaceParams();

        if (mViewBinding != null) {
            ShapeModel shapeModel = new ShapeModel();
            shapeModel.startColorResId = R.color.black;
            shapeModel.startColor = getResources().getColor(R.color.black);
            shapeModel.endColorResId = R.color.black;
            shapeModel.endColor = getResources().getColor(R.color.black);
            mViewBinding.shapeLayout.setShapeModel(shapeModel);
            mViewBinding.surfaceRoot.setPadding(0, 0, 0, 0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBinding.surfaceRoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
            mViewBinding.surfaceRoot.setLayoutParams(layoutParams);
        }

        if (controllerBinding != null) {
            controllerBinding.leftProtectionCoverView.clear();
            controllerBinding.rightProtectionCoverView.clear();
            controllerBinding.leftProtectionCoverView.clearCountDown();
            controllerBinding.rightProtectionCoverView.clearCountDown();
            controllerBinding.serviceLayout.livePkingView.clearThieCardQueue();
            controllerBinding.serviceLayout.livePkingView.clearAdditionAndSubtractionQueue();
            controllerBinding.serviceLayout.livePkingView.reset();
            controllerBinding.serviceLayout.livePkingView.setVisibility(View.GONE);
            controllerBinding.serviceLayout.ivPkHeler.setVisibility(View.GONE);
            controllerBinding.serviceLayout.viewIntent.setOnClickListener(null);
            controllerBinding.llWinningStreakLeft.setVisibility(View.GONE);
            controllerBinding.llWinningStreakRight.setVisibility(View.GONE);
        }
        // The happy-time badge returns on both pages if a card is still running.
        if (isUseCard && mViewBindPageOne != null) {
            mViewBindPageOne.flHappyTimeLayout.setVisibility(View.VISIBLE);
            if (mViewBindPageTwo != null) {
                mViewBindPageTwo.flHappyTimeLayout.setVisibility(View.VISIBLE);
            }
        }
        if (liveMsgManager != null) {
            liveMsgManager.changeLiveMsgLayoutEnd();
        }
        dismissRTCWindow();
    }

    /**
     * floatRecovering is true while cached group-live state is replayed into the manager, then
     * false again. The replay order is seat limit, join mode, seat list, bottom state.
     */
    public final void recoverGroupLiveFromFloat() {
        GroupLiveFloatViewCacheData groupLiveFloatViewCacheData = LiveFloatManager.getInstance().getGroupLiveFloatViewCacheData();
        if (groupLiveFloatViewCacheData != null) {
            if (playingGroupLiveViewManager != null) {
                playingGroupLiveViewManager.floatRecovering = true;
                playingGroupLiveViewManager.recoverGroupLiveForAsync(groupLiveFloatViewCacheData.sites_limit);
                playingGroupLiveViewManager.changeGroupLiveInviteType(groupLiveFloatViewCacheData.join_mode);
                playingGroupLiveViewManager.recoverSiteList(groupLiveFloatViewCacheData.userSiteList);
                playingGroupLiveViewManager.changeLiveBottomSettingState(groupLiveFloatViewCacheData.bottom_btn_state);
                playingGroupLiveViewManager.floatRecovering = false;
            }
        }
    }

    /**
     * Starts group live from the cached seat limit and restores the application id, with
     * floatRecovering on during the replay.
     */
    public final void startGroupLiveFromFloat() {
        GroupLiveFloatViewCacheData groupLiveFloatViewCacheData = LiveFloatManager.getInstance().getGroupLiveFloatViewCacheData();
        if (groupLiveFloatViewCacheData != null) {
            if (playingGroupLiveViewManager != null) {
                playingGroupLiveViewManager.floatRecovering = true;
                playingGroupLiveViewManager.startGroupLive(groupLiveFloatViewCacheData.sites_limit);
                playingGroupLiveViewManager.apply_id = groupLiveFloatViewCacheData.apply_id;
                playingGroupLiveViewManager.floatRecovering = false;
            }
        }
    }


    public void upWealthLevel(String fields, long levelSort, String levelIcon) {
        BluedLoginResult loginUserInfo = UserInfo.getInstance().getLoginUserInfo();
        loginUserInfo.setWealth_level((int) levelSort);
        wealthLevel = (int) levelSort;
        // Chat bubble and comment covers follow the level band: 16–19 gives 1, 20–25 gives 2,
        // 26–30 gives 3, 31–35 gives 5, and 36 and up gives 6. Example: 22 gives 2; below 16 both
        // stay unchanged.
        if (wealthLevel >= 16 && wealthLevel <= 19) {
            LivePreferencesUtils.setLiveBubbleCover(1);
            LivePreferencesUtils.setLiveCommentCover(1);
        } else if (wealthLevel >= 20 && wealthLevel <= 25) {
            LivePreferencesUtils.setLiveBubbleCover(2);
            LivePreferencesUtils.setLiveCommentCover(2);
        } else if (wealthLevel >= 26 && wealthLevel <= 30) {
            LivePreferencesUtils.setLiveBubbleCover(3);
            LivePreferencesUtils.setLiveCommentCover(3);
        } else if (wealthLevel >= 31 && wealthLevel <= 35) {
            LivePreferencesUtils.setLiveBubbleCover(5);
            LivePreferencesUtils.setLiveCommentCover(5);
        } else if (wealthLevel >= 36) {
            LivePreferencesUtils.setLiveBubbleCover(6);
            LivePreferencesUtils.setLiveCommentCover(6);
        }
        // The upgrade dialog shows only for levels above 10.
        if (levelSort > 10)
            PlayingDialogManager.getInstance().showUpWealthLevel(fields, levelSort, levelIcon);
    }

    public void updataLiveInfo(LiveRoomData data) {
        if (data != null) {

            mLiveType = data.live_type;
            // Requests the anchor card; userInfoResponse fills relationship and anchor fields when
            // it returns.
            LiveHttpUtils.getUserInfoForCard(userInfoResponse, LiveRoomInfoManager.getInstance().getUid(), "", mSessionId, getFragmentActive());
            // During initData no message manager exists yet; the type reaches it later because
            // initLiveMsg passes mLiveType when creating it.
            if (liveMsgManager != null) {
                liveMsgManager.setLiveType(data.live_type);
            }
        }
        // Both view updates check their bindings, so during initData they do little until views
        // exist.
        setAnchorData();
        setViewByLiveType();
    }


    public void updateAnchorSeatCover(LiveRoomData data) {
        if (data == null || mViewBindPageOne == null || getFragmentActive() == null || !getFragmentActive().isActive()) {
            return;
        }
        mViewBindPageOne.liveHeaderView.setAnchorSeatCover(getFragmentActive(), data, false);
    }



    public void useCardDispatcher(PropCardModel model) {
        if (model == null) {
            return;
        }
        // Every used card is saved in LiveFloatManager so a reopened room can restore it.
        LiveFloatManager.getInstance().saveKitCard(model);
        // Fire cards (15 and 20) are also queued for the screen animation; all cards start the
        // countdown timer.
        if (model.type == 15 || model.type == 20) {
            fireCardQueue.add(model);
            playScreenFireAnim();
            startKitCardTimer(model);
        } else {
            startKitCardTimer(model);
        }
    }

    /**
     * Bean price of one paid barrage from the gift extra; the paid hint shows it when no free
     * barrages are left.
     */
    public long danmakuBeans;

    /**
     * Goods id sent with a barrage; updateDanmakuState sets it, and 0 means barrage is
     * unavailable.
     */
    public long danmakuGoodsId;


    public void visibleEmbedmentDialog(LiveEmbedmentModel liveEmbedmentModel) {
        String id = LivePreferencesUtils.getLiveEmbedmentVisible(liveEmbedmentModel.id);
        // Each embedment id shows once: the id is stored and the dialog opens 500 ms later.
        if (TextUtils.isEmpty(id)) {
            LivePreferencesUtils.setLiveEmbedmentIdVisible(liveEmbedmentModel.id);
            postDelaySafeRunOnUiThread(() -> PlayingDialogManager.getInstance().showEmbedmentDialog(liveEmbedmentModel), 500);
        }
    }

    /**
     * 发送直播聊天消息
     */
    public final void sendLiveMessage() {
        // Sends the input as barrage or chat; nothing is sent without a message manager and anchor
        // info.
        if (liveMsgManager != null  && !LiveRoomInfoManager.isAnchorInfoEmpty()) {
            Map param = new HashMap();
            // Barrage mode: an empty input shows the alert toast; otherwise the send button is
            // disabled and the payment check runs with PayBarrageContinuation.
            if (isDanmakuInputActive) {
                param.put("danmu_comment_bubble_type", "" + LivePreferencesUtils.getLiveBubbleCoverResult());
                if (StringUtils.isEmpty(mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString())) {
                    LogUtils.showToastN(R.string.chat_send_alert);
                    return;
                }

                // The send button stays unclickable until the barrage send completes, which keeps
                // a second tap from starting another payment check for the same barrage.
                mViewBindPageOne.includeEditLayout.liveMsgSendTo.setClickable(false);
                // 发送礼物之前保存弹幕
                LiveGiftModel liveGiftModel = new LiveGiftModel();
                liveGiftModel.contents = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString();
                liveGiftModel.goods_id = String.valueOf(danmakuGoodsId);

                // The payment check runs only while the fragment is active.
                if (getFragmentActive().isActive()) {
                    LiveGiftPayTools.getInstance().checkGiftPayStatus(
                            getActivity(),
                            (short) 5,
                            mSessionId,
                            null,
                            liveGiftModel,
                            LiveRoomInfoManager.getInstance().getUid(),
                            "",
                            1,
                            0,
                            new PayBarrageContinuation(),
                            liveMsgManager);
                    return;
                }
            } else if (isRTCModel || !AccountUtils.getInstance().isLinkShow(getActivity())) {
                // Plain chat is sent only when connected on the mic or when the account's link
                // display check returns false, with the current showFireKit value as a parameter.
                param.put("show_fire_kit", Long.parseLong(String.valueOf(showFireKit)));
                String content = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getText().toString();
                String tempContent = content;
                // 将 @昵称 替换为带用户 id 的格式
                try {
                    String regEx = new String(content);
                    // Each "@nick " with a known nickname becomes "@(name:nick,id:encoded) ".
                    // Example: "hi@Ann there" with Ann mapped to "x1" sends "hi@(name:Ann,id:x1)
                    // there".
                    Pattern AT_PATTERN = Pattern.compile("@\\S+\\s");
                    Matcher mAtMatcher = AT_PATTERN.matcher(regEx);
                    while (mAtMatcher.find()) {
                        String atStr = mAtMatcher.group();
                        String atNick = atStr.trim().substring(1, atStr.trim().length());
                        if (atUserIdMap.containsKey(atNick)) {
                            String nameId = "@(name:" + atNick + ",id:" + atUserIdMap.get(atNick) + ") ";
                            tempContent = tempContent.replace(atStr, nameId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The mention map clears after each plain send, so old names are not reused.
                atUserIdMap.clear();
                liveMsgManager.sendText(tempContent, param, new LiveMsgControler.SendMsgListener() {
                    @Override
                    public void onSendOkListener() {
                        if(mViewBindPageOne != null){
                            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setText("");
                            mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setText("");
                            mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSendErrorListener() {

                    }
                });
            }
        }
    }


    public final void updateDanmakuState(LiveZanExtraModel liveZanExtraModel) {
        // A non-zero goods id enables barrage: the viewer's avatar is preloaded, the price and
        // goods are kept, the barrage button shows, and counts are stored.
        if (liveZanExtraModel.danmu != null && liveZanExtraModel.danmu.goods_id != 0) {
            // 现在可以发弹幕了
            // 预加载用户头像
            String avatar = ImageUtils.getHeaderUrl(1, UserInfo.getInstance().getLoginUserInfo().getAvatar());
            ImageFileLoader.with(null).fromNetwork(avatar).load();

            danmakuGoodsId = liveZanExtraModel.danmu.goods_id;
            danmakuBeans = liveZanExtraModel.danmu.beans;

            mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBg.setVisibility(View.VISIBLE);
            barrageTotal = liveZanExtraModel.barrage_total;
            barrageLeft = liveZanExtraModel.barrage_left;
        } else {
            // 不能发弹幕了
            isDanmakuInputActive = false;
            // Without barrage, chat mode returns, the input limit resets to 64, and the button
            // hides.
            PlayingOnlineManager.chatMaxNum = 64;
            mViewBindPageOne.includeEditLayout.liveMsgEditDanmuBg.setVisibility(View.GONE);
        }
        if (isDanmakuInputActive) {
            updateDanmakuHint();
        } else {
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setHint(getString(R.string.live_chat_input_hint));
        }
    }

    public final void updateDanmakuHint() {
        String chatMsgHint;
        // No free barrages left shows the bean price; otherwise the free count, so 3 left of 5
        // formats as 3 and 5 into the hint.
        if (barrageLeft == 0) {
            chatMsgHint = String.format(getResources().getString(R.string.LiveVideo_danmaku_hint), danmakuBeans);
        } else {
            chatMsgHint = String.format(getString(R.string.free_danmu_hint), barrageLeft, barrageTotal);
        }

        mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setHint(chatMsgHint);
        mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setHint(chatMsgHint);
    }


    public void showNewLiveGiftFragment(String outSelectTab) {
        showNewLiveGiftFragment(outSelectTab, 0, 0);
    }

    /**
     * Shows the gift panel on a tab with a target user and preselected goods.
     */
    public void showNewLiveGiftFragment(String outSelectTab, long to_uid, long outSelectGoodID) {
        if (!isAdded()) {
            return;
        }
        int indexTab = LiveGiftConstant.mappingTabIndex(outSelectTab);
        if (controllerBinding != null) {
            controllerBinding.liveGiftStubId.setVisibility(View.VISIBLE);
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The panel is looked up by tag first, so it is reused across opens.
        newGiftFragment = (LiveGiftPanelFragment) getChildFragmentManager().findFragmentByTag(LiveGiftConstant.GIFT_FRAGMENT_TAG);

        // An already visible panel only switches tab, goods and target, with no transaction.
        if (newGiftFragment != null && newGiftFragment.isAdded() && !newGiftFragment.isHidden()) {
            newGiftFragment.setCurrentTab(indexTab);
            newGiftFragment.setOutSelectGoodId(outSelectGoodID);
            newGiftFragment.setTargetUid(to_uid);
            return;
        } else {
            // With no panel, a new one is added with the tab and come code as arguments; a hidden
            // panel is updated and shown.
            if (newGiftFragment == null) {
                newGiftFragment = new LiveGiftPanelFragment();
                newGiftFragment.setOutSelectGoodId(outSelectGoodID);
                newGiftFragment.setTargetUid(to_uid);
                Bundle bundle = new Bundle();
                bundle.putString(LiveGiftConstant.DEFAULT_INDEX, outSelectTab);
                bundle.putString(LiveGiftConstant.COME_CODE, comeCode);
                newGiftFragment.setArguments(bundle);
                transaction.add(R.id.live_gift_container_layout_id, newGiftFragment, LiveGiftConstant.GIFT_FRAGMENT_TAG);
            }else {
                newGiftFragment.setCurrentTab(indexTab);
                newGiftFragment.setOutSelectGoodId(outSelectGoodID);
                newGiftFragment.setTargetUid(to_uid);
                newGiftFragment.outSelectTab = outSelectTab;
                transaction.show(newGiftFragment);
            }
        }
        // Committing now makes the panel attached before it takes key handling, and the board and
        // swipe flags are set after it.
        transaction.commitNowAllowingStateLoss();
        newGiftFragment.resetKeyListener();
        PlayingDialogManager.getInstance().setGiftBoardShowing(true);
        setDragLayoutCanNotTouch(true);
    }

    @Override
    public boolean enableKeyBoardListener() {
        return true;
    }

    public void setLoadingVisibility(int level, boolean visible) {
        postSafeRunOnUiThread(() -> {
            // Level 0 shows loading; any other level dismisses it and fades the header background
            // 200 ms later if visible.
            if (level == 0) {
                if (mViewBinding != null) {
                    mViewBinding.loadingProgress.showLoading(getFragmentActive());
                }
            } else {
                if (mViewBinding != null) {
                    if (mViewBinding.imgHeaderBg.getVisibility() == View.VISIBLE) {
                        postDelaySafeRunOnUiThread(() -> {
                            if(mViewBinding != null){
                                mViewBinding.imgHeaderBg.setVisibility(View.GONE);

                                Animation anim = new AlphaAnimation(1.0f, 0f);
                                anim.setFillAfter(false);
                                anim.setDuration(800);
                                mViewBinding.imgHeaderBg.setAnimation(anim);
                                anim.start();
                            }
                        }, 200);
                    }
                }

                if (mViewBinding != null) {
                    mViewBinding.loadingProgress.dismissLoading();
                }
            }
        });
    }


    /**
     * Shortcut that opens with empty tab and is_hot values.
     */
    public synchronized static void show(Fragment fragment, LiveRoomData liveRoomData, List<MultiItemEntity> dataList,
                                         String countryCode, int mPage, int fragmentResultCode) {
        show(fragment, liveRoomData,dataList,  countryCode,  mPage,  "",  "",  fragmentResultCode);
    }

    /**
     * Like the single-room show, but also appends the room list to the static intentSaveList that
     * initData hands to the list manager, and passes country, tab, hot flag and page.
     */
    public synchronized static void show(Fragment fragment, LiveRoomData liveRoomData, List<MultiItemEntity> dataList,
                                         String countryCode, int mPage, String tab, String isHot,int fragmentResultCode) {
        if (FlashChatManager.isInFlashChat() || ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
            return;
        }

        if(VoiceChatRoomManager.getInstance().isAudioRoomOn()){
            ToastManager.showToast(com.bramevo.android.module.i1v1.R.string.msg_audio_room_call_live);
            return;
        }

        if (LiveFloatManager.getInstance().isFloatLiveEndShow ||
                (!LiveRoomInfoManager.isInSameRoom(liveRoomData.lid) && LiveRoomInfoManager.getInstance().getLid() > 0)) {
            LiveFloatManager.getInstance().closeFloatWindow();
        }
        if (dataList != null) {
            AbsLiveDataListManager.intentSaveList.addAll(dataList);
        }

        LiveFloatManager.getInstance().displayFullScreenView();
        Bundle args = new Bundle();
        args.putSerializable("live_anchor_model", liveRoomData);
        args.putString("country_code", countryCode);
        args.putString("tab",tab);
        args.putString("is_hot",isHot);
        args.putInt("mPage", mPage);

        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragmentForResult(fragment, PlayingOnliveFragment.class, args,fragmentResultCode);
    }


    /**
     * Context-based variant for a result, without tab or hot arguments.
     */
    public synchronized static void show(Context context, LiveRoomData liveRoomData, List<MultiItemEntity> dataList,
                                         String countryCode, int mPage,int fragmentResultCode) {
        if (FlashChatManager.isInFlashChat() || ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
            return;
        }

        if(VoiceChatRoomManager.getInstance().isAudioRoomOn()){
            ToastManager.showToast(com.bramevo.android.module.i1v1.R.string.msg_audio_room_call_live);
            return;
        }

        if (LiveFloatManager.getInstance().isFloatLiveEndShow ||
                (!LiveRoomInfoManager.isInSameRoom(liveRoomData.lid) && LiveRoomInfoManager.getInstance().getLid() > 0)) {
            LiveFloatManager.getInstance().closeFloatWindow();
        }

        if (dataList != null) {
            AbsLiveDataListManager.intentSaveList.addAll(dataList);
        }
        LiveFloatManager.getInstance().displayFullScreenView();
        Bundle args = new Bundle();
        args.putSerializable("live_anchor_model", liveRoomData);
        args.putString("country_code", countryCode);
        args.putInt("mPage", mPage);
        TerminalActivity.addWithoutFituiArgs(args);
        TerminalActivity.showFragmentForResult(context, PlayingOnliveFragment.class, args,fragmentResultCode);
    }


    /**
     * Opens through PlayingOnliveActivity without a result. The voice-room check is skipped when
     * the room data has is_voice_room_close set; goToOtherLive and joinPkInviteRoom use this
     * variant.
     */
    public synchronized static void show(Context context, LiveRoomData liveRoomData) {
        if (FlashChatManager.isInFlashChat() || ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
            return;
        }

        if(!liveRoomData.is_voice_room_close && VoiceChatRoomManager.getInstance().isAudioRoomOn()){
            ToastManager.showToast(com.bramevo.android.module.i1v1.R.string.msg_audio_room_call_live);
            return;
        }

        if (LiveFloatManager.getInstance().isFloatLiveEndShow ||
                (!LiveRoomInfoManager.isInSameRoom(liveRoomData.lid) && LiveRoomInfoManager.getInstance().getLid() > 0)) {
            LiveFloatManager.getInstance().closeFloatWindow();
        }
        LiveFloatManager.getInstance().displayFullScreenView();
        Bundle args = new Bundle();
        args.putSerializable("live_anchor_model", liveRoomData);

        TerminalActivity.addWithoutFituiArgs(args);
        PlayingOnliveActivity.showFragment(context, PlayingOnliveFragment.class, args);
    }

    /**
     * Returns false so touches continue to other handlers.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }


    public void createSimpleBoxAndTaskView() {

    }


    public void createBoxAndTaskView() {

    }

    @Override
    public void onAnimationUpdate(PAGImageView pagImageView) {

    }

    @Override
    public void onAnimationRepeat(PAGImageView pagImageView) {

    }

    /**
     * Sends the barrage text after the payment check, using the gift model that holds the text and
     * goods id.
     */
    private class PayBarrageContinuation implements Function1<LiveGiftModel, Unit> {

        @Override
        public Unit invoke(LiveGiftModel liveGiftModel) {
            if (liveMsgManager != null) {
                Map param = new HashMap();
                param.put("danmu_comment_bubble_type", "" + LivePreferencesUtils.getLiveBubbleCoverResult());
                // The goods id and chosen bubble type go with the text, so the message is sent as
                // the paid barrage.
                param.put("goods_id", liveGiftModel.goods_id);
                liveMsgManager.sendText(
                        liveGiftModel.contents,
                        param,
                        new LiveMsgControler.SendMsgListener() {
                            @Override
                            public void onSendOkListener() {
                                // On success, chat mode returns, the input clears and the send
                                // button is clickable again.
                                if (isAdded()) {
                                    isDanmakuInputActive = false;
                                    mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setText("");
                                    mViewBindPageOne.includeEditLayout.liveMsgSendHintText.setText("");
                                    mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.GONE);
                                    mViewBindPageOne.includeEditLayout.liveMsgSendTo.setClickable(true);
                                    updateDanmakuHint();
                                }
                            }

                            @Override
                            public void onSendErrorListener() {
                                // On failure only the send button is re-enabled, so the user can
                                // retry with the same text.
                                if (isAdded() && mViewBindPageOne != null) {
                                    mViewBindPageOne.includeEditLayout.liveMsgSendTo.setClickable(true);
                                }
                            }
                        });
            }
            return Unit.INSTANCE;
        }
    }
}
