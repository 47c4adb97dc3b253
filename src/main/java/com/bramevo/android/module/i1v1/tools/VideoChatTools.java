package com.bramevo.android.module.i1v1.tools;

import android.view.SurfaceView;

import com.bramevo.android.module.flashvideo.model.FlashStickerModel;
import com.bramevo.android.module.i1v1.callback.IChannelContract;
import com.bramevo.android.module.i1v1.model.BD1V1Config;

/**
 * The call's engine as ChannelManager uses it: it makes the engine for the config's platform and
 * passes each request on. The only engine the app holds is TRTC (VideoChatToolsForTencent), and it
 * serves whatever platform the server names: a second engine would take and then release the one
 * shared TRTC instance.
 */
public class VideoChatTools {
    private final IChannelContract.IChannelCallback callback;
    private IChannelContract.IChannelControl engine;
    private int platform;

    public VideoChatTools(BD1V1Config config, IChannelContract.IChannelCallback callback) {
        this.callback = callback;
        create(config);
    }

    private void create(BD1V1Config config) {
        platform = config.platform;
        engine = new VideoChatToolsForTencent();
        engine.init(config, callback);
    }

    /**
     * Whether the engine must be made anew for the config's platform: never, as the one engine here
     * (TRTC) serves every platform; the platform is only noted.
     */
    public boolean switchSdkIdNeeded(BD1V1Config config) {
        platform = config.platform;
        return false;
    }

    public SurfaceView createLocalSurfaceView() {
        return engine.createLocalSurfaceView();
    }

    public void disableCamera() {
        engine.disableCamera();
    }

    public void disableVideo() {
        engine.disableVideo();
    }

    public void enableCamera() {
        engine.enableCamera();
    }

    public void enableVideo() {
        engine.enableVideo();
    }

    public void enableSticker(boolean enable) {
        engine.enableSticker(enable);
    }

    public void initVideoRenderListener() {
        engine.initVideoRenderListener();
    }

    public void initSticker() {
        engine.initSticker();
    }

    public void leaveChannel() {
        engine.leaveChannel();
    }

    public void onDestroy() {
        engine.onDestroy();
    }

    public void onRestart() {
        engine.onRestart();
    }

    public boolean openFlashLight(boolean open) {
        return engine.openFlashLight(open);
    }

    public void setMute(boolean mute) {
        engine.setMute(mute);
    }

    public void setSpeaker(boolean onOff) {
        engine.setSpeaker(onOff);
    }

    public void setupChannel(BD1V1Config config) {
        engine.setupChannel(config);
    }

    public void switchCamera() {
        engine.switchCamera();
    }

    public void updateStickerStatus(FlashStickerModel model) {
        engine.updateStickerStatus(model);
    }
}
