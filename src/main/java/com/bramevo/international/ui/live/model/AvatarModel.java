package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A user's avatar in a PK's contribution list: who (uid, or the hidden user's privilege_uid), name and picture.
 */
public class AvatarModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String privilege_uid;
    public int private_club_hide_status;
}
