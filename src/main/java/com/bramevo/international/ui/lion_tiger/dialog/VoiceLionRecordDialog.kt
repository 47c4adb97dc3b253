/*
 * Shows a paged list of record entries fetched through LionTigerHttpUtils.getRecordData in a
 * full-screen animated dialog. Empty and footer views are inflated in onCreateView before the base
 * view exists, so initView can hand them to the adapter. onViewCreated then wires the list and
 * requests page 1. Each load-more scroll raises pageIndex and requests again, and the response
 * callbacks move pageIndex back on failure, toggle load-more and decide whether the list is
 * replaced or appended.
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
import com.bramevo.international.ui.lion_tiger.data.RecordExtra
import com.bramevo.international.ui.lion_tiger.data.RecordModel
import com.bramevo.international.ui.lion_tiger.utils.LionTigerHttpUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment

class VoiceLionRecordDialog : BaseAnimDialogFragment<DialogLionRecordBinding>() {
    private var recordAdapter: LionRecordItemAdapter? = null
    /**
     * One-based page number sent with each request. The load-more listener raises it before the
     * request, and onUIFinish lowers it again when that request fails.
     */
    private var pageIndex = 1
    private var emptyViewBinding: LionUserRecordEmptyViewBinding? = null
    private var footerViewBinding: LionUserRecordFooterViewBinding? = null

    private fun initView() {
        mViewBinding?.let { binding ->
            recordAdapter = LionRecordItemAdapter(fragmentActive)
            binding.recycleView.adapter = recordAdapter
            binding.recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recycleView.addItemDecoration(
                RecyclerViewSpacing(
                    AppInfo.getAppContext(),
                    0,
                    0,
                    0
                )
            )
            // emptyViewBinding must already be set by onCreateView, which runs before
            // onViewCreated calls initView; otherwise a null view is passed.
            recordAdapter?.setEmptyView(emptyViewBinding?.root)
            recordAdapter?.setLoadMoreView(RecyclerviewLoadMoreView())
            // Load-more stays off until the first response reports hasMore.
            recordAdapter?.setEnableLoadMore(false)

            binding.imClose.setOnClickedListener {
                dismiss()
            }
            // Raising the page before the call makes loadRecordData request the next page, not the
            // one already shown.
            recordAdapter?.setOnLoadMoreListener(
                { pageIndex++; loadRecordData() },
                binding.recycleView
            )
        }
    }

    private fun initData() {

    }

    private fun loadRecordData() {
        LionTigerHttpUtils.getRecordData(object : BluedUIHttpResponse<BluedEntity<RecordModel, RecordExtra>>(
            fragmentActive
        ) {
            override fun onUIFinish(success: Boolean) {
                // If loading page 3 fails, pageIndex goes from 3 back to 2, so the next scroll
                // asks for page 3 again. A failed first page is not lowered, so the index never
                // drops below 1.
                if (!success && pageIndex > 1) {
                    pageIndex--
                }
                // Runs on success and on failure, so the load-more indicator stops either way.
                recordAdapter?.loadMoreComplete()
                super.onUIFinish(success)
            }

            override fun onUIUpdate(entity: BluedEntity<RecordModel, RecordExtra>?) {
                recordAdapter?.setEnableLoadMore(entity?.hasMore() ?: false)
                // Footers are cleared first so repeated responses do not stack copies of the
                // end-of-list footer.
                recordAdapter?.removeAllFooterView()
                // A null entity counts as no more data, so the footer is shown and load-more stays
                // off.
                if (entity?.hasMore() != true) {
                    recordAdapter?.addFooterView(footerViewBinding?.root)
                }
                // The first page replaces the adapter contents; later pages append, and a null
                // list on a later page leaves the list unchanged.
                if (pageIndex == 1) {
                    recordAdapter?.setNewData(entity?.data)
                } else {
                    entity?.data?.let { list ->
                        recordAdapter?.addData(list)
                    }
                }
            }

        }, pageIndex)
    }

    override fun getDialogWindowStyle(): Int {
        return R.style.dialogFragmentFullScreen
    }

    override fun getAnimDuration(): Long {
        return 300L
    }

    override fun getNeedShadow(): Boolean {
        return true
    }

    override fun getCancelAble(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        emptyViewBinding = LionUserRecordEmptyViewBinding.inflate(inflater, container, false)
        footerViewBinding = LionUserRecordFooterViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        loadRecordData()
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?): VoiceLionRecordDialog? {
            if (manager == null) {
                return null
            }

            // Created with an empty tag; the instance is returned so the caller can keep a
            // reference, and a null manager yields null without showing anything.
            val bottomSheet = VoiceLionRecordDialog()
            bottomSheet.show(manager, "")
            return bottomSheet
        }
    }


}
