package com.bramevo.international.ui.profile.model;

import java.io.Serializable;
import java.util.List;

/** The badges a user wears: those on the avatar and those on the profile. */
public class UserBaseBadge implements Serializable {
    public List<ProfileBadgeModel> avatar;
    public List<ProfileBadgeModel> profile;

    public List<ProfileBadgeModel> getAvatar() {
        return avatar;
    }

    public List<ProfileBadgeModel> getProfile() {
        return profile;
    }
}
