package com.bramevo.international.ui.login_register.model;

/** The event that asks the register page for a new image captcha (its code page went back). */
public class CaptchaForNewEntity {
}
