/*
 * Binds gift items into wish-gift rows and tracks one selected gift across recycled rows. Each
 * bind shows at most one corner badge, the name, the formatted bean price and the static image. It
 * then re-applies the highlight by comparing the row's goods_id with mCurrentSelectGift. A tap
 * records the gift, moves the highlight from the old view to the tapped one, stamps the package
 * tab index on the model and posts it on the "LIVE_WISH_GIFT" LiveEventBus channel. onReleaseView
 * drops the fragment and package references, after which taps are ignored.
 */
package com.bramevo.international.ui.live.live_wish.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemWishGiftBinding
import com.bramevo.international.ui.live.gift.fragment.BaseGiftTabFragment
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.utils.FormatUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class GiftListAdapter(
    mFragment: BaseGiftTabFragment?,
    tabModel: CommonGiftPackageModel?,
    liveUserModels: List<LiveGiftModel>?
) : BaseQuickAdapter<LiveGiftModel, BaseViewHolder>(R.layout.item_wish_gift, liveUserModels) {

    private var giftTabFragment: BaseGiftTabFragment? = mFragment
    private var packageModel: CommonGiftPackageModel? = tabModel

    /**
     * Rows are recycled, so this view is reassigned whenever a bound row matches
     * mCurrentSelectGift; it may briefly point at a view now showing another gift.
     */
    var mCurrentSelectView: View? = null
    var mCurrentSelectGift: LiveGiftModel? = null

    override fun convert(viewHolder: BaseViewHolder, model: LiveGiftModel?) {
        if(model == null)return
        val binding = viewHolder.getBinding(ItemWishGiftBinding::bind)
        // Badge priority is birthday, then new, then fan club, then regional, otherwise hidden; a
        // gift with is_new = 1 and is_region = 1 shows only the new badge.
        if(model.birthday_party_label==1){
            ImageLoader.res(giftTabFragment?.fragmentActive, R.drawable.icon_live_list_birthday).originalSize().into(binding.imgLocal)
            binding.imgLocal.toVisible()
        }else if(model.is_new == 1){
            ImageLoader.res(giftTabFragment?.fragmentActive, R.drawable.icon_live_gift_new_1).originalSize().into(binding.imgLocal)
            binding.imgLocal.toVisible()
        }else{
            if (model.fans_deed_label == 1) {
                ImageLoader.res(giftTabFragment?.fragmentActive, R.drawable.icon_live_fan_club_left_1).originalSize().into(binding.imgLocal)
                binding.imgLocal.toVisible()
            } else {
                if (model.is_region == 1) {
                    ImageLoader.res(giftTabFragment?.fragmentActive, R.drawable.icon_live_gift_local_1).originalSize().into(binding.imgLocal)
                    binding.imgLocal.toVisible()
                } else {
                    binding.imgLocal.toGone()
                }
            }
        }
        binding.giftName.text = model.name
        binding.giftPrice.text = FormatUtils.formatPrice(model.beans.toString())
        ImageLoader.url(giftTabFragment?.fragmentActive, model.images_static)
            .error(R.drawable.gift_default_icon)
            .placeholder(R.drawable.live_icon_gift_default)
            .into(binding.giftView)
        // Runs on every bind so a recycled view never keeps the highlight left by the gift it
        // showed before.
        refreshItemSelect(binding.root, model)

        // Selecting a gift is only possible while the package tab is attached
        viewHolder.itemView.setOnClickListener {
            // Copied into a local so the null check smart-casts it, since onReleaseView can clear
            // the property.
            var packageModel=packageModel
            if (packageModel == null){
                return@setOnClickListener
            }else {
                mCurrentSelectGift = model
                updateSelectedView(binding.root)
            }
            // Set before posting so receivers of the event can tell which package tab the gift
            // came from.
            model.packageTabIndex = packageModel.tabIndex

            LiveEventBus.get("LIVE_WISH_GIFT", LiveGiftModel::class.java).post(model)

        }
    }

    /**
     * Clears the previous highlight before setting the new one; with a null view the old highlight
     * is removed and mCurrentSelectView keeps its old value.
     */
    private fun updateSelectedView(convertView: View?) {
        val lastView = mCurrentSelectView
        if (lastView != null) {
            setItemSelect(lastView, false)
        }
        if (convertView != null) {
            setItemSelect(convertView, true)
            mCurrentSelectView = convertView
        }
    }

    private fun refreshItemSelect(convertView: View, model: LiveGiftModel?) {

        // Matching is by goods_id through TextUtils.equals, so two gifts whose ids are both null
        // also count as a match.
        if (mCurrentSelectGift != null && model != null && TextUtils.equals(mCurrentSelectGift!!.goods_id, model.goods_id)) {
            setItemSelect(convertView, true)
            mCurrentSelectView = convertView
        } else {
            setItemSelect(convertView, false)
        }
    }


    /**
     * Afterwards image loads receive a null fragment and row clicks return before selecting or
     * posting.
     */
    fun onReleaseView(){
        giftTabFragment = null
        packageModel = null
    }


    /**
     * Any exception is logged and swallowed, for example a view lacking the im_beans or gift_price
     * child. In that case isSelected may already have been changed.
     */
    fun setItemSelect(convertView: View, select: Boolean) {
        try {
            convertView.isSelected = select
            val imBeans = convertView.findViewById<ImageView>(R.id.im_beans)
            val giftPrice = convertView.findViewById<TextView>(R.id.gift_price)
            if (select) {
                imBeans.setImageResource(R.drawable.icon_gray_bean_wish_light)
                giftPrice.setTextColor(Color.parseColor("#DDFFFFFF"))
            } else {
                imBeans.setImageResource(R.drawable.icon_gray_bean_wish)
                giftPrice.setTextColor(Color.parseColor("#64FFFFFF"))
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }
}
