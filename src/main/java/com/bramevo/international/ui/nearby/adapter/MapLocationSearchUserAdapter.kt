/*
 * Binds one map-search result per row: a circular avatar, name, VIP badge, online and verified
 * icons, basic profile info and a one-line description. The description is the user's text, their
 * last-active time or their distance, chosen from the item's flags. Each bind and each tap also
 * sends a tracking event. The constructor's order-by string picks the sort type for that event:
 * "last_operate" maps to ONLINE and anything else maps to NEARBY.
 */
package com.bramevo.international.ui.nearby.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.nearby.model.MapSearchUserModel
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.ResourceInfoUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class MapLocationSearchUserAdapter(
    val mRequestHost: IRequestHost,
    private val mOrderBy: String
) : BaseQuickAdapter<MapSearchUserModel,BaseViewHolder>(R.layout.item_map_location_search_user,null){

    /**
     * This runs on every bind, not once per user, so scrolling a row back into view sends the
     * photo-draw event again.
     */
    override fun convert(helper: BaseViewHolder, item: MapSearchUserModel) {
        if(mOrderBy == "last_operate"){
            ProtoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_USER_PHOTO_DRAW,ExploreProtos.SortType.ONLINE,item.uid.toString())
        }else{
            ProtoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_USER_PHOTO_DRAW,ExploreProtos.SortType.NEARBY,item.uid.toString())
        }

        helper.apply {
            val ivAvatar = getView<ImageView>(R.id.iv_avatar)
            // A null avatar is passed on as an empty string. The placeholder is built from the
            // uid, so it is the same for every bind of a given user.
            ImageLoader.url(mRequestHost, ImageUtils.getHeaderUrl(3,item.avatar ?: ""))
                    .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid.toString(),true))
                    .circle()
                    .into(ivAvatar)

            // The sort type is worked out again on each tap from the same mOrderBy, so the click
            // event always matches the draw event for that row. The value 51 is passed to
            // showFromUid unchanged.
            itemView.setOnClickedListener {
                ProfileFragment.showFromUid(F,item.uid.toString(),51)

                if(mOrderBy == "last_operate"){
                    ProtoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_USER_PHOTO_CLICK,ExploreProtos.SortType.ONLINE,item.uid.toString())
                }else{
                    ProtoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_MAP_FIND_USER_PHOTO_CLICK,ExploreProtos.SortType.NEARBY,item.uid.toString())
                }
            }

            setText(R.id.tv_user_name,item.name ?: "")
            val ivVip = getView<ImageView>(R.id.iv_vip)
            NearbyUtils.setVipStatus(ivVip, item.vip_grade, item.vip_exp_lvl, item.is_hide_vip_look, item.pay_year_badge)
            // The online icon depends on two conditions: the user does not hide last activity
            // (is_hide_last_operate is 0), and online_state is 1.
            setGone(R.id.iv_online,item.is_hide_last_operate == 0 && item.online_state == 1)
            setImageResource(R.id.iv_online,R.drawable.skin_common_online)
            setGone(R.id.iv_verify,item.face_status == 1)
            setImageResource(R.id.iv_verify,R.drawable.skin_common_verify)

            val tvRole = getView<TextView>(R.id.tv_user_info)
            ResourceInfoUtils.showBaseInfo(tvRole,item.role,item.age,item.height,item.weight)

            // When is_hide_distance_heesay is 1, no distance is shown. An online user gets their
            // description, or the default text if it is null or empty. An offline user gets a
            // relative time.
            if(item.is_hide_distance_heesay == 1){
                if(item.online_state == 1){
                    val desc = if(item.description != null && item.description != ""){
                        item.description
                    }else{
                        F.getString(R.string.bd_explore_map_nearby_info_default)
                    }
                    setText(R.id.tv_desc, desc)
                }else{
                    // last_operate is a string of seconds and is turned into milliseconds. For
                    // example, "120" becomes 120000. StringToLong gets 0 as its fallback for text
                    // it cannot parse.
                    val timeForNewStyle =
                        DateUtils.getTimeForNewStyle(F, StringUtils.StringToLong(item.last_operate, 0) * 1000)
                    setText(R.id.tv_desc,timeForNewStyle)
                }
            }else{
                // The vague-distance flag goes to the formatter together with the distance, which
                // is passed in as a string.
                val distance = ResourceUtils.getDistanceString(item.distance.toString(), item.is_vague_distance)
                setText(R.id.tv_desc,distance)
            }
        }


    }
}
