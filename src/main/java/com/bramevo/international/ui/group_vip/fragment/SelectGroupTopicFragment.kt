/*
 * Lets the user pick group sub-labels from two linked lists and writes the pick back to the shared
 * VipGroupConsts.sSelectedData. When the presenter reports "finish", showDataToUI marks each child
 * label whose id is in sSelectedData, records those children in both selectedItems and
 * originalItems, and fills the menu adapter, while the item adapter is handed selectedItems.
 * hasSelectionChanged compares the two lists, both to enable the save text and to decide whether
 * leaving needs a confirmation dialog. save copies selectedItems into sSelectedData, posts an
 * update event and closes, so the choice travels through that shared list rather than through the
 * returned Intent.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentGroupTopicSelectBinding
import com.bramevo.international.ui.group_vip.adapter.GroupTopicItemAdapter
import com.bramevo.international.ui.group_vip.adapter.GroupTopicMenuAdapter
import com.bramevo.international.ui.group_vip.constant.VipGroupConsts
import com.bramevo.international.ui.group_vip.manager.GroupFilterManager
import com.bramevo.international.ui.group_vip.model.VipGroupSubLabel
import com.bramevo.international.ui.group_vip.presenter.VipGroupFilterPresenter
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class SelectGroupTopicFragment : MvpFragment<VipGroupFilterPresenter, FragmentGroupTopicSelectBinding>() {

    var menuAdapter: GroupTopicMenuAdapter? = null
    var itemAdapter: GroupTopicItemAdapter? = null

    /**
     * Current selection, handed to the item adapter. originalItems holds the selection as loaded,
     * and hasSelectionChanged compares the two.
     */
    val selectedItems = arrayListOf<VipGroupSubLabel>()
    val originalItems = arrayListOf<VipGroupSubLabel>()


    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(
            requireActivity(),
            BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common),
            0
        )
        initTitle()
        initView()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        menuAdapter?.onReleaseView()
        menuAdapter = null
    }


    override fun getActivityLifecycle(): Lifecycle = lifecycle

    /**
     * Returning true means the fragment handles back itself, through confirmExit.
     */
    override fun onBackPressed(): Boolean {
        confirmExit()
        return true
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        // Only the "finish" type with a non-empty label list does anything here, and other types
        // go only to the base implementation.
        if (type == "finish") {
            // Example: sSelectedData holds ids 4 and 9, and the children have ids 4, 7 and 9.
            // Children 4 and 9 are marked and added to selectedDataList, selectedItems and
            // originalItems, and 7 stays unselected. An id that matches no child is dropped from
            // the rebuilt sSelectedData.
            if (GroupFilterManager.get().mGroupLabels.isNotEmpty()) {
                val selectedDataList = arrayListOf<VipGroupSubLabel>()
                GroupFilterManager.get().mGroupLabels.forEach { topic ->
                    topic.selected = false
                    topic.children?.let { itemsList ->
                        if (itemsList.isNotEmpty()) {
                            itemsList.forEach { item ->
                                if (toggleSubLabel(item)) {
                                    selectedDataList.add(item)
                                }
                            }
                        }
                    }
                }
                // default selected the first one
                GroupFilterManager.get().mGroupLabels.first().selected = true

                // sSelectedData is rebuilt from the marked children after marking, so it keeps the
                // loaded selection until save() overwrites it.
                VipGroupConsts.sSelectedData.clear()
                VipGroupConsts.sSelectedData.addAll(selectedDataList)
                // selectedItems and originalItems now hold the same items in the same order, so
                // hasSelectionChanged starts out false.
                itemAdapter?.setSelectedData(selectedItems)
                menuAdapter?.setNewData(GroupFilterManager.get().mGroupLabels)
            }
        }
    }


    fun initTitle() {
        mViewBinding?.let { binding ->
            binding.topTitle.setCenterText(R.string.bd_other_groups_filter_topic)
            binding.topTitle.setRightText(getString(R.string.common_save))
            binding.topTitle.setRightClickListener { save() }
            binding.topTitle.setLeftClickListener { confirmExit() }
            // Only the colour depends on the count. The save text is made unclickable in every
            // case, so saving stays off until onSelectedDataChange sees a change.
            if (VipGroupConsts.sSelectedData.size == 0 || VipGroupConsts.sSelectedData.size == 3) {
                binding.topTitle.setRightTextColor(R.color.skin_text_color3)
            } else {
                binding.topTitle.setRightTextColor(R.color.skin_normal_main)
            }
            binding.topTitle.setRightTextClickable(false)
        }
    }

    fun initView() {
        mViewBinding?.let { binding ->
            itemAdapter = GroupTopicItemAdapter(getActivity(), this)
            binding.itemRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.itemRecyclerView.adapter = itemAdapter

            menuAdapter = GroupTopicMenuAdapter(getActivity(), this)
            binding.menuRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.menuRecyclerView.adapter = menuAdapter
        }
    }

    /**
     * The count argument is not read. Colour and clickability both follow hasSelectionChanged.
     */
    fun onSelectedDataChange(selectedCounts: Int) {
        mViewBinding?.let { binding ->
            if (hasSelectionChanged()) {
                binding.topTitle.setRightTextColor(R.color.skin_normal_main)
                binding.topTitle.setRightTextClickable(true)
            } else {
                binding.topTitle.setRightTextColor(R.color.skin_text_color3)
                binding.topTitle.setRightTextClickable(false)
            }
            binding.topTitle.setRightText(getString(R.string.common_save))
        }
    }

    private fun save() {
        val selectIntent = Intent()
        // The result Intent carries no extras, and the choice itself is left in sSelectedData.
        activity?.setResult(Activity.RESULT_OK, selectIntent)
        // 保存
        VipGroupConsts.sSelectedData.clear()
        if (selectedItems.isNotEmpty()) {
            VipGroupConsts.sSelectedData.addAll(selectedItems)
        }
        // Posts true under the "created_vip_group_update" key for observers of that key.
        LiveEventBus.get("created_vip_group_update").post(true)
        finish()
    }

    /**
     * With no change the screen closes at once. Otherwise a two-button dialog offers either save
     * or finish, and finish drops the edits.
     */
    private fun confirmExit() {
        if (hasSelectionChanged()) {
            activity?.let {
                CommonAlertDialog.showDialogWithTwo(activity,
                    resources.getString(R.string.modify_userinfo_change_mag),
                    resources.getString(R.string.bd_message_group_filter_alert_cancel),
                    resources.getString(R.string.bd_message_group_filter_alert_save),
                    { dialog, which -> save() },
                    { dialog, which -> finish() },
                    { null },
                    false
                )
            }
        } else {
            finish()
        }
    }

    fun setItemData(dataList: List<VipGroupSubLabel>?) {
        // The adapter update runs as a view task delayed by 20 ms rather than at once.
        postDelayViewTask({ itemAdapter?.setNewData(dataList) }, 20)
    }

    /**
     * Sets item.selected by whether its id appears in sSelectedData. On the first match it appends
     * the item to both selectedItems and originalItems. The return inside the inline forEach
     * leaves the whole method, so a repeated id adds the item only once.
     */
    fun toggleSubLabel(item: VipGroupSubLabel): Boolean {
        item.selected = false
        VipGroupConsts.sSelectedData.forEach {
            if (it.id == item.id) {
                item.selected = true
                selectedItems.add(item)
                originalItems.add(item)
                return item.selected
            }
        }
        return item.selected
    }

    /**
     * The comparison checks equality position by position, so original [A, B] against selected [B,
     * A] counts as changed, as does any difference in size.
     */
    fun hasSelectionChanged(): Boolean {
        if (originalItems.size != selectedItems.size) {
            return true
        }
        for (index in 0 until originalItems.size) {
            if (originalItems[index] != selectedItems[index]) {
                return true
            }
        }
        return false
    }

    companion object {

        /**
         * The bundle stays empty, because the screen takes its data from GroupFilterManager and
         * sSelectedData, not from arguments.
         */
        fun showForResult(fragment: BaseFragment?, requestCode: Int) {
            val bundle = Bundle()
            TerminalActivity.showFragmentForResult(
                fragment,
                SelectGroupTopicFragment::class.java, bundle, requestCode
            )
        }
    }

}
