/*
 * Lists the users who have shared their private album with the current user, as a read-only list.
 * Tapping an avatar opens that user's profile, and there are no revoke actions. Data, loading
 * state and paging arrive from the presenter in the same way as in PrivateAlbumShareWithFragment.
 * Here, though, the fragment is itself the load-more listener, and the presenter is read directly
 * through presenter instead of getPresenterOrNull.
 */
package com.bramevo.international.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.EmptyProfileBadgeCardListBinding
import com.bramevo.international.databinding.FragmentPrivateAlbumSharedByBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.adapter.PrivateAlbumShareAdapter
import com.bramevo.international.ui.mine.model.PrivateAccessModel
import com.bramevo.international.ui.mine.presenter.PrivateAlbumSharedByPresenter
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter

class PrivateAlbumSharedByFragment : MvpFragment<PrivateAlbumSharedByPresenter, FragmentPrivateAlbumSharedByBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    var shareAdapter: PrivateAlbumShareAdapter? = null
    var emptyBinding: EmptyProfileBadgeCardListBinding? = null
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            ProtoProfileUtils.pushClickMessage(
                PersonalProfileProtos.Event.ME_PRIVATE_PHOTO_SHARE_POP_SHOW,
                PersonalProfileProtos.PageFrom.BE_SHARED
            )
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.addItemDecoration(RecyclerViewSpacing(activity, 0, 8, 16))
            // The adapter is created whether or not an activity is attached, and false is passed
            // as the second argument.
            shareAdapter = PrivateAlbumShareAdapter(fragmentActive, false)
            emptyBinding = EmptyProfileBadgeCardListBinding.inflate(LayoutInflater.from(context))
            recyclerView.adapter = shareAdapter

            shareAdapter?.setEmptyView(emptyBinding?.root)
            emptyBinding?.run {
                tvEmpty.toVisible()
                ivEmpty.toVisible()
                ivEmpty.setImageResource(R.drawable.skin_common_failed_empty_visit)
                tvEmpty.setText(R.string.bd_default_album_no_shared)
            }
            // Only avatar clicks are handled; a non-PrivateAccessModel item or a missing context
            // is ignored.
            shareAdapter?.setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.iv_avatar -> shareAdapter?.getItem(i)?.let { item ->
                        (item as? PrivateAccessModel)?.let { model ->
                            context?.let { ProfileFragment.showFromUid(it, model.uid, 0) }
                        }
                    }
                }
            }
            // The listener is set before autoRefresh, so the refresh started there is sent to
            // refreshData.
            refreshView.setOnRefreshListener {
                presenter.refreshData()
            }
            refreshView.autoRefresh(200)
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only this type key is handled, the same one PrivateAlbumShareWithFragment uses for its
        // list. Other types leave the data unchanged.
        if (type == "USER_PRIVATE_PHOTO_SHARE_WITH") {
            shareAdapter?.setNewData(TypeUtils.cast(dataList))
        }
    }

    /**
     * Runs for every type and result, so both the refresh and the load-more indicators stop.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.refreshView?.finishRefresh()
        shareAdapter?.loadMoreComplete()
    }

    override fun enableLoadMore() {
        shareAdapter?.setEnableLoadMore(true)
        // Passing this fragment as the listener routes load-more requests to onLoadMoreRequested.
        shareAdapter?.setOnLoadMoreListener(this, mViewBinding?.recyclerView)
    }

    /**
     * Stops further paging and shows the end of the list.
     */
    override fun disableLoadMore() {
        shareAdapter?.setEnableLoadMore(false)
        shareAdapter?.loadMoreEnd()
    }

    /**
     * Forwards each load-more request to the presenter's fetchMoreData.
     */
    override fun onLoadMoreRequested() {
        presenter.fetchMoreData()
    }
}
