/*
 * Binds one row per TapUserModel in the taps list and opens that user's profile when a row is
 * tapped. convert fills the avatar, the badge views, the tap status or tap time, the status icon,
 * the display name, the distance and the age, height and weight line. It sets every view in both
 * branches because RecyclerView reuses rows. Images load through ImageLoader with fragmentActive,
 * and openProfile logs the click before calling ProfileFragment.showFromUid with the stored
 * context.
 */
package com.bramevo.international.ui.chat.adapter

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
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.chat.model.TapUserModel
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class TapsMsgAdapter(
    mContext: Context?,
    var fragmentActive: IRequestHost?
) :
    BaseQuickAdapter<TapUserModel, BaseViewHolder>(
        R.layout.item_msg_taps_layout
    ) {
    val TAG = "TapsMsgAdapter"
    /**
     * openProfile reads this with !!, so it must be non-null by the time a row is clicked.
     */
    var mContext: Context? = mContext
    override fun convert(helper: BaseViewHolder, item: TapUserModel) {
        val img_verify: View = helper.getView(R.id.img_verify)
        val img_face_verify: View = helper.getView(R.id.img_face_verify)
        val img_vip_mark: View = helper.getView(R.id.img_vip_mark)
        val img_star_mark: View = helper.getView(R.id.img_star_mark)
        val img_user_state_icon: View = helper.getView(R.id.img_user_state_icon)
        val item_photo_view: View = helper.getView(R.id.header_view)
        // The avatar is cropped to a circle and shows user_bg_round_black until the image arrives.
        ImageLoader.url(fragmentActive, item.avatar).circle()
            .placeholder(R.drawable.user_bg_round_black)
            .into(item_photo_view as ImageView?)
        ResourceUtils.setVerifyV1Img(
            img_face_verify as ImageView, img_verify as ImageView, img_vip_mark as ImageView,
            img_star_mark as ImageView, "", 0, item.online_state,
            item.vip_grade, item.is_hide_vip_look, item.vbadge, false, item.is_hide_last_operate,
            item.face_status
        )
        val tvTapsStatus = helper.getView(R.id.tv_taps_status) as TextView
        // tap_status 2 shows a fixed label in color_FFB555. Any other value shows the tap time
        // formatted by DateUtils in color_979799. Both branches set the color, so a reused row
        // never keeps the other row's color.
        if (item.tap_status == 2) {
            tvTapsStatus.text = ResourceUtils.getString(R.string.bd_msg_tap_ours)
            tvTapsStatus.setTextColor(ResourceUtils.getColor(R.color.color_FFB555))
        } else {
            tvTapsStatus.text = DateUtils.getTapTime(mContext, item.tap_time)
            tvTapsStatus.setTextColor(ResourceUtils.getColor(R.color.color_979799))
        }
        // A null or empty status_img hides the icon. Otherwise the icon is shown and the image is
        // loaded as a circle with a default placeholder.
        if (!item.status_img.isNullOrEmpty()) {
            img_user_state_icon.toVisible()
            ImageLoader.url(fragmentActive, item.status_img).circle()
                .placeholder(R.drawable.img_user_state_def)
                .into(img_user_state_icon as ImageView?)
        } else {
            img_user_state_icon.toGone()
        }
        val nameView = helper.getView(R.id.name_view) as TextView
        // Notes take priority over the name. With neither one, the text is cleared so a reused row
        // shows nothing stale.
        if (!TextUtils.isEmpty(item.notes)) {
            nameView.text = item.notes
        } else {
            if (!TextUtils.isEmpty(item.name)) {
                nameView.text = item.name
            } else {
                nameView.text = ""
            }
        }
        val tvDistance = helper.getView(R.id.tv_distance) as TextView
        // An empty distance hides the view. Otherwise an is_hide_distance of 1 shows the
        // vip_undisclosed text in place of the value, and any other value formats the distance
        // with the default locale.
        if(TextUtils.isEmpty(item.distance)){
            tvDistance.visibility = View.GONE
        }else{
            tvDistance.visibility = View.VISIBLE
            tvDistance.text = if(item.is_hide_distance ==1){
                ResourceUtils.getString(R.string.vip_undisclosed)
            }else{
                ResourceUtils.getDistanceString(
                    item.distance,
                    BlueAppLocal.getDefault(),
                    true,
                    0
                )
            }
        }
        // Rows with vip_grade above 0 cap the name at 100dp and all others at 180dp, converted to
        // pixels by dip2px. For example, vip_grade 0 gives the 180dp cap.
        if (item.vip_grade > 0) {
            nameView.maxWidth = UiUtils.dip2px(mContext, 100f)
        } else {
            nameView.maxWidth = UiUtils.dip2px(mContext, 180f)
        }
        val sb = StringBuilder()
        // Age, height and weight are set when present and cleared otherwise, so a recycled row
        // never keeps the text that view held before.
        if (!TextUtils.isEmpty(item.age)) {
            sb.append(ResourceUtils.getAgeString(mContext, item.age)) //年龄
            helper.setText(R.id.tv_user_age, sb.toString())
        } else {
            helper.setText(R.id.tv_user_age, "")
        }
        if (!TextUtils.isEmpty(item.height)) {
            // The builder is emptied first so the height text replaces the age text instead of
            // following it; each field goes to its own view with a " / " prefix.
            sb.setLength(0)
            sb.append(" / ")
            sb.append(
                ResourceUtils.getHeightString(
                    item.height,
                    BlueAppLocal.getDefault(), !BlueAppLocal.isZh()
                )
            )
            helper.setText(R.id.tv_user_height, sb.toString())
        } else {
            helper.setText(R.id.tv_user_height, "")
        }
        if (!TextUtils.isEmpty(item.weight)) {
            // Same reset as for height, so the weight view gets only " / " plus the formatted
            // weight.
            sb.setLength(0)
            helper.setText(
                R.id.tv_user_weight,
                sb.append(" / ").append(
                    ResourceUtils.getWeightString(
                        item.weight,
                        BlueAppLocal.getDefault(), !BlueAppLocal.isZh()
                    )
                )
                    .toString()
            )
        } else {
            helper.setText(R.id.tv_user_weight, "")
        }
        // A new listener is set on every bind, so a click always opens the item currently shown in
        // this row.
        helper.itemView.setOnClickListener {
            openProfile(item, this, it)
        }
    }

    private fun openProfile(item: TapUserModel, adapter: TapsMsgAdapter, v: View) {
        // The click is logged with the user's uid and status_content before the profile opens.
        ProtoMsgUtils.clickListItem(
            MessageProtos.Event.MSG_TAPS_LIST_ONE_CLICK,
            item.uid,
            item.status_content
        )
        // The uid is passed as a string together with 123. mContext!! throws NullPointerException
        // if the adapter was built with a null context.
        ProfileFragment.showFromUid(
            adapter.mContext!!, item.uid.toString(), 123
        )
    }

}
