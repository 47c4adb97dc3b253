package com.bramevo.international.ui.photo_style.presenter

/**
 * The presenter of the viewer page: the post's actions of FeedPhotoVideoPresenter.
 */
class ShowFeedPhotoPresenter : FeedPhotoVideoPresenter()
