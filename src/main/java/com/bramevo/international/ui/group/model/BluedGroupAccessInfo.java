/*
 * Carries only a group's join-direct flag, as a string with no default, read and set through its
 * single accessor pair.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedGroupAccessInfo {
    // 是否能直接加入群组标识
    private String groups_join_direct;

    public String getGroups_join_direct() {
        return groups_join_direct;
    }

    public void setGroups_join_direct(String groups_join_direct) {
        this.groups_join_direct = groups_join_direct;
    }
}
