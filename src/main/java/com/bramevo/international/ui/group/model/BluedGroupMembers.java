/*
 * Carries one group member's avatar, name, uid and admin flag, all as private strings with plain
 * getters and setters.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedGroupMembers {

	private String users_avatar;
	/**
	 * The admin flag is a String, not a boolean, so callers compare its text; it reads null until
	 * set.
	 */
	private String users_is_admin;
	private String users_name;
	private String users_uid;

	public String getUsers_avatar() {
		return users_avatar;
	}

	public String getUsers_is_admin() {
		return users_is_admin;
	}

	public String getUsers_name() {
		return users_name;
	}

	public String getUsers_uid() {
		return users_uid;
	}

	public void setUsers_avatar(String users_avatar) {
		this.users_avatar = users_avatar;
	}

	public void setUsers_is_admin(String users_is_admin) {
		this.users_is_admin = users_is_admin;
	}

	public void setUsers_name(String users_name) {
		this.users_name = users_name;
	}

	public void setUsers_uid(String users_uid) {
		this.users_uid = users_uid;
	}

}
