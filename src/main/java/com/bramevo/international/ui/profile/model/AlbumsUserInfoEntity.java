package com.bramevo.international.ui.profile.model;

import com.bramevo.international.model.BluedViceAvatar;
import com.bramevo.international.ui.feed.model.PrivatePhoto;

import java.io.Serializable;
import java.util.List;

/**
 * A user's albums: the vice avatars beside the main one, and the private album with its state
 * for the viewer (0 no private photos, 1 locked, 2 opened to the viewer, 3 applied for) and
 * whether its photos are locked.
 */
public class AlbumsUserInfoEntity implements Serializable {
    public List<BluedViceAvatar> vice_avatar;
    public PrivatePhoto[] privacy_photos;
    public int privacy_status;
    public int privacy_photos_has_locked;
}
