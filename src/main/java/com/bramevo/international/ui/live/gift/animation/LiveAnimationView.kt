package com.bramevo.international.ui.live.gift.animation

import android.content.Context
import android.graphics.drawable.Animatable
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import com.bramevo.android.core.image.ImageLoadResult
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost

/**
 * Plays one full-screen gift or entrance animation: the mp4 when there is one, else the animated
 * image (apng, then gif), once. The listener hears the start and the end; an animation without a
 * playable source, or one that fails, ends at once. With removeOnEnd the played view is removed
 * when it ends.
 */
open class LiveAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var videoView: VideoView? = null
    private var mediaPlayer: MediaPlayer? = null
    private var mp4Mute = false
    /** Each start gets a number, so callbacks of an animation that was replaced are ignored. */
    private var playId = 0

    fun start(
        requestHost: IRequestHost?,
        gifUrl: String?,
        apngUrl: String?,
        mp4Url: String?,
        animCode: String?,
        removeOnEnd: Boolean,
        listener: LiveAnimationListener?
    ) {
        stopMp4Play()
        removeAllViews()
        val id = ++playId
        when {
            !TextUtils.isEmpty(mp4Url) -> playMp4(id, mp4Url!!, removeOnEnd, listener)
            !TextUtils.isEmpty(apngUrl) -> playImage(id, requestHost, apngUrl!!, removeOnEnd, listener)
            !TextUtils.isEmpty(gifUrl) -> playImage(id, requestHost, gifUrl!!, removeOnEnd, listener)
            else -> {
                // Only an effect code (a face sticker) or nothing: there is nothing to draw here.
                listener?.onAnimationStart()
                finish(id, removeOnEnd, listener)
            }
        }
    }

    private fun playMp4(id: Int, url: String, removeOnEnd: Boolean, listener: LiveAnimationListener?) {
        val view = VideoView(context)
        videoView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        view.setOnPreparedListener { player ->
            if (id != playId) return@setOnPreparedListener
            mediaPlayer = player
            applyMute()
            listener?.onAnimationStart()
            view.start()
        }
        view.setOnCompletionListener { finish(id, removeOnEnd, listener) }
        view.setOnErrorListener { _, _, _ ->
            finish(id, removeOnEnd, listener)
            true
        }
        view.setVideoPath(url)
    }

    private fun playImage(id: Int, host: IRequestHost?, url: String, removeOnEnd: Boolean, listener: LiveAnimationListener?) {
        val imageView = ImageView(context)
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        var started = false
        ImageLoader.url(host, url).apng().loop(1).setImageLoadResult(object : ImageLoadResult(host) {
            override fun onSuccess() {
                // A still image has no animation to wait for.
                if (imageView.drawable !is Animatable) {
                    listener?.onAnimationStart()
                    finish(id, removeOnEnd, listener)
                }
            }

            override fun onFailure(errorCode: Int, e: Exception?) {
                listener?.onAnimationStart()
                finish(id, removeOnEnd, listener)
            }

            override fun onAnimationStart() {
                if (!started) {
                    started = true
                    listener?.onAnimationStart()
                }
            }

            override fun onAnimationEnd() {
                finish(id, removeOnEnd, listener)
            }
        }).into(imageView)
    }

    private fun finish(id: Int, removeOnEnd: Boolean, listener: LiveAnimationListener?) {
        if (id != playId) return
        playId++
        mediaPlayer = null
        videoView = null
        if (removeOnEnd) {
            removeAllViews()
        }
        listener?.onAnimationEnd()
    }

    fun setMp4Mute(mute: Boolean) {
        mp4Mute = mute
        applyMute()
    }

    private fun applyMute() {
        val volume = if (mp4Mute) 0f else 1f
        try {
            mediaPlayer?.setVolume(volume, volume)
        } catch (e: IllegalStateException) {
            mediaPlayer = null
        }
    }

    /** Stops the mp4 now playing, without telling its listener. */
    fun stopMp4Play() {
        playId++
        videoView?.stopPlayback()
        videoView?.let { removeView(it) }
        videoView = null
        mediaPlayer = null
    }
}
