/*
 * Binds each party model to a list row: blurred background, party avatar, name, time span,
 * address, up to three labels, distance, description, and up to five member avatars with online
 * dots. Two drawable builders are set up once from skin colors and build the label backgrounds on
 * every bind. Each bind logs a draw event. Tapping the row opens the party's detail URL in a web
 * view, if there is one, and logs a click event. The constructor stores the context in mContext
 * before the builders read colors from it.
 */
package com.bramevo.international.ui.nearby.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.nearby.model.BluedPartyModel
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description 附近线下派对列表
 */
class NearbyPartyListAdapter(context: Context?, requestHost: IRequestHost?) :
    BaseQuickAdapter<BluedPartyModel, BaseViewHolder>(R.layout.item_nearby_part_list) {
    /**
     * Passed to every ImageLoader call for the background, header and member avatars.
     */
    var requestHost: IRequestHost?
    private val gradientBuilder = DrawableCreator.Builder()
    /**
     * Builds the background for labels taken from the model's label list.
     */
    private val solidBuilder = DrawableCreator.Builder()

    /**
     * Uses the default locale and time zone, so the same timestamp can show differently across
     * devices.
     */
    private val dateFormat = SimpleDateFormat("MM/dd HH:mm")

    /**
     * mContext must be assigned first, because the skin color and dip2px calls below read it.
     */
    init {
        mContext = context
        this.requestHost = requestHost

        // This gradient is used only for the party-type label in the first slot.
        gradientBuilder.setGradientAngle(45)
            .setGradientColor(
                BluedSkinUtils.getSkinColor(mContext, R.color.skin_color_EF61FF),
                BluedSkinUtils.getSkinColor(mContext, R.color.skin_color_926FFF),
                BluedSkinUtils.getSkinColor(mContext, R.color.skin_color_08E2BF)
            )
            .setCornersRadius(UiUtils.dip2px(mContext, 8.5f))

        solidBuilder.setSolidColor(BluedSkinUtils.getSkinColor(mContext, R.color.skin_color_EF61FF))
            .setCornersRadius(UiUtils.dip2px(mContext, 8.5f))
    }

    override fun convert(helper: BaseViewHolder, model: BluedPartyModel) {
        val imgItemBg = helper.getView<ImageView>(R.id.img_item_bg)
        val imgHeader = helper.getView<ImageView>(R.id.img_header)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvAddress = helper.getView<TextView>(R.id.tv_address)
        val tvLabels = arrayOf<TextView>(
            helper.getView(R.id.tv_label_0), helper.getView(R.id.tv_label_1), helper.getView(
                R.id.tv_label_2
            )
        )
        val tvDistance = helper.getView<TextView>(R.id.tv_distance)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val imgAvatars = arrayOf<ImageView>(
            helper.getView(R.id.img_avatar_0), helper.getView(R.id.img_avatar_1), helper.getView(
                R.id.img_avatar_2
            ), helper.getView(R.id.img_avatar_3), helper.getView(R.id.img_avatar_4)
        )

        val imgOnlines = arrayOf<ImageView>(
            helper.getView(R.id.img_online_0), helper.getView(R.id.img_online_1), helper.getView(
                R.id.img_online_2
            ), helper.getView(R.id.img_online_3), helper.getView(R.id.img_online_4)
        )

        // Fires on every bind, so a row scrolled back into view logs again.
        ProtoExploreUtils.pushEvent(
            ExploreProtos.Event.EXPLORE_COMMUNITY_GLOBAL_HOT_DRAW,
            model.id,
            "discover_post"
        )

        // A null URL becomes an empty string before it reaches the loader.
        ImageLoader.url(requestHost, ImageUtils.getBlurBgUrl(model.party_bg) ?: "").into(imgItemBg)
        ImageLoader.url(requestHost, model.party_avatar ?: "").into(imgHeader)
        tvName.text = model.party_name
        // start_time and end_time are seconds; multiplying by 1000 gives the milliseconds Date
        // expects, e.g. 1000 becomes 1,000,000.
        tvTime.text = "${dateFormat.format(Date(model.start_time * 1000L))} - ${dateFormat.format(Date(model.end_time * 1000L))}"
        tvAddress.text = model.address
        var offsetIndex = 0
        // Only party_type 1 puts the type label in slot 0; otherwise slot 0 is filled from the
        // label data like the others.
        if (model.party_type == 1) {
            tvLabels[0].toVisible()
            tvLabels[0].text = mContext.getString(R.string.bd_community_label_1, mContext.getString(R.string.app_name_main))
            tvLabels[0].background = gradientBuilder.build()
            offsetIndex = 1
        }
        var labelIndex = 0
        for (i in tvLabels.indices) {
            val tvLabel = tvLabels[i]
            // Trace with party_type 1 and two labels: i=0 is skipped, i=1 shows labels[0], i=2
            // shows labels[1]. So at most two data labels appear for that type and three
            // otherwise, and any extra labels are not shown.
            val offsetFix = (offsetIndex != 0) && (labelIndex == 0)
            if (offsetFix) {
                labelIndex++
                continue
            }
            // 首个标签位被派对类型占用时，标签数据下标整体前移一位
            val index = if (offsetIndex != 0) labelIndex - 1 else labelIndex
            // Slots past the end of the label list, or all slots when labels is null, are hidden.
            if (index < (model.labels?.size ?: 0)) {
                tvLabel.text = model.labels?.get(index)?.contents
                tvLabel.background = solidBuilder.build()
                tvLabel.toVisible()
            } else {
                tvLabel.toGone()
            }
            labelIndex++
        }
        // The distance is shown as stored, with " Km" appended and no rounding.
        tvDistance.text = "${model.distance} Km"
        tvContent.text = model.party_desc
        // validAvatarCount advances on every pass, so it always equals i and indexes members,
        // avatars and online dots together.
        var validAvatarCount = 0
        for (i in imgAvatars.indices) {
            val imgAvatar = imgAvatars[i]
            // Avatar slots past the member count are hidden together with their online dot.
            if (validAvatarCount >= (model.members?.size ?: 0)) {
                imgAvatar.toGone()
                imgOnlines[validAvatarCount].toGone()
                validAvatarCount++
                continue
            }
            val member = model.members?.get(validAvatarCount)
            // A null member entry hides its slot without moving later members into it.
            if (member == null) {
                imgAvatar.toGone()
                imgOnlines[validAvatarCount].toGone()
                validAvatarCount++
                continue
            }
            imgAvatar.toVisible()
            ImageLoader.url(requestHost, member.member_avatar ?: "")
                .placeholder(AvatarUtils.getUserDefaultAvatar(member.member_uid, true))
                .circle()
                .into(imgAvatar)
            // The dot shows only when online_state reads as "1" and is_hide_last_operate is 0.
            if (member.online_state.toString() == "1" && member.is_hide_last_operate == 0) {
                imgOnlines[validAvatarCount].toVisible()
            } else {
                imgOnlines[validAvatarCount].toGone()
            }
            validAvatarCount++
        }
        // The listener is set again on every bind, so it refers to the model currently in this
        // row.
        helper.itemView.setOnClickedListener {
            if (!model.detail_url.isNullOrEmpty()) {
                WebViewShowInfoFragment.show(mContext, model.detail_url)
            }
            ProtoExploreUtils.pushEvent(
                ExploreProtos.Event.EXPLORE_COMMUNITY_GLOBAL_HOT_CLICK,
                model.id,
                "HOT_PICKS_LIST"
            )
        }
    }
}
