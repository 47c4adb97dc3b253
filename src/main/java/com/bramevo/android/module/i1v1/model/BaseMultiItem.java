package com.bramevo.android.module.i1v1.model;

import com.bramevo.library.adapter.base.entity.MultiItemEntity;

/** A row of a multi-type list: its item type picks the layout, its span size the grid columns it takes. */
public class BaseMultiItem implements MultiItemEntity {

    private final int itemType;
    private final int spanSize;

    public BaseMultiItem(int itemType, int spanSize) {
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
}
