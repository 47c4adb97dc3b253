/*
 * Builds analytics records for the messaging, chat and group screens and hands each one to
 * ProtoTrackUtils.sendTrack. Each record starts from a fresh MessageProto builder. An Event is
 * set, along with whichever generic fields that event carries: target uid, group id, id, type,
 * keyword, flags, page, source or count. Every record then leaves through sendMessageProto, which
 * builds the message and passes the event's enum name with it. A second family of methods takes
 * plain int codes from the nested BTN_CLICK constants and switches them onto Event, FeatureType,
 * MessageSource or StrangerSource values before delegating to the builder methods. A code with no
 * case either sends nothing or leaves a field unset, and no state is kept between calls.
 */
package com.bramevo.international.log.protoTrack;

import android.text.TextUtils;

import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.log.ProtoTrackUtils;

/**
 * Holds only static helpers and no fields, so callers need no setup and no particular call order.
 * Each call sends at most one record.
 */
public class ProtoMsgUtils {

    /**
     * Records an event tied to one other user, carried in the target uid field. Every code that
     * msgEventTarget recognises ends up here with its matching Event.
     */
    public static void trackUserEvent(MessageProtos.Event name, long target_uid) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        // Returns before sending if no builder was obtained. Most methods below open with the same
        // guard; the pushEvent family and a few others go straight to setting fields.
        if (builder == null)
            return;
        builder.setEvent(name);
        builder.setTargetUid(target_uid);
        // sendMessageProto reads the event back from the builder to name the record, so setEvent
        // has to happen before this call in every method.
        sendMessageProto(builder);
    }


    /**
     * Pairs a screen-button event with an open or close click type. In this file msgClickType is
     * the caller that reaches it, after resolving both values from int codes.
     */
    public static void trackScreenClick(MessageProtos.Event event, MessageProtos.MsgScreenClickType msgScreenClickType) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setMsgScreenClickType(msgScreenClickType);
        sendMessageProto(builder);
    }

    public static void trackStrangerSource(MessageProtos.StrangerSource source, long target_uid) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        // The event is fixed to the stranger-source prompt, so callers choose only the source and
        // the user. sendStranger reaches this after translating its int code, and never with a
        // null source.
        builder.setEvent(MessageProtos.Event.MSG_PRIVATE_STRANGER_SOURCE_PROMPT).setStrangerSource(source).setTargetUid(target_uid);
        sendMessageProto(builder);
    }

    /**
     * Records a room-related event. The room identifier travels in the generic id field next to
     * the target user.
     */
    public static void clickAudioRoom(MessageProtos.Event event, long target_uid, String room_id){
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setTargetUid(target_uid);
        // room_id goes to setId as given, with no emptiness check. clickListItem and
        // groupNoticeClick, by contrast, skip empty strings.
        builder.setId(room_id);
        sendMessageProto(builder);
    }

    /**
     * Sends an event with no other field set. Every matched case of msgClickTrack(int) ends here.
     */
    public static void clickButton(MessageProtos.Event event){
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        sendMessageProto(builder);
    }

    /**
     * linkUrl is passed to setLinkUrl with no check. linkClickTrack further down builds exactly
     * the same pair of fields.
     */
    public static void clickButtonLink(MessageProtos.Event event, String linkUrl){
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setLinkUrl(linkUrl);
        sendMessageProto(builder);
    }


    /**
     * Despite its name, the linkUrl argument is written to the keyword field and never to linkUrl.
     * Downstream it therefore shows up as a keyword.
     */
    public static void clickButtonTarget(MessageProtos.Event event, long target_uid,String linkUrl){
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setTargetUid(target_uid);
        builder.setKeyword(linkUrl);
        sendMessageProto(builder);
    }

    /**
     * The isable flag is carried in the generic isTrue field, not in a field of its own.
     */
    public static void clickIsRed(MessageProtos.Event event, boolean isable){
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setIsTrue(isable);
        sendMessageProto(builder);
    }

    /**
     * Records a list-item tap with the tapped user's uid and an optional display name.
     */
    public static void clickListItem(MessageProtos.Event event, long targeUid, String name){
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setTargetUid(targeUid);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the name field
        // unset rather than sending an empty name.
        if (!TextUtils.isEmpty(name)){
            builder.setName(name);
        }
        sendMessageProto(builder);
    }


    /**
     * Maps list-photo codes to events and records each one with the message-box flag. Code 25
     * gives MSG_LIST_CHAT_PHOTO_CLICK, code 32 gives MSG_LIST_CHAT_NOT_PHOTO_CLICK, and any other
     * code sends nothing.
     */
    public static void clickMsgListPhoto(int type, long targeUid, boolean is_msg_box){
        MessageProtos.Event event = null;
        // Each case calls trackMsgBoxEvent inside its own branch rather than after the switch.
        // That is why the default path produces no record at all.
        switch (type) {
            case BTN_CLICK.MSG_LIST_CHAT_PHOTO_CLICK:
                event = MessageProtos.Event.MSG_LIST_CHAT_PHOTO_CLICK;
                trackMsgBoxEvent(event, targeUid, is_msg_box);
                break;
            case BTN_CLICK.MSG_LIST_CHAT_NOT_PHOTO_CLICK:
                event = MessageProtos.Event.MSG_LIST_CHAT_NOT_PHOTO_CLICK;
                trackMsgBoxEvent(event, targeUid, is_msg_box);
                break;
            default:
                break;
        }
    }


    /**
     * Translates a SEND_MSG_SOURCE code into a MessageSource, then calls trackSendMsgSource
     * whether or not a case matched. For example, type 7 gives FOLLOW. Type 0 (SOURCE_DEFAULT)
     * matches nothing, so messageSource stays null and the record goes out without a source field.
     * The separate source argument chooses the event, and userType is forwarded unchanged.
     */
    public static void clickSendMsgSource(int type, long target_uid, int source, String userType){
        MessageProtos.MessageSource messageSource = null;
        switch (type) {
            case BTN_CLICK.SEND_MSG_SOURCE.NEARBY:
                messageSource = MessageProtos.MessageSource.NEARBY;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.NEW_FACE:
                messageSource = MessageProtos.MessageSource.NEW_FACE;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.NEW_FACE_TWO:
                messageSource = MessageProtos.MessageSource.NEW_FACE_TWO;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.TAB:
                messageSource = MessageProtos.MessageSource.TAB;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.NEWS:
                messageSource = MessageProtos.MessageSource.NEWS;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.LIVE:
                messageSource = MessageProtos.MessageSource.LIVE;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.FOLLOW:
                messageSource = MessageProtos.MessageSource.FOLLOW;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.FANS:
                messageSource = MessageProtos.MessageSource.FANS;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.VISIT:
                messageSource = MessageProtos.MessageSource.VISIT;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.LOOK:
                messageSource = MessageProtos.MessageSource.LOOK;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.FRIEND:
                messageSource = MessageProtos.MessageSource.FRIEND;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.MAP_FIND:
                messageSource = MessageProtos.MessageSource.MAP_FIND;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.NEARBY_COMPLEX:
                messageSource = MessageProtos.MessageSource.NEARBY_COMPLEX;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.NEARBY_ONLINE:
                messageSource = MessageProtos.MessageSource.NEARBY_ONLINE;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.VOCATIVE_RECOMMEND:
                messageSource = MessageProtos.MessageSource.VOCATIVE_RECOMMEND;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.VOCATIVE_SECOND:
                messageSource = MessageProtos.MessageSource.VOCATIVE_SECOND;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.SPOTLIGHT_SPREAD_VISIT:
                messageSource = MessageProtos.MessageSource.SPOTLIGHT_SPREAD_VISIT;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.SPOTLIGHT_SPREAD_LIVE:
                messageSource = MessageProtos.MessageSource.SPOTLIGHT_SPREAD_LIVE;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.BOOST:
                messageSource = MessageProtos.MessageSource.BOOST;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.LIKE:
                messageSource = MessageProtos.MessageSource.LIKE;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.SHADOW:
                messageSource = MessageProtos.MessageSource.SHADOW;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.LATIN_SORT:
                messageSource = MessageProtos.MessageSource.LATIN_SORT;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.INDIA_SORT:
                messageSource = MessageProtos.MessageSource.INDIA_SORT;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.RECOMMEND_DAILY:
                messageSource = MessageProtos.MessageSource.RECOMMEND_DAILY;
                break;
            // The code constant and the enum value have different names here: EXPLORE_BOOST (27)
            // maps to MessageSource.MSG_BOOST. There is no EXPLORE_BOOST value on the proto side.
            case BTN_CLICK.SEND_MSG_SOURCE.EXPLORE_BOOST:
                messageSource = MessageProtos.MessageSource.MSG_BOOST;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.RECOMMEND_MSG:
                messageSource = MessageProtos.MessageSource.RECOMMEND_MSG;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.PROUD_CLUBBING_MONTH:
                messageSource = MessageProtos.MessageSource.PROUD_CLUBBING_MONTH;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.POST_FOLLOW_USER:
                messageSource = MessageProtos.MessageSource.POST_FOLLOW_USER;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.POST_TOPIC_USER:
                messageSource = MessageProtos.MessageSource.POST_TOPIC_USER;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.GRID_BOOST:
                messageSource = MessageProtos.MessageSource.GRID_BOOST;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.ME_TAPS:
                messageSource = MessageProtos.MessageSource.ME_TAPS;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.ME_TAPS_HI:
                messageSource = MessageProtos.MessageSource.ME_TAPS_HI;
                break;
            case BTN_CLICK.SEND_MSG_SOURCE.MSG_TAPS:
                messageSource = MessageProtos.MessageSource.MSG_TAPS;
                break;
        }
        // Reached for every type, matched or not. The null check inside trackSendMsgSource is what
        // keeps an unmatched type from setting a null source.
        trackSendMsgSource(messageSource, target_uid, source, userType);
    }

    /**
     * Fixes the event to MSG_CHAT_FEATURES_CLICK and varies only the feature and the user.
     * msgFeatureClick calls this after mapping its int code, so featureType is never null on that
     * path.
     */
    public static void trackFeatureClick(long target_uid, MessageProtos.FeatureType featureType) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(MessageProtos.Event.MSG_CHAT_FEATURES_CLICK)
                .setTargetUid(target_uid)
                .setFeatureType(featureType);
        sendMessageProto(builder);
    }

    public static void trackSendMsgSource(MessageProtos.MessageSource messageSource, long target_uid, int source, String userType) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        // source picks the event and where the id lands. Code 12 is a direct send with user type
        // and target uid. Codes 39 and 34 are video clicks with the target uid only. Code 128 is a
        // group send where target_uid is written as the group id string, so 555 becomes "555". Any
        // other value sets no event in this method.
        switch (source){
            case BTN_CLICK.MSG_SEND:
                builder.setEvent(MessageProtos.Event.MSG_SEND);
                // userType is recorded only for the two send events (12 and 128). The video-click
                // cases carry no user type even when one is passed.
                builder.setUserType(userType);
                builder.setTargetUid(target_uid);
                break;
            case BTN_CLICK.MSG_VIDEO_BTN_CLICK:
                builder.setEvent(MessageProtos.Event.MSG_VIDEO_BTN_CLICK);
                builder.setTargetUid(target_uid);
                break;
            case BTN_CLICK.MSG_SAVE_VIDEO_CLICK:
                builder.setEvent(MessageProtos.Event.MSG_SAVE_VIDEO_CLICK);
                builder.setTargetUid(target_uid);
                break;
            case BTN_CLICK.MSG_GROUP_SEND:
                builder.setEvent(MessageProtos.Event.MSG_GROUP_SEND);
                builder.setUserType(userType);
                builder.setGroupId("" + target_uid);
                break;
        }

        // A null source means the caller's code had no mapping. Skipping the setter keeps the
        // field absent rather than handing null to it.
        if (messageSource != null){
            builder.setMessageSource(messageSource);
        }

        sendMessageProto(builder);
    }

    /**
     * Adds the message-box flag to a user event. clickMsgListPhoto uses it for both list-photo
     * events.
     */
    public static void trackMsgBoxEvent(MessageProtos.Event name, long target_uid, boolean is_msg_box) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(name)
                .setTargetUid(target_uid)
                .setIsMsgBox(is_msg_box);
        sendMessageProto(builder);
    }


    /**
     * Builds the same event-plus-target record as trackUserEvent. msgRightTopClick routes its
     * three codes here.
     */
    public static void trackUserClick(MessageProtos.Event name, long target_uid) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(name).setTargetUid(target_uid);
        sendMessageProto(builder);
    }

    /**
     * The event is fixed to the group join-apply click. groupId goes to the group id field, and
     * isClick is stored in the generic isTrue flag.
     */
    public static void groupJoinApply(String groupId, boolean isClick) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(MessageProtos.Event.MSG_GROUP_JION_APPLY_CLICK).setGroupId(groupId).setIsTrue(isClick);
        sendMessageProto(builder);
    }


    /**
     * is_group decides both the event and the field that target_uid goes into. With true,
     * MSG_GROUP_SEND is sent with the id as a decimal group-id string (42 becomes "42"). With
     * false, MSG_SEND is sent with the id as the target uid.
     */
    public static void groupMsgSendPrivateGroup(long target_uid, MessageProtos.MsgType msgType, boolean is_group) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        // A null msgType returns before anything is sent, so this method never emits a send record
        // without a message type.
        if (builder == null || msgType == null)
            return;
        if (is_group) {
            builder.setEvent(MessageProtos.Event.MSG_GROUP_SEND);
            builder.setGroupId("" + target_uid);
        } else {
            builder.setEvent(MessageProtos.Event.MSG_SEND);
            builder.setTargetUid(target_uid);
        }
        builder.setMsgType(msgType);
        sendMessageProto(builder);
    }

    /**
     * Records a group notice interaction with the target id, an optional id and a type. The two
     * string parameters get different handling below.
     */
    public static void groupNoticeClick(MessageProtos.Event event, long targetId, String id, String type) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null) {
            return;
        }
        builder.setEvent(event);
        builder.setTargetUid(targetId);
        // id is set only when it is neither null nor empty; otherwise the field stays absent.
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        // type always ends up set. A null or empty value is normalised to "", so the setter never
        // receives null and the field is present in every record from this method.
        if (!TextUtils.isEmpty(type)) {
            builder.setType(type);
        } else {
            builder.setType("");
        }
        sendMessageProto(builder);
    }

    /**
     * Records a group-scoped event that carries only the group id.
     */
    public static void groupOtherClickTrack(String group_id, MessageProtos.Event event) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event).setGroupId(group_id);
        sendMessageProto(builder);
    }

    /**
     * Group toggle record: group_id goes to the group id field and isOpen to the isOpen field,
     * both set without checks.
     */
    public static void groupSettingOnOffClickTrack(String group_id, MessageProtos.Event event, boolean isOpen) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event).setGroupId(group_id).setIsOpen(isOpen);
        sendMessageProto(builder);
    }

    /**
     * Single exit for every record built in this file. It calls build() once and passes the result
     * together with the event's enum constant name; for example, Event.MSG_SEND yields the string
     * "MSG_SEND". Because build() happens here, callers must finish setting fields before calling,
     * and no method in this file touches the builder afterwards.
     */
    public static void sendMessageProto(MessageProtos.MessageProto.Builder builder) {
        // The name string is read from the same builder that was just built. It therefore always
        // matches the event inside the message passed alongside it.
        ProtoTrackUtils.sendTrack(builder.build(), builder.getEvent().name());
    }

    /**
     * Sends an event with an on/off state in the isOpen field. sendToggleClick feeds its three
     * toggle codes here.
     */
    public static void trackEventOpen(MessageProtos.Event event, boolean isOpen) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event).setIsOpen(isOpen);
        sendMessageProto(builder);
    }

    /**
     * Same record shape as clickButtonLink: the event plus the url in the linkUrl field.
     */
    public static void linkClickTrack(MessageProtos.Event event, String url) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setLinkUrl(url);
        sendMessageProto(builder);
    }

    /**
     * Event plus target uid. The int overload of msgClickTrack further down records events with no
     * target at all.
     */
    public static void msgClickTrack(MessageProtos.Event event, long target_uid) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event).setTargetUid(target_uid);
        sendMessageProto(builder);
    }

    /**
     * Two-stage lookup. First, pageType picks the click type (1 is open, 2 is close), and any
     * other value returns at once. Then type picks the screen-button event. For example, type 7
     * with pageType 2 sends MSG_SCREEN_FOLLOWED_BTN_CLICK with MSG_SCREEN_CLICK_TYPE_CLOSE, while
     * type 9 sends nothing even with a valid pageType.
     */
    public static void msgClickType(int type, int pageType) {
        MessageProtos.MsgScreenClickType msgScreenClickType = null;
        MessageProtos.Event event = null;
        if (pageType == BTN_CLICK.BTN_CLICK_TYPE.MSG_SCREEN_CLICK_TYPE_OPEN) {
            msgScreenClickType = MessageProtos.MsgScreenClickType.MSG_SCREEN_CLICK_TYPE_OPEN;
        } else if (pageType == BTN_CLICK.BTN_CLICK_TYPE.MSG_SCREEN_CLICK_TYPE_CLOSE) {
            msgScreenClickType = MessageProtos.MsgScreenClickType.MSG_SCREEN_CLICK_TYPE_CLOSE;
        }
        // This check runs before the event switch, so an unknown pageType never produces a record
        // without a click type.
        if (msgScreenClickType == null) {
            return;
        }
        // Each case sends inside its own branch. A type outside 6, 7 and 8 falls out of the switch
        // and records nothing.
        switch (type) {
            case BTN_CLICK.MSG_SCREEN_STARTED_BTN_CLICK:
                event = MessageProtos.Event.MSG_SCREEN_STARTED_BTN_CLICK;
                trackScreenClick(event, msgScreenClickType);
                break;

            case BTN_CLICK.MSG_SCREEN_FOLLOWED_BTN_CLICK:
                event = MessageProtos.Event.MSG_SCREEN_FOLLOWED_BTN_CLICK;
                trackScreenClick(event, msgScreenClickType);
                break;
            case BTN_CLICK.MSG_SCREEN_NEARBY_BTN_CLICK:
                event = MessageProtos.Event.MSG_SCREEN_NEARBY_BTN_CLICK;
                trackScreenClick(event, msgScreenClickType);
                break;
        }
    }

    /**
     * Maps a BTN_CLICK code to the Event constant of the same name and records it with target_uid
     * through trackUserEvent. Codes without a case fall to default and send nothing. For example,
     * 112 sends MSG_VIDEO_CALL_SHOW for the given user, while 98 records nothing.
     */
    public static void msgEventTarget(int type, long target_uid) {
        switch (type) {
            case BTN_CLICK.MSG_UPLOAD_PHOTO_SHOW:
                trackUserEvent(MessageProtos.Event.MSG_UPLOAD_PHOTO_SHOW, target_uid);
                break;

            case BTN_CLICK.MSG_UPLOAD_PHOTO_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_UPLOAD_PHOTO_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_SAFE_POP_SHOW:
                trackUserEvent(MessageProtos.Event.MSG_SAFE_POP_SHOW, target_uid);
                break;

            case BTN_CLICK.MSG_SAFE_POP_CANCEL_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_SAFE_POP_CANCEL_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_SAFE_POP_TRUE_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_SAFE_POP_TRUE_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_SAFE_POP_CONTINUE_CANCEL_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_SAFE_POP_CONTINUE_CANCEL_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_SAFE_POP_CONTINUE_TRUE_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_SAFE_POP_CONTINUE_TRUE_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_SAFETY_TIPS_SHOW:
                trackUserEvent(MessageProtos.Event.MSG_SAFETY_TIPS_SHOW, target_uid);
                break;

            case BTN_CLICK.MSG_SAFETY_TIPS_BLOCK_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_SAFETY_TIPS_BLOCK_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_SAFETY_TIPS_REPORT_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_SAFETY_TIPS_REPORT_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_SAFE_POP_CONTINUE_SHOW:
                trackUserEvent(MessageProtos.Event.MSG_SAFE_POP_CONTINUE_SHOW, target_uid);
                break;


            case BTN_CLICK.MSG_CHAT_FEATURES_PHOTO_ADD_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_CHAT_FEATURES_PHOTO_ADD_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_CHAT_FEATURES_PHOTO_TAKE_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_CHAT_FEATURES_PHOTO_TAKE_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_CHAT_FEATURES_PHOTO_ALBUM_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_CHAT_FEATURES_PHOTO_ALBUM_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_CHAT_FEATURES_PHOTO_CANCEL_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_CHAT_FEATURES_PHOTO_CANCEL_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_CHAT_FEATURES_PHOTO_DELETE_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_CHAT_FEATURES_PHOTO_DELETE_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_CHAT_EMOJI_EMOJI_TAB_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_CHAT_EMOJI_EMOJI_TAB_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_CHAT_EMOJI_GIF_TAB_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_CHAT_EMOJI_GIF_TAB_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_CHAT_VOICE_SEND:
                trackUserEvent(MessageProtos.Event.MSG_CHAT_VOICE_SEND, target_uid);
                break;
            case BTN_CLICK.MSG_CHAT_LOCATION_SEND:
                trackUserEvent(MessageProtos.Event.MSG_CHAT_LOCATION_SEND, target_uid);
                break;
            case BTN_CLICK.MSG_GUIDE_CUSTOM_POP_SHOW:
                trackUserEvent(MessageProtos.Event.MSG_GUIDE_CUSTOM_POP_SHOW, target_uid);
                break;
            case BTN_CLICK.MSG_GUIDE_CUSTOM_POP_CANCEL_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_GUIDE_CUSTOM_POP_CANCEL_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_GUIDE_ENTER_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_GUIDE_ENTER_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_IS_READ_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_IS_READ_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_NEW_USER_RECOM_CHAT_SHOW:
                trackUserEvent(MessageProtos.Event.MSG_NEW_USER_RECOM_CHAT_SHOW, target_uid);
                break;
            case BTN_CLICK.MSG_NEW_USER_RECOM_CHAT_QUESTION_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_NEW_USER_RECOM_CHAT_QUESTION_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_NEW_USER_RECOM_CHAT_ANSWER_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_NEW_USER_RECOM_CHAT_ANSWER_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_GUIDE_ENTER_RESET_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_GUIDE_ENTER_RESET_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_TAPS_LIST_ONE_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_TAPS_LIST_ONE_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_SETTINGS_PRIVATE_PHOTO_SEND_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_SETTINGS_PRIVATE_PHOTO_SEND_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_SETTINGS_PRIVATE_PHOTO_LOOK_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_SETTINGS_PRIVATE_PHOTO_LOOK_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_PROFILE_SHOW:
                trackUserEvent(MessageProtos.Event.MSG_PROFILE_SHOW, target_uid);
                break;
            case BTN_CLICK.MSG_PROFILE_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_PROFILE_CLICK, target_uid);
                break;

            case BTN_CLICK.MSG_READ_TEXT_SHOW:
                trackUserEvent(MessageProtos.Event.MSG_READ_TEXT_SHOW, target_uid);
                break;
            case BTN_CLICK.MSG_READ_TEXT_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_READ_TEXT_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_READ_ICON_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_READ_ICON_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_VIDEO_CALL_SHOW:
                trackUserEvent(MessageProtos.Event.MSG_VIDEO_CALL_SHOW, target_uid);
                break;
            case BTN_CLICK.MSG_VIDEO_CALL_CLOSE_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_VIDEO_CALL_CLOSE_CLICK, target_uid);
                break;
            case BTN_CLICK.MSG_VIDEO_CALL_BODY_CLICK:
                trackUserEvent(MessageProtos.Event.MSG_VIDEO_CALL_BODY_CLICK, target_uid);
                break;

            default:
                break;
        }
    }

    /**
     * Codes 1 through 10 of MSG_FEATURE_TYPE each map to the FeatureType of the same name and are
     * sent through trackFeatureClick. Zero, 11 or any other value reaches default and sends
     * nothing.
     */
    public static void msgFeatureClick(long target_uid, int featureType) {
        MessageProtos.FeatureType feature = null;
        // The send sits inside each case rather than after the switch, so the default path never
        // calls trackFeatureClick with a null feature.
        switch (featureType) {
            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_VOICE:
                feature = MessageProtos.FeatureType.FEATURE_VOICE;
                trackFeatureClick(target_uid, feature);
                break;
            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_GIF:
                feature = MessageProtos.FeatureType.FEATURE_GIF;
                trackFeatureClick(target_uid, feature);
                break;

            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_EMOJI:
                feature = MessageProtos.FeatureType.FEATURE_EMOJI;
                trackFeatureClick(target_uid, feature);
                break;
            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_PHOTOGRAPH:
                feature = MessageProtos.FeatureType.FEATURE_PHOTOGRAPH;
                trackFeatureClick(target_uid, feature);
                break;
            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_PHOTO:
                feature = MessageProtos.FeatureType.FEATURE_PHOTO;
                trackFeatureClick(target_uid, feature);
                break;
            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_MORE:
                feature = MessageProtos.FeatureType.FEATURE_MORE;
                trackFeatureClick(target_uid, feature);
                break;
            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_LOCATION:
                feature = MessageProtos.FeatureType.FEATURE_LOCATION;
                trackFeatureClick(target_uid, feature);
                break;
            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_VIDEO:
                feature = MessageProtos.FeatureType.FEATURE_VIDEO;
                trackFeatureClick(target_uid, feature);
                break;
            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_VIDEO_CALL:
                feature = MessageProtos.FeatureType.FEATURE_VIDEO_CALL;
                trackFeatureClick(target_uid, feature);
                break;
            case BTN_CLICK.MSG_FEATURE_TYPE.FEATURE_BUBBLE:
                feature = MessageProtos.FeatureType.FEATURE_BUBBLE;
                trackFeatureClick(target_uid, feature);
                break;
            default:
                break;
        }
    }


    /**
     * Records a helper-message interaction. id and type are passed straight to their setters,
     * while link is optional.
     */
    public static void msgHelperClick(MessageProtos.Event event, String id, String type, String link) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event)
                .setId(id)
                .setType(type);
        // A null or empty link leaves linkUrl unset; the event, id and type are still sent.
        if (!TextUtils.isEmpty(link)) {
            builder.setLinkUrl(link);
        }
        sendMessageProto(builder);
    }



    /**
     * The event is fixed to MSG_LIST_CHAT_NUM. The count goes to listNum as a long together with
     * the message-box flag.
     */
    public static void msgListChatNum(long listNum, boolean is_msg_box) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(MessageProtos.Event.MSG_LIST_CHAT_NUM)
                .setListNum(listNum)
                .setIsMsgBox(is_msg_box);
        sendMessageProto(builder);
    }

    /**
     * type is set with no emptiness handling here. groupNoticeClick, by contrast, substitutes ""
     * for an empty type.
     */
    public static void msgLiveVoiceShow(MessageProtos.Event event, long targetId, String type) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event)
                .setTargetUid(targetId).setType(type);
        sendMessageProto(builder);
    }

    /**
     * Codes 28, 29 and 27 map to the settings, translate and profile-enter events, each sent with
     * the target id through trackUserClick. Other codes send nothing.
     */
    public static void msgRightTopClick(int type, long targetId) {
        switch (type) {
            case BTN_CLICK.MSG_CHAT_SETTINGS_CLICK:
                trackUserClick(MessageProtos.Event.MSG_CHAT_SETTINGS_CLICK, targetId);
                break;
            case BTN_CLICK.MSG_CHAT_TRANSLATE:
                trackUserClick(MessageProtos.Event.MSG_CHAT_TRANSLATE, targetId);
                break;
            case BTN_CLICK.MSG_CHAT_PROFILE_ENTER_CLICK:
                trackUserClick(MessageProtos.Event.MSG_CHAT_PROFILE_ENTER_CLICK, targetId);
                break;
            default:
                break;
        }
    }

    /**
     * showNum goes to the generic num field exactly as given; zero or a negative value is recorded
     * the same way.
     */
    public static void msgRoomShow(MessageProtos.Event event, int showNum) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event)
                .setNum(showNum);
        sendMessageProto(builder);
    }

    /**
     * Like the other push* builders that have no guard, this goes straight to sending. Only the
     * event is set.
     */
    public static void pushEvent(MessageProtos.Event event) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(event);
        sendMessageProto(builder);
    }

    /**
     * Delegates with page code 0. That code matches no case in the int overload, so the record
     * carries the group id but no page.
     */
    public static void pushEventGroup(MessageProtos.Event event, String groupId) {
        pushEventGroup(event, groupId, 0);
    }

    /**
     * Event plus target uid, with no guard and no other fields.
     */
    public static void pushEvent(MessageProtos.Event event, long targetUid) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        sendMessageProto(builder);
    }

    /**
     * is_delete goes to the isDelete flag next to the target uid.
     */
    public static void pushEvent(MessageProtos.Event event, long targetId, boolean is_delete) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(event);
        builder.setTargetUid(targetId);
        builder.setIsDelete(is_delete);
        sendMessageProto(builder);
    }

    /**
     * Generic fields are reused here: isMore is stored in isPhoto and is_video_call in isTrue.
     * Anyone reading these records has to interpret those flags per event.
     */
    public static void pushEventProfile(MessageProtos.Event event, long targetId, boolean isMore, boolean is_video_call) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(event);
        builder.setTargetUid(targetId);
        builder.setIsPhoto(isMore);
        builder.setIsTrue(is_video_call);
        sendMessageProto(builder);
    }

    /**
     * Sets the group flag and the origin. from goes to setFrom directly, with no null check before
     * it, unlike the From overload of pushEventGroup.
     */
    public static void pushEventWithIsGroupFrom(MessageProtos.Event event, boolean isGroup, MessageProtos.From from) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(event);
        builder.setIsGroup(isGroup);
        builder.setFrom(from);
        sendMessageProto(builder);
    }

    /**
     * ms_source is written as its decimal string in the id field, so 3 becomes "3". No numeric
     * field is used.
     */
    public static void pushMessage(MessageProtos.Event event, int ms_source) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(event);
        builder.setId("" + ms_source);
        sendMessageProto(builder);
    }


    /**
     * Returns without sending when event is null, so this overload never builds a record without
     * an event. isStock goes to the isStock flag.
     */
    public static void pushMessage(MessageProtos.Event event, boolean isStock) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null || event == null)
            return;
        builder.setEvent(event);
        builder.setIsStock(isStock);
        sendMessageProto(builder);
    }

    /**
     * Same fields as pushMessage(Event, boolean), but only the builder is checked, not the event.
     */
    public static void pushMsgBoost(MessageProtos.Event event, boolean is_stock) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event).setIsStock(is_stock);
        sendMessageProto(builder);
    }

    /**
     * value is stored in the keyword field next to uid as the target uid.
     */
    public static void pushGift(MessageProtos.Event event, long uid, String value) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(event);
        builder.setTargetUid(uid);
        builder.setKeyword(value);
        sendMessageProto(builder);
    }

    /**
     * The uid string is converted through StringUtils.StringToLong, with 0L as its second
     * argument, before becoming the target uid.
     */
    public static void pushEvent(MessageProtos.Event event, String uid) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(event);
        builder.setTargetUid(StringUtils.StringToLong(uid, 0L));
        sendMessageProto(builder);
    }

    /**
     * The isTrue argument is stored in the isDelete flag, not in isTrue.
     */
    public static void recentPhotosclickButton(MessageProtos.Event event, long targetUid, boolean isTrue) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        builder.setIsDelete(isTrue);
        sendMessageProto(builder);
    }

    /**
     * This clickButtonTarget overload sets id and isTrue directly. id is not checked for emptiness
     * here.
     */
    public static void clickButtonTarget(MessageProtos.Event event, long targetUid, String id, boolean isTrue) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        builder.setId(id);
        builder.setIsTrue(isTrue);
        sendMessageProto(builder);
    }

    /**
     * ipos is recorded in num and isTrue in isTrue. id and name are set only when non-empty, so a
     * null or "" value for either leaves that field absent.
     */
    public static void clickButtonTarget(MessageProtos.Event event, long targetUid, String id, int ipos, boolean isTrue, String name) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }

        builder.setNum(ipos);
        builder.setIsTrue(isTrue);
        if (!TextUtils.isEmpty(name)) {
            builder.setName(name);
        }
        sendMessageProto(builder);
    }

    /**
     * keyword is set only when non-empty. An empty search still sends the event, just without a
     * keyword.
     */
    public static void pushSearch(MessageProtos.Event event, String keyword) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        if (!TextUtils.isEmpty(keyword)) {
            builder.setKeyword(keyword);
        }
        sendMessageProto(builder);
    }

    /**
     * The keyword parameter is stored in the id field. sendTextEmojiKeyword below stores the same
     * kind of argument in keyword instead.
     */
    public static void sendEmoji(MessageProtos.Event event, long targetUid, String keyword) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        builder.setId(keyword);
        sendMessageProto(builder);
    }

    /**
     * Event, target uid and keyword, all set without checks.
     */
    public static void sendTextEmojiKeyword(MessageProtos.Event event, long targetUid, String keyword) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event);
        builder.setTargetUid(targetUid);
        builder.setKeyword(keyword);
        sendMessageProto(builder);
    }

    /**
     * Codes 16, 70 and 22 map to their events and are sent with the switch state through
     * trackEventOpen. Other codes send nothing.
     */
    public static void sendToggleClick(int btnClickType, boolean isOpen) {
        switch (btnClickType) {
            case BTN_CLICK.MSG_TO_UP_BTN_CLICK:
                trackEventOpen(MessageProtos.Event.MSG_TO_UP_BTN_CLICK, isOpen);
                break;
            case BTN_CLICK.MSG_MORE_READ_STATUS_CLICK:
                trackEventOpen(MessageProtos.Event.MSG_MORE_READ_STATUS_CLICK, isOpen);
                break;
            case BTN_CLICK.MSG_MORE_OPEN_LOOK_QUIET:
                trackEventOpen(MessageProtos.Event.MSG_MORE_OPEN_LOOK_QUIET, isOpen);
                break;
            default:
                break;
        }
    }


    /**
     * Codes 1 to 8 map to StrangerSource values and are sent with fromuid as the target uid. For
     * any other code, including 9 to 14 from BTN_CLICK_SOURCE, source stays null.
     */
    public static void sendStranger(int type, long fromuid) {
        MessageProtos.StrangerSource source = null;
        switch (type) {
            case BTN_CLICK.BTN_CLICK_SOURCE.STRANGER_NEW_FACE:
                source = MessageProtos.StrangerSource.STRANGER_NEW_FACE;
                break;
            case BTN_CLICK.BTN_CLICK_SOURCE.STRANGER_NEARBY:
                source = MessageProtos.StrangerSource.STRANGER_NEARBY;
                break;
            case BTN_CLICK.BTN_CLICK_SOURCE.STRANGER_LIVE:
                source = MessageProtos.StrangerSource.STRANGER_LIVE;
                break;
            case BTN_CLICK.BTN_CLICK_SOURCE.STRANGER_VISIT:
                source = MessageProtos.StrangerSource.STRANGER_VISIT;
                break;
            case BTN_CLICK.BTN_CLICK_SOURCE.STRANGER_VIEW:
                source = MessageProtos.StrangerSource.STRANGER_VIEW;
                break;
            case BTN_CLICK.BTN_CLICK_SOURCE.STRANGER_FEED:
                source = MessageProtos.StrangerSource.STRANGER_FEED;
                break;
            case BTN_CLICK.BTN_CLICK_SOURCE.STRANGER_GROUP:
                source = MessageProtos.StrangerSource.STRANGER_GROUP;
                break;
            case BTN_CLICK.BTN_CLICK_SOURCE.STRANGER_IN_LIVE:
                source = MessageProtos.StrangerSource.STRANGER_IN_LIVE;
                break;
        }
        // This check stops an unmatched code from reaching trackStrangerSource with a null source;
        // no record is sent in that case.
        if (source == null) {
            return;
        }
        trackStrangerSource(source, fromuid);
    }


    /**
     * Maps screen, list, taps, push-permission and notification codes to events that are sent with
     * no other field, through clickButton. Codes without a case, such as 95, reach default and
     * send nothing.
     */
    public static void msgClickTrack(int eventType) {
        MessageProtos.Event event = null;
        // event is assigned in each case only to be handed to clickButton in the same branch;
        // nothing reads it after the switch.
        switch (eventType) {
            case BTN_CLICK.MSG_SCREEN_UNFOLD:
                event = MessageProtos.Event.MSG_SCREEN_UNFOLD;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_SCREEN_FOLD:
                event = MessageProtos.Event.MSG_SCREEN_FOLD;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_SCREEN_UNFOLD_RESET_BTN_CLICK:
                event = MessageProtos.Event.MSG_SCREEN_UNFOLD_RESET_BTN_CLICK;
                clickButton(event);
                break;
            case BTN_CLICK.MSG_SCREEN_FOLD_RESET_BTN_CLICK:
                event = MessageProtos.Event.MSG_SCREEN_FOLD_RESET_BTN_CLICK;
                clickButton(event);
                break;
            case BTN_CLICK.MSG_SCREEN_SEARCH_BOX_CLICK:
                event = MessageProtos.Event.MSG_SCREEN_SEARCH_BOX_CLICK;
                clickButton(event);
                break;
            case BTN_CLICK.MSG_TO_UP_MAX_SHOW:
                event = MessageProtos.Event.MSG_TO_UP_MAX_SHOW;
                clickButton(event);
                break;
            case BTN_CLICK.MSG_MORE_IGNORE_UNREAD:
                event = MessageProtos.Event.MSG_MORE_IGNORE_UNREAD;
                clickButton(event);
                break;
            case BTN_CLICK.MSG_MORE_CLEAR:
                event = MessageProtos.Event.MSG_MORE_CLEAR;
                clickButton(event);
                break;
            case BTN_CLICK.MSG_MORE_VIDEO_SETTING:
                event = MessageProtos.Event.MSG_MORE_VIDEO_SETTING;
                clickButton(event);
                break;
            case BTN_CLICK.MSG_MORE_ATTENTION_SETTING:
                event = MessageProtos.Event.MSG_MORE_ATTENTION_SETTING;
                clickButton(event);
                break;
            case BTN_CLICK.MSG_WORD_NUM_LIMIT_POINT_SHOW:
                event = MessageProtos.Event.MSG_WORD_NUM_LIMIT_POINT_SHOW;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_PHOTO_CLEAR_BTN_CLICK:
                event = MessageProtos.Event.MSG_PHOTO_CLEAR_BTN_CLICK;
                clickButton(event);
                break;


            case BTN_CLICK.MSG_SCREEN_SEARCH_CONFIRM:
                event = MessageProtos.Event.MSG_SCREEN_SEARCH_CONFIRM;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_LIST_MSG_BOX_CLICK:
                event = MessageProtos.Event.MSG_LIST_MSG_BOX_CLICK;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_LIST_NOTIFICATIONS_CLICK:
                event = MessageProtos.Event.MSG_LIST_NOTIFICATIONS_CLICK;
                clickButton(event);
                break;


            case BTN_CLICK.MSG_POST_ENTER_CLICK:
                event = MessageProtos.Event.MSG_POST_ENTER_CLICK;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_USER_DELETE_TOAST_SHOW:
                event = MessageProtos.Event.MSG_USER_DELETE_TOAST_SHOW;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_CHATS_CLICK:
                event = MessageProtos.Event.MSG_CHATS_CLICK;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_TAPS_CLICK:
                event = MessageProtos.Event.MSG_TAPS_CLICK;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_TAPS_LIST_TAP_ICON_CLICK:
                event = MessageProtos.Event.MSG_TAPS_LIST_TAP_ICON_CLICK;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_TAPS_LIST_TAP_ICON_SHOW:
                event = MessageProtos.Event.MSG_TAPS_LIST_TAP_ICON_SHOW;
                clickButton(event);
                break;

            case BTN_CLICK.MSG_TRY_VIDEO_CALL_SHOW:
                event = MessageProtos.Event.MSG_TRY_VIDEO_CALL_SHOW;
                clickButton(event);
                break;

            case BTN_CLICK.OFFICIAL_HELP_USE_GUIDE_CLICK:
                event = MessageProtos.Event.OFFICIAL_HELP_USE_GUIDE_CLICK;
                clickButton(event);
                break;

            case BTN_CLICK.NEW_USER_PUSH_AUTHORITY_SHOW:
                event = MessageProtos.Event.NEW_USER_PUSH_AUTHORITY_SHOW;
                clickButton(event);
                break;

            case BTN_CLICK.NEW_USER_PUSH_AUTHORITY_OPEN_CLICK:
                event = MessageProtos.Event.NEW_USER_PUSH_AUTHORITY_OPEN_CLICK;
                clickButton(event);
                break;

            case BTN_CLICK.NEW_USER_PUSH_AUTHORITY_CLOSE_CLICK:
                event = MessageProtos.Event.NEW_USER_PUSH_AUTHORITY_CLOSE_CLICK;
                clickButton(event);
                break;

            case BTN_CLICK.FLASH_CHAT_POP_AFTER_VIDEO_CHAT_FAIL:
                event = MessageProtos.Event.FLASH_CHAT_POP_AFTER_VIDEO_CHAT_FAIL;
                clickButton(event);
                break;

            case BTN_CLICK.FLASH_CHAT_POP_AFTER_VIDEO_CHAT_FAIL_ENTER:
                event = MessageProtos.Event.FLASH_CHAT_POP_AFTER_VIDEO_CHAT_FAIL_ENTER;
                clickButton(event);
                break;

            case BTN_CLICK.FLASH_CHAT_POP_AFTER_VIDEO_CHAT_FAIL_CANCEL:
                event = MessageProtos.Event.FLASH_CHAT_POP_AFTER_VIDEO_CHAT_FAIL_CANCEL;
                clickButton(event);
                break;
            default:
                break;
        }
    }

    /**
     * msgType goes to setMsgType with no null check, unlike groupMsgSendPrivateGroup, which
     * returns on a null type.
     */
    public static void msgClickTrack(MessageProtos.Event event, MessageProtos.MsgType msgType) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        if (builder == null)
            return;
        builder.setEvent(event).setMsgType(msgType);
        sendMessageProto(builder);
    }


    /**
     * Despite its name, targetUid is written as the group id, not a user id. For example, pageType
     * 230 sets COMMUNITY_GROUPS_NEARBY. Zero or any unlisted value sets no page, but the record is
     * still sent.
     */
    public static void pushEventGroup(MessageProtos.Event name, String targetUid, int pageType) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        builder.setGroupId(targetUid);
        // map the caller's numeric page code to a Page value
        switch (pageType) {
            case 226:
                builder.setPage(MessageProtos.Page.My_Groups);
                break;
            case 227:
                builder.setPage(MessageProtos.Page.Other_Groups);
                break;
            case 229:
                builder.setPage(MessageProtos.Page.COMMUNITY_GROUPS_FEATURED);
                break;
            case 230:
                builder.setPage(MessageProtos.Page.COMMUNITY_GROUPS_NEARBY);
                break;
            case 231:
                builder.setPage(MessageProtos.Page.COMMUNITY_GROUPS_FRIENDS);
                break;
            case 232:
                builder.setPage(MessageProtos.Page.COMMUNITY_GROUPS_CREATED);
                break;
            case 48:
                builder.setPage(MessageProtos.Page.MSG_LIST);
                break;
            case 228:
                builder.setPage(MessageProtos.Page.ACTIVITY);
                break;
            case 225:
                builder.setPage(MessageProtos.Page.LIVE_FLEET);
                break;
            default:
                break;
        }
        sendMessageProto(builder);
    }

    /**
     * A null msgSource is skipped, so the record then carries only the event.
     */
    public static void pushEvent(MessageProtos.Event name, MessageProtos.MessageSource msgSource) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        if (msgSource != null){
            builder.setMessageSource(msgSource);
        }
        sendMessageProto(builder);
    }

    /**
     * A null page is skipped, so the record then carries only the event.
     */
    public static void pushEvent(MessageProtos.Event name, MessageProtos.Page page) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        if (page != null){
            builder.setPage(page);
        }
        sendMessageProto(builder);
    }

    /**
     * A null featureType is skipped, leaving an event-only record.
     */
    public static void pushEvent(MessageProtos.Event name, MessageProtos.FeatureType featureType) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        if (featureType != null){
            builder.setFeatureType(featureType);
        }
        sendMessageProto(builder);
    }

    /**
     * Despite its name, id goes to the groupId field. page and id are each set only when non-null,
     * so an empty string still gets through as a group id.
     */
    public static void pushEvent(MessageProtos.Event name, MessageProtos.Page page,String id) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        if (page != null){
            builder.setPage(page);
        }
        if (id != null){
            builder.setGroupId(id);
        }
        sendMessageProto(builder);
    }

    /**
     * The two strings are tested for emptiness, not just null: either one being null or "" leaves
     * that field absent. page is only null-checked.
     */
    public static void pushEventGroup(MessageProtos.Event name, String groupId, String id,MessageProtos.Page page) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        if (!TextUtils.isEmpty(groupId)) {
            builder.setGroupId(groupId);
        }
        if (!TextUtils.isEmpty(id)) {
            builder.setId(id);
        }
        if (page != null){
            builder.setPage(page);
        }
        sendMessageProto(builder);
    }

    /**
     * id is set as the group id unconditionally; from is set only when non-null.
     */
    public static void pushEventGroup(MessageProtos.Event name, String id, MessageProtos.From from) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        builder.setGroupId(id);
        if (from != null){
            builder.setFrom(from);
        }
        sendMessageProto(builder);
    }

    /**
     * isOpen goes to the isTrue flag, not isOpen, and page is set only when non-null.
     */
    public static void pushEventGroup(MessageProtos.Event name, String id,boolean isOpen, MessageProtos.Page page) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        builder.setGroupId(id);
        if (page != null){
            builder.setPage(page);
        }
        builder.setIsTrue(isOpen);
        sendMessageProto(builder);
    }

    /**
     * Same as the page overload above without the page: group id plus isOpen in isTrue.
     */
    public static void pushEventGroup(MessageProtos.Event name, String id,boolean isOpen) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        builder.setGroupId(id);
        builder.setIsTrue(isOpen);
        sendMessageProto(builder);
    }

    /**
     * The boolean parameters land in generic flags: isAvenger in isGroup, isFamilies in isFamily,
     * and isOpen in isTrue. Every field, from included, is set without a null check.
     */
    public static void pushEventGroup(MessageProtos.Event name, String id, long uid,boolean isAvenger,boolean isFamilies,boolean isOpen, MessageProtos.From from) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        builder.setGroupId(id);
        builder.setTargetUid(uid);
        builder.setIsGroup(isAvenger);
        builder.setIsFamily(isFamilies);
        builder.setIsTrue(isOpen);
        builder.setFrom(from);

        sendMessageProto(builder);
    }

    /**
     * The source parameter is a Page despite its name, and it is set only when non-null.
     */
    public static void pushEventGroup(MessageProtos.Event name, String groupId, MessageProtos.Page source) {
        MessageProtos.MessageProto.Builder builder = MessageProtos.MessageProto.newBuilder();
        builder.setEvent(name);
        builder.setGroupId(groupId);

        if (source != null){
            builder.setPage(source);
        }
        sendMessageProto(builder);
    }

    /**
     * Int codes that callers pass to the switch-based methods above. Interface fields are
     * implicitly public static final compile-time constants, which is what allows them to be used
     * as case labels. Values repeat across the nested interfaces (NEARBY and FEATURE_VOICE are
     * both 1), so a code only has meaning for the method that switches on it.
     */
    public interface BTN_CLICK{
        /**
         * Codes 4, 5 and 9 to 11 go to msgClickTrack(int); codes 6 to 8 go to msgClickType
         * together with a BTN_CLICK_TYPE value.
         */
        int MSG_SCREEN_UNFOLD = 4;

        int MSG_SCREEN_STARTED_BTN_CLICK = 6;

        int MSG_SCREEN_FOLLOWED_BTN_CLICK = 7;

        int MSG_SCREEN_NEARBY_BTN_CLICK = 8;

        int MSG_SCREEN_FOLD = 5;

        int MSG_SCREEN_UNFOLD_RESET_BTN_CLICK = 9;
        int MSG_SCREEN_FOLD_RESET_BTN_CLICK = 10;
        int MSG_SCREEN_SEARCH_BOX_CLICK = 11;

        int MSG_SCREEN_SEARCH_CONFIRM = 23;

        int MSG_LIST_MSG_BOX_CLICK = 31;

        int MSG_LIST_NOTIFICATIONS_CLICK = 26;

        int OFFICIAL_HELP_USE_GUIDE_CLICK = 61;

        int MSG_TO_UP_MAX_SHOW = 17;
        int MSG_TO_UP_BTN_CLICK = 16;

        int MSG_MORE_IGNORE_UNREAD = 18;
        int MSG_MORE_READ_STATUS_CLICK = 70;

        int MSG_MORE_OPEN_LOOK_QUIET = 22;

        int MSG_MORE_CLEAR = 19;
        int MSG_MORE_VIDEO_SETTING = 20;
        int MSG_MORE_ATTENTION_SETTING = 21;

        int MSG_WORD_NUM_LIMIT_POINT_SHOW = 13;

        int MSG_PHOTO_CLEAR_BTN_CLICK = 15;

        /**
         * MSG_SEND, MSG_GROUP_SEND, MSG_SAVE_VIDEO_CLICK and MSG_VIDEO_BTN_CLICK are the source
         * values trackSendMsgSource switches on. Choosing 128 makes the id be recorded as a group
         * id.
         */
        int MSG_SEND = 12;
        int MSG_GROUP_SEND = 128;

        int MSG_SAVE_VIDEO_CLICK = 34;
        int MSG_VIDEO_BTN_CLICK = 39;

        int MSG_UPLOAD_PHOTO_SHOW = 48;
        int MSG_UPLOAD_PHOTO_CLICK = 49;

        /**
         * The safe-pop and safety-tips codes 52 to 60 each go to msgEventTarget, which sends the
         * same-named event with the target uid.
         */
        int MSG_SAFE_POP_SHOW = 52;
        int MSG_SAFE_POP_CANCEL_CLICK = 53;
        int MSG_SAFE_POP_TRUE_CLICK = 54;
        int MSG_SAFE_POP_CONTINUE_CANCEL_CLICK = 55;
        int MSG_SAFE_POP_CONTINUE_TRUE_CLICK = 56;
        int MSG_SAFETY_TIPS_SHOW = 57;
        int MSG_SAFETY_TIPS_BLOCK_CLICK = 58;
        int MSG_SAFETY_TIPS_REPORT_CLICK = 59;
        int MSG_SAFE_POP_CONTINUE_SHOW = 60;

        int MSG_CHAT_LOCATION_SEND = 85;
        int MSG_CHAT_VOICE_SEND = 84;
        int MSG_CHAT_EMOJI_GIF_TAB_SOMEONE_SEND = 83;
        int MSG_CHAT_EMOJI_GIF_TAB_SEARCH_SUCCESS = 82;
        int MSG_CHAT_EMOJI_GIF_TAB_CLICK = 81;
        int MSG_CHAT_EMOJI_EMOJI_TAB_SOMEONE_CLICK = 80;
        int MSG_CHAT_EMOJI_EMOJI_TAB_CLICK = 79;
        int MSG_CHAT_PHOTO_SEND_SUCCESS = 78;
        int MSG_CHAT_FEATURES_PHOTO_DELETE_CLICK = 77;
        int MSG_CHAT_FEATURES_PHOTO_AUTO_DELETE_CLICK = 76;
        int MSG_CHAT_FEATURES_PHOTO_CANCEL_CLICK = 75;
        int MSG_CHAT_FEATURES_PHOTO_ALBUM_CLICK = 74;
        int MSG_CHAT_FEATURES_PHOTO_TAKE_CLICK = 73;
        int MSG_CHAT_FEATURES_PHOTO_ADD_CLICK = 72;
        int MSG_CHAT_FEATURES_PHOTOGRAPH_CLICK = 71;
        int MSG_CHAT_FEATURES_CLICK = 30;
        /**
         * Codes 27, 28 and 29 are the right-top codes handled by msgRightTopClick.
         */
        int MSG_CHAT_PROFILE_ENTER_CLICK = 27;
        int MSG_CHAT_SETTINGS_CLICK = 28;
        int MSG_CHAT_TRANSLATE = 29;
        int MSG_NEW_USER_RECOM_CHAT_SHOW = 90;
        int MSG_NEW_USER_RECOM_CHAT_QUESTION_CLICK = 91;
        int MSG_NEW_USER_RECOM_CHAT_ANSWER_CLICK = 92;
        int MSG_GUIDE_SHOW = 96;
        int MSG_GUIDE_CUSTOM_POP_SHOW = 97;
        int MSG_GUIDE_CUSTOM_POP_ADD_CLICK = 98;
        int MSG_GUIDE_CUSTOM_POP_CANCEL_CLICK = 99;
        int MSG_GUIDE_ENTER_CLICK = 100;
        int MSG_GUIDE_ENTER_ONE_MSG_CLICK = 101;
        int MSG_GUIDE_ENTER_RESET_CLICK = 102;
        int MSG_SETTINGS_PRIVATE_PHOTO_SEND_CLICK = 103;
        int MSG_SETTINGS_PRIVATE_PHOTO_LOOK_CLICK = 104;
        int MSG_IS_READ_CLICK = 93;

        int MSG_PROFILE_SHOW = 105;
        int MSG_PROFILE_CLICK = 106;
        int MSG_MORE_READ_BACK_CLICK = 108;
        int MSG_READ_TEXT_SHOW = 109;
        int MSG_READ_TEXT_CLICK = 110;
        int MSG_READ_ICON_CLICK = 111;

        int MSG_VIDEO_CALL_SHOW = 112;
        int MSG_VIDEO_CALL_CLOSE_CLICK = 113;
        int MSG_VIDEO_CALL_BODY_CLICK = 114;

        int BLUED_MSG_SHOW = 115;
        int BLUED_MSG_CLICK = 116;

        int MSG_CHATS_CLICK = 124;

        int MSG_TAPS_CLICK = 123;

        int MSG_TAPS_LIST_ONE_CLICK = 125;
        int MSG_TAPS_LIST_TAP_ICON_SHOW = 126;
        int MSG_TAPS_LIST_TAP_ICON_CLICK = 127;

        int MSG_LIST_CHAT_NUM = 24;
        /**
         * Codes 25 and 32 drive clickMsgListPhoto, which adds the message-box flag to the record.
         */
        int MSG_LIST_CHAT_PHOTO_CLICK = 25;
        int MSG_LIST_CHAT_NOT_PHOTO_CLICK = 32;

        int NEW_USER_PUSH_AUTHORITY_SHOW = 64;
        int NEW_USER_PUSH_AUTHORITY_OPEN_CLICK = 65;
        int NEW_USER_PUSH_AUTHORITY_CLOSE_CLICK = 66;

        int MSG_TRY_VIDEO_CALL_SHOW = 94;
        int MSG_TRY_VIDEO_CALL_START_CLICK = 95;

        int MSG_POST_ENTER_CLICK = 41;

        int MSG_USER_DELETE_TOAST_SHOW = 33;

        int FLASH_CHAT_POP_AFTER_VIDEO_CHAT_FAIL = 67;
        int FLASH_CHAT_POP_AFTER_VIDEO_CHAT_FAIL_ENTER = 68;
        int FLASH_CHAT_POP_AFTER_VIDEO_CHAT_FAIL_CANCEL= 69;

        /**
         * Feature codes 1 to 10 for msgFeatureClick, each mapped to the FeatureType of the same
         * name.
         */
        interface MSG_FEATURE_TYPE{

            int FEATURE_VOICE = 1;
            int FEATURE_GIF = 2;
            int FEATURE_EMOJI = 3;
            int FEATURE_PHOTOGRAPH = 4;

            int FEATURE_PHOTO = 5;

            int FEATURE_MORE = 6;
            int FEATURE_LOCATION = 7;
            int FEATURE_VIDEO = 8;

            int FEATURE_VIDEO_CALL = 9;
            int FEATURE_BUBBLE = 10;

        }

        /**
         * Values for clickSendMsgSource's type argument. SOURCE_DEFAULT (0) has no case there and
         * yields a record without a message source. The values are not in declaration order
         * (NEW_FACE_TWO is 3), and the numbering is not contiguous.
         */
        interface SEND_MSG_SOURCE{

            int SOURCE_DEFAULT = 0;

            int NEARBY = 1;
            int NEW_FACE = 2;
            int TAB = 4;
            int NEWS = 5;

            int LIVE = 6;
            int FOLLOW = 7;
            int FANS = 8;
            int VISIT = 9;

            int LOOK = 10;
            int FRIEND = 11;
            int NEW_FACE_TWO = 3;
            int MAP_FIND = 14;

            int NEARBY_COMPLEX = 15;

            int NEARBY_ONLINE = 16;
            int VOCATIVE_RECOMMEND = 17;
            int VOCATIVE_SECOND = 18;

            int SPOTLIGHT_SPREAD_VISIT = 19;
            int SPOTLIGHT_SPREAD_LIVE = 20;
            int BOOST = 21;

            int LIKE = 22;
            int SHADOW = 23;
            int LATIN_SORT = 24;

            int INDIA_SORT = 25;
            int RECOMMEND_DAILY = 26;
            int EXPLORE_BOOST = 27;

            int PROUD_CLUBBING_MONTH = 28;
            int POST_FOLLOW_USER = 30;
            int POST_TOPIC_USER = 31;

            int GRID_BOOST = 32;

            int ME_TAPS = 35;
            int ME_TAPS_HI = 36;
            int MSG_TAPS = 37;
            int RECOMMEND_MSG = 38;

        }

        /**
         * pageType values for msgClickType. Anything other than 1 or 2 makes it return without
         * sending.
         */
        interface BTN_CLICK_TYPE{
            int MSG_SCREEN_CLICK_TYPE_OPEN = 1;
            int MSG_SCREEN_CLICK_TYPE_CLOSE = 2;
        }

        /**
         * Codes for sendStranger. Only 1 through 8 have cases there, so the remaining values make
         * it return without sending.
         */
        interface BTN_CLICK_SOURCE{
            int STRANGER_NEW_FACE = 1;

            int STRANGER_NEARBY = 2;
            int STRANGER_LIVE = 3;
            int STRANGER_VISIT = 4;

            int STRANGER_VIEW = 5;

            int STRANGER_FEED = 6;
            int STRANGER_GROUP = 7;
            int STRANGER_IN_LIVE = 8;

            int STRANGER_MAP_FIND = 9;
            int STRANGER_VOCATIVE = 10;

            int STRANGER_VOCATIVE_RECOMMEND = 11;
            int STRANGER_VOCATIVE_SECOND = 12;

            int STRANGER_NEARBY_COMPLEX = 13;
            int STRANGER_NEARBY_ONLINE = 14;

        }
    }


}
