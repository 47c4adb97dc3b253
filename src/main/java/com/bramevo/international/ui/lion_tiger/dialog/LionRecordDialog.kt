/*
 * Shows a full-screen dialog that lists record entries, fetched one page at a time through
 * LionTigerHttpUtils.getRecordData. onCreateView inflates the empty view and the footer view
 * first. onViewCreated then wires the adapter and requests page 1. Each load-more raises the page
 * and requests again. The response callback either replaces the list (page 1) or appends to it,
 * taking entries from the extra's free history or from the data list depending on
 * LionTigerDataManager's current model. onUIFinish steps the page back after a failure and ends
 * the adapter's load-more state.
 */
package com.bramevo.international.ui.lion_tiger.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLionRecordBinding
import com.bramevo.international.databinding.LionUserRecordEmptyViewBinding
import com.bramevo.international.databinding.LionUserRecordFooterViewBinding
import com.bramevo.international.ui.lion_tiger.adapter.LionRecordItemAdapter
import com.bramevo.international.ui.lion_tiger.data.LionTigerDataManager
import com.bramevo.international.ui.lion_tiger.data.RecordExtra
import com.bramevo.international.ui.lion_tiger.data.RecordModel
import com.bramevo.international.ui.lion_tiger.utils.LionTigerHttpUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter

/**
 * Companion show() is the entry point; it creates the dialog and displays it at once, so no
 * arguments are passed in.
 */
class LionRecordDialog : BaseAnimDialogFragment<DialogLionRecordBinding>() {

    companion object {

        @JvmStatic
        fun show(
            manager: FragmentManager?
        ): LionRecordDialog? {
            // Without a manager no dialog is created, so callers must handle a null result.
            if (manager == null)
                return null

            val dialog = LionRecordDialog()
            dialog.show(manager, "")
            return dialog
        }
    }

    private var adapter: LionRecordItemAdapter? = null
    /**
     * One-based page number sent with every request; the value 1 means the response replaces the
     * list instead of appending to it.
     */
    private var page = 1
    private var emptyViewBinding: LionUserRecordEmptyViewBinding? = null
    private var footerViewBinding: LionUserRecordFooterViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These are inflated before the base creates the view so they already exist when initView
        // hands them to the adapter; attachToParent is false because the adapter places them.
        emptyViewBinding = LionUserRecordEmptyViewBinding.inflate(inflater, container, false)
        footerViewBinding = LionUserRecordFooterViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initExtras()
        loadRecords()
    }

    private fun initView() {
        mViewBinding?.apply {
            adapter = LionRecordItemAdapter(fragmentActive)
            recycleView.adapter = adapter
            recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recycleView.addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 0, 0, 0))
            adapter?.apply {
                this.setEmptyView(emptyViewBinding?.root)
                this.setLoadMoreView(RecyclerviewLoadMoreView())
                // Load-more stays off until a response reports that more pages exist.
                this.setEnableLoadMore(false)
            }
            imClose.setOnClickedListener {
                dismiss()
            }
            adapter?.apply {
                setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                    override fun onLoadMoreRequested() {
                        // The page number advances before the request; a failed request steps it
                        // back in onUIFinish, so the next load-more asks for the same page again.
                        page++
                        loadRecords()
                    }
                }, recycleView)
            }
        }
    }

    private fun initExtras() {

    }

    fun loadRecords() {
        LionTigerHttpUtils.getRecordData(
            object :
                BluedUIHttpResponse<BluedEntity<RecordModel, RecordExtra>>(fragmentActive) {
                override fun onUIUpdate(resultEntity: BluedEntity<RecordModel, RecordExtra>?) {
                    // model 2 lists the free-play history from the extra instead of the data list
                    val isFree =
                        LionTigerDataManager.get().currentModel == 2

                    // A null response or hasMore() false disables load-more, so the last page
                    // stops further requests.
                    adapter?.setEnableLoadMore(resultEntity?.hasMore() == true)
                    // The footer is cleared on every response and re-added only at the last page,
                    // so at most one copy is shown.
                    adapter?.removeAllFooterView()
                    if (resultEntity?.hasMore() != true) {
                        adapter?.addFooterView(footerViewBinding?.root)
                    }
                    // For example, the first load (page 1) replaces the list, and a load-more for
                    // page 2 appends to it.
                    if (page == 1) {
                        adapter?.setNewData(
                            if (isFree) {
                                resultEntity?.extra?.free_history
                            } else {
                                resultEntity?.data
                            }
                        )
                    } else if (isFree) {
                        // A null list on later pages leaves the items already shown unchanged.
                        resultEntity?.extra?.free_history?.let {
                            adapter?.addData(it)
                        }
                    } else {
                        resultEntity?.data?.let {
                            adapter?.addData(it)
                        }
                    }
                }

                override fun onUIFinish(success: Boolean) {
                    // Page 1 is never stepped back, so the page number stays at 1 or above.
                    if (!success && page > 1) {
                        page--
                    }
                    // Runs after both success and failure so the adapter leaves its loading state
                    // and can request load-more again.
                    adapter?.loadMoreComplete()
                    super.onUIFinish(success)
                }
            }, page
        )
    }

    /**
     * Full-screen window, 300 ms animation, not cancelable and drawn with a shadow, as read by the
     * base dialog.
     */
    override fun getDialogWindowStyle(): Int = R.style.dialogFragmentFullScreen
    override fun getAnimDuration(): Long = 300
    override fun getCancelAble(): Boolean = false
    override fun getNeedShadow(): Boolean = true
}
