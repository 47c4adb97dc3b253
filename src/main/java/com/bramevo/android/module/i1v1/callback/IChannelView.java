package com.bramevo.android.module.i1v1.callback;

import android.app.Activity;
import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.bramevo.android.chat.VideoChatHelper;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.module.flashvideo.model.FlashStickerModel;

/**
 * A screen that shows a 1v1 call (the full-screen call page or the floating window): it holds
 * the local and remote video views and is told of the call's progress by ChannelManager.
 */
public interface IChannelView {
    ViewGroup getLocalViewHolder();

    ViewGroup getRemoteViewHolder();

    void addRemoteSurfaceView(SurfaceView remoteView, int uid);

    void addLocalSurfaceView(SurfaceView localView);

    void clearLocalSurfaceView();

    SurfaceView getLocalSurfaceView();

    Context getCurrentContext();

    boolean isRemoteViewGone();

    void runOnUi(Runnable runnable);

    void onReceiveText(ChattingModel textMsgModel);

    void onNetworkQuality(boolean finishReceive, boolean finishSend);

    void onUserOffLine();

    void engError();

    void showLaunchView();

    void showFailView(VideoChatHelper.CallFailed failed, String msg, int mediaFailed);

    void showCloseView(int reason);

    Activity getCurrentActivity();

    void launchSuccessCallback();

    void buyStickerResult(FlashStickerModel value, boolean flag, boolean sendMsg);

    void cancelBuySticker();

    void removeTimer(boolean flag, boolean isLocal);
}
