/*
 * Holds one recommended group's summary: id, name, avatar, city, description, member counts and
 * join setting. groups_join_direct is a String, unlike the int counters, so it must be compared
 * with equals rather than ==.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class GroupRecommendBean {
	/**
	groups_avatar: "",
	groups_city: "3/53/2203",
	groups_members_count: 1,
	groups_gid: 1961113,
	groups_description: "",
	groups_name: "顿豁",
	groups_join_direct: "0",
	groups_in_members: 0
	 **/
	public String groups_avatar;
	public String groups_city;
	public int groups_members_count;
	public int groups_gid;
	public String groups_description;
	public String groups_name;
	public String groups_join_direct;
	public int groups_in_members;
}
