/*
 * The parent hands over the privileges through setPrivileges before the view is created.
 * onViewCreated gives that list to a three-column grid adapter only once, so a later setPrivileges
 * call does not change a list that is already shown. Each cell shows the privilege's icon and
 * title.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVoiceRoomLevelChildBinding
import com.bramevo.international.ui.voice.rich_host_system.VoiceLevelChildrenModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * One level tab of the room level dialog: the privileges of that level, three to a row.
 */
class VoiceRoomLevelChildFragment : MvpFragment<MvpPresenter, FragmentVoiceRoomLevelChildBinding>() {

    /**
     * Null until setPrivileges is called; null is passed to the adapter as it stands.
     */
    private var privileges: List<VoiceLevelChildrenModel>? = null

    fun setPrivileges(privileges: List<VoiceLevelChildrenModel>?) {
        this.privileges = privileges
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding?.recyclerView?.let {
            it.layoutManager = GridLayoutManager(context, 3)
            // fragmentActive serves as the image request host for every cell.
            it.adapter = PrivilegeAdapter(fragmentActive).apply { setNewData(privileges) }
        }
    }

    private class PrivilegeAdapter(private val requestHost: IRequestHost?) :
        BaseQuickAdapter<VoiceLevelChildrenModel, BaseViewHolder>(R.layout.item_rich_privilege) {

        override fun convert(helper: BaseViewHolder, item: VoiceLevelChildrenModel?) {
            // A null item leaves the cell as it is.
            if (item == null) return
            ImageLoader.url(requestHost, item.icon).into(helper.getView<ImageView>(R.id.img_item_view))
            helper.setText(R.id.tv_item_content, item.title)
            // The lock cover is always hidden, so each privilege in this tab shows as unlocked.
            helper.getView<View>(R.id.unlock_cover).visibility = View.GONE
        }
    }
}
