/*
 * Sends analytics events for moves between live-list pages, live rooms and user pages. Each method
 * fills a new EventInfoBean with the logged-in user's uid plus whatever context the caller passes,
 * then hands it to CommonTracker.postServiceLog with true as the third argument. The methods share
 * no state and differ only in which fields they fill and whether the event name is fixed or
 * supplied by the caller. The shorter liveroomInsideAction overload forwards to the longer one
 * with a null live_type.
 */
package com.bramevo.international.ui.live.util;

import android.text.TextUtils;

import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.log.model.EventInfoBean;
import com.bramevo.international.ui.live.model.BluedLiveListData;
import com.bramevo.international.user.UserInfo;

public class LiveServiceLogTool {


    /**
     * Uses a fixed event name and records only the source and city code, with no anchor or room
     * identifiers.
     */
    public static void firstToSecondPage(String from, String city_code) {
        EventInfoBean bean = new EventInfoBean();
        bean.uid = UserInfo.getInstance().getLoginUserInfo().getUid();
        bean.from = from;
        bean.city_code = city_code;
        CommonTracker.postServiceLog("click_live_first_page_to_second_page", bean, true);
    }

    /**
     * The event name comes from type, and the anchor uid and live id are copied from the list
     * item, so bean must be non-null because its fields are read directly.
     */
    public static void secondToLive(String type, BluedLiveListData bean, String from, String city_code) {
        EventInfoBean eventBean = new EventInfoBean();
        eventBean.uid = UserInfo.getInstance().getLoginUserInfo().getUid();
        eventBean.target_uid = bean.uid;
        eventBean.lid = bean.lid;
        eventBean.from = from;
        eventBean.city_code = city_code;
        CommonTracker.postServiceLog(type, eventBean, true);
    }

    /**
     * Same fields as secondToLive except from, which stays unset.
     */
    public static void thirdToLive(String type, BluedLiveListData bean, String city_code) {
        EventInfoBean eventBean = new EventInfoBean();
        eventBean.uid = UserInfo.getInstance().getLoginUserInfo().getUid();
        eventBean.target_uid = bean.uid;
        eventBean.lid = bean.lid;
        eventBean.city_code = city_code;
        CommonTracker.postServiceLog(type, eventBean, true);
    }

    /**
     * Same fields as secondToLive except city_code, which stays unset.
     */
    public static void firstToLive(String type, BluedLiveListData bean, String from) {
        EventInfoBean eventBean = new EventInfoBean();
        eventBean.uid = UserInfo.getInstance().getLoginUserInfo().getUid();
        eventBean.target_uid = bean.uid;
        eventBean.lid = bean.lid;
        eventBean.from = from;
        CommonTracker.postServiceLog(type, eventBean, true);
    }

    /**
     * Posts under a fixed event name and records only the viewer and the anchor uid taken from the
     * list item.
     */
    public static void secondToUserPage(String type, BluedLiveListData bean) {
        EventInfoBean eventBean = new EventInfoBean();
        eventBean.uid = UserInfo.getInstance().getLoginUserInfo().getUid();
        eventBean.target_uid = bean.uid;
        CommonTracker.postServiceLog("click_to_user_page_from_live_followed", eventBean, true);
    }

    /**
     * Passing null means the live_type check below skips that field, so these events carry no room
     * type.
     */
    public static void liveroomInsideAction(String targetUid, long lid, String action, String from) {
        liveroomInsideAction(targetUid, lid, action, from, null);
    }

    /**
     * @param live_type 直播间类型, 为空时不设置
     */
    public static void liveroomInsideAction(String targetUid, long lid, String action, String from, String live_type) {
        EventInfoBean eventBean = new EventInfoBean();
        eventBean.uid = UserInfo.getInstance().getLoginUserInfo().getUid();
        eventBean.target_uid = targetUid;
        // The room id arrives as a long, but the bean holds it as text; concatenation turns 12345
        // into "12345".
        eventBean.lid = lid + "";
        eventBean.from = from;
        eventBean.action = action;
        // TextUtils.isEmpty is true for both null and "", so either value leaves live_type at
        // whatever a new bean holds.
        if (!TextUtils.isEmpty(live_type)) {
            eventBean.live_type = live_type;
        }
        CommonTracker.postServiceLog("click_liveroom_inside", eventBean, true);
    }
}
