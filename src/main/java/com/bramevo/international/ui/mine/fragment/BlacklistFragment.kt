/*
 * Loads the signed-in user's block list in pages of PAGE_SIZE into a quick adapter. Load-more
 * stays enabled only while the server reports more. The page field holds the last page that
 * loaded, so load-more asks for the next one. Each row's button sends an unblock request; on
 * success the row is removed, the login info's block count goes down but never below zero, and the
 * empty view is updated.
 */
package com.bramevo.international.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.R
import com.bramevo.international.customview.CommonTopTitleNoTrans
import com.bramevo.international.ui.mine.model.BluedBlackList
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The users the signed-in user blocked, page by page; a row's button unblocks the user, who then
 * leaves the list (and the login info's block count goes down by one).
 */
class BlacklistFragment : BaseFragment() {

    private val adapter = BlacklistAdapter()
    private var emptyView: View? = null
    /**
     * This is the last page that loaded. It is set only on success, so a failed load-more asks for
     * the same number again.
     */
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_blacklist, container, false)
        val title = root.requireViewById<CommonTopTitleNoTrans>(R.id.title)
        title.setCenterText(R.string.biao_v4_chat_setting_toblack)
        title.setLeftClickListener { activity?.finish() }
        emptyView = root.findViewById(R.id.tv_empty)
        val list = root.requireViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Load-more asks for the page after the last one that loaded.
        adapter.setOnLoadMoreListener({ load(page + 1) }, list)
        // Load-more stays off until the first page reports that there is more.
        adapter.setEnableLoadMore(false)
        load(1)
        return root
    }

    private fun load(pageToLoad: Int) {
        MineHttpUtils.getBlackList(object : BluedUIHttpResponse<BluedEntityA<BluedBlackList>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<BluedBlackList>?) {
                val users = entity?.data ?: emptyList()
                page = pageToLoad
                // Page 1 replaces the rows and later pages append. For example, after pages 1 and
                // 2 have loaded, page is 2 and the next scroll asks for 3.
                if (pageToLoad == 1) adapter.setNewData(users) else adapter.addData(users)
                // A null entity, or hasMore false, turns further load-more off.
                adapter.setEnableLoadMore(entity?.hasMore() == true)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // The load-more spinner ends whether or not the request worked, and the empty view
                // shows whenever no rows remain, including after a failed first load.
                adapter.loadMoreComplete()
                emptyView?.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
            }
        }, UserInfo.getInstance().userId, pageToLoad, PAGE_SIZE, fragmentActive)
    }

    private fun unblock(user: BluedBlackList) {
        MineHttpUtils.cancelUserBlack(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // The row is found by the item, not by the position it was bound at, because
                // earlier removals shift positions. The index is -1 when the user is already gone,
                // for example after a second tap.
                val index = adapter.data.indexOf(user)
                if (index >= 0) adapter.remove(index)
                // maxOf keeps the count at zero or above: a count of 0 stays 0 instead of becoming
                // -1.
                UserInfo.getInstance().loginUserInfo?.let { it.blackCount = maxOf(0, it.blackCount - 1) }
                emptyView?.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
            }
        }, UserInfo.getInstance().userId, user.uid, fragmentActive)
    }

    private inner class BlacklistAdapter : BaseQuickAdapter<BluedBlackList, BaseViewHolder>(R.layout.item_blacklist_user) {
        override fun convert(helper: BaseViewHolder, item: BluedBlackList) {
            ImageLoader.url(fragmentActive, item.avatar)
                .circle()
                .into(helper.getView<ImageView>(R.id.img_avatar))
            helper.setText(R.id.tv_name, item.name)
            // The listener is set on every bind, so a recycled row unblocks the user it currently
            // shows.
            helper.getView<TextView>(R.id.tv_remove).setOnClickListener { unblock(item) }
        }
    }

    companion object {
        /**
         * This is the page size sent with every block-list request.
         */
        private const val PAGE_SIZE = 20
    }
}
