/*
 * Pairs a group id, kept as a String, with its do-not-disturb flag.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class GroupNotifySettingEntity {
	/*输出示例：
	{
		"gid":12,
		"nodisturb":1
	}*/
	public String gid;
	/**
	 * 群是否免打扰,1是0否 
	 */
	public int nodisturb;
}
