/*
 * Gathers parameters for server-side log records and passes them down to sendLog. The bean-based
 * methods copy service, from, pn and event from a LiveLogBean. The string-based overloads build a
 * bean or a map and funnel into those same paths, so each postServiceLog overload ends in one
 * sendLog call, or in none when its guard returns. The EventInfoBean overload copies only its
 * non-empty fields into a base parameter map before posting.
 */
package com.bramevo.international.log;

import android.text.TextUtils;

import com.bramevo.android.core.net.StringHttpResponseHandler;
import com.bramevo.android.framework.http.BluedHttpTools;
import com.bramevo.international.log.model.EventInfoBean;
import com.bramevo.international.log.model.LiveLogBean;
import com.bramevo.international.user.UserInfo;

import java.util.List;
import java.util.Map;

public class CommonTracker {

    public static void sendLog(StringHttpResponseHandler stringHttpResponseHandler,
                               String service,
                               boolean is_cookie,
                               String from,
                               String pn,
                               int event,
                               Map<String, String> extra) {
    }

    /**
     * Does nothing for a null bean; otherwise sends with the cookie flag false.
     */
    public static void postLiveLog(LiveLogBean liveLogBean, Map<String, String> extra) {
        if (liveLogBean != null) {
            String service = liveLogBean.service;
            boolean isCookied = false;
            String from = liveLogBean.from;
            String pn = liveLogBean.pn;
            int event = liveLogBean.event;

            sendLog(null, service, isCookied, from, pn, event, extra);
        }
    }

    /**
     * Same as postLiveLog, except that the caller chooses the cookie flag.
     */
    public static void postLiveLogWithFlag(LiveLogBean liveLogBean, Map<String, String> extra, boolean isCookied) {
        if (liveLogBean != null) {
            String service = liveLogBean.service;
            String from = liveLogBean.from;
            String pn = liveLogBean.pn;
            int event = liveLogBean.event;

            sendLog(null, service, isCookied, from, pn, event, extra);
        }
    }

    /**
     * group_Id must not be null, because toString is called on it; the list goes out as its
     * toString text, for example "[1, 2]".
     */
    public static void postServiceLog(String service, List<String> group_Id) {
        // Starts from the base request parameters and adds the current user's ID under uid.
        Map<String, String> extra = BluedHttpTools.buildBaseParams();
        extra.put("uid", UserInfo.getInstance().getUserId());
        extra.put("group_id", group_Id.toString());

        // from and pn are null and event is 0 because there is no bean to take them from.
        sendLog(null, service, false, null, null, 0, extra);
    }

    public static void postServiceLog(String service) {
        Map<String, String> extra = BluedHttpTools.buildBaseParams();
        extra.put("uid", UserInfo.getInstance().getUserId());

        sendLog(null, service, false, null, null, 0, extra);
    }

    /**
     * Null extra: only the bean's own fields go to sendLog.
     */
    public static void postServiceLog(LiveLogBean liveLogBean) {
        postLiveLog(liveLogBean, null);
    }

    public static void postServiceLog(String service, Map<String, String> extra) {
        // Only service is set on the new bean, so from, pn and event keep whatever LiveLogBean
        // holds by default.
        LiveLogBean bean = new LiveLogBean();
        bean.service = service;
        postLiveLog(bean, extra);
    }

    public static void postServiceLog(String service, Map<String, String> extra, boolean isCookied) {
        LiveLogBean bean = new LiveLogBean();
        bean.service = service;
        postLiveLogWithFlag(bean, extra, isCookied);
    }

    public static void postServiceLog(String service, EventInfoBean eventInfoBean,boolean isCookied) {
        // Returns without logging when the bean is null or the service is null or empty.
        if (eventInfoBean == null || TextUtils.isEmpty(service)) {
            return;
        }
        Map<String, String> extra = BluedHttpTools.buildBaseParams();
        // Each field is copied only when it is non-null and non-empty, so empty values never
        // overwrite the base parameters.
        if (!TextUtils.isEmpty(eventInfoBean.live_type)) {
            extra.put("live_type", eventInfoBean.live_type);
        }
        if (!TextUtils.isEmpty(eventInfoBean.num)) {
            extra.put("num", eventInfoBean.num);
        }

        if (!TextUtils.isEmpty(eventInfoBean.target_uid)) {
            extra.put("target_uid", eventInfoBean.target_uid);
        }
        if (!TextUtils.isEmpty(eventInfoBean.uid)) {
            extra.put("uid", eventInfoBean.uid);
        }
        if (!TextUtils.isEmpty(eventInfoBean.group_Id)) {
            extra.put("group_id", eventInfoBean.group_Id);
        }
        if (!TextUtils.isEmpty(eventInfoBean.url)) {
            extra.put("url", eventInfoBean.url);
        }
        if (!TextUtils.isEmpty(eventInfoBean.platform)) {
            extra.put("platform", eventInfoBean.platform);
        }
        if (!TextUtils.isEmpty(eventInfoBean.destination)) {
            extra.put("destination", eventInfoBean.destination);
        }
        if (!TextUtils.isEmpty(eventInfoBean.from)) {
            extra.put("from", eventInfoBean.from);
        }
        if (!TextUtils.isEmpty(eventInfoBean.topic_category)) {
            extra.put("topic_category", eventInfoBean.topic_category);
        }
        if (!TextUtils.isEmpty(eventInfoBean.db_id)) {
            extra.put("db_id", eventInfoBean.db_id);
        }
        if (!TextUtils.isEmpty(eventInfoBean.document_id)) {
            extra.put("document_id", eventInfoBean.document_id);
        }
        if (!TextUtils.isEmpty(eventInfoBean.type)) {
            extra.put("type", eventInfoBean.type);
        }
        if (!TextUtils.isEmpty(eventInfoBean.position)) {
            extra.put("position", eventInfoBean.position);
        }
        if (!TextUtils.isEmpty(eventInfoBean.time)) {
            extra.put("time", eventInfoBean.time);
        }
        if (!TextUtils.isEmpty(eventInfoBean.id)) {
            extra.put("id", eventInfoBean.id);
        }
        if (!TextUtils.isEmpty(eventInfoBean.content)) {
            extra.put("content", eventInfoBean.content);
        }
        if (!TextUtils.isEmpty(eventInfoBean.to)) {
            extra.put("to", eventInfoBean.to);
        }
        if (!TextUtils.isEmpty(eventInfoBean.is_self)) {
            extra.put("is_self", eventInfoBean.is_self);
        }
        if (!TextUtils.isEmpty(eventInfoBean.pid)) {
            extra.put("pid", eventInfoBean.pid);
        }
        if (!TextUtils.isEmpty(eventInfoBean.item_id)) {
            extra.put("item_id", eventInfoBean.item_id);
        }
        if (!TextUtils.isEmpty(eventInfoBean.lid)) {
            extra.put("lid", eventInfoBean.lid);
        }
        if (!TextUtils.isEmpty(eventInfoBean.city_code)) {
            extra.put("city_code", eventInfoBean.city_code);
        }
        if (!TextUtils.isEmpty(eventInfoBean.action)) {
            extra.put("action", eventInfoBean.action);
        }
        if (!TextUtils.isEmpty(eventInfoBean.feed_id)) {
            extra.put("feed_id", eventInfoBean.feed_id);
        }
        // The only field sent under a different key: msg_img_is_burn becomes is_burn.
        if (!TextUtils.isEmpty(eventInfoBean.msg_img_is_burn)) {
            extra.put("is_burn", eventInfoBean.msg_img_is_burn);
        }
        if (!TextUtils.isEmpty(eventInfoBean.is_open)) {
            extra.put("is_open", eventInfoBean.is_open);
        }
        if (!TextUtils.isEmpty(eventInfoBean.flag_guide)) {
            extra.put("flag_guide", eventInfoBean.flag_guide);
        }

        // Goes on through the bean path with only service set on the bean, so all event data
        // travels in extra.
        postServiceLog(service, extra,isCookied);
    }

    public static void postServiceLog(String service, EventInfoBean eventInfoBean) {
        // Defaults the cookie flag to false.
        postServiceLog(service,eventInfoBean,false);
    }
}
