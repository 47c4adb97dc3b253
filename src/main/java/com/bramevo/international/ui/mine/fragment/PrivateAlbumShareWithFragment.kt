/*
 * Lists the users the current user has shared the private album with, and lets the user revoke one
 * share or all of them. The presenter pushes data through showDataToUI, keyed by a type string. It
 * ends the refresh and load-more indicators through dismissDataLoading and switches paging with
 * enableLoadMore and disableLoadMore. Each presenter access goes through getPresenterOrNull, and
 * each adapter access is null-safe.
 */
package com.bramevo.international.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.EmptyProfileBadgeCardListBinding
import com.bramevo.international.databinding.FragmentPrivateAlbumShareWithBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.adapter.PrivateAlbumShareAdapter
import com.bramevo.international.ui.mine.model.PrivateAccessModel
import com.bramevo.international.ui.mine.presenter.PrivateAlbumShareWithPresenter
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.ResourceUtils

class PrivateAlbumShareWithFragment : MvpFragment<PrivateAlbumShareWithPresenter, FragmentPrivateAlbumShareWithBinding>() {
    var shareAdapter: PrivateAlbumShareAdapter? = null
    var emptyBinding: EmptyProfileBadgeCardListBinding? = null
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            ProtoProfileUtils.pushClickMessage(
                PersonalProfileProtos.Event.ME_PRIVATE_PHOTO_SHARE_POP_SHOW,
                PersonalProfileProtos.PageFrom.SHARED_WITH
            )
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.addItemDecoration(RecyclerViewSpacing(activity, 0, 8, 16))
            // The adapter is only created when the fragment has an activity. Otherwise
            // shareAdapter stays null and every later adapter call here does nothing.
            activity?.run {
                // The second argument is true here and false in PrivateAlbumSharedByFragment.
                shareAdapter = PrivateAlbumShareAdapter(fragmentActive, true)
            }
            emptyBinding = EmptyProfileBadgeCardListBinding.inflate(LayoutInflater.from(context))
            recyclerView.adapter = shareAdapter

            // The empty view is configured once, and the adapter shows it whenever its data list
            // is empty.
            shareAdapter?.setEmptyView(emptyBinding?.root)
            emptyBinding?.run {
                tvEmpty.toVisible()
                ivEmpty.toVisible()
                ivEmpty.setImageResource(R.drawable.skin_common_failed_empty_visit)
                tvEmpty.setText(R.string.bd_default_album_no_share)
            }
            // Child clicks are dispatched by view id: the row's op button revokes that user, and
            // the avatar opens their profile.
            shareAdapter?.setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.item_private_access_user_op -> {
                        (shareAdapter?.getItem(i) as? PrivateAccessModel)?.let {
                            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.ME_PRIVATE_PHOTO_SHARE_RECORD_UNDO_CLICK)
                            getPresenterOrNull()?.run {
                                // The revoke goes to the presenter by uid, while the row is
                                // removed locally at once. It does not wait for a result, and the
                                // row is removed even when there is no presenter.
                                revokeShareWith(it.uid)
                            }
                            shareAdapter?.remove(i)
                        }
                    }
                    R.id.iv_avatar -> shareAdapter?.getItem(i)?.let { item ->
                        (item as? PrivateAccessModel)?.let { model ->
                            context?.let { ProfileFragment.showFromUid(it, model.uid, 0) }
                        }
                    }
                }
            }
            // The listener is registered before autoRefresh is called, so the refresh started
            // there is sent to refreshData.
            refreshView.setOnRefreshListener {
                getPresenterOrNull()?.refreshData()
            }
            refreshView.autoRefresh(200)
            revokeAll.setOnClickedListener {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.MINE_CLOSE_PRIMARY_PHOTO_POP_SHOW)
                // The listener passed after the two button labels dismisses the dialog, logs the
                // confirm event and asks the presenter to revoke every share. The list itself is
                // not changed here.
                CommonAlertDialog.showDialogWithTwo(context,
                    ResourceUtils.getString(R.string.warn),
                    ResourceUtils.getString(R.string.revoke_ask),
                    ResourceUtils.getString(R.string.common_cancel),
                    ResourceUtils.getString(R.string.live_close_gameing_ok),
                    {dialog, which ->
                        dialog.dismiss()
                        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.MINE_CLOSE_PRIMARY_PHOTO_POP_OK_CLICK)
                        getPresenterOrNull()?.revokeShareAll()
                    }, null, null, false)
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // A share list replaces the adapter's data through an unchecked cast.
        // USER_PRIVATE_PHOTO_RIGHT clears the list, which brings up the empty view. Any other type
        // leaves the list as it is.
        if (type == "USER_PRIVATE_PHOTO_SHARE_WITH") {
            shareAdapter?.setNewData(TypeUtils.cast(dataList))
        } else if (type == "USER_PRIVATE_PHOTO_RIGHT") {
            shareAdapter?.setNewData(ArrayList())
        }
    }

    /**
     * Called for every type, on success or failure, so both the pull-to-refresh and the load-more
     * indicators always stop.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.refreshView?.finishRefresh()
        shareAdapter?.loadMoreComplete()
    }

    /**
     * Each call registers a new load-more listener on recyclerView that forwards to the
     * presenter's fetchMoreData.
     */
    override fun enableLoadMore() {
        shareAdapter?.setEnableLoadMore(true)
        shareAdapter?.setOnLoadMoreListener({
            getPresenterOrNull()?.fetchMoreData()
        }, mViewBinding?.recyclerView)
    }

    /**
     * Turns paging off and marks the end of the list.
     */
    override fun disableLoadMore() {
        shareAdapter?.setEnableLoadMore(false)
        shareAdapter?.loadMoreEnd()
    }
}
