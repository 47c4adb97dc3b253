package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * Whether the multi-people PK invitation was sent.
 */
public class MultiplePeopleInviteExtra implements Serializable {
    public int status;
    /** Names of the invitees the server filtered out. */
    public List<String> be_filtered_user_list;
}
