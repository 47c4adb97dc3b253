/*
 * Shows the admin page for family crew members: a pull-to-refresh list with a header, driven by
 * FamilyCrewManagerPresenter. The presenter fills the list through showDataToUI and controls
 * paging through enableLoadMore, disableLoadMore and dismissDataLoading. Tapping a child view in a
 * row opens LiveFamilyCrewManagerDialogFragment. Its uid callback asks the presenter to change
 * that user's role, using a code picked from the row's item_type. Add and remove results come back
 * as a list whose first element is the uid. The matching rows are updated locally, the list is
 * redrawn and the dialog closed, with no refetch.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.HeaderFamilyCrewManagerBinding
import com.bramevo.international.databinding.LayoutFamilyCrewManagerBinding
import com.bramevo.international.ui.family.presenter.FamilyCrewManagerPresenter
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.bramevo.international.ui.live.adapter.LiveFamilyCrewManagerAdapter
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyCrewManagerDialogFragment
import com.bramevo.international.ui.live.dialogfragment.LiveFamilyManagerHelperDialog
import com.bramevo.international.ui.live.model.FamilyCrewManagerInfo
import com.jaeger.library.StatusBarUtil

@SuppressLint("NonConstantResourceId")
class FamilyCrewManagerFragment :
    MvpFragment<FamilyCrewManagerPresenter, LayoutFamilyCrewManagerBinding>() {

    /**
     * Header view binding, inflated in onInitView and cleared in onReleaseView.
     */
    private var headerBinding: HeaderFamilyCrewManagerBinding? = null
    private var crewAdapter: LiveFamilyCrewManagerAdapter? = null
    /**
     * Holds only the most recently opened crew dialog, which is the one dismissDialog acts on.
     */
    private var crewDialog: LiveFamilyCrewManagerDialogFragment? = null

    companion object {
        /**
         * Launches for a result with request code 10001. The overload below passes a bundle and no
         * explicit code.
         */
        fun show(context: Context?) {
            TerminalActivity.showFragmentForResult(
                context,
                FamilyCrewManagerFragment::class.java,
                null,
                10001
            )
        }

        @JvmStatic
        fun show(context: Context?, bundle: Bundle?) {
            TerminalActivity.showFragmentForResult(
                context,
                FamilyCrewManagerFragment::class.java,
                bundle
            )
        }
    }

    private fun dismissDialog() {
        // Dismisses only when the dialog is showing, using dismissal that tolerates saved state.
        val dialogFragment: BaseDialogFragment? = crewDialog
        if (dialogFragment != null
            && dialogFragment.getDialog() != null
            && dialogFragment.getDialog()!!.isShowing()
        ) {
            crewDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Turns off paging and marks the list as fully loaded.
     */
    override fun disableLoadMore() {
        crewAdapter?.setEnableLoadMore(false)
        crewAdapter?.loadMoreEnd()
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.run {
            // Both the refresh and load-more indicators are ended whether or not the load
            // succeeded.
            pullToRefreshLive.finishRefresh()
            crewAdapter?.loadMoreComplete()
        }
    }

    override fun enableLoadMore() {
        mViewBinding?.run {
            crewAdapter?.setEnableLoadMore(true)
            // Each call registers the listener again. Reaching the end of the list asks the
            // presenter for the next page.
            crewAdapter?.setOnLoadMoreListener({ presenter.fetchMoreData() }, recyclerView)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_0F0F0F), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        mViewBinding?.run {
            title.setCenterText(R.string.bd_live_Starship_admin_page)
            title.setLeftClickListener {
                finish()
            }
            pullToRefreshLive.setEnableNestedScroll(true)
            pullToRefreshLive.setOnRefreshListener {
                // A refresh is ignored if the view is no longer active.
                if (isViewActive()) {
                    presenter.refreshData()
                }
            }
            // The first load starts by triggering the refresh after 200 ms, which fires the
            // refresh listener above. The binding is read again inside because the view may be
            // gone by then.
            postDelaySafeRunOnUiThread({
                mViewBinding?.run {
                    pullToRefreshLive.autoRefresh()
                }
            }, 200L)
            headerBinding = HeaderFamilyCrewManagerBinding.inflate(getLayoutInflater())
            headerBinding?.tvTitle?.setOnClickListener {
                LiveFamilyManagerHelperDialog.show(childFragmentManager)
            }
            crewAdapter = LiveFamilyCrewManagerAdapter(fragmentActive)
            recyclerView.setLayoutManager(FeedLinearLayoutManager(context, RecyclerView.VERTICAL, false))
            recyclerView.adapter = crewAdapter
            crewAdapter?.addHeaderView(headerBinding?.root)
            crewAdapter?.setOnItemChildClickListener { _, view, position ->
                val currentAdapter = crewAdapter
                // The position is checked against the adapter's data size before the cast, so a
                // stale or -1 position does nothing.
                if (currentAdapter != null && position != -1 && position < currentAdapter.data.size) {
                    val info = currentAdapter.data[position] as FamilyCrewManagerInfo
                    // Rows with item_type 0 send code 20 with the chosen uid, and rows with
                    // item_type 1 send 19. Any other item_type sends nothing.
                    crewDialog = LiveFamilyCrewManagerDialogFragment { uid ->
                        if (info.item_type == 0) {
                            presenter.changeCrewManager(20, uid)
                        } else if (info.item_type == 1) {
                            presenter.changeCrewManager(19, uid)
                        }
                    }
                    val bundle = Bundle()
                    bundle.putSerializable("user_info", info.user)
                    // The dialog gets appointment set to true only for item_type 1 rows.
                    bundle.putBoolean("appointment", info.item_type == 1)
                    crewDialog?.setArguments(bundle)
                    crewDialog?.show(childFragmentManager, "LiveFamilyCrewManagerDialogFragment")
                }
            }
        }
    }


    override fun onReleaseView() {
        super.onReleaseView()
        headerBinding = null
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        mViewBinding?.run {
            if ("DATA_LIVE_FAMILY_CREW_MANAGER" == type) {
                // A full load replaces the data, and load-more is turned off if the list does not
                // fill the screen.
                crewAdapter?.setNewData(TypeUtils.cast(dataList))
                crewAdapter?.disableLoadMoreIfNotFullPage(recyclerView)
            }
            if ("DATA_LIVE_FAMILY_ADD_CREW_MANAGER" == type) {
                // The first element is the affected uid. An empty uid leaves the run block, so
                // nothing is updated or dismissed.
                val uid = dataList[0] as String
                if (TextUtils.isEmpty(uid)) {
                    return@run
                }
                crewAdapter?.data?.let {
                    for (i in 0 until it.size) {
                        val info = it[i] as FamilyCrewManagerInfo
                        if (info.user != null && uid == info.user?.uid) {
                            // Every row with this uid moves to item_type 0, the value that sends
                            // 20 on the next tap. appoint_time is stored in whole seconds, for
                            // example 12345 ms becomes 12.
                            info.item_type =0
                            info.appoint_time = System.currentTimeMillis() / 1000
                        }
                    }
                }
                // The mutated items are redrawn before the dialog that triggered the change is
                // closed.
                crewAdapter?.notifyChanged()
                dismissDialog()
            }
            if ("DATA_LIVE_FAMILY_REMOVE_CREW_MANAGER" == type) {
                val uid = dataList[0] as String
                if (TextUtils.isEmpty(uid)) {
                    // This plain return exits showDataToUI itself, not just the run block. Because
                    // it is the last branch, the effect is the same.
                    return
                }
                crewAdapter?.data?.let {
                    for (i in 0 until it.size) {
                        val info = it[i] as FamilyCrewManagerInfo
                        if (info.user != null && uid == info.user?.uid) {
                            // Removal only sets item_type back to 1 and leaves appoint_time
                            // unchanged.
                            info.item_type =1
                        }
                    }
                }
                crewAdapter?.notifyChanged()
                dismissDialog()
            }
        }
    }
}
