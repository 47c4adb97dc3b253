/*
 * Binds each followed user to one row of a selectable invite list, filling in avatar, display
 * name, distance, last-active time, location, age, height, weight and status marks. Selection
 * lives in two places: the item's checked and enabled flags, and a set of parallel static lists on
 * UsersSelectFragment that share one index per selected user. Each convert call rebuilds the flags
 * from those lists, binds the checkbox to the flags, and installs a listener. When the user taps
 * the checkbox, the listener adds or removes the user in every list at once and then notifies
 * GroupInviteObserver.
 */
package com.bramevo.international.ui.feed.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.feed.fragment.UsersSelectFragment
import com.bramevo.international.ui.group_v1.model.BluedMyFollowList
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.international.utils.UserRelationshipUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The context passed to the constructor is stored only through the init block. The request host is
 * used for avatar loading.
 */
class SelectFollowUserListAdapter(context: Context, mRequestHost: IRequestHost)
    : BaseQuickAdapter<BluedMyFollowList, BaseViewHolder>(R.layout.item_select_users_view) {

    /**
     * These fields through hideVipLook are scratch copies of the item most recently checked, taken
     * just before they are appended to the shared lists.
     */
    var uid: String? = null
    var userName: String? = null
    var avatar: String? = null
    var vbadge: String? = null

    var vipGrade: Int = 0
    var payYearBadge: Int = 0
    var vipExpLvl: Int = 0
    var hideVipLook: Int = 0

    /**
     * Holds the uid of the item most recently unchecked. It is compared against USERID during
     * removal.
     */
    var currentUid: String? = null

    val requestHost = mRequestHost

    init {
        F = context
    }

    /**
     * A new instance is built on every convert call, so it only groups view lookups and caches
     * nothing between binds.
     */
    class ViewHolder {
        var iv_user_head: ImageView? = null
        var tv_user_name: TextView? = null
        var ll_user_distance_online_time: View? = null
        var tv_user_distance: TextView? = null
        var tv_online_time: TextView? = null
        var tv_user_location: TextView? = null
        var ll_group_user_details: LinearLayout? = null
        var tv_group_user_details_age: TextView? = null
        var tv_group_user_details_weight: TextView? = null
        var tv_group_user_details_height: TextView? = null
        var cb_invite: CheckBox? = null
        var iv_online_icon: ImageView? = null // 在线状态
        var img_verify_mark: ImageView? = null // 身份认证
        var img_vip_mark: ImageView? = null // VIP标识
        var img_star_mark: ImageView? = null // 明星大咖
    }

    /**
     * Every view property is written on every bind. Rows are recycled, so a value that is left
     * unset would show the previous user's data.
     */
    override fun convert(helper: BaseViewHolder, item: BluedMyFollowList) {
        val holder = ViewHolder()
        holder.iv_user_head = helper.getView(R.id.iv_user_head)
        holder.tv_user_name = helper.getView(R.id.tv_user_name)
        holder.ll_user_distance_online_time = helper.getView(R.id.ll_user_distance_online_time)
        holder.tv_user_distance = helper.getView(R.id.tv_user_distance)
        holder.tv_online_time = helper.getView(R.id.tv_online_time)
        holder.tv_user_location = helper.getView(R.id.tv_user_location)
        holder.ll_group_user_details = helper.getView(R.id.ll_group_user_details)
        holder.tv_group_user_details_age = helper.getView(R.id.tv_group_user_details_age)
        holder.tv_group_user_details_weight = helper.getView(R.id.tv_group_user_details_weight)
        holder.tv_group_user_details_height = helper.getView(R.id.tv_group_user_details_height)
        holder.cb_invite = helper.getView(R.id.cb_member_invite)

        holder.iv_online_icon = helper.getView(R.id.iv_online_icon)
        holder.img_verify_mark = helper.getView(R.id.img_verify_mark)
        holder.img_vip_mark = helper.getView(R.id.img_vip_mark)
        holder.img_star_mark = helper.getView(R.id.img_star_mark)

        // Resets visibility before the checks below, because earlier binds may have made these
        // views INVISIBLE.
        holder.tv_user_name!!.visibility = View.VISIBLE
        holder.tv_user_distance!!.visibility = View.VISIBLE
        holder.ll_user_distance_online_time!!.visibility = View.VISIBLE
        holder.tv_user_location!!.visibility = View.VISIBLE
        ImageLoader.url(requestHost, item.getAvatar()).placeholder(R.drawable.user_bg_round_black).circle().into(holder.iv_user_head)
        // The note is preferred over the name. If both are empty, the name view is hidden rather
        // than cleared.
        if (!StringUtils.isEmpty(item.getNote())) {
            holder.tv_user_name!!.text = item.getNote()
        } else if (!StringUtils.isEmpty(item.getName())) {
            holder.tv_user_name!!.text = item.getName()
        } else {
            holder.tv_user_name!!.visibility = View.INVISIBLE
        }
        if (!StringUtils.isEmpty(item.getDistance())) {
            // When is_hide_distance_heesay is 1, the undisclosed string replaces the formatted
            // distance.
            holder.tv_user_distance!!.text = if (item.is_hide_distance_heesay == 1) F.resources.getString(R.string.vip_undisclosed) else ResourceUtils.getDistanceString(item.getDistance(), item.is_hide_vip_look)
        } else {
            holder.tv_user_distance!!.visibility = View.INVISIBLE
        }
        if (!StringUtils.isEmpty(item.getLast_operate())) {
            // When is_hide_last_operate is 1, the time is hidden in the same way as the distance.
            // Otherwise the raw value is parsed to a long and formatted relative to now.
            holder.tv_online_time!!.text = if (item.is_hide_last_operate == 1) F.resources.getString(R.string.vip_undisclosed) else DateUtils.getTimeForUser(F, DateUtils.toDateLong(item.getLast_operate()))
        } else {
            // Clears any text left over from a recycled row, while keeping the view visible.
            holder.tv_online_time!!.text = ""
        }
        // Only star accounts that are marked invisible hide the distance and online-time row. All
        // other users show it.
        if (UserRelationshipUtils.isStarAccount(item.getVbadge())) {
            if (item.getIs_invisible() == 1) {
                holder.ll_user_distance_online_time!!.visibility = View.INVISIBLE
            } else {
                holder.ll_user_distance_online_time!!.visibility = View.VISIBLE
            }
        } else {
            holder.ll_user_distance_online_time!!.visibility = View.VISIBLE
        }
        if (!StringUtils.isEmpty(item.getCity_settled())) {
            holder.tv_user_location!!.text = AreaUtils.getAreaTxt(item.getCity_settled())
        } else {
            holder.tv_user_location!!.visibility = View.INVISIBLE
        }
        holder.tv_group_user_details_age!!.text = ResourceUtils.getAgeString(F, item.getAge())
        // Pads the height with slashes so the three fields read as age / height / weight.
        holder.tv_group_user_details_height!!.text = " / " + ResourceUtils.getHeightString(item.getHeight()) + " / "
        holder.tv_group_user_details_weight!!.text = ResourceUtils.getWeightString(item.getWeight())

        if (I.size > 0) {
            for (i in 0 until I.size) {
                item.setCheckedFlag(false)
                item.setEnabledFlag(true)
            }
        }
        // An item becomes checked if its uid appears in USERID with a USERTYPE of 2 at the same
        // index. Entries with other types leave the reset flags alone.
        if (UsersSelectFragment.USERID.size > 0) {
            for (i in UsersSelectFragment.USERID.indices) {
                if (UsersSelectFragment.USERID[i] == item.getUid()) {
                    if (2.toShort() == UsersSelectFragment.USERTYPE[i]) {
                        item.setCheckedFlag(true)
                        item.setEnabledFlag(true)
                    }
                }
            }
        }
        // The listener is installed before the checked state is assigned at the end of convert, so
        // it replaces the listener of the recycled row first.
        holder.cb_invite!!.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView?.isPressed!!) {
                if (!isChecked) {
                    currentUid = item.getUid()
                    // Walks backwards so that removeAt does not shift indices that are still to be
                    // checked. Every entry with a matching uid is removed from all nine lists at
                    // the same index, which keeps them aligned.
                    for (i in UsersSelectFragment.USERID.size - 1 downTo 0) {
                        if (UsersSelectFragment.USERID[i] == currentUid) {
                            UsersSelectFragment.USERNAME.removeAt(i)
                            UsersSelectFragment.USERICON.removeAt(i)
                            UsersSelectFragment.USERID.removeAt(i)
                            UsersSelectFragment.USERVBADGE.removeAt(i)

                            UsersSelectFragment.USER_VIP_GRADE.removeAt(i)
                            UsersSelectFragment.USER_PAY_YEAR_BADGE.removeAt(i)
                            UsersSelectFragment.USER_VIP_EXP_LVL.removeAt(i)
                            UsersSelectFragment.USER_VIP_HIDE.removeAt(i)

                            UsersSelectFragment.USERTYPE.removeAt(i)
                        }
                    }
                    item.setCheckedFlag(false)
                    GroupInviteObserver.getInstance().notifyObserver()
                } else {
                    uid = item.getUid()
                    userName = item.getName()
                    avatar = item.getAvatar()
                    vbadge = item.getVbadge()

                    vipGrade = item.vip_grade
                    payYearBadge = item.pay_year_badge
                    vipExpLvl = item.vip_exp_lvl
                    hideVipLook = item.is_hide_vip_look

                    // The limit is checked before adding. For example, with 8 ids already stored,
                    // the next tap unchecks the box again and shows the toast, and the lists stay
                    // unchanged.
                    if (UsersSelectFragment.USERID.size >= 8) {
                        holder.cb_invite!!.isChecked = false
                        ToastManager.showToast(R.string.only_9_invite)
                    } else {
                        // An empty uid adds nothing to the lists, but the item is still flagged as
                        // checked and observers are notified.
                        if (!StringUtils.isEmpty(uid)) {
                            UsersSelectFragment.USERID.add(uid!!)
                            // A followed user with a null name is stored with an empty name.
                            UsersSelectFragment.USERNAME.add(userName ?: "")
                            UsersSelectFragment.USERICON.add(avatar)
                            UsersSelectFragment.USERVBADGE.add(vbadge)

                            UsersSelectFragment.USER_VIP_GRADE.add(vipGrade)
                            UsersSelectFragment.USER_PAY_YEAR_BADGE.add(payYearBadge)
                            UsersSelectFragment.USER_VIP_EXP_LVL.add(vipExpLvl)
                            UsersSelectFragment.USER_VIP_HIDE.add(hideVipLook)

                            // Every entry added from this adapter is tagged with type 2, which is
                            // the same value the rebuild step above matches on.
                            UsersSelectFragment.USERTYPE.add(2.toShort())
                        }
                        item.setCheckedFlag(true)
                        GroupInviteObserver.getInstance().notifyObserver()
                    }
                }
            }
        }
        // Applies the flags rebuilt above. Because this change is not pressed, the new listener
        // returns without acting.
        holder.cb_invite!!.isChecked = item.isCheckedFlag
        holder.cb_invite!!.isEnabled = item.isEnabledFlag


        // Sets the VIP mark from the item's grade, experience level, hide flag and yearly badge.
        NearbyUtils.setVipStatus(
            holder.img_vip_mark!!,
            item.vip_grade,
            item.vip_exp_lvl,
            item.is_hide_vip_look,
            item.pay_year_badge
        )

        // Sets the verify, online and star marks from the item's live, online-state, badge, hide
        // and face fields.
        ResourceUtils.setUserMarks(
            holder.img_verify_mark,
            holder.iv_online_icon,
            holder.img_star_mark,
            item.getLive(),
            0,
            item.getOnline_state().toInt(),
            item.getVbadge(),
            false,
            item.is_hide_last_operate,
            item.getFace_status()
        )
    }

}
