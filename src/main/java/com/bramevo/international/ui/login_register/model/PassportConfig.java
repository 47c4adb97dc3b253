package com.bramevo.international.ui.login_register.model;

/**
 * The passport configuration that the sign-in page fetches: the login page's logo and slogan
 * images, which register ways show (mobile only: is_only_reg_mobile 1; the phone entry on the
 * email page: reg_phone_enter 1), what registration asks for (avatar, height and weight, the
 * option page), whether the terms are hidden, the user's country group and the way this device
 * last logged in (facebook, google, x).
 */
public class PassportConfig {
    public int is_only_reg_mobile;
    public String login_img;
    public String login_slogan;
    public int is_hidden_terms;
    public int need_avatar;
    public int need_height_weight;
    public String reg_option;
    public int reg_phone_enter;
    public int country;
    public String last_login_type;
}
