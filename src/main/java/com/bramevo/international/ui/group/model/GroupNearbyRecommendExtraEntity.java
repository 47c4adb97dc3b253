/*
 * Adds a list of group entries named recommend_new to the base extra type; it stays null until
 * assigned.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

import java.util.List;

@NotProguard
public class GroupNearbyRecommendExtraEntity extends BluedEntityBaseExtra{
	/**
	 * 群聊列表页
	 */
	public List<GroupNearbyBean> recommend_new;
	
}
