/*
 * Keeps a group row's expanded flag and a list of child rows that is created on the first
 * addSubItem, while subclasses supply the depth through getLevel.
 */
package com.bramevo.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** A group row that holds its child rows; its level says how deep it sits. */
public abstract class AbstractExpandableItem<T> {

    /**
     * The expanded state read by isExpanded; a new group starts collapsed.
     */
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    /**
     * Null until the first addSubItem, so callers should check hasSubItem first.
     */
    public List<T> getSubItems() {
        return mSubItems;
    }

    public boolean hasSubItem() {
        return mSubItems != null && mSubItems.size() > 0;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    public abstract int getLevel();
}
