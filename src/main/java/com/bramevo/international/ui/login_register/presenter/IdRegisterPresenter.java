package com.bramevo.international.ui.login_register.presenter;

import com.bramevo.android.framework.ui.mvp.MvpPresenter;

/** The presenter of the fast (HeeSay ID) register's password page; the page itself goes on to the profile step. */
public class IdRegisterPresenter extends MvpPresenter {
}
