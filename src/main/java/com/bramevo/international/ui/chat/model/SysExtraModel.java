package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The extra (JSON) of the system's user info update: 1 when the hero card or the rich card was upgraded. */
@NotProguard
public class SysExtraModel {
    public int hero_card_upgrade;
    public int rich_card_upgrade;
}
