package com.bramevo.international.ui.profile.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The user's badges: those owned, those still to obtain, and those worn (on avatar and profile). */
public class ProfileBadgeAvatar implements Serializable {
    public List<ProfileBadgeAvatarInfo> owned = new ArrayList<>();
    public List<ProfileBadgeAvatarInfo> available = new ArrayList<>();
    public Wear wear;

    public static class Wear implements Serializable {
        public List<ProfileBadgeAvatarInfo> avatar;
        public List<ProfileBadgeAvatarInfo> profile;
    }
}
