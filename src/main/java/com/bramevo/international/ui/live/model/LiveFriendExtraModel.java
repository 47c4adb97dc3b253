package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Whether the user accepts PK invitations from friends (invited_status 1: not invitable), and the
 * next page's cursor.
 */
public class LiveFriendExtraModel implements Serializable {
    public int invited_status;
    public int cursor;
}
