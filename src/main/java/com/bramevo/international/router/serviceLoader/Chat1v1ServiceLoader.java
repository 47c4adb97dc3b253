/*
 * Exposes app features to the 1v1 chat module through the router under a single key. Most methods
 * pass straight through to app utilities for preferences, profile and report requests, dialogs,
 * message sending, event tracking and ads. The class also keeps state between calls: a sound
 * manager, the current float window, a message listener, a no-respond listener and a Wi-Fi
 * listener. Call soundManagerInit before the other sound methods, because until then they quietly
 * do nothing. Calls to addWifiStatusListener and removeWifiStatusListener share the stored
 * listener.
 */
package com.bramevo.international.router.serviceLoader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.android.module.i1v1.callback.IBuyCallTimesDialogCallBack;
import com.bramevo.android.module.i1v1.callback.IMsgListener;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.android.module.i1v1.serviceLoader.IChat1v1IServiceLoader;
import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.das.client.explore.ExploreProtos;
import com.bramevo.international.R;
import com.bramevo.international.broadcastReceiver.SystemEventReceiver;
import com.bramevo.international.http.Chat1v1HttpUtils;
import com.bramevo.international.log.protoTrack.PhotoExploreUtils;
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils;
import com.bramevo.international.ui.chat.fragment.VideoChatFloatDialogActivity;
import com.bramevo.international.ui.chat.bizview.VideoChatFloatWindow;
import com.bramevo.international.ui.chat.bizview.VideoChatNoticeWindow;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.manager.VideoChatNoticeManager;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.ui.video.fragment.VideoPayFragment;
import com.bramevo.international.ui.video.utils.VideoHttpUtils;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.ImageUtils;

@RouterService(interfaces = IChat1v1IServiceLoader.class, key = "/app/service/Chat1v1IServiceLoader", singleton = true)
public class Chat1v1ServiceLoader implements IChat1v1IServiceLoader {
    /**
     * Last listener made by addWifiStatusListener; removal does not clear it, so the next add
     * unregisters it first and then replaces it.
     */
    private SystemEventReceiver.WifiStatusListener wifiStatusListener;
    /**
     * Null until soundManagerInit and again after soundManagerRelease; every soundManager method
     * checks it and returns without sound while it is null.
     */
    private VideoChatNoticeManager mSoundManager;
    /**
     * Window from the latest showFloatWindow; its dismiss callback resets this to null, so
     * dismissFloatWindow after a dismissal does nothing.
     */
    private VideoChatFloatWindow mFloatWindow;
    /**
     * Receives messages passed on by msgNotifyTo1v1Module; while it is null those messages are
     * dropped.
     */
    private IMsgListener mMsgLis;
    private NoRespondListener listener;

    @Override
    public boolean isDisplayChannelFloatTip() {
        // Reads the stored preference on each call; setDisplayChannelFloatTip writes the same
        // setting.
        return LivePreferencesUtils.isDisplayChannelFloatTip();
    }

    @Override
    public void setDisplayChannelFloatTip(boolean isDisplay) {
        LivePreferencesUtils.setDisplayChannelFloatTip(isDisplay);
    }

    @Override
    public boolean isAudioRoomLoaded() {
        // Asks the room manager's shared instance at call time, so the answer follows the current
        // room state rather than a cached value.
        return VoiceChatRoomManager.getInstance().isAudioRoomLoaded();
    }

    @Override
    public boolean isLiveRoomInit() {
        return LiveFloatManager.getInstance().isLiveRoomInit();
    }

    @Override
    public void reportUser(BluedUIHttpResponse response, String reportedUid, String reasonTypeId, String reasonTypeVal, String reasonContent) {
        Chat1v1HttpUtils.postReportReason(response, reportedUid,
                reasonTypeId, reasonTypeVal, reasonContent);
    }

    @Override
    public void getBasicUserInfo(StringHttpResponseHandler response, String uid, String eventType, String eventNick, IRequestHost requestHost) {
        ProfileHttpUtils.getBasicUserInfo(response, uid, eventType, eventNick, requestHost);
    }

    @Override
    public BluedUIHttpResponse createBasicUserInfoResponse(ChannelModel channelModel, TextView tv_name, ImageView iv_avatar, ActivityFragmentActive activityFragmentActive) {
        // The response is tied to the given page host, and its callback fills the caller's
        // ChannelModel as well as the two views.
        return new BluedUIHttpResponse<BluedEntityA<BasicUserInfoEntity>>(activityFragmentActive) {
            @Override
            public void onUIUpdate(BluedEntityA<BasicUserInfoEntity> entity) {
                // Only the first entry of the returned list is used; an empty result or a null
                // first entry leaves the model and views unchanged.
                if (entity.hasData()) {
                    BasicUserInfoEntity infoEntity = entity.data.get(0);
                    if (infoEntity != null) {
                        channelModel.remoteUserName = infoEntity.name;
                        // The header URL is stored in the model before loading, so later readers
                        // of remoteUserHead get the same URL that is shown here.
                        channelModel.remoteUserHead = ImageUtils.getHeaderUrl(0, infoEntity.avatar);
                        ImageLoader.url(activityFragmentActive, channelModel.remoteUserHead).circle()
                                .placeholder(R.drawable.channel_default_head).into(iv_avatar);
                        tv_name.setText(channelModel.remoteUserName);
                    }
                }
            }
        };
    }

    @Override
    public void get1v1VideoLeftTimes(BluedUIHttpResponse response) {
        VideoHttpUtils.getVideoTimes(response, null);
    }

    /**
     * Public but not part of the interface: callers holding this class hand over a session and
     * message, and without a registered listener the call is ignored.
     */
    public void msgNotifyTo1v1Module(SessionModel sessionModel, ChattingModel chattingModel) {
        if (mMsgLis != null) {
            mMsgLis.msgNotify(sessionModel, chattingModel);
        }
    }

    @Override
    public void setMsgListener(IMsgListener listener) {
        mMsgLis = listener;
    }

    @Override
    public AlertDialog showDialogCustomContentView(Context context, DialogInterface.OnShowListener onShowListener, View view) {
        return CommonAlertDialog.showDialogCustomContentView(context, onShowListener, view);
    }

    @Override
    public void showDialogWithOne(Context context, View view, String message, String title, String tip, DialogInterface.OnClickListener onClickListener, DialogInterface.OnCancelListener onCancelListener, boolean isShow3VButton) {
        CommonAlertDialog.showDialogWithOne(context, view, message, title,
                tip, onClickListener,
                onCancelListener, isShow3VButton);
    }

    @Override
    public Class<?> getClassType(String typeName) {
        // Only the name VideoChatFloatDialogActivity resolves to a class and any other name gives
        // null; a null name throws NullPointerException, because a switch on a String dereferences
        // it.
        switch (typeName) {
            case "VideoChatFloatDialogActivity":
                return VideoChatFloatDialogActivity.class;
            default:
                return null;
        }
    }

    @Override
    public void closeVideoChatNoticeWindow() {
        VideoChatNoticeWindow.close();
    }

    @Override
    public void dismissFloatWindow() {
        if (mFloatWindow != null) {
            mFloatWindow.dismiss();
        }
    }

    @Override
    public void showFloatWindow(ChannelModel channelModel, int channelState, boolean isSendCall) {
        // Each call replaces the stored reference with a new window built on the application
        // context, not on a caller's context.
        mFloatWindow = new VideoChatFloatWindow(
                AppInfo.getAppContext(),
                channelModel, channelState, isSendCall);

        // Clearing the field on dismiss stops dismissFloatWindow from acting on a window that is
        // already gone.
        mFloatWindow.setOnDismissedListener(
                new VideoChatFloatWindow.OnDismissedListener() {
                    @Override
                    public void onDismissed() {
                        mFloatWindow = null;
                    }
                });
        mFloatWindow.show();
    }

    @Override
    public void soundManagerInit(Context context) {
        // Must run before the other soundManager calls, which otherwise return without sound.
        mSoundManager = VideoChatNoticeManager.getInstance(context);
    }

    @Override
    public void soundManagerCancelNotice() {
        if (mSoundManager == null) {
            return;
        }
        mSoundManager.cancelNotice();
    }

    @Override
    public void soundManagerNotice() {
        if (mSoundManager == null) {
            return;
        }
        mSoundManager.notice();
    }

    @Override
    public void soundManagerPlayConnectSound() {
        if (mSoundManager == null) {
            return;
        }
        mSoundManager.playConnectSound();
    }

    @Override
    public void soundManagerPlayHangUpSound() {
        if (mSoundManager == null) {
            return;
        }
        mSoundManager.playHangUpSound();
    }

    @Override
    public void soundManagerPlayClickSound() {
        if (mSoundManager == null) {
            return;
        }
        mSoundManager.playClickSound();
    }

    @Override
    public void soundManagerRelease() {
        if (mSoundManager == null) {
            return;
        }
        mSoundManager.release();
        // Clearing the field makes further sound calls no-ops until soundManagerInit runs again.
        mSoundManager = null;
    }

    @Override
    public void sendMsgMethodText(String messageValue, String retryMsgId, String remoteUserName,
                                  int channel, String eventId, int groupSize,
                                  int giftCount, int giftFaceId) {
        ChatHelperV4.getInstance().sendMsgMethodText(messageValue, retryMsgId, remoteUserName,
                channel, eventId, groupSize,
                giftCount, giftFaceId);
    }

    @Override
    public void addWifiStatusListener() {
        // The listener is created and registered with the receiver. Whenever it reports no
        // Wi-Fi, a toast is shown.
        // A listener from an earlier call is unregistered first, so a second call leaves only one.
        removeWifiStatusListener();
        wifiStatusListener = new SystemEventReceiver.WifiStatusListener() {
            @Override
            public void onWifiStatusChanged(boolean isWifiConnected) {
                if (!isWifiConnected) {
                    ToastManager.showToast(R.string.video_chat_no_wifi);
                }
            }
        };
        SystemEventReceiver.getInstance().addWifiStatusListener(wifiStatusListener);
    }

    @Override
    public void removeWifiStatusListener() {
        SystemEventReceiver receiver = SystemEventReceiver.getInstance();
        // The field is passed as it is, which is null before the first add, and it is not cleared
        // afterwards.
        receiver.removeWifiStatusListener(wifiStatusListener);
    }

    public interface NoRespondListener {
        void onCloseViewByNoRespond();
    }

    /**
     * Replaces any earlier listener; passing null stops onCloseViewByNoRespond from forwarding.
     */
    public void setVideoNoRespondListener(NoRespondListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCloseViewByNoRespond() {
        if (listener != null) {
            listener.onCloseViewByNoRespond();
        }
    }

    @Override
    public void pushEventMessage(String eventName) {
        // Known names map to tracking events: the three ad-related video call names go to the
        // explore tracker and FLASH_CHAT_NO_TIMES_SHOW goes to the audio room tracker. Other names
        // are ignored, and a null name throws NullPointerException.
        switch (eventName) {
            case "VIDEO_CALL_WATCH_AD_SHOW":
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.VIDEO_CALL_WATCH_AD_SHOW);
                break;
            // Callers must pass exactly this spelling, VIDEO_CAL_WATCH_AD_CLICK, for the event to
            // be recorded as VIDEO_CALL_WATCH_AD_CLICK.
            case "VIDEO_CAL_WATCH_AD_CLICK":
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.VIDEO_CALL_WATCH_AD_CLICK);
                break;
            case "VIDEO_CALL_WATCH_AD_SUCCESS":
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.VIDEO_CALL_WATCH_AD_SUCCESS);
                break;
            case "FLASH_CHAT_NO_TIMES_SHOW":
                ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.FLASH_CHAT_NO_TIMES_SHOW);
                break;
            default:
                break;
        }
    }

    @Override
    public void pushEventMessage(String eventName, String msg) {
        // Call-stop reasons go to the audio room tracker with msg attached: CALL_STOP_NOT_RECEIVE
        // records the not-reply event and CALL_STOP_NOT_ONLINE records the not-online event. Any
        // other name is ignored.
        switch (eventName) {
            case "CALL_STOP_NOT_RECEIVE":
                ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.FLASH_CHAT_NOT_REPLY_MSG_SHOW, msg);
                break;
            case "CALL_STOP_NOT_ONLINE":
                ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.FLASH_CHAT_NOT_ONLINE_SHOW, msg);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean canHandleIntent(Intent intent) {
        return AppUtils.canHandleIntent(intent);
    }

    @Override
    public boolean rewardedVideoIsReady() {
        return AdLocalManager.getInstance().rewardedVideoIsReady();
    }

    @Override
    public void showBuyCallTimesDialog(Context context, IBuyCallTimesDialogCallBack iBuyCallTimesDialogCallBack) {
        // The pay page opens with 0 as its second argument, and dialogClose runs right after that,
        // not when the page is closed. A null callback throws only after the page has been shown.
        VideoPayFragment.show(context, 0);
        iBuyCallTimesDialogCallBack.dialogClose();
    }
}
