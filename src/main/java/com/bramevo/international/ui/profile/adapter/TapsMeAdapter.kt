/*
 * Binds each user who tapped the current user into a list row showing avatar, status icon,
 * verification and VIP marks, display name, age, height, weight and city. A show event is logged
 * once per item, using a flag stored on the item itself. Clicks on the row or the avatar open that
 * user's profile, and the say-hi button opens a chat, each after logging its own tracking event.
 * Every field is set on each bind, even to empty, because rows are recycled.
 */
package com.bramevo.international.ui.profile.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bramevo.android.core.BlueAppLocal
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.model.TapUserModel
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class TapsMeAdapter(
    var mContext: Context?,
    var fragmentActive: IRequestHost?,
    ) :
    BaseQuickAdapter<TapUserModel, BaseViewHolder>(R.layout.item_me_taps_layout) {
    /**
     * Passed to the chat page as the source tag when say-hi is tapped.
     */
    val TAG: String = "TapsMeAdapter"
    override fun convert(helper: BaseViewHolder, item: TapUserModel) {

        val imgFaceVerify = helper.getView<ImageView>(R.id.img_face_verify)
        val imgVerify = helper.getView<ImageView>(R.id.img_verify)
        val imgVip = helper.getView<ImageView>(R.id.img_vip_mark)
        val imgStar = helper.getView<ImageView>(R.id.img_star_mark)

        // isShow is kept on the model, so binding the same item again after scrolling does not log
        // the show event a second time.
        if (!item.isShow) {
            ProtoProfileUtils.pushClickItemUserState(
                PersonalProfileProtos.Event.ME_TAPS_LIST_PAGE_SOMEONE_SHOW,
                item.uid.toString(),item.status_content
            )
            item.isShow=true
        }

        val headerView = helper.getView<ImageView>(R.id.header_view)
        ImageLoader.url(fragmentActive, item.avatar)
            .circle()
            .placeholder(R.drawable.user_bg_round_black)
            .into(headerView)


        val imgUserStateIcon = helper.getView<ImageView>(R.id.img_user_state_icon)
        // Hidden when status_img is empty, so a recycled row does not keep another user's status
        // icon visible.
        if (item.status_img.length>0){
            imgUserStateIcon.toVisible()
            ImageLoader.url(fragmentActive, item.status_img)
                .circle()
                .placeholder(R.drawable.img_user_state_def)
                .into(imgUserStateIcon)
        }else{
            imgUserStateIcon.toGone()
        }


        // Sets the face, verify, VIP and star views from the item's online state, VIP grade, hide
        // flags, vbadge and face status.
        ResourceUtils.setVerifyV1Img(
            imgFaceVerify, imgVerify, imgVip, imgStar,
            "",
            0,
            item.online_state,
            item.vip_grade,
            item.is_hide_vip_look(),
            item.vbadge,
            false,
            item.is_hide_last_operate(),
            item.face_status
        )

        val nameView = helper.getView<TextView>(R.id.name_view)
        // Notes take precedence over the user's name; with neither, the text is cleared.
        if (!TextUtils.isEmpty(item.notes)) {
            nameView.text = item.notes
        } else if (!TextUtils.isEmpty(item.name)) {
            nameView.text = item.name
        } else {
            nameView.text =""
        }
        // Any VIP grade above 0 caps the name at 100dp instead of 180dp.
        if (item.vip_grade > 0) {
            nameView.maxWidth = UiUtils.dip2px(mContext, 100f)
        } else {
            nameView.maxWidth = UiUtils.dip2px(mContext, 180f)
        }



        // One builder serves all three fields. setLength(0) before height and weight drops the
        // earlier text, and each of those two is prefixed with " / ".
        val builder = StringBuilder()
        // Each field's text is cleared when the field is empty, so a recycled row does not
        // keep the previous user's age, height or weight.
        if (!TextUtils.isEmpty(item.age)) {
            builder.append(ResourceUtils.getAgeString(mContext, item.age))
            helper.setText(R.id.tv_user_age, builder.toString())
        } else {
            helper.setText(R.id.tv_user_age, "")
        }

        if (!TextUtils.isEmpty(item.height)) {
            builder.setLength(0)
            builder.append(" / ")
            builder.append(
                ResourceUtils.getHeightString(item.height, BlueAppLocal.getDefault(), BlueAppLocal.isZh())
            )
            helper.setText(R.id.tv_user_height, builder.toString())
        } else {
            helper.setText(R.id.tv_user_height, "")
        }

        if (!TextUtils.isEmpty(item.weight)) {
            builder.setLength(0)
            builder.append(" / ")
            helper.setText(
                R.id.tv_user_weight,
                builder.append(
                    ResourceUtils.getWeightString(item.weight, BlueAppLocal.getDefault(), BlueAppLocal.isZh())
                )
                    .toString()
            )
        } else {
            helper.setText(R.id.tv_user_weight, "")
        }



        val locationView = helper.getView<TextView>(R.id.location_view)
        // The settled city is shown through AreaUtils.getTWAreaTxt, or cleared when empty.
        if (!TextUtils.isEmpty(item.city_settled)) {
            locationView.text=AreaUtils.getTWAreaTxt(item.city_settled, false)

        } else {
            locationView.text =""
        }


        // Listeners are set on every bind and replace the previous ones, so each captures the item
        // now in this row. Say-hi logs the hi event and opens the chat with the user's uid, name,
        // avatar, vbadge and distance, TAG as source, and the fixed values 0, 122 and 0.
        helper.getView<TextView>(R.id.tv_say_hi).setOnClickListener { view ->
            ProtoProfileUtils.pushClickItemUserState(PersonalProfileProtos.Event.ME_TAPS_LIST_PAGE_SOMEONE_HI,item.uid.toString(),item.status_content)
            ChatHelperV4.getInstance().toChattingPage(
                mContext,
                item.uid,
                item.name,
                item.avatar,
                item.vbadge,
                item.distance,
                TAG,
                0,
                122,
                0,
                item.is_hide_vip_look(),""
            )
        }
        // Tapping the row opens the profile with source 121; mContext must be non-null at that
        // point.
        helper.itemView.setOnClickListener(View.OnClickListener { view ->
            ProtoProfileUtils.pushClickItemUserState(PersonalProfileProtos.Event.ME_TAPS_LIST_PAGE_PROFILE_CLICK,item.uid.toString(),item.status_content)
            ProfileFragment.showFromUid(
                mContext!!,
                item.uid.toString(),
                121
            )
        })

        // The avatar logs its own photo-click event but opens the same profile, with the same
        // source, as a row tap.
        headerView.setOnClickListener { view ->
            ProtoProfileUtils.pushClickItemUserState(PersonalProfileProtos.Event.ME_TAPS_LIST_PAGE_PHOTO_CLICK,item.uid.toString(),item.status_content)
            ProfileFragment.showFromUid(
                mContext!!,
                item.uid.toString(),
                121
            )
        }
    }
}
