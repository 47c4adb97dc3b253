/*
 * Pairs two int identifiers, imgID and textID, both defaulting to 0.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class GroupTypeCustomEntity {
	
	public int imgID;
	public int textID;
	
}
