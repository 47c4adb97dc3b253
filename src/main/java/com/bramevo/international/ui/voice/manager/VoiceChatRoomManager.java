/*
 * Holds a single process-wide voice room session behind getInstance. joinRoom asks the server for
 * a room and opens the room page. enterRoom connects a new audio stream, and room chat events from
 * ChatManager then arrive through chatInfoListener. Those events are filtered by the current room
 * id and update three member collections: anchors, audience and mic applicants. Each collection is
 * a uid-keyed map paired with an ordered list under its own lock, and changes reach the one
 * registered roomListener, mostly through posts to the UI handler. Every leave, kick, dissolve or
 * failed enter ends in leaveNotifyServiceAndCloseTrtc, which unregisters the chat listeners, tells
 * the server, clears cached state and destroys the stream. The class also drives a floating
 * window, a ten-second invite countdown and a per-session timer that adds a share prompt to the
 * chat.
 */
package com.bramevo.international.ui.voice.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.data.AudioRoomChatData;
import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.chat.listener.AudioRoomChatInfoListener;
import com.bramevo.android.chat.listener.IMStatusListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.android.chat.utils.ChatHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.core.ui.BaseFragmentActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy;
import com.bramevo.android.module.base.ui.FloatWindowProxy;
import com.bramevo.android.module.base.ui.IFloatWindow;
import com.bramevo.android.module.base.user.UserProxy;
import com.bramevo.android.module.flashvideo.fragment.permission.MicrophonePermissionCheck;
import com.bramevo.android.module.flashvideo.fragment.permission.PermissionHelper;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.voice.activity.AudioFloatDialogActivity;
import com.bramevo.international.ui.voice.fragment.AudioRoomFragment;
import com.bramevo.international.ui.voice.kernel.TRTCCloudVoiceRoomImp;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceChatOperation;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceChatStream;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceEnterRoomCallback;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRequestCallback;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener;
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomStreamListener;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils;
import com.bramevo.international.ui.voice.utils.AudioHttpUtils;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 语音房间操作管理类
 */
public class VoiceChatRoomManager implements IVoiceChatOperation {
    public static final String TAG = "audio_biz_" + VoiceChatRoomManager.class.getSimpleName();
    /**
     * Permission name passed to PermissionHelper by checkMuteLocal and switchMuteLocal before the
     * microphone is touched.
     */
    public static String RECORD_AUDIO_PERMISSION = "android.permission.RECORD_AUDIO";
    /**
     * Assigned lazily by getInstance. isAudioRoomInFull reads this field directly rather than
     * this, so it must already be set before that call.
     */
    public static VoiceChatRoomManager instance = null;
    /**
     * 角色类型：1 麦上用户，2 观众
     */
    public int roleType = 2;
    /**
     * Room the session is in. It is set when enterRoom succeeds, is replaced by seat payloads in
     * notifySeatChanged, and is nulled by releaseRoomState and releaseVoiceStream. While it is
     * null, getCurrentRoomId returns 0, so every event handler compares incoming session ids
     * against 0.
     */
    public AudioRoomChatExtraData roomData;
    /**
     * roomLoaded turns true only after the stream reports a positive enter time. enteringRoom is
     * true only while that enter request is pending. Together they make enterRoom ignore repeated
     * calls.
     */
    public boolean roomLoaded = false;
    public boolean enteringRoom = false;
    /**
     * Audio stream for the current session. prepareRoomStream destroys any previous one and
     * creates a new TRTCCloudVoiceRoomImp, so every mute, role and connection call is forwarded to
     * whichever instance was created last.
     */
    public IVoiceChatStream listener;
    /**
     * Owner member cached by getOwnerData after the first successful lookup, and reset to null by
     * releaseRoomState.
     */
    public AudioRoomChatExtraData.RoomMember ownerMember;

    /**
     * Single UI-side receiver of room events. Registering a new one replaces the previous one, and
     * every notify path checks it for null at the moment it runs.
     */
    public IVoiceRoomListener roomListener;
    /**
     * 是否处于悬浮窗模式
     */
    public boolean inFloatWindow = false;
    /**
     * Flag for the chat list UI. clearChatMsgList resets it to false whenever the message list is
     * emptied.
     */
    public boolean autoSmoothLastPosition = false;

    /**
     * The anchor map is keyed by uid as a decimal string and holds the same members as
     * anchorMemberList. The list keeps display order and the map gives constant-time lookups. Both
     * are changed together only while anchorLock is held. The audience and apply pairs below
     * follow the same rule with their own locks.
     */
    public HashMap<String, AudioRoomChatExtraData.RoomMember> anchorMemberMap;
    public List<AudioRoomChatExtraData.RoomMember> anchorMemberList;
    public Object anchorLock = new Object();
    public HashMap<String, AudioRoomChatExtraData.RoomMember> audienceMemberMap;
    public List<AudioRoomChatExtraData.RoomMember> audienceMemberList;
    public Object audienceLock = new Object();
    /**
     * Chat history of the session. dispatchChatMsg appends to it on the UI thread, while
     * clearChatMsgList and getMsgList clear and copy it while holding its own monitor.
     */
    public List<ChattingModel> chatMsgList = new ArrayList<ChattingModel>();
    public List<AudioRoomChatExtraData.RoomMember> applyMemberList;
    public HashMap<String, AudioRoomChatExtraData.RoomMember> applyMemberMap;
    public Object applyLock = new Object();
    /**
     * Invite countdown, reused across invites. While it runs, an invitation is treated as pending:
     * hasBeInvateAnchor is true, further invites are ignored and the float image shows its notify
     * variant.
     */
    public AudioCountDownTimeUtils countDownTimer;
    /**
     * Counts, per uid string, how many times that user refused an invite to the mic. It is cleared
     * by clearBeRefuseInviteCounts when a session starts or is released.
     */
    public Map<String, Integer> beRefuseInviteCounts = new ConcurrentHashMap<>();
    /**
     * Set by operationOffAnchor when the user leaves the mic on purpose. onOffAnchor consumes it
     * to skip the leave-mic toast once, and prepareRoomStream and notifyServiceLeaveRoom reset it.
     */
    public boolean offAnchorOperating = false;
    /**
     * 是否已经显示了第1条聊天消息
     */
    public boolean isShowFirstChatMsgView = false;
    /**
     * Makes insertWelcomeEnterRoomNotice add its notice at most once per session. releaseRoomState
     * sets it back to false.
     */
    public boolean welcomeNoticeShown = false;
    /**
     * Time of the last accepted joinRoom call, used to drop any further call made within 1000 ms
     * of it.
     */
    public long lastJoinClickTime = 0L;
    /**
     * Attached to each new stream by prepareRoomStream and detached in releaseRoomState. On a
     * failed enter and on exit it tears the session down before telling roomListener. The other
     * callbacks pass straight through without posting to the UI handler.
     */
    public IVoiceRoomStreamListener streamListener = new IVoiceRoomStreamListener() {
        @Override
        public void onEnterRoom(long elapsed) {
            // A non-positive elapsed time is treated as a failed enter, the same threshold
            // enterRoom's own callback uses to decide roomLoaded.
            if (elapsed <= 0) {
                leaveNotifyServiceAndCloseTrtc();
            }
            if (roomListener != null) {
                roomListener.onEnterRoom(elapsed);
            }
        }

        @Override
        public void onExitRoom() {
            // Teardown runs before roomListener.onExitRoom, so the listener already sees roomData
            // as null and roomLoaded as false.
            leaveNotifyServiceAndCloseTrtc();
            if (roomListener != null) {
                roomListener.onExitRoom();
            }
        }

        @Override
        public void onConnectionLost() {
            if (roomListener != null) {
                roomListener.onConnectionLost();
            }
        }

        @Override
        public void onConnectionRecovery() {
            if (roomListener != null) {
                roomListener.onConnectionRecovery();
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            if (roomListener != null) {
                roomListener.onUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            if (roomListener != null) {
                roomListener.onUserVoiceVolume(userVolumes, totalVolume);
            }
        }

        @Override
        public void onShowFloatWindow() {
            if (roomListener != null) {
                roomListener.onShowFloatWindow();
            }
        }
    };
    /**
     * Receives every room chat event from ChatManager while a session is registered. Handlers that
     * touch the UI post to the UI handler. Member-list updates run on the calling thread under
     * their locks and post their notifications. Most handlers drop payloads whose session id
     * differs from getCurrentRoomId.
     */
    public AudioRoomChatInfoListener chatInfoListener = new AudioRoomChatInfoListener() {
        @Override
        public void onRecvNewMsg(ChattingModel chattingModel) {
            LogUtils.i(TAG, "onRecvNewMsg() | chattingModel:" + chattingModel.toString());
            // sessionId is compared with the current room id. With no room joined that id is 0, so
            // messages are dropped unless their session id is also 0.
            if (getCurrentRoomId() != chattingModel.sessionId) {
                return;
            }
            switch (chattingModel.msgType) {
                // Types 197 and 198 are shown only when the first changed member is the current
                // user. The server content is replaced with a local string and fromId is set to
                // -1, as the other locally built tips in this class are. For any other member
                // these messages are dropped.
                case 197:
                case 198:
                    if (chattingModel.msgMapExtra != null) {
                        AudioRoomChatData audioRoomChatData = new AudioRoomChatData();
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra);
                        AudioRoomChatExtraData room_data = audioRoomChatData.room_data;
                        if (room_data != null && room_data.change_members != null && room_data.change_members.size() > 0) {
                            AudioRoomChatExtraData.RoomMember roomMember = audioRoomChatData.room_data.change_members.get(0);
                            if (roomMember != null) {
                                // The current uid is compared as a string against the member's
                                // numeric uid with an empty string appended. For example, uid
                                // 12345 becomes "12345".
                                if (UserProxy.getInstance().getUID().equals(roomMember.uid + "")) {
                                    chattingModel.fromId = -1;

                                    if (chattingModel.msgType == 197) {
                                        chattingModel.msgContent = ResourceUtils.getString(R.string.agree_mic_tip);
                                    } else {
                                        chattingModel.msgContent = ResourceUtils.getString(R.string.refulse_approve);
                                    }
                                    dispatchChatMsg(chattingModel);
                                }
                            }
                        }
                    }
                    break;
                // Type 225 is shown for whichever member changed. The local text is formatted with
                // that member's name, and only the first entry of change_members is used.
                case 225:
                    if (chattingModel.msgMapExtra != null) {
                        AudioRoomChatData audioRoomChatData = new AudioRoomChatData();
                        audioRoomChatData.parseExtraData(chattingModel.msgMapExtra);
                        AudioRoomChatExtraData room_data = audioRoomChatData.room_data;
                        if (room_data != null && room_data.change_members != null && room_data.change_members.size() > 0) {
                            AudioRoomChatExtraData.RoomMember roomMember = audioRoomChatData.room_data.change_members.get(0);
                            if (roomMember != null) {
                                chattingModel.fromId = -1;
                                chattingModel.msgContent = ResourceUtils.getString(R.string.bd_voice_invite_no_comment, roomMember.name);
                                dispatchChatMsg(chattingModel);
                            }
                        }
                    }
                    break;
                // All other message types are passed to the chat list unchanged.
                default:
                    dispatchChatMsg(chattingModel);
                    break;
            }
        }

        @Override
        public void onKickedOut(ChattingModel chattingModel) {
            LogUtils.i(TAG, "onKickedOut() | chattingModel:" + chattingModel.toString());
            if (getCurrentRoomId() != chattingModel.sessionId) {
                return;
            }
            // Runs on the UI thread. The toast and the full teardown happen before onTickOut, so
            // the listener sees an already-released session.
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    ToastManager.showToast(R.string.bd_voice_room_kickedout);

                    leaveNotifyServiceAndCloseTrtc();

                    if (roomListener != null) {
                        roomListener.onTickOut();
                    }
                }
            });
        }

        @Override
        public void onInviteAnchor(AudioRoomChatData audioRoomChatData) {
            LogUtils.i(TAG, "onInviteAnchor() | audioRoomChatData:" + audioRoomChatData.toString());
            if (getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }
            // A user who already holds a mic seat ignores invitations. Otherwise
            // notifyBeInviteAnchor2 decides on the UI thread whether the invite is shown.
            if (isOnAnchorMember(UserInfo.getInstance().getUserId())) {
                LogUtils.i(TAG, "onInviteAnchor() | 已经是麦上用户接收到了邀请消息");
                return;
            }
            notifyBeInviteAnchor2(audioRoomChatData);
        }

        @Override
        public void onAcceptInviteAnchor(AudioRoomChatData audioRoomChatData) {
            LogUtils.i(TAG, "接受上麦 | onAcceptInviteAnchor:" + audioRoomChatData.toString());
            // handleAcceptInviteAnchor performs the room id check itself.
            handleAcceptInviteAnchor(audioRoomChatData);
        }

        @Override
        public void onRefuseInviteAnchor(AudioRoomChatData audioRoomChatData) {
            LogUtils.i(TAG, "onRefuseInviteAnchor() | audioRoomChatData:" + audioRoomChatData.toString());
            // Each refusal adds one to the count for the refusing member's uid. updateRefuseCount
            // notifies roomListener once the count reaches 3.
            AudioRoomChatExtraData room_data = audioRoomChatData.room_data;
            if (getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }
            if (room_data != null && room_data.change_members != null && room_data.change_members.size() > 0) {
                AudioRoomChatExtraData.RoomMember member = room_data.change_members.get(0);
                if (member != null) {
                    updateRefuseCount(member.uid + "");
                }
            }
        }

        @Override
        public void onApplyAnchor(AudioRoomChatData audioRoomChatData) {
            LogUtils.i(TAG, "申请上麦 | audioRoomChatData:" + audioRoomChatData.toString());
            AudioRoomChatExtraData room_data = audioRoomChatData.room_data;
            if (getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }
            // Only the room owner's client tracks mic applications. The applicant is added to the
            // apply collection, and the payload's apply_count is then posted to the listener
            // together with room_data.
            if (room_data != null && isCurrentUser(room_data.room_owner)) {
                if (room_data.change_members != null && room_data.change_members.size() > 0) {
                    AudioRoomChatExtraData.RoomMember roomMember = room_data.change_members.get(0);
                    if (roomMember == null) {
                        return;
                    }
                    addApplyMemberToList(roomMember, room_data.apply_count);
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (roomListener != null) {
                                roomListener.onApplyAnchor(room_data, room_data.apply_count);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onRefuseAnchor(AudioRoomChatData audioRoomChatData) {
            LogUtils.i(TAG, "拒绝上麦 | audioRoomChatData:" + audioRoomChatData.toString());
            AudioRoomChatExtraData room_data = audioRoomChatData.room_data;
            if (getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }

            if (room_data != null && room_data.change_members != null && room_data.change_members.size() > 0) {
                AudioRoomChatExtraData.RoomMember member = room_data.change_members.get(0);
                if (member == null) {
                    return;
                }
                // The refusal tracking event is pushed for any refusal in the current room. The UI
                // callback below fires only when the refused member is the current user.
                if (roomData != null) {
                    ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_REFUSE_MIKE_SHOW, roomData.room_id);
                }

                if (isCurrentUser(member.uid)) {
                    AppInfo.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (roomListener != null) {
                                roomListener.onRefuseAnchor(room_data);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onOffAnchor(final AudioRoomChatData audioRoomChatExtraData) {
            LogUtils.i(TAG, "下麦 | audioRoomChatExtraData:" + audioRoomChatExtraData.toString());
            AudioRoomChatExtraData room_data = audioRoomChatExtraData.room_data;
            if (getCurrentRoomId() != audioRoomChatExtraData.session_id) {
                return;
            }

            // As in the other handlers, a payload without room_data is ignored before the new
            // anchor list is posted.
            if (room_data == null) {
                return;
            }
            // The new anchor list from the payload is posted to the UI before the changed member
            // itself is processed.
            notifyAnchorMembersChangedAsync(room_data.room_members, room_data.room_owner, room_data.room_member_count);

            if (room_data.change_members != null && room_data.change_members.size() > 0) {
                AudioRoomChatExtraData.RoomMember roomMember = room_data.change_members.get(0);
                if (roomMember == null) {
                    return;
                }
                // roleType must become 2 before switchToAudienceRole. The posted
                // handleSelfOffAnchor checks roleType when it runs and does nothing unless it is
                // 2.
                if (isCurrentUser(roomMember.uid)) {
                    roleType = 2;
                    switchToAudienceRole();
                    // The toast appears only when the user did not start the leave through
                    // operationOffAnchor. That flag is consumed here, so it suppresses only one
                    // toast.
                    if (!offAnchorOperating) {
                        ToastManager.showToast(R.string.leave_mic_tip);
                    } else {
                        offAnchorOperating = false;
                    }
                }

                // The member moves to the audience only if it was actually removed from the anchor
                // map, so an untracked member is not added as audience here.
                if (removeAnchorMember(roomMember, room_data.room_owner, room_data.looker_count)) {
                    addAudienceMember(roomMember, room_data.room_owner, room_data.looker_count);
                }

                if (roomListener != null) {
                    notifyUpdateMemberList(audioRoomChatExtraData);
                }
            }
        }

        @Override
        public void onOnAnchor(AudioRoomChatData audioRoomChatExtraData) {
            LogUtils.i(TAG, "上麦 | audioRoomChatExtraData:" + audioRoomChatExtraData.toString());
            // Joining the mic without an invite is handled exactly like accepting an invite, and
            // the raw payload is then handed to the member list UI.
            handleAcceptInviteAnchor(audioRoomChatExtraData);
            if (roomListener != null) {
                notifyUpdateMemberList(audioRoomChatExtraData);
            }
        }

        @Override
        public void onCloseRoom(AudioRoomChatData audioRoomChatData) {
            LogUtils.i(TAG, "onCloseRoom() | audioRoomChatData:" + audioRoomChatData.toString());
            if (getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }
            // Runs on the UI thread. Teardown and onRoomDissolve run immediately, and the toast
            // follows 200 ms later. The owner sees a different message from other members, and
            // only non-owners get the dissolve event on the event bus.
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    AudioRoomChatExtraData room_data = audioRoomChatData != null ? audioRoomChatData.room_data : null;
                    // Without room_data the owner defaults to 0, and isCurrentUser(0) compares the
                    // current uid with "0".
                    final long roomOwner = room_data != null ? room_data.room_owner : 0;
                    AppInfo.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isCurrentUser(roomOwner)) {
                                ToastManager.showToast(R.string.another_chat_room);
                            } else {
                                ToastManager.showToast(R.string.leave_room_tip);
                                LiveEventBus.get("key_event_room_dissolve").post(true);
                            }
                        }
                    }, 200);

                    leaveNotifyServiceAndCloseTrtc();

                    if (roomListener != null) {
                        roomListener.onRoomDissolve();
                    }
                }
            });
        }

        @Override
        public void onModifyRoomTitle(AudioRoomChatData audioRoomChatData) {
            // A null payload passes this check but is then stopped by the null checks below, so
            // the title is updated only from a non-null room_data.
            if (audioRoomChatData != null && getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }

            if (roomListener != null && audioRoomChatData != null && audioRoomChatData.room_data != null) {
                roomListener.onModifyRoomTitle(audioRoomChatData.room_data.room_name);
            }
        }

        @Override
        public void onMemebersDecrease(final AudioRoomChatData audioRoomChatData) {
            LogUtils.i(TAG, "onMemebersDecrease() | audioRoomChatData:" + audioRoomChatData.toString());
            AudioRoomChatExtraData room_data = audioRoomChatData.room_data;
            if (getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }
            if (room_data != null && room_data.change_members != null && room_data.change_members.size() > 0) {
                AudioRoomChatExtraData.RoomMember member = room_data.change_members.get(0);
                if (member == null) {
                    return;
                }

                // The anchor list is rebuilt wholesale from the payload with change set to true,
                // which also posts the list and reapplies the current user's role. The departed
                // member is then removed from the audience and from the applicants.
                if (room_data.room_members != null) {
                    updateAnchorMembers(room_data.room_members, room_data.room_owner, room_data.looker_count, true);
                }

                removeAudienceMember(member, room_data.room_owner, room_data.looker_count);
                removeApplyMember(member, room_data.apply_count);
            }
        }

        @Override
        public void onMemebersIncrease(AudioRoomChatData audioRoomChatData) {
            LogUtils.i(TAG, "onMemebersIncrease() | audioRoomChatData:" + audioRoomChatData.toString());
            AudioRoomChatExtraData room_data = audioRoomChatData.room_data;
            if (getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }
            if (room_data != null && room_data.change_members != null && room_data.change_members.size() > 0) {
                AudioRoomChatExtraData.RoomMember member = room_data.change_members.get(0);
                if (member == null) {
                    return;
                }

                // New members join the audience at its front. addAudienceMember ignores a uid that
                // is already present.
                addAudienceMember(member, room_data.room_owner, room_data.looker_count);
            }
        }

        @Override
        public void onChangeSeatSuccess(AudioRoomChatData audioRoomChatData) {
            LogUtils.e("pLog", "换座位成功-----");

            LogUtils.i(TAG, "onChangeSeatSuccess() | onChangeSeatSuccess:" + audioRoomChatData.toString());
            AudioRoomChatExtraData room_data = audioRoomChatData.room_data;
            if (getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }
            if (null == room_data || room_data.change_members == null || room_data.change_members.size() <= 0) {
                return;
            }

            if (room_data.change_members.size() > 0) {
                AudioRoomChatExtraData.RoomMember member = room_data.change_members.get(0);
                if (member != null) {
                    // Only the member whose seat changed gets the toast. An empty current uid
                    // never matches.
                    if (!TextUtils.isEmpty(UserInfo.getInstance().getUserId()) && TextUtils.equals(UserInfo.getInstance().getUserId(), member.uid + "")) {
                        ToastManager.showToast(R.string.bd_voice_room_seat_change);
                    }
                }
            }

            // 刷新麦上用户UI
            if (roomListener != null) {
                notifyUpdateMemberList(audioRoomChatData);
            }
        }

        @Override
        public void onUpdateRoomNotice(AudioRoomChatData roomData) {
            // Unlike the handlers above, this one applies no room id filter. Every notice update
            // is appended to the chat as a type-230 system message before the listener is told.
            if(null == roomData) return;

            if(null == roomData.room_data){
                return;
            }

            LogUtils.d("pLog","房间公告修改成功--- " + roomData.room_data.room_notice);
            addSystemMessage(roomData.room_data.room_notice);
            if(null != roomListener){
                roomListener.onUpdateRoomNotice(roomData);
            }
        }

        @Override
        public void onSeatIncrease(AudioRoomChatData audioRoomChatData) {
            // With a null payload, room_data stays null and is still passed on. notifySeatChanged
            // stores whatever it receives as roomData.
            AudioRoomChatExtraData room_data = null;
            if (null != audioRoomChatData) {
                room_data = audioRoomChatData.room_data;
                if (getCurrentRoomId() != audioRoomChatData.session_id) {
                    return;
                }
            }

            // 通知更新底部座位数UI
            notifySeatChanged(room_data);
        }

        @Override
        public void onSeatDecrease(AudioRoomChatData audioRoomChatData) {
            AudioRoomChatExtraData room_data = null;
            if (null != audioRoomChatData) {
                room_data = audioRoomChatData.room_data;
                if (getCurrentRoomId() != audioRoomChatData.session_id) {
                    return;
                }
            }

            // 通知更新底部座位数UI
            notifySeatChanged(room_data);
            // After the seat count changes, the member list UI also gets the raw payload, because
            // removed seats may have displaced anchors.
            if (roomListener != null) {
                notifyUpdateMemberList(audioRoomChatData);
            }
        }

        @Override
        public void onSeatOccupancyNotice(AudioRoomChatData audioRoomChatData) {
            // The seat-occupied toast is shown without any room id check.
            ToastManager.showToast(R.string.bd_voice_room_seat_occupied);
        }

    };

    /**
     * Below Android M it always returns true. From M on it returns true only if overlays are
     * already allowed. Otherwise it either opens AudioFloatDialogActivity with the caller code (1
     * or 2) or, when the settings screen cannot be resolved, closes the room and shows a toast. In
     * both cases it returns false.
     */
    public final boolean checkOverlayPermissionInternal(int from) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(AppInfo.getAppContext())) {
                return true;
            } else {
                // This settings intent only tests whether the device can resolve the overlay
                // settings screen. The activity actually started is the app's own dialog activity.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + AppInfo.getAppContext().getPackageName()));
                if (AppUtils.canHandleIntent(intent)) {
                    //启动Activity让用户授权
                    intent = new Intent(AppInfo.getAppContext(), AudioFloatDialogActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context rather than from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("check_overlay_permission_key", from);
                    AppInfo.getAppContext().startActivity(intent);
                } else {
                    //提示用户当前手机暂不支持悬浮窗
                    closeRoomNotifyServiceAndCloseTrtc();
                    ToastManager.showToast(R.string.live_float_toast);
                }
                return false;
            }
        } else {
            return true;
        }
    }


    public VoiceChatRoomManager() {
        roleType = 2;
    }

    /**
     * True when uid equals the member's uid written as a decimal string. item must not be null.
     */
    public boolean isOwner(String uid, AudioRoomChatExtraData.RoomMember item) {
        if (TextUtils.equals(uid, String.valueOf(item.uid))) {
            return true;
        }
        return false;
    }

    /**
     * Double-checked lazy creation under the class lock, so concurrent first callers share one
     * manager.
     */
    public static VoiceChatRoomManager getInstance() {
        if (instance == null) {
            synchronized (VoiceChatRoomManager.class) {
                if (instance == null) {
                    instance = new VoiceChatRoomManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void registerVoiceRoomListener(IVoiceRoomListener listener) {
        LogUtils.e("pLog", "-----registerVoiceRoomListener ==  ");
        roomListener = listener;
    }

    @Override
    public void unRegisterVoiceRoomListener() {
        LogUtils.e("pLog", "-----unRegisterVoiceRoomListener ==  ");
        roomListener = null;
    }

    /**
     * Calls roomListener directly on the calling thread with the raw payload, without posting.
     */
    public final void notifyUpdateMemberList(AudioRoomChatData audioRoomChatData) {
        if (roomListener != null) {
            roomListener.onUpdateMemberList(audioRoomChatData);
        }
    }

    @Override
    public long getCurrentRoomId() {
        if (roomData != null) {
            return roomData.room_id;
        }
        return 0;
    }

    @Override
    public int getCurrentRoomMemberSize() {
        return getCurrentAnchorSize() + getCurrentAudienceSize();
    }

    private void notifyAnchorMembersChanged(final List list, final long owner, final int member_count) {
        if (roomListener != null) {
            roomListener.onAnchorMemebersChanged(list, owner, member_count);
        }
    }

    /**
     * Posts to the UI handler. Callers pass either the payload's list or a fresh copy, so the
     * posted list is not mutated by later changes to this manager's own lists.
     */
    public final void notifyAnchorMembersChangedAsync(final List<AudioRoomChatExtraData.RoomMember> list, final long owner, final int member_count) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                notifyAnchorMembersChanged(list, owner, member_count);
            }
        });
    }

    /**
     * Posted to the UI handler. roomListener is read when the runnable runs, not when it is
     * posted.
     */
    public final void notifyAudienceMembersChanged(final ArrayList<AudioRoomChatExtraData.RoomMember> list, final long owner, final int member_count) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (roomListener != null) {
                    roomListener.onAudienceMemebersChanged(list, owner, member_count);
                }
            }
        });
    }

    public final void notifyApplyMembersChanged(final ArrayList<AudioRoomChatExtraData.RoomMember> list, final int apply_count) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (roomListener != null) {
                    roomListener.onApplyMemebersChanged(list, apply_count);
                }
            }
        });
    }

    public final void notifyMemberOnAnchor(final AudioRoomChatExtraData.RoomMember member, final String uid, final int member_count) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (roomListener != null) {
                    roomListener.onMemeberOnAnchor(member, uid, member_count);
                }
            }
        });
    }

    public final void notifyMemberOffAnchor(final AudioRoomChatExtraData.RoomMember member, final String uid, final int member_count) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (roomListener != null) {
                    roomListener.onMemeberOffAnchor(member, uid, member_count);
                }
            }
        });
    }

    /**
     * Runs on the UI thread. A second invite that arrives while the 10-second countdown is still
     * running is dropped, listener included. Otherwise the countdown starts first, so the float
     * image refreshed afterwards shows the notify variant.
     */
    public final void notifyBeInviteAnchor2(final AudioRoomChatData audioRoomChatData) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (countDownTimer != null && !countDownTimer.isFinish()) {
                    LogUtils.i(TAG, "notifyBeInvateAnchor() | 不符合提示弹窗条件");
                    return;
                } else {
                    LogUtils.i(TAG, "notifyBeInvateAnchor() | 符合提示弹窗条件");
                    startBeInviteCountDown();
                }

                if (roomListener != null) {
                    roomListener.notifyBeInviteAnchor(audioRoomChatData);
                }

                refreshFloatImage();
            }
        });
    }

    /**
     * Called when the countdown finishes and when the user becomes an anchor. It closes the invite
     * dialog and redraws the float image, which shows the plain variant once the countdown has
     * ended.
     */
    public final void notifyCloseBeInviteAnchorDialog2() {
        LogUtils.i(TAG, "notifyCloseBeInviteAnchorDialog()");

        if (roomListener != null) {
            roomListener.onCloseBeInvateAnchorDialog();
        }

        refreshFloatImage();
    }

    /**
     * Both the accept and refuse results only stop the invite countdown, whatever the outcome.
     */
    public final void notifyAcceptInviteOnAnchor2(final boolean success) {
        LogUtils.i(TAG, "notifyAcceptInviteOnAnchor()");

        endBeInviteCountDown();
    }

    public final void notifyRefuseInviteOnAnchor2(final boolean success) {
        LogUtils.i(TAG, "notifyRefuseInviteOnAnchor()");

        endBeInviteCountDown();
    }

    /**
     * A null payload or one without change members does nothing. Otherwise the new anchor list is
     * posted first. If the changed member is the current user, roleType becomes 1 before
     * switchToAnchorRole, because the posted handler checks it. The member then moves from
     * audience to anchors and leaves the applicants, but only if it was found in the audience.
     */
    public final void handleAcceptInviteAnchor(AudioRoomChatData audioRoomChatData) {
        AudioRoomChatExtraData room_data = null;
        if (null != audioRoomChatData) {
            room_data = audioRoomChatData.room_data;
            if (getCurrentRoomId() != audioRoomChatData.session_id) {
                return;
            }
        }
        if (room_data != null && room_data.change_members != null && room_data.change_members.size() > 0) {
            notifyAnchorMembersChangedAsync(room_data.room_members, room_data.room_owner, room_data.room_member_count);

            AudioRoomChatExtraData.RoomMember member = room_data.change_members.get(0);
            if (member == null) {
                return;
            }
            if (isCurrentUser(member.uid)) {
                roleType = 1;

                if (roomData != null) {
                    ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_AGREE_MIKE_SHOW, roomData.room_id);
                }

                switchToAnchorRole();
                endBeInviteCountDown();
                notifyCloseBeInviteAnchorDialog2();
            }
            if (removeAudienceMember(member, room_data.room_owner, room_data.looker_count)) {
                addAnchorMember(member, room_data.room_owner, room_data.looker_count);
                removeApplyMember(member, room_data.apply_count);
            }
        }
    }

    public boolean isOnAnchorMember(long uid) {
        return isOnAnchorMember(uid + "");
    }

    public boolean isOnAnchorMember(String uid) {
        // False until updateAnchorMembers has created the map, and for any uid not currently
        // seated.
        return anchorMemberMap != null && anchorMemberMap.get(uid) != null;
    }

    public boolean isInCurrentRoom(long uid) {
        // Checks the audience map, then the anchor map, using the uid as a decimal string. Maps
        // not yet created count as empty.
        if (audienceMemberMap != null && audienceMemberMap.get(uid + "") != null) {
            return true;
        }
        if (anchorMemberMap != null && anchorMemberMap.get(uid + "") != null) {
            return true;
        }
        return false;
    }

    /**
     * A null member returns false without touching any state.
     */
    public final boolean removeAnchorMember(AudioRoomChatExtraData.RoomMember member, final long owner, final int member_count) {
        if (member != null) {
            return removeAnchorMemberById(member.uid + "", owner, member_count);
        }
        return false;
    }

    /**
     * Returns false when the anchor map does not exist yet or the uid is absent. On removal it
     * posts two notifications, the member leaving and then a snapshot of the remaining list, so
     * the UI never reads the live list.
     */
    public final boolean removeAnchorMemberById(String uid, final long owner, final int member_count) {
        synchronized (anchorLock) {
            if (anchorMemberMap != null) {
                if (anchorMemberList == null) {
                    anchorMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
                }
                if (anchorMemberMap.containsKey(uid)) {
                    AudioRoomChatExtraData.RoomMember member = anchorMemberMap.remove(uid);
                    anchorMemberList.remove(member);
                    notifyMemberOffAnchor(member, uid, member_count);
                    ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(anchorMemberList.size());
                    list.addAll(anchorMemberList);
                    notifyAnchorMembersChangedAsync(list, owner, member_count);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * member must not be null. It is appended at the end of the anchor order, and a uid already
     * present is ignored without notifying.
     */
    public final void addAnchorMember(AudioRoomChatExtraData.RoomMember member, final long owner, final int member_count) {
        synchronized (anchorLock) {
            if (anchorMemberMap != null) {
                if (anchorMemberList == null) {
                    anchorMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
                }
                if (!anchorMemberMap.containsKey(member.uid + "")) {
                    anchorMemberMap.put(member.uid + "", member);
                    anchorMemberList.add(member);
                    notifyMemberOnAnchor(member, member.uid + "", member_count);
                    ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(anchorMemberList.size());
                    list.addAll(anchorMemberList);
                    notifyAnchorMembersChangedAsync(list, owner, member_count);
                }
            }
        }
    }

    public final boolean removeAudienceMember(AudioRoomChatExtraData.RoomMember member, final long owner, final int member_count) {
        if (member != null) {
            return removeAudienceMemberById(member.uid + "", owner, member_count);
        }
        return false;
    }

    /**
     * Same contract as removeAnchorMemberById but for the audience, with only the list snapshot
     * notified.
     */
    public final boolean removeAudienceMemberById(String uid, final long owner, final int member_count) {
        synchronized (audienceLock) {
            if (audienceMemberMap != null) {
                if (audienceMemberList == null) {
                    audienceMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
                }
                if (audienceMemberMap.containsKey(uid)) {
                    AudioRoomChatExtraData.RoomMember member = audienceMemberMap.remove(uid);
                    audienceMemberList.remove(member);
                    ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(audienceMemberList.size());
                    list.addAll(audienceMemberList);
                    notifyAudienceMembersChanged(list, owner, member_count);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * New audience members go to index 0, so the list is newest first. For example, adding A and
     * then B gives [B, A]. A duplicate uid is ignored.
     */
    public final void addAudienceMember(AudioRoomChatExtraData.RoomMember member, final long owner, final int member_count) {
        synchronized (audienceLock) {
            if (audienceMemberMap != null) {
                if (audienceMemberList == null) {
                    audienceMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
                }
                if (!audienceMemberMap.containsKey(member.uid + "")) {
                    audienceMemberMap.put(member.uid + "", member);
                    audienceMemberList.add(0, member);
                    ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(audienceMemberList.size());
                    list.addAll(audienceMemberList);
                    notifyAudienceMembersChanged(list, owner, member_count);
                }
            }
        }
    }

    /**
     * This guards the apply lists with applyLock, like updateApplyMembers and the Sync getter.
     * Changes are notified even when the member was already present.
     */
    public final void addApplyMemberToList(AudioRoomChatExtraData.RoomMember member, final int apply_count) {
        // The map must already exist, created by updateApplyMembers, or the call does nothing.
        synchronized (applyLock) {
            if (applyMemberMap != null) {
                if (applyMemberList == null) {
                    applyMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
                }
                if (!applyMemberMap.containsKey(member.uid + "")) {
                    applyMemberMap.put(member.uid + "", member);
                    // Newest applicant first, the same order as the audience list.
                    applyMemberList.add(0, member);
                }
                ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(applyMemberList.size());
                list.addAll(applyMemberList);
                notifyApplyMembersChanged(list, apply_count);
            }
        }
    }

    @Override
    public void updateAnchorMembers(List<AudioRoomChatExtraData.RoomMember> members, long owner, int member_count, boolean change) {
        synchronized (anchorLock) {
            if (anchorMemberMap == null) {
                anchorMemberMap = new HashMap<String, AudioRoomChatExtraData.RoomMember>();
            } else {
                anchorMemberMap.clear();
            }
            if (null == anchorMemberList) {
                anchorMemberList = new ArrayList<>();
            } else {
                anchorMemberList.clear();
            }
            if (members != null) {
                for (AudioRoomChatExtraData.RoomMember member : members) {
                    if (member == null) {
                        return;
                    }
                    anchorMemberMap.put(member.uid + "", member);
                    if (isCurrentUser(member.uid)) {
                        roleType = 1;
                    }
                }
                anchorMemberList.addAll(members);
            }
            if (change) {
                notifyAnchorMembersChangedAsync(getCurrentAnchorMembersCopy(), owner, member_count);
                notifyRoleChanged();
            }
        }
    }

    @Override
    public void updateAudienceMembers(List<AudioRoomChatExtraData.RoomMember> members, long owner, int member_count, boolean change) {
        synchronized (audienceLock) {
            if (audienceMemberMap == null) {
                audienceMemberMap = new HashMap<String, AudioRoomChatExtraData.RoomMember>();
            } else {
                audienceMemberMap.clear();
            }
            if (audienceMemberList == null) {
                audienceMemberList = new ArrayList<>();
            } else {
                audienceMemberList.clear();
            }
            if (members != null) {
                for (AudioRoomChatExtraData.RoomMember member : members) {
                    if (member == null) {
                        return;
                    }
                    audienceMemberMap.put(member.uid + "", member);
                }
                audienceMemberList.addAll(members);
            }
            if (change) {
                notifyAudienceMembersChanged(getAudienceMembersCopy(), owner, member_count);
            }
        }
    }

    /**
     * Posts the handler matching roleType. Both handlers check roleType again when they run, so
     * the role at run time decides.
     */
    public void notifyRoleChanged() {
        if (getRoleType() == 1) {
            switchToAnchorRole();
        } else {
            switchToAudienceRole();
        }
    }

    /**
     * Posting puts the stream switch and the listener callback on the UI thread, after any state
     * set earlier by the caller.
     */
    public final void switchToAnchorRole() {
        AppInfo.getUIHandler().post(this::handleSelfOnAnchor);
    }

    public final void switchToAudienceRole() {
        AppInfo.getUIHandler().post(this::handleSelfOffAnchor);
    }

    /**
     * Switches the stream to audience and tells the listener, only if roleType is still 2 when
     * this runs.
     */
    private void handleSelfOffAnchor() {
        if (roleType == 2) {
            onSwitchAudienceRole();

            if (roomListener != null) {
                roomListener.oneselfOffAnchor();
            }
        }
    }

    @Override
    public void onSwitchAudienceRole() {
        if (null != listener) {
            listener.switchAudience();
        }
    }

    /**
     * Switches the stream to anchor and tells the listener, only if roleType is still 1 when this
     * runs.
     */
    private void handleSelfOnAnchor() {
        if (roleType == 1) {
            if (null != listener) {
                listener.switchAnchor();
            }

            if (roomListener != null) {
                roomListener.oneselfOnAnchor();
            }
        }
    }

    /**
     * On the UI thread, the seat payload replaces roomData before the listener is told, so later
     * reads of the room's seat totals see the new values.
     */
    public final void notifySeatChanged(final AudioRoomChatExtraData data) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                setRoomData(data);

                if (roomListener != null) {
                    roomListener.onSeatChanged(data);
                }
            }
        });
    }

    /**
     * Returns a new list the caller may change freely. When the anchor list has not been created
     * yet it creates an empty one and returns an empty copy. This does no locking, so callers that
     * need consistency use getCurrentAnchorMembersSync.
     */
    public final ArrayList<AudioRoomChatExtraData.RoomMember> getCurrentAnchorMembersCopy() {
        if (anchorMemberList == null) {
            anchorMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
            return new ArrayList<AudioRoomChatExtraData.RoomMember>(0);
        }
        ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(anchorMemberList.size());
        list.addAll(anchorMemberList);
        return list;
    }

    public final ArrayList<AudioRoomChatExtraData.RoomMember> getAudienceMembersCopy() {
        if (audienceMemberList == null) {
            audienceMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
            return new ArrayList<AudioRoomChatExtraData.RoomMember>(0);
        }
        ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(audienceMemberList.size());
        list.addAll(audienceMemberList);
        return list;
    }

    /**
     * Returns an unlocked snapshot of the applicants, with the same lazy empty-list behaviour as
     * the anchor copy.
     */
    public final ArrayList<AudioRoomChatExtraData.RoomMember> getApplyMembersCopy() {
        if (applyMemberList == null) {
            applyMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
            return new ArrayList<AudioRoomChatExtraData.RoomMember>(0);
        }
        ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(applyMemberList.size());
        list.addAll(applyMemberList);
        return list;
    }

    /**
     * Copies the anchor list while holding anchorLock, so the copy never mixes states from a
     * concurrent update.
     */
    public ArrayList<AudioRoomChatExtraData.RoomMember> getCurrentAnchorMembersSync() {
        synchronized (anchorLock) {
            return getCurrentAnchorMembersCopy();
        }
    }

    @Override
    public int getCurrentAnchorSize() {
        // 0 until the anchor list exists. The size is read without anchorLock.
        if (null == anchorMemberList) {
            return 0;
        }
        return anchorMemberList.size();
    }

    @Override
    public int getCurrentAudienceSize() {
        if (null == audienceMemberList) {
            return 0;
        }
        return audienceMemberList.size();
    }

    public ArrayList<AudioRoomChatExtraData.RoomMember> getCurrentApplyMembersSync() {
        synchronized (applyLock) {
            return getApplyMembersCopy();
        }
    }

    public ArrayList<AudioRoomChatExtraData.RoomMember> getCurrentAudienceMembersSync() {
        synchronized (audienceLock) {
            return getAudienceMembersCopy();
        }
    }

    @Override
    public void updateApplyMembers(List<AudioRoomChatExtraData.RoomMember> members, int apply_count, boolean change) {
        synchronized (applyLock) {
            if (applyMemberMap == null) {
                applyMemberMap = new HashMap<String, AudioRoomChatExtraData.RoomMember>();
            } else {
                applyMemberMap.clear();
            }
            if (applyMemberList == null) {
                applyMemberList = new ArrayList<>();
            } else {
                applyMemberList.clear();
            }
            if (members != null) {
                for (AudioRoomChatExtraData.RoomMember member : members) {
                    if (member == null) {
                        return;
                    }
                    applyMemberMap.put(member.uid + "", member);
                }
                applyMemberList.addAll(members);
            }

            if (change) {
                notifyApplyMembersChanged(getApplyMembersCopy(), apply_count);
            }
        }
    }

    @Override
    public void removeApplyMember(AudioRoomChatExtraData.RoomMember member) {
        if (member != null) {
            removeApplyMember(member.uid + "");
        }
    }

    @Override
    public void removeApplyMember(String uid) {
        synchronized (applyLock) {
            if (applyMemberMap != null) {
                if (applyMemberList == null) {
                    applyMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
                }
                if (applyMemberMap.containsKey(uid)) {
                    AudioRoomChatExtraData.RoomMember member = applyMemberMap.remove(uid);
                    applyMemberList.remove(member);
                }
                ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(applyMemberList.size());
                list.addAll(applyMemberList);
                notifyApplyMembersChanged(list, list.size());
            }
        }
    }

    @Override
    public void removeApplyMember(AudioRoomChatExtraData.RoomMember member, int apply_count) {
        if (member != null) {
            removeApplyMember(member.uid + "", apply_count);
        }
    }

    @Override
    public void removeApplyMember(String uid, int apply_count) {
        synchronized (applyLock) {
            if (applyMemberMap != null) {
                if (applyMemberList == null) {
                    applyMemberList = new ArrayList<AudioRoomChatExtraData.RoomMember>();
                }
                if (applyMemberMap.containsKey(uid)) {
                    AudioRoomChatExtraData.RoomMember member = applyMemberMap.remove(uid);
                    applyMemberList.remove(member);
                }
                ArrayList<AudioRoomChatExtraData.RoomMember> list = new ArrayList<AudioRoomChatExtraData.RoomMember>(applyMemberList.size());
                list.addAll(applyMemberList);
                notifyApplyMembersChanged(list, apply_count);
            }
        }
    }

    /**
     * Runs a 10000 ms countdown with 1000 ms ticks on a reused timer. Finishing closes the invite
     * dialog and restores the plain float image. Ticks do nothing.
     */
    public final void startBeInviteCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new AudioCountDownTimeUtils();
        }
        countDownTimer.onRunTimer(10000, 1000, new AudioCountDownTimeUtils.ICountDownCallback() {
            @Override
            public void onFinish() {
                notifyCloseBeInviteAnchorDialog2();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        });
        countDownTimer.start();
    }

    /**
     * Stops a running countdown so that hasBeInvateAnchor becomes false. It does nothing when no
     * countdown was ever created.
     */
    public final void endBeInviteCountDown() {
        LogUtils.i(TAG, "endBeinviteCountDown()");

        if (null != countDownTimer) {
            countDownTimer.finish();
        }
    }

    @Override
    public void addBeInviteAnchorCountDownCallback(AudioCountDownTimeUtils.ICountDownCallback callback) {
        LogUtils.d(TAG, "addBeInviteAnchorCountDownCallback()");
        if (countDownTimer != null) {
            if (countDownTimer.isFinish()) {
                LogUtils.d(TAG, "countDownTimeUtils.isFinish() == true");
                if (callback != null) {
                    callback.onFinish();
                }
            } else {
                countDownTimer.addCountDownCallback(callback);
            }
        }
    }

    @Override
    public void tickOutRoom(StringHttpResponseHandler responseHandler, long roomId, String uid, int kick_type) {
        AudioHttpUtils.kickOut(responseHandler, roomId, uid, kick_type);
    }

    @Override
    public void tickOutAnchor(StringHttpResponseHandler responseHandler, long roomId, String uid) {
        AudioHttpUtils.tickOutAnchor(responseHandler, roomId, uid);
    }

    @Override
    public void allowOnAnchor(StringHttpResponseHandler responseHandler, long roomId, String uid) {
        AudioHttpUtils.allowOnAnchor(responseHandler, roomId, uid);
    }

    @Override
    public void refuseOnAnchor(StringHttpResponseHandler responseHandler, long roomId, String uid) {
        AudioHttpUtils.refuseOnAnchor(responseHandler, roomId, uid);
    }

    @Override
    public void changeSeat(final StringHttpResponseHandler responseHandler, long roomId, final int seat_to) {
        AudioHttpUtils.audioAnchorChangeSeat(responseHandler, roomId, seat_to);
    }

    @Override
    public void applyAnchor(boolean isInRoom, long roomId, int source, Dialog progressDialog, IRequestHost requestHost, IVoiceRequestCallback callback) {
        AudioHttpUtils.applyAnchor(createApplyAnchorResponse(isInRoom, roomId, progressDialog, requestHost, callback), roomId, source);
    }

    public static String getTag() {
        return TAG;
    }

    public static AudioRoomChatExtraData getRoomData(VoiceChatRoomManager manager) {
        return manager.roomData;
    }

    /**
     * Asks the server to join the room and opens the room page with the room it answers.
     */
    public static void joinRoomDirectly(VoiceChatRoomManager manager, long roomId, boolean isFastJoin, Dialog dialog, IRequestHost host) {
        AudioHttpUtils.joinRoom(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(host) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                if (null != dialog) {
                    DialogUtils.showDialog(dialog);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> entity) {
                // isFastJoin is passed to showFullRoom as its recovery flag, and the room page is
                // opened only when the server returned room data.
                if (entity != null && entity.hasData()) {
                    manager.showFullRoom(entity.getSingleData(), isFastJoin);
                }
            }

            @Override
            public void onUIFinish(boolean isError) {
                DialogUtils.closeDialog(dialog);
                super.onUIFinish(isError);
            }
        }, roomId);
    }

    /**
     * Shows the progress dialog when the request starts and closes it on update and finish. On
     * code 200 it posts a local confirmation tip to the "add_msg" event, and when isInRoom is set
     * it records the room id in preferences. The callback gets the error flag after every request.
     */
    public final BluedUIHttpResponse createApplyAnchorResponse(boolean isInRoom, long roomId, Dialog progressDialog, IRequestHost requestHost, IVoiceRequestCallback callback) {

        return new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(requestHost) {
            @Override
            public boolean onUIFailure(int statuscode, String error, String errorMessage) {
                return super.onUIFailure(statuscode, error, errorMessage);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                if (null != progressDialog) {
                    DialogUtils.showDialog(progressDialog);
                }

            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> entity) {
                if (null != progressDialog) {
                    DialogUtils.closeDialog(progressDialog);
                }

                // entity is dereferenced without a null check here, and only code 200 triggers the
                // local tip.
                if (entity.code == 200) {
                    ChattingModel chattingModel = new ChattingModel();
                    chattingModel.msgContent = ResourceUtils.getString(R.string.apply_anchor_send_success_tip);
                    chattingModel.fromId = -1;

                    LiveEventBus.get("add_msg").post(chattingModel);

                    if (isInRoom) {
                        setIsInRoomsVioce(roomId + "");
                    }
                }
            }

            @Override
            public void onUIFinish(boolean isError) {
                DialogUtils.closeDialog(progressDialog);

                if(null != callback){
                    callback.onResult(isError);
                }

                super.onUIFinish(isError);
            }
        };
    }

    /**
     * Does nothing until a room is held. hasMicCanUse must report a free, unlocked seat before the
     * invite request is sent; otherwise the owner gets a full-seats toast.
     */
    @Override
    public void inviteAnchor(IVoiceRequestCallback callback, String uid, Dialog progressDialog, IRequestHost requestHost) {
        if (getmRoomModel() == null) {
            return;
        }
        if (hasMicCanUse()) {
            AudioHttpUtils.inviteAnchor(createInviteAnchorResponse(callback, progressDialog, requestHost), getCurrentRoomId(), uid);
        } else {
            ToastManager.showToast(R.string.bd_voice_invite_full_owner);
        }
    }

    /**
     * Failures show the server's error text and return true to mark them handled. On finish, the
     * callback gets the error flag and the local invite countdown is stopped.
     */
    public final BluedUIHttpResponse createInviteAnchorResponse(IVoiceRequestCallback callback, Dialog progressDialog, IRequestHost requestHost) {

        return new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(requestHost) {
            @Override
            public boolean onUIFailure(int statuscode, String error, String errorMessage) {
                ToastManager.showToast(error);
                return true;
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                if (null != progressDialog) {
                    DialogUtils.showDialog(progressDialog);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> entity) {
                if (null != progressDialog) {
                    DialogUtils.closeDialog(progressDialog);
                }
                int code = entity.code;
            }

            @Override
            public void onUIFinish(boolean isError) {
                DialogUtils.closeDialog(progressDialog);

                if(null !=callback){
                    callback.onResult(isError);
                }

                notifyAcceptInviteOnAnchor2(isError);

                super.onUIFinish(isError);
            }
        };
    }

    /**
     * Accepting and refusing both need a current room, and both send the current room id.
     */
    @Override
    public void acceptInviteAnchor(IVoiceRequestCallback callback, Dialog progressDialog, IRequestHost requestHost) {
        if (getmRoomModel() == null) {
            return;
        }
        AudioHttpUtils.acceptInviteAnchor(createAcceptInviteResponse(callback, progressDialog, requestHost), getCurrentRoomId());
    }

    @Override
    public void refuseInviteAnchor(IVoiceRequestCallback callback, Dialog progressDialog, IRequestHost requestHost) {
        if (getmRoomModel() == null) {
            return;
        }
        AudioHttpUtils.refuseInviteAnchor(createRefuseInviteResponse(callback, progressDialog, requestHost), getCurrentRoomId());
    }

    /**
     * Mirrors the invite response. Failures show the server error, and finish ends the local
     * invite countdown through notifyAcceptInviteOnAnchor2.
     */
    public final BluedUIHttpResponse createAcceptInviteResponse(IVoiceRequestCallback callback, Dialog progressDialog, IRequestHost dialog) {
        return new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(dialog) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                if (null != progressDialog) {
                    DialogUtils.showDialog(progressDialog);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> entity) {
                if (null != progressDialog) {
                    DialogUtils.closeDialog(progressDialog);
                }
                int code = entity.code;
            }

            @Override
            public void onUIFinish(boolean isError) {
                LogUtils.d(TAG, "getAcceptInviteMicResponse() | onUIFinish()");

                DialogUtils.closeDialog(progressDialog);

                if(null != callback){
                    callback.onResult(isError);
                }

                notifyAcceptInviteOnAnchor2(isError);

                super.onUIFinish(isError);
            }

            @Override
            public boolean onUIFailure(int statuscode, String error, String errorMessage) {
                ToastManager.showToast(error);
                return true;
            }
        };
    }

    /**
     * Same as the accept response, except that finish goes through notifyRefuseInviteOnAnchor2.
     * Both end the countdown.
     */
    public final BluedUIHttpResponse createRefuseInviteResponse(IVoiceRequestCallback callback, Dialog progressDialog, IRequestHost dialog) {
        return new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(dialog) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                if (null != progressDialog) {
                    DialogUtils.showDialog(progressDialog);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> entity) {
                if (null != progressDialog) {
                    DialogUtils.closeDialog(progressDialog);
                }
                int code = entity.code;
            }

            @Override
            public void onUIFinish(boolean isError) {
                DialogUtils.closeDialog(progressDialog);

                if(null != callback){
                    callback.onResult(isError);
                }

                notifyRefuseInviteOnAnchor2(isError);

                super.onUIFinish(isError);
            }

            @Override
            public boolean onUIFailure(int statuscode, String error, String errorMessage) {
                ToastManager.showToast(error);
                return true;
            }
        };
    }


    /**
     * Returns 0 for uids that have never refused.
     */
    public int getBeRefuseInviteCount(String uid) {
        if (beRefuseInviteCounts.containsKey(uid)) {
            return beRefuseInviteCounts.get(uid);
        } else {
            return 0;
        }
    }

    /**
     * Adds one refusal and notifies once the total reaches 3. For example, the first two refusals
     * leave counts 1 and 2 silent, the third posts onUpdateBeRefuseInvateCount, and every later
     * refusal posts again because the test is >= 3.
     */
    public final void updateRefuseCount(final String uid) {
        int count = 0;
        if (beRefuseInviteCounts.containsKey(uid)) {
            count = beRefuseInviteCounts.get(uid);
        }
        beRefuseInviteCounts.put(uid, count + 1);
        if (count + 1 >= 3) {
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (roomListener != null) {
                        roomListener.onUpdateBeRefuseInvateCount(uid);
                    }
                }
            });
        }
    }

    @Override
    public void enterRoom(final AudioRoomChatExtraData roomModel) {
        if (roomLoaded || enteringRoom) {
            return;
        }
        prepareRoomStream();
        if (listener != null) {
            enteringRoom = true;
            // The room id is narrowed to int for the stream call. The current uid, the signature
            // and the role come from the room model.
            listener.enterRoom((int) roomModel.room_id, UserProxy.getInstance().getUID(), roomModel.user_sig, roomModel.member_role, new IVoiceEnterRoomCallback() {
                @Override
                public void onEnterRoom(long elapsedTime) {
                    enteringRoom = false;
                    if (elapsedTime > 0) {
                        roomLoaded = true;
                        setRoomData(roomModel);

                        roleType = roomModel.member_role;
                        if (listener != null) {
                            // Only a member_role of 1 starts the microphone; any other value stops
                            // it.
                            if (roleType == 1) {
                                listener.startLocalAudio();
                            } else {
                                listener.stopLocalAudio();
                            }
                        }
                    } else {
                        roomLoaded = false;
                    }
                }
            });
        }
    }

    @Override
    public void sendMsg(long roomId, String content) {
        sendMsg(roomId, content, null);
    }

    @Override
    public void sendMsg(long roomId, String content, String bg_color) {
        if (!StringUtils.isEmpty(content)) {
            SessionProfileModel myProfile = ChatHelperV4Proxy.getInstance().getMyProfile();
            ChattingModel model = ChatHelper.getChattingModelForSendmsg(roomId, (short) 1, content, myProfile, "", (short) 8);

            model.fromRichLevel = UserInfo.getInstance().getLoginUserInfo().getWealth_level();
            model.avatarPendant = LivePreferencesUtils.getLiveAvatarPendant().getAvatar_pendant_pic();
            AudioRoomChatExtraData data = new AudioRoomChatExtraData();
            data.bg_color = bg_color;
            model.setMsgExtra(AppInfo.getGson().toJson(data));

            ChatManager.getInstance().sendMsg(model, myProfile);
        } else {
            ToastManager.showToast(R.string.chat_send_alert);
        }
    }

    /**
     * Call this before the user leaves the mic on purpose, so the matching onOffAnchor event skips
     * its toast.
     */
    public void operationOffAnchor() {
        offAnchorOperating = true;
    }

    public boolean isOperationOffAnchor() {
        return offAnchorOperating;
    }

    @Override
    public void checkMuteLocal() {
        if (!PermissionHelper.hasPermissions(RECORD_AUDIO_PERMISSION)) {
            if (null != listener) {
                listener.muteLocalAudio(true);
            }
        }
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        if (null != listener) {
            listener.muteLocalAudio(mute);
        }
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        if (null != listener) {
            listener.muteAllRemoteAudio(mute);
        }
    }

    @Override
    public boolean isMuteLocal() {
        if (listener != null) {
            return listener.isMuteLocal();
        }
        return false;
    }

    @Override
    public boolean isMuteRemote() {
        if (listener != null) {
            return listener.isMuteRemote();
        }
        return false;
    }


    @Override
    public boolean isConnectSuccess() {
        if (listener != null) {
            return listener.isConnectSuccess();
        }
        return false;
    }

    @Override
    public boolean switchMuteLocal() {
        if (!PermissionHelper.hasPermissions(RECORD_AUDIO_PERMISSION)) {
            return true;
        }
        if (listener != null) {
            return listener.switchMuteLocal();
        }
        return false;
    }

    @Override
    public boolean switchMuteAllRemote() {
        if (listener != null) {
            return listener.switchMuteAllRemote();
        }
        return false;
    }

    @Override
    public boolean isRoomOwner() {
        if (roomData != null && UserProxy.getInstance().getUID().equals(roomData.room_owner + "")) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when no room is held or the owner id is 0. A cached owner is returned directly.
     * Otherwise a locked anchor snapshot is scanned and the owner is cached on a match. An owner
     * who is not seated yields null and nothing is cached.
     */
    public AudioRoomChatExtraData.RoomMember getOwnerData() {
        if (roomData != null) {
            if (roomData.room_owner == 0) {
                return null;
            }
            if (ownerMember != null) {
                return ownerMember;
            }
            ArrayList<AudioRoomChatExtraData.RoomMember> members = getCurrentAnchorMembersSync();
            for (int i = 0; i < members.size(); i++) {
                AudioRoomChatExtraData.RoomMember member = members.get(i);
                if (member != null && roomData.room_owner == member.uid) {
                    ownerMember = member;
                    return member;
                }
            }
        }
        return null;
    }

    public final boolean isCurrentUser(long uid) {
        // String comparison of the current uid against the numeric uid, for example "12345"
        // against 12345.
        if (UserProxy.getInstance().getUID().equals(uid + "")) {
            return true;
        }
        return false;
    }


    public AudioRoomChatExtraData getmRoomModel() {
        return roomData;
    }

    /**
     * Order matters. Flags, chat history and refusal counts are reset first, which also ends any
     * invite countdown. The old stream leaves and is destroyed before a new one is created with
     * streamListener attached. The chat and IM listeners are then registered, and the share timer
     * starts.
     */
    public final void prepareRoomStream() {
        offAnchorOperating = false;

        clearChatMsgList();
        clearBeRefuseInviteCounts();

        if (listener != null) {
            listener.leaveRoom();
            listener.destroyRoom();
            listener = null;
        }
        listener = new TRTCCloudVoiceRoomImp();
        if (listener != null) {
            listener.addVoiceRoomStreamListener(streamListener);
        }

        ChatManager.getInstance().registerAudioRoomChatListener(chatInfoListener);
        ChatManager.getInstance().registerIMStatusListener(imStatusListener);

        startJoinRoomTimer();
    }

    /**
     * 进房后按秒计数，到达上限后发送分享房间到评论区的消息
     */
    public JoinRoomCountTimeHandler joinRoomHandler = new JoinRoomCountTimeHandler();
    /**
     * With one tick per 1000 ms and a maximum of 300, the share prompt appears after about 300
     * seconds in a room, or 5 minutes. joinRoomMessageWhat is the message code the handler counts.
     */
    public int joinRoomCount = 0;
    public int joinRoomMaxCount = 300;
    public int joinRoomMessageWhat = 1001;
    public boolean shareCommentSent = false;

    /**
     * Created with Handler's no-argument constructor, so it runs on the Looper of the thread that
     * creates it. That is the manager's creating thread for the field initialiser, and the caller
     * of startJoinRoomTimer after a reset.
     */
    public class JoinRoomCountTimeHandler extends Handler {
        private JoinRoomCountTimeHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only the counting message code increments the count. Any message still reschedules
            // until the count reaches the maximum.
            if (msg.what == joinRoomMessageWhat) {
                joinRoomCount++;
            }
            // Reschedules itself every second. At the maximum it sends the share prompt once and
            // resets, and the reset drops the handler.
            if (joinRoomCount < joinRoomMaxCount) {
                sendEmptyMessageDelayed(joinRoomMessageWhat, 1000);
            } else {
                sendShareCommentMsg();
                resetJoinState();
            }
        }
    }

    /**
     * Skipped while shareCommentSent is set. It recreates the handler if a reset nulled it and
     * sends the first message at once, so the count is 1 immediately and each later second adds
     * one.
     */
    public final void startJoinRoomTimer() {
        if (shareCommentSent) return;
        if (joinRoomHandler == null) {
            joinRoomHandler = new JoinRoomCountTimeHandler();
        }
        joinRoomCount = 0;
        joinRoomHandler.sendEmptyMessage(joinRoomMessageWhat);
    }

    /**
     * Builds a local type-169 chat message with the share text and adds it through dispatchChatMsg
     * like any received message.
     */
    public final void sendShareCommentMsg() {
        ChattingModel model = new ChattingModel();
        model.msgType = 169;
        model.msgContent = ResourceUtils.getString(R.string.bd_voice_room_share_comment);
        shareCommentSent = true;
        dispatchChatMsg(model);
    }

    public boolean isAutoSmoothLastPosition() {
        return autoSmoothLastPosition;
    }

    public void setAutoSmoothLastPosition(boolean autoSmoothLastPosition) {
        this.autoSmoothLastPosition = autoSmoothLastPosition;
    }

    /**
     * 执行离开房间聊天室操作
     */
    @Override
    public void notifyServiceLeaveRoom(long roomId) {
        // Passes no callback, so only the event bus reacts to the result.
        notifyServiceLeaveRoom(roomId, null);
    }

    @Override
    public void notifyServiceLeaveRoom(long roomId, INotifyServiceCallback callback) {
        offAnchorOperating = false;
        boolean owner = isRoomOwner();
        AudioHttpUtils.leaveRoom(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>() {
            @Override
            public boolean onUIFailure(int statusCode, String error) {
                if (statusCode == 4031305) {
                    LiveEventBus.get("key_event_leave_out_room").post(true);
                }
                if (callback != null) {
                    callback.onFailure();
                }
                return true;
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> entity) {
                if (callback != null) {
                    callback.onSuccess();
                }
                if (owner) {
                    LiveEventBus.get("key_event_leave_out_room").post(true);
                }
            }
        }, roomId, roleType);
    }

    /**
     * Needs a current room. An empty current uid is sent as null, and the success toast appears
     * only for code 200.
     */
    public void reportRoom() {
        if (roomData == null) {
            return;
        }
        String uid = !TextUtils.isEmpty(UserProxy.getInstance().getUID()) ? UserProxy.getInstance().getUID() : null;
        AudioHttpUtils.reportRoom(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>() {
            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> entity) {
                if (entity.code == 200) {
                    ToastManager.showToast(R.string.biao_report_ok);
                }
            }
        }, roomData.room_id, uid);
    }

    /**
     * Posted to the UI thread, because image loading writes into floatImage.
     */
    public final void refreshFloatImage() {
        AppInfo.getUIHandler().post(this::showFloatApng);
    }

    private void showFloatApng() {
        // The notify animation plays while the invite countdown runs, and the plain one plays
        // otherwise.
        if (hasBeInvateAnchor()) {
            ImageLoader.assets(null, "apng/audio_png_notify.png")
                    .loop(-1)
                    .apng()
                    .into(floatImage);
        } else {
            ImageLoader.assets(null, "apng/audio_png.png")
                    .loop(-1)
                    .apng()
                    .into(floatImage);
        }

    }

    @Override
    public boolean hasBeInvateAnchor() {
        if (null != countDownTimer) {
            return !countDownTimer.isFinish();
        }
        return false;
    }

    /**
     * Reads the stored JSON list of room ids. It may yield null when nothing usable is stored,
     * which callers handle as setIsInRoomsVioce does.
     */
    public List<String> getIsInRoomsVioce() {

        return AppInfo.getGson().fromJson(AudioPreferencesUtils.getCURRENT_IS_IN_ROOMS_VIOCE(), new TypeToken<List<String>>() {
        }.getType());
    }

    public void setIsInRoomsVioce(String roomId) {
        List<String> ids = AppInfo.getGson().fromJson(AudioPreferencesUtils.getCURRENT_IS_IN_ROOMS_VIOCE(), new TypeToken<List<String>>() {
        }.getType());
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // Room ids are appended without de-duplication; releaseRoomState clears the stored list
        // on every release.
        ids.add(roomId);
        // The whole list is serialised again and stored back as one JSON string.
        AudioPreferencesUtils.setCURRENT_IS_IN_ROOMS_VIOCE(AppInfo.getGson().toJson(ids));
    }

    /**
     * Creates a 50 x 50 dp window at 0 dp horizontally and 154 dp vertically, converted to pixels.
     * Its view is inflated only when the window asks for it, and clicking it reopens the full room
     * from roomData.
     */
    public final void initFloatWindow() {
        floatWidth = UiUtils.dip2px(AppInfo.getAppContext(), 50);
        floatHeight = UiUtils.dip2px(AppInfo.getAppContext(), 50);

        floatX = UiUtils.dip2px(AppInfo.getAppContext(), 0);
        floatY = UiUtils.dip2px(AppInfo.getAppContext(), 154);
        floatWindow = FloatWindowProxy.getInstance().createWindow(
                AppInfo.getAppContext(), floatX, floatY, floatWidth, floatHeight,
                true, new IFloatWindow.IFloatWindowCallback() {
                    @Override
                    public View createView() {
                        initFloatView();
                        return floatLayout;
                    }

                    @Override
                    public void onClicked() {
                        showFullRoom();
                    }
                }
        );
    }

    /**
     * Inflates the float layout, keeps its image view in floatImage and loads the image variant
     * that matches the countdown state.
     */
    public final void initFloatView() {
        floatLayout = (FrameLayout) LayoutInflater.from(AppInfo.getAppContext()).inflate(R.layout.layout_audio_float, null);
        floatImage = floatLayout.findViewById(R.id.img_audio);
        refreshFloatImage();
    }

    public int floatWidth;
    public int floatHeight;
    public int floatX;
    public int floatY;

    public IFloatWindow floatWindow;
    public FrameLayout floatLayout;
    public ImageView floatImage;

    /**
     * Code 1 and code 2 are passed to the dialog activity as its extra, which lets it tell apart
     * the two callers.
     */
    public boolean checkOverlayPermission() {
        return checkOverlayPermissionInternal(1);
    }

    public boolean checkOverlayPermissionNoCloseRoom() {
        return checkOverlayPermissionInternal(2);
    }

    @Override
    public synchronized void startAndShowFloatWindow() {
        if (isAudioRoomInFloat()) {
            if (checkOverlayPermission()) {
                showFloatWindow(true);
            }
        }
    }

    @Override
    public synchronized void pauseAndHideFloatWindow() {
        if (isAudioRoomInFloat()) {
            closeFloatWindow();
        }
    }

    public final boolean isFloatWindowCreated() {
        return floatWindow != null;
    }

    @Override
    public void showFloatWindow(boolean notify) {
        if (notify) {
            AppInfo.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (roomListener != null) {
                        roomListener.onShowFloatWindow();
                    }
                }
            });
        }

        if (!isFloatWindowCreated()) {
            initFloatWindow();
        }

        refreshFloatImage();
        inFloatWindow = true;

        if (isFloatWindowCreated()) {
            floatWindow.setFloatShowingWhenBackground(true);
            floatWindow.showFloatwindow();
            floatWindow.updatePosition();
        }
    }

    @Override
    public void closeFloatWindow() {
        if (isFloatWindowCreated()) {
            floatWindow.hideFloatWindow();
        }
    }

    public void closeFullRoom() {
        if (roomListener != null) {
            roomListener.onCloseRoom();
        }
    }

    @Override
    public boolean isAudioRoomLoaded() {
        return roomLoaded;
    }


    @Override
    public boolean isAudioRoomInFloat() {
        if (isAudioRoomLoaded()) {
            return inFloatWindow;
        }
        return false;
    }

    public boolean isAudioRoomInFull() {
        if (isAudioRoomLoaded()) {
            return !instance.inFloatWindow;
        }
        return false;
    }

    @Override
    public boolean hasMicCanUse() {
        return getCurrentAnchorSize() < getmRoomModel().room_member_total - getmRoomModel().room_member_lock_count;
    }

    public void clearVoiceChatData() {
        closeRoomNotifyServiceAndCloseTrtc();
    }

    /**
     * Mirrors the IM connection into the stream's connect flag, which isConnectSuccess reads back.
     * Connecting and receiving states are ignored.
     */
    public IMStatusListener imStatusListener = new IMStatusListener() {

        @Override
        public void onConnecting() {

        }

        @Override
        public void onConnected() {
            if (null != listener) {
                listener.setConnectSuccess(true);
            }
        }

        @Override
        public void onReceiving() {

        }

        @Override
        public void onDisconnected() {
            if (null != listener) {
                listener.setConnectSuccess(false);
            }
        }
    };

    @Override
    public void closeRoomNotifyServiceAndCloseTrtc() {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("pLog", "closeRoomNotifyServiceAndCloseTrtc ***** " + roomListener);
                if (roomListener != null) {
                    roomListener.onCloseRoom();
                }

                leaveNotifyServiceAndCloseTrtc();
            }
        });
    }

    @Override
    public void leaveNotifyServiceAndCloseTrtc() {
        leaveNotifyServiceAndCloseTrtc(null);
    }

    @Override
    public void leaveNotifyServiceAndCloseTrtc(INotifyServiceCallback callback) {
        closeFloatWindow();

        isShowFirstChatMsgView = false;

        ChatManager.getInstance().unregisterAudioRoomChatListener(chatInfoListener);
        ChatManager.getInstance().unregisterIMStatusListener(imStatusListener);

        releaseRoomState(callback);

        releaseVoiceStream();
    }

    /**
     * Leaves and destroys the stream but keeps the object; the next prepareRoomStream replaces it.
     * roomLoaded and roomData are reset only when a stream exists.
     */
    public final void releaseVoiceStream() {
        if (listener != null) {
            listener.leaveRoom();
            listener.destroyRoom();

            roomLoaded = false;
            roomData = null;
            LogUtils.d(TAG, "mRoomModel = null;");
        }
    }

    /**
     * streamListener is detached before releaseVoiceStream destroys the stream, so events raised
     * during that destroy no longer reach it. The server leave is sent only when a room is held.
     * Session caches, flags and the stored room id list are then cleared.
     */
    public final void releaseRoomState(INotifyServiceCallback callback) {
        if (listener != null) {
            listener.removeVoiceRoomStreamListener(streamListener);
        }

        if (roomData != null) {
            notifyServiceLeaveRoom(roomData.room_id, callback);
            roomData = null;
            LogUtils.d(TAG, "mRoomModel = null;");
        }

        ownerMember = null;

        welcomeNoticeShown = false;
        clearBeRefuseInviteCounts();
        clearChatMsgList();
        clearBeRefuseInviteCounts();
        resetJoinState();
        AudioPreferencesUtils.setCURRENT_IS_IN_ROOMS_VIOCE("");
    }

    /**
     * Removes pending ticks and drops the handler, so startJoinRoomTimer must create a new one for
     * the next session.
     */
    public final void resetJoinState() {
        joinRoomCount = 0;
        shareCommentSent = false;
        if (null != joinRoomHandler) {
            joinRoomHandler.removeMessages(joinRoomMessageWhat);
            joinRoomHandler.removeCallbacks(null);
            joinRoomHandler = null;
        }
    }

    /**
     * Replays the cached lists to the listener, for example after it was registered again. Only
     * non-empty lists are sent, and only while a room is held. The anchor notice uses the audience
     * size as its member count, and the applicant snapshot is taken without applyLock.
     */
    public void notifyLocalMemeberData() {
        ArrayList<AudioRoomChatExtraData.RoomMember> anchorlist = getCurrentAnchorMembersSync();
        ArrayList<AudioRoomChatExtraData.RoomMember> audiencelist = getCurrentAudienceMembersSync();
        ArrayList<AudioRoomChatExtraData.RoomMember> applylist = getApplyMembersCopy();
        if (anchorlist.size() > 0) {
            if (roomData != null) {
                notifyAnchorMembersChangedAsync(anchorlist, roomData.room_owner, audiencelist.size());
            }
        }
        if (audiencelist.size() > 0) {
            if (roomData != null) {
                notifyAudienceMembersChanged(audiencelist, roomData.room_owner, audiencelist.size());
            }
        }
        if (applylist.size() > 0) {
            if (roomData != null) {
                notifyApplyMembersChanged(applylist, applylist.size());
            }
        }
    }

    @Override
    public void showFullRoom() {
        showFullRoom(roomData);
    }

    public void showFullRoom(AudioRoomChatExtraData data) {
        showFullRoom(data, false);
    }

    /**
     * A null room only hides the float window. Otherwise any open room page is closed through the
     * listener before the fragment is shown again, and float mode is cleared.
     */
    public void showFullRoom(AudioRoomChatExtraData data, boolean isRecovery) {
        if (data == null) {
            closeFloatWindow();
        } else {
            closeFullRoom();
            AudioRoomFragment.show(data, isRecovery);
            inFloatWindow = false;
        }
    }

    @Override
    public void updateRoleType(int roleType) {
        this.roleType = roleType;
    }

    @Override
    public int getRoleType() {
        return roleType;
    }

    public final void setRoomData(AudioRoomChatExtraData data) {
        roomData = data;
    }

    @Override
    public void joinRoom(Context context, long roomid) {
        joinRoom(context, roomid, null, null, null);
    }

    @Override
    public void joinRoom(Context context, long roomid, View anchor, IRequestHost requestHost, Dialog progress) {
        joinRoom(context, roomid, anchor, requestHost, false, null, progress);
    }

    @Override
    public void joinRoom(Context context, long roomid, View anchor, IRequestHost requestHost, boolean fullScreen, IVoiceRequestCallback callback, Dialog progressDialog) {
        if (System.currentTimeMillis() - lastJoinClickTime < 1000) {
            return;
        }
        lastJoinClickTime = System.currentTimeMillis();
        PermissionHelper.checkMicroPhone(new MicrophonePermissionCheck() {
            @Override
            public void reject(boolean noAskForever) {
                if (noAskForever && context instanceof BaseFragmentActivity) {
                    ToastManager.showToast(R.string.ptrtc_mike_permission_tips);
                }
            }

            @Override
            public void passed() {
                getInstance().leaveNotifyServiceAndCloseTrtc();
                if (anchor != null && anchor.getVisibility() == View.VISIBLE) {
                    anchor.setVisibility(View.GONE);
                }
                joinRoomInternal(roomid, fullScreen, progressDialog, requestHost);
            }
        });
    }

    /**
     * Tears the session down again before asking the server to join. On success, fullScreen is
     * passed on as the recovery flag. On failure the error is shown; status 4031303 parses the
     * room carried in the error body and opens it, and every other status tears the session down.
     */
    public final void joinRoomInternal(long roomid, boolean fullScreen, Dialog progressDialog, IRequestHost requestHost) {
        getInstance().leaveNotifyServiceAndCloseTrtc();

        AudioHttpUtils.joinRoom(new BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(requestHost) {
            @Override
            public boolean onUIFailure(int statuscode, String error, String errorMessage) {
                ToastManager.showToast(error);
                if (statuscode == 4031303) {
                    try {
                        BluedEntityA<AudioRoomChatExtraData> entityA = parseData(errorMessage);
                        if (entityA != null && entityA.getSingleData() != null) {
                            showFullRoom(entityA.getSingleData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    leaveNotifyServiceAndCloseTrtc();
                }
                return true;
            }

            @Override
            public void onUIFinish() {
                if (null != progressDialog) {
                    DialogUtils.closeDialog(progressDialog);
                }
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                if (null != progressDialog) {
                    DialogUtils.showDialog(progressDialog);
                }
            }

            @Override
            public void onUIUpdate(BluedEntityA<AudioRoomChatExtraData> entity) {
                if (entity.getSingleData() == null) {
                    return;
                }

                showFullRoom(entity.getSingleData(), fullScreen);
            }
        }, roomid);
    }

    /**
     * Also clears the auto-scroll flag, so a new session's list does not scroll by itself.
     */
    public final void clearChatMsgList() {
        setAutoSmoothLastPosition(false);
        synchronized (chatMsgList) {
            chatMsgList.clear();
        }
    }

    /**
     * Returns a copy taken under the list's monitor, so callers can iterate it freely.
     */
    public List<ChattingModel> getMsgList() {
        synchronized (chatMsgList) {
            List<ChattingModel> list = new ArrayList<ChattingModel>();
            list.addAll(chatMsgList);
            return list;
        }
    }

    /**
     * Appends and notifies on the UI thread, in posting order, so messages reach chatMsgList and
     * the listener in the order they were dispatched.
     */
    public final void dispatchChatMsg(final ChattingModel msg) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                chatMsgList.add(msg);
                if (roomListener != null) {
                    roomListener.onRecvNewMsg(msg);
                }
            }
        });
    }

    /**
     * Clearing the refusal counts also ends any running invite countdown, which returns the float
     * image to its plain state.
     */
    public final void clearBeRefuseInviteCounts() {
        beRefuseInviteCounts.clear();
        endBeInviteCountDown();
    }

    /**
     * Shown at most once per session. An empty notice falls back to the default notice text, and
     * the model is a local type-230 message.
     */
    public void insertWelcomeEnterRoomNotice(String roomNotice) {
        if (welcomeNoticeShown) {
            return;
        }
        welcomeNoticeShown = true;
        ChattingModel model = new ChattingModel();
        model.msgType = 230;
        model.msgContent = TextUtils.isEmpty(roomNotice) ? ResourceUtils.getString(R.string.bd_voice_room_notice_content) : roomNotice;
        dispatchChatMsg(model);
    }

    /**
     * Unlike the welcome notice, this adds a type-230 message on every call, including for an
     * empty notice.
     */
    public final void addSystemMessage(String roomNotice) {
        ChattingModel model = new ChattingModel();
        model.msgType = 230;
        model.msgContent = roomNotice;
        dispatchChatMsg(model);
    }


    /**
     * Result hook for notifyServiceLeaveRoom. onSuccess runs when the leave request gets a
     * response and onFailure runs on a failure status.
     */
    public interface INotifyServiceCallback {
        void onSuccess();
        void onFailure();
    }
}
