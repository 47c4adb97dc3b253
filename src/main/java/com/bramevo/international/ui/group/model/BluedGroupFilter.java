/*
 * Gathers group fields for a request; all of them are public and have no defaults.
 * GroupTypeSelectFragment fills only groupID and type_2, leaving the rest null or 0.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedGroupFilter {
    public String groupID;
    public String name;
    public String type;
    public String city;
    public int isOpen;
    public String description;
    public String type_2;	// 群标签：新类别
    // 是否能直接加入群组标识
    public String groups_join_direct;
    public String action;
}
