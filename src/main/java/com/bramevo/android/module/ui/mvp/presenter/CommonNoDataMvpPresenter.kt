package com.bramevo.android.module.ui.mvp.presenter

/** The presenter of a page that shows no fetched data. */
class CommonNoDataMvpPresenter : MvpPresenter()
