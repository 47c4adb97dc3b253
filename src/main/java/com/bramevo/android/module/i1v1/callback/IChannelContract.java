/*
 * Declares both sides of a call engine. IChannelControl is what a caller drives: setup, joining
 * the channel, camera, video, audio, stickers and lifecycle. IChannelCallback is the listener the
 * engine reports connection, error, network and peer events to.
 */
package com.bramevo.android.module.i1v1.callback;

import android.view.SurfaceView;

import com.bramevo.android.module.flashvideo.model.FlashStickerModel;
import com.bramevo.android.module.i1v1.model.BD1V1Config;
import com.bramevo.bytedance_library.bytedance.contract.IBeautyProcessor;

/**
 * The 1v1 call engine: what the call asks of it (IChannelControl) and what it reports back
 * (IChannelCallback).
 */
public interface IChannelContract {

    /**
     * The engine reports through this listener; the engine only gets it when init is called on
     * IChannelControl.
     */
    interface IChannelCallback {
        void onConnectionLost();

        void onError();

        void onFirstRemoteVideoDecoded(int uid, SurfaceView surfaceView);

        /**
         * One flag each for uplink and downlink quality; the engine decides what counts as good.
         */
        void onNetworkQuality(boolean upGood, boolean downGood);

        void onUserJoined();

        void onUserOffline();
    }

    interface IChannelControl {
        SurfaceView createLocalSurfaceView();

        void destroyEngine();

        void disableCamera();

        void disableVideo();

        void enableCamera();

        void enableSticker(boolean enable);

        void enableVideo();

        IBeautyProcessor getIBeautyProcessor();

        /**
         * Hands the engine its settings and the callback it reports to. VideoChatTools calls this
         * right after constructing the engine, before anything else.
         */
        void init(BD1V1Config config, IChannelCallback callback);

        void initSticker();

        void initVideoRenderListener();

        boolean isEngineNull();

        void leaveChannel();

        void onDestroy();

        void onResume();

        void onRestart();

        void onPause();

        boolean openFlashLight(boolean open);

        void setMute(boolean mute);

        void setSpeaker(boolean onOff);

        void setupChannel(BD1V1Config config);

        void switchCamera();

        void updateStickerStatus(FlashStickerModel model);
    }
}
