/*
 * Shows one page of the cross-room battle contribution list in a RecyclerView with paged loading.
 * The "from_where" argument, "send" by default, picks the subtitle text and is also returned from
 * resolveCustomId. The presenter drives the list: showDataToUI fills or empties it, while
 * enableLoadMore, disableLoadMore and dismissDataLoading copy the paging state onto the adapter.
 */
package com.bramevo.international.ui.voice.pk.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVoicePkRankChildBinding
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyUserEmptyView
import com.bramevo.international.ui.voice.pk.adapter.VoicePKRankChildAdapter
import com.bramevo.international.ui.voice.pk.presenter.VoicePKRankChildPresenter

/**
 * 语聊，跨房battle，贡献榜 - 子页面
 */
class VoicePkRankChildFragment : MvpFragment<VoicePKRankChildPresenter, FragmentVoicePkRankChildBinding>() {

    private var adapter: VoicePKRankChildAdapter? = null
    private var emptyView: NearbyUserEmptyView? = null

    // 页面来源
    private var fromWhere = "send"


    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter?.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // This runs for every data type and for both success and failure, so the adapter's
        // load-more state is completed even after a failed fetch.
        adapter?.loadMoreComplete()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter?.setEnableLoadMore(true)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            fromWhere = it.getString("from_where", "send")
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            emptyView = NearbyUserEmptyView(requireContext()).also { emptyView ->
                emptyView.initView(this@VoicePkRankChildFragment)
                emptyView.initForVoicePkRank()
            }

            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = VoicePKRankChildAdapter(fragmentActive).also { adapter ->
                adapter.setOnLoadMoreListener({ onLoadMore(adapter, this@VoicePkRankChildFragment) }, recyclerView)
                // Paging starts disabled, and only enableLoadMore turns it on.
                adapter.setEnableLoadMore(false)
            }
            recyclerView.adapter = adapter
            // Any value other than "send" selects the first subtitle string.
            tvSubTitle.text = if (fromWhere == "send") {
                getString(R.string.bd_voice_pk_round_content2)
            } else {
                getString(R.string.bd_voice_pk_round_content1)
            }

            adapter?.apply {
                // Registers a second load-more callback that fetches through getPresenterOrNull,
                // without the isLoadMoreEnable check that onLoadMore makes.
                setOnLoadMoreListener({ loadMoreData(this@VoicePkRankChildFragment) }, recyclerView)
            }
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        adapter?.onReleaseView()
        adapter = null
        emptyView = null
    }

    override fun resolveCustomId(customId: String): String {
        // Ignores customId and always returns the page source.
        return fromWhere
    }

    override fun getFragmentLifecycle(): Lifecycle {
        return lifecycle
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "data_friend_data") {
            if (dataList.isNotEmpty()) {
                adapter?.setNewData(TypeUtils.cast(dataList))
            } else {
                // The empty view is attached before the list is cleared, so the cleared adapter
                // has it to show.
                adapter?.setEmptyView(emptyView)
                adapter?.setNewData(null)
            }
        }
    }

    companion object {
        /**
         * Takes the adapter and fragment as parameters instead of capturing them, and fetches the
         * next page only while load-more is enabled.
         */
        private fun onLoadMore(adapter: VoicePKRankChildAdapter, fragment: VoicePkRankChildFragment) {
            if (adapter.isLoadMoreEnable) {
                fragment.presenter.fetchMoreData()
            }
        }

        private fun loadMoreData(fragment: VoicePkRankChildFragment) {
            fragment.getPresenterOrNull()?.fetchMoreData()
        }
    }

}
