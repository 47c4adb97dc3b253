package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** One administrator in a group's admin list (groups_admins); the code reads none of its fields. */
@NotProguard
public class BluedGroupAdminLists {
}
