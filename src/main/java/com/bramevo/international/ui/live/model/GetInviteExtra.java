package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Whether the user turned invitations off.
 */
public class GetInviteExtra implements Serializable {
    public int is_reject;
}
