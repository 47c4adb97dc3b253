package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** What the share and more menu of a page may offer, from the viewer's relation to its owner. */
public class SharedItemFilter implements Serializable {
    /** The album's privacy state (0 has no private photos). */
    public int privacy_status;
    public boolean isSelf;
    public boolean isFocused;
    public boolean isBlacked;
    /** The user may not be blocked (an official account). */
    public boolean blackForbid;
    public boolean isCardCreated;
    public boolean isLocked;
    public boolean isShowLocked;
    /** The menu shares a web page. */
    public boolean isWebShared;
    /** The menu shares a group. */
    public boolean isGroupShared;
}
