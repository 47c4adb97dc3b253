package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The extra (JSON) of the private photo messages: an application to see them (to_unlock), and
 * the states of a shared private photo (unlocked, revoked; 1 when so).
 */
@NotProguard
public class MsgPrivatePhotoExtra {
    public int to_unlock;
    public int unlockStatus;
    public int revokeStatus;
}
