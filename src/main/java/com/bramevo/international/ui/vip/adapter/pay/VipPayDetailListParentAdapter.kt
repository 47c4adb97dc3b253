/*
 * Shows the all-benefits list as one block per privilege group. Each block is a vertical
 * LinearLayout built in code, holding a title TextView and a nested RecyclerView. convert fills
 * the title and gives the nested list a fresh VipPayDetailListChildrenAdapter loaded with the
 * group's children.
 */
package com.bramevo.international.ui.vip.adapter.pay

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.ui.vip.model.VipPayDetailParentModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The all-benefits list of a tier (fromWhere 2 VIP, else Blued X): each group's title over the
 * group's privileges.
 */
class VipPayDetailListParentAdapter(
    private val activity: Activity?,
    private val requestHost: IRequestHost?,
    private val fromWhere: Int
) : BaseQuickAdapter<VipPayDetailParentModel, BaseViewHolder>(0) {

    init {
        mContext = activity
    }

    /**
     * The views are built here rather than inflated from a layout, which is why the constructor
     * gets layout id 0.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val group = LinearLayout(parent.context)
        group.orientation = LinearLayout.VERTICAL
        group.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Child order matters: convert reads the title at index 0 and the list at index 1.
        group.addView(TextView(parent.context))
        val list = RecyclerView(parent.context)
        list.layoutManager = LinearLayoutManager(parent.context)
        group.addView(list)
        return createBaseViewHolder(group)
    }

    override fun convert(helper: BaseViewHolder, item: VipPayDetailParentModel) {
        val group = helper.itemView as LinearLayout
        (group.getChildAt(0) as TextView).text = item.title
        // A new child adapter is made on every bind. fromWhere 2 maps to skuType 2, and any other
        // value maps to 1.
        val children = VipPayDetailListChildrenAdapter(activity, requestHost, if (fromWhere == 2) 2 else 1)
        children.setNewData(item.children)
        (group.getChildAt(1) as RecyclerView).adapter = children
    }
}
