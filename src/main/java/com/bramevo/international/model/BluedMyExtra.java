package com.bramevo.international.model;

/** The nearby list's extra: how many pages (users) it shows, for non-VIP and VIP users. */
public class BluedMyExtra {
    public int limit_num;
    public int vip_limit_num;
    public int limit_vip;
    public int limit_uid;
    /** The next page of a paged list, 0 when it was the last. */
    public int next_page;
}
