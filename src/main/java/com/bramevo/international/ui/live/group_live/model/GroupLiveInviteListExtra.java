package com.bramevo.international.ui.live.group_live.model;

import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/**
 * The host's invite and apply lists: how many seats are still empty.
 */
public class GroupLiveInviteListExtra extends BluedEntityBaseExtra {
    public int empty_count;
}
