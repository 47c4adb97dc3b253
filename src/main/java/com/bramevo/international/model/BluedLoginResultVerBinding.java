package com.bramevo.international.model;

import java.io.Serializable;

/** The verified ways an account can log in besides its present one: HeeSay id, email, mobile. */
public class BluedLoginResultVerBinding implements Serializable {
    public String blued_id;
    public String email;
    public String mobile;
}
