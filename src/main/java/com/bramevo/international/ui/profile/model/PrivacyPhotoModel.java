package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/**
 * A locked photo of someone's private album as its detail page shows it: the owner, the album's
 * state for the viewer (as AlbumsUserInfoEntity.privacy_status) and whether the photo is locked
 * (2 once the viewer has applied for it).
 */
public class PrivacyPhotoModel implements Serializable {
    public long uid;
    public int privacy_status;
    public int privacy_photos_has_locked;
}
