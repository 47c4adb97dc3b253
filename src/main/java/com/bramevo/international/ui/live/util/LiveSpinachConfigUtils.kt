package com.bramevo.international.ui.live.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeModel
import com.bramevo.international.ui.live.model.SpinachConfigModel

/**
 * Dresses the spinach game's views in the season's look that the server sends (its colours and
 * pictures): surfaces take the main and background colours, frames the main stroke colour,
 * texts the text colour, gradients run from the start to the end colour, and pictures load from
 * the config's pictures. A colour the config lacks (or cannot be read) leaves the view as it is.
 */
object LiveSpinachConfigUtils {

    private fun color(value: String?): Int? {
        if (TextUtils.isEmpty(value)) return null
        return try {
            Color.parseColor(if (value!!.startsWith("#")) value else "#$value")
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun fill(view: View?, color: Int?) {
        if (view == null || color == null) return
        if (view is ShapeHelper.ShapeView) {
            val model = view.shapeModel ?: ShapeModel()
            model.solidColor = color
            model.startColor = 0
            model.endColor = 0
            view.shapeModel = model
        } else {
            view.setBackgroundColor(color)
        }
    }

    private fun stroke(view: View?, color: Int?) {
        if (view == null || color == null) return
        if (view is ShapeHelper.ShapeView) {
            val model = view.shapeModel ?: ShapeModel()
            model.strokeColor = color
            if (model.strokeWidth <= 0f) model.strokeWidth = view.resources.displayMetrics.density
            view.shapeModel = model
        } else {
            view.background = GradientDrawable().apply {
                setStroke(view.resources.displayMetrics.density.toInt().coerceAtLeast(1), color)
            }
        }
    }

    private fun gradient(view: View?, start: Int?, end: Int?) {
        if (view == null || start == null || end == null) return
        if (view is ShapeHelper.ShapeView) {
            val model = view.shapeModel ?: ShapeModel()
            model.startColor = start
            model.endColor = end
            view.shapeModel = model
        } else {
            view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(start, end))
        }
    }

    private fun text(view: TextView?, color: Int?) {
        if (view != null && color != null) view.setTextColor(color)
    }

    private fun picture(host: IRequestHost?, url: String?, view: View?) {
        if (view == null || TextUtils.isEmpty(url)) return
        if (view is ImageView) {
            ImageLoader.url(host, url).into(view)
        }
    }

    /** The surfaces that carry the game's main colour. */
    @JvmStatic
    fun configMainColor(config: SpinachConfigModel?, vararg views: View?) {
        views.forEach { fill(it, color(config?.colour?.main?.getOrNull(0))) }
    }

    /** A module's panel: the background colour. */
    @JvmStatic
    fun configModuleColor(config: SpinachConfigModel?, view: View?) = fill(view, color(config?.colour?.background?.getOrNull(0)))

    /** A goods frame: the main stroke colour. */
    @JvmStatic
    fun setGoodsStrokeColor(config: SpinachConfigModel?, view: View?) = stroke(view, color(config?.colour?.main_stroke?.getOrNull(0)))

    /** A chain between the game's parts: the main stroke colour. */
    @JvmStatic
    fun setChainColor(config: SpinachConfigModel?, view: View?) = fill(view, color(config?.colour?.main_stroke?.getOrNull(0)))

    /** A potion's surface: the start to end gradient. */
    @JvmStatic
    fun configPotionColor(config: SpinachConfigModel?, view: View?) =
        gradient(view, color(config?.colour?.start_color), color(config?.colour?.end_color))

    /** A game's panel and its frame: the main colour and the main stroke colour. */
    @JvmStatic
    fun configGameMainColor(config: SpinachConfigModel?, background: View?, frame: View?) {
        fill(background, color(config?.colour?.main?.getOrNull(0)))
        stroke(frame, color(config?.colour?.main_stroke?.getOrNull(0)))
    }

    @JvmStatic
    fun configText1Color(config: SpinachConfigModel?, view: TextView?) = text(view, color(config?.colour?.text_color))

    @JvmStatic
    fun configText2Color(config: SpinachConfigModel?, view: TextView?) = text(view, color(config?.colour?.text_color))

    @JvmStatic
    fun configText3Color(config: SpinachConfigModel?, view: TextView?) = text(view, color(config?.colour?.text_color))

    /** A button: the start to end gradient. */
    @JvmStatic
    fun configButton1(config: SpinachConfigModel?, host: IRequestHost?, view: View?) =
        gradient(view, color(config?.colour?.start_color), color(config?.colour?.end_color))

    /** A second-rank button: the main colour. */
    @JvmStatic
    fun configButton2(config: SpinachConfigModel?, host: IRequestHost?, view: View?) =
        fill(view, color(config?.colour?.main?.getOrNull(0)))

    /** A dialog's title picture: the season's banner. */
    @JvmStatic
    fun configDialogTitle(config: SpinachConfigModel?, host: IRequestHost?, view: View?) =
        picture(host, config?.picture?.banner, view)

    /** A module's title picture: the season's banner. */
    @JvmStatic
    fun configTitle(config: SpinachConfigModel?, host: IRequestHost?, view: View?) =
        picture(host, config?.picture?.banner, view)

    /** The game's background picture. */
    @JvmStatic
    fun configGameBg(config: SpinachConfigModel?, host: IRequestHost?, view: View?) =
        picture(host, config?.picture?.ordinary, view)

    /** The picture between the two groups: the season's float button. */
    @JvmStatic
    fun configGameVs(config: SpinachConfigModel?, host: IRequestHost?, view: View?) =
        picture(host, config?.picture?.float_button, view)

    /** A card's face. */
    @JvmStatic
    fun configCardBackground(url: String?, host: IRequestHost?, view: View?) = picture(host, url, view)

    /** The mystical card keeps its face until it is opened. */
    @JvmStatic
    fun configMysticalCard(host: IRequestHost?, view: View?) {
    }

    /** The two groups' avatars keep their own pictures. */
    @JvmStatic
    fun configGroupAvatar(host: IRequestHost?, start: View?, end: View?) {
    }
}
