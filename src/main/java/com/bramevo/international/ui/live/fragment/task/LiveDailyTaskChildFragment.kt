/*
 * Shows the daily task list as a vertical RecyclerView backed by a DailyTaskAdapter that is built
 * once the view exists and dropped when it is released. Data reaches it through showDataToUI,
 * keyed by a type string: "user_data_refresh" replaces the rows, and "code_action" marks one task
 * through the adapter.
 */
package com.bramevo.international.ui.live.fragment.task

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentLiveTaskChildBinding
import com.bramevo.international.ui.live.adapter.task.DailyTaskAdapter
import com.bramevo.international.ui.live.presenter.task.LiveDailyTaskPresenter

class LiveDailyTaskChildFragment : MvpFragment<LiveDailyTaskPresenter, FragmentLiveTaskChildBinding?>() {
    /**
     * Defaults to 69 and is replaced by the "from_code" argument when present.
     */
    private var fromCode = 69

    private var adapter: DailyTaskAdapter? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // fromCode has to be read here, before onInitView, because its value is fixed into the
        // adapter's constructor.
        arguments?.let {
            fromCode = it.getInt("from_code", 69)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            adapter = DailyTaskAdapter(this@LiveDailyTaskChildFragment, fromCode, getFragmentActive()).apply {
                setEnableLoadMore(false)
            }
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Nulling the adapter turns later showDataToUI calls into no-ops through the safe calls.
        adapter?.onReleaseView()
        adapter = null
    }

    override fun isActivityListenerEnable(): Boolean {
        return false
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "user_data_refresh" -> {
                // An empty list is ignored, so the rows already shown stay in place.
                if (dataList.isNotEmpty()) {
                    adapter?.setNewData(TypeUtils.cast(dataList))
                }
            }

            "code_action" -> {
                if (dataList.isNotEmpty()) {
                    // The first element must be an Int task id, since the cast is unchecked.
                    val taskId = dataList.first() as Int

                    adapter?.notifyCollectTask(taskId, 2)
                }
            }
        }
    }
}
