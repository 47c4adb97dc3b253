package com.bramevo.international.ui.live.contact;

/**
 * Marks a PK panel that matches or invites an opponent (the invite view); the views' state during
 * a match goes out as the LIVE_PK_MATCHING_OR_INVITEING event.
 */
public interface PKMatchStatus {
}
