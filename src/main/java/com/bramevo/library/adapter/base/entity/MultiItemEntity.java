package com.bramevo.library.adapter.base.entity;

/** An item that says which of a multi-type adapter's layouts shows it. */
public interface MultiItemEntity {
    int getItemType();
}
