package com.bramevo.international.ui.photo.listener;

import com.bramevo.international.ui.photo.model.GroupImageInfo;

/** A media folder was picked in the picker's folder list. */
public interface OnGroupImageClickListener {
    void onClick(GroupImageInfo groupImageInfo);
}
