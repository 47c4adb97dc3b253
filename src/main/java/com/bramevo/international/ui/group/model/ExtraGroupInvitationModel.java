/*
 * Carries a list of invitation records, each pairing an iid with a uid, on top of the base extra
 * type.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

import java.util.List;

@NotProguard
public class ExtraGroupInvitationModel extends BluedEntityBaseExtra{
	
	@NotProguard
	public class GroupInvitaion {
		public String iid;
		public String uid;
	}
	
	public List<GroupInvitaion> iid;

}
