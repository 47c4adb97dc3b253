/*
 * Binds a list of card decoration entries. Each row loads its tag, background and header images,
 * plays an SVGA animation when the entry's file ends in .svga, and sets its action button from the
 * item's unlock and wear flags. While binding, the row shown as worn is recorded in wearingModel.
 * changeDressStatus later uses that, together with mSelectedDressModel set by callers, to move the
 * worn flag before redrawing every row.
 */
package com.bramevo.international.ui.profile.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.svgaplayer.SVGADrawable
import com.bramevo.android.module.svgaplayer.SVGAImageView
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.view.toDisable
import com.bramevo.android.module.ui.view.toEnabled
import com.bramevo.international.R
import com.bramevo.international.ui.profile.model.UserCardDecorationModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

import java.net.URL

class UserCardDecorationAdapter(
    var requestHost: IRequestHost,
    var svgaParser: SVGAParser?
) : BaseQuickAdapter<UserCardDecorationModel, BaseViewHolder>(R.layout.item_user_card_decoration) {

    /**
     * The last item bound with is_wear 1; it reflects only rows that have been bound, not the
     * whole data list.
     */
    private var wearingModel: UserCardDecorationModel? = null
    /**
     * Set from outside; changeDressStatus marks it as the worn item.
     */
    var mSelectedDressModel: UserCardDecorationModel? = null

    override fun convert(helper: BaseViewHolder, item: UserCardDecorationModel) {
        val mImgItemVipMark = helper.getView<ImageView>(R.id.img_item_vip_mark)
        val mTvItemTitle = helper.getView<TextView>(R.id.tv_item_title)
        val mSvgaViewAvatar = helper.getView<SVGAImageView>(R.id.svga_item_icon)
        val mTvDressingUp: TextView = helper.getView<ShapeTextView>(R.id.tv_item_dressing_up)

        val ivItemBg = helper.getView<ImageView>(R.id.iv_item_bg)
        val ivItemHeaderBg = helper.getView<ImageView>(R.id.iv_item_header_bg)

        helper.setImageResource(R.id.iv_item_avatar, R.drawable.skin_mini_card_list_avatar)

        ImageLoader.url(requestHost, item.top_left_tag ?: "")
            .apng(helper.layoutPosition)
            .loop(-1)
            .into(mImgItemVipMark)

        ImageLoader.url(requestHost, item.images_static_shading ?: "").into(ivItemBg)
        mTvItemTitle.text = item.name
        ImageLoader.url(requestHost, item.images_static ?: "").into(ivItemHeaderBg)

        val images = item.images_apng
        // The tag is written before any decode starts, including for non-SVGA or null values. A
        // later bind of another item therefore changes it, and any pending result for this item is
        // ignored.
        mSvgaViewAvatar.tag = images
        if (images?.endsWith(".svga") == true) {
            if (svgaParser != null) {
                // Decoding runs asynchronously. If the holder has been recycled by the time it
                // completes, the result is ignored unless the view still shows the same file.
                svgaParser?.decodeFromURL(URL(item.images_apng ?: ""),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            if (mSvgaViewAvatar.tag != images) return
                            val drawable = SVGADrawable(videoItem)
                            mSvgaViewAvatar.setImageDrawable(drawable)
                            mSvgaViewAvatar.startAnimation()
                        }

                        // On a failed decode the view is cleared if it still shows this file.
                        override fun onError() {
                            if (mSvgaViewAvatar.tag == images) mSvgaViewAvatar.setImageDrawable(null)
                        }
                    }
                )
            }
        } else {
            // Non-SVGA or missing files clear the view, so no animation from an earlier item stays
            // visible.
            mSvgaViewAvatar.setImageDrawable(null)
        }

        helper.addOnClickListener(R.id.tv_item_dressing_up)
        // Any is_unlock other than 1 gives the first label, enabled; unlocked and worn gives the
        // wearing label, disabled; unlocked and not worn gives the second label, enabled.
        if (item.is_unlock != 1) {
            mTvDressingUp.text = F.getString(R.string.bd_heerocard_profile_button_1)
            mTvDressingUp.toEnabled()
        } else {
            if (item.is_wear == 1) {
                mTvDressingUp.text = F.getString(R.string.bd_homepage_badge_wearing)
                mTvDressingUp.toDisable()
                wearingModel = item
            } else {
                mTvDressingUp.text = F.getString(R.string.bd_heerocard_profile_button_2)
                mTvDressingUp.toEnabled()
            }
        }
        // Both lock overlays use the same is_unlock != 1 test as the button, so all three change
        // together.
        helper.setGone(R.id.iv_lock, item.is_unlock != 1)
        helper.setGone(R.id.lock_alpha, item.is_unlock != 1)
    }

    fun onReleaseView() {

    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeDressStatus() {
        // Every item is cleared first, including rows that have not been bound yet.
        data.forEach { it.is_wear = 0 }
        wearingModel?.is_wear = 0
        mSelectedDressModel?.is_wear = 1

        notifyDataSetChanged()
    }
}
