/*
 * Fills each row of a list of users who acted on a post: a round avatar, the user's name, a
 * relative time with an action label chosen by actionType, a VIP mark and one verification badge.
 * Tapping a row opens that user's profile. The adapter reads mContext on every bind, so onDestroy
 * must only be called once no more rows will be bound.
 */
package com.bramevo.international.ui.feed.adapter

import android.view.View
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.feed.model.FeedActionModel
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class FeedActionListAdapter(val fragmentActive: IRequestHost, val actionType: Int /*0-点赞，1-转发*/) :
    BaseQuickAdapter<FeedActionModel, BaseViewHolder>(R.layout.item_feed_action_list, null) {

    companion object {
        val TAG:String = FeedActionListAdapter::class.java.simpleName
    }

    fun openProfile(model: FeedActionModel, view: View) {
        // Passes the row's uid with the fixed source value 208; the clicked view is not read.
        ProfileFragment.showFromUid(mContext, model.uid, 208)
    }

    override fun convert(helper: BaseViewHolder, item: FeedActionModel?) {
        if (item != null) {
            ImageLoader.url(fragmentActive, item.avatar ?: "")
                .circle()
                .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid, true))
                .into(helper.getView(R.id.iv_avatar))

            helper.setText(R.id.tv_name, item.name)

            val time = DateUtils.toDateLong(item.timestamp.toString())

            val dateFormat = ResourceUtils.getNowStrForFeedFollow(mContext, time)
            // Only actionType 0 and 1 set the description, and the label always follows the
            // relative time after one space.
            when (actionType) {
                0 -> {
                    helper.setText(
                        R.id.tv_desc,
                        dateFormat + " " + mContext.getString(R.string.bd_notification_liked)
                    )
                }

                1 -> {
                    // For actionType 1, is_repost picks the label: 1 uses the plain reposted text
                    // and 2 uses the quoted text.
                    if (item.is_repost == 1) {
                        helper.setText(
                            R.id.tv_desc,
                            dateFormat + " " + mContext.getString(R.string.bd_post_homepage_reposted)
                        )
                    } else if (item.is_repost == 2) {
                        helper.setText(
                            R.id.tv_desc,
                            dateFormat + " " + mContext.getString(R.string.bd_notification_quoted)
                        )
                    }
                }
            }

            NearbyUtils.setVipStatus(
                helper.getView(R.id.img_vip_mark), item.vip_grade ?: 0,
                item.vip_exp_lvl, item.is_hide_vip_look ?: 0, item.pay_year_badge
            )

            val ivOfficial:ImageView = helper.getView(R.id.img_face_verify_official)
            // Hiding the badge first clears the state left by a recycled row. vbadge 6 is checked
            // before face_status, so a user with both (vbadge 6 and face_status 1) gets the star,
            // not the skin verify icon.
            ivOfficial.toGone()
            if (item.vbadge == 6) {
                ivOfficial.setImageResource(R.drawable.v_round_star_s)
                ivOfficial.toVisible()
            } else if (item.face_status == 1) {
                ivOfficial.setImageDrawable(
                    BluedSkinUtils.getSkinDrawable(
                        mContext,
                        R.drawable.skin_common_verify
                    )
                )
                ivOfficial.toVisible()
            } else {
                ivOfficial.toGone()
            }

            // Each bind replaces the row's listener, so a recycled row opens the profile of the
            // item it now shows.
            helper.itemView.setOnClickListener {
                openProfile(item,it)
            }

        }
    }

    /**
     * Clears the context used by convert and openProfile, so neither may run afterwards.
     */
    fun onDestroy() {
        mContext = null
    }
}
