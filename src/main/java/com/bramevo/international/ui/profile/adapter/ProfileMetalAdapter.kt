/*
 * Binds profile badge tiles whose look is chosen by id_type: negative codes pick a bundled
 * drawable, a circular remote icon or an add tile, and any other value is a real badge whose
 * display is also reported as a tracking event. Every bind first restores the default visibility
 * and background, then the matching branch changes only what it needs.
 */
package com.bramevo.international.ui.profile.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileBadgeBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.profile.model.ProfileBadgeModel
import com.bramevo.international.ui.profile.util.ProfilePreferencesUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class ProfileMetalAdapter(var targetUid: String) : BaseQuickAdapter<ProfileBadgeModel, BaseViewHolder>(R.layout.item_profile_badge) {
    override fun convert(helper: BaseViewHolder, item: ProfileBadgeModel?) {

        val viewBinding = helper.getBinding<ItemProfileBadgeBinding>(ItemProfileBadgeBinding::bind)
        // Views are recycled, so every visibility and the root background that a branch below may
        // change is reset first.
        viewBinding.itemProfileBadgeIvUnion.toGone()
        viewBinding.root.background = null
        helper.addOnClickListener(R.id.root_item_view)
        helper.setGone(R.id.iv_new,false)
        viewBinding.itemProfileBadgeIv.toVisible()
        viewBinding.itemBg.toVisible()
        if (item != null) {
            when (item.id_type) {
                -1 -> {
                    // -1 and -8 load the icon URL as a circle with the family placeholder, the
                    // same as the default branch but without the tracking event.
                    ImageLoader.url2(viewBinding.itemProfileBadgeIv, item.icon).circle().placeholder(R.drawable.family_default_icon).into(viewBinding.itemProfileBadgeIv)
                }
                -2 -> {
                    // -2 to -7 all show the bundled drawable from imgRes and ignore icon.
                    viewBinding.itemProfileBadgeIv.setImageResource(item.imgRes)
                }
                -3 -> {
                    viewBinding.itemProfileBadgeIv.setImageResource(item.imgRes)
                }
                -4 -> {
                    viewBinding.itemProfileBadgeIv.setImageResource(item.imgRes)
                }
                -5 -> {
                    viewBinding.itemProfileBadgeIv.setImageResource(item.imgRes)
                }
                -6 -> {
                    viewBinding.itemProfileBadgeIv.setImageResource(item.imgRes)
                }
                -7 -> {
                    viewBinding.itemProfileBadgeIv.setImageResource(item.imgRes)
                }
                -8 -> {
                    ImageLoader.url2(viewBinding.itemProfileBadgeIv, item.icon).circle().placeholder(R.drawable.family_default_icon).into(viewBinding.itemProfileBadgeIv)
                }
                -9 -> {
                    // -9 loads the icon as a circle with no placeholder.
                    ImageLoader.url2(viewBinding.itemProfileBadgeIv, item.icon).circle().into(viewBinding.itemProfileBadgeIv)
                }
                -10 -> {
                    // -10 is the add tile: only the skinned background is shown, and the new
                    // marker appears while the scrawl template guide preference is false.
                    viewBinding.root.background = BluedSkinUtils.getSkinDrawable(viewBinding.root.context, R.drawable.skin_profile_meta_add)
                    viewBinding.itemProfileBadgeIv.toGone()
                    viewBinding.itemBg.toGone()
                    if(!ProfilePreferencesUtils.getLiveScrawlTemplateGuide()){
                        helper.setGone(R.id.iv_new,true)
                    }
                }
                else -> {
                    // The show event is pushed on each bind, so a badge bound again, such as after
                    // scrolling back into view, is reported again.
                    ProtoProfileUtils.pushClickMessageWithId(PersonalProfileProtos.Event.PROFILE_LIVE_BADGE_SHOW,item.id.toString())
                    ImageLoader.url2(viewBinding.itemProfileBadgeIv, item.icon).circle().placeholder(R.drawable.family_default_icon).into(viewBinding.itemProfileBadgeIv)
                }
            }
        }

    }

    fun onReleaseView() {}

}
