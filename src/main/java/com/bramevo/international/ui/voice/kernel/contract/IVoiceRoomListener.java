/*
 * Callbacks from a voice room manager to the room page it drives. Every page must implement the
 * abstract methods, while both room-specific groups have empty default bodies, so a page overrides
 * only the events its own manager sends. Several pairs differ only in spelling or argument type,
 * such as onAnchorMembersChanged and onAnchorMemebersChanged, or onModifyRoomTitle with room data
 * or a String. They are separate methods, so overriding one does not receive the other's calls.
 */
package com.bramevo.international.ui.voice.kernel.contract;

import androidx.fragment.app.FragmentManager;

import com.bramevo.android.chat.data.AudioRoomChatData;
import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.chat.data.RoomMember;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.international.ui.voice.modle.AudioEntranceModel;
import com.bramevo.international.ui.voice.modle.VoiceMuteExtra;
import com.bramevo.international.ui.voice.modle.VoiceTopMarkModel;
import com.bramevo.international.ui.voice.rich_host_system.VoiceInviteOwnerModel;
import com.bramevo.international.ui.voice.rich_host_system.model.VoiceLevelUpdateModel;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

/**
 * What a voice room manager tells its room page. The Kotlin room (VoiceChatRoomManager.kt and
 * VoiceChatRoomFragment) and the Java room (manager.VoiceChatRoomManager and AudioRoomFragment)
 * share the first group; each also uses events of its own, which the other page leaves empty.
 */
public interface IVoiceRoomListener {
    void onEnterRoom(long result);

    void onExitRoom();

    void oneselfOnAnchor();

    void oneselfOffAnchor();

    void onApplyAnchor(AudioRoomChatExtraData data, int applyCount);

    void onRefuseAnchor(AudioRoomChatExtraData data);

    void onTickOut();

    void onShowFloatWindow();

    void onRoomDissolve();

    void onCloseRoom();

    void onConnectionLost();

    void onConnectionRecovery();

    void notifyBeInviteAnchor(AudioRoomChatData audioRoomChatData);

    void onUpdateRoomNotice(AudioRoomChatData audioRoomChatData);

    /**
     * Volumes arrive as the TRTC SDK's own TRTCVolumeInfo list, the same shape
     * IVoiceRoomStreamListener delivers, so a manager can forward them unchanged.
     */
    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onUserAudioAvailable(String userId, boolean available);

    void onSeatChanged(AudioRoomChatExtraData data);

    // The Kotlin room's events.

    default void onAnchorMembersChanged(List<RoomMember> members, long roomOwner, int audienceCount) {
    }

    default void onApplyMembersChanged(List<RoomMember> members, int applyCount) {
    }

    default void onAudienceMembersChanged(List<RoomMember> members, long roomOwner, int audienceCount) {
    }

    /**
     * The second argument is a uid here, where the Java form onMemeberOnAnchor passes a tips
     * string in that place, so the two are not interchangeable.
     */
    default void onMemberOnAnchor(RoomMember member, String uid, int audienceCount) {
    }

    /** The room owner's seat changed while someone else watches the room. */
    default void anchorStateChange(int audienceCount, RoomMember owner) {
    }

    default void updateRoomInfo(AudioRoomChatExtraData model) {
    }

    default void onUpdateBeRefuseInviteCount(String uidStr) {
    }

    default void onCloseBeInviteAnchorDialog() {
    }

    default void onAREmoji(String apng, String uid) {
    }

    /**
     * Overloads the Java room's onModifyRoomTitle(String); which one runs depends on the argument
     * type the manager passes.
     */
    default void onModifyRoomTitle(AudioRoomChatData audioRoomChatData) {
    }

    default void showLevelUpdateDialog(VoiceLevelUpdateModel model) {
    }

    default void onEntranceEffect(AudioEntranceModel effectModel) {
    }

    default void onReceiveNewMsg(ChattingModel chattingModel) {
    }

    default void showHorn(ChattingModel chattingModel) {
    }

    default void onReceiveInteractionGame(ChattingModel chattingModel) {
    }

    default void getAllRoomMembersFromNet(AudioRoomChatData audioRoomChatData) {
    }

    /**
     * A page that does not override this returns null, so any caller using it to show a dialog
     * needs a null check.
     */
    default FragmentManager getVoiceFragmentManager() {
        return null;
    }

    default void showInviteOwnerDialog(VoiceInviteOwnerModel model) {
    }

    default void showTopMark(VoiceTopMarkModel model) {
    }

    default void onReceiveMute(VoiceMuteExtra extra) {
    }

    // The Java room's events.

    default void onApplyMemebersChanged(List<AudioRoomChatExtraData.RoomMember> list, int applyCount) {
    }

    default void onAnchorMemebersChanged(List<AudioRoomChatExtraData.RoomMember> list, long roomOwner, int count) {
    }

    default void onAudienceMemebersChanged(List<AudioRoomChatExtraData.RoomMember> list, long roomOwner, int count) {
    }

    /**
     * The Java room reports a member leaving a seat separately from taking one; the Kotlin group
     * has no per-member off-seat event.
     */
    default void onMemeberOnAnchor(AudioRoomChatExtraData.RoomMember member, String tips, int count) {
    }

    default void onMemeberOffAnchor(AudioRoomChatExtraData.RoomMember member, String tips, int count) {
    }

    default void onRecvNewMsg(ChattingModel message) {
    }

    default void onModifyRoomTitle(String title) {
    }

    /**
     * Separate from onCloseBeInviteAnchorDialog, which the Kotlin group declares; overriding one
     * does not receive the other's calls.
     */
    default void onCloseBeInvateAnchorDialog() {
    }

    default void onUpdateBeRefuseInvateCount(String refuseCountStr) {
    }

    default void onUpdateMemberList(AudioRoomChatData audioRoomChatData) {
    }
}
