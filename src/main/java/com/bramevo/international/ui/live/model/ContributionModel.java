package com.bramevo.international.ui.live.model;

import android.view.View;
import java.io.Serializable;
import java.util.List;

/**
 * The top contributors of both sides of a PK, and the card events between them.
 */
public class ContributionModel implements Serializable {
    public String uid;
    public int pk_type;
    public int is_enemy;
    public int protect_last_event;
    public List<AvatarModel> top;
    public List<AvatarModel> target_top;
    public transient View target_view;
}
