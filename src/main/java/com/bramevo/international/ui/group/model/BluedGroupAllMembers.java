package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** A group member as the member lists give it (admins, members, self, creator); the code reads none of its fields. */
@NotProguard
public class BluedGroupAllMembers {
}
