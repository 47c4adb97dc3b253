package com.bramevo.international.ui.chat.model;

/**
 * The filters of the message list: all, or any of unread, online, waiting for a reply, a distance
 * range ("min-max" km, "0-50" is any), with private photos, roles (comma separated) and groups.
 */
public class FilterMessageEntity {
    public boolean isAll;
    public boolean isNoRead;
    public boolean isOnline;
    public boolean isWaitReply;
    public boolean isPrivacyPhoto;
    public boolean isGroup;
    public String distance;
    public String role;

    public FilterMessageEntity() {
        init();
    }

    /** Back to "all". */
    public void init() {
        isAll = true;
        isNoRead = false;
        isOnline = false;
        isWaitReply = false;
        isPrivacyPhoto = false;
        isGroup = false;
        distance = "0-50";
        role = "";
    }
}
