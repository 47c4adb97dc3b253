package com.bramevo.android.module.flashvideo.model;

import java.io.Serializable;

/** How many users are in flash chat now (/blued/sparkchat_oversea/online). */
public class FlashOnlineModel implements Serializable {
    public int online_num;
}
