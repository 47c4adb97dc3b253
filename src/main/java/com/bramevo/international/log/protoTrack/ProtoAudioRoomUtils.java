/*
 * Builds chat-room analytics records and hands them to the shared tracking sender. Each public
 * method creates a fresh ChatRoomProto builder, sets the event first, copies its arguments onto
 * fields of the message, and ends in sendProtoTrack, directly or through another overload.
 * sendProtoTrack builds the message and passes it to ProtoTrackUtils together with the event's
 * enum constant name. No state is kept between calls; the only outside reads are the current role
 * and room id from the VoiceChatRoomInfoManager singleton. Several methods write an argument to a
 * field whose name differs from the parameter's, so the setter calls in each method, not the
 * parameter names, define the record.
 */
package com.bramevo.international.log.protoTrack;

import android.text.TextUtils;

import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.log.ProtoTrackUtils;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager;

/**
 * Static-only helper with no fields, so each call produces one independent record and calls can be
 * made in any order.
 */
public class ProtoAudioRoomUtils {

    /**
     * The second argument is the enum constant name of the builder's event, so the event must be
     * set before this call; every method here sets it first. The message is built from whatever
     * the builder holds at this moment.
     */
    public static void sendProtoTrack(ChatRoomProtos.ChatRoomProto.Builder builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Records a crowdfunding button click under the caller's event, copying room id, room owner
     * uid, type and tag without checks.
     */
    public static void clickCrowdFundingBtn(ChatRoomProtos.Event event, String roomId, long roomUid,String type,String tag) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId);
        builder.setRoomUid(roomUid);
        builder.setType(type);
        builder.setTag(tag);
        sendProtoTrack(builder);
    }

    /**
     * Follow-button click under the fixed CHAT_ROOM_USER_FOLLOW_CLICK event. The numeric room id
     * becomes decimal text, e.g. 1024 becomes "1024", while targetUid, roomUid and isTrue are
     * stored as given.
     */
    public static void followBtn(long roomId, long roomUid, long targetUid, boolean isTrue) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(ChatRoomProtos.Event.CHAT_ROOM_USER_FOLLOW_CLICK);
        // Appending an empty string turns the long into its decimal text for the string roomId
        // field; the same conversion is used wherever a long room id is passed.
        builder.setRoomId(roomId + "");
        builder.setTargetUid(targetUid);
        builder.setIsTrue(isTrue);
        builder.setRoomUid(roomUid);
        sendProtoTrack(builder);
    }

    /**
     * Emoji tab click under VOICE_ROOM_EMOJI_TAB_CLICK; meUid is written to roomUid. roomId and
     * type are set only when TextUtils.isEmpty is false, so null and "" both leave those fields
     * untouched.
     */
    public static void pushEmojiTabClick(String roomId, long meUid, boolean isTrue, String type) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(ChatRoomProtos.Event.VOICE_ROOM_EMOJI_TAB_CLICK);

        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        if (!TextUtils.isEmpty(type)) {
            builder.setType(type);
        }
        builder.setRoomUid(meUid);
        builder.setIsTrue(isTrue);
        sendProtoTrack(builder);
    }

    /**
     * Sends a record carrying only the event, the same message pushJustEvent and
     * pushMessage(Event) produce.
     */
    public static void pushEvent(ChatRoomProtos.Event event) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        sendProtoTrack(builder);
    }

    /**
     * Event plus an id string, written without an emptiness check.
     */
    public static void pushEventWithId(ChatRoomProtos.Event event, String id) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        builder.setId(id);
        sendProtoTrack(builder);
    }

    /**
     * Event with id and type, both written without checks.
     */
    public static void pushEventWithIdAndType(ChatRoomProtos.Event event, String id, String type) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        builder.setId(id);
        builder.setType(type);
        sendProtoTrack(builder);
    }


    /**
     * Event with an int level; zero and negative values, -1 included, are written as given, unlike
     * pushEventWithWealthIdAndLevel which treats -1 as absent.
     */
    public static void pushEventWithLevel(ChatRoomProtos.Event event, int level) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setLevel(level);
        sendProtoTrack(builder);
    }


    /**
     * Event with a count stored in the num field.
     */
    public static void pushEventWithNum(ChatRoomProtos.Event event, int num) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        builder.setNum(num);
        sendProtoTrack(builder);
    }

    /**
     * Event with num, and the boolean b stored in isSuccess.
     */
    public static void pushEventWithNumAndSuccess(ChatRoomProtos.Event event, int num, boolean b) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        builder.setNum(num);
        builder.setIsSuccess(b);
        sendProtoTrack(builder);
    }

    /**
     * The upload value goes into localQuality and the download value into remoteQuality; both
     * floats are copied with no conversion or rounding.
     */
    public static void pushEventWithQuality(ChatRoomProtos.Event event, float expectedUploadBitrateBps,
                                            float expectedDownloadBitrateBps) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        builder.setLocalQuality(expectedUploadBitrateBps);
        builder.setRemoteQuality(expectedDownloadBitrateBps);
        sendProtoTrack(builder);
    }

    /**
     * Event with the long room id converted to text.
     */
    public static void pushEventWithRoomId(ChatRoomProtos.Event event, long roomId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        sendProtoTrack(builder);
    }

    /**
     * Room id as text, id only when non-empty, and the role taken from VoiceChatRoomInfoManager.
     */
    public static void pushEventWithRoomIdAndId(ChatRoomProtos.Event event, long roomId, String id) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        // The role is read from the singleton at send time rather than passed in, so the record
        // shows the manager's state when this method runs.
        builder.setRole(VoiceChatRoomInfoManager.getInstance().getProtoRole());
        sendProtoTrack(builder);
    }

    /**
     * Event with num, the isRomUid flag stored in isTrue, and the room id only when it is
     * non-empty.
     */
    public static void pushEventWithRoomIdAndNum(ChatRoomProtos.Event event, String roomId,
                                                 int num, boolean isRomUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        builder.setNum(num);
        builder.setIsTrue(isRomUid);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        sendProtoTrack(builder);
    }


    /**
     * Room id as text plus the manager's current role.
     */
    public static void pushEventWithRoomIdAndRole(ChatRoomProtos.Event event, long roomId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        builder.setRole(VoiceChatRoomInfoManager.getInstance().getProtoRole());
        sendProtoTrack(builder);
    }

    /**
     * Like pushEventWithRoomIdAndRole with an optional source; a null source leaves that field
     * unset while the rest of the record is still sent.
     */
    public static void pushEventWithRoomIdAndSource(ChatRoomProtos.Event event, long roomId, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        if (source != null) {
            builder.setSource(source);
        }
        builder.setRole(VoiceChatRoomInfoManager.getInstance().getProtoRole());
        sendProtoTrack(builder);
    }

    /**
     * type is checked only against null here, so an empty string is still written, unlike the
     * methods that use TextUtils.isEmpty.
     */
    public static void pushEventWithRoomIdAndStringType(ChatRoomProtos.Event event, long roomId, String type) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        if (type != null) {
            builder.setType(type);
        }
        builder.setRole(VoiceChatRoomInfoManager.getInstance().getProtoRole());
        sendProtoTrack(builder);
    }

    /**
     * The GuideType enum goes into guideType and is skipped when null; the role comes from the
     * manager.
     */
    public static void pushEventWithRoomIdAndType(ChatRoomProtos.Event event, long roomId, ChatRoomProtos.GuideType type) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        if (type != null) {
            builder.setGuideType(type);
        }
        builder.setRole(VoiceChatRoomInfoManager.getInstance().getProtoRole());
        sendProtoTrack(builder);
    }

    /**
     * Source is written without a null check, unlike pushEventWithSourceAndGuideType.
     */
    public static void pushEventWithSource(ChatRoomProtos.Event event, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setSource(source);
        sendProtoTrack(builder);
    }

    /**
     * The guideType string is stored in the type field, not in guideType; source is skipped when
     * null and the string when null or empty.
     */
    public static void pushEventWithSourceAndGuideType(ChatRoomProtos.Event event, ChatRoomProtos.Source source, String guideType) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        if (source != null) {
            builder.setSource(source);
        }
        if (!TextUtils.isEmpty(guideType)) {
            builder.setType(guideType);
        }
        sendProtoTrack(builder);
    }

    /**
     * Event with the target uid only.
     */
    public static void pushEventWithTargetId(ChatRoomProtos.Event event, long targetUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        sendProtoTrack(builder);
    }

    /**
     * Event, target uid and room id as text.
     */
    public static void pushEventWithTargetIdAndRoomId(ChatRoomProtos.Event event, long targetUid, long roomId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        builder.setRoomId(roomId + "");
        sendProtoTrack(builder);
    }


    /**
     * Same fields as pushEventWithTargetIdAndRoomId plus the manager's current role; the order of
     * setter calls does not change the built message.
     */
    public static void pushEventWithTargetIdAndRoomIdAndRole(ChatRoomProtos.Event event, long targetUid, long roomId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        builder.setRole(VoiceChatRoomInfoManager.getInstance().getProtoRole());
        builder.setRoomId(roomId + "");
        sendProtoTrack(builder);
    }

    /**
     * Target uid, room id as text, and the room owner uid.
     */
    public static void pushEventWithTargetIdAndRoomIdAndRoomUid(ChatRoomProtos.Event event, long targetUid, long roomId, long roomUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        builder.setRoomId(roomId + "");
        builder.setRoomUid(roomUid);
        sendProtoTrack(builder);
    }

    /**
     * Target uid, room id as text, source written without a null check, and the manager's current
     * role.
     */
    public static void pushEventWithTargetIdAndRoomIdAndSourceAndRole(ChatRoomProtos.Event event, long targetUid, long roomId, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        builder.setRoomId(roomId + "");
        builder.setSource(source);
        builder.setRole(VoiceChatRoomInfoManager.getInstance().getProtoRole());
        sendProtoTrack(builder);
    }

    /**
     * Target uid and a source written without a null check.
     */
    public static void pushEventWithTargetIdAndSource(ChatRoomProtos.Event event, long targetUid, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        builder.setSource(source);
        sendProtoTrack(builder);
    }

    /**
     * The type is set only when non-empty, so a null or "" type yields an event-only record.
     */
    public static void pushEventWithType(ChatRoomProtos.Event event, String type) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        if (!TextUtils.isEmpty(type)) {
            builder.setType(type);
        }
        sendProtoTrack(builder);
    }

    /**
     * A non-empty wealthId goes into id, and -1 marks level or wealthLevel as absent. Example:
     * level 5 with wealthLevel -1 sets only level 5; any other value, including 0 or -2, is
     * written.
     */
    public static void pushEventWithWealthIdAndLevel(ChatRoomProtos.Event event,
                                                     String wealthId, int level, int wealthLevel) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(wealthId)) {
            builder.setId(wealthId);
        }
        if (wealthLevel != -1) {
            builder.setWealthLevel(wealthLevel);
        }
        if (level != -1) {
            builder.setLevel(level);
        }
        sendProtoTrack(builder);
    }

    /**
     * Wealth level written as given, -1 included.
     */
    public static void pushEventWithWealthLevel(ChatRoomProtos.Event event, int wealthLevel) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setWealthLevel(wealthLevel);
        sendProtoTrack(builder);
    }

    /**
     * Game record: tag, the isSuccess flag stored in isTrue, and a room id read from the manager
     * and turned into text.
     */
    public static void pushGame(ChatRoomProtos.Event event, String tag, boolean isSuccess) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setTag(tag);
        builder.setIsTrue(isSuccess);
        // The room id comes from the singleton at send time, not from an argument, so it is the
        // room the manager holds when this runs.
        builder.setRoomId(VoiceChatRoomInfoManager.getInstance().getRoomId() + "");
        sendProtoTrack(builder);

    }

    /**
     * Gift send record with this mapping: giftId to id, num to num, count to count,
     * isGiftPanelButton to isTrue, isShowGuide to isOpen, isAvatarFrame to isFree, plus room id,
     * target uid, guideType, giftType and activityId.
     */
    public static void pushGiftSendMessage(ChatRoomProtos.Event event, String roomId, long targetUid, String giftId, int num, long count,
                                           ChatRoomProtos.GiftType giftType, boolean isGiftPanelButton, boolean surprise, ChatRoomProtos.GuideType guideType,
                                           boolean isShowGuide, String activityId, boolean isAvatarFrame) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId);
        builder.setTargetUid(targetUid);
        builder.setId(giftId);
        builder.setNum(num);
        // guideType, giftType, roomId, giftId and activityId are set with no checks;
        // protobuf-generated setters throw NullPointerException on null, so callers must supply
        // all of them.
        builder.setGuideType(guideType);
        builder.setCount(count);
        builder.setGiftType(giftType);
        builder.setIsTrue(isGiftPanelButton);
        builder.setIsOpen(isShowGuide);
        builder.setActivityId(activityId);
        builder.setIsFree(isAvatarFrame);
        sendProtoTrack(builder);
    }

    /**
     * Event-only record, the same message pushEvent(Event) produces.
     */
    public static void pushJustEvent(ChatRoomProtos.Event event) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        sendProtoTrack(builder);
    }

    /**
     * Converts the long room id to text and delegates to the String overload; the text is never
     * empty, so that overload always sets the room id.
     */
    public static void pushMessage(ChatRoomProtos.Event event, long roomId) {
        pushMessage(event, roomId + "");
    }

    /**
     * messageId is written to roomId when non-empty, the long num to count, the int count to num,
     * and meUid to targetUid. Example: count 3 and num 7 give num=3 and count=7.
     */
    public static void pushMessageAndCount(ChatRoomProtos.Event event, String messageId,
                                           int count, long num, long meUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(messageId)) {
            builder.setRoomId(messageId);
        }

        builder.setCount(num);
        builder.setTargetUid(meUid);
        builder.setNum(count);
        sendProtoTrack(builder);
    }

    /**
     * Room id and id, both written without checks.
     */
    public static void pushMessageMsgClick(ChatRoomProtos.Event event, String roomId, String id) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId);
        builder.setId(id);
        sendProtoTrack(builder);
    }

    /**
     * Event with id stored in activityId and the mediaType boolean in isOpen.
     */
    public static void pushMessageVoiceParty(ChatRoomProtos.Event event, String id, boolean mediaType) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setActivityId(id);
        builder.setIsOpen(mediaType);
        sendProtoTrack(builder);
    }

    /**
     * Mapping: roomId to roomUid, isTrue to isTrue, the source string to activityId, and isRoomUid
     * to isSuccess; no field of the roomId name is set here.
     */
    public static void pushMessageVoicePartyFollow(ChatRoomProtos.Event chatRoomFollowExitRoom, long roomId, boolean isTrue, String source, boolean isRoomUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(chatRoomFollowExitRoom);
        builder.setRoomUid(roomId);
        builder.setIsTrue(isTrue);
        builder.setActivityId(source);
        builder.setIsSuccess(isRoomUid);
        sendProtoTrack(builder);
    }

    /**
     * Event with id stored in activityId.
     */
    public static void pushMessageVoicePartyFollowClick(ChatRoomProtos.Event event, String id) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setActivityId(id);
        sendProtoTrack(builder);
    }


    /**
     * activityId is set only when non-empty; otherwise the record carries just the event.
     */
    public static void pushMessageWithActivityId(ChatRoomProtos.Event event, String activityId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(activityId)) {
            builder.setActivityId(activityId);
        }
        sendProtoTrack(builder);
    }

    /**
     * id is set only when non-empty and source only when non-null; either may be missing from the
     * record.
     */
    public static void pushMessageWithIdSource(ChatRoomProtos.Event event, String id, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        if (source != null) {
            builder.setSource(source);
        }
        sendProtoTrack(builder);
    }

    /**
     * Each field is judged on its own: roomId and id need non-empty text, romUid must be greater
     * than zero, source must be non-null. Example: romUid 0 and source null give a record with
     * event, roomId and id only.
     */
    public static void pushMessageWithRoomIdRoomUidIdSource(ChatRoomProtos.Event event, String roomId, long romUid, String id, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        if (romUid > 0) {
            builder.setRoomUid(romUid);
        }
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        if (source != null) {
            builder.setSource(source);
        }
        sendProtoTrack(builder);
    }

    /**
     * roomId and id are set only when non-empty; the roomUid argument is stored in targetUid,
     * alongside the isTrue and isSuccess flags.
     */
    public static void pushMessageWithRoomIdTargetUidIdIsTrueIdIsSuccessSource(ChatRoomProtos.Event event,
                                                                                String roomId, long roomUid,
                                                                                boolean isTrue, String id, boolean isSuccess) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        builder.setTargetUid(roomUid);
        builder.setIsTrue(isTrue);
        builder.setIsSuccess(isSuccess);
        sendProtoTrack(builder);
    }

    /**
     * Room id only when non-empty; romUid is always written, zero included.
     */
    public static void pushMessageWithRoomIdUid(ChatRoomProtos.Event event, String roomId, long romUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        builder.setRoomUid(romUid);
        sendProtoTrack(builder);
    }

    /**
     * Room id written without a check; the isTrue string goes into type when non-empty.
     */
    public static void pushMessageWithRoomIdUidTrue(ChatRoomProtos.Event event, String roomId,
                                                    long roomUid, String isTrue) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId);
        builder.setRoomUid(roomUid);
        if (!TextUtils.isEmpty(isTrue)) {
            builder.setType(isTrue);
        }
        sendProtoTrack(builder);
    }

    /**
     * Same fields as pushMessageWithRoomIdUidTrue, but the room id is skipped when null or empty
     * instead of being written unchecked.
     */
    public static void pushMessageWithRoomIdUidType(ChatRoomProtos.Event event, String roomId,
                                                    long roomUid, String isTrue) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomUid(roomUid);
        if (!TextUtils.isEmpty(isTrue)) {
            builder.setType(isTrue);
        }
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        sendProtoTrack(builder);
    }

    /**
     * The long id becomes the room id text; the share channel is written without a null check.
     */
    public static void pushShareChannelMessage(ChatRoomProtos.Event event, long id, ChatRoomProtos.ShareChannel channel) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(id + "");
        builder.setShareChannel(channel);
        sendProtoTrack(builder);
    }

    /**
     * wealthId goes into roomId when non-empty and levelId into roomUid; -1 marks a level as
     * absent. Example: wealthLevel 2 with level -1 sets only wealthLevel 2.
     */
    public static void pushUpdateLevelEvent(ChatRoomProtos.Event event, String wealthId, long levelId,
                                            int wealthLevel, int level) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(wealthId)) {
            builder.setRoomId(wealthId);
        }
        builder.setRoomUid(levelId);
        if (wealthLevel != -1) {
            builder.setWealthLevel(wealthLevel);
        }
        if (level != -1) {
            builder.setLevel(level);
        }
        sendProtoTrack(builder);
    }

    /**
     * badgeId is checked only against null, so "" is still written to id, while roomId must be
     * non-empty to be set.
     */
    public static void pushUserCardBadgeEvent(ChatRoomProtos.Event event, String roomId, long roomUid, long targetUid, String badgeId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        builder.setRoomUid(roomUid);
        builder.setTargetUid(targetUid);
        if (badgeId != null) {
            builder.setId(badgeId);
        }
        sendProtoTrack(builder);
    }

    /**
     * Fixed VOICE_PERSONAL_CARD_BTN_CLICK event; isGiftPanelButton goes into isGift, roomId and
     * source are optional, roomUid and targetId are always written.
     */
    public static void pushUserCardBtnClick(String roomId, long roomUid, long targetId,
                                            boolean isGiftPanelButton, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(ChatRoomProtos.Event.VOICE_PERSONAL_CARD_BTN_CLICK);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        builder.setRoomUid(roomUid);
        builder.setTargetUid(targetId);
        builder.setIsGift(isGiftPanelButton);
        if (source != null) {
            builder.setSource(source);
        }
        sendProtoTrack(builder);
    }

    /**
     * Card show record under CHATROOM_INTERNAL_PERSON_CARD_SHOW. Booleans spread across flags:
     * isSuccess to isSuccess, isRoomOwner to isFree, isOwner to isTrue, isOwnVault to isGroup,
     * isAdmin to isFamily, isVisibility to isGift. tag goes into roomId and vaultStatus into type,
     * each only when non-empty.
     */
    public static void pushUserCardShowEvent(String tag, long roomUid, long targetKey, ChatRoomProtos.Source source,
                                             boolean isSuccess, boolean isRoomOwner, boolean isOwner, boolean isOwnVault,
                                             boolean isAdmin, boolean isVisibility, String vaultStatus) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(ChatRoomProtos.Event.CHATROOM_INTERNAL_PERSON_CARD_SHOW);
        if (!TextUtils.isEmpty(tag)) {
            builder.setRoomId(tag);
        }
        builder.setRoomUid(roomUid);
        builder.setTargetUid(targetKey);
        builder.setIsSuccess(isSuccess);
        builder.setIsFree(isRoomOwner);
        builder.setIsTrue(isOwner);
        if (source != null) {
            builder.setSource(source);
        }
        builder.setIsGroup(isOwnVault);
        builder.setIsFamily(isAdmin);
        builder.setIsGift(isVisibility);
        if (!TextUtils.isEmpty(vaultStatus)) {
            builder.setType(vaultStatus);
        }
        sendProtoTrack(builder);
    }

    /**
     * Fixed VOICE_ROOM_RANK_SHOW event; subTab goes into type and tab into name, each only when
     * non-empty, isOnMic into isTrue, and source is written without a null check.
     */
    public static void pushVoiceRoomRankShow(ChatRoomProtos.Source source, long roomId, long targetUid,
                                             String tab, String subTab, boolean isOnMic) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(ChatRoomProtos.Event.VOICE_ROOM_RANK_SHOW);
        builder.setSource(source);
        builder.setRoomId(roomId + "");
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(subTab)) {
            builder.setType(subTab);
        }
        if (!TextUtils.isEmpty(tab)) {
            builder.setName(tab);
        }
        builder.setIsTrue(isOnMic);
        sendProtoTrack(builder);
    }

    /**
     * The isRoomUid string goes into id when non-empty, roomId is optional, and targetUid is
     * always written.
     */
    public static void pushWithRoomIdTargetUidId(ChatRoomProtos.Event event, String roomId,
                                                 long targetUid, String isRoomUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        if (!TextUtils.isEmpty(isRoomUid)) {
            builder.setId(isRoomUid);
        }
        builder.setTargetUid(targetUid);
        sendProtoTrack(builder);
    }

    /**
     * Fixed invite-accept event with room id text and target uid.
     */
    public static void roomAcceptInviteClick(long roomId, long targetUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(ChatRoomProtos.Event.CHAT_ROOM_USER_INVITE_POP_ACCEPT_CLICK);
        builder.setRoomId(roomId + "");
        builder.setTargetUid(targetUid);
        sendProtoTrack(builder);
    }

    /**
     * Same shape as roomAcceptInviteClick under CHAT_ROOM_USER_PROFILE_INVITE_CLICK.
     */
    public static void roomUserProfileInviteClick(long roomId, long targetUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(ChatRoomProtos.Event.CHAT_ROOM_USER_PROFILE_INVITE_CLICK);
        builder.setRoomId(roomId + "");
        builder.setTargetUid(targetUid);
        sendProtoTrack(builder);
    }

    /**
     * Unlike the other invite clicks, this one also records the manager's current role.
     */
    public static void roomAudienceListInviteClick(long roomId, long targetUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(ChatRoomProtos.Event.CHAT_ROOM_USER_LIST_INVITE_CLICK);
        builder.setRoomId(roomId + "");
        builder.setTargetUid(targetUid);
        builder.setRole(VoiceChatRoomInfoManager.getInstance().getProtoRole());
        sendProtoTrack(builder);
    }

    /**
     * The new-message count is written to targetUid; e.g. 12 new messages give targetUid 12.
     */
    public static void roomNewMsgBtnClick(long roomId, long num) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(ChatRoomProtos.Event.CHAT_ROOM_NEW_MSG_CLICK);
        builder.setRoomId(roomId + "");
        builder.setTargetUid(num);
        sendProtoTrack(builder);
    }

    /**
     * Same mapping as roomNewMsgBtnClick under the show event.
     */
    public static void roomNewMsgBtnShow(long roomId, long num) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(ChatRoomProtos.Event.CHAT_ROOM_NEW_MSG_SHOW);
        builder.setRoomId(roomId + "");
        builder.setTargetUid(num);
        sendProtoTrack(builder);
    }

    /**
     * Reject counterpart of roomAcceptInviteClick, with the same fields.
     */
    public static void roomRefuseInviteClick(long roomId, long targetUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(ChatRoomProtos.Event.CHAT_ROOM_USER_INVITE_POP_REJECT_CLICK);
        builder.setRoomId(roomId + "");
        builder.setTargetUid(targetUid);
        sendProtoTrack(builder);
    }

    /**
     * The long id becomes the room id text, plus the target uid.
     */
    public static void sayHi(ChatRoomProtos.Event event, long id, long targetUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(id + "");
        builder.setTargetUid(targetUid);
        sendProtoTrack(builder);
    }

    /**
     * Crowdfunding dialog record, the same fields as clickCrowdFundingBtn without the tag.
     */
    public static void showCrowdFundingDialog(ChatRoomProtos.Event event, String roomId, long roomUid,String type) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId);
        builder.setRoomUid(roomUid);
        builder.setType(type);
        sendProtoTrack(builder);
    }

    /**
     * The String overload that pushMessage(Event, long) delegates to; the room id is set only when
     * non-empty.
     */
    public static void pushMessage(ChatRoomProtos.Event event, String roomId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        sendProtoTrack(builder);
    }

    /**
     * Room id written unchecked, plus the room owner uid.
     */
    public static void pushEvent(ChatRoomProtos.Event event, String roomId, long roomUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId);
        builder.setRoomUid(roomUid);
        sendProtoTrack(builder);
    }

    /**
     * An int third argument selects this overload and fills num, while a long selects
     * pushMessage(Event, String, long) and fills targetUid. Example: pushMessage(e, "9", 5) sets
     * num 5, but pushMessage(e, "9", 5L) sets targetUid 5.
     */
    public static void pushMessage(ChatRoomProtos.Event event, String roomId,int newNum) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId);
        builder.setNum(newNum);
        sendProtoTrack(builder);
    }

    /**
     * The role comes from the caller here, not from the manager, together with the isTrue flag.
     */
    public static void pushEvent(ChatRoomProtos.Event event, ChatRoomProtos.Role role, boolean isTrue) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRole(role);
        builder.setIsTrue(isTrue);
        sendProtoTrack(builder);
    }

    /**
     * Room id and type are optional and num is always written.
     */
    public static void pushMessage(ChatRoomProtos.Event event, String roomId, int newNum,String type) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        if(!TextUtils.isEmpty(type)){
            builder.setType(type);
        }
        builder.setNum(newNum);
        sendProtoTrack(builder);
    }

    /**
     * Chosen for a long third argument; room id optional, target uid always written.
     */
    public static void pushMessage(ChatRoomProtos.Event event, String roomId, long targetUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        builder.setTargetUid(targetUid);
        sendProtoTrack(builder);
    }

    /**
     * The isTrue flag goes into isOpen and activityId is written without a check.
     */
    public static void pushMessage(ChatRoomProtos.Event event, String roomId, long targetUid, boolean isTrue, String activityId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        builder.setIsOpen(isTrue);
        builder.setActivityId(activityId);

        builder.setTargetUid(targetUid);
        sendProtoTrack(builder);
    }

    /**
     * The id is guarded by the framework StringUtils.isEmpty rather than TextUtils; the room id is
     * written unchecked.
     */
    public static void pushMessage(ChatRoomProtos.Event event, String roomId, long targetUid, String id) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId);
        builder.setTargetUid(targetUid);
        if (!StringUtils.isEmpty(id)){
            builder.setId(id);
        }
        sendProtoTrack(builder);
    }

    /**
     * The long isOpen argument goes into count, the boolean isTrue into isOpen, and id into
     * activityId.
     */
    public static void pushMessage(ChatRoomProtos.Event event, String roomId, long targetUid, long isOpen, boolean isTrue, String id) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId);
        builder.setTargetUid(targetUid);
        builder.setCount(isOpen);
        builder.setIsOpen(isTrue);
        builder.setActivityId(id);
        sendProtoTrack(builder);
    }

    /**
     * Room id text, target uid, and a source written without a null check.
     */
    public static void pushMessage(ChatRoomProtos.Event event, long roomId, long targetUid, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        builder.setTargetUid(targetUid);

        builder.setSource(source);
        sendProtoTrack(builder);
    }

    /**
     * The firm flag is stored in isTrue.
     */
    public static void pushMessage(ChatRoomProtos.Event event, long roomId, long targetUid, boolean firm) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        builder.setTargetUid(targetUid);

        builder.setIsTrue(firm);
        sendProtoTrack(builder);
    }

    /**
     * guideType is set and firm is stored in isSuccess, unlike the target-uid overload where firm
     * goes into isTrue.
     */
    public static void pushMessage(ChatRoomProtos.Event event, long roomId, ChatRoomProtos.GuideType guideType, boolean firm) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        builder.setGuideType(guideType);

        builder.setIsSuccess(firm);
        sendProtoTrack(builder);
    }


    /**
     * Event with a source written without a null check.
     */
    public static void pushMessage(ChatRoomProtos.Event event, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setSource(source);
        sendProtoTrack(builder);
    }

    /**
     * Event-only record.
     */
    public static void pushMessage(ChatRoomProtos.Event event) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        sendProtoTrack(builder);
    }

    /**
     * Room id text and the question id in its own field.
     */
    public static void pushMessage(ChatRoomProtos.Event event, long roomId, String questionId) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        builder.setQuestionId(questionId);
        sendProtoTrack(builder);
    }

    /**
     * The isRoomUid string is written to type, with room id text and room owner uid.
     */
    public static void pushMessage(ChatRoomProtos.Event event, long roomId, long roomUid, String isRoomUid) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setRoomId(roomId + "");
        builder.setRoomUid(roomUid);
        builder.setType(isRoomUid);
        sendProtoTrack(builder);
    }

    /**
     * The role is supplied by the caller and skipped when null; the room id is optional.
     */
    public static void pushMessage(ChatRoomProtos.Event event, String roomId, ChatRoomProtos.Role role) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        if (role != null) {
            builder.setRole(role);
        }
        sendProtoTrack(builder);
    }

    /**
     * Room id only when non-empty, with the isTrue flag always written.
     */
    public static void pushMessage(ChatRoomProtos.Event event, String roomId, boolean isTrue) {
        ChatRoomProtos.ChatRoomProto.Builder builder = ChatRoomProtos.ChatRoomProto.newBuilder();
        builder.setEvent(event);
        if (!TextUtils.isEmpty(roomId)) {
            builder.setRoomId(roomId);
        }
        builder.setIsTrue(isTrue);
        sendProtoTrack(builder);
    }
}
