package com.bramevo.international.ui.group_v1.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * The group invite pages' shared pick: the ids (friends' uids, chat sessions' ids) chosen to invite,
 * which the invite tabs fill and the invite page sends and clears.
 */
public class Group1Contacts {

    public static List<String> sInviteMemberIds = new ArrayList<>();
}
