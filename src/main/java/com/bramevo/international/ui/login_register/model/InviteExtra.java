package com.bramevo.international.ui.login_register.model;

import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;

/** The extra of a registration's answer. */
public class InviteExtra extends BluedEntityBaseExtra {
}
