package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** A group type with its tags; BluedGroupTypeGridItem keeps its own type, tags and name. */
@NotProguard
public class BluedGroupTypeTags {
}
