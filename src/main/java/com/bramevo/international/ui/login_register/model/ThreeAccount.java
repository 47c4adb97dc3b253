package com.bramevo.international.ui.login_register.model;

/**
 * A third-party login as an account list keeps it (as JSON in the account's username): the
 * account's name there and which service it is (facebook, twitter, google).
 */
public class ThreeAccount {
    public String user_name;
    public String three_type;
}
