/*
 * Declares the room-level operations that voice-chat screens call: seat and anchor requests,
 * joining and leaving rooms with server notification, float-window control, member-list updates,
 * role and mute state. It extends IVoiceRoomMuteOperation and redeclares that interface's four
 * mute members with @Override, so each one must keep the inherited signature.
 */
package com.bramevo.international.ui.voice.kernel.contract;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils;

import java.util.List;

public interface IVoiceChatOperation extends IVoiceRoomMuteOperation {

    /**
     * Operations of this form report back through IVoiceRequestCallback and also receive the
     * Dialog and request host to use during the request.
     */
    void acceptInviteAnchor(IVoiceRequestCallback requestCallback, Dialog dialog, IRequestHost iRequestHost);

    void addBeInviteAnchorCountDownCallback(AudioCountDownTimeUtils.ICountDownCallback countDownCallback);

    /**
     * Operations that take a StringHttpResponseHandler hand the raw string response to the caller
     * instead of an IVoiceRequestCallback.
     */
    void allowOnAnchor(StringHttpResponseHandler handler, long roomId, String uid);

    void applyAnchor(boolean isAnchor, long roomId, int pos, Dialog dialog, IRequestHost iRequestHost, IVoiceRequestCallback requestCallback);

    void changeSeat(StringHttpResponseHandler handler, long roomId, int pos);

    void checkMuteLocal();
    
    void closeFloatWindow();
    
    void closeRoomNotifyServiceAndCloseTrtc();

    void enterRoom(AudioRoomChatExtraData anRoomChatExtraData);

    int getCurrentAnchorSize();

    int getCurrentAudienceSize();

    long getCurrentRoomId();

    int getCurrentRoomMemberSize();

    int getRoleType();

    boolean hasBeInvateAnchor();

    boolean hasMicCanUse();
    
    void inviteAnchor(IVoiceRequestCallback requestCallback, String uid, Dialog dialog, IRequestHost iRequestHost);

    boolean isAudioRoomInFloat();

    boolean isAudioRoomLoaded();
    
    boolean isConnectSuccess();

    @Override
    boolean isMuteLocal();

    @Override
    boolean isMuteRemote();

    boolean isRoomOwner();

    void joinRoom(Context context, long roomId);

    /**
     * The joinRoom overloads add parameters step by step, up to the owner flag, request callback
     * and loading dialog.
     */
    void joinRoom(Context context, long roomId, View fullView, IRequestHost iRequestHost, Dialog dialog);

    void joinRoom(Context context, long roomId, View fullView, IRequestHost iRequestHost, boolean isRoomOwn, IVoiceRequestCallback requestCallback, Dialog loadingDialog);

    void leaveNotifyServiceAndCloseTrtc();

    /**
     * Overload that reports the leave notification through the given callback.
     */
    void leaveNotifyServiceAndCloseTrtc(VoiceChatRoomManager.INotifyServiceCallback notifyCallback);

    @Override
    void muteAllRemoteAudio(boolean mute);

    @Override
    void muteLocalAudio(boolean mute);

    void notifyServiceLeaveRoom(long roomId);

    void notifyServiceLeaveRoom(long roomId, VoiceChatRoomManager.INotifyServiceCallback notifyCallback);

    void onSwitchAudienceRole();

    void pauseAndHideFloatWindow();

    void refuseInviteAnchor(IVoiceRequestCallback requestCallback, Dialog dialog, IRequestHost iRequestHost);

    void refuseOnAnchor(StringHttpResponseHandler handler, long roomId, String uid);

    void registerVoiceRoomListener(IVoiceRoomListener roomListener);

    /**
     * removeApplyMember accepts a RoomMember or a uid, each with or without a pos.
     */
    void removeApplyMember(AudioRoomChatExtraData.RoomMember roomMember);

    void removeApplyMember(AudioRoomChatExtraData.RoomMember roomMember, int pos);

    void removeApplyMember(String uid);

    void removeApplyMember(String uid, int pos);

    void sendMsg(long roomId, String msgType);

    void sendMsg(long roomId, String msgType, String data);

    void showFloatWindow(boolean fromClose);
    
    void showFullRoom();

    void startAndShowFloatWindow();

    @Override
    boolean switchMuteAllRemote();

    @Override
    boolean switchMuteLocal();
    
    void tickOutAnchor(StringHttpResponseHandler handler, long roomId, String uid);

    void tickOutRoom(StringHttpResponseHandler handler, long roomId, String uid, int blackTime);
    
    void unRegisterVoiceRoomListener();

    /**
     * Each update method takes needNotify to choose whether the change should be announced.
     */
    void updateAnchorMembers(List<AudioRoomChatExtraData.RoomMember> anchorMembers, long roomId, int pos, boolean needNotify);

    void updateApplyMembers(List<AudioRoomChatExtraData.RoomMember> applyMembers, int pos, boolean needNotify);

    void updateAudienceMembers(List<AudioRoomChatExtraData.RoomMember> audienceMembers, long roomId, int pos, boolean needNotify);

    void updateRoleType(int roleType);
}
