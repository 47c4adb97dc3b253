/*
 * Turns a guide-popup source constant from GuidePopWindow into a short guide flag and posts it as
 * a "service_new_guide" event. Only the six listed sources produce an event. An empty source, or
 * one that matches none of the constants, returns without posting anything.
 */
package com.bramevo.international.log.tracker;

import android.text.TextUtils;

import com.bramevo.international.customview.GuidePopWindow;
import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.log.model.EventInfoBean;

public class NewGuideTracker {
    public static void trackGuideTag(String from) {
        // TextUtils.isEmpty treats null as empty, so a null source returns here before any bean
        // work is done.
        if (TextUtils.isEmpty(from)) {
            return;
        }
        EventInfoBean bean = new EventInfoBean();
        String flag = "";

        // Each branch calls equals on the constant, and the first match wins. For example,
        // FROM_TAG_VISIT yields "me_visit".
        if (GuidePopWindow.FROM_TAG_ALBUM.equals(from)) {
            flag = "chat_pic_burn";
        } else if (GuidePopWindow.FROM_TAG_VISIT.equals(from)) {
            flag = "me_visit";
        } else if (GuidePopWindow.FROM_TAG_NEARBY_FILTER.equals(from)) {
            flag = "nearby_filter";
        } else if (GuidePopWindow.FROM_TAG_CHAT_EXTEND.equals(from)) {
            flag = "chat_extend";
        } else if (GuidePopWindow.FROM_TAG_PROFILE_STEP1.equals(from)) {
            flag = "profile_check_step1";
        } else if (GuidePopWindow.FROM_TAG_PROFILE_STEP2.equals(from)) {
            flag = "profile_check_step2";
        }
        // A source that matched no branch leaves the flag empty, so nothing is posted.
        if (TextUtils.isEmpty(flag)) {
            return;
        }
        bean.flag_guide = flag;
        CommonTracker.postServiceLog("service_new_guide", bean, false);
    }
}
