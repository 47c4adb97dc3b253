/*
 * Declares what the 1v1 call needs the app to provide: HTTP requests that answer through the app's
 * response handlers, purchase and alert dialogs, the float window, the sound manager, text
 * messages, wifi listeners and checks on the app's other rooms. The call side resolves it through
 * RouterUtils under a router path, so each request returns nothing and reports through the
 * response object it is given.
 */
package com.bramevo.android.module.i1v1.serviceLoader;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.module.i1v1.callback.IBuyCallTimesDialogCallBack;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;

/**
 * What the 1v1 video call asks of the app (service "/app/service/Chat1v1IServiceLoader"): its
 * requests, windows, dialogs, sounds, messages and the state of the app's other rooms.
 */
public interface IVideoCallServiceLoader {
    boolean EnabledVideoCallFreelyCard();

    /**
     * The result arrives in the given response rather than as a return value, like every request
     * method here.
     */
    void changeFreelyCardTaskStatus(BluedUIHttpResponse<?> response, int status);

    void reportUser(BluedUIHttpResponse<?> response, String type, String videoCallSessionId, String message, String uid);

    void pushEventMessage(String eventType, String url);

    Class<?> getClassType(String classType);

    boolean canHandleIntent(Intent intent);

    void buyBluedSticker(BluedUIHttpResponse<?> response, String stickerId, String from);

    void showBuyFreelyCardDialog(Context context, int callType);

    void getBasicUserInfo(StringHttpResponseHandler responseHandler, String userId, String action, String chatId, IRequestHost iRequestHost);

    void get1v1VideoLeftTimes(BluedUIHttpResponse<?> response);

    void chargingVideoCall(BluedUIHttpResponse<?> response);

    /**
     * This and showWalletDialog report their close through the same callback type, so a caller can
     * resume the same way after either.
     */
    void showBuyCallTimesDialog(Context context, IBuyCallTimesDialogCallBack callTimesDialogCallBack);

    void showWalletDialog(Context context, IBuyCallTimesDialogCallBack callTimesDialogCallBack);

    void showFloatWindow(ChannelModel model, int mCallType, boolean isReceiveCall);

    void dismissFloatWindow();

    void onCloseViewByNoRespond();

    void closeVideoChatNoticeWindow();

    boolean isDisplayChannelFloatTip();

    void setDisplayChannelFloatTip(boolean display);

    /**
     * This is the only sound manager method that takes a Context; the play, notice, cancel and
     * release methods take none.
     */
    void soundManagerInit(Context context);

    void soundManagerNotice();

    void soundManagerCancelNotice();

    void soundManagerRelease();

    void soundManagerPlayConnectSound();

    void soundManagerPlayHangUpSound();

    void soundManagerPlayClickSound();

    void sendMsgMethodText(String channelId, String aliId, String text, int sourcePage, String themeId,
                           int setMsgTittleType, int burnAfterReadingTime, int isSilence);

    void addWifiStatusListener();

    void removeWifiStatusListener();

    void topToLive();

    void showDialogWithOne(Context context, String title, String leftString, String rightString, boolean cancelable, CommonAlertDialog.TipsDialogListener listener);

    /**
     * Builds a response object that fills the given name and avatar views, instead of sending a
     * request, so the caller decides which request to pass it to.
     */
    BluedUIHttpResponse createBasicUserInfoResponse(ChannelModel channelModel, TextView nickName, ImageView avator, ActivityFragmentActive activity);

    boolean isAudioRoomLoaded();

    boolean isLiveRoomInit();
}
