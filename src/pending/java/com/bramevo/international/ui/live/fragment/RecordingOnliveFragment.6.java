package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.international.R;
import com.bramevo.international.constant.H5ProtoSourcePage;
import com.bramevo.international.customview.BubbleListLayout;
import com.bramevo.international.http.H5Url;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils;
import com.bramevo.international.ui.live.adapter.LiveRankAdapter;
import com.bramevo.international.ui.live.bizview.LiveConnectionView;
import com.bramevo.international.ui.live.bizview.LivePkingView;
import com.bramevo.international.ui.live.bizview.LiveRoomActiveFrameView;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.bizview.RTCUserInfoLayout;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderEndView;
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderView;
import com.bramevo.international.ui.live.bizview.headerview.utils.LiveHeaderStartViewMsg;
import com.bramevo.international.ui.live.bizview.headerview.utils.ReservationUtils;
import com.bramevo.international.ui.live.command_gift.CommandGiftsView;
import com.bramevo.international.ui.live.dialogfragment.KitListDialog;
import com.bramevo.international.ui.live.dialogfragment.LiveFansRecordingDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveHappyTimeDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveMoreViewDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveQuickUpLevelDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveRankDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.dialogfragment.private_club.LiveClosePrivateClubDialog;
import com.bramevo.international.ui.live.group_live.fragment.RecordingGroupLiveSettingDialog;
import com.bramevo.international.ui.live.group_live.fragment.RecordingGroupLiveStartDialog;
import com.bramevo.international.ui.live.group_live.fragment.RecordingInviteListParentFragment;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.live_wish.RcLiveWishGuideDialog;
import com.bramevo.international.ui.live.live_wish.bizview.LiveWishCompleteView;
import com.bramevo.international.ui.live.live_wish.model.GiftTaskModel;
import com.bramevo.international.ui.live.manager.BeansRefreshObserver;
import com.bramevo.international.ui.live.manager.EntranceEffectManager;
import com.bramevo.international.ui.live.manager.FullEntranceEffectManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.PlayGifObserver;
import com.bramevo.international.ui.live.manager.RecordingDialogManager;
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer;
import com.bramevo.international.ui.live.model.LiveActionRankMsgModel;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.model.LiveHeaderPendantModel;
import com.bramevo.international.ui.live.model.LiveKitModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.PropCardModel;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.H5UrlUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.HashSet;
import org.libpag.PAGImageView;

/**
 * 开播者在开播内
 */
public class RecordingOnliveFragment extends KeyBoardFragment implements View.OnClickListener,
        PlayGifObserver.IPlayGifObserver, BeansRefreshObserver.IBeansRefreshObserver, LiveRankDialogFragment.LiveRankDialogListener, LiveRankAdapter.RankListClickedCallback,
        PlayARObserver.IPlayARObserver, LiveMoreViewDialogFragment.OnLiveMoreItemClickListener,
        PAGImageView.PAGImageViewListener {

    public LiveRoomData mLiveRoomData;

    public View mRootView;

    public RTCUserInfoLayout rtcUserInfoLayout;

    /**
     * header
     */
    public LiveHeaderView mLiveHeaderView;

    public LiveHeaderEndView mHeaderEndView;

    public LiveConnectionView mLiveConnectionView;

    public FrameLayout entranceEffectContainer;

    public FrameLayout mFullEntranceMsgView;

    public EntranceEffectManager entranceEffectManager;

    public FullEntranceEffectManager fullEntranceEffectManager;

    public int liveType;
    public BubbleListLayout bubbleListLayout;
    public CommandGiftsView commandGiftView;
    public ImageView kit_view;
    public ImageView live_group_setting_view;
    public ImageButton view_lg_start;
    public PropCardModel propCardModel;
    public boolean maskBtnOpen;
    public long mSessionId;

    public LinearLayout containerLayout;
    public FrameLayout mSparkingLayout;
    public LivePkingView pkingView;
    public LiveRoomActiveFrameView liveActiveView;

    public LiveWishCompleteView wishCompleteView;

    public boolean mActived = false;
    public static int connectingStateType = 1;
    public Context activityContext;
    public KeyboardListenLinearLayout keyboardLayout;

    public PowerManager.WakeLock wakeLock;
    public long lastActionTime = 0L;

    public LiveFansRecordingDialogFragment fansRecordingDialog;

    public RecordingGroupLiveStartDialog groupLiveStartDialog;
    public RcLiveWishGuideDialog wishGuideDialog;

    public TextView interruptText;

    public RecordingOnlineCallback callback;

    public long createTime = 0L;
    public boolean wishGuideShown = false;

    public LiveHeaderStartViewMsg startViewMsg;
    public boolean happyTimePending = false;
    public final HashSet pendingViewTasks = new HashSet<>();
    public int viewState = 0;

    public interface RecordingOnlineCallback {
        void postLiveLoading(long delay);

        void stopLiveConnecting();

        void onRecordingViewInited();

        void onRecordingFragmentViewCreated();

        void turnLightOn(boolean isOn);

        void startCapture();

        void switchCamera();

        void switchMirror();

        void setSticker(VideoStickerDialog.StickerModel model, ISetStickerListener listener);

        void setBeatyView(String sourceKey);

        void muteMic();

        void unMuteMic();

        boolean isBeautyChanged();

        void closeLiveChat(int closeReason);

        void startJoinLive(long sessionId);

        void onExitDesLayoutShowed(LiveEndModel liveEndModel, String url, boolean isGroupLive, int closeState);

    }

    @Override
    public void onBirthdayClick(int pos) {
        String url = H5Url.get(69);
        String params = "gravity=4&height=" + UiUtils.dip2px(getContext(), 595.0f) + "&title_top_left=24&title_top_right=24&title_model=hide&top_line=show";
        // The extra parameters are joined with "&" when the base URL already has a query and with
        // "?" when it does not, so the URL stays well formed. The height is 595 dp converted to
        // pixels for the current screen.
        String moreUrl = url + (url.contains("?")?"&":"?") + params + "&uid=" + EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId());
        RecordingDialogManager.getInstance().showWebViewDialog(moreUrl);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped so one tap cannot open a dialog or exit twice.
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
                // Fan recording is blocked in private club and live house rooms. The private club
                // check comes first, so its toast wins when both apply.
                if (LiveRoomInfoManager.getInstance().isPrivateClub) {
                    ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_4);
                    return;
                }
                if(LiveRoomInfoManager.isLiveHouse()) {
                    ToastManager.showToast(R.string.bd_livehouse_host_toast);
                    return;
                }
                if(fansRecordingDialog != null){
                    // Only one fans dialog may be open: when an earlier instance is still showing,
                    // the click is ignored instead of stacking a second copy. An instance whose
                    // dialog is null or already dismissed also returns here, so no new dialog is
                    // created in that case.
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
                        // The fans dialog is dismissed before the PK web view opens, so the two do
                        // not overlap.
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
                openMoreView(false);
                break;
            case R.id.kit_view:
                KitListDialog.showDialog(getFragmentManager());
                break;
            case R.id.fl_happy_time_layout:
                if (null != propCardModel) {
                    LiveHappyTimeDialogFragment.show(getFragmentManager(), propCardModel.type, mSessionId + "");
                }
                break;
            case R.id.interrrupt_btn:
                // The interrupt button finishes the hosting activity directly. It does not go
                // through exitLive.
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
                // Group live cannot start from a private club room.
                if (LiveRoomInfoManager.getInstance().isPrivateClub) {
                    ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_4);
                    return;
                }
                groupLiveStartDialog = RecordingGroupLiveStartDialog.show(getChildFragmentManager(), mSessionId,mLiveRoomData);
                // The start dialog is shown even when room data is null; only the click tracking
                // needs the room level.
                if (mLiveRoomData != null) {
                    ProtoLiveUtils.groupLiveStartClick(mSessionId, mLiveRoomData.level);
                }
                break;
            case R.id.live_group_setting_view:
                RecordingGroupLiveSettingDialog.show(getChildFragmentManager(), mSessionId);
                ProtoLiveUtils.groupLiveAnchorSettingClick(mSessionId);
                break;
            case R.id.fl_sparking:
                // The activity id defaults to 0 when there are no game models. Otherwise the first
                // model's client activity id is used.
                long activityId = 0;
                if (LiveRoomInfoManager.getLiveRoomData() != null && LiveRoomInfoManager.getLiveRoomData().gameModels != null
                        && !LiveRoomInfoManager.getLiveRoomData().gameModels.isEmpty()) {
                    activityId = LiveRoomInfoManager.getLiveRoomData().gameModels.get(0).getClient_activity_id();
                }
                // The dialog height is the portrait screen height minus 134 dp.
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
                openMoreView(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The creation time and the mActived flag are set before the observers are registered, so
        // callbacks can rely on them.
        createTime = System.currentTimeMillis();
        initData();
        mActived = true;
        LiveEventBus.get("key_event_live_update_more_dot", Boolean.class).observe(this, aBoolean -> updateRedPoint());
        // The wish guide is posted five minutes (300000 ms) after creation, and only when the
        // stored preference still allows it.
        if (LivePreferencesUtils.isLiveShowWishGuideDialog()) {
            postViewTask(300000L, wishGuideTask);
        }
        // 私密直播后台点击关播，通知弹窗
        LiveEventBus.get("LIVE_PRIVATE_CLUB_CLICK_CLOSE", Integer.class).observe(this, integer -> {
            // Only close reasons 1 and 2 open the private club dialog. Any other value is dropped.
            if (integer != 1 && integer != 2) {
                return;
            }
            LiveClosePrivateClubDialog.showDialog(getActivity(), integer, () -> onLiveLoadingFinished(0));
        });
        // 礼物墙弹窗
        LiveEventBus.get("VOICE_CHANGE_DIALOG", String.class).observe(this, uid -> {
            String sUid = EncryptTool.hashidsEncode(uid);
            String hUid = EncryptTool.hashidsEncode(LiveRoomInfoManager.getInstance().getUid());
            String default_moreurl = H5UrlUtils.addDialogConfigUrl(H5UrlUtils.getGiftWall(sUid, H5ProtoSourcePage.LIVE_PERSONAL_CARD, mSessionId + "", hUid));
            boolean onMic = LiveRoomInfoManager.getInstance().isLiveOnMic(uid);
            // receive_status is 1 when the target uid is on mic and 2 otherwise. is_live_recording
            // is always 1 because this page belongs to the streamer.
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
            // A null payload is ignored. true disables the group live start button and grays its
            // icon while a PK match or invite is pending. false restores it.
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
            if (integer != null) {
                if (mSparkingLayout != null) {
                    // The sparking entry shows only while the timer value is positive. Zero or
                    // negative values hide it.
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

        LiveEventBus.get("KEY_EVENT_LIVE_CHOOSE_ONLYFANS_MODE",String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String explain) {
                        // An empty or null explanation turns only-fans mode off (0). Any text
                        // turns it on (1) and passes the text along.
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
        // elapsedRealtime is used for the last action time because it keeps counting monotonically
        // and is unaffected by changes to the wall clock.
        lastActionTime = SystemClock.elapsedRealtime();
        // startViewMsg is recreated on every onCreateView, including when the cached root is
        // reused. Holders of the previous instance therefore go stale.
        startViewMsg = new LiveHeaderStartViewMsg();
        // The root view is built once and kept for the fragment's lifetime. On a later
        // onCreateView the cached view is only detached from its old parent, so every init step,
        // observer and manager inside this block runs a single time.
        if (mRootView == null) {
            activityContext = getActivity();
            PowerManager powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            // FULL_WAKE_LOCK keeps the screen and keyboard on while the stream runs.
            // ON_AFTER_RELEASE lets the screen stay on briefly after release instead of turning
            // off at once. The lock is only created here; nothing in this method acquires it.
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "RecordingOnliveFragment");
            StatusBarHelper.setTranslucentStatus(getActivity(), AppInfo.getIsStatusBarDarkIcon());
            mRootView = inflater.inflate(R.layout.fragment_recording_onlive, container, false);
            wishCompleteView = mRootView.findViewById(R.id.wish_complete_view);
            wishCompleteView.initView(this);
            commandGiftView = mRootView.findViewById(R.id.command_gift_view);
            liveActiveView = mRootView.findViewById(R.id.live_active_view);
            LiveUtil.refreshCommandGiftView(true, commandGiftView);
            initWishGuideDialog();
            initLiveMsg();
            initLiveMessages();
            initViews();
            if (startViewMsg != null && startViewMsg.getPkFightUtils() != null) {
                startViewMsg.getPkFightUtils().initPkFight();
            }
            // Task and reservation views are loaded only when liveType is 0. Other live types skip
            // them.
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
            // These managers receive the effect containers, which initViews is expected to look
            // up. They are created after it for that reason; created earlier, they would hold null
            // containers.
            entranceEffectManager = new EntranceEffectManager(this, entranceEffectContainer, false);
            fullEntranceEffectManager = new FullEntranceEffectManager(this, mFullEntranceMsgView);
            // The three observers are registered only on the first view creation, so the fragment
            // is never added to these singletons twice.
            PlayGifObserver.getInstance().registorObserver(this);
            BeansRefreshObserver.getInstance().registorObserver(this);
            PlayARObserver.getInstance().registorObserver(this);
            // When the saved state says the previous session ended unexpectedly, the room is
            // exited at once rather than resuming a stream that has no backing session.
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
            // A View can have only one parent. Reusing the cached root without removing it from
            // its previous container would throw when the new container adds it.
            if (mRootView.getParent() != null) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
        }
        // The mask button counts as open whenever any sticker name is stored, and as closed when
        // the stored name is null or empty. This is recomputed on every view creation, including
        // reuse of the cached root.
        maskBtnOpen = !TextUtils.isEmpty(LivePreferencesUtils.getLiveStickerSelectedName());
        // The dialog manager is re-initialised with this fragment on every view creation, not only
        // the first, so it points at the fragment whose view is current.
        RecordingDialogManager.getInstance().init(this);
        showAntiCaptureTips();
        // The Bluetooth check runs one second after view creation instead of immediately. The
        // safe-run wrapper is used so the task does not touch a fragment whose view has already
        // gone.
        postDelaySafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 检查蓝牙
                MsgControllerUtils.getInstance().checkBluetooth();
            }

        }, 1000L);
        return mRootView;
    }

}
