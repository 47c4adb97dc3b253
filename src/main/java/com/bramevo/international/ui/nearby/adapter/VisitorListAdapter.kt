/*
 * Binds visitor records into list rows in one of two modes that setUserData picks: VISITED (0),
 * users the current user looked at, and VISITOR (1), users who looked at the current user.
 * setUserData must run before rows bind, because convert reads the mode, the hasAndVip flag and
 * mData on every row. In VISITOR mode without hasAndVip, only the row at position 0 is shown in
 * full and opens a profile or chat. Every other row is cut down to its visit time, and tapping it
 * sends the user to the VIP purchase screen. Opening a profile records the uid in clickedUids and
 * redraws every row, so the row background reflects the click.
 */
package com.bramevo.international.ui.nearby.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.core.BlueAppLocal
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.Log
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.PhotoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.nearby.model.BluedMyVisitorList
import com.bramevo.international.ui.profile.BuriedPointTool
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * mContext is dereferenced with !! when age text, times, backgrounds or profiles are produced, so
 * it must be non-null by the time rows bind or are tapped.
 */
class VisitorListAdapter(var mContext: Context?, var requestHost: IRequestHost?) : BaseQuickAdapter<BluedMyVisitorList, BaseViewHolder>(
    R.layout.item_nearby_visitor) {
    private val tag: String = VisitorListAdapter::class.java.simpleName
    /**
     * Set only by setUserData; when true in VISITOR mode, every row is shown in full and every tap
     * leads to a profile or chat.
     */
    private var hasAndVip = false
    /**
     * Holds VISITED (0) or VISITOR (1); convert tests it against both the literals and the
     * companion constants, so those values must stay 0 and 1.
     */
    private var visitorType = 0
    /**
     * Read once at construction; its negation is passed to the height and weight formatters.
     */
    private val isZh: Boolean = BlueAppLocal.isZh()
    /**
     * Grows by one entry per openProfile call, duplicates included, and setUserData does not clear
     * it; it is only read to choose row backgrounds in VISITOR mode with VIP.
     */
    private val clickedUids = ArrayList<String>()

    /**
     * Rows are recycled, so each branch sets visibility, alpha, text size and margins explicitly;
     * nothing is done when either argument is null.
     */
    override fun convert(helper: BaseViewHolder?, item: BluedMyVisitorList?) {
        if (helper != null && item != null) {
            val imgOnline = helper.getView<ImageView>(R.id.img_online)
            val imgVip = helper.getView<ImageView>(R.id.img_vip_mark)
            val imgStar = helper.getView<ImageView>(R.id.img_star_mark)
            val goSayHi = helper.getView<TextView>(R.id.go_say_hi)
            val imgFace = helper.getView<ImageView>(R.id.img_face_verify)
            val imgHeader = helper.getView<ImageView>(R.id.header_view)
            val nameView = helper.getView<TextView>(R.id.name_view)
            val signView = helper.getView<TextView>(R.id.tv_sign_view)
            val ageView = helper.getView<TextView>(R.id.tv_user_age)
            val heightView = helper.getView<TextView>(R.id.tv_user_height)
            val weightView = helper.getView<TextView>(R.id.tv_user_weight)
            val signTimeView = helper.getView<TextView>(R.id.tv_sign_time_view)
            val signRoot = helper.getView<View>(R.id.sign_root)
            val rootHeight = helper.getView<View>(R.id.root_height_view)
            // These three badges may have been hidden by a reduced row that used this view before,
            // so they are shown again before setVerifyV1Img decides their state.
            toVisible(imgFace)
            toVisible(imgVip)
            toVisible(imgStar)
            ResourceUtils.setVerifyV1Img(imgFace, imgOnline, imgVip, imgStar, item.live, 0, item.online_state, item.vip_grade, item.is_hide_vip_look, item.vbadge, false, item.is_hide_last_operate, item.face_status)
            // Only in VISITOR mode, a record with is_open 0 has its avatar blurred with radius 40;
            // VISITED mode never blurs.
            if (item.is_open == 0 && this.visitorType == 1) {
                ImageLoader.url(this.requestHost, item.avatar).circle().placeholder(R.drawable.user_bg_round_black).blur(40).into(imgHeader)
            } else {
                ImageLoader.url(this.requestHost, item.avatar).circle().placeholder(R.drawable.user_bg_round_black).into(imgHeader)
            }
            val imgUserState = helper.getView<ImageView>(R.id.img_user_state_icon)
            // One builder serves three fields and is cleared before height and weight. With age
            // "25", the row reads "25 <age unit>", then " / <height>", then " / <weight>" across
            // the three views.
            val builder = StringBuilder()
            if (!TextUtils.isEmpty(item.age)) {
                builder.append(item.age).append(" ").append(mContext!!.resources.getString(R.string.age_unit))
                ageView.text = builder.toString()
            } else {
                ageView.text = ""
            }
            if (!TextUtils.isEmpty(item.height)) {
                builder.clear()
                builder.append(" / ").append(ResourceUtils.getHeightString(item.height, BlueAppLocal.getDefault(), !this.isZh))
                heightView.text = builder.toString()
            } else {
                heightView.text = ""
            }
            if (!TextUtils.isEmpty(item.weight)) {
                builder.clear()
                builder.append(" / ").append(ResourceUtils.getWeightString(item.weight, BlueAppLocal.getDefault(), !this.isZh))
                weightView.text = builder.toString()
            } else {
                weightView.text = ""
            }
            // The params object is changed in place, and only LinearLayout params get the margin,
            // text size and translation adjustments below.
            val layoutParams = rootHeight.layoutParams
            // VISITED mode always shows the full row and uses visited_time for its subtitle.
            if (visitorType == 0) {
                trackShow(item, PersonalProfileProtos.Event.ME_LOOK_USER_SHOW)
                this.loadStatusIcon(imgUserState, item.status_img)
                toVisible(goSayHi)
                bindName(nameView, item)
                toVisible(signRoot)
                bindVisitedTime(signTimeView, signView, item)
                if (layoutParams is LinearLayout.LayoutParams) {
                    layoutParams.topMargin = UiUtils.dip2px(mContext, 2f)
                    ageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    heightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    weightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    signTimeView.translationY = 0f
                }
                ageView.alpha = 0.6f
                heightView.alpha = 0.6f
                weightView.alpha = 0.6f
            } else {
                // VISITOR mode with VIP: the subtitle row is hidden when visitors_time is null or
                // blank.
                if (hasAndVip) {
                    trackShow(item, PersonalProfileProtos.Event.ME_VISITOR_USER_SHOW)
                    this.loadStatusIcon(imgUserState, item.status_img)
                    toVisible(goSayHi)
                    bindName(nameView, item)
                    if (!item.visitors_time.isNullOrBlank()) {
                        toVisible(signRoot)
                        bindVisitorTime(signTimeView, signView, item)
                    } else {
                        toGone(signRoot)
                    }
                    // Background precedence: a uid clicked in this adapter gets 0F0F0F even when
                    // isNewItem is true; only unclicked new items get 28282b.
                    if (clickedUids.contains(item.uid)) {
                        helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.color_0F0F0F))
                    } else if (item.isNewItem) {
                        helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.color_28282b))
                    } else {
                        helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.color_0F0F0F))
                    }
                    if (layoutParams is LinearLayout.LayoutParams) {
                        layoutParams.topMargin = UiUtils.dip2px(mContext, 2f)
                        ageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        heightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        weightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        signTimeView.translationY = 0f
                    }
                    ageView.alpha = 0.6f
                    heightView.alpha = 0.6f
                    weightView.alpha = 0.6f
                } else {
                    // The first row without VIP is shown in full, with the same sizes and alpha as
                    // the VIP rows.
                    if (helper.layoutPosition == 0) {
                        this.loadStatusIcon(imgUserState, item.status_img)
                        trackShow(item, PersonalProfileProtos.Event.ME_VISITOR_USER_SHOW)
                        toVisible(goSayHi)
                        bindName(nameView, item)
                        toVisible(signRoot)
                        bindVisitorTime(signTimeView, signView, item)
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.topMargin = UiUtils.dip2px(mContext, 2f)
                            ageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            heightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            weightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            signTimeView.translationY = 0f
                        }
                        ageView.alpha = 0.6f
                        heightView.alpha = 0.6f
                        weightView.alpha = 0.6f
                    } else {
                        // Without VIP only the first visitor is shown in full; the rest are reduced to visit time
                        ageView.alpha = 0.7f
                        heightView.alpha = 0.7f
                        weightView.alpha = 0.7f
                        // Here the visit description is written into nameView instead of signView,
                        // and bindName is not called, so the row shows no user name. When
                        // visitors_time is empty, bindVisitorTime hides nameView as well.
                        bindVisitorTime(signTimeView, nameView, item)
                        toGone(signRoot)
                        toInVisible(goSayHi)
                        toGone(signView)
                        toGone(imgFace)
                        toGone(imgVip)
                        toGone(imgUserState)
                        toGone(imgStar)
                        if (layoutParams is LinearLayout.LayoutParams) {
                            // The reduced row uses a 6dp margin and 14sp text, and lifts the time
                            // view up by 12dp.
                            layoutParams.topMargin = UiUtils.dip2px(mContext, 6f)
                            ageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            heightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            weightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            signTimeView.translationY = UiUtils.dip2px(mContext, -12f).toFloat()
                        }
                    }
                }
            }
            // The listener is replaced on each bind and reads helper.layoutPosition when the tap
            // happens, not when the row was bound.
            setOnClickedListener(helper.itemView) {
                // VISITED rows always open the profile, whatever the VIP state.
                if (this.visitorType == VISITED) {
                    ProtoProfileUtils.pushClickItemUserState(PersonalProfileProtos.Event.ME_LOOK_USER_CLICK, item.uid, item.status_content)
                    openProfile(item.uid)
                } else {
                    ProtoProfileUtils.pushClickItemUserState(PersonalProfileProtos.Event.ME_VISITOR_USER_CLICK, item.uid, item.status_content)
                    if (hasAndVip) {
                        PhotoExploreUtils.pushMessage(ExploreProtos.Event.VISIT_USER_CLICK, item.uid)
                        openProfile(item.uid)
                    } else if (helper.layoutPosition == 0) {
                        PhotoExploreUtils.pushMessage(ExploreProtos.Event.VISIT_USER_CLICK, item.uid)
                        openProfile(item.uid)
                    } else {
                        // Without VIP, every row except position 0 routes to the purchase screen
                        // with detail "vip_visit_user".
                        goVipBuy(mContext, "vip_visit_user")
                    }
                }
            }
            // Chat opens for VISITED rows, for VIP, or for position 0. The uid string is parsed to
            // a long, with 0 as the fallback when parsing fails.
            setOnClickedListener(goSayHi) {
                if (this.visitorType == VISITED || hasAndVip) {
                    PhotoExploreUtils.pushMessage(ExploreProtos.Event.VISIT_SAY_HI_CLICK, item.uid)
                    ChatHelperV4.getInstance()
                        .toChattingPage(mContext, StringUtils.StringToLong(item.uid, 0L), item.name, item.avatar, item.vbadge, item.distance, tag, 0, 37,
                            item.vip_grade, item.is_hide_vip_look, "")
                } else {
                    if (helper.layoutPosition == 0) {
                        Log.e(tag, "start")
                        PhotoExploreUtils.pushMessage(ExploreProtos.Event.VISIT_SAY_HI_CLICK, item.uid)
                        ChatHelperV4.getInstance()
                            .toChattingPage(mContext, StringUtils.StringToLong(item.uid, 0L), item.name, item.avatar, item.vbadge, item.distance, tag, 0, 37,
                                item.vip_grade, item.is_hide_vip_look, "")
                        Log.e(tag, "end")
                    } else {
                        goVipBuy(mContext, "vip_visit_say_hi")
                    }
                }
            }
        }
    }

    /**
     * A note that is not blank takes priority over name; a note of only spaces falls back to name,
     * or to empty text when name is empty.
     */
    fun bindName(nameView: TextView, item: BluedMyVisitorList?) {
        if (item != null) {
            toVisible(nameView)
            if (item.note.isNullOrBlank()) {
                if (!TextUtils.isEmpty(item.name)) {
                    nameView.text = item.name
                } else {
                    nameView.text = ""
                }
            } else {
                nameView.text = item.note
            }
        }
    }

    /**
     * The visited_time string is turned into a long and then into relative-time text. The sign
     * view shows visitors_num through bd_visited_times, and is hidden when visited_time is null or
     * blank.
     */
    fun bindVisitedTime(timeView: TextView, signView: TextView, item: BluedMyVisitorList) {
        if (!item.visited_time.isNullOrBlank()) {
            toVisible(signView)
            timeView.text = DateUtils.getTimeTracker(mContext, DateUtils.toDateLong(item.visited_time))
            signView.text = mContext!!.resources.getString(R.string.bd_visited_times, item.visitors_num.toString())
        } else {
            toGone(signView)
        }
    }

    /**
     * The purchase click event is always pushed first. The mode passed is 2 when the pro config is
     * on, otherwise 0 for vip_lower_price_area 1 and 1 for any other value; source 107 is the same
     * in every case.
     */
    fun goVipBuy(context: Context?, vipDetail: String) {
        ProtoVipUtils.pushClick(VipProtos.Event.VISIT_PAGE_BUY_VIP_CLICK)
        if (VipConfigManager.get().isProOn) {
            VipPayMainFragment.show(context, 2, vipDetail, false, "", 107)
        } else {
            if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
                VipPayMainFragment.show(context, 0, vipDetail, false, "", 107)
            } else {
                VipPayMainFragment.show(context, 1, vipDetail, false, "", 107)
            }
        }
    }

    /**
     * This checks for null or empty, not blank, so a string of spaces still shows a time here. The
     * text is chosen like this: is_chat > 0 with one visit gives bd_visitors_chat; one visit
     * without chat gives he_just_passed_by_you; any other count, e.g. 3, formats bd_visitors_times
     * with "3" even when is_chat > 0.
     */
    fun bindVisitorTime(timeView: TextView, signView: TextView, item: BluedMyVisitorList) {
        if (item.visitors_time != null && item.visitors_time.isNotEmpty()) {
            toVisible(signView)
            timeView.text = DateUtils.getTimeTracker(mContext, DateUtils.toDateLong(item.visitors_time))
            if (item.is_chat > 0 && item.visitors_num == 1) {
                signView.text = mContext!!.resources.getString(R.string.bd_visitors_chat)
            } else {
                if (item.visitors_num == 1) {
                    signView.text = mContext!!.resources.getString(R.string.he_just_passed_by_you)
                } else {
                    signView.text = mContext!!.resources.getString(R.string.bd_visitors_times, item.visitors_num.toString())
                }
            }
        } else {
            toGone(signView)
        }
    }

    /**
     * In VISITOR mode the type is 37 and a "private_visit" track is sent; in any other mode the
     * type is 38. The uid is recorded and all rows are redrawn, so convert re-evaluates the
     * clicked-background rule.
     */
    fun openProfile(uid: String) {
        var mType = 38
        if (visitorType == VISITOR) {
            mType = 37
            BuriedPointTool.getInstance().userTrack("private_visit")
        }
        ProfileFragment.showFromUid(mContext!!, uid, mType)
        clickedUids.add(uid)
        notifyDataSetChanged()
    }

    /**
     * An empty or null image URL hides the icon, so recycled rows do not keep a stale status
     * image.
     */
    fun loadStatusIcon(imgUserState: ImageView, statusImg: String?) {
        if (TextUtils.isEmpty(statusImg)) {
            toGone(imgUserState)
        } else {
            toVisible(imgUserState)
            ImageLoader.url(requestHost, statusImg).circle().placeholder(R.drawable.img_user_state_def).into(imgUserState)
        }
    }

    /**
     * The isShow flag lives on the item object, so scrolling or notifyDataSetChanged does not
     * resend the show event for the same object.
     */
    fun trackShow(item: BluedMyVisitorList?, event: PersonalProfileProtos.Event) {
        if (item != null) {
            if (!item.isShow) {
                item.isShow = true
                ProtoProfileUtils.pushClickItemUserState(event, item.uid, item.status_content)
            }
        }
    }

    /**
     * The flags are set before the redraw so that convert sees the new mode. mData is emptied and
     * refilled in place instead of being replaced.
     */
    fun setUserData(item: List<BluedMyVisitorList>?, visitorOrVisited: Int, hasAndVip: Boolean, emptyView: View?) {
        this.hasAndVip = hasAndVip
        visitorType = visitorOrVisited
        mData.clear()
        if (item != null && item.isNotEmpty()) {
            mData.addAll(item)
        }
        // The empty view is attached only when the data is empty, a view is given, and super boost
        // is off; it is never removed here.
        if (mData.size <= 0 && emptyView != null) {
            if (!BluedConfigPreferencesUtils.isSupperBoostOn()) {
                setEmptyView(emptyView)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Values for visitorType, as passed through setUserData's visitorOrVisited.
     */
    companion object {
        const val VISITED = 0
        const val VISITOR = 1
    }
}
