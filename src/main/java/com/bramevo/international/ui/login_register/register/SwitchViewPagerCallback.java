package com.bramevo.international.ui.login_register.register;

/**
 * Told by a register step (a page of the register pager) to move on to the next step or back to
 * the one before.
 */
public interface SwitchViewPagerCallback {

    void onSwitchNextCallback();

    void onSwitchPreCallback();
}
