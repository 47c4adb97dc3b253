package com.bramevo.international.ui.profile.model;

import com.bramevo.library.adapter.base.entity.MultiItemEntity;

/** The divider between the avatar badge and the profile badges in the worn badges row. */
public class ProfileBadgeLineEntity implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
