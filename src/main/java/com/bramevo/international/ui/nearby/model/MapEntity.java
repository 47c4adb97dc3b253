/*
 * Location list item with string latitude and longitude, an address, a float distance and an int
 * vague flag, built with 10 and 2.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class MapEntity extends MultiBaseItem {
	public String latitude;

	public String longitude;

	public String address;

	public float distance;

	public int is_vague_distance;

    public MapEntity() {
        super(10,2);
    }

    /**
     * These three overrides only call the superclass, so their behaviour is exactly
     * MultiBaseItem's.
     */
    @Override
    public int getItemType() {
        return super.getItemType();
    }

    @Override
    public int getSpanSize() {
        return super.getSpanSize();
    }

    @Override
    public void setTypeSpanSize(int type, int span) {
        super.setTypeSpanSize(type, span);
    }
}
