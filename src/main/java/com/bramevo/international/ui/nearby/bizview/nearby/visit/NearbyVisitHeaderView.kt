/*
 * Shows a header with up to three tappable count items, each of which opens the VIP payment screen
 * with a tracking string tied to that item and page. initView must run first: it inflates the
 * binding once, wires the three click listeners and hides the header. setNewData then fills in the
 * counts, shows or hides each item, stores the tracking string the item's listener will read and
 * pushes a show event. The three track fields are the state that setNewData and the click
 * listeners share. After onReleaseView, setNewData does nothing until initView runs again.
 */
package com.bramevo.international.ui.nearby.bizview.nearby.visit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemNearbyVisitHeaderBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager

class NearbyVisitHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until initView runs and again after onReleaseView. Every method reaches the views
     * through a safe call, so calls made in those states are ignored.
     */
    private var binding: ItemNearbyVisitHeaderBinding? = null

    /**
     * Tracking strings read by the click listeners; they start empty. setNewData writes each one
     * only when its item is shown and never clears it, so a value from an earlier call stays until
     * it is overwritten.
     */
    private var lookMoreTrack = ""
    private var onlineTrack = ""
    private var distinctTrack = ""

    fun initView() {
        // The null check means inflation, listener wiring and the initial hide happen only on the
        // first call, or on the first call after onReleaseView.
        if (binding == null) {
            binding = ItemNearbyVisitHeaderBinding.inflate(LayoutInflater.from(context), this, true)
            binding?.apply {

                // The listener reads lookMoreTrack when the item is tapped, not when it is wired,
                // so it passes on the string set by the latest setNewData.
                item0.root.setOnClickedListener {
                    VipPayMainFragment.show(context, 1,
                        lookMoreTrack, false)
                }
                item1.root.setOnClickedListener {
                    VipPayMainFragment.show(context, 1,
                        onlineTrack, false)
                }
                item2.root.setOnClickedListener {
                    VipPayMainFragment.show(context, 1,
                        distinctTrack, false)
                }

                // Starts hidden, so nothing shows until setNewData finds something to display.
                root.toGone()
            }
        }
    }

    fun onReleaseView() {
        // Only the reference is cleared; the inflated views stay attached to this layout.
        binding = null
    }

    /**
     * type 0-访客页 1-访问页 2-收到的hee页
     */
    fun setNewData(type: Int, yourLookMore: Int, youLookMore: Int, onLine: Int, distinct: Int) {
        // Without a binding, the whole update is skipped.
        binding?.apply {
            // SVIP users never see the header, and it is also hidden when all four counts are
            // zero. This check reads all four counts whatever the type, while each branch below
            // uses only three of them. For example, type 1 with counts (5, 0, 0, 0) leaves the
            // header visible with all three items hidden.
            if (VipConfigManager.isSVIP() || (yourLookMore == 0 && youLookMore == 0 && onLine == 0 && distinct == 0)) {
                root.toGone()
                return
            }
            // A type other than 0, 1 or 2 reaches no branch below, so the header shows while the
            // items keep the text and visibility left by an earlier call.
            root.toVisible()

            // Type 0 uses yourLookMore for the first item and ignores youLookMore; types 1 and 2
            // do the reverse. Each item shows only when its count is above zero, and zero or a
            // negative value hides it.
            if (type == 0) {
                //看你多
                if (yourLookMore > 0) {
                    // The count is shown as a plain decimal with no abbreviation, so 1200 appears
                    // as "1200".
                    item0.tvUserCount.text = yourLookMore.toString()
                    item0.tvDescription.text = context.getString(R.string.bd_vip_visitorPAGE_tab04)
                    item0.root.toVisible()
                    lookMoreTrack = "visit_page_look_you_more"

                    // A visible item pushes its show event on every call, so calling setNewData
                    // again with the same data sends the event again.
                    ProtoProfileUtils.pushEvent(
                        event = PersonalProfileProtos.Event.ME_VISITOR_PAGE_AGG_FILTER_SHOW,
                        pageName = "visitor_page",
                        btnName = PersonalProfileProtos.BtnName.LOOK_YOU_MORE,
                    )
                } else {
                    item0.root.toGone()
                }
                //在线
                if (onLine > 0) {
                    item1.tvUserCount.text = onLine.toString()
                    item1.tvDescription.text = context.getString(R.string.bd_vip_visitorPAGE_tab05)
                    item1.root.toVisible()
                    onlineTrack = "visit_page_online"

                    ProtoProfileUtils.pushEvent(
                        event = PersonalProfileProtos.Event.ME_VISITOR_PAGE_AGG_FILTER_SHOW,
                        pageName = "visitor_page",
                        btnName = PersonalProfileProtos.BtnName.ONLINE,
                    )
                } else {
                    item1.root.toGone()
                }
                if (distinct > 0) {
                    item2.tvUserCount.text = distinct.toString()
                    item2.tvDescription.text = context.getString(R.string.bd_vip_visitorPAGE_tab07)
                    item2.root.toVisible()
                    distinctTrack = "visit_page_distinct"

                    ProtoProfileUtils.pushEvent(
                        event = PersonalProfileProtos.Event.ME_VISITOR_PAGE_AGG_FILTER_SHOW,
                        pageName = "visitor_page",
                        btnName = PersonalProfileProtos.BtnName.DISTINCT,
                    )
                } else {
                    item2.root.toGone()
                }

            } else if (type == 1) {
                //你浏览多
                if (youLookMore > 0) {
                    // Types 1 and 2 set the same texts and visibility rules. They differ only in
                    // the track strings and the page name sent with the events.
                    item0.tvUserCount.text = youLookMore.toString()
                    item0.tvDescription.text = context.getString(R.string.bd_vip_visitorPAGE_tab06)
                    item0.root.toVisible()
                    lookMoreTrack = "i_visit_page_you_look_more"

                    ProtoProfileUtils.pushEvent(
                        event = PersonalProfileProtos.Event.ME_VISITOR_PAGE_AGG_FILTER_SHOW,
                        pageName = "visit_page",
                        btnName = PersonalProfileProtos.BtnName.YOU_LOOK_MORE,
                    )
                } else {
                    item0.root.toGone()
                }
                //在线
                if (onLine > 0) {
                    item1.tvUserCount.text = onLine.toString()
                    item1.tvDescription.text = context.getString(R.string.bd_vip_visitorPAGE_tab05)
                    item1.root.toVisible()
                    onlineTrack = "i_visit_page_online"

                    ProtoProfileUtils.pushEvent(
                        event = PersonalProfileProtos.Event.ME_VISITOR_PAGE_AGG_FILTER_SHOW,
                        pageName = "visit_page",
                        btnName = PersonalProfileProtos.BtnName.ONLINE,
                    )
                } else {
                    item1.root.toGone()
                }
                if (distinct > 0) {
                    item2.tvUserCount.text = distinct.toString()
                    item2.tvDescription.text = context.getString(R.string.bd_vip_visitorPAGE_tab07)
                    item2.root.toVisible()
                    distinctTrack = "i_visit_page_distinct"

                    ProtoProfileUtils.pushEvent(
                        event = PersonalProfileProtos.Event.ME_VISITOR_PAGE_AGG_FILTER_SHOW,
                        pageName = "visit_page",
                        btnName = PersonalProfileProtos.BtnName.DISTINCT,
                    )
                } else {
                    item2.root.toGone()
                }

            } else if (type == 2) {
                //你浏览多
                if (youLookMore > 0) {
                    // Same as type 1 apart from the received_hee track strings and the
                    // received_hee_page page name.
                    item0.tvUserCount.text = youLookMore.toString()
                    item0.tvDescription.text = context.getString(R.string.bd_vip_visitorPAGE_tab06)
                    item0.root.toVisible()
                    lookMoreTrack = "received_hee_you_look_more"

                    ProtoProfileUtils.pushEvent(
                        event = PersonalProfileProtos.Event.ME_VISITOR_PAGE_AGG_FILTER_SHOW,
                        pageName = "received_hee_page",
                        btnName = PersonalProfileProtos.BtnName.YOU_LOOK_MORE,
                    )
                } else {
                    item0.root.toGone()
                }
                //在线
                if (onLine > 0) {
                    item1.tvUserCount.text = onLine.toString()
                    item1.tvDescription.text = context.getString(R.string.bd_vip_visitorPAGE_tab05)
                    item1.root.toVisible()
                    onlineTrack = "received_hee_online"

                    ProtoProfileUtils.pushEvent(
                        event = PersonalProfileProtos.Event.ME_VISITOR_PAGE_AGG_FILTER_SHOW,
                        pageName = "received_hee_page",
                        btnName = PersonalProfileProtos.BtnName.ONLINE,
                    )
                } else {
                    item1.root.toGone()
                }
                if (distinct > 0) {
                    item2.tvUserCount.text = distinct.toString()
                    item2.tvDescription.text = context.getString(R.string.bd_vip_visitorPAGE_tab07)
                    item2.root.toVisible()
                    distinctTrack = "received_hee_distinct"

                    ProtoProfileUtils.pushEvent(
                        event = PersonalProfileProtos.Event.ME_VISITOR_PAGE_AGG_FILTER_SHOW,
                        pageName = "received_hee_page",
                        btnName = PersonalProfileProtos.BtnName.DISTINCT,
                    )
                } else {
                    item2.root.toGone()
                }
            }
        }
    }

}
