/*
 * Builds analytics events for messaging actions. Each method creates a fresh EventInfoBean, fills
 * at most one field, and posts it through CommonTracker.postServiceLog under a fixed event tag,
 * always passing false as the third argument.
 */
package com.bramevo.international.log.tracker;

import com.bramevo.international.log.CommonTracker;
import com.bramevo.international.log.model.EventInfoBean;

public class MsgTracker {
    public static void trackMsgImg(int type, String msg_img_is_burn){
        EventInfoBean bean=new EventInfoBean();
        String tag="";
        // Type 0 selects the "lately" tag and type 1 selects the "album" tag.
        if (type==0){
            tag="service_msg_img_lately";
        }else if (type == 1){
            tag="service_msg_img_album";
        }
        bean.msg_img_is_burn=msg_img_is_burn;
        CommonTracker.postServiceLog(tag,bean,false);
    }

    public static void trackMsgSayHi(String target_uid){
        EventInfoBean bean=new EventInfoBean();
        bean.target_uid=target_uid;
        CommonTracker.postServiceLog("service_msg_say_hi_send",bean,false);
    }

    public static void trackMsgAniWater(){
        EventInfoBean bean=new EventInfoBean();
        CommonTracker.postServiceLog("service_msg_ani_water",bean,false);
    }

    public static void trackMsgInPrivate(int isOpen){
        EventInfoBean bean=new EventInfoBean();
        // The int is stored as its decimal string, so 1 is sent as "1".
        bean.is_open = String.valueOf(isOpen);
        CommonTracker.postServiceLog("service_msg_in_private_switch",bean,false);
    }
}
