package com.bramevo.international.ui.login_register.model;

/** The event ("reg_view_close") that tells the open login and register pages to close. */
public class FragmentCloseEntity {
}
