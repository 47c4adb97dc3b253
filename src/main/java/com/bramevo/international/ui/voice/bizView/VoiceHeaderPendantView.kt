package com.bramevo.international.ui.voice.bizView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R

/**
 * A round avatar (headerView) with the user's halo pendant (pendantView) drawn around it, as the
 * voice room seats, user card, guard ranks, PK ranks and gift banners show it.
 */
class VoiceHeaderPendantView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** The pendant is drawn this many times the avatar's size, centred on it. */
        const val PENDANT_SCALE = 1.4f
    }

    val headerView: ImageView = ImageView(context)
    val pendantView: ImageView = ImageView(context)

    init {
        addView(headerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(pendantView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        pendantView.toGone()
        clipChildren = false
    }

    /**
     * Sets the avatar to [sizeDp] and the pendant to PENDANT_SCALE times it.
     */
    fun resetViewSize(sizeDp: Float) {
        val size = UiUtils.dip2px(context, sizeDp)
        headerView.layoutParams = (headerView.layoutParams as LayoutParams).apply {
            width = size
            height = size
        }
        val pendantSize = (size * PENDANT_SCALE).toInt()
        pendantView.layoutParams = (pendantView.layoutParams as LayoutParams).apply {
            width = pendantSize
            height = pendantSize
        }
    }

    /**
     * Loads the avatar (round) and the pendant; an animated pendant (apng) is shown before a still
     * one, no pendant hides it. With [keepAvatar] an empty avatar url leaves the avatar to the
     * caller (the seats draw their own default); otherwise the default avatar is shown.
     */
    @JvmOverloads
    fun setHeaderPendantView(
        requestHost: IRequestHost?,
        header: String?,
        pendant: String?,
        pendantApng: String?,
        keepAvatar: Boolean,
        uid: String = ""
    ) {
        if (!header.isNullOrEmpty()) {
            ImageLoader.url(requestHost, header)
                .placeholder(R.drawable.skin_user_default_avatar_circle_0)
                .circle()
                .into(headerView)
        } else if (!keepAvatar) {
            ImageLoader.res(requestHost, R.drawable.skin_user_default_avatar_circle_0).circle().into(headerView)
        }
        when {
            !pendantApng.isNullOrBlank() -> {
                ImageLoader.url(requestHost, pendantApng).loop(-1).apngWithNoCache().into(pendantView)
                pendantView.toVisible()
            }
            !pendant.isNullOrBlank() -> {
                ImageLoader.url(requestHost, pendant).into(pendantView)
                pendantView.toVisible()
            }
            else -> pendantView.toGone()
        }
    }

    /** Drops the pendant's (animated) image, as an empty seat shows none. */
    fun clearApngCache() {
        pendantView.setImageDrawable(null)
    }
}
