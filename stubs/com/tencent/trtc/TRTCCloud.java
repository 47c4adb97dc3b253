package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in for Tencent's TRTC real-time audio SDK (not served by any registry). There is no media
 * server here: the engine keeps the room, role and mute state that the app sets and tells its
 * listener, on the main thread, of entering (the time it took), leaving and role switches. For video
 * it keeps which remote user is shown in which view, the local preview and video mute, and the
 * last cloud mix config set; nothing is drawn or sent. Rooms named by a string (the 1v1 calls')
 * are held across engines, as the media server would hold them: an engine that enters one is told
 * of the users already there, and they of it, and of its leaving.
 */
public class TRTCCloud {
    private static TRTCCloud sInstance;
    /** The engines in each room named by a string, by user id. */
    private static final Map<String, Map<String, TRTCCloud>> STRING_ROOMS = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int scene;
    private boolean localAudio;
    private boolean muteLocal;
    private boolean muteAllRemote;
    private final Set<String> mutedRemote = new HashSet<>();
    private int captureVolume = 100;
    private int volumeIntervalMs;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TXCloudVideoView localView;
    private boolean muteLocalVideo;
    private TRTCCloudDef.TRTCTranscodingConfig mixConfig;
    private boolean muteAllRemoteVideo;
    private int localFillMode;
    private int localViewMirror;
    private int gSensorMode;
    private boolean encoderMirror;
    private TRTCCloudDef.TRTCVideoEncParam encParam;
    private TRTCCloudListener.TRTCVideoFrameListener frameListener;
    private final TXDeviceManager deviceManager = new TXDeviceManager();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.leaveStringRoom();
            sInstance.handler.removeCallbacksAndMessages(null);
            sInstance.listener = null;
        }
        sInstance = null;
    }

    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();

    /** The background music of the room's stream. */
    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeIntervalMs = intervalMs;
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = System.currentTimeMillis();
        this.params = params;
        this.scene = scene;
        handler.post(() -> {
            if (listener != null) {
                listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start));
            }
        });
        joinStringRoom();
    }

    /** The users in the room of this string id. */
    public static Set<String> getRoomUsers(String strRoomId) {
        synchronized (STRING_ROOMS) {
            Map<String, TRTCCloud> room = STRING_ROOMS.get(strRoomId);
            return room == null ? new HashSet<>() : new HashSet<>(room.keySet());
        }
    }

    private void joinStringRoom() {
        if (params.strRoomId == null || params.strRoomId.isEmpty()) {
            return;
        }
        String me = params.userId;
        synchronized (STRING_ROOMS) {
            Map<String, TRTCCloud> room = STRING_ROOMS.computeIfAbsent(params.strRoomId, k -> new HashMap<>());
            for (Map.Entry<String, TRTCCloud> other : room.entrySet()) {
                if (!other.getKey().equals(me)) {
                    String them = other.getKey();
                    other.getValue().tell(l -> l.onRemoteUserEnterRoom(me));
                    tell(l -> l.onRemoteUserEnterRoom(them));
                }
            }
            room.put(me, this);
        }
    }

    private void leaveStringRoom() {
        if (params == null || params.strRoomId == null) {
            return;
        }
        String me = params.userId;
        synchronized (STRING_ROOMS) {
            Map<String, TRTCCloud> room = STRING_ROOMS.get(params.strRoomId);
            if (room == null || room.get(me) != this) {
                return;
            }
            room.remove(me);
            for (TRTCCloud other : room.values()) {
                other.tell(l -> l.onRemoteUserLeaveRoom(me, 0));
            }
            if (room.isEmpty()) {
                STRING_ROOMS.remove(params.strRoomId);
            }
        }
    }

    private void tell(java.util.function.Consumer<TRTCCloudListener> event) {
        handler.post(() -> {
            if (listener != null) {
                event.accept(listener);
            }
        });
    }

    public void exitRoom() {
        if (params == null) {
            return;
        }
        leaveStringRoom();
        params = null;
        localAudio = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    public void switchRole(int role) {
        if (params != null) {
            params.role = role;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onSwitchRole(0, "");
            }
        });
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        muteLocal = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        muteAllRemote = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mutedRemote.add(userId);
        } else {
            mutedRemote.remove(userId);
        }
    }

    public void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void muteLocalVideo(boolean mute) {
        muteLocalVideo = mute;
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
        mixConfig = config;
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
        muteAllRemoteVideo = mute;
    }

    public void setLocalViewFillMode(int mode) {
        localFillMode = mode;
    }

    public void setLocalViewMirror(int mirrorType) {
        localViewMirror = mirrorType;
    }

    public void setGSensorMode(int mode) {
        gSensorMode = mode;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    public void setVideoEncoderMirror(boolean mirror) {
        encoderMirror = mirror;
    }

    /** A listener that processes the local frames; with no camera here no frame reaches it. */
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        frameListener = listener;
        return 0;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public void switchCamera() {
        deviceManager.switchCamera(!deviceManager.isFrontCamera());
    }

    /** There is no camera here, so no torch. */
    public boolean isCameraTorchSupported() {
        return false;
    }

    public boolean enableTorch(boolean enable) {
        return false;
    }

    /** The camera in use: front or back. */
    public static class TXDeviceManager {
        private boolean frontCamera = true;

        public boolean isFrontCamera() {
            return frontCamera;
        }

        public int switchCamera(boolean frontCamera) {
            this.frontCamera = frontCamera;
            return 0;
        }
    }
}
