/*
 * Connects one live room's chat session to its screen. It registers for chat and network callbacks
 * and sorts each incoming chat message by its msgType. Each message is then passed to the owning
 * LiveMsgManager, to the current fragment or to a dispatch singleton, mostly by posting work onto
 * the app UI handler. Messages for the manager are wrapped in android Message objects, what 305
 * for chat copies and 307 for level data, and sent to liveMsgManager.mHandler when it exists.
 * Outgoing traffic goes through sendText, which builds the sender profile and extra map, and
 * sendLiveDynamic. regListener must be called to start receiving, and onClose or
 * unLiveChatListener removes both registrations again.
 */
package com.bramevo.international.ui.live.liveForMsg.controler;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.chat.data.JoinLiveResult;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.chat.data.LiveCloseReason;
import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.chat.listener.LiveChatInfoListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.broadcastReceiver.NetworkObserver;
import com.bramevo.international.ui.live.bizview.LiveWarnDialog;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.liveForMsg.LiveMsgTools;
import com.bramevo.international.ui.live.manager.LiveIMDispatchManager;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.FamilyInfoLiveRoomModel;
import com.bramevo.international.ui.live.model.LiveLevel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.model.LiveRoomTipModel;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.live.util.LiveUtils;
import com.bramevo.international.ui.vip.util.VipPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DeviceUtils;
import com.bramevo.international.utils.LogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveMsgControler implements LiveChatInfoListener, NetworkObserver.INetworkObserver {
    /**
     * Supplies the session id, context, handler, fragment, chat helper and banner view used
     * throughout; most methods dereference it without a null check, so it must be set before they
     * run.
     */
    public LiveMsgManager liveMsgManager;
    /**
     * Once-only flags for sendLiveDynamic: each turns true after the first send of its type and is
     * never reset in this class, so a later call with the same type returns without sending.
     */
    public boolean sent49 = false;
    public boolean sent51 = false;
    public boolean sent50 = false;
    /**
     * Level from the latest type 66 message; stays -1 until the first one has been handled on the
     * UI thread.
     */
    public int level = -1;

    public LiveMsgControler(LiveMsgManager manager) {
        this.liveMsgManager = manager;
    }

    public int getLevel() {
        return level;
    }

    /**
     * On the UI thread, builds a LiveLevel from the message, stores its level and hands the
     * LiveLevel to the manager's handler as what 307; with a null manager or handler the level is
     * still stored but nothing is sent.
     */
    public final void handleLevelMsg(final ChattingModel model) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                LiveLevel levelMsgData = new LiveLevel(model);
                level = levelMsgData.level;
                // A new Message is made on every call, because a Message object can only sit in
                // one queue at a time.
                Message message = new Message();
                message.what = 307;
                message.obj = levelMsgData;

                if (liveMsgManager != null && liveMsgManager.mHandler != null) {
                    liveMsgManager.mHandler.sendMessage(message);
                }
            }
        });

    }

    /**
     * 在当前直播页面显示点赞
     */
    public final void showLikeIfNeeded(ChattingModel model) {
        // The recording fragment always shows the like; the playing fragment shows it only when
        // isSimpleModel is false; any other fragment type is left alone.
        BaseFragment fragment = liveMsgManager.baseFragment;
        if (fragment instanceof RecordingOnliveFragment) {
            ((RecordingOnliveFragment) fragment).setShowLike();
        } else if (fragment instanceof PlayingOnliveFragment) {
            if (!((PlayingOnliveFragment) fragment).isSimpleModel) {
                ((PlayingOnliveFragment) fragment).setShowLike();
            }
        }
    }

    /**
     * Acts only when isWifi is false and the banner view exists: the banner slides in, then 3000
     * ms later slides out and is hidden. Passing true does nothing, so a banner already showing
     * stays until its own timer ends.
     */
    public final void showNetworkTip(boolean isWifi) {
        /**
         * 当前有网络并且不是WiFi网络
         */
        if (!isWifi && liveMsgManager.live_msg_net_wifi != null) {
            LogUtils.LogJia("有网络，但不是wifi状态，使用流量状态。。。");
            liveMsgManager.live_msg_net_wifi.setAnimation(AnimationUtils.loadAnimation(liveMsgManager.mContext, R.anim.push_up_in));
            liveMsgManager.live_msg_net_wifi.setVisibility(View.VISIBLE);
            AppInfo.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    liveMsgManager.live_msg_net_wifi.setAnimation(AnimationUtils.loadAnimation(liveMsgManager.mContext, R.anim.push_up_out));
                    liveMsgManager.live_msg_net_wifi.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    /**
     * Copies the static and animated pendant and halo images from stored preferences into the
     * model only when privateHideStatus is 0; for any other status the model's pendant fields are
     * left as they were.
     */
    public final void applyAvatarPendant(ChattingModel model, int privateHideStatus) {

        if (privateHideStatus == 0) {
            model.avatarPendant = LivePreferencesUtils.getLiveAvatarPendant().getAvatar_pendant_pic();
            model.avatarPendantApng = LivePreferencesUtils.getLiveAvatarPendant().getAvatar_pendant_apng();
            model.avatarPendantHalo = LivePreferencesUtils.getLiveAvatarPendant().getAvatar_circle_pic();
            model.avatarPendantHaloApng = LivePreferencesUtils.getLiveAvatarPendant().getAvatar_circle_apng();
        }
    }

    /**
     * Null data is ignored; the playing fragment receives an extra argument 1 that the recording
     * fragment's call does not take.
     */
    public void notifyEntrance(EntranceData data) {
        if (data != null) {
            BaseFragment fragment = liveMsgManager.baseFragment;
            if (fragment instanceof RecordingOnliveFragment) {
                ((RecordingOnliveFragment) fragment).animEntranceEffect(data);
            } else if (fragment instanceof PlayingOnliveFragment) {
                ((PlayingOnliveFragment) fragment).animEntranceEffect(data, 1);
            }
        }
    }

    /**
     * Posts to the UI thread a copy of the message and sends it to the manager's handler as what
     * 305. Any exception thrown while posting is swallowed, so a failed post just drops the
     * message.
     */
    public void notifyNewMsg(ChattingModel model) {
        try {
            AppInfo.getUIHandler().post(() -> {
                if (liveMsgManager != null) {
                    Message message = new Message();
                    ChattingModel msgCopy = new ChattingModel(model);

                    // copy the extra map
                    if (model.msgMapExtra != null) {
                        // The queued copy gets its own HashMap, so later changes to the original
                        // model's map do not show up in the message already handed to the manager.
                        msgCopy.msgMapExtra = new HashMap<>(model.msgMapExtra);
                    }

                    message.what = 305;
                    message.obj = msgCopy;
                    if (liveMsgManager.mHandler != null) {
                        liveMsgManager.mHandler.sendMessage(message);
                    }
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Registers this object for the session's chat callbacks, asks for fresh live chat info and
     * subscribes to network changes. When DeviceUtils.isWifiNo() is true the banner is shown at
     * once rather than waiting for an onWifiStatus callback.
     */
    public void regListener() {
        LiveMsgTools.registerLiveChatListener(liveMsgManager.sessionId, this);
        LiveMsgTools.getInstance().updateLiveChatInfo(liveMsgManager.sessionId);
        NetworkObserver.getInstance().registerObserver(this);
        if (DeviceUtils.isWifiNo()) {
            showNetworkTip(false);
        }
    }

    /**
     * Sends a message of the given type with the fixed content "LiveReport". Types 49, 50 and 51
     * go out at most once per controller, and any other type is not tracked. Example: two calls
     * with 50 send one message, while two calls with 48 send two.
     */
    public void sendLiveDynamic(short msgType) {
        String message = "LiveReport";
        switch (msgType) {
            case 49:
                if (sent49) {
                    return;
                }
                sent49 = true;
                break;
            case 50:
                if (sent50) {
                    return;
                }
                sent50 = true;
                break;
            case 51:
                if (sent51) {
                    return;
                }
                sent51 = true;
                break;
        }

        ChattingModel chattingModel = LiveMsgTools.getChattingModelIM(liveMsgManager.mContext, liveMsgManager.sessionId,
                (short) 5, msgType, message);
        liveMsgManager.chatHelper.sendMsg(chattingModel, "", "", 0,
                false, 0, 0, 0, 0);
    }

    /**
     * Empty text shows a toast and calls onSendErrorListener. Otherwise the message is built and
     * sent, and onSendOkListener runs right after sendMsg returns, so it reports the hand-off and
     * not delivery. listener must be non-null on both paths.
     */
    public void sendText(String text, Map<String, Object> msgMapExtra, SendMsgListener listener) {
        if (StringUtils.isEmpty(text)) {
            LogUtils.showToastN(R.string.chat_send_alert);
            listener.onSendErrorListener();
        } else {
            // This profile's fields are overwritten below with family data and a display name
            // before it is attached to the message.
            SessionProfileModel myProfile = ChatHelperV4Proxy.getInstance().getMyProfile();
            // A null map is replaced so the puts below cannot fail; a caller's non-null map is
            // filled in place and becomes the model's map.
            if (msgMapExtra == null) msgMapExtra = new HashMap<>();

            LiveRoomData liveRoomData = LiveRoomInfoManager.getLiveRoomData();

            int privateHideStatus = LiveRoomInfoManager.getInstance().getPrivateClubHideStatus();
            // With status 0, family info and possibly the invisible-privilege name are applied;
            // with any other status the nickname becomes the private club hide name.
            if (privateHideStatus == 0) {

                if (liveRoomData != null && liveRoomData.family_info != null) {

                    FamilyInfoLiveRoomModel familyInfoLiveRoomModel = liveRoomData.family_info;
                    // family_id is turned into a string by concatenating it with "".
                    myProfile.family_id = "" + familyInfoLiveRoomModel.family_id;
                    myProfile.family_level = familyInfoLiveRoomModel.level;
                    myProfile.family_custom_name = familyInfoLiveRoomModel.custom_name;
                    myProfile.family_custom_name_color = familyInfoLiveRoomModel.custom_name_color;
                    myProfile.family_badge = familyInfoLiveRoomModel.badge;
                }

                // 发隐身名
                if (!LiveRoomInfoManager.getInstance().isPrivateClub && LivePreferencesUtils.getInvisiblePrivilege(3)) {
                    myProfile.nickname = LivePreferencesUtils.getInvisiblePrivilegeName();
                }

            } else {
                myProfile.nickname = LiveRoomInfoManager.getInstance().private_club_hide_name;

            }

            // Built only after the profile edits above, so the message carries them.
            ChattingModel model = LiveMsgTools.getChattingModelIM(liveMsgManager.mContext, liveMsgManager.sessionId,
                    (short) 5, (short) 1, text, myProfile);

            // Under status 0 the map carries bubble, icon and fan club values as strings, and the
            // sender's wealth, VIP and rich card fields are set only when room data exists. Any
            // other status sends bubble type 4, an empty static bubble image, hide status 1 and
            // the true user id instead.
            if (privateHideStatus == 0) {
                msgMapExtra.put("danmu_comment_bubble_type", "" + LivePreferencesUtils.getLiveCommentCoverResult());
                msgMapExtra.put("chat_bubble_image_static", LiveRoomInfoManager.getInstance().chat_bubble_image_static);
                msgMapExtra.put("special_icon", "" + LivePreferencesUtils.getLiveCommentNeedShowSpecialIcon());
                // Unlike the string entries around it, source is a Long: 1 in a live house room
                // and 0 otherwise.
                msgMapExtra.put("source", LiveRoomInfoManager.isLiveHouse() ? 1L : 0L);
                if (liveRoomData != null) {
                    msgMapExtra.put("in_fan_club", "" + liveRoomData.is_member);
                    msgMapExtra.put("fan_club_level", "" + liveRoomData.fanLevel);
                    msgMapExtra.put("fan_club_badge_hidden", "" + liveRoomData.fan_club_badge_hidden);
                    model.fromRichBadgeIcon = liveRoomData.rich_badge_icon;
                    model.fromRichBadgeIconSmall = liveRoomData.rich_badge_icon_small;
                    model.fromRichLevel = UserInfo.getInstance().getLoginUserInfo().getWealth_level();
                    model.ofromVipGrade = VipPreferencesUtils.getVipGrade();
                    model.ofromHideVipLook = VipPreferencesUtils.isHideVipLook() ? 1 : 0;
                    model.ofromVipExpLvl = VipPreferencesUtils.getVipRank();
                    model.super_card_level_coefficient_mini = UserInfo.getInstance().getLoginUserInfo().coefficient_mini;
                    model.rich_card_level = UserInfo.getInstance().getLoginUserInfo().rich_card_level;
                    model.rich_card_access_status = UserInfo.getInstance().getLoginUserInfo().rich_card_access_status;
                }
            } else {
                msgMapExtra.put("danmu_comment_bubble_type", "" + 4);
                msgMapExtra.put("chat_bubble_image_static", "");
                msgMapExtra.put("private_club_hide_status", 1L);
                msgMapExtra.put("true_uid", UserInfo.getInstance().getUserId());
            }

            // Pendants are copied only under status 0, so a hidden sender's model keeps whatever
            // pendant fields it already had.
            applyAvatarPendant(model, privateHideStatus);
            model.msgMapExtra = msgMapExtra;
            // This sendMsg overload also receives the VIP rank, unlike the one used in
            // sendLiveDynamic.
            liveMsgManager.chatHelper.sendMsg(model, "", "", 0, false,
                    0, VipPreferencesUtils.getVipRank(), 0, 0, 0, 0, "");
            listener.onSendOkListener();
        }
    }

    /**
     * Removes both registrations made in regListener; the session id is passed in rather than read
     * from the manager.
     */
    public void unLiveChatListener(long sessionId) {
        LiveMsgTools.unregisterLiveChatListener(sessionId, this);
        NetworkObserver.getInstance().unRegisterObserver(this);
    }

    @Override
    public void onClose(LiveCloseReason reason, LiveChatStatistics statistics) {
        // After a close no further chat or network callbacks reach this controller until
        // regListener is called again.
        unLiveChatListener(liveMsgManager.sessionId);
    }

    @Override
    public void onJoinLive(JoinLiveResult result, String mediaUrl, String peers, String players) {
    }

    @Override
    public void onRecvNewMsg(final ChattingModel model) {
        // Null models are ignored, and any msgType not listed below is dropped without notice.
        if (model == null) return;
        switch (model.msgType) {
            case 1:
                notifyNewMsg(model);
                break;
            case 31:
                // Type 31 updates the fragment's like display on the UI thread.
                AppInfo.getUIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        showLikeIfNeeded(model);
                    }
                });
                break;
            case 66:
                handleLevelMsg(model);
                break;
            case 139:
                // Type 139 is forwarded only when its extra map exists and its "type" entry is not
                // 2, so a null map drops the message. Because notifyNewMsg posts again, forwarding
                // happens one UI turn later.
                AppInfo.getUIHandler().post(() -> {
                    Map<String, Object> extra = model.msgMapExtra;
                    int type;
                    if (extra != null) {
                        type = MsgPackHelper.getIntValue(extra, "type");
                        if (type != 2)
                            notifyNewMsg(model);
                    }
                });
                break;
            case 150:
            case 201:
                notifyNewMsg(model);
                break;
            case 269:
                // Type 269 turns the extra map into JSON and back with Gson to fill a
                // LiveRoomTipModel. Tips type 2 shows a one-button dialog on the current live
                // fragment, skipped when there is none, and other types show a toast. Parse
                // failures are swallowed, so a malformed map shows nothing.
                LiveRoomTipModel liveRoomTipModel = null;
                try {
                    Gson gson = AppInfo.getGson();
                    String jsonData = gson.toJson(model.msgMapExtra);
                    liveRoomTipModel = gson.fromJson(jsonData, LiveRoomTipModel.class);
                    LiveRoomTipModel finalLiveRoomTipModel = liveRoomTipModel;
                    AppInfo.getUIHandler().post(() -> {
                        if (finalLiveRoomTipModel != null) {
                            if (finalLiveRoomTipModel.getTips_type() != 2) {
                                ToastManager.showToast(finalLiveRoomTipModel.getTips_desc());
                            } else {
                                if (LiveRoomInfoManager.getFragment() != null)
                                    CommonTipsDialog.showOneButton(LiveRoomInfoManager.getFragment().getChildFragmentManager(), "", finalLiveRoomTipModel.getTips_desc(), "ok", null, true);
                            }
                        }
                    });
                } catch (Exception e) {
                }
                break;

            case 27:
            case 28:
                // Types 27 and 28 skip the manager's handler and go to the dispatch singleton on
                // the calling thread.
                LiveIMDispatchManager.getInstance().onRecvNewMsg(model);
                break;
            case 33:
                // Type 33 reaches the manager by two routes: once as a task added through the safe
                // UI runner and once as a normal chat copy.
                LiveRoomInfoManager.postSafeRunOnUiThread(() -> {
                    if (liveMsgManager != null) {
                        liveMsgManager.addTask(model);
                    }
                });
                notifyNewMsg(model);
                break;
            case 34:
                // Type 34 shows a warning dialog on the UI thread, only when the message text is
                // non-empty.
                if (!TextUtils.isEmpty(model.msgContent)) {
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            LiveWarnDialog dialog = new LiveWarnDialog(liveMsgManager.mContext);
                            dialog.setMessage(model.msgContent);
                            dialog.show();
                        }
                    });

                }
                break;

            // Handled like type 1; types 49 to 51 are also the ones sendLiveDynamic sends at most
            // once each.
            case 48:
            case 49:
            case 50:
            case 51:
                notifyNewMsg(model);
                break;
        }
    }

    @Override
    public void onRecoverInfo(Map map) {

    }

    @Override
    public void onWifiStatus(boolean isWifi) {
        // Network changes go straight to the banner logic, where a true value does nothing.
        showNetworkTip(isWifi);
    }

    @Override
    public void onViewerEntrance(EntranceData data, long moneyRank) {

    }

    @Override
    public void onViewerDataChanged(long cts, List<ProfileData> viewers) {
        // A null viewer list is ignored.
        if (viewers == null) return;

        List<ProfileData> profiles = viewers;
        // In fans-only live rooms the list is filtered through LiveUtils first; otherwise the full
        // list is passed on unchanged with its timestamp cts.
        if (LiveUtils.isOnlyFansLive()) {
            profiles = LiveUtils.filterOnlineToFansList(viewers);
        }

        LiveIMDispatchManager.getInstance().getViewerListManager().onViewerSnapshot(profiles, cts);
    }

    /**
     * Completion callback for sendText; exactly one of its two methods runs per sendText call, on
     * the calling thread.
     */
    public interface SendMsgListener {
        public void onSendOkListener();

        public void onSendErrorListener();
    }
}
