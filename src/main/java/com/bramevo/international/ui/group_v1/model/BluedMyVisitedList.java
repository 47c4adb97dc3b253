package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * One user of the visitors list as the invite pages name it: the group page's model.
 */
@NotProguard
public class BluedMyVisitedList extends com.bramevo.international.ui.group.model.BluedMyVisitedList {}
