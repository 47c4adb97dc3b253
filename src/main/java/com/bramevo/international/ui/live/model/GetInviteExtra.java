package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Whether the user turned invitations off (status 1).
 */
public class GetInviteExtra implements Serializable {
    public int status;
}
