package com.bramevo.international.ui.chat.model;

import java.util.List;

/**
 * One entry of the feed notifications list. type 0 is a comment or mention by one user (info.name,
 * info.content); types 2 and 4 gather several users (info.names, info.uids and info.other_num
 * more) acting on the feed info.feed_id.
 */
public class MsgNotificationAllModel {
    public int type;
    public InfoBean info;

    public static class InfoBean {
        public String uid;
        public String name;
        public String avatar;
        public String content;
        public long timestamp;
        public String feed_id;
        public String feed_content;
        public List<String> feed_pics;
        /** "1" when the feed is a video; feed_videos then holds its cover. */
        public String is_videos;
        public List<String> feed_videos;
        public List<String> names;
        public List<Integer> uids;
        /** How many more users than those named took part. */
        public int other_num;
        public int online_state;
        public int vip_grade;
        public int is_hide_vip_look;
        public int is_hide_last_operate;
    }
}
