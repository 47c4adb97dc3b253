package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

import java.util.List;

/** The extra of a group invitation's answer: the invitations made, each with its id. */
@NotProguard
public class ExtraGroupInvitationModel extends BluedEntityBaseExtra {

    @NotProguard
    public static class GroupInvitation {
        public String iid;
    }

    public List<GroupInvitation> iid;
}
