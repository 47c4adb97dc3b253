package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/**
 * A user's additional information: the Instagram link, the avatar upload lock and its warning, the
 * profile completion, face verification, rich card state and the trial VIP search.
 */
public class AdditionalUserInfoEntity implements Serializable {
    public String avatar_pid;

    /** 0 or 2 unlinked, 1 linked. */
    public int instagram_status;
    public String instagram_name;
    public int instagram_sync;

    /** 1 when avatar changes are locked. */
    public int avatar_up_is_locked;
    public String avatar_up_lock_title;
    public String avatar_up_lock_content;
    /** 1 when the lock warning is to be shown. */
    public int avatar_up_lock_show_warn;

    public int complete_rate = -1;
    public int face_status;
    public int rich_card_level;
    public int rich_card_access_status;
    public int is_trial_vip_search;
}
