package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/** The sign-in reminder: whether push is on, its title, and the reward for turning it on once. */
@NotProguard
public class SignTaskExtra extends BluedEntityBaseExtra {
    public int is_open_push;
    public String push_title;
    public String reward_msg;
    public int is_already_reward;
}
