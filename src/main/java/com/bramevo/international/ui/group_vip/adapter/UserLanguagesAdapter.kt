/*
 * Shows a checkable list of named entries where at most two can be selected at once. Each row
 * click flips the entry's selected flag in the data list itself. Each accepted toggle posts true
 * on the "data_select_change" LiveEventBus channel so listeners can re-read the selection.
 */
package com.bramevo.international.ui.group_vip.adapter

import android.app.Activity
import android.widget.CheckBox

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.group_vip.model.VipGroupListItemEntity
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class UserLanguagesAdapter(
    mContext: Activity?,
    data: List<VipGroupListItemEntity>,
    val requestHost: IRequestHost,
) : BaseQuickAdapter<VipGroupListItemEntity, BaseViewHolder>(R.layout.item_user_languages, data) {

    init {
        // The Activity is stored in the inherited mContext field.
        this.mContext = mContext
    }

    override fun convert(helper: BaseViewHolder, item: VipGroupListItemEntity) {
        val checkBox = helper.getView<CheckBox>(R.id.cb_member_select)

        helper.setText(R.id.tv_name, item.name)
        checkBox.isChecked = item.selected

        helper.itemView.setOnClickListener {
            // Deselecting is always allowed. Selecting is refused with a toast once two entries
            // are selected; for example, with two picked, a tap on a third leaves it unchecked.
            if (!item.selected && getSelectedCount() >= 2) {
                ToastManager.showToast(R.string.bd_other_groups_language_max)
                checkBox.isChecked = false
            } else {
                item.selected = !item.selected
                checkBox.isChecked = item.selected
                LiveEventBus.get("data_select_change").post(true)
            }


        }

    }

    /**
     * Walks the whole data list on each call, so the cap sees selections made on any row.
     */
    fun getSelectedCount(): Int {
        var count = 0
        data.forEach {
            if (it.selected) count++
        }
        return count
    }
}
