/*
 * The list is paged. Refresh and load-more go to the presenter, which answers through showDataToUI
 * with family_square_list (replace) or family_square_list_more (append), and dismissDataLoading
 * ends both spinners. The header comes from the login user info, not from the presenter. Create
 * logs an event and asks the presenter for the creation config. The answer,
 * DATA_LIVE_FAMILY_CREATE_CONFIG, decides between opening the notice and showing a toast.
 */
package com.bramevo.international.ui.family.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFamilySquareListBinding
import com.bramevo.international.databinding.ItemFamilySquareBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.family.model.FamilyModel
import com.bramevo.international.ui.family.presenter.FamilySquarePresenter
import com.bramevo.international.ui.live.model.FamilyCreateConfigModel
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The family square: the user's own family at the top (or, without one, the way to find one),
 * then the families of the square, a page at a time; a family opens its page. Create asks whether
 * the user may create a family and then opens the creation notice.
 */
class FamilySquareFragment : MvpFragment<FamilySquarePresenter, FragmentFamilySquareListBinding>() {

    companion object {
        @JvmStatic
        fun show(context: Context?, source: LiveProtos.Source?) {
            val bundle = Bundle()
            // The source is stored as Serializable and read back by the source getter, then passed
            // on to every family page opened from here.
            bundle.putSerializable("source", source)
            TerminalActivity.showFragment(context, FamilySquareFragment::class.java, bundle)
        }
    }

    /**
     * Read anew from the arguments on each access. It is null when absent or of another type.
     */
    private val source: LiveProtos.Source?
        get() = arguments?.getSerializable("source") as? LiveProtos.Source

    /**
     * Built with the fragment, but fragmentActive and context are only read when a row binds.
     */
    private val adapter = object : BaseQuickAdapter<FamilyModel, BaseViewHolder>(R.layout.item_family_square, null) {
        override fun convert(helper: BaseViewHolder, item: FamilyModel) {
            val binding = helper.getBinding(ItemFamilySquareBinding::bind)
            ImageLoader.url(fragmentActive, item.avatar ?: "").into(binding.imgHeader)
            binding.tvName.text = item.name ?: ""
            binding.tvContent.text = item.manifesto ?: ""
            // Both the row and its join button open the family page. Neither joins the family
            // directly.
            binding.root.setOnClickListener { FamilyInfoFragment.show(context, item.family_id, source) }
            binding.tvJoin.setOnClickListener { FamilyInfoFragment.show(context, item.family_id, source) }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            title.setCenterText(R.string.bd_live_family_list)
            title.setLeftClickListener { finish() }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            // Pulling down reloads from the first page and scrolling to the end asks for the next.
            // Both answers arrive through showDataToUI.
            refreshView.setOnRefreshListener { presenter.refreshData() }
            refreshView.setOnLoadMoreListener { presenter.fetchMoreData() }
            // The header is bound once here and is not rebound when the list refreshes.
            bindMyFamily(this)
            tvCreate.setOnClickListener { createFamily() }
            imCreate.setOnClickListener { createFamily() }
        }
    }

    private fun createFamily() {
        // The event is logged on every tap, before the config request goes out.
        ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_FAMILY_CREATE_CLICK)
        presenter.getFamilyConfig()
    }

    /** The user's family (from the login info) heads the page; without one the other header shows. */
    private fun bindMyFamily(binding: FragmentFamilySquareListBinding) {
        val family = UserInfo.getInstance().loginUserInfo?.family_info
        // A family_id of 0 or below counts as no family.
        if (family != null && family.family_id > 0) {
            binding.hasFamilyHeaderRoot.toVisible()
            binding.noFamilyHeaderRoot.toGone()
            binding.tvName.text = family.name ?: ""
            ImageLoader.url(fragmentActive, family.avatar ?: "").into(binding.imHeader)
            binding.hasFamilyHeaderRoot.setOnClickListener { FamilyInfoFragment.show(context, family.family_id, source) }
        } else {
            binding.hasFamilyHeaderRoot.toGone()
            binding.noFamilyHeaderRoot.toVisible()
        }
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        // Keeps the refresh view's load-more switch in step with the base class.
        mViewBinding?.refreshView?.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        mViewBinding?.refreshView?.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Ends both the refresh and the load-more spinner, whichever request finished and whether
        // or not it succeeded.
        mViewBinding?.refreshView?.finishRefresh()
        mViewBinding?.refreshView?.finishLoadMore()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Items that are not FamilyModel are dropped. For the config type this list is empty and
        // unused.
        val families = dataList.filterIsInstance<FamilyModel>()
        when (type) {
            "family_square_list" -> adapter.setNewData(families)
            "family_square_list_more" -> adapter.addData(families)
            "DATA_LIVE_FAMILY_CREATE_CONFIG" -> (dataList.firstOrNull() as? FamilyCreateConfigModel)?.let {
                // a nonzero status opens the creation notice; zero means the user has a family already
                if (it.status != 0) {
                    FamilyCreateNoticeFragment.show(requireContext())
                } else {
                    ToastManager.showToast("has Family,can`t create")
                }
            }
        }
    }
}
