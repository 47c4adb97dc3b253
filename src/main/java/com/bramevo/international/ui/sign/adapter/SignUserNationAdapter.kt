/*
 * Shows countries as rows with name and flag and keeps one picked code. A tap stores the row's
 * code, redraws every row so only rows with that code show selected, then passes the code to
 * onPick.
 */
package com.bramevo.international.ui.sign.adapter

import android.content.Context
import com.bramevo.international.R
import com.bramevo.international.ui.sign.model.UserNationModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The countries on the sign-up nation step; one can be picked, its code goes to onPick. */
class SignUserNationAdapter(context: Context, private val onPick: (String) -> Unit) :
    BaseQuickAdapter<UserNationModel, BaseViewHolder>(R.layout.item_sign_user_nation) {

    /**
     * Null until the first tap, so no row starts selected.
     */
    private var selectedCode: String? = null

    init {
        // The base adapter's context field is set here, because the constructor does not pass the
        // context to the base.
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: UserNationModel) {
        helper.setText(R.id.tv_nation_name, item.name)
        helper.setImageResource(R.id.img_nation_flag, item.flag)
        helper.itemView.isSelected = item.code == selectedCode
        helper.itemView.setOnClickListener {
            selectedCode = item.code
            // Redraws every row so the row picked before is cleared.
            notifyDataSetChanged()
            onPick(item.code)
        }
    }
}
