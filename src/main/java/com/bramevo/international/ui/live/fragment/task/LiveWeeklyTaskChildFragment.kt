/*
 * Shows the weekly task list in a vertical RecyclerView through a WeeklyTaskAdapter that lives
 * from onInitView to onReleaseView. showDataToUI handles two type strings: "user_data_refresh"
 * replaces the list, and "code_action" passes a task id on to the adapter.
 */
package com.bramevo.international.ui.live.fragment.task

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.FragmentLiveTaskChildBinding
import com.bramevo.international.ui.live.adapter.task.WeeklyTaskAdapter
import com.bramevo.international.ui.live.presenter.task.LiveWeeklyTaskPresenter

class LiveWeeklyTaskChildFragment : MvpFragment<LiveWeeklyTaskPresenter, FragmentLiveTaskChildBinding?>() {

    /**
     * Defaults to 69 unless the "from_code" argument supplies another value.
     */
    private var fromCode = 69

    private var adapter: WeeklyTaskAdapter? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // This runs before the adapter is created, so the argument value reaches its constructor.
        arguments?.let {
            fromCode = it.getInt("from_code", 69)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            adapter = WeeklyTaskAdapter(this@LiveWeeklyTaskChildFragment, fromCode, getFragmentActive()).apply {
                setEnableLoadMore(false)
            }
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()

        // After release the field is null, so later data calls skip the adapter safely.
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
                // Nothing happens for an empty list; the existing rows are kept.
                if (dataList.isNotEmpty()) {
                    adapter?.setNewData(TypeUtils.cast(dataList))
                }
            }

            "code_action" -> {
                if (dataList.isNotEmpty()) {
                    // The unchecked cast requires the first element to be an Int task id.
                    val taskId = dataList.first() as Int

                    adapter?.notifyCollectTask(taskId, 2)
                }
            }
        }
    }
}
