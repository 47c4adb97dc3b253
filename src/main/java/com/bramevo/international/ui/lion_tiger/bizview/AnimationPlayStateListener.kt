package com.bramevo.international.ui.lion_tiger.bizview

import com.bramevo.android.core.image.ImageWrapper

/** The end of a gift animation in the game: it finished playing, or it could not be shown. */
abstract class AnimationPlayStateListener : ImageWrapper.OnAnimationPlayStateListener {

    abstract fun onFinished()

    abstract override fun onFailed()

    override fun onStart() {
    }

    override fun onStop() {
        onFinished()
    }
}
