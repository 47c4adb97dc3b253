/*
 * Shows a lucky bag's collection record as a full page hosted by TerminalActivity. show packs the
 * group, family, bag, token and delay into the fragment's arguments, and the presenter reads them
 * and fetches the record. showDataToUI then puts the returned users into the list's adapter. The
 * adapter is created in onInitView with the fragment's request host and released in onReleaseView.
 */
package com.bramevo.international.ui.chat.luckybag.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLuckyBagCollectionRecordBinding
import com.bramevo.international.ui.chat.luckybag.adapter.LuckyBagCollectionUserAdapter
import com.bramevo.international.ui.chat.luckybag.presenter.LuckyBagCollectionRecordPresenter

/**
 * Who collected a lucky bag, opened from its open, captured and expired dialogs.
 */
class LuckyBagCollectionRecordFragment :
    MvpFragment<LuckyBagCollectionRecordPresenter, FragmentLuckyBagCollectionRecordBinding>() {

    private var adapter: LuckyBagCollectionUserAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            title.setCenterText(R.string.bd_group_luckybag_record_title)
            title.setLeftClickListener { finish() }
            recyclerView.layoutManager = LinearLayoutManager(context)
            // fragmentActive is handed to the adapter as the request host for its avatar loads.
            adapter = LuckyBagCollectionUserAdapter(fragmentActive)
            recyclerView.adapter = adapter
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Clears the adapter's request host before the fragment drops the adapter itself.
        adapter?.onReleaseView()
        adapter = null
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only the presenter's record type fills the list; other types passed through the base
        // class change nothing here.
        if (type == "data_collection_users") {
            // setNewData replaces all rows, so an empty list from the presenter clears the page.
            adapter?.setNewData(TypeUtils.cast(dataList))
        }
    }

    companion object {
        /** delay: ms before the record is asked for (300 right after an opening, so the new share is counted). */
        fun show(
            activity: FragmentActivity,
            groupId: String,
            familyId: String?,
            bagId: String,
            token: String,
            delay: Int = 0
        ) {
            val args = Bundle()
            args.putString("group_id", groupId)
            // family_id is left out when null, so the presenter reads null for it, not an empty
            // string.
            if (familyId != null) {
                args.putString("family_id", familyId)
            }
            args.putString("bag_id", bagId)
            args.putString("token", token)
            // The delay is stored as an Int; the presenter widens it to the Long that postDelayed
            // takes.
            args.putInt("delay", delay)
            TerminalActivity.showFragment(activity, LuckyBagCollectionRecordFragment::class.java, args)
        }
    }
}
