package com.bramevo.android.module.i1v1.presenter;

import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;

/**
 * The presenter of a page that fetches nothing itself (a notice or settings page): it only ties
 * the page to its host.
 */
public class CommonMvpPresenter extends MvpPresenter {
}
