package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list: its item type picks the layout (or provider) that shows it, its
 * span size the number of grid columns it takes.
 */
@NotProguard
public class MultiBaseItem implements MultiItemEntity {

    /** What a cell of the nearby list holds. */
    public enum DataType {
        NEARBY_USER_DATA
    }

    private int itemType;
    private int spanSize;

    public MultiBaseItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setTypeSpanSize(int type, int span) {
        this.itemType = type;
        this.spanSize = span;
    }
}
