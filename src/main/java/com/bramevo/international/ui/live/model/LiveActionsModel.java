package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The event page shown in a live room.
 */
public class LiveActionsModel implements Serializable {
    public String activity_entry_link;
}
