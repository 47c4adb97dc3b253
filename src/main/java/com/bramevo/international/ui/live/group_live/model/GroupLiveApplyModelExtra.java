package com.bramevo.international.ui.live.group_live.model;

import java.io.Serializable;

/**
 * The answer to a request to go on a group live seat: the id of the application, or of the
 * host's invitation.
 */
public class GroupLiveApplyModelExtra implements Serializable {
    public long apply_id;
    public long invite_id;
}
