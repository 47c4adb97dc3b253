package com.bramevo.international.ui.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.bytedance_library.bytedance.model.ErrorCode;
import com.bramevo.international.R;
import com.bramevo.international.databinding.ActivityRecordOnlineBinding;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.fragment.LiveEffectPresetFragment;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.fragment.RecordingOverFragment;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.fragment.StartOnliveFragment;
import com.bramevo.international.ui.live.manager.LiveUploadTimerManager;
import com.bramevo.international.ui.live.manager.PlayARObserver;
import com.bramevo.international.ui.live.manager.RecordingMsgManager;
import com.bramevo.international.ui.live.manager.RecordingOnliveManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.model.LiveEndModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.international.user.UserInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

/**
 * The host's live room: the create-live page (StartOnliveFragment) over the camera preview, then,
 * once the live is created, the room itself (RecordingOnliveFragment, tag "record_live") with the
 * host's stream (RecordingOnliveManager) and the room's messages (RecordingMsgManager).
 */
public class RecordingOnlineActivity extends BaseFragmentActivity
        implements StartOnliveFragment.CreateLiveCallback, RecordingOnliveFragment.RecordingOnlineCallback {

    /** A host's live room is open. */
    public static boolean mIsLoaded;

    private static final String TAG_START = "start_live";
    private static final String TAG_RECORD = "record_live";
    private static final String TAG_EFFECT = "effect_preset";

    public ActivityRecordOnlineBinding binding;
    public final RecordingOnliveManager onliveManager = new RecordingOnliveManager();
    public RecordingMsgManager msgManager;
    private long sessionId;
    private boolean beautyChanged;

    /** Opens the create-live page; extras are its arguments (live type tab, ban states). */
    public static void showCreateLiveView(Context context, Bundle extras) {
        Intent intent = new Intent(context, RecordingOnlineActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordOnlineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mIsLoaded = true;
        msgManager = new RecordingMsgManager(this, onliveManager);
        startCapture();
        if (savedInstanceState == null) {
            StartOnliveFragment startFragment = new StartOnliveFragment();
            startFragment.setArguments(getIntent().getExtras());
            startFragment.setCreateLiveCallback(this);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_record_online_container, startFragment, TAG_START)
                    .commitNow();
        } else {
            sessionId = savedInstanceState.getLong("session_id");
            Object start = getSupportFragmentManager().findFragmentByTag(TAG_START);
            if (start instanceof StartOnliveFragment) {
                ((StartOnliveFragment) start).setCreateLiveCallback(this);
            }
            Object record = getSupportFragmentManager().findFragmentByTag(TAG_RECORD);
            if (record instanceof RecordingOnliveFragment && sessionId != 0) {
                ((RecordingOnliveFragment) record).setRecordingOnlineCallback(this);
                msgManager.setOnliveFragment((RecordingOnliveFragment) record);
                msgManager.registerLiveChatListener(sessionId);
                startJoinLive(sessionId);
            }
            Object effect = getSupportFragmentManager().findFragmentByTag(TAG_EFFECT);
            if (effect instanceof LiveEffectPresetFragment) {
                ((LiveEffectPresetFragment) effect).setRecordingOnlineCallback(this);
                ((LiveEffectPresetFragment) effect).setRecordingManager(onliveManager);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("session_id", sessionId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsLoaded = false;
        if (sessionId != 0) {
            msgManager.unRegisterLiveChatListener(sessionId);
        }
        onliveManager.stopLiveConnecting();
        TRTCLiveRoomManager.release();
    }

    /** The live is created: the room replaces the create-live page and hears the room's messages. */
    @Override
    public void onLiveCreated(LiveRoomData liveRoomData) {
        sessionId = liveRoomData.lid;
        Bundle args = new Bundle();
        args.putSerializable("live_chat_init_data", liveRoomData);
        RecordingOnliveFragment recordFragment = new RecordingOnliveFragment();
        recordFragment.setArguments(args);
        recordFragment.setRecordingOnlineCallback(this);
        msgManager.setOnliveFragment(recordFragment);
        msgManager.registerLiveChatListener(sessionId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_record_online_container, recordFragment, TAG_RECORD)
                .commitAllowingStateLoss();
        startJoinLive(sessionId);
    }

    /** The effect presets (beauty, stickers, light) open over the page. */
    @Override
    public void onClickEffectPresetView() {
        LiveEffectPresetFragment effectFragment = new LiveEffectPresetFragment();
        effectFragment.setRecordingOnlineCallback(this);
        effectFragment.setRecordingManager(onliveManager);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_record_online_container, effectFragment, TAG_EFFECT)
                .commitAllowingStateLoss();
    }

    /** A voice-only live sends no camera picture. */
    @Override
    public void onLiveTypeChanged(int liveType) {
        TRTCLiveRoomManager.getInstance().muteLocalVideo(liveType == 1);
    }

    /** A message of the room made on this device (e.g. PK records) takes the server messages' path. */
    public void onRecvNewMsg(ChattingModel chattingModel) {
        msgManager.onRecvNewMsg(chattingModel);
    }

    public boolean isBeautyChanged() {
        return beautyChanged;
    }

    public TXCloudVideoView getSurfaceView() {
        return binding.activityRecordOnlineSurfaceView;
    }

    public ShapeFrameLayout getRootView() {
        return binding.shapeLayout;
    }

    public ViewGroup getGroupLiveRoot() {
        return binding.frGroupLive;
    }

    public void showLoadingView() {
        binding.frGroupLiveLoading.setVisibility(View.VISIBLE);
    }

    public void shutDownLoadingView() {
        binding.frGroupLiveLoading.setVisibility(View.GONE);
    }

    @Override
    public void unMuteMic() {
        TRTCLiveRoomManager.getInstance().unMuteLocalAudio();
    }

    @Override
    public void muteMic() {
        TRTCLiveRoomManager.getInstance().muteLocalAudio(true);
    }

    /** The room's stream starts: the host enters the live's TRTC room as its anchor. */
    @Override
    public void startJoinLive(long sessionId) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = UserInfo.getInstance().getUserId();
        params.roomId = (int) sessionId;
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        TRTCLiveRoomManager room = TRTCLiveRoomManager.getInstance();
        room.mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        room.mTRTCCloud.startLocalAudio();
    }

    /** The host closes the live (reason from the room). */
    @Override
    public void closeLiveChat(int closeReason) {
        msgManager.closeLiveChat(getActivityActive(), closeReason);
    }

    /** The beauty panel needs the beauty engine, which is not in this build. */
    @Override
    public void setBeatyView(String from) {
    }

    @Override
    public void switchMirror() {
        TRTCLiveRoomManager.getInstance().switchMirror();
    }

    @Override
    public void switchCamera() {
        TRTCLiveRoomManager.getInstance().switchCamera();
    }

    @Override
    public void stopLiveConnecting() {
        onliveManager.stopLiveConnecting();
    }

    /** The room's page is up: the create-live page is gone with the replace. */
    @Override
    public void onRecordingFragmentViewCreated() {
    }

    @Override
    public void onRecordingViewInited() {
    }

    @Override
    public void postLiveLoading(long seconds) {
    }

    /** Stickers need the beauty engine, which is not in this build: each one fails to set. */
    @Override
    public void setSticker(VideoStickerDialog.StickerModel model, ISetStickerListener listener) {
        if (listener != null) {
            listener.onFailed(ErrorCode.PlayStickerCode.SET_FAIL, "");
        }
    }

    /**
     * The live ended: its time is reported, the stream stops, the host leaves the room's chat
     * (which closes it for the viewers) and the live's summary replaces the room.
     */
    @Override
    public void onExitDesLayoutShowed(LiveEndModel liveEndModel, String fromPage, boolean isKitLive, int finishState) {
        LiveUploadTimerManager.endLive(String.valueOf(sessionId));
        onliveManager.stopLiveConnecting();
        TRTCLiveRoomManager.getInstance().stopLocalPreview();
        LiveMsgTools.leaveLiveChat(sessionId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_record_online_container,
                        RecordingOverFragment.create(liveEndModel, sessionId, fromPage, isKitLive, finishState))
                .commitAllowingStateLoss();
    }

    /** AR stickers need the beauty engine, which is not in this build: each one ends at once. */
    @Override
    public void setSticker(VideoStickerDialog.StickerModel model, PlayARObserver.IPlayARObserver observer) {
        if (observer != null) {
            observer.onFinish();
        }
    }

    /** The camera's light needs a camera, which this build has not. */
    @Override
    public void turnLightOn(boolean selected) {
    }

    @Override
    public void startCapture() {
        onliveManager.startPreview(binding.activityRecordOnlineSurfaceView);
    }
}
