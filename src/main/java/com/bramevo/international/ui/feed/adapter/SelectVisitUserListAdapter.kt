/*
 * Binds each visited user's row and keeps its check box in step with the parallel static lists of
 * UsersSelectFragment (USERID, USERNAME, USERTYPE and the rest), where one index across all the
 * lists describes one selected entry. Binding first fills the avatar, name, distance, last
 * activity, city and body figures, then derives the check state from those lists. A tap on the box
 * either removes every entry with the row's uid from all nine lists or appends one entry of type 2
 * to each. After either change GroupInviteObserver is notified, so the other tabs and the page can
 * show the new selection.
 */
package com.bramevo.international.ui.feed.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.feed.fragment.UsersSelectFragment
import com.bramevo.international.ui.group_v1.model.BluedMyVisitedList
import com.bramevo.international.ui.group_v1.observer.GroupInviteObserver
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The visits tab of UsersSelectFragment: users the current user visited, each with a box that adds
 * them to (or takes them out of) the shared selection lists, as the follows tab does.
 */
class SelectVisitUserListAdapter(context: Context, private val requestHost: IRequestHost?, data: MutableList<BluedMyVisitedList>)
    : BaseQuickAdapter<BluedMyVisitedList, BaseViewHolder>(R.layout.item_select_users_view, data) {

    init {
        F = context
    }

    override fun convert(helper: BaseViewHolder, item: BluedMyVisitedList) {
        val userName = helper.getView<TextView>(R.id.tv_user_name)
        val distance = helper.getView<TextView>(R.id.tv_user_distance)
        val onlineTime = helper.getView<TextView>(R.id.tv_online_time)
        val location = helper.getView<TextView>(R.id.tv_user_location)
        val distanceOnlineTime = helper.getView<View>(R.id.ll_user_distance_online_time)
        val invite = helper.getView<CheckBox>(R.id.cb_member_invite)
        userName.visibility = View.VISIBLE
        distance.visibility = View.VISIBLE
        distanceOnlineTime.visibility = View.VISIBLE
        location.visibility = View.VISIBLE
        ImageLoader.url(requestHost, item.avatar).placeholder(R.drawable.user_bg_round_black).circle()
            .into(helper.getView<ImageView>(R.id.iv_user_head))
        // The note wins over the name; with neither, the name view keeps its space but is hidden.
        if (!StringUtils.isEmpty(item.note)) {
            userName.text = item.note
        } else if (!StringUtils.isEmpty(item.name)) {
            userName.text = item.name
        } else {
            userName.visibility = View.INVISIBLE
        }
        // An empty distance hides the view; a distance the user chose to hide shows the
        // undisclosed text in place of the figure.
        if (!StringUtils.isEmpty(item.distance)) {
            distance.text = if (item.is_hide_distance == 1) F.resources.getString(R.string.vip_undisclosed)
            else ResourceUtils.getDistanceString(item.distance, item.is_hide_vip_look)
        } else {
            distance.visibility = View.INVISIBLE
        }
        // No last activity gives an empty text; activity the user hid shows the undisclosed text;
        // otherwise the parsed time goes through DateUtils.getTimeForUser.
        onlineTime.text = if (StringUtils.isEmpty(item.last_operate)) ""
        else if (item.is_hide_last_operate == 1) F.resources.getString(R.string.vip_undisclosed)
        else DateUtils.getTimeForUser(F, DateUtils.toDateLong(item.last_operate))
        if (!StringUtils.isEmpty(item.city_settled)) {
            location.text = AreaUtils.getAreaTxt(item.city_settled)
        } else {
            location.visibility = View.INVISIBLE
        }
        helper.getView<TextView>(R.id.tv_group_user_details_age).text = ResourceUtils.getAgeString(F, item.age)
        // The two " / " separators let age, height and weight read as one line: age / height /
        // weight.
        helper.getView<TextView>(R.id.tv_group_user_details_height).text = " / " + ResourceUtils.getHeightString(item.height) + " / "
        helper.getView<TextView>(R.id.tv_group_user_details_weight).text = ResourceUtils.getWeightString(item.weight)

        // A row is checked when the shared selection holds this user as a type 2 (user) entry.
        item.isCheckedFlag = false
        item.isEnabledFlag = true
        for (i in UsersSelectFragment.USERID.indices) {
            if (UsersSelectFragment.USERID[i] == item.uid && 2.toShort() == UsersSelectFragment.USERTYPE[i]) {
                item.isCheckedFlag = true
            }
        }
        // The listener is set before isChecked is assigned below, and the isPressed check keeps
        // that assignment, and the reset at the limit, from editing the lists; only a user's tap
        // does.
        invite.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (!isChecked) {
                // Walking from the end means removeAt does not shift the indices still to be
                // checked. All nine lists drop the same index, so they stay aligned. Every entry
                // with this uid goes, whatever its type.
                for (i in UsersSelectFragment.USERID.size - 1 downTo 0) {
                    if (UsersSelectFragment.USERID[i] == item.uid) {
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
                item.isCheckedFlag = false
                GroupInviteObserver.getInstance().notifyObserver()
            } else if (UsersSelectFragment.USERID.size >= 8) {
                invite.isChecked = false
                ToastManager.showToast(R.string.only_9_invite)
            } else {
                // Only a row with a uid adds an entry. Each of the nine lists gets one value, so
                // index i still describes the same user in all of them. The pay-year badge and
                // experience level are stored as 0.
                if (!StringUtils.isEmpty(item.uid)) {
                    UsersSelectFragment.USERID.add(item.uid)
                    UsersSelectFragment.USERNAME.add(item.name)
                    UsersSelectFragment.USERICON.add(item.avatar)
                    UsersSelectFragment.USERVBADGE.add(item.vbadge)
                    UsersSelectFragment.USER_VIP_GRADE.add(item.vip_grade)
                    UsersSelectFragment.USER_PAY_YEAR_BADGE.add(0)
                    UsersSelectFragment.USER_VIP_EXP_LVL.add(0)
                    UsersSelectFragment.USER_VIP_HIDE.add(item.is_hide_vip_look)
                    UsersSelectFragment.USERTYPE.add(2.toShort())
                }
                item.isCheckedFlag = true
                GroupInviteObserver.getInstance().notifyObserver()
            }
        }
        // Assigned on every bind, so a recycled view shows this row's own state and not the
        // previous row's.
        invite.isChecked = item.isCheckedFlag
        invite.isEnabled = item.isEnabledFlag

        NearbyUtils.setVipStatus(helper.getView(R.id.img_vip_mark), item.vip_grade, 0, item.is_hide_vip_look, 0)
        ResourceUtils.setUserMarks(
            helper.getView(R.id.img_verify_mark), helper.getView(R.id.iv_online_icon), helper.getView(R.id.img_star_mark),
            item.live, 0, StringUtils.StringToInteger(item.online_state, 0), item.vbadge, false,
            item.is_hide_last_operate, item.face_status
        )
    }
}
