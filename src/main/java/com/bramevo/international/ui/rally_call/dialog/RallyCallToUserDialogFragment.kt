/*
 * Fetches rally call targets from the members endpoint, lists them, and hands the tapped one back
 * to a RallyCallMemberCallBack set by the caller. showDialog only builds the fragment with its
 * "from" argument, so the caller must still set the callback and show the dialog. onInitView wires
 * the buttons, the adapter and pull-to-refresh, then starts the first loadMembers. Each load
 * replaces the whole list and the count shown. The tapped model is stamped with the dialog's from
 * value before it is handed over.
 */
package com.bramevo.international.ui.rally_call.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRallyCallUserBinding
import com.bramevo.international.databinding.FragmentRallyCallUserEmptyBinding
import com.bramevo.international.databinding.ItemRallyCallToUserBinding
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.rally_call.constant.RallyCallMemberCallBack
import com.bramevo.international.ui.rally_call.model.RallyCallFamilyMembersModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Picks whom a rally call goes to: the family members who are in a live room (type 1) or a voice
 * room (type 2) now. A tap tells the callBack the member and closes the list.
 */
class RallyCallToUserDialogFragment : MvpDialogFragment<MvpPresenter, FragmentRallyCallUserBinding>() {

    /**
     * Set only through setCallBack and never kept in the arguments, so a recreated dialog has none
     * and a tap then just closes it.
     */
    private var callBack: RallyCallMemberCallBack? = null
    /**
     * Copied from the "from" argument in onInitView and written into the member the user picks.
     */
    private var from = 0
    private var adapter: MembersAdapter? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun showDialog(from: Int = 0): RallyCallToUserDialogFragment {
            val dialog = RallyCallToUserDialogFragment()
            val args = Bundle()
            args.putInt("from", from)
            dialog.arguments = args
            return dialog
        }
    }

    fun setCallBack(callBack: RallyCallMemberCallBack?) {
        this.callBack = callBack
    }

    /**
     * Seventy percent of the portrait screen height, rounded down; a 2000 px screen gives a 1400
     * px dialog.
     */
    override fun getDialogHeight(): Int = (AppInfo.screenHeightForPortrait * 0.7f).toInt()

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // A missing bundle or key both give 0, the same default as showDialog.
        from = arguments?.getInt("from", 0) ?: 0
        mViewBinding?.run {
            ivBack.setOnClickListener { dismissAllowingStateLoss() }
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            // The adapter is kept in a field because loadMembers fills it later from the network
            // callback.
            adapter = MembersAdapter(fragmentActive).also { membersAdapter ->
                membersAdapter.setEmptyView(FragmentRallyCallUserEmptyBinding.inflate(layoutInflater).root)
                // getOrNull ignores a position with no row, such as a tap that lands while the
                // list is being replaced.
                membersAdapter.setOnItemClickListener { _, _, position ->
                    membersAdapter.data.getOrNull(position)?.let {
                        // The page the call came from travels with the member, because the
                        // server's member data does not carry it.
                        it.from = from
                        callBack?.callBack(it)
                        dismissAllowingStateLoss()
                    }
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            // Pulling down reloads the whole list through the same path as the first load.
            refreshView.setOnRefreshListener { loadMembers() }
        }
        // The first load runs after the adapter is attached, so its result has somewhere to go.
        loadMembers()
    }

    private fun loadMembers() {
        // A plain GET with only the base headers; the server decides which members are in a room
        // now.
        HttpManager.get(BluedHttpUrl.getHttpHost() + "/live/overseas/family/rally-call/members",
            object : BluedUIHttpResponse<BluedEntityA<RallyCallFamilyMembersModel>>(fragmentActive) {
                override fun onUIUpdate(entity: BluedEntityA<RallyCallFamilyMembersModel>?) {
                    // A missing entity or data list is treated as no members, so the empty view
                    // shows and the count reads 0.
                    val members = entity?.data ?: emptyList()
                    // The adapter gets its own ArrayList rather than the entity's list.
                    adapter?.setNewData(ArrayList(members))
                    mViewBinding?.tvCount?.text = members.size.toString()
                }

                // Runs on success and failure alike, so the refresh spinner always stops.
                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    mViewBinding?.refreshView?.finishRefresh()
                }
            }, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * The request host is passed on to the image loader for each avatar.
     */
    private class MembersAdapter(val requestHost: IRequestHost?) :
        BaseQuickAdapter<RallyCallFamilyMembersModel, BaseViewHolder>(R.layout.item_rally_call_to_user, null) {

        override fun convert(helper: BaseViewHolder, item: RallyCallFamilyMembersModel?) {
            val binding = helper.getBinding(ItemRallyCallToUserBinding::bind)
            val user = item?.user_info
            // A missing user gives an empty address, and the default avatar placeholder fills the
            // view until an image loads.
            ImageLoader.url(requestHost, user?.avatar ?: "").placeholder(R.drawable.icon_rally_call_dialog_default_avatar)
                .into(binding.imgAvatar)
            binding.tvUserName.text = user?.name ?: ""
            // Type 1 shows the live mark and type 2 the voice mark; any other type, or a null
            // item, shows neither.
            binding.imgLiveMark.visibility = if (item?.type == 1) View.VISIBLE else View.GONE
            binding.imgVoiceMark.visibility = if (item?.type == 2) View.VISIBLE else View.GONE
        }
    }
}
