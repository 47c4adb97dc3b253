/*
 * Plain serializable data for a protection cover, plus a link to the view that draws it.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The protection cover of a PK side: its kind, counts and countdown.
 */
public class ProtectionCoverModel implements Serializable {
    public String uid;
    public long timestamp;
    public int type;
    public int alter;
    public int is_enemy;
    public int off_count;
    public int protect_count;
    public long protect_countdown;
    public int protect_last_event;
    public int pk_type;
    public String name;
    /**
     * Transient, so Java serialization skips this view and a deserialized copy holds null here.
     */
    public transient com.bramevo.international.ui.live.bizview.ProtectionCoverView target_view;

    public String getName() {
        return name == null ? "" : name;
    }
}
