package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A gift pack's animation: the gift's picture and count.
 */
public class PakGiftAnimationModel implements Serializable {
    public String gift_pic;
    public int gift_count;
}
