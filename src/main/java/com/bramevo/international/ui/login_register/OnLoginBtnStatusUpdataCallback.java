package com.bramevo.international.ui.login_register;

/** Told whether a login form's inputs are complete, so that its login button is enabled. */
public interface OnLoginBtnStatusUpdataCallback {
    void loginBtnStatusUpdataCallback(boolean enable);
}
