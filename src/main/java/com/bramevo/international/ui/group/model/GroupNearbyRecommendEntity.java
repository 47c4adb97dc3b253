/*
 * Wraps a list of nearby group entries; the list stays null until assigned.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class GroupNearbyRecommendEntity{
	/**
	 * 搜索 > 附近的群聊
	 */
	public List<GroupNearbyBean> nearby;
	
}
