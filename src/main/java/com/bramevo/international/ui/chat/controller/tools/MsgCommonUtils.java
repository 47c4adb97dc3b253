/*
 * Static helpers for chat messages. They read and rewrite the JSON kept in a message's extra
 * field, and pick locale-specific text out of server-supplied maps. They also map message source
 * codes to tracking and badge values, draw system notices and @-mention chips into views, build
 * report payloads from nearby messages and start a one-to-one video call. The state updaters parse
 * the extra JSON, set one key, write it back onto the model and save the model through the chat
 * DAO on a background executor. Locale lookups try a key suffixed with the lower-cased language
 * and region from AreaUtils, then fall back to an unsuffixed key.
 */
package com.bramevo.international.ui.chat.controller.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bramevo.android.chat.DataTransform;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.i1v1.model.ChannelModel;
import com.bramevo.international.user.UserInfo;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.LinkMovementClickMethod;
import com.bramevo.international.db.ChattingDao;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.log.protoTrack.ProtoMsgUtils;
import com.bramevo.international.ui.chat.model.MessageBubbleDetail;
import com.bramevo.international.ui.chat.model.MsgReceiveNoticeModel;
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils;
import com.bramevo.international.ui.login_register.util.AccountUtils;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.RegExpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MsgCommonUtils {
    /**
     * Source categories for a received message. msgFromCode turns server codes into these values,
     * and trackStrangerFrom turns most of them into tracking categories. getBadgeFromSourceFrom
     * maps the literals 9, 10 and 11, which equal SPOTLIGHT, BOOST and SHADOW, to badge numbers.
     */
    public static final int MSG_RE_FROM_BOOST = 10;
    public static final int MSG_RE_FROM_DEFAULT = 0;
    public static final int MSG_RE_FROM_FEED = 5;
    public static final int MSG_RE_FROM_GROUP = 6;
    public static final int MSG_RE_FROM_LIVE = 2;
    public static final int MSG_RE_FROM_LIVE_HOST = 8;
    public static final int MSG_RE_FROM_NEAR = 1;
    public static final int MSG_RE_FROM_NEW_USER = 3;
    public static final int MSG_RE_FROM_SHADOW = 11;
    public static final int MSG_RE_FROM_SPOTLIGHT = 9;
    public static final int MSG_RE_FROM_VIEWED = 7;
    public static final int MSG_RE_FROM_VISITOR = 4;
    /**
     * Used as the tag for the debug and IM log lines written by this class; it is the only static
     * field here that is not final.
     */
    public static String logTag = "MsgCommonUtils";

    /**
     * Records a block state (stateType 1) or a report state (stateType 2) in the message's extra
     * JSON and saves the message. Any other stateType still re-serializes the extra unchanged and
     * saves it. The work runs asynchronously, so neither the model nor the database is updated yet
     * when this method returns.
     */
    public static void updateSafeBlockReport(final ChattingModel chatMsg,
                                             final int stateType,
                                             final int stateValue) {
        if (chatMsg == null) {
            return;
        }
        CoroutineManager.get().start(new ThreadExecutor("updateSafeBlockReport") {

            @Override
            public void execute() {
                LogUtils.LogJia("updateSafeBlockReport: 原始：jsonStr=" + chatMsg.getMsgExtra());
                try {
                    // An empty or missing extra starts from a fresh object. Malformed JSON throws,
                    // and the catch then skips the whole update, leaving both the model and the
                    // stored row unchanged.
                    JSONObject jsonObject = new JSONObject();
                    if (!TextUtils.isEmpty(chatMsg.getMsgExtra())) {
                        jsonObject = new JSONObject(chatMsg.getMsgExtra());
                    }
                    if (stateType == 1) {
                        jsonObject.put(MsgReceiveNoticeModel.STATE_SAFE_BLOCK, stateValue);
                    } else if (stateType == 2) {
                        jsonObject.put(MsgReceiveNoticeModel.STATE_SAFE_REPORT, stateValue);
                    }
                    String jsonStr = jsonObject.toString();
                    LogUtils.LogJia("updateSafeBlockReport: 赋值修改后：jsonStr=" + jsonStr);
                    // The model is updated before the DAO write. It goes through DataTransform
                    // because the DAO takes the transformed form rather than the ChattingModel
                    // itself.
                    chatMsg.setMsgExtra(jsonStr);
                    ChattingDao.getInstance().updateChattingData(DataTransform.transform(chatMsg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Same read-modify-save pattern as updateSafeBlockReport, but it always sets the single safe2
     * status key, and it reuses that method's executor label. It runs in the background, so
     * callers cannot rely on the new value being present right after the call.
     */
    public static void updateSafeType2Status(final ChattingModel chatMsg, final int safe2Status) {
        if (chatMsg == null) {
            return;
        }
        CoroutineManager.get().start(new ThreadExecutor("updateSafeBlockReport") {

            @Override
            public void execute() {
                LogUtils.d("updateSafeType2Status: 原始：jsonStr=" + chatMsg.getMsgExtra());
                try {
                    JSONObject jsonObject = new JSONObject();
                    if (!TextUtils.isEmpty(chatMsg.getMsgExtra())) {
                        jsonObject = new JSONObject(chatMsg.getMsgExtra());
                    }
                    jsonObject.put(MsgReceiveNoticeModel.STATE_SAFE2_STATUS, safe2Status);
                    String jsonStr = jsonObject.toString();
                    LogUtils.d("updateSafeType2Status: 赋值修改后：jsonStr=" + jsonStr);
                    chatMsg.setMsgExtra(jsonStr);
                    ChattingDao.getInstance().updateChattingData(DataTransform.transform(chatMsg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Returns a two-element array ordered {block, report}. It reads the keys that
     * updateSafeBlockReport writes. The result stays {0, 0} when the message is null, has no
     * extra, or the extra fails to parse. When the extra parses but a key is absent, that slot
     * takes whatever default the parsed model holds for the field.
     */
    public static int[] getSafeBlockReport(ChattingModel chatMsg) {
        int safeReportType = 0;
        int safeBlockType = 0;
        int[] safeType = {safeBlockType, safeReportType};
        if (chatMsg != null) {
            String jsonStr = chatMsg.getMsgExtra();
            LogUtils.LogJia("getSafeBlockReport: chatMsg.getMsgExtra()=" + jsonStr);
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    MsgReceiveNoticeModel receiveMsgModel = AppInfo.getGson().fromJson(jsonStr, MsgReceiveNoticeModel.class);
                    if (receiveMsgModel != null) {
                        safeBlockType = receiveMsgModel.state_safe_block;
                        safeReportType = receiveMsgModel.state_safe_report;
                        safeType[0] = safeBlockType;
                        safeType[1] = safeReportType;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return safeType;
    }


    /**
     * Fills tv with localized text from the group_weak_hit object in the message extra. The lookup
     * order is icontents_html_<lang>_<region>, then icontents_<lang>_<region>, then
     * icontents_html, then icontents. chatMsg must be non-null. A missing group_weak_hit object
     * makes getJSONObject throw, and the catch leaves tv as it was.
     */
    public static void getExtraTranslateMsgContentHtml(Context context, TextView tv, final
    ChattingModel chatMsg, boolean is_bg) {
        if (!TextUtils.isEmpty(chatMsg.getMsgExtra())) {
            try {
                JSONObject jsonObj = new JSONObject(chatMsg.getMsgExtra());
                JSONObject joCons = jsonObj.getJSONObject("group_weak_hit");
                if (joCons != null) {
                    String mapKey_html = "";
                    String[] sLocale = AreaUtils.getSLocale();
                    if (sLocale != null) {
                        String content_html = "";
                        boolean isRootUrlString = false;

                        // For a locale array of {"EN", "US"}, this builds icontents_en_us here and
                        // icontents_html_en_us on the next line.
                        String mapKey = "icontents_" + sLocale[0].toLowerCase() + "_" + sLocale[1]
                                .toLowerCase();
                        mapKey_html = "icontents_html_" + sLocale[0].toLowerCase() + "_" + sLocale[1].toLowerCase();
                        boolean isRootUrlString_html = false;
                        if (joCons.has(mapKey_html)) {
                            content_html = (String) joCons.get(mapKey_html);
                            isRootUrlString_html = true;
                        }


                        // The plain localized key is consulted only when the HTML localized key is
                        // absent or holds an empty string.
                        if (TextUtils.isEmpty(content_html)) {
                            if (joCons.has(mapKey)) {
                                content_html = (String) joCons.get(mapKey);
                                isRootUrlString_html = false;
                            }
                        }

                        // When no generic HTML key exists, the flag is reset to isRootUrlString.
                        // That variable stays false in this method, so an icontents value found
                        // next is drawn as plain text.
                        if (TextUtils.isEmpty(content_html)) {
                            if (joCons.has("icontents_html")) {
                                content_html = (String) joCons.get("icontents_html");
                                isRootUrlString_html = true;
                            } else {
                                isRootUrlString_html = isRootUrlString;
                            }
                        }

                        if (TextUtils.isEmpty(content_html) && joCons.has("icontents")) {
                            content_html = (String) joCons.get("icontents");
                            isRootUrlString_html = false;
                        }

                        if (!TextUtils.isEmpty(content_html)) {
                            // HTML values need the link movement method so that links produced by
                            // setTextForHtmlLink respond to taps; 0 is passed as the link colour
                            // argument.
                            if (isRootUrlString_html) {
                                tv.setMovementMethod(LinkMovementClickMethod.getInstance());
                                tv.setText(RegExpUtils.setTextForHtmlLink(context, content_html, 0));
                            } else {
                                // is_bg only changes the integer mode handed to the
                                // emotion-and-link renderer, 4 instead of 3. The link colour and
                                // the other arguments are the same on both paths.
                                if (is_bg) {
                                    RegExpUtils.setTextForEmotionAndLinkAll(context, tv, content_html,
                                            R.color.skin_normal_main, "", 4, true);
                                } else {
                                    RegExpUtils.setTextForEmotionAndLinkAll(context, tv, content_html,
                                            R.color.skin_normal_main, "", 3, true);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns the value under root's icontents_<lang>_<region> key, falling back to icontents. It
     * returns an empty string when either input is empty, the locale is unavailable or parsing
     * fails. A missing root object, or a non-string value hitting the cast, throws inside the try,
     * and the catch returns the empty default.
     */
    public static String getExtraTranslateMsgContent(String fullMsgExt, String root) {
        if (TextUtils.isEmpty(fullMsgExt) || TextUtils.isEmpty(root)) {
            return "";
        }
        String result = "";
        try {
            JSONObject jsonObj = new JSONObject(fullMsgExt);
            JSONObject joCons = jsonObj.getJSONObject(root);

            if (joCons != null) {
                String mapKey = "";
                String[] sLocale = AreaUtils.getSLocale();
                if (sLocale != null) {
                    mapKey = "icontents_" + sLocale[0].toLowerCase() + "_" + sLocale[1].toLowerCase();
                } else {
                    return "";
                }

                String content = "";
                if (joCons.has(mapKey)) {
                    content = (String) joCons.get(mapKey);
                }
                if (TextUtils.isEmpty(content)) {
                    // Reached when the localized key is absent or empty. get throws if icontents
                    // is also absent, so result stays empty through the catch.
                    content = (String) joCons.get("icontents");
                }
                result = content;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Same lookup as the two-argument version, with childKey in place of icontents. For childKey
     * "desc" and a locale of en/US, it tries desc_en_us and then desc. An empty fallback value
     * leaves the result empty rather than overwriting it.
     */
    public static String getExtraTranslateMsgContent(String fullMsgExt, String root, String childKey) {
        if (TextUtils.isEmpty(fullMsgExt) || TextUtils.isEmpty(root)) {
            return "";
        }
        String result = "";
        try {
            JSONObject jsonObj = new JSONObject(fullMsgExt);
            JSONObject joCons = jsonObj.getJSONObject(root);

            if (joCons != null) {
                String mapKey = "";
                String[] sLocale = AreaUtils.getSLocale();
                if (sLocale != null) {
                    mapKey = childKey + "_" + sLocale[0].toLowerCase() + "_" + sLocale[1].toLowerCase();
                } else {
                    return "";
                }

                String content = "";
                if (joCons.has(mapKey)) {
                    content = (String) joCons.get(mapKey);
                }
                if (!TextUtils.isEmpty(content)) {
                    result = content;
                } else {
                    // An absent childKey makes get throw, and the catch returns the empty result.
                    content = (String) joCons.get(childKey);
                    if (!TextUtils.isEmpty(content)) {
                        result = content;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Maps source values 9, 10 and 11 to badge values 112, 113 and 114. Every other input,
     * including 0 and negative numbers, yields 0.
     */
    public static int getBadgeFromSourceFrom(int source_from) {
        int result = 0;
        switch (source_from) {
            case 9:
                result = 112;
                break;
            case 10:
                result = 113;
                break;
            case 11:
                result = 114;
                break;
        }
        return result;
    }


    
    /**
     * Sends a stranger-message tracking event whose first argument is a category derived from
     * msgSource. The categories do not follow the constant values: NEW_USER (3) sends 1 and FEED
     * (5) sends 6. BOOST, SHADOW, SPOTLIGHT, DEFAULT and any unlisted value send nothing.
     */
    public static void trackStrangerFrom(int msgSource, long toID) {
        switch (msgSource) {
            case MSG_RE_FROM_NEAR:
                ProtoMsgUtils.sendStranger(2, toID);
                break;
            case MSG_RE_FROM_LIVE:
                ProtoMsgUtils.sendStranger(3, toID);
                break;
            case MSG_RE_FROM_NEW_USER:
                ProtoMsgUtils.sendStranger(1, toID);
                break;
            case MSG_RE_FROM_VISITOR:
                ProtoMsgUtils.sendStranger(4, toID);
                break;
            case MSG_RE_FROM_VIEWED:
                ProtoMsgUtils.sendStranger(5, toID);
                break;
            case MSG_RE_FROM_GROUP:
                ProtoMsgUtils.sendStranger(7, toID);
                break;
            case MSG_RE_FROM_FEED:
                ProtoMsgUtils.sendStranger(6, toID);
                break;
            case MSG_RE_FROM_LIVE_HOST:
                ProtoMsgUtils.sendStranger(8, toID);
                break;
        }
    }


    /**
     * Translates a server source code into a MSG_RE_FROM_ constant. Both 15 and 30 give BOOST, and
     * both 32 and 41 give LIVE. Unknown codes give DEFAULT (0), and no code here produces
     * SPOTLIGHT or NEW_USER's neighbour VISITOR other than 37.
     */
    public static int msgFromCode(int code) {
        switch (code) {
            case 43:
                return MSG_RE_FROM_LIVE_HOST;
            case 14:
                return MSG_RE_FROM_NEAR;
            case 30:
                return MSG_RE_FROM_BOOST;
            case 32:
            case 41:
                return MSG_RE_FROM_LIVE;
            case 13:
                return MSG_RE_FROM_NEW_USER;
            case 15:
                return MSG_RE_FROM_BOOST;
            case 37:
                return MSG_RE_FROM_VISITOR;
            case 38:
                return MSG_RE_FROM_VIEWED;
            case 39:
                return MSG_RE_FROM_GROUP;
            case 40:
                return MSG_RE_FROM_FEED;
            case 67:
                return MSG_RE_FROM_SHADOW;
            default:
                return MSG_RE_FROM_DEFAULT;
        }
    }


    /**
     * Parses the whole extra JSON into a notice model. It returns null for empty input and for any
     * parse failure, so callers must handle null in both cases.
     */
    public static MsgReceiveNoticeModel getMsgReceiveFrom(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return null;
        }
        try {
            return AppInfo.getGson().fromJson(extra, MsgReceiveNoticeModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Builds the extra JSON for an outgoing message. The source and question tag are set only when
     * positive, so zero or negative values leave the model's defaults in place. The bubble fields
     * are copied one by one into a fresh object, which is present even when no bubble is given. A
     * reply object is always created to hold reContent.
     */
    public static String getMsgFromMsgExtra(int msgHit, int msgTag,
                                            MessageBubbleDetail message_bubble_detail, String
                                                    reContent) {
        MsgReceiveNoticeModel extraModel = new MsgReceiveNoticeModel();
        extraModel.message_bubble_detail = new MessageBubbleDetail();
        if (msgHit > 0) {
            extraModel.msg_receive_from = msgHit;
        }
        if (msgTag > 0) {
            extraModel.msg_question_tag = msgTag;
        }
        if (message_bubble_detail != null) {
            extraModel.message_bubble_detail.bubble_id = message_bubble_detail.bubble_id;
            extraModel.message_bubble_detail.text_color = message_bubble_detail.text_color;
            extraModel.message_bubble_detail.text_left_bubble = message_bubble_detail
                    .text_left_bubble;
            extraModel.message_bubble_detail.text_left_click_bubble = message_bubble_detail
                    .text_left_click_bubble;
            extraModel.message_bubble_detail.text_right_bubble = message_bubble_detail
                    .text_right_bubble;
            extraModel.message_bubble_detail.text_right_click_bubble = message_bubble_detail
                    .text_right_click_bubble;
        }
        extraModel.reply = new MsgReceiveNoticeModel.Reply();
        extraModel.reply.replyContent = reContent;
        return AppInfo.getGson().toJson(extraModel);
    }

    /**
     * Picks a format by the age of the timestamp. The checks are nested: today and yesterday are
     * tested only when DateUtils.isYearForLong holds. In that case today uses dateFormater7,
     * yesterday shows the localized yesterday string, and other times use dateFormater8. Otherwise
     * dateFormater2 is used directly.
     */
    public static String getMsgTimeForOutList(Context context, long time) {
        if (DateUtils.isYearForLong(time)) {
            if (DateUtils.isTodayForLong(time)) {
                return DateUtils.dateFormater7.get().format(new Date(time));
            }
            if (DateUtils.isYesterdayForLong(time)) {
                return context.getResources().getString(R.string.bd_message_send_time_yesterday);
            }
            return DateUtils.dateFormater8.get().format(new Date(time));
        }
        return DateUtils.dateFormater2.get().format(new Date(time));
    }

    /**
     * 设置消息fire值标题
     */
    public static void setMsgFire(Context context, View headLayout, ImageView headIv, TextView
            fireTv, int code, int fireCount, int fireType) {
        // Only headLayout is null-checked, so headIv and fireTv must be non-null whenever
        // headLayout is present.
        if (headLayout == null) {
            return;
        }
        // A positive code shows the layout with fireCount as its text. fireType 1 to 3 pick
        // matching icons and colours, and any other fireType uses the v0 icon with skin text
        // colour 4. A code of zero or less hides the layout and leaves the icon and text
        // untouched.
        if (code > 0) {
            String fireCountStr = "" + fireCount;
            fireTv.setText(fireCountStr);
            if (fireType == 1) {
                headIv.setImageResource(R.drawable.chat_relation_v1);
                fireTv.setTextColor(ContextCompat.getColor(context, R.color.fire_color1));
            } else if (fireType == 2) {
                headIv.setImageResource(R.drawable.chat_relation_v2);
                fireTv.setTextColor(ContextCompat.getColor(context, R.color.fire_color2));
            } else if (fireType == 3) {
                headIv.setImageResource(R.drawable.chat_relation_v3);
                fireTv.setTextColor(ContextCompat.getColor(context, R.color.fire_color3));
            } else {
                headIv.setImageResource(R.drawable.chat_relation_v0);
                fireTv.setTextColor(ContextCompat.getColor(context, R.color.skin_text_color4));
            }
            headLayout.setVisibility(View.VISIBLE);
        } else {
            headLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the system notification settings for this app. On API 26 and above the package goes in
     * the platform's APP_PACKAGE extra. Below 26 it is passed as app_package together with
     * app_uid. Any exception from startActivity, such as no activity handling the action, is
     * caught and printed.
     */
    public static void requestNotify(Context context) {
        if (context == null) {
            return;
        }

        try {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0及以上
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            } else if (Build.VERSION.SDK_INT < 26) {
                // android 8.0以下
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the user's bubble, stored as JSON by setMyMsgBubble. If it parses, it starts network
     * loads of the right-side normal and pressed images so they are cached before a sent message
     * needs them. Returns null when nothing is stored or parsing fails.
     */
    public static MessageBubbleDetail getMyMsgBubble(IRequestHost target) {
        MessageBubbleDetail bubbleDetail = null;
        String bubbleJsonStr = ChatPreferencesUtils.getChatBubble();

        if (!TextUtils.isEmpty(bubbleJsonStr)) {
            try {
                bubbleDetail = AppInfo.getGson().fromJson(bubbleJsonStr, MessageBubbleDetail.class);

                if (bubbleDetail != null) {
                    ImageFileLoader.with(target).fromNetwork
                            (bubbleDetail.text_right_bubble)
                            .load();
                    ImageFileLoader.with(target).fromNetwork
                            (bubbleDetail.text_right_click_bubble)
                            .load();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bubbleDetail;
    }

    /**
     * Preloads the same two right-side images that getMyMsgBubble loads, then stores the bubble as
     * JSON for later reads. A null bubble leaves the stored value untouched. A serialization
     * failure is caught after the image loads have already started.
     */
    public static void setMyMsgBubble(IRequestHost target, MessageBubbleDetail bubbleDetail) {
        if (bubbleDetail != null) {
            //预加载聊天气泡
            ImageFileLoader.with(target).fromNetwork
                    (bubbleDetail.text_right_bubble)
                    .load();
            ImageFileLoader.with(target).fromNetwork
                    (bubbleDetail.text_right_click_bubble)
                    .load();
            try {
                String bubbleJsonStr = AppInfo.getGson().toJson(bubbleDetail);
                Log.d(logTag, "气泡json串：" + bubbleJsonStr);
                ChatPreferencesUtils.setChatBubble(bubbleJsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Shows the channeling warning toast when a call is already floating. Returns silently when
     * AccountUtils.isLinkShow reports true for the application context. Otherwise it builds a
     * ChannelModel with callType 0 and opens full-screen video chat.
     */
    public static void start1V1Video(long remoteUid, String remoteUserName, String remoteUserHead,
                                     String remoteBadge, int vipGrade,int hide_vip_look) {
        if (ChannelManager.getIsFloat()) {
            ToastManager.showToast(R.string.channeling_warn);
            return;
        }
        Context context = AppInfo.getAppContext();
        if (AccountUtils.getInstance().isLinkShow(context)) {
            return;
        }
        ChannelModel model = new ChannelModel();
        model.callType = 0;
        // The channel id joins the own user id, the remote id and the current millis with
        // underscores, for example 100_200_<millis>. Repeated calls between the same pair
        // therefore get distinct ids.
        model.channelId = UserInfo.getInstance().getUserId() + "_" + remoteUid + "_" + System.currentTimeMillis();
        // The cast keeps only the low 32 bits of the long remote id.
        model.remoteUid = (int) remoteUid;
        model.remoteUserHead = remoteUserHead;
        model.remoteUserName = remoteUserName;
        model.remoteBadge = StringUtils.StringToInteger(remoteBadge, 0);
        model.vipGrade = vipGrade;
        model.hideVipLook=hide_vip_look;
        ChannelManager.getInstance().showFullScreenVideoChat(context, model);

    }

    public static boolean isOnTextAt(String chatText) {
        if (chatText.contains("@")) {
            int commonPLocation = chatText.lastIndexOf("@");
            if (chatText.length() == 1) {
                return true;
            }
            // 最后一个@符号为监听的范围
            if (commonPLocation == (chatText.length() - 1)) {
                // The length is at least 2 here, so commonPLocation - 1 is a valid index.
                char beforeCommonP = chatText.charAt(commonPLocation - 1);
                boolean isBeforeNumber = StringUtils.strIsNumber(String.valueOf(beforeCommonP));
                boolean isBeforeLetter = StringUtils.strIsLetter(String.valueOf(beforeCommonP));
                if (isBeforeNumber
                        || isBeforeLetter) {
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setAtNameSpannable(Context context, EditText et, int tvTextSize, int
            tvTextColor, String nameText, Map<String, String> selectMap) {
        if (selectMap == null) {
            return;
        }
        if (selectMap.size() == 0) {
            return;
        }
        if (et == null) {
            return;
        }

        List<String> mapNamelist = new ArrayList<>();

        for (String key : selectMap.keySet()) {
            mapNamelist.add(key);
        }

        SpannableStringBuilder styledText = new SpannableStringBuilder(nameText);
        for (int i = 0; i < mapNamelist.size(); i++) {
            // The trailing space is part of the pattern, so a mention at the very end with no
            // following space is not turned into a chip.
            String s = "@" + mapNamelist.get(i) + " ";
            if (nameText.contains(s)) {
                // Pattern.quote makes names containing regex characters such as '.' or '+' match
                // literally.
                Pattern p = Pattern.compile(Pattern.quote(s));
                Matcher m = p.matcher(nameText);
                while (m.find()) {
                    // Each match gets its own TextView. It is measured with UNSPECIFIED specs and
                    // laid out at that natural size, so getDrawingCache returns a bitmap sized
                    // exactly to the mention text in the given size and colour.
                    TextView tv = new TextView(context);
                    tv.setText(s);
                    tv.setTextSize(tvTextSize);
                    tv.setTextColor(tvTextColor);
                    tv.setDrawingCacheEnabled(true);
                    tv.measure(
                            View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED));
                    tv.layout(0, 0, tv.getMeasuredWidth(),
                            tv.getMeasuredHeight());
                    Bitmap spanBitmap = tv.getDrawingCache();
                    ImageSpan span = new ImageSpan(context, spanBitmap);
                    try {
                        // Match offsets come from nameText but are applied to styledText, which
                        // starts as the same text. checkRange rejects any pair outside its bounds
                        // before setSpan, and the catch absorbs anything setSpan still throws.
                        if (checkRange(styledText, m.start(), m.end())) {
                            styledText.setSpan(span, m.start(), m.end(), Spannable
                                    .SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Emotion parsing runs on the builder that already carries the mention spans. The emoji
        // size comes from the edit text's current text size.
        CharSequence emotionalText = RegExpUtils.parseEmotion(styledText, (int) et.getTextSize(), 0);
        et.setText(emotionalText);
        try {
            // A failing setSelection is caught, so the text stays set even if the cursor cannot be
            // moved.
            et.setSelection(emotionalText.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否发生了范围越界
     */
    public static boolean checkRange(final SpannableStringBuilder editableText, final int start,
                                      final int end) {
        // Returns true only when 0 <= start <= end <= length. For a length of 5, (2, 5) passes,
        // while (3, 6) fails on the length and (4, 2) fails on the order.
        boolean result = true;
        if (end < start) {
            result = false;
        } else {
            int textLength = editableText.length();
            result = (start <= textLength) && (end <= textLength) && (start >= 0) && (end >= 0);
        }
        return result;
    }

    /**
     * 把音频文件移到本地音频目录，失败时返回原文件路径
     *
     * @param model       消息
     * @param audioFrom   音频 from
     * @param srcFilePath 原文件路径
     */
    public static String cacheAudio(ChattingModel model, String audioFrom, String srcFilePath) {
        // The destination path is derived from the session type, the session id and audioFrom.
        // When that path is empty or the move fails, the source path is returned, so the caller
        // still gets the file's current location.
        String destFile = IMV4Method.getAudioLocalPath(model.sessionType, model.sessionId,
                audioFrom);
        return (!TextUtils.isEmpty(destFile) && AppMethods.moveFile(srcFilePath, destFile)) ?
                destFile : srcFilePath;
    }

    /**
     * Reads msgMapExtra.business_data.description. It returns desc_<lang>_<region> when present,
     * else desc, else an empty string. Any failure along the path, including a missing map or a
     * null locale array, is caught and yields the empty string.
     */
    public static String getRichHornText(ChattingModel msgInfo) {
        String result = "";
        try {
            Map<String, Object> businessMap = MsgPackHelper.getMapValue(msgInfo.msgMapExtra,
                    "business_data");
            Map<String, Object> desMap = MsgPackHelper.getMapValue(businessMap, "description");
            JSONObject jsonObj = new JSONObject(desMap);

            String[] sLocale = AreaUtils.getSLocale();
            String mapKey_html = "desc_" + sLocale[0].toLowerCase() + "_" + sLocale[1].toLowerCase();
            if (jsonObj.has(mapKey_html)) {
                result = jsonObj.optString(mapKey_html);
            } else if (jsonObj.has("desc")) {
                result = jsonObj.optString("desc");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Splits a comma-separated string; it is the reverse of aToStr. The list is fixed-size and
     * backed by the split array, so add and remove throw. Null or empty input returns null. split
     * drops trailing empty pieces, so "a,b," gives [a, b], while "a,,b" keeps the middle empty
     * entry.
     */
    public static List<String> strToA(String shortsNo) {
        List<String> dateList = null;
        if (TextUtils.isEmpty(shortsNo)) {
            return null;
        }
        try {
            //按逗号分割成集合
            dateList = Arrays.asList(shortsNo.split(","));
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (String org : dateList) {
            Log.d("strToA", "字符串转成集合后里边的值：" + org + "\n");
        }
        return dateList;
    }

    /**
     * Joins with commas and no trailing comma; a null or empty list gives "". [a, b, c] becomes
     * a,b,c, and a null element is appended as the text null.
     */
    public static String aToStr(List<String> data) {
        if (data == null || data.size() == 0) {
            return "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            try {
                for (int i = 0; i < data.size(); i++) {
                    //为了怕最后一个值的后面多一个“，”,在这里加个判
                    if (i == data.size() - 1) {
                        //最后一组数据的后面不需要加”，“
                        stringBuilder.append(data.get(i));
                    } else {
                        stringBuilder.append(data.get(i));
                        stringBuilder.append(",");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("aToStr", "转后的字符串: " + stringBuilder);
            return stringBuilder.toString();
        }
    }

    /**
     * Builds a report payload from the reported message and up to five messages on each side, in
     * list order. Only msgType 1, 2, 3 or 5 is kept, which may exclude the reported message
     * itself. Each kept message becomes [fromId][msgContent][msgTimestamp], with a four-character
     * separator between entries and none after the last. If currentModel is not in the list,
     * indexOf returns -1 and the result is "".
     */
    public static String reportMsgContentJoin(List<ChattingModel> chattingList, ChattingModel
            currentModel) {
        if (chattingList == null || chattingList.size() == 0) {
            return "";
        }
        int currentIndex = chattingList.indexOf(currentModel);
        List<ChattingModel> tempChattingList = new ArrayList<>();
        if (currentIndex >= 0) {
            // 取当前消息前后各5条
            for (int i = currentIndex - 5; i <= currentIndex + 5; i++) {
                if (i >= 0) {
                    if (i >= chattingList.size()) {
                        break;
                    } else {
                        ChattingModel model = chattingList.get(i);
                        short msgType = model.msgType;
                        /**
                         * 只有这几种消息类型算到举报消息内容中
                         */
                        if (msgType == 1
                                || msgType == 2
                                || msgType == 3
                                || msgType == 5) {
                            tempChattingList.add(model);
                        }
                    }
                }
            }
        }

        StringBuffer contentBuffer = new StringBuffer();
        for (int i = 0; i < tempChattingList.size(); i++) {
            ChattingModel model = tempChattingList.get(i);
            if (i == tempChattingList.size() - 1) {
                contentBuffer.append("[" + model.fromId + "][" + model.msgContent + "][" + model
                        .msgTimestamp +
                        "]");
            } else {
                contentBuffer.append("[" + model.fromId + "][" + model.msgContent + "][" + model
                        .msgTimestamp +
                        "]" + "\u00a7\u00a7\u00a7\u00a7");
            }
        }
        LogUtils.LogJiaIM(logTag, "举报传给服务器的拼接字符串：" + contentBuffer.toString());
        return contentBuffer.toString();
    }

    /**
     * Same entry format and separator as reportMsgContentJoin, but over the whole list, with no
     * window around a message and no message-type filter.
     */
    public static String reportMsgContentJoinForLive(List<ChattingModel> chattingList) {
        if (chattingList == null || chattingList.size() == 0) {
            return "";
        }
        List<ChattingModel> tempChattingList = chattingList;
        StringBuffer contentBuffer = new StringBuffer();
        for (int i = 0; i < tempChattingList.size(); i++) {
            ChattingModel model = tempChattingList.get(i);
            if (i == tempChattingList.size() - 1) {
                contentBuffer.append("[" + model.fromId + "][" + model.msgContent + "][" + model
                        .msgTimestamp +
                        "]");
            } else {
                contentBuffer.append("[" + model.fromId + "][" + model.msgContent + "][" + model
                        .msgTimestamp +
                        "]" + "\u00a7\u00a7\u00a7\u00a7");
            }
        }
        LogUtils.LogJiaIM(logTag, "举报传给服务器的拼接字符串：" + contentBuffer.toString());
        return contentBuffer.toString();
    }

    /**
     * Submits the joined contents for targetID and sessionType through
     * CommonHttpUtils.reportObjectionable, passing fixed values null, 1 and 0 in the other slots.
     * The report-ok toast appears only from onUIUpdate, which is tied to mIRequestHost.
     */
    public static void reportMsgContent(Context context, String contents, String targetID,
                                        long sessionType, IRequestHost mIRequestHost) {
        LogUtils.LogJia("举报消息字符串：" + "targetID：" + targetID + "," + "contents:" + contents);
        CommonHttpUtils.reportObjectionable(new BluedUIHttpResponse<BluedEntity>(mIRequestHost) {
            @Override
            public void onUIUpdate(BluedEntity entity) {
                ToastManager.showToast(R.string.biao_report_ok);

            }
        }, contents, null, 1, targetID, sessionType, 0, mIRequestHost);
    }

    /**
     * Draws a system notice from the common_weak_hit object of the message extra into a tinted
     * card. from 1 and 2 select the voice or live default colours. The JSON may then override the
     * background (bg_color_alpha before bg_color), the title colour and the content colour.
     * Nothing runs unless every view, the context and a non-empty extra are present.
     */
    public static void setVoiceMsgSysHtml(Context context, ShapeRelativeLayout layout_parent, TextView tv_title, TextView tv_content, ChattingModel msgInfo, int from) {
        if (context != null && layout_parent != null && tv_title != null && tv_content != null && msgInfo != null
                && !TextUtils.isEmpty(msgInfo.getMsgExtra())) {
            try {
                if (from == 1) {
                    ShapeHelper.setSolidColor(layout_parent, R.color.skin_voice_cover_msg);
                    tv_title.setTextColor(context.getResources().getColor(R.color
                            .skin_voice_text_notice_title));
                    tv_content.setTextColor(context.getResources().getColor(R
                            .color.skin_voice_text_notice));
                } else if (from == 2) {
                    ShapeHelper.setSolidColor(layout_parent, R.color.skin_live_cover_msg);
                    tv_title.setTextColor(context.getResources().getColor(R.color
                            .skin_live_text_notice_title));
                    tv_content.setTextColor(context.getResources().getColor(R
                            .color.skin_live_text_notice));
                }
                // The title and content are cleared before parsing, so text from an earlier bind
                // is not left behind if parsing stops early.
                tv_title.setVisibility(View.GONE);
                tv_title.setText("");
                tv_content.setText("");
                JSONObject jsonObj = new JSONObject(msgInfo.getMsgExtra());
                JSONObject joCons = jsonObj.getJSONObject("common_weak_hit");
                if (joCons != null) {
                    if (joCons.has("bg_color_alpha")) {
                        String bg_color_alpha = (String) joCons.get("bg_color_alpha");
                        if (!TextUtils.isEmpty(bg_color_alpha)) {
                            ShapeModel shapeModel = ShapeHelper.getShapeModel(layout_parent);
                            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. An
                            // unparsable string throws IllegalArgumentException, which ends the
                            // method in the catch below.
                            shapeModel.solidColor = Color.parseColor(bg_color_alpha);
                            ShapeHelper.setShapeModel(layout_parent, shapeModel);
                        }
                    } else if (joCons.has("bg_color")) {
                        String bg_color = (String) joCons.get("bg_color");
                        if (!TextUtils.isEmpty(bg_color)) {
                            ShapeModel shapeModel = ShapeHelper.getShapeModel(layout_parent);
                            shapeModel.solidColor = Color.parseColor(bg_color);
                            ShapeHelper.setShapeModel(layout_parent, shapeModel);
                        }
                    }
                    if (joCons.has("title_color")) {
                        String title_color = (String) joCons.get("title_color");
                        if (!TextUtils.isEmpty(title_color)) {
                            tv_title.setTextColor(Color.parseColor(title_color));
                        }
                    }
                    if (joCons.has("content_color")) {
                        String content_color = (String) joCons.get("content_color");
                        if (!TextUtils.isEmpty(content_color)) {
                            tv_content.setTextColor(Color.parseColor(content_color));
                        }
                    }
                    // A null locale array throws here, so the catch leaves the title hidden and
                    // the content empty.
                    String[] sLocale = AreaUtils.getSLocale();
                    String mapKey_title = "titles_" + sLocale[0].toLowerCase() + "_" + sLocale[1].toLowerCase();
                    // The localized title wins over the generic titles key. An empty value under
                    // either key keeps the title hidden.
                    if (joCons.has(mapKey_title)) {
                        String title = (String) joCons.get(mapKey_title);
                        if (!TextUtils.isEmpty(title)) {
                            tv_title.setText(title);
                            tv_title.setVisibility(View.VISIBLE);
                        }
                    } else if (joCons.has("titles")) {
                        String title = (String) joCons.get("titles");
                        if (!TextUtils.isEmpty(title)) {
                            tv_title.setText(title);
                            tv_title.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_title.setVisibility(View.GONE);
                    }

                    // Content uses the same four-key fallback and HTML-versus-plain choice as
                    // getExtraTranslateMsgContentHtml, resetting the flag at each step. If every
                    // key is missing or empty, the fixed "No Content" text is shown.
                    String mapKey = "";
                    String content_html = "";
                    boolean isRootUrlString = false;
                    if (sLocale != null) {
                        mapKey = "icontents_" + sLocale[0].toLowerCase() + "_" + sLocale[1].toLowerCase();
                        String mapKey_html = "icontents_html_" + sLocale[0].toLowerCase() + "_" + sLocale[1].toLowerCase();
                        if (joCons.has(mapKey_html)) {
                            content_html = (String) joCons.get(mapKey_html);
                            isRootUrlString = true;
                        }


                        if (TextUtils.isEmpty(content_html) && joCons.has(mapKey)) {
                            content_html = (String) joCons.get(mapKey);
                            isRootUrlString = false;
                        }


                        if (TextUtils.isEmpty(content_html) && joCons.has("icontents_html")) {
                            content_html = (String) joCons.get("icontents_html");
                            isRootUrlString = true;
                        }

                        if (TextUtils.isEmpty(content_html) && joCons.has("icontents")) {
                            content_html = (String) joCons.get("icontents");
                            isRootUrlString = false;
                        }


                        if (!TextUtils.isEmpty(content_html)) {
                            // Links take the live notice colour when from is 2 and the voice
                            // notice colour for any other value, including values that skipped the
                            // colour setup above.
                            int line_color = from == 2 ? R.color.skin_live_text_notice : R.color
                                    .skin_voice_text_notice;
                            if (isRootUrlString) {
                                tv_content.setMovementMethod(LinkMovementClickMethod.getInstance());
                                tv_content.setText(RegExpUtils.setTextForHtmlLink(context,
                                        content_html, line_color));
                            } else {
                                RegExpUtils.setTextForEmotionAndLinkAll(context, tv_content,
                                        content_html, line_color, "", 0, true);
                            }
                        } else {
                            tv_content.setText("No Content");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
