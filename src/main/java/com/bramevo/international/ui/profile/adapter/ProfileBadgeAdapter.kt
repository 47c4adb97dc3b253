/*
 * Binds badge icons in a profile badge list, loading each into a circular image with a default
 * placeholder and registering clicks on the icon so the adapter's child-click listener receives
 * them.
 */
package com.bramevo.international.ui.profile.adapter

import android.app.Activity
import android.widget.ImageView

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.profile.model.ProfileBadgeModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class ProfileBadgeAdapter(

    var activity: Activity,

    var requestHost: IRequestHost,

    var targetUid: String
) : BaseQuickAdapter<ProfileBadgeModel, BaseViewHolder>(R.layout.item_profile_badge) {

    override fun convert(helper: BaseViewHolder, item: ProfileBadgeModel?) {
        val itemIv: ImageView = helper.getView(R.id.item_profile_badge_iv)
        helper.addOnClickListener(R.id.item_profile_badge_iv)

        item?.apply {
            // Ids -1 to -7 are shown without logging: -1 loads its icon URL, and -2 to -7 load the
            // drawable in imgRes. Any other id is logged as a badge show event with its id, then
            // loaded from its icon URL. A null item leaves the image as it was.
            when (id) {
                -1, -2, -3,-4,-5,-6,-7 -> {
                    if (id == -1) {
                        ImageLoader.url(requestHost, icon).circle().placeholder(R.drawable.family_default_icon).into(itemIv)
                    } else {
                        ImageLoader.res(requestHost, imgRes).circle().placeholder(R.drawable.family_default_icon).into(itemIv)
                    }
                }

                else -> {
                    ProtoProfileUtils.pushClickMessageWithId(PersonalProfileProtos.Event.PROFILE_LIVE_BADGE_SHOW, id!!.toString())
                    ImageLoader.url(requestHost, icon).circle().placeholder(R.drawable.family_default_icon).into(itemIv)
                }
            }

        }

    }

}
