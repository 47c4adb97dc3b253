/*
 * Shows a list of privilege tiles whose lock state depends on a level held by the adapter, and
 * opens a detail fragment when a tile is tapped. The level starts at 1 and is replaced through
 * setNewData or notifyDataSetChangedByLevel, each of which sets it before rows are rebound. The
 * resource list and channel given to the setters are passed unchanged to the detail fragment.
 * onReleaseView drops the activity, and after that taps do nothing.
 */
package com.bramevo.international.ui.rich.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinTextColor
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemRichPrivilegeBinding
import com.bramevo.international.ui.rich.fragment.RichPrivilegeDetailFragment
import com.bramevo.international.ui.rich.model.RichPrivilegeModel
import com.bramevo.international.ui.rich.model.RichResourceModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class RichPrivilegeAdapter(mActivity: FragmentActivity?) :
    BaseQuickAdapter<RichPrivilegeModel, BaseViewHolder>(R.layout.item_rich_privilege) {
    var mActivity: FragmentActivity? = null
    private var level = 0
    private var resourceData: List<RichResourceModel>? = null
    private var channel: String? = null

    override fun convert(helper: BaseViewHolder, data: RichPrivilegeModel) {
        helper.getBinding(ItemRichPrivilegeBinding::bind).apply {
            // A tile is unlocked when the held level reaches its minimum: with level 3, a tile
            // needing 5 keeps its cover, and a tile needing 3 hides it.
            if (level >= data.min_unlock_level) {
                ImageLoader.url2(imgItemView, data.image)
                    .placeholder(BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_shape_placeholder_small_radius_0))
                    .into(imgItemView)
                tvItemContent.setSkinTextColor(R.color.color_99FFFFFF)
                unlockCover.toGone()
            } else {
                // locked: same image, but the cover stays on top
                ImageLoader.url2(imgItemView, data.image)
                    .placeholder(BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_shape_placeholder_small_radius_0))
                    .into(imgItemView)
                tvItemContent.setSkinTextColor(R.color.color_99FFFFFF)
                unlockCover.toVisible()
            }
            tvItemContent.text = data.description
            // The detail fragment receives the whole resource list plus this tile's resource_id,
            // so the list should be set through setResourceData before a tap.
            root.setOnClickedListener {

                mActivity?.let { activity ->
                    RichPrivilegeDetailFragment.show(
                        activity,
                        resourceData,
                        data.resource_id,
                        level,
                        channel
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChangedByLevel(level: Int) {
        // Set before notifying so every rebound row compares against the new level.
        this.level = level
        notifyDataSetChanged()
    }

    init {
        // Inside init the bare name refers to the constructor parameter, so this copies it into
        // the property whose declared initializer is null; mContext is set here because the image
        // placeholder reads it.
        this.mActivity = mActivity
        this.mContext = mActivity
        level = 1
    }

    fun setNewData(data: List<RichPrivilegeModel>?, level: Int) {
        this.level = level
        setNewData(data)
    }

    fun setResourceData(resourceData: List<RichResourceModel>?) {
        this.resourceData = resourceData
    }

    fun setChannel(channel: String?) {
        this.channel = channel
    }

    fun onReleaseView() {
        mActivity = null
        resourceData = null
    }
}
