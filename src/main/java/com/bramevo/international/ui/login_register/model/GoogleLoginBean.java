package com.bramevo.international.ui.login_register.model;

/** A Google sign-in's answer: its ID token, the account id, display name and photo address. */
public class GoogleLoginBean {
    public String googleToken;
    public String googleInfoID;
    public String googleInfoName;
    public String googleHeaderUrl;
}
