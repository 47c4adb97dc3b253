/*
 * Describes one group: identity, creator, lock and join settings, distance, member and admin
 * counts with their limits, and an optional member list. All fields are public and carry no logic,
 * so the ints default to 0 and the lists to null until filled.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class GroupNearbyBean {
	public String groups_avatar;
	public String created_name;
	public int groups_gid;
	public int groups_is_locked;
	public int groups_in_members;
	public double groups_distance;
	public String groups_description;
	public String groups_city;
	public int groups_is_created;
	public String groups_join_direct;
	public String created_avatar;
	public String groups_name;
	public String created_uid;
	public int groups_is_admins;			//是否是群管理员,1是，0否
    public int groups_admins_count;		//普通管理员人数
    public int groups_members_count;		//群成员人数
    public int groups_admins_total;		//限制的群管理员人数
    public int vbadge;					//VIP相关信息，默认0，vbadge：30-会员；vbadge：31-至尊；vbadge:32-巅峰
    public String groups_type;			//1:临时组，20:永久组
    public int groups_members_total;		//成员上限
    //成员，数组，点击群组后返回，否则默认从第一页id那一列获取个数，失败则显示0个
    public List<BluedGroupMembers> groups_members;
}
