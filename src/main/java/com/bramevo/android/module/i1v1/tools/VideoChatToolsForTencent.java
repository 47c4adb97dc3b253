/*
 * Runs a one-to-one video call on the TRTC engine. init takes the shared TRTCCloud, fixes encoder
 * and mirror options and tries to create the beauty processor; setupChannel then enters the room,
 * and createLocalSurfaceView starts the camera preview and microphone. Remote users entering or
 * leaving, errors and lost connections go to the IChannelCallback given to init, and a remote
 * SurfaceView is built whenever a user's video becomes available. Once initVideoRenderListener has
 * run, each local camera frame passes through byteDanceManager for effects. The sticker choice is
 * stored as JSON in preferences and re-applied by initSticker and enableSticker, and onDestroy
 * releases the processor, the room, the views and then the shared engine.
 */
package com.bramevo.android.module.i1v1.tools;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.module.flashvideo.model.FlashStickerModel;
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;
import com.bramevo.android.module.i1v1.callback.IChannelContract;
import com.bramevo.android.module.i1v1.model.BD1V1Config;
import com.bramevo.android.module.i1v1.utils.Chat1v1PreferencesUtils;
import com.bramevo.android.module.ui.view.manager.ActivityManager;
import com.bramevo.bytedance_library.bytedance.contract.IBeautyProcessor;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.bytedance_library.bytedance.manager.ByteDanceFactory;
import com.bramevo.bytedance_library.bytedance.model.ErrorCode;
import com.bramevo.bytedance_library.bytedance.model.StickerBaseModel;
import com.bramevo.bytedance_library.bytedance.utils.BeautySetting;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the engine, view and effect state for one call; many methods return quietly when trtcCloud
 * is still null because init has not run, and nothing here sets it back to null.
 */
public class VideoChatToolsForTencent implements IChannelContract.IChannelControl {
    public static final String TAG = "VideoChatToolsForTencent";
    /**
     * Callers place the SurfaceView in their layout; the TXCloudVideoView wraps it so the engine
     * can render into it. The remote pair below works the same way.
     */
    public SurfaceView localSurfaceView;
    public TXCloudVideoView localVideoView;
    public SurfaceView remoteSurfaceView;
    public TXCloudVideoView remoteVideoView;
    /**
     * Last applied sticker, loaded from preferences by initSticker or filled in by the
     * updateStickerStatus callbacks; enableSticker re-applies it.
     */
    public StickerBaseModel sticker;
    public TRTCCloud trtcCloud;
    /**
     * Starts true, is applied to the encoder in init and flips on each switchCamera call.
     */
    public boolean mirrorEnabled = true;
    /**
     * Created by initSenseTime only when a current Activity exists, so it can stay null;
     * getIBeautyProcessor can therefore return null.
     */
    public IBeautyProcessor byteDanceManager = null;

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public SurfaceView createLocalSurfaceView() {
        // Needs init to have run first, because trtcCloud is used here without a null check.
        this.localSurfaceView = new SurfaceView(AppInfo.getAppContext());
        this.localVideoView = new TXCloudVideoView(this.localSurfaceView);
        this.trtcCloud.startLocalPreview(true, this.localVideoView);
        this.trtcCloud.startLocalAudio();
        this.trtcCloud.setLocalViewFillMode(0);
        return this.localSurfaceView;
    }

    /**
     * Only errors, available remote video, lost connections and remote enter or leave events reach
     * the callback; camera-ready is only logged, and enter-room and network-quality events go
     * nowhere.
     */
    public final TRTCCloudListener createTrtcListener(final IChannelContract.IChannelCallback callback) {
        return new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                // The code, message and extra info are dropped, so the callback learns only that
                // an error happened.
                callback.onError();
            }

            @Override
            public void onCameraDidReady() {
                super.onCameraDidReady();
                Log.e(VideoChatToolsForTencent.TAG, "onCameraDidReady");
            }

            @Override
            public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
                super.onNetworkQuality(localQuality, remoteQuality);
            }

            @Override
            public void onEnterRoom(long result) {
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                // Video becoming unavailable is ignored, so the remote surface already handed out
                // stays in place.
                if (!available) {
                    return;
                }
                // A new surface is built each time a user's video turns on, and the fields are
                // overwritten, so they always point at the latest remote view.
                VideoChatToolsForTencent.this.remoteSurfaceView = new SurfaceView(AppInfo.getAppContext());
                VideoChatToolsForTencent.this.remoteVideoView = new TXCloudVideoView(VideoChatToolsForTencent.this.remoteSurfaceView);
                VideoChatToolsForTencent.this.trtcCloud.startRemoteView(userId, VideoChatToolsForTencent.this.remoteVideoView);
                // The first argument is always 0 here; the new surface is handed to the callback,
                // which is expected to add it to a layout.
                callback.onFirstRemoteVideoDecoded(0, VideoChatToolsForTencent.this.remoteSurfaceView);
            }

            @Override
            public void onConnectionLost() {
                callback.onConnectionLost();
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                callback.onUserJoined();
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                callback.onUserOffline();
            }
        };
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void destroyEngine() {
        // Leaving the room first stops the local preview and audio before the local view is
        // destroyed.
        leaveChannel();
        if (this.localVideoView != null) {
            this.localVideoView.onDestroy();
        }
        // Release the shared TRTC instance once the current looper is idle
        Looper.myQueue().addIdleHandler(() -> {
            TRTCCloud.destroySharedInstance();
            // Returning false makes the message queue drop this handler after one run, so
            // destroySharedInstance runs once per destroyEngine call.
            return false;
        });
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void disableCamera() {
        if (this.trtcCloud == null) {
            return;
        }
        // Unlike disableVideo, this leaves the local preview and incoming remote video untouched;
        // enableCamera undoes it.
        this.trtcCloud.muteLocalVideo(true);
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void disableVideo() {
        if (this.trtcCloud == null) {
            return;
        }
        // Stops both directions at once, the local preview and every incoming remote stream;
        // enableVideo restarts both.
        this.trtcCloud.stopLocalPreview();
        this.trtcCloud.muteAllRemoteVideoStreams(true);
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void enableCamera() {
        if (this.trtcCloud == null) {
            return;
        }
        this.trtcCloud.muteLocalVideo(false);
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void enableSticker(boolean enable) {
        // Without a processor the request is dropped. When enabling, the stored sticker is applied
        // again, so turning stickers back on restores the last choice.
        if (this.byteDanceManager != null) {
            this.byteDanceManager.enableSticker(enable);
            if (enable && this.sticker != null) {
                this.byteDanceManager.changeSticker(this.sticker.name, this.sticker.localPath, null);
            }
        }
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void enableVideo() {
        if (this.trtcCloud == null) {
            return;
        }
        this.trtcCloud.startLocalPreview(true, this.localVideoView);
        this.trtcCloud.muteAllRemoteVideoStreams(false);
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public IBeautyProcessor getIBeautyProcessor() {
        // Retries the lazy creation, because init may have run while no Activity was current.
        if (this.byteDanceManager == null) {
            initSenseTime();
        }
        return this.byteDanceManager;
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void init(@NotNull BD1V1Config config, @NotNull IChannelContract.IChannelCallback callback) {
        // sharedInstance returns the engine singleton; destroyEngine later releases it with
        // destroySharedInstance.
        this.trtcCloud = TRTCCloud.sharedInstance(AppInfo.getAppContext());
        TRTCCloudListener listener = createTrtcListener(callback);
        // The listener is set before any room entry, so the events from setupChannel's enterRoom
        // reach the callback.
        this.trtcCloud.setListener(listener);
        this.trtcCloud.setGSensorMode(0);
        // The encoder settings are fixed for every call; the config argument plays no part in
        // them.
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoFps = 15;
        encParam.videoResolution = 108;
        encParam.videoBitrate = 550;
        encParam.videoResolutionMode = 1;
        this.trtcCloud.setVideoEncoderParam(encParam);
        this.trtcCloud.setVideoEncoderMirror(this.mirrorEnabled);
        this.trtcCloud.setLocalViewMirror(0);
        // May leave byteDanceManager null if no Activity is current right now.
        initSenseTime();
    }

    public void initSenseTime() {
        // BeautySetting.init runs on every call, even when the processor already exists; only the
        // creation is guarded.
        BeautySetting.init();
        Activity activity = ActivityManager.get().getCurrentActivity();
        if (activity != null && this.byteDanceManager == null) {
            this.byteDanceManager = ByteDanceFactory.createInstance(activity, 3);
        }
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void initSticker() {
        // The stored value is the JSON written by updateStickerStatus; the empty string written
        // when stickers are cleared means no sticker.
        String jsonStr = Chat1v1PreferencesUtils.get1V1Video_CURRENT_STICKER_USED();
        // The assignment inside the condition sets sticker before it is tested, so stored JSON
        // that parses to null also ends the method here.
        if (TextUtils.isEmpty(jsonStr) || (this.sticker = AppInfo.getGson().fromJson(jsonStr, StickerBaseModel.class)) == null) {
            return;
        }
        // sticker stays loaded even without a processor, so a later enableSticker(true) can still
        // apply it.
        if (this.byteDanceManager != null) {
            this.byteDanceManager.enableSticker(true);
            this.byteDanceManager.changeSticker(this.sticker.name, this.sticker.localPath, null);
        }
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void initVideoRenderListener() {
        if (this.trtcCloud == null) {
            return;
        }
        // Installs a hook on local frames: the GL context lifecycle is passed on to the processor,
        // and each frame is drawn from src into dst.
        this.trtcCloud.setLocalVideoProcessListener(2, 3, new TRTCCloudListener.TRTCVideoFrameListener() {
            @Override // com.tencent.trtc.TRTCCloudListener.TRTCVideoFrameListener
            public void onGLContextCreated() {
                // Posted to the UI handler, so the calls run some time after this callback
                // returns; the null check is repeated there because onDestroy may have cleared the
                // field by then.
                AppInfo.getUIHandler().post(() -> {
                    if (VideoChatToolsForTencent.this.byteDanceManager != null) {
                        VideoChatToolsForTencent.this.byteDanceManager.checkLicense();
                        VideoChatToolsForTencent.this.byteDanceManager.onProcessStart();
                    }
                });
            }

            @Override // com.tencent.trtc.TRTCCloudListener.TRTCVideoFrameListener
            public void onGLContextDestory() {
                AppInfo.getUIHandler().post(() -> {
                    if (VideoChatToolsForTencent.this.byteDanceManager != null) {
                        VideoChatToolsForTencent.this.byteDanceManager.onProcessStop();
                    }
                });
            }

            @Override // com.tencent.trtc.TRTCCloudListener.TRTCVideoFrameListener
            public int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame src, TRTCCloudDef.TRTCVideoFrame dst) {
                // The field is read once into a local, so the null check and the call below use
                // the same object even if onDestroy clears the field meanwhile.
                IBeautyProcessor beautyProcessor = VideoChatToolsForTencent.this.byteDanceManager;
                boolean isFrontCamera = false;
                if (VideoChatToolsForTencent.this.trtcCloud == null || beautyProcessor == null) {
                    // Without an engine or a processor it returns 0 and leaves dst untouched.
                    return 0;
                }
                // isFrontCamera stays false when the engine offers no device manager.
                if (VideoChatToolsForTencent.this.trtcCloud.getDeviceManager() != null) {
                    isFrontCamera = VideoChatToolsForTencent.this.trtcCloud.getDeviceManager().isFrontCamera();
                }
                // Passes the source and destination texture ids, the frame size, the current time
                // in milliseconds and the camera side; the processor's int result goes back to the
                // engine unchanged.
                return beautyProcessor.onProcess(src.texture.textureId, dst.texture.textureId, src.width, src.height, System.currentTimeMillis(), isFrontCamera);
            }
        });
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public boolean isEngineNull() {
        // True only before init, since trtcCloud is never reset, even after destroyEngine.
        return this.trtcCloud == null;
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void leaveChannel() {
        if (this.trtcCloud == null) {
            return;
        }
        // Capture and audio are stopped before exitRoom, in that order.
        this.trtcCloud.stopLocalPreview();
        this.trtcCloud.stopLocalAudio();
        this.trtcCloud.exitRoom();
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void onDestroy() {
        // The processor is stopped and destroyed before the engine, and the field is cleared so
        // later frame and GL callbacks skip it.
        if (this.byteDanceManager != null) {
            this.byteDanceManager.onProcessStop();
            this.byteDanceManager.onDestroy();
            this.byteDanceManager = null;
        }
        destroyEngine();
        if (this.remoteVideoView != null) {
            this.remoteVideoView.onDestroy();
        }
        // Each surface is removed from its parent ViewGroup and then cleared; a surface that was
        // never added to a layout keeps its field value.
        if (this.localSurfaceView != null && this.localSurfaceView.getParent() != null && (this.localSurfaceView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) this.localSurfaceView.getParent()).removeView(this.localSurfaceView);
            this.localSurfaceView = null;
        }
        if (this.remoteSurfaceView != null && this.remoteSurfaceView.getParent() != null && (this.remoteSurfaceView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) this.remoteSurfaceView.getParent()).removeView(this.remoteSurfaceView);
            this.remoteSurfaceView = null;
        }
    }

    public void onSwitchToAudio() {
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void onResume() {
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void onRestart() {
        // Repeats the start steps of createLocalSurfaceView but reuses the existing localVideoView
        // instead of building a new surface.
        this.trtcCloud.startLocalPreview(true, this.localVideoView);
        this.trtcCloud.startLocalAudio();
        this.trtcCloud.setLocalViewFillMode(0);
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void onPause() {
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public boolean openFlashLight(boolean open) {
        // Returns whether the torch is supported; when it is not, enableTorch is not called at
        // all.
        if (this.trtcCloud.isCameraTorchSupported()) {
            this.trtcCloud.enableTorch(open);
            return true;
        }
        return false;
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void setMute(boolean mute) {
        if (this.trtcCloud == null) {
            return;
        }
        // Mutes or unmutes only the local microphone; remote audio is handled by setSpeaker.
        this.trtcCloud.muteLocalAudio(mute);
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void setSpeaker(boolean onOff) {
        if (this.trtcCloud == null) {
            return;
        }
        // Passing true mutes every remote user's audio, and false unmutes it.
        this.trtcCloud.muteAllRemoteAudio(onOff);
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void setupChannel(BD1V1Config config) {
        // Without an engine, a config or a userSig the room is not entered and no callback fires.
        if (this.trtcCloud == null || config == null || TextUtils.isEmpty(config.userSig)) {
            return;
        }
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = config.appIdForTrtc;
        // The numeric uid is turned into text by concatenation, so uid 42 becomes "42".
        params.userId = config.uid + "";
        params.roomId = -1;
        params.strRoomId = config.roomId;
        params.userSig = config.userSig;
        params.role = 20;
        // The result comes through the listener set in init, where onEnterRoom is ignored and
        // failures go to onError.
        this.trtcCloud.enterRoom(params, 0);
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void switchCamera() {
        if (this.trtcCloud == null) {
            return;
        }
        // The flag toggles on every switch: starting from true, the first switch sets it to false
        // and the second sets it back to true.
        this.mirrorEnabled = !this.mirrorEnabled;
        this.trtcCloud.switchCamera();
        this.trtcCloud.setVideoEncoderMirror(this.mirrorEnabled);
    }

    @Override // com.bramevo.android.module.i1v1.callback.IChannelContract.IChannelControl
    public void updateStickerStatus(final FlashStickerModel model) {
        // Makes sure sticker exists before the listener callbacks below write into it.
        if (this.sticker == null) {
            this.sticker = new StickerBaseModel();
        }
        if (model != null) {
            // model.initData runs before its byte code and mask source are read.
            model.initData();
            if (this.byteDanceManager != null) {
                this.byteDanceManager.enableSticker(true);
                this.byteDanceManager.changeSticker(model.getByte_code(), model.getByte_mask_src(), new ISetStickerListener() {
                    @Override // com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener
                    public void onSetSticker(String name, String localPath) {
                        // Only a result whose name matches this model's byte code is stored, so a
                        // callback that names another sticker changes nothing.
                        if (model != null && TextUtils.equals(model.getByte_code() + "", name)) {
                            VideoChatToolsForTencent.this.sticker.name = name;
                            VideoChatToolsForTencent.this.sticker.path = model.getByte_mask_src();
                            VideoChatToolsForTencent.this.sticker.localPath = localPath;
                            // The saved JSON is what initSticker reads on the next call, and the
                            // event tells observers the sticker changed.
                            Chat1v1PreferencesUtils.set1V1Video_CURRENT_STICKER_USED(AppInfo.getGson().toJson(VideoChatToolsForTencent.this.sticker));
                            LiveEventBus.get("event_sticker_buy_change").post(true);
                        }
                    }

                    @Override // com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener
                    public void onFailed(ErrorCode.PlayStickerCode code, String name) {
                    }

                    @Override // com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener
                    public void onSyncStart() {
                        // Here the goods id is stored as the name, and the record goes to the
                        // flash chat preference, not to the 1v1 one.
                        VideoChatToolsForTencent.this.sticker.name = model.getGoods_id() + "";
                        VideoChatToolsForTencent.this.sticker.path = model.getByte_mask_src();
                        FlashChatPreferencesUtils.setFLASH_CURRENT_STICKER_USED(AppInfo.getGson().toJson(VideoChatToolsForTencent.this.sticker));
                        LiveEventBus.get("event_sticker_buy_change").post(true);
                    }
                });
                return;
            }
            return;
        }
        // A null model turns stickers off and saves an empty string, which initSticker treats as
        // no sticker; the in-memory sticker is kept.
        if (this.byteDanceManager != null) {
            this.byteDanceManager.enableSticker(false);
        }
        Chat1v1PreferencesUtils.set1V1Video_CURRENT_STICKER_USED("");
    }
}
