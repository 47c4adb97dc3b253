package com.bramevo.international.ui.meet.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A user recommended for flash chat: avatar and profile basics (ethnicity -1 when unset). */
@NotProguard
public class FlashChatMatchUserModel implements Serializable {
    public String avatar;
    public String role;
    public int age;
    public String height;
    public String weight;
    public int ethnicity;
    public String lang;
}
