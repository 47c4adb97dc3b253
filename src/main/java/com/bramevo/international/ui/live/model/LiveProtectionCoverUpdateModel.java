/*
 * Both sides' protection covers in one update; LivePkInviteModel and PlayingInitModel keep it in
 * their protect_info field.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * An update of both sides' protection covers.
 */
public class LiveProtectionCoverUpdateModel implements Serializable {
    public String uid;
    public long timestamp;
    public int status;
    public int type;
    public int update;
    public List<ProtectionCoverModel> records;
}
