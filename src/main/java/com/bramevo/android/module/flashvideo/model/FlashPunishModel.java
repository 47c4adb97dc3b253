package com.bramevo.android.module.flashvideo.model;

import java.io.Serializable;

/** The user's flash chat ban after reports (/blued/sparkchat_oversea/punish): 1 banned, with the text to show. */
public class FlashPunishModel implements Serializable {
    public int status;
    public String message;
}
