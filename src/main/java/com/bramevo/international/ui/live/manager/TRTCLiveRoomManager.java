package com.bramevo.international.ui.live.manager;

import com.bramevo.android.core.AppInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

/**
 * The live room's one TRTC engine: which kind of link the room is in (0 none, 2 PK, 3 group
 * live, 4 as the rooms set it), the camera and mirror state, local audio/video mute and the remote
 * streams shown.
 */
public class TRTCLiveRoomManager {
    private static TRTCLiveRoomManager sInstance;

    public TRTCCloud mTRTCCloud;
    public int connectType;
    private boolean mirror = true;
    private int pushStreamOptimized;

    private TRTCLiveRoomManager() {
        mTRTCCloud = TRTCCloud.sharedInstance(AppInfo.getAppContext());
        mTRTCCloud.setVideoEncoderMirror(mirror);
    }

    public static synchronized TRTCLiveRoomManager getInstance() {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoomManager();
        }
        return sInstance;
    }

    public static synchronized boolean isInit() {
        return sInstance != null;
    }

    /** Leaves the room and lets the engine go; the next getInstance() starts afresh. */
    public static synchronized void release() {
        if (sInstance != null) {
            sInstance.mTRTCCloud.exitRoom();
            TRTCCloud.destroySharedInstance();
            sInstance.mTRTCCloud = null;
            sInstance = null;
        }
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    /** The engine's camera: front or back. */
    public boolean isFrontCamera() {
        return mTRTCCloud.getDeviceManager().isFrontCamera();
    }

    public boolean isMirror() {
        return mirror;
    }

    /** Turns the engine to the other camera. */
    public void switchCamera() {
        mTRTCCloud.switchCamera();
    }

    /** Mirrors the stream that viewers see, or stops mirroring it. */
    public void switchMirror() {
        mirror = !mirror;
        mTRTCCloud.setVideoEncoderMirror(mirror);
    }

    public void applyPushStreamOptimized(int optimized) {
        pushStreamOptimized = optimized;
    }

    public void muteLocalAudio(boolean mute) {
        mTRTCCloud.muteLocalAudio(mute);
    }

    public void unMuteLocalAudio() {
        mTRTCCloud.muteLocalAudio(false);
    }

    public void muteLocalVideo(boolean mute) {
        mTRTCCloud.muteLocalVideo(mute);
    }

    public void startRemoteView(String uid, TXCloudVideoView view) {
        mTRTCCloud.startRemoteView(uid, view);
    }

    public void stopRemoteView(String uid) {
        mTRTCCloud.stopRemoteView(uid);
    }

    public void stopLocalPreview() {
        mTRTCCloud.stopLocalPreview();
    }

    /** Ends the link (PK, link mic or group live): no link type, and with clearMix the cloud mix stops. */
    public void stopConnecting(boolean clearMix) {
        connectType = 0;
        if (clearMix) {
            mTRTCCloud.setMixTranscodingConfig(null);
        }
    }
}
