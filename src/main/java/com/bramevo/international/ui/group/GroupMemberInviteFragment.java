package com.bramevo.international.ui.group;

/**
 * The group invite picker as the group pages open it: the picker of group_v1 with its shared
 * selection (ISINVITE, USERID, USERTYPE).
 */
public class GroupMemberInviteFragment extends com.bramevo.international.ui.group_v1.fragment.GroupMemberInviteFragment {
}
