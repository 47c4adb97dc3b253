package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * A party of the global party list: where and when (times in seconds), its labels, some of its
 * members and the page that tells more. party_type 1 is the app's own party.
 */
@NotProguard
public class BluedPartyModel implements Serializable {
    public String id;
    public int party_type;
    public String party_name;
    public String party_desc;
    public String party_avatar;
    public String party_bg;
    public long start_time;
    public long end_time;
    public String address;
    public String distance;
    public String detail_url;
    public List<Label> labels;
    public List<Member> members;

    @NotProguard
    public static class Label implements Serializable {
        public String contents;
    }

    @NotProguard
    public static class Member implements Serializable {
        public String member_uid;
        public String member_avatar;
        public int online_state;
        public int is_hide_last_operate;
    }
}
