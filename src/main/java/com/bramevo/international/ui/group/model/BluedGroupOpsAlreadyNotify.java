/*
 * Adds public avatar, name, uid and ops strings to BluedEntityBaseExtra, with no accessors of its
 * own.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

@NotProguard
public class BluedGroupOpsAlreadyNotify extends BluedEntityBaseExtra {

	public String avatar;
	public String name;
	public String ops;
	public String uid;

}
