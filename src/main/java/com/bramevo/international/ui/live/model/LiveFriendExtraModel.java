package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Whether the user accepts PK invitations from friends.
 */
public class LiveFriendExtraModel implements Serializable {
    public int is_reject;
    public int hasmore;
}
