/*
 * Holds recommended groups together with offset and origin values, both of which start at 0.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class GroupRecommendListEntity {
	public int offset = 0;
	public int origin = 0;
	public List<GroupRecommendBean> groups_recommend;
}
