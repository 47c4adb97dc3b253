package com.bramevo.international.ui.pay.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/** A country of the Brivetor pay channel list, with the pay methods offered there. */
@NotProguard
public class BrivetorChannel {
    public String country_name;
    public String country_pic;
    public List<ChannelsBean> channels;

    /** One pay method: its name, picture and Brivetor method id. */
    @NotProguard
    public static class ChannelsBean {
        public String channel;
        public String channel_pic;
        public String pm_id;
    }
}
