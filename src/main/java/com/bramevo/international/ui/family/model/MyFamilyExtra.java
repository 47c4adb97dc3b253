package com.bramevo.international.ui.family.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.live.model.FamilyGroupModel;
import com.bramevo.international.ui.live.model.FamilyProcess;

import java.io.Serializable;

/**
 * The extra of the user's family: the user's role in it, its group chat, a reminder to show
 * (dissolution, resume, ...), the vote in progress and whether the name may be changed.
 */
@NotProguard
public class MyFamilyExtra implements Serializable {
    public int role;
    public int type;
    public int change_name_status;
    public FamilyGroupModel group_info;
    public RemindInfo remind_info;
    public FamilyVoteInfo vote_info;

    @NotProguard
    public static class RemindInfo implements Serializable {
        public String type;
        public int is_remind;
    }

    /** A vote of the family: its type, state, progress and whether the user voted. */
    @NotProguard
    public static class FamilyVoteInfo implements Serializable {
        public int type;
        public int status;
        public int is_voted;
        public FamilyProcess process;
    }
}
