/*
 * Receives live-room messages from the gRPC connection and hands gift and entry messages on to the
 * live dispatcher. onReceive unpacks each payload and drops it unless its session matches the
 * current room. It acknowledges the message if asked, drops repeats, and records types 27 and 125.
 * Only then, when IMManager allows gRPC for these types, does it call handleLiveMessage. That
 * method copies the message into a ChattingModel and, for those two types, attaches extras before
 * passing it to LiveIMDispatchManager. Connection state changes are only logged.
 */
package com.bramevo.international.ui.live.manager;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.im.grpc.OnConnectStateListener;
import com.bramevo.im.message.LiveOMessage;
import com.bramevo.international.ui.chat.manager.IMManager;
import com.bramevo.international.ui.live.model.IM.IMEnterExtra;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.google.protobuf.Any;

import java.util.HashMap;
import java.util.Map;

public class LiveIMManager implements OnConnectStateListener {
    public static LiveIMManager instance;

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static LiveIMManager getInstance() {
        if (instance == null) {
            instance = new LiveIMManager();
        }
        return instance;
    }

    /**
     * Builds the model used by both handled types. The message id string is parsed through
     * StringUtils.StringToLong with a default of 0.
     */
    public final void handleLiveMessage(LiveOMessage.LiveMessage liveMessage) {
        ChattingModel chattingModel = new ChattingModel();
        chattingModel.sessionId = liveMessage.getSessionId();
        chattingModel.msgId = StringUtils.StringToLong(liveMessage.getMsgId(), 0L);
        chattingModel.fromId = liveMessage.getFrom();
        chattingModel.msgType = (short) liveMessage.getMsgType();
        chattingModel.msgContent = liveMessage.getContents();
        if (liveMessage.getProfile() != null) {
            chattingModel.fromVBadge = liveMessage.getProfile().getVbadge();
            chattingModel.fromAvatar = liveMessage.getProfile().getAvatar();
            chattingModel.fromNickName = liveMessage.getProfile().getName();
            chattingModel.fromRichLevel = liveMessage.getProfile().getRichLevel();
            chattingModel.avatarPendant = liveMessage.getProfile().getAvatarPendant();
        }
        // Only types 125 and 27 are forwarded; for any other type the model is built and then
        // discarded.
        switch ((int) liveMessage.getMsgType()) {
            case 125: { // 客态送礼
                chattingModel.setMsgExtra(liveMessage.getExtra());
                LiveIMDispatchManager.getInstance().onRecvNewMsg(chattingModel);
                break;
            }
            case 27: { // 进场消息
                // The extra JSON is parsed into IMEnterExtra and its fields are copied into a map
                // under fixed keys. If Gson yields null, the field reads throw; when called from
                // onReceive, that exception is caught and the message is dropped.
                IMEnterExtra enterEntry = AppInfo.getGson().fromJson(liveMessage.getExtra(), IMEnterExtra.class);
                Map<String, Object> extra = new HashMap<>();
                MsgPackHelper.putMapValue(extra, "is_open_privilege", enterEntry.is_open_privilege);
                MsgPackHelper.putMapValue(extra, "true_uid", enterEntry.true_uid);
                MsgPackHelper.putMapValue(extra, "realtime_count", enterEntry.realtime_count);
                MsgPackHelper.putMapValue(extra, "in_fan_club", enterEntry.in_fan_club);
                MsgPackHelper.putMapValue(extra, "fan_club_level", enterEntry.fan_club_level);
                MsgPackHelper.putMapValue(extra, "fan_club_badge_hidden", enterEntry.fan_club_badge_hidden);
                MsgPackHelper.putMapValue(extra, "rich_level", enterEntry.rich_level);
                // Entrance artwork is added only when present, as an EntranceData object under the
                // key entrance.
                if (enterEntry.entrance != null) {
                    EntranceData entranceData = new EntranceData();
                    entranceData.entranceApng = enterEntry.entrance.entrance_apng;
                    entranceData.rich_apng = enterEntry.entrance.rich_apng;
                    entranceData.entrance_cover = enterEntry.entrance.entrance_cover;
                    entranceData.special_icon = enterEntry.entrance.special_icon;
                    extra.put("entrance", entranceData);
                }
                chattingModel.msgMapExtra = extra;
                // The model keeps both the raw extra string and the parsed map.
                chattingModel.setMsgExtra(liveMessage.getExtra());
                LiveIMDispatchManager.getInstance().onRecvNewMsg(chattingModel);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onConnected() {
        Logger.e("onMessage", "onConnected ... ");
    }

    @Override
    public void onConnecting() {
        Logger.e("onMessage", "onConnecting ... ");
    }

    @Override
    public void onDisconnected() {
        Logger.e("onMessage", "onDisconnected ... ");
    }

    @Override
    public void onReceive(Any message) {
        Logger.e("onMessage", "收到消息");
        try {
            // unpack throws if the Any holds another message type. The catch below swallows that,
            // as it does any exception on this path.
            LiveOMessage.LiveMessage liveMessage = message.unpack(LiveOMessage.LiveMessage.class);
            if (liveMessage == null) {
                return;
            }
            // Messages for another room are dropped before the ack step, so they are never
            // acknowledged.
            if (liveMessage.getSessionId() != LiveRoomInfoManager.getInstance().getLid()) {
                return;
            }
            // ack 回执
            if (liveMessage.getAck()) {
                // Sent before the repeat check, so a repeated delivery is still acknowledged.
                LiveHttpUtils.requestGRPCorSocketAck(liveMessage.getMsgId(), liveMessage.getMsgType(), liveMessage.getSessionId(), false);
            }
            // 去重判断
            if (LiveIMAPMManager.getInstance().isRepeat(liveMessage.getMsgId())) {
                return;
            }
            // Types 27 and 125 are recorded after passing the repeat check but before the
            // IMManager gate, so they are recorded even when they are not handled.
            if (liveMessage.getMsgType() == 27 || liveMessage.getMsgType() == 125) {
                LiveIMAPMManager.getInstance().putGRPC(liveMessage);
            }
            // When this flag is off, messages stop here after being acknowledged and recorded.
            if (!IMManager.getInstance().isGrpcLive27_125()) {
                return;
            }
            handleLiveMessage(liveMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
