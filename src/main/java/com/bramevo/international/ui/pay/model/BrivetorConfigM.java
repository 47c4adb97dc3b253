package com.bramevo.international.ui.pay.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** One Brivetor recharge tier from /pay/brivetor/config: beans bought, bonus line, price text, rich score. */
@NotProguard
public class BrivetorConfigM {
    public int beans;
    public String bonus_text;
    public String money;
    public int score;
    /** Chosen in the tier list; set on the client. */
    public boolean selected;
}
