/*
 * Declares the services the 1v1 chat module calls out to for work it does not do itself: dialogs,
 * notice and call sounds, a floating call window, rewarded-video readiness, user-info, call-time
 * and report requests, chat messaging, Wi-Fi listening, and intent or class lookup. The interface
 * holds no state or code, so every behaviour comes from whichever class implements it.
 */
package com.bramevo.android.module.i1v1.serviceLoader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.module.i1v1.callback.IBuyCallTimesDialogCallBack;
import com.bramevo.android.module.i1v1.callback.IMsgListener;
import com.bramevo.android.module.i1v1.model.ChannelModel;

public interface IChat1v1IServiceLoader {
    void showDialogWithOne(Context context, View v, String title, String contentStr, String contentBtnStr, DialogInterface.OnClickListener onClickListener, DialogInterface.OnCancelListener onCancelListener, boolean cancelable);

    /**
     * Returns the dialog, so the caller keeps a handle to it; showDialogWithOne returns nothing.
     */
    AlertDialog showDialogCustomContentView(Context context, DialogInterface.OnShowListener listener, View contentView);

    void soundManagerCancelNotice();

    void soundManagerInit(Context context);

    void soundManagerNotice();

    void soundManagerPlayClickSound();

    void soundManagerPlayConnectSound();

    void soundManagerPlayHangUpSound();

    void soundManagerRelease();

    void showFloatWindow(ChannelModel channelModel, int requestCode, boolean isLoading);

    void dismissFloatWindow();

    boolean rewardedVideoIsReady();

    /**
     * Results arrive through responseCallback rather than a return value, as with the other
     * methods here that take a response handler.
     */
    void getBasicUserInfo(StringHttpResponseHandler responseCallback, String key, String targetUid, String anchorUid, IRequestHost iRequestHost);

    void get1v1VideoLeftTimes(BluedUIHttpResponse responseCallback);

    void onCloseViewByNoRespond();

    void pushEventMessage(String msg);

    /**
     * Overload of the one-argument form that also carries an eventConnectType string.
     */
    void pushEventMessage(String msg, String eventConnectType);

    void sendMsgMethodText(String fromUid, String fromName, String toUid, int msgType, String msgBody, int msgSource, int msgFrom, int emo);

    void setMsgListener(IMsgListener msgListener);

    /**
     * Returns a response handler built around the channel, the invite text and image views and the
     * activity, instead of sending a request itself.
     */
    BluedUIHttpResponse createBasicUserInfoResponse(ChannelModel channelModel, TextView inviteTextView, ImageView inviteImage, ActivityFragmentActive activity);

    boolean isDisplayChannelFloatTip();

    void setDisplayChannelFloatTip(boolean isShow);

    void reportUser(BluedUIHttpResponse response, String targetUid, String errorText, String remark, String imStatus);

    void addWifiStatusListener();

    void removeWifiStatusListener();

    void closeVideoChatNoticeWindow();

    boolean isLiveRoomInit();

    boolean isAudioRoomLoaded();

    void showBuyCallTimesDialog(Context context, IBuyCallTimesDialogCallBack iBuyCallTimesDialogCallBack);

    boolean canHandleIntent(Intent intent);

    /**
     * Looks up a Class by a name string; the result is typed Class<?>, so callers must check or
     * cast it themselves.
     */
    Class<?> getClassType(String typeName);
}
