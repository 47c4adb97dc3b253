package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** Posted as "event_msg_feed_num": the number of new feed notices of the user whose uid it carries. */
@NotProguard
public class FeedMsgLMModel {
    public String lEBCurrentUid;
    public int feedNotifyNum;
}
