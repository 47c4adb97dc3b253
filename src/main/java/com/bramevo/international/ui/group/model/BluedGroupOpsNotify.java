/*
 * Public-field holder for a user's avatar, name, uid and note.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedGroupOpsNotify {

	public String avatar;
	public String name;
	public String uid;
	public String note;

}
