package com.bramevo.international.ui.chat.presenter;

import com.bramevo.android.framework.ui.mvp.MvpPresenter;

/**
 * Presenter of the chat panel's gif page: GifDataManager loads the gifs, so there is nothing to
 * fetch here.
 */
public class MsgChildGifPresenter extends MvpPresenter {
}
