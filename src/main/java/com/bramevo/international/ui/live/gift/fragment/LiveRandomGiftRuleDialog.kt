/*
 * Shows the rules for a random gift as a vertical list of possible rewards, with an intro header
 * above and a footer of tips below. The list is not fetched here; the caller passes it through
 * show and it is bound once the view is built. Header and footer bindings are inflated in
 * onCreateView so that initView can attach them to the adapter and fill their text.
 */
package com.bramevo.international.ui.live.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveRandomGiftBottomTextBinding
import com.bramevo.international.databinding.DialogLiveRandomGiftHeaderTextBinding
import com.bramevo.international.databinding.DialogRandomGiftRuleBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.gift.adapter.LiveRandomGiftRuleListAdapter
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.gift.model.RandomGiftListModel
import com.bramevo.international.utils.ResourceUtils

class LiveRandomGiftRuleDialog : BaseAnimDialogFragment<DialogRandomGiftRuleBinding>() {

    private var giftModel: LiveGiftModel? = null
    private var ruleGiftList: List<RandomGiftListModel>? = null
    private var ruleAdapter: LiveRandomGiftRuleListAdapter? = null
    private var headerBinding: DialogLiveRandomGiftHeaderTextBinding? = null
    private var bottomBinding: DialogLiveRandomGiftBottomTextBinding? = null


    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, model: LiveGiftModel?, dataList: List<RandomGiftListModel>?): LiveRandomGiftRuleDialog? {
            if (manager == null) return null
            return LiveRandomGiftRuleDialog().apply {
                this.giftModel = model
                this.ruleGiftList = dataList
                this.show(manager, "")
            }
        }
    }

    private fun initData() {
        // Binds only the list handed over by show; no request is made.
        ruleAdapter?.setNewData(ruleGiftList)
    }

    private fun initView() {
        mViewBinding?.apply {
            // Both the back button and a tap on the root area close the dialog.
            imBack.setOnClickListener { dismiss() }
            llRoot.setOnClickListener { dismiss() }
            ruleAdapter = LiveRandomGiftRuleListAdapter(fragmentActive).apply {
                addHeaderView(headerBinding?.root)
                setFooterView(bottomBinding?.root)
            }

            recycleView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recycleView.addItemDecoration(RecyclerViewSpacing(activity, 0, 6, 0))
            recycleView.adapter = ruleAdapter
        }
        // Set after the adapter holds these views; the footer joins four rule strings with line
        // breaks.
        headerBinding?.tvHeader?.text = ResourceUtils.getString(R.string.bd_live_random_introrule_copy1)
        bottomBinding?.tvTips?.text = ResourceUtils.getString(R.string.bd_live_random_introrule_copy2) + "\n" +
                ResourceUtils.getString(R.string.bd_live_random_introrule_copy3) + "\n" +
                ResourceUtils.getString(R.string.bd_live_random_introrule_copy4) + "\n" +
                ResourceUtils.getString(R.string.bd_live_random_introrule_copy5)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both extra views must exist before super builds the layout and onViewCreated runs
        // initView.
        headerBinding = DialogLiveRandomGiftHeaderTextBinding.inflate(inflater, container, false)
        bottomBinding = DialogLiveRandomGiftBottomTextBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
