/*
 * Public-field holder for one group notification; users, operator, groups and created_users are
 * untyped Object values that readers must cast.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedGroupNotifyInfo {

	public int iid;
	public int is_read;
	public String message;
	public String ops;
	public String reason;
	public Object users;
	public Object operator;
	public Object groups;
	public Object created_users;
	public int timestamp;
}
