/*
 * Holds a group's member listing split into four roles: a list of admins, a single creator, a list
 * of ordinary members and the viewing user's own entry. Each role has its own nested subclass of
 * BluedGroupAllMembers, so all four carry the same inherited fields but stay distinct types.
 * Fields are public and are also reachable through plain getters and setters that store and return
 * references without copying.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class BluedGroupMemberInfo {

	public List<GroupAdminsDetail> admins;
	public GroupCreatorInfo created;
	public List<GroupMembersDetail> members;
	public GroupSelfInfo self;

	public List<GroupAdminsDetail> getAdmins() {
		return admins;
	}

	public GroupCreatorInfo getCreated() {
		return created;
	}

	public List<GroupMembersDetail> getMembers() {
		return members;
	}

	public GroupSelfInfo getSelf() {
		return self;
	}

	public void setAdmins(List<GroupAdminsDetail> admins) {
		this.admins = admins;
	}

	public void setCreated(GroupCreatorInfo created) {
		this.created = created;
	}

	public void setMembers(List<GroupMembersDetail> members) {
		this.members = members;
	}

	public void setSelf(GroupSelfInfo self) {
		this.self = self;
	}

	/**
	 * These four nested classes declare no members of their own; they only give each role a
	 * separate type.
	 */
	@NotProguard
	public static class GroupAdminsDetail extends BluedGroupAllMembers {
	}

	@NotProguard
	public static class GroupMembersDetail extends BluedGroupAllMembers {
	}

	@NotProguard
	public static class GroupSelfInfo extends BluedGroupAllMembers {
	}

	@NotProguard
	public static class GroupCreatorInfo extends BluedGroupAllMembers {
	}

}
