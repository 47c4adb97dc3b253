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
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

public class PlayingOnliveFragment extends MvpFragment<MvpPresenter, FragmentPlayOnliveBinding>
        implements View.OnClickListener, PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver,
        View.OnTouchListener, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback,
        OnBluedSharedListener, OnHotRankGiftClicikListener, PopLiveCenterWebView.OnDismissListener,
        PAGImageView.PAGImageViewListener {

    public static String LIVE_FAMILY_ASSEMBLE = "LIVE_FAMILY_ASSEMBLE";
    public LiveShareManager liveShareManager;
    /**
     * Live states: normal, PK preparing, PK running and PK result, in that order from 0 to 3.
     */
    public static final int LIVE_NORMAL = 0;
    public static final int LIVE_PK_PREPARE = 1;
    public static final int LIVE_PK = 2;
    public static final int LIVE_PK_RESULT = 3;
    public static boolean isShowKeyboard;


    public AbsLiveDataListManager liveDataListManager = null;
    public boolean isFirstInList = false;
    public boolean isDragging = false;
    public ViewPagerAdapter viewPagerAdapter;
    public List<View> mList;
    public static boolean mIsLoaded;

    public boolean isDestroyed = false;
    public boolean isReady;
    public long mSessionId;
    public String countryCode;
    public String extraInfo;
    public Context hostContext;
    public boolean mIsFirstOnResume = true;
    public String relationship = null;
    public int wealthLevel = 0;
    public long enterTime;
    public long lastTime;
    public int currentIndex;
    /**
     * Raw touch coordinates, one pair of values per point.
     */
    public float[][] touchPoints;

    public LivePaidGuidanceDiscountDialogFragment paidGuidanceDiscountDialog;
    public LivePaidGuidanceTipsDialogFragment paidGuidanceTipsDialog;
    public PakGiftAnimationManager pakGiftAnimationManager;
    public FullEntranceEffectManager fullEntranceEffectManager;
    public PlayingOnlineManager playingOnlineManager;
    public LiveMsgManager liveMsgManager;
    public PlayingRTCManager rtcManager;
    public EntranceEffectManager entranceEffectManager;
    public EntranceEffectManager entranceEffectManagerPageTwo;
    public int mLiveType = 0;

    public FragmentPlayOnliveControlPortraitBinding mViewBindPageOne;
    public FragmentPlayOnliveControlPortraitBinding mViewBindPageTwo;

    public PlayingGroupLiveJoinRoomDialog groupLiveJoinRoomDialog;
    public boolean isSimpleModel;

    public PlayingGroupLiveViewManager playingGroupLiveViewManager;
    public String[] choosedUids;
    public String[] choosedTypes;
    public boolean isActive;
    public LiveLevel liveLevel;
    public LiveSharePosterDialogFragment sharePosterDialog;
    public LiveSelfFanClubUpLevelNoticeDialogFragment fanClubUpLevelNoticeDialog;
    public Dialog closeConnectionDialog;
    public FanClubUpLevelManagerImpl fanClubUpLevelManager;
    public LiveShareView liveShareView;

    public LiveGiftPanelFragment newGiftFragment;
    public Dialog dialog;
    public FragmentPlayOnliveControllerBinding controllerBinding;
    public LiveHeaderStartViewMsg startViewMsg;

    public LivePkInviteModel pkInviteModel;
    public int pkMode;
    public PropCardModel propCardModel;
    public SkipProgressModel skipProgressModel;

    public SVGAParser svgaParser;
    public LivePayGuideModel payGuideModel;
    public LiveRoomActiveFrameView liveActiveView;
    public CommonImageTipsDialog imageTipsDialog;
    public PopLiveCenterWebView centerWebView;
    public CommonRulesListDialog rulesListDialog;
    public CountDownTimer countDownTimer;
    public AnimatorSet animatorSet;

    public boolean gifPlaying;
    public boolean groupLiveInviting;

    public List<LiveRoomStatusListener> roomStatusListeners = new ArrayList<>();

    /**
     * The number of dialogs whose dismissal is still pending.
     */
    public int pendingDismissCount;

    /**
     * The response is tied to getFragmentActive() when the field is created, so UI updates follow
     * the fragment's active state.
     */
    public BluedUIHttpResponse userInfoResponse = new BluedUIHttpResponse<BluedEntity<UserInfoEntity, UserInfoExtra>>(getFragmentActive()) {
        @Override
        public void onUIUpdate(BluedEntity<UserInfoEntity, UserInfoExtra> entity) {
            // Reads only the first entry of data. An empty list throws here, before any anchor
            // fields or listeners are updated.
            PlayingOnliveFragment.this.relationship = entity.data.get(0).relationship;
            // The anchor fields are overwritten only while room data is loaded. The relationship
            // is still stored on the fragment and posted below either way.
            if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                LiveRoomInfoManager.getAnchorInfo().name = entity.data.get(0).name;
                LiveRoomInfoManager.getAnchorInfo().vbadge = entity.data.get(0).vbadge;
                LiveRoomInfoManager.getAnchorInfo().avatar = entity.data.get(0).avatar;
                LiveRoomInfoManager.getAnchorInfo().relationship = PlayingOnliveFragment.this.relationship;
                if (entity.data.get(0).liveshow != null && LiveRoomInfoManager.getLiveRoomData() != null) {
                    LiveRoomInfoManager.getLiveRoomData().live_type = entity.data.get(0).liveshow.live_type;
                }
            }
            // Runs after the anchor info has been updated above, so setAnchorData sees the new
            // name, badge, avatar and relationship.
            setAnchorData();
            forwardReplyText(PlayingOnliveFragment.this, PlayingOnliveFragment.this.relationship);
            // Broadcasts the new relationship to any observer of this key, including when it is
            // null.
            LiveEventBus.get("KEY_LIVE_REFRESH_RELATIONSHIP", String.class)
                    .post(PlayingOnliveFragment.this.relationship);
        }
    };

    public Runnable delayedRunnable;
    public int mLiveState;

    public boolean isRefuse;
    public boolean isRTCModel;

    private void showGoodsScrawlView(LiveMsgGiftMsgExtra extra) {
        if (controllerBinding != null) {
            // Clears any animation still showing, so only one scrawl view is in the layout at a
            // time.
            controllerBinding.serviceLayout.liveAnimationLayou.removeAllViews();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ScrawlPlayView addPicView = new ScrawlPlayView(getContext());
        addPicView.setGoodsData(getFragmentActive(), extra.goods_data, new IPlayScrawlDataListener() {
            @Override
            public void playDataFinish() {
                // When playback finishes, the animation layer is emptied again. This guard allows
                // for the binding being gone by then.
                if (controllerBinding != null) {
                    controllerBinding.serviceLayout.liveAnimationLayou.removeAllViews();
                }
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

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text changes before the page-one binding exists are ignored. afterTextChanged has no
            // such guard and expects the binding to be set.
            if (mViewBindPageOne == null) {
                return;
            }
            // An empty input hides the send-to control. Any text shows it and moves focus to it.
            if (StringUtils.isEmpty(s.toString())) {
                mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.GONE);
            } else {
                mViewBindPageOne.includeEditLayout.liveMsgSendTo.setVisibility(View.VISIBLE);
                mViewBindPageOne.includeEditLayout.liveMsgSendTo.requestFocus();
            }
        }

        public void afterTextChanged(Editable s) {
            int selectionStart = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getSelectionStart();
            int selectionEnd = mViewBindPageOne.includeEditLayout.liveMsgSendEdit.getSelectionEnd();
            // The watcher is detached while the text is trimmed, because each delete() and
            // setSelection() call would otherwise fire this watcher again and re-enter the
            // trimming loop. It is attached again at the end.
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.removeTextChangedListener(getSendTextWatcher(PlayingOnliveFragment.this));

            // Cut the text before the cursor until it fits the chat length limit
            while (s.length() > PlayingOnlineManager.chatMaxNum && selectionStart != 0) {
                // Deletes from one character before the cursor up to the selection end, so the
                // text typed last goes first. For example, with a limit of 5, the text "abcdefg"
                // and the cursor at 7, two passes leave "abcde" with the cursor at 5. If the
                // cursor reaches 0, the loop stops even if the text is still longer than the
                // limit.
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }
            // Puts the cursor back where the trimming left it, so it does not jump to the end of
            // the shortened text.
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.setSelection(selectionStart);
            mViewBindPageOne.includeEditLayout.liveMsgSendEdit.addTextChangedListener(getSendTextWatcher(PlayingOnliveFragment.this));
        }
    };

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
            // If the PAG animation fails, the plain more-function view is shown and the PAG view
            // is hidden, so the entry point stays usable.
            if (mViewBindPageOne != null) {
                mViewBindPageOne.functionMoreView.setVisibility(View.VISIBLE);
                mViewBindPageOne.moreViewPag.setVisibility(View.GONE);
            }
        }
    };

    public LiveDragViewLayout.OnLayoutStateListener dragLayoutListener = new LiveDragViewLayout.OnLayoutStateListener() {
        @Override
        public boolean isScrollLast() {
            return isLastInList(PlayingOnliveFragment.this);
        }

        @Override
        public boolean isCanSlideTop() {
            // Sliding up is allowed only when the list has no next page and this room is the last
            // one, so the gesture never runs past loaded data.
            return getLiveDataListManager(PlayingOnliveFragment.this) != null && !getLiveDataListManager(PlayingOnliveFragment.this).hasNext() && isLastInList(PlayingOnliveFragment.this);
        }

        @Override
        public boolean isCanSlideBottom() {
            return isFirstInList(PlayingOnliveFragment.this);
        }

        @Override
        public void fromTop() {
            LogUtils.v("live_room_slide");
            if (mViewBinding != null) {
                // Stops the drag layout from capturing further touches while the room switch is in
                // progress.
                mViewBinding.viewDragLayout.tryCaptureView(false);
            }

            if (getLiveDataListManager(PlayingOnliveFragment.this) != null) {
                // Direction 1 asks the list manager for the room in the upward direction, and
                // fromBottom passes 0. The fragment finishes only if showLive reports that it
                // opened another room. Otherwise the current room stays open.
                if (getLiveDataListManager(PlayingOnliveFragment.this).showLive(getHostContext(PlayingOnliveFragment.this), mSessionId, 1, getComeCode(PlayingOnliveFragment.this), LiveRoomInfoManager.isLiveHouse())) {
                    if (getActivity() != null) {
                        // Turns off the activity transition so the switch to the next room shows
                        // no slide or fade.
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
            // A pull whose progress passes 600_000 counts as a refresh rather than a page load.
            // Smaller values fall through to the connection and paging checks below.
            if (percent > 600_000) {
                LogUtils.v("LiveDragViewLayout", "refresh new data");
                // The isLoading() check keeps a second drag from starting a reload while one is
                // already running.
                if (getLiveDataListManager(PlayingOnliveFragment.this) != null && !getLiveDataListManager(PlayingOnliveFragment.this).isLoading()) {
                    // Drop the other rooms and reload from the first page
                    getLiveDataListManager(PlayingOnliveFragment.this).removeOtherData(mSessionId);
                    // Resets paging before loadData so the request starts from the first page.
                    getLiveDataListManager(PlayingOnliveFragment.this).setPage(0, 1);
                    getLiveDataListManager(PlayingOnliveFragment.this).loadData(0, getFragmentActive(), true);
                }
            } else {
                // While connected over RTC, the drag does not page. It asks the user to leave the
                // connection first.
                if (isRTCModel) {
                    // With connect type 3 and a group-live manager present, the group-live exit
                    // tips are shown and the drag layout is marked so that its own tip is
                    // suppressed. Every other case shows the generic close-connection dialog.
                    if (TRTCLiveRoomManager.getInstance().getConnectType() == 3 && playingGroupLiveViewManager != null) {
                        playingGroupLiveViewManager.showOutTipsDialog(true);
                        if (mViewBinding != null) {
                            mViewBinding.viewDragLayout.mIsCanNotOutTips = true;
                        }
                    } else {
                        showCloseConnection();
                    }
                } else if (getLiveDataListManager(PlayingOnliveFragment.this) != null && !getLiveDataListManager(PlayingOnliveFragment.this).isLoading()) {
                    // The next page is requested only when this room is the last loaded one, the
                    // list is idle, and the gesture was a load-more pull.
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
    public final LiveTimerObserver pkTimerObserver = new LiveTimerObserver() {
        @Override
        public void onChanged(Integer integer) {
            // When the countdown reaches zero, the PK is started with the pending invite. The view
            // still receives the 0 so the countdown shows its final value.
            if (integer.intValue() == 0) {
                startPK(getPkInviteModel(PlayingOnliveFragment.this));
            }
            if (controllerBinding != null) {
                controllerBinding.serviceLayout.livePkingView.updateText(integer);
            }
        }
    };

    public boolean fireAnimating = false;
    public List fireCardQueue = new ArrayList<>();
    public boolean isUseCard = false;
    public boolean isUseHappyTimeCard = false;
    public boolean isUseFavorCard = false;
    public int showFireKit = 0;
    public int retryCount = 0;

    public static void setPkOver(PlayingOnliveFragment playingOnliveFragment, boolean z) {
        playingOnliveFragment.fireAnimating = z;
    }

    public static void setSwitching(PlayingOnliveFragment playingOnliveFragment, boolean z) {
        playingOnliveFragment.gifPlaying = z;
    }

    public static void setEntranceShowing(PlayingOnliveFragment playingOnliveFragment, boolean z) {
        playingOnliveFragment.groupLiveInviting = z;
    }

    public static void setFanClubNoticeDialog(PlayingOnliveFragment playingOnliveFragment, LiveSelfFanClubUpLevelNoticeDialogFragment liveSelfFanClubUpLevelNoticeDialogFragment) {
        playingOnliveFragment.fanClubUpLevelNoticeDialog = liveSelfFanClubUpLevelNoticeDialogFragment;
    }

}
