/*
 * Wraps the shared TRTC SDK instance as a voice-room stream: it enters a room as anchor or
 * audience, switches roles, starts and stops the microphone, and mutes local or remote audio. SDK
 * events reach the private listener. The listener updates the connectSuccess flag at once, then
 * posts to the UI handler to notify the stored enter-room callback and the registered stream
 * listeners. Adding, removing, clearing and iterating the listener list all happen inside
 * UI-handler posts, so the list is only touched on that thread. destroyRoom releases the shared
 * instance and nulls the field; the next enterRoom recreates it, and until then the other SDK
 * calls do nothing.
 */
package com.bramevo.international.ui.voice.kernel;

import android.os.Bundle;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceChatStream;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceEnterRoomCallback;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomStreamListener;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;

public class TRTCCloudVoiceRoomImp implements IVoiceChatStream {

    private final static String TAG = "audio_biz_" + TRTCCloudVoiceRoomImp.class.getSimpleName();
    private TRTCCloud trtcCloud;
    private IVoiceEnterRoomCallback enterRoomCallback;
    /**
     * Listeners that receive the forwarded SDK events; leaveRoom empties the list, destroyRoom
     * leaves it as it is.
     */
    private List<IVoiceRoomStreamListener> streamListeners = new ArrayList<>();
    /**
     * Set true by onEnterRoom with a positive result or by onConnectionRecovery. Set false by
     * leaveRoom, destroyRoom, onConnectionLost, onExitRoom or a failed enter, and
     * setConnectSuccess can overwrite it from outside.
     */
    private boolean connectSuccess = false;
    private boolean muteLocal = false;//是否本地静音
    private boolean muteRemote = false;//是否远端静音

    public TRTCCloudVoiceRoomImp() {
        initTrtcCloud();
    }

    private void initTrtcCloud() {
        trtcCloud = TRTCCloud.sharedInstance(AppInfo.getAppContext());
        // trtcCloudListener is a field initializer, so it already holds the listener here, because
        // field initializers run before the constructor body.
        trtcCloud.setListener(trtcCloudListener);
        //开启音量评估｜ intervalMs 定义了 onUserVoiceVolume 回调的触发间隔（毫秒）
        trtcCloud.enableAudioVolumeEvaluation(1000);
    }

    @Override
    public void addVoiceRoomStreamListener(IVoiceRoomStreamListener listener) {
        // Registration is deferred, so the listener is not in the list when this returns. Posts
        // run in order, so an add followed at once by a remove still ends with the listener
        // removed; null and duplicate listeners are ignored.
        AppInfo.getUIHandler().post(new Runnable() {

            @Override
            public void run() {
                if (listener != null && !streamListeners.contains(listener)) {
                    streamListeners.add(listener);
                }
            }
        });
    }

    @Override
    public void destroyRoom() {
        // Unlike leaveRoom, this neither resets the mute flags nor clears the stream listeners.
        connectSuccess = false;
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
            TRTCCloud.destroySharedInstance();
            trtcCloud = null;
        }
    }

    @Override
    public void enterRoom(int agoraRoomId, String userId, String token, int roleType, final IVoiceEnterRoomCallback callback) {
        // After destroyRoom the field is null, so the shared instance is fetched again and the
        // listener is re-attached before entering.
        if (trtcCloud == null) {
            initTrtcCloud();
        }
        if (trtcCloud != null) {
            // The callback is replaced on every enterRoom and never cleared, so any later
            // onEnterRoom event also reaches it.
            this.enterRoomCallback = callback;
            TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
            // roleType 1 进入主播角色，其余为观众
            if (roleType == 1) {
                // Only roleType 1 gives an anchor; for example 0 or 2 both enter as audience.
                trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
            } else {
                trtcParams.role = TRTCCloudDef.TRTCRoleAudience;
            }
            //房间号
            trtcParams.roomId = agoraRoomId;
            //用户名
            trtcParams.userId = userId;
            //密钥
            trtcParams.userSig = token;
            //腾讯生成的appId
            if (BluedHttpUrl.isOnlineUrl()) {//正式服
                // The app id is chosen by the server environment, and the token passed as userSig
                // has to belong to the same app id.
                trtcParams.sdkAppId = 1400423098;
            } else {//测试服
                trtcParams.sdkAppId = 1400432377;
            }
            // Entering is asynchronous and its outcome comes back through onEnterRoom. It does not
            // start the microphone even for an anchor; startLocalAudio or switchAnchor does that.
            trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
        }
    }

    @Override
    public boolean isConnectSuccess() {
        return connectSuccess;
    }

    @Override
    public boolean isMuteLocal() {
        return muteLocal;
    }

    @Override
    public boolean isMuteRemote() {
        return muteRemote;
    }

    @Override
    public void leaveRoom() {
        // The flags are reset at once so the next room starts unmuted and reads as not connected,
        // before onExitRoom arrives.
        connectSuccess = false;
        muteLocal = false;
        muteRemote = false;
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
            trtcCloud.exitRoom();
        }
        // The clear is queued behind callbacks already posted, so those still reach the listeners;
        // callbacks posted after it find an empty list.
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (streamListeners != null) {
                    streamListeners.clear();
                }
            }
        });
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        if (trtcCloud != null) {
            // With no SDK instance the flag is left unchanged, so it keeps matching the state the
            // SDK last received.
            muteRemote = mute;
            trtcCloud.muteAllRemoteAudio(mute);
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        if (trtcCloud != null) {
            //是否静音
            muteLocal = mute;
            trtcCloud.muteLocalAudio(muteLocal);
            LogUtils.e(TAG, "switchMuteLocal() mLocalMute:" + muteLocal);
        }
    }

    @Override
    public void removeVoiceRoomStreamListener(IVoiceRoomStreamListener listener) {
        AppInfo.getUIHandler().post(new Runnable() {

            @Override
            public void run() {
                if (listener != null && streamListeners.contains(listener)) {
                    streamListeners.remove(listener);
                }
            }
        });
    }

    @Override
    public void setConnectSuccess(boolean success) {
        // An external override; the next SDK connection event can overwrite it.
        this.connectSuccess = success;
    }

    @Override
    public void startLocalAudio() {
        if (trtcCloud != null) {
            trtcCloud.startLocalAudio();
        }
    }

    @Override
    public void stopLocalAudio() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
        }
    }

    @Override
    public void switchAnchor() {
        if (trtcCloud != null) {
            // The switch result only arrives later in onSwitchRole, which just logs it, so the
            // microphone is started without waiting for that result.
            trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
            startLocalAudio();
        }
    }

    @Override
    public void switchAudience() {
        if (trtcCloud != null) {
            trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
            stopLocalAudio();
        }
    }

    @Override
    public boolean switchMuteAllRemote() {
        if (trtcCloud != null) {
            // Returns the new state, for example false to true after one call. The return is also
            // false when there is no SDK instance, which looks the same as unmuted.
            muteRemote = !muteRemote;
            trtcCloud.muteAllRemoteAudio(muteRemote);
            return muteRemote;
        }
        return false;
    }

    @Override
    public boolean switchMuteLocal() {
        if (trtcCloud != null) {
            //是否静音
            muteLocal = !muteLocal;
            trtcCloud.muteLocalAudio(muteLocal);
            LogUtils.e(TAG, "switchMuteLocal() mLocalMute:" + muteLocal);
            return muteLocal;
        }
        return false;
    }

    /**
     * Every callback runs on the SDK's thread. Each one that notifies listeners wraps the loop in
     * a UI-handler post, and the connectSuccess writes happen before that post.
     */
    private TRTCCloudListener trtcCloudListener = new TRTCCloudListener() {

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {

        }

        @Override
        public void onConnectionLost() {
            LogUtils.e(TAG, "onConnectionLost()");
            // The flag changes before listeners are told, so isConnectSuccess already reads false
            // when they run.
            connectSuccess = false;
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (IVoiceRoomStreamListener listener : streamListeners) {
                        if (listener != null) {
                            listener.onConnectionLost();
                        }
                    }
                }
            });
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            connectSuccess = true;
            AppInfo.getUIHandler().post(() -> {
                for (IVoiceRoomStreamListener listener : streamListeners) {
                    if (listener != null) {
                        listener.onConnectionRecovery();
                    }
                }
            });
        }

        @Override
        public void onEnterRoom(long result) {
            LogUtils.e(TAG, "onEnterRoom() result:" + result);
            // For example, a result of 350 marks the room connected, while 0 or any negative value
            // marks it not connected.
            if (result > 0) {
                // result 代表加入房间的时间，如果result大于0，说明成功加入房间了
                connectSuccess = true;
            } else {
                connectSuccess = false;
            }
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The enter callback is told before the stream listeners, and both get the raw
                    // result.
                    if (enterRoomCallback != null) {
                        enterRoomCallback.onEnterRoom(result);
                    }
                    for (IVoiceRoomStreamListener listener : streamListeners) {
                        if (listener != null) {
                            listener.onEnterRoom(result);
                        }
                    }
                }
            });
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle bundle) {
            // Errors are only logged; neither connectSuccess nor the listeners are affected.
            LogUtils.e(TAG, "onError() errCode:" + errCode + " | errMsg:" + errMsg);
        }

        @Override
        public void onExitRoom(int reason) {
            LogUtils.e(TAG, "onExitRoom() reason:" + reason);
            // Not forwarded to listeners; leaveRoom has usually set this flag already.
            connectSuccess = false;
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {

        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            LogUtils.e(TAG, "onSwitchRole() errCode:" + errCode + " | errMsg:" + errMsg);
        }

        @Override
        public void onTryToReconnect() {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            LogUtils.e(TAG, "onUserAudioAvailable() userId:" + userId + " | available:" + available);
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (IVoiceRoomStreamListener listener : streamListeners) {
                        if (listener != null) {
                            //远端用户是否存在可播放的主路音频
                            listener.onUserAudioAvailable(userId, available);
                        }
                    }
                }
            });
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            // Fires at about the 1000 ms interval given in initTrtcCloud, and the SDK's list
            // object is handed to every listener as it is.
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (IVoiceRoomStreamListener listener : streamListeners) {
                        if (listener != null) {
                            listener.onUserVoiceVolume(userVolumes, totalVolume);
                        }
                    }
                }
            });
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle bundle) {
            LogUtils.e(TAG, "onWarning() warningCode:" + warningCode + " | warningMsg:" + warningMsg);
        }

    };

}
