package com.bramevo.international.ui.chat.presenter;

import com.bramevo.android.framework.ui.mvp.MvpPresenter;

/**
 * Presenter of the chat panel's emoji page: the emoji keyboard holds its own data, so there is
 * nothing to fetch.
 */
public class MsgChildEmotionPresenter extends MvpPresenter {
}
