/*
 * Bridges the one-to-one call module to app features: HTTP requests go to the chat, profile and
 * video request helpers, and dialogs and pay screens are opened. It also pushes tracking events.
 * Unlike the other loaders, this singleton keeps state across calls in fields: the floating call
 * window, a no-response listener, the sound notice manager and a wifi listener. The sound methods
 * need soundManagerInit first and do nothing before it or after soundManagerRelease. The float
 * window clears its own field when dismissed.
 */
package com.bramevo.international.router.serviceLoader;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.i1v1.callback.IBuyCallTimesDialogCallBack;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.android.module.i1v1.serviceLoader.IVideoCallServiceLoader;
import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.broadcastReceiver.SystemEventReceiver;
import com.bramevo.international.http.Chat1v1HttpUtils;
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils;
import com.bramevo.international.ui.chat.bizview.VideoChatFloatWindow;
import com.bramevo.international.ui.chat.bizview.VideoChatNoticeWindow;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.fragment.VideoChatFloatDialogActivity;
import com.bramevo.international.ui.chat.manager.TopTipManager;
import com.bramevo.international.ui.chat.manager.VideoChatNoticeManager;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.pay.fragment.WalletFragment;
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.ui.video.fragment.VideoFreelyCardPayBeansFragment;
import com.bramevo.international.ui.video.fragment.VideoPayFragment;
import com.bramevo.international.ui.video.utils.VideoHttpUtils;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.ImageUtils;

/**
 * 1V1聊天相关的服务处理类，主要包括：
 * 1、Http 请求
 * 2、点击事件
 * 3、查询当前是否满足条件
 * 4、与外部有交互的界面，比如Activity/Fragment/Dialog/View
 */
@RouterService(interfaces = IVideoCallServiceLoader.class, key = "/app/service/Chat1v1IServiceLoader", singleton = true)
public class ChatVideoCallServiceLoader implements IVideoCallServiceLoader {

    /**
     * Floating call window from the latest showFloatWindow call; the window's dismiss callback
     * sets it back to null.
     */
    private VideoChatFloatWindow mFloatWindow;
    /**
     * Listener registered by addWifiStatusListener, kept in this field so removeWifiStatusListener
     * can unregister the same object.
     */
    private SystemEventReceiver.WifiStatusListener wifiStatusListener;

    /**
     * 是否可以使用video call freely卡的权限
     */
    @Override
    public boolean EnabledVideoCallFreelyCard() {
        // Grants the permission unconditionally; nothing is checked.
        return true;
    }

    /**
     * 改变video call freely任务的状态
     *
     * @param status 任务状态
     */
    @Override
    public void changeFreelyCardTaskStatus(BluedUIHttpResponse<?> response, int status) {
        Chat1v1HttpUtils.changeFreelyCardTaskStatus(response, status);
    }

    @Override
    public void reportUser(BluedUIHttpResponse<?> response, String type, String videoCallSessionId, String message, String uid) {
        Chat1v1HttpUtils.postReportReason(response, type, videoCallSessionId, message, uid);
    }

    @Override
    public void pushEventMessage(String eventType, String url) {
        // Only the two known stop events are tracked, each with the given url; any other event
        // type is ignored. A null eventType throws, because a switch on a String calls hashCode on
        // it.
        switch (eventType) {
            case "CALL_STOP_NOT_RECEIVE":
                ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.FLASH_CHAT_NOT_REPLY_MSG_SHOW, url);
                break;
            case "CALL_STOP_NOT_ONLINE":
                ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.FLASH_CHAT_NOT_ONLINE_SHOW, url);
                break;
        }
    }

    @Override
    public Class<?> getClassType(String classType) {
        // Only the name "VideoChatFloatDialogActivity" resolves to a class; any other name returns
        // null, and a null name throws as in the switch above.
        switch (classType) {
            case "VideoChatFloatDialogActivity":
                return VideoChatFloatDialogActivity.class;
            default:
                return null;
        }
    }

    @Override
    public boolean canHandleIntent(Intent intent) {
        return AppUtils.canHandleIntent(intent);
    }

    @Override
    public void buyBluedSticker(BluedUIHttpResponse<?> response, String stickerId, String from) {
        Chat1v1HttpUtils.buyBlued1V1Sticker(response, stickerId, from);
    }

    @Override
    public void showBuyFreelyCardDialog(Context context, int callType) {
        VideoFreelyCardPayBeansFragment.show(context, callType);
    }

    @Override
    public void getBasicUserInfo(StringHttpResponseHandler responseHandler, String userId, String action, String chatId, IRequestHost iRequestHost) {
        ProfileHttpUtils.getBasicUserInfo(responseHandler, userId, action, chatId, iRequestHost);
    }

    @Override
    public void get1v1VideoLeftTimes(BluedUIHttpResponse<?> response) {
        VideoHttpUtils.getVideoTimes(response, null);
    }

    @Override
    public void chargingVideoCall(BluedUIHttpResponse<?> response) {
        Chat1v1HttpUtils.chargingVideoCall(response);
    }

    @Override
    public void showBuyCallTimesDialog(Context context, IBuyCallTimesDialogCallBack callTimesDialogCallBack) {
        // Both purchase screens open with the fixed source value 141, then report closed to the
        // callback at once, without waiting for the user to buy or cancel.
        VideoPayFragment.show(context, 141);
        callTimesDialogCallBack.dialogClose();
    }

    @Override
    public void showWalletDialog(Context context, IBuyCallTimesDialogCallBack callTimesDialogCallBack) {
        WalletFragment.show(context, 141);
        callTimesDialogCallBack.dialogClose();
    }

    @Override
    public void showFloatWindow(ChannelModel model, int mCallType, boolean isReceiveCall) {
        // Each call builds a fresh window on the application context and overwrites the field, so
        // a later dismissFloatWindow reaches only the newest window.
        mFloatWindow = new VideoChatFloatWindow(AppInfo.getAppContext(), model, mCallType, isReceiveCall);
        mFloatWindow.setOnDismissedListener(new VideoChatFloatWindow.OnDismissedListener() {
            @Override
            public void onDismissed() {
                // Clearing the field here means the reference goes away however the window was
                // dismissed, not only through dismissFloatWindow.
                mFloatWindow = null;
            }
        });
        mFloatWindow.show();
    }

    @Override
    public void dismissFloatWindow() {
        // Does nothing when no window exists; this method does not clear the field itself, the
        // dismiss callback does.
        if (null != mFloatWindow) {
            mFloatWindow.dismiss();
        }
    }

    /**
     * Set from outside through setVideoNoRespondListener; onCloseViewByNoRespond forwards to it
     * and does nothing while it is unset.
     */
    private NoRespondListener listener;

    public interface NoRespondListener {
        void onCloseViewByNoRespond();
    }

    /**
     * Only one listener is held: a later call replaces the earlier one, and passing null stops the
     * forwarding.
     */
    public void setVideoNoRespondListener(NoRespondListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCloseViewByNoRespond() {
        if (null != listener) {
            listener.onCloseViewByNoRespond();
        }
    }

    @Override
    public void closeVideoChatNoticeWindow() {
        VideoChatNoticeWindow.close();
    }

    @Override
    public boolean isDisplayChannelFloatTip() {
        return LivePreferencesUtils.isDisplayChannelFloatTip();
    }

    @Override
    public void setDisplayChannelFloatTip(boolean display) {
        LivePreferencesUtils.setDisplayChannelFloatTip(display);
    }

    private VideoChatNoticeManager mSoundManager;

    @Override
    public void soundManagerInit(Context context) {
        // Must run before the other sound methods, since each of them returns early while this
        // field is null.
        mSoundManager = VideoChatNoticeManager.getInstance(context);
    }

    @Override
    public void soundManagerNotice() {
        if (null == mSoundManager) {
            return;
        }
        mSoundManager.notice();
    }

    @Override
    public void soundManagerCancelNotice() {
        if (null == mSoundManager) {
            return;
        }
        mSoundManager.cancelNotice();
    }

    @Override
    public void soundManagerRelease() {
        if (null == mSoundManager) {
            return;
        }
        // Clearing the field after release makes later sound calls skip until soundManagerInit
        // runs again.
        mSoundManager.release();
        mSoundManager = null;
    }

    @Override
    public void soundManagerPlayConnectSound() {
        if (null == mSoundManager) {
            return;
        }
        mSoundManager.playConnectSound();
    }

    @Override
    public void soundManagerPlayHangUpSound() {
        if (null == mSoundManager) {
            return;
        }
        mSoundManager.playHangUpSound();
    }

    @Override
    public void soundManagerPlayClickSound() {
        if (null == mSoundManager) {
            return;
        }
        mSoundManager.playClickSound();
    }

    @Override
    public void sendMsgMethodText(String channelId, String aliId, String text, int sourcePage, String themeId,
                                  int setMsgTittleType, int burnAfterReadingTime, int isSilence) {
        ChatHelperV4.getInstance().sendMsgMethodText(channelId, aliId, text, sourcePage,
                themeId, setMsgTittleType, burnAfterReadingTime, isSilence);
    }

    @Override
    public void addWifiStatusListener() {
        // The listener only reacts when wifi drops, by showing a toast. Reconnecting shows
        // nothing.
        // A listener from an earlier call is unregistered first, so a second call leaves only one.
        removeWifiStatusListener();
        wifiStatusListener = new SystemEventReceiver.WifiStatusListener() {
            @Override
            public void onWifiStatusChanged(boolean isConnected) {
                if (!isConnected) {
                    ToastManager.showToast(R.string.video_chat_no_wifi);
                }
            }
        };
        SystemEventReceiver.getInstance().addWifiStatusListener(wifiStatusListener);
    }

    @Override
    public void removeWifiStatusListener() {
        // The field keeps its value after removal, so the next addWifiStatusListener removes this
        // same listener once more before it registers a new one.
        SystemEventReceiver.getInstance().removeWifiStatusListener(wifiStatusListener);
    }

    @Override
    public void topToLive() {
        TopTipManager.get().topToLive();
    }

    @Override
    public void showDialogWithOne(Context context, String title, String leftString, String rightString, boolean cancelable, CommonAlertDialog.TipsDialogListener listener) {
        // Builds a one-button dialog: leftString becomes the body text and rightString the only
        // button's label, with the weighted button style turned on.
        TipsDialogModel model = new TipsDialogModel();
        model.setButtonCount(1);
        model.setWeightButton(true);
        model.setTitleString(title);
        model.setContentString(leftString);
        model.setYesString(rightString);
        model.setCancelable(cancelable);
        CommonAlertDialog.showTipsDialog(context, model, listener);
    }

    @Override
    public BluedUIHttpResponse createBasicUserInfoResponse(ChannelModel channelModel, TextView nickName,
                                                           ImageView avator, ActivityFragmentActive activity) {
        return new BluedUIHttpResponse<BluedEntityA<BasicUserInfoEntity>>(activity) {
            @Override
            public void onUIUpdate(BluedEntityA<BasicUserInfoEntity> result) {
                // Updates only when data is present, and reads just the first entry; a null first
                // entry leaves the model, the avatar and the name untouched.
                if (result.hasData()) {
                    BasicUserInfoEntity userInfoEntity = result.data.get(0);
                    if (userInfoEntity != null) {
                        // The name and avatar URL are also written into the caller's channel
                        // model, so they outlive this view. The URL comes from getHeaderUrl with
                        // first argument 0 and loads as a circle over a default-head placeholder.
                        channelModel.remoteUserName = userInfoEntity.name;
                        channelModel.remoteUserHead = ImageUtils.getHeaderUrl(0, userInfoEntity.avatar);
                        ImageLoader.url(activity, channelModel.remoteUserHead)
                                .circle()
                                .placeholder(R.drawable.channel_default_head)
                                .into(avator);
                        nickName.setText(channelModel.remoteUserName);
                    }
                }
            }
        };
    }

    @Override
    public boolean isAudioRoomLoaded() {
        // Both room checks read state from shared managers at call time; nothing is stored here.
        return VoiceChatRoomManager.getInstance().isAudioRoomOn();
    }

    @Override
    public boolean isLiveRoomInit() {
        return LiveFloatManager.getInstance().isLiveRoomInit();
    }
}
