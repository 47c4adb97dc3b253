/*
 * Plain flags and ids the anchor's more dialog opens with; with no behavior of its own, callers
 * set each field before handing it over.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * What the anchor's "more" dialog opens with.
 */
public class LiveMoreDialogModel implements Serializable {
    public int liveType;
    public long mSessionId;
    public boolean beautyBtnOpen;
    public boolean maskBtnOpen;
    public boolean maskRedPointShow;
    public boolean isArPlaying;
    public boolean isScrollGame;
    public int private_club_status;
}
