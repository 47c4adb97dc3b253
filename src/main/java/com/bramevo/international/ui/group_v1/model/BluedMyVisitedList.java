package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * One user of the visitors list as the invite pages name it: the same user fields as the
 * follow list's.
 */
@NotProguard
public class BluedMyVisitedList extends BluedMyFollowList {}
