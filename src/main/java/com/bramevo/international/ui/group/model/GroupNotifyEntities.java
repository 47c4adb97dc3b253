/*
 * Wraps a list of per-group do-not-disturb settings; the list is null until assigned.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

@NotProguard
public class GroupNotifyEntities {
	public List<GroupNotifySettingEntity> groups;
}
