/*
 * Shows blind-box gift packs in a list where one row is drawn as selected: the row whose layout
 * position equals scalePosition, which starts at 0. Each bind derives every size, alpha, text
 * size, colour and drawable from that single flag, so a new scalePosition shows only after rows
 * are rebound. Binding the selected row also starts a wobble on its icon and passes its item to
 * the listener, so the listener fires again on every rebind of that row.
 */
package com.bramevo.international.ui.live.adapter

import android.animation.ObjectAnimator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.international.R
import com.bramevo.international.ui.live.model.BlindBoxListModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class LiveBlindBoxAdapter(val requestHost: IRequestHost) :
    BaseQuickAdapter<BlindBoxListModel, BaseViewHolder>(R.layout.item_blind_box) {

    /**
     * Set directly or through setOnSpinachBuyPackageListener. It may stay null, in which case
     * selection is not reported.
     */
    var listener: OnBlindBoxSelected? = null

    /**
     * 设置缩放位置
     */
    var scalePosition = 0

    override fun convert(helper: BaseViewHolder, item: BlindBoxListModel?) {
        // This cast and the ones below throw if the view with that id is not of the cast type.
        val proo = helper?.getView(R.id.iv_proo) as ImageView
        helper.addOnClickListener(R.id.item_view)
        val scale = helper.layoutPosition == scalePosition
        if (scale){
            // The duration of 1160 is set before the wobble starts. The rotation swings to -5 and
            // 5 degrees, narrows to ±1 and ends at 0.
            setDuration(1160)
            this.startAnim(ObjectAnimator.ofFloat(proo, "rotation",
                0f, -5f, 5f, -3f, 3f, -1f, 1f, 0f), scalePosition)
            listener?.onBlindBoxSelected(item)
        }
        proo.alpha = if (scale) 1f else 0.4f
        val layout = helper.getView<android.view.View>(R.id.layout)
        val nameView = helper.getView(R.id.tv_name) as TextView
        val beanView = helper.getView(R.id.tv_beans) as TextView
        val beansImg = helper.getView(R.id.iv_gift_beans) as ImageView
        // A null item leaves the icon, name and beans untouched, but the size and colour changes
        // below still apply.
        item?.let {
            ImageLoader.url(requestHost,item.giftpack_icon).into(proo)
            ImageLoader.res(requestHost,if (scale) R.drawable.icon_live_blind_box_beans else R.drawable.icon_live_blind_box_gift_gray).into(beansImg)
            helper.setText(R.id.tv_name,item.giftpack_name)
            helper.setText(R.id.tv_beans,item.giftpack_beans.toString())
            // The star is shown first and then hidden if any proos_list entry has type 0. For
            // types [1, 0] it ends hidden, while a null or empty list leaves it shown.
            helper.setGone(R.id.iv_proo_star, false)
            helper.setAlpha(R.id.iv_proo_star, if (!scale) 0.4f else 1.0f)
            item.proos_list?.forEach {
                if (it.type == 0){
                    helper.setGone(R.id.iv_proo_star,true)
                }
            }
        }
        layout.alpha = if(scale) 0.18f else 0.05f
        // Selected rows get a 106x147 dp box, a 92 dp icon and a 14 dp bean image. Other rows get
        // 82x116, 68 and 10.
        layout.layoutParams.width = UiUtils.dip2px(F,if (scale) 106f else 82f)
        layout.layoutParams.height = UiUtils.dip2px(F,if (scale) 147f else 116f)
        proo.layoutParams.width = UiUtils.dip2px(F,if (scale) 92f else 68f)
        proo.layoutParams.height = UiUtils.dip2px(F,if (scale) 92f else 68f)
        beansImg.layoutParams.width = UiUtils.dip2px(F,if (scale) 14f else 10f)
        beansImg.layoutParams.height = UiUtils.dip2px(F,if (scale) 14f else 10f)
        nameView.textSize = if (scale)  14f else 10f
        // Top margins change only for ConstraintLayout params; otherwise the earlier margin stays.
        if (nameView.layoutParams is ConstraintLayout.LayoutParams){
            (nameView.layoutParams as ConstraintLayout.LayoutParams).topMargin = UiUtils.dip2px(F,if (scale) 6f else 4f)
        }
        if (beanView.layoutParams is ConstraintLayout.LayoutParams){
            (beanView.layoutParams as ConstraintLayout.LayoutParams).topMargin = UiUtils.dip2px(F,if (scale) 3f else 7f)
        }
        beanView.textSize = if (scale) 12f else 10f
        helper.setTextColor(R.id.tv_beans,F.resources.getColor(if (scale) R.color.color_FFC93F else R.color.color_80FFFFFF))
        helper.setTextColor(R.id.tv_name,F.resources.getColor(if (scale) R.color.color_FFC93F else R.color.color_80FFFFFF))
    }

    fun setOnSpinachBuyPackageListener(listener: OnBlindBoxSelected?) {
        this.listener = listener
    }

    interface OnBlindBoxSelected {
        fun onBlindBoxSelected(item: BlindBoxListModel?)
    }
}
