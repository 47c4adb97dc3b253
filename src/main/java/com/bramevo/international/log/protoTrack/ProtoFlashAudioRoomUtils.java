/*
 * Turns chat-room, voice-room and quick-chat UI actions into tracking records. Each public method
 * builds a fresh ChatRoomProtos.ChatRoomProto builder, sets the event plus whichever fields fit
 * that action, and passes it to sendProto. sendProto builds the message and hands it to
 * ProtoTrackUtils.sendTrack, labelled with the event's enum name. Builders are never shared or
 * kept between calls. The only outside state read is the current list filter from LiveUtil
 * (roomClickList with six arguments and the first roomDraw) and the room entry time from
 * VoiceChatRoomInfoManager (leaveRoomSuccess).
 */
package com.bramevo.international.log.protoTrack;

import android.text.TextUtils;

import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.das.client.chatroom.ChatRoomProtos.Event;
import com.bramevo.das.client.chatroom.ChatRoomProtos.Source;
import com.bramevo.international.log.ProtoTrackUtils;
import com.bramevo.international.ui.live.util.LiveUtil;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager;

/**
 * Static-only collection of tracking helpers; nothing is instantiated and no fields are kept, so
 * every call is independent of the others.
 */
public class ProtoFlashAudioRoomUtils {

    /**
     * Integer action codes that callers pass to roomClickTrack, which maps each handled code to
     * the Event of the same name. A code only sends something if roomClickTrack has a matching
     * case.
     */
    public interface BTN_CLICK {
        // 语音房进入列表事件
        int VOICE_CHAT_ROOM_ENTER_CLICK = 1;
        // 语言房列表项滑动事件 -S_DATA
        int VOICE_CHAT_ROOM_DRAW = 2;
        // 语音房列表卡片点击事件 -C_DATA
        int VOICE_CHAT_ROOM_CLICK = 3;
        // 语音房列表顶部头像点击事件 -C_DATA
        int VOICE_CHAT_ROOM_USER_PHOTO_CLICK = 4;

        /**
         * Code 5 is matched in roomClickTrack by its literal value 5, not by this name, so
         * changing the number here would not change which code sends FLASH_CHAT_ENTER_CLICK.
         */
        int FLASH_CHAT_ENTER_CLICK = 5;
        int FLASH_CHAT_START_MATCH_CLICK = 6;                                // 匹配页开始匹配点击事件
        int FLASH_CHAT_MATCH_SUCCESS = 7;                                    // 匹配成功统计事件
        int FLASH_CHAT_END_BTN_CLICK = 8;                                    // 通话页挂断按钮点击事件

        int VOICE_CHAT_ROOM_REPORT_BTN_CLICK = 9;                            // 语音房举报次数统计事件

        int VOICE_CHAT_ROOM_CREATE_PAGE_SHOW = 10;                           // 语音房创建房间页展示次数统计事件
        int VOICE_CHAT_ROOM_CREATE_PAGE_DONE_CLICK = 11;                     // 语音房创建房间页的创建事件
        int VOICE_CHAT_ROOM_CREATE_PAGE_CLOSE_CLICK = 12;                    // 语音房创建房间页的叉叉事件
        int VOICE_CHAT_ROOM_CREATE_PAGE_NAME_CLICK = 13;                     // 语音房创建房间页输入房间名称事件

        /**
         * From here on roomClickTrack matches cases by these constant names, so the numbers only
         * need to agree with what callers pass in.
         */
        int VOICE_CHAT_ROOM_HOT_SHOW = 64;                                  // 热门分类展示统计事件
        int VOICE_CHAT_ROOM_NEW_SHOW = 65;                                  // 最新分类展示统计事件
        int VOICE_CHAT_ROOM_LANGUAGE_FILTER_SHOW = 66;                      // 语种筛选展示统计事件

        // 闪聊广场页展示
        int FLASH_CHAT_ENTER_SHOW = 104;
        // 闪聊广场筛选事件
        int QUICK_CHAT_FILTER_ICON_CLICK = 105;
        // 闪聊广场充值事件
        int QUICK_CHAT_RECHARGE_CLICK = 106;
        /**
         * 107 reports that the quick-chat filter was applied, as opposed to 105, which reports
         * that the filter icon was opened.
         */
        int QUICK_CHAT_FILTER_APPLY_CLICK = 107;

        // 广场页语聊房展示
        int MEET_VOICEROOM_PAGE_SHOW = 111;
        // 广场页闪聊展示
        int MEET_QUICKCHAT_PAGE_SHOW = 112;
        // 广场页动态展示
        int MEET_POST_PAGE_SHOW = 113;
    }

    /**
     * Smallest form: only the event is set, with no room, user or count. roomClickTrack sends
     * every code it handles through here.
     */
    public static void trackEvent(ChatRoomProtos.Event event) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(event);
        sendProto(builderProto);
    }

    /**
     * Every helper ends here. build() takes a snapshot of the builder. The label comes from the
     * event already set on the builder, so the event must be set before this call, and the label
     * always matches the event field.
     */
    public static void sendProto(ChatRoomProtos.ChatRoomProto.Builder builderProto) {
        ProtoTrackUtils.sendTrack(builderProto.build(), builderProto.getEvent().name());
    }

    // 点击行为，房间信息
    public static void clickButton(ChatRoomProtos.Event event, String roomId) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(event);
        // roomId is passed through with no empty check, unlike the uid and language handling in
        // other helpers.
        builderProto.setRoomId(roomId);
        sendProto(builderProto);
    }

    // 仅统计事件
    public static void flashClickEvent(ChatRoomProtos.Event event) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(event);
        sendProto(builderProto);
    }

    // 统计事件及数量
    public static void flashClickEvent(ChatRoomProtos.Event event, int num) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(event);
        builderProto.setNum(num);
        sendProto(builderProto);
    }

    // 点击行为，房间信息
    public static void clickRoomEvent(ChatRoomProtos.Event event, String roomId, long uid) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        // The setters return the builder, so event, room and target user are set in one chain.
        builderProto.setEvent(event).setRoomId(roomId).setTargetUid(uid);
        sendProto(builderProto);
    }

    /**
     * Returns without sending anything when the event is null or the uid text is empty. Otherwise
     * the uid string is turned into a long by StringUtils.StringToLong, with 0 as the second
     * argument.
     */
    public static void clickTargetEvent(ChatRoomProtos.Event event, String uid) {
        if (event == null || TextUtils.isEmpty(uid)) {
            return;
        }

        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(event).setTargetUid(StringUtils.StringToLong(uid, 0));
        sendProto(builderProto);
    }

    public static void flashPopShowEvent(ChatRoomProtos.Event  event) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(event);
        sendProto(builderProto);
    }


    /**
     * There is no separate field for the report count, so beReport goes into num. Anyone reading
     * the record must know that num holds the report count for this event.
     */
    public static void flashBeReportShowEvent(ChatRoomProtos.Event  event,int beReport) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(event);
        builderProto.setNum(beReport);
        sendProto(builderProto);
    }

    /**
     * Same result as flashClickEvent(event), but a null event returns early instead of being set
     * on the builder.
     */
    public static void pushMessage(ChatRoomProtos.Event  event) {
        if(event == null){
            return;
        }
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(event);
        sendProto(builderProto);
    }

    public static void pushMessage(ChatRoomProtos.Event  event, String targetUid) {
        if(event == null){
            return;
        }
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(event);
        // targetUid is only set when the text is non-empty, so a missing uid leaves the field
        // unset instead of sending 0.
        if (!StringUtils.isEmpty(targetUid)) {
            builderProto.setTargetUid(StringUtils.StringToLong(targetUid, 0));
        }
        sendProto(builderProto);
    }


    /**
     * Records a count together with the event. A null event returns before a builder is created.
     */
    public static void pushMessage(ChatRoomProtos.Event event, int num) {
        if (event == null) {
            return;
        }
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        builderProto.setEvent(event);
        builderProto.setNum(num);
        sendProto(builderProto);
    }

    /**
     * Records both a count and a float bean amount, e.g. num=2, beans=9.5f.
     */
    public static void pushMessage(ChatRoomProtos.Event  event, int num, float beans) {
        if(event == null){
            return;
        }
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(event);
        builderProto.setNum(num);
        builderProto.setBeans(beans);
        sendProto(builderProto);
    }

    public static void pushMessage(ChatRoomProtos.Event  event, ChatRoomProtos.GuideType guideType, String source) {
        if(event == null){
            return;
        }
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(event) ;
        // Both extras are optional. A null guideType or an empty source string leaves that field
        // unset.
        if(guideType != null) {
            builderProto.setGuideType(guideType);
        }
        if(!StringUtils.isEmpty(source)) {
            // The caller's source text goes into the type field, because the source field takes
            // the Source enum and not a string.
            builderProto.setType(source);
        }
        sendProto(builderProto);
    }

    /**
     * Same as the three-argument guide overload, plus a count in num.
     */
    public static void pushMessage(ChatRoomProtos.Event  event, int num, ChatRoomProtos.GuideType guideType, String source) {
        if(event == null){
            return;
        }
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(event) ;
        builderProto.setNum(num);
        if(guideType != null) {
            builderProto.setGuideType(guideType);
        }
        if(!StringUtils.isEmpty(source)) {
            builderProto.setType(source);
        }
        sendProto(builderProto);
    }

    /**
     * Sends the fixed event FLASH_CHAT_MATCH_SUCCESS for the matched user. An empty uid sends
     * nothing.
     */
    public static void flashMachSuccess(final String  targetUId) {
        if (TextUtils.isEmpty(targetUId)) {
            return;
        }

        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(ChatRoomProtos.Event.FLASH_CHAT_MATCH_SUCCESS).setTargetUid(StringUtils.StringToLong(targetUId, 0));

        sendProto(builderProto);
    }

    /**
     * Reports a hang-up with its duration as given by the caller. An empty target uid sends
     * nothing at all.
     */
    public static void flashEndBtnClick(final int duration, final String  targetUId, final boolean isCall) {
        if (TextUtils.isEmpty(targetUId)) {
            return;
        }

        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(ChatRoomProtos.Event.FLASH_CHAT_END_BTN_CLICK)
                .setDuration(duration).setTargetUid(StringUtils.StringToLong(targetUId, 0))
                .setIsSuccess(isCall);

        sendProto(builderProto);
    }

    // ------------------------------语音房业务--------------------------

    public static void roomClickList(String roomId, long uid, int spoken, int num, String source, boolean isFollow) {
        // Sends a list-card click. The Source field comes from two inputs: isFollow picks the
        // follow branch or the general branch, and spoken == 0 picks the first option inside that
        // branch. For example, isFollow=true with spoken=0 gives FOLLOW_LIST, and isFollow=false
        // with spoken=3 gives GLOBAL.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CLICK).setRoomId(roomId);
        if (isFollow) {
            if (spoken == 0) {
                // 关注列表
                builderProto.setSource(ChatRoomProtos.Source.FOLLOW_LIST);
            } else {
                // 关注的房间
                builderProto.setSource(ChatRoomProtos.Source.FOLLOW_ROOMS);
            }
        } else {
            // Outside the follow lists, spoken == 0 means the room came from the filtered list on
            // the current page, so the source reflects whichever filter is selected right now.
            if (spoken == 0) {
                // 当前页面 filter (热门或最新)
                LiveUtil.Companion companion = LiveUtil.Companion;
                // Asks LiveUtil for the currently selected voice filter (false is passed as its
                // argument) and maps it to a Source. The result therefore depends on UI state at
                // the moment of the call, not on anything the caller passes in.
                builderProto.setSource(companion.getPostEventVoiceType(companion.getLiveVoiceFilterSelectData(false)));
            } else {
                // 全局
                builderProto.setSource(ChatRoomProtos.Source.GLOBAL);
            }
        }
        // The source argument is really a language. An empty value is sent as "all", so records
        // never carry an empty language.
        if (StringUtils.isEmpty(source)) {
            builderProto.setLanguage("all");
        } else {
            builderProto.setLanguage(source);
        }
        builderProto.setNum(num);
        builderProto.setTargetUid(uid);
        sendProto(builderProto);
    }

    // 点击行为，房间列表点击，roomId
    public static void roomClickList(String roomId, long uid, int spoken, String source, Source sourceType) {
        // Records a join click under VOICE_CHAT_ROOM_JOIN_CLICK. Here spoken is stored in num.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        // Unlike the six-argument overload, the language is sent as given, with no "all"
        // substitution for empty text.
        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_JOIN_CLICK).setRoomId(roomId)
                .setNum(spoken).setTargetUid(uid).setLanguage(source);

        // sourceType is optional; null leaves the source field unset.
        if(sourceType!=null){
            builderProto.setSource(sourceType);
        }

        sendProto(builderProto);
    }

    /**
     * The caller chooses the event, so this can send any event that only needs room id and
     * language.
     */
    public static void roomClickList(Event eventChatRoomJoinClick, String id, String language) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(eventChatRoomJoinClick).setRoomId(id).setLanguage(language);
        sendProto(builderProto);
    }

    // 语音房滑动行为，
    public static void roomDraw(String roomId, String uid, int num, int type, String language, int follow, boolean isFollow, boolean isOpen) {
        // Records a list swipe. It picks the source the same way as the six-argument
        // roomClickList, using type in place of spoken.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_DRAW);
        builderProto.setRoomId(roomId);
        builderProto.setNum(num);
        // The target uid is set only for non-empty text, so a swipe over an item with no user
        // sends no targetUid.
        if (!TextUtils.isEmpty(uid)) {
            builderProto.setTargetUid(StringUtils.StringToLong(uid, 0));
        }

        if (isFollow) {
            if (type == 0) {
                // 关注列表
                builderProto.setSource(ChatRoomProtos.Source.FOLLOW_LIST);
            } else {
                // 关注的房间
                builderProto.setSource(ChatRoomProtos.Source.FOLLOW_ROOMS);
            }
        } else {
            if (type == 0) {
                // 当前页面 filter (热门或最新)
                LiveUtil.Companion companion = LiveUtil.Companion;
                builderProto.setSource(companion.getPostEventVoiceType(companion.getLiveVoiceFilterSelectData(false)));
            } else {
                // 全局
                builderProto.setSource(ChatRoomProtos.Source.GLOBAL);
            }
        }
        if (StringUtils.isEmpty(language)) {
            builderProto.setLanguage("all");
        } else {
            builderProto.setLanguage(language);
        }
        // Only follow == 1 counts as true, e.g. follow=0 or follow=2 both send false.
        builderProto.setIsTrue(follow == 1);
        // isOpen is passed through as given, after the follow flag.
        builderProto.setIsOpen(isOpen);

        sendProto(builderProto);
    }

    /**
     * Variant where the caller supplies the Source directly instead of having it derived from list
     * state.
     */
    public static void roomDraw(String roomId, String uid, int num, int type, String language, int follow, ChatRoomProtos.Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_DRAW);

        builderProto.setRoomId(roomId);
        builderProto.setNum(num);
        if (!TextUtils.isEmpty(uid)) {
            builderProto.setTargetUid(StringUtils.StringToLong(uid, 0));
        }

        // type picks the sort label: 0 sends "hot", and any other value, such as 1 or -1, sends
        // "new".
        if (type == 0) {
            builderProto.setSort("hot");
        } else {
            builderProto.setSort("new");
        }

        if (StringUtils.isEmpty(language)) {
            builderProto.setLanguage("all");
        } else {
            builderProto.setLanguage(language);
        }

        // A null source leaves the field unset instead of being set.
        if (source != null) {
            builderProto.setSource(source);
        }

        builderProto.setIsTrue(follow == 1);

        sendProto(builderProto);
    }

    // 房间列表类型选择，点击跳转链接
    public static void roomClickList(String url) {
        // Uses the same VOICE_CHAT_ROOM_CLICK event as roomClickList and joinRoomClick. This form
        // is told apart only by carrying a url and no room id.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CLICK).setUrl(url);

        sendProto(builderProto);
    }

    /**
     * The caller picks the event. An empty language becomes "all", and tag and type are only set
     * when non-empty.
     */
    public static void clickButton(Event eventChatRoomCreatePageTagClick, String language, String tag, String type) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(eventChatRoomCreatePageTagClick);
        builderProto.setLanguage(TextUtils.isEmpty(language) ? "all" : language);
        if (!StringUtils.isEmpty(tag)) {
            builderProto.setTag(tag);
        }
        if (!StringUtils.isEmpty(type)) {
            builderProto.setType(type);
        }
        sendProto(builderProto);
    }

    // 房间举报，仅统计id
    public static void roomReportClick(String id) {
        // Records a report on a room under VOICE_CHAT_ROOM_REPORT_BTN_CLICK, carrying only the
        // room id.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_REPORT_BTN_CLICK).setRoomId(id);

        sendProto(builderProto);
    }

    /**
     * 切换语言点击，统计目标语言
     *
     */
    public static void roomLanguageClick( String languageCode) {
        // The chosen language is stored in toLanguage, not in language, so it is kept apart from
        // the list-language field that other helpers fill.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CHANGE_LANGUAGE_CLICK);

        builderProto.setToLanguage(languageCode);
        sendProto(builderProto);
    }

    // 创建房间，统计房间信息及结果
    public static void roomCreateClick(Event event, String id,
                                       String language, String tag,
                                       String strUrl, boolean isSuccess) {
        // Records the outcome of room creation. None of the strings are checked, and every field
        // is set even when the creation failed.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(event).setRoomId(id).setLanguage(language).setTag(tag);
        builderProto.setUrl(strUrl);
        builderProto.setIsSuccess(isSuccess);
        sendProto(builderProto);
    }

    // 房间小窗点击，仅统计id
    public static void roomWindowClick(String id) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_WINDOW_CLICK).setRoomId(id);
        sendProto(builderProto);
    }

    /**
     * The page flag is stored in isOpen and the type string in activityId, reusing generic fields.
     */
    public static void roomActionClick(Event event, String id, boolean isGlobalLivePage, String type) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        builderProto.setEvent(event).setRoomId(id).setIsOpen(isGlobalLivePage).setActivityId(type);
        sendProto(builderProto);
    }

    // 统计房间id及房主uid
    public static void pushFollowRoomEvent(Event event, String roomId, long roomMasterUid) {
        // The owner's uid goes into roomUid, not targetUid, so it is kept apart from the user the
        // action was aimed at.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(event).setRoomId(roomId).setRoomUid(roomMasterUid);
        sendProto(builderProto);
    }

    /**
     * The int uid is stored in num, since num is the int field this record carries.
     */
    public static void pushFollowEvent(Event event, int uid) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(event).setNum(uid);
        sendProto(builderProto);
    }

    // 统计目标uid及结果，失败时附带错误码
    public static void pushMessage(Event event, long targetUid, boolean isPush, int spoken) {
        // A null event sends nothing. On success only the target uid and isSuccess=true are sent.
        if(event != null) {
            ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
            if (builderProto == null) {
                return;
            }

            builderProto.setEvent(event);

            builderProto.setTargetUid(targetUid);
            builderProto.setIsSuccess(isPush);

            // On failure, spoken is written as text into errorCode, e.g. spoken=404 gives "404".
            // On success errorCode stays unset.
            if (!isPush) {
                builderProto.setErrorCode(spoken + "");
            }

            sendProto(builderProto);
        }
    }

    // 统计UID及来源
    public static void pushEventWithSourceAndUid(Event roomExit, String uid, Source source) {
        // Unlike clickTargetEvent, an empty uid is not checked here; it is still passed to
        // StringToLong and sent.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(roomExit).setTargetUid(StringUtils.StringToLong(uid, 0));
        builderProto.setSource(source);
        sendProto(builderProto);
    }

    // 关注点击
    public static void pushClickFollow(String uid, boolean isFollow, String id, boolean isSuccess, Source source) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        // An empty uid stops before anything is set or sent.
        if (builderProto == null || TextUtils.isEmpty(uid)) {
            return;
        }

        // The followed user's uid is stored in the roomId field.
        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_FOLLOW_CLICK).setRoomId(uid);
        builderProto.setIsTrue(isFollow);
        // Both an empty id and the text "0" are treated as no id, e.g. "0" is skipped while "25"
        // is sent as activityId.
        if (!TextUtils.isEmpty(id) && !"0".equals(id)) {
            builderProto.setActivityId(id);
        }
        builderProto.setIsSuccess(isSuccess);
        if (source != null) {
            builderProto.setSource(source);
        }
        sendProto(builderProto);
    }

    // 加入房间点击
    public static void joinRoomClick(String roomId, long uid, Source source) {
        // The caller's Source is set with no null check, unlike pushClickFollow and roomDraw.
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CLICK).setRoomId(roomId).setTargetUid(uid);
        builderProto.setSource(source);
        sendProto(builderProto);
    }

    public static void sendEventWithUrl(ChatRoomProtos.Event event, String url) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        // A null event returns here; the url is added only when it is non-empty.
        if (builderProto == null || event == null) {
            return;
        }

        builderProto.setEvent(event);
        if (!TextUtils.isEmpty(url))
            builderProto.setUrl(url);
        sendProto(builderProto);
    }

    /**
     * Records that leaving a room started (VOICE_CHAT_ROOM_OUT). leaveRoomSuccess records the
     * finished exit with time spent.
     */
    public static void leaveRoom(String roomId) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_OUT).setRoomId(roomId);

        sendProto(builderProto);
    }

    public static void leaveRoomSuccess(String roomID) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }
        // Time in the room, in whole seconds, counted from the start time held by
        // VoiceChatRoomInfoManager, which must be recorded on entry. For example, a start of 10000
        // ms and a current time of 75500 ms gives 65500 / 1000 = 65, because integer division
        // drops the fraction.
        long time = (System.currentTimeMillis() - VoiceChatRoomInfoManager.getInstance().getExtraRoomData().getStartInRoomTime()) / 1000;
        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_OUT_SUCCESS).setRoomId(roomID).setCount(time);
        sendProto(builderProto);
    }

    public static void selectLanguage( String language) {
        ChatRoomProtos.ChatRoomProto.Builder builderProto = ChatRoomProtos.ChatRoomProto.newBuilder();
        if (builderProto == null) {
            return;
        }

        // An empty selection is sent as "all", the same default the list helpers use.
        builderProto.setEvent(ChatRoomProtos.Event.VOICE_CHAT_ROOM_LANGUAGE_FILTER_OK_CLICK)
                .setLanguage(StringUtils.isEmpty(language) ? "all" : language);

        sendProto(builderProto);
    }

    /**
     * Maps a BTN_CLICK code to its Event and sends it through trackEvent.
     */
    public static void roomClickTrack(int trackType) {
        // A code with no case here, such as 2, 3 or 9, matches nothing and sends no event.
        switch (trackType) {
            // Cases 1 to 13 use literal numbers that must stay equal to the matching BTN_CLICK
            // values, e.g. 1 for VOICE_CHAT_ROOM_ENTER_CLICK.
            case 1:
                trackEvent(Event.VOICE_CHAT_ROOM_ENTER_CLICK);
                break;
            case 5:
                trackEvent(Event.FLASH_CHAT_ENTER_CLICK);
                break;
            case 6:
                trackEvent(Event.FLASH_CHAT_START_MATCH_CLICK);
                break;
            case 10:
                trackEvent(Event.VOICE_CHAT_ROOM_CREATE_PAGE_SHOW);
                break;
            case 11:
                trackEvent(Event.VOICE_CHAT_ROOM_CREATE_PAGE_DONE_CLICK);
                break;
            case 12:
                trackEvent(Event.VOICE_CHAT_ROOM_CREATE_PAGE_CLOSE_CLICK);
                break;
            case 13:
                trackEvent(Event.VOICE_CHAT_ROOM_CREATE_PAGE_NAME_CLICK);
                break;

            // From here the cases use the BTN_CLICK names, so they follow those constants if the
            // numbers change.
            case ProtoFlashAudioRoomUtils.BTN_CLICK.VOICE_CHAT_ROOM_HOT_SHOW:
                trackEvent(Event.VOICE_CHAT_ROOM_HOT_SHOW);
                break;
            case ProtoFlashAudioRoomUtils.BTN_CLICK.VOICE_CHAT_ROOM_NEW_SHOW:
                trackEvent(Event.VOICE_CHAT_ROOM_NEW_SHOW);
                break;
            case ProtoFlashAudioRoomUtils.BTN_CLICK.VOICE_CHAT_ROOM_LANGUAGE_FILTER_SHOW:
                trackEvent(Event.VOICE_CHAT_ROOM_LANGUAGE_FILTER_SHOW);
                break;

            case ProtoFlashAudioRoomUtils.BTN_CLICK.FLASH_CHAT_ENTER_SHOW:
                trackEvent(Event.FLASH_CHAT_ENTER_SHOW);
                break;
            case ProtoFlashAudioRoomUtils.BTN_CLICK.QUICK_CHAT_FILTER_ICON_CLICK:
                trackEvent(Event.QUICK_CHAT_FILTER_ICON_CLICK);
                break;
            case ProtoFlashAudioRoomUtils.BTN_CLICK.QUICK_CHAT_RECHARGE_CLICK:
                trackEvent(Event.QUICK_CHAT_RECHARGE_CLICK);
                break;
            case ProtoFlashAudioRoomUtils.BTN_CLICK.QUICK_CHAT_FILTER_APPLY_CLICK:
                trackEvent(Event.QUICK_CHAT_FILTER_APPLY_CLICK);
                break;

            // The three page-show codes 111 to 113 each map to the Event of the same name.
            case ProtoFlashAudioRoomUtils.BTN_CLICK.MEET_VOICEROOM_PAGE_SHOW:
                trackEvent(Event.MEET_VOICEROOM_PAGE_SHOW);
                break;
            case ProtoFlashAudioRoomUtils.BTN_CLICK.MEET_QUICKCHAT_PAGE_SHOW:
                trackEvent(Event.MEET_QUICKCHAT_PAGE_SHOW);
                break;
            case ProtoFlashAudioRoomUtils.BTN_CLICK.MEET_POST_PAGE_SHOW:
                trackEvent(Event.MEET_POST_PAGE_SHOW);
                break;
        }
    }
}
