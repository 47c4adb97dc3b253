package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * Whether the multi-people PK invitation was sent.
 */
public class MultiplePeopleInviteExtra implements Serializable {
    public int status;
}
