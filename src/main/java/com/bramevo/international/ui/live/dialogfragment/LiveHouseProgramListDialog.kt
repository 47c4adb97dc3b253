/*
 * Paged list dialog at the bottom of the screen. loadPage requests a page for the house id and, on
 * success, records it as the current page, binds the house header from the reply's extra, and
 * replaces (page 1) or extends the adapter's rows. Pull-to-refresh reloads page 1, load-more asks
 * for page + 1, and both indicators stop when any request ends. houseFollowed holds the header's
 * follow state and changes only when the follow request succeeds.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveHouseProgramListBinding
import com.bramevo.international.ui.live.model.LiveHouseProgramAnchorModel
import com.bramevo.international.ui.live.model.LiveHouseProgramListExtra
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The live house's programme (argument "house_id"): the house with its follow button on top, then
 * the hosts of the programme page by page. Following a host is the listener's job; the row then
 * shows it as followed.
 */
class LiveHouseProgramListDialog : MvpDialogFragment<MvpPresenter, DialogLiveHouseProgramListBinding>() {

    interface OnItemFollowClickListener {
        fun onItemFollowClick(model: LiveHouseProgramAnchorModel)

        fun onFollowCancel()
    }

    /**
     * Set it before the dialog is shown: onInitView copies it into isCancelable and
     * getDialogCanceledOnTouchOutside returns it.
     */
    var cancelAble = true
    private var itemListener: OnItemFollowClickListener? = null
    private var adapter: ProgramAdapter? = null
    /**
     * Last page that loaded; a failed request leaves it unchanged, so the next load-more asks for
     * the same page again.
     */
    private var page = 1
    private var houseFollowed = false

    fun setItemListener(listener: OnItemFollowClickListener?) {
        itemListener = listener
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogCanceledOnTouchOutside(): Boolean = cancelAble

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        isCancelable = cancelAble
        val binding = mViewBinding ?: return
        adapter = ProgramAdapter(fragmentActive).apply {
            // Only tv_follow taps on a host not yet followed do anything; the row is marked
            // followed at once, without waiting for the listener's outcome.
            setOnItemChildClickListener { _, view, position ->
                val model = getItem(position) ?: return@setOnItemChildClickListener
                if (view.id == R.id.tv_follow && model.is_follow == 0) {
                    itemListener?.onItemFollowClick(model)
                    model.is_follow = 1
                    // The click's position indexes the data, but notifyItemChanged takes an
                    // adapter position that counts header views: with one header, data row 0 is
                    // redrawn at position 1.
                    notifyItemChanged(position + headerLayoutCount)
                }
            }
        }
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = adapter
        binding.pullToRefreshLive.setOnRefreshListener { loadPage(1) }
        binding.pullToRefreshLive.setOnLoadMoreListener { loadPage(page + 1) }
        binding.llHoursFollow.setOnClickListener { followHouse() }
        loadPage(1)
    }

    /**
     * An empty string is sent when the argument is missing.
     */
    private fun houseId(): String = arguments?.getString("house_id") ?: ""

    private fun loadPage(toPage: Int) {
        LiveHttpUtils.getLiveHouseProgramList(
            object : BluedUIHttpResponse<BluedEntity<LiveHouseProgramAnchorModel, LiveHouseProgramListExtra>>(fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntity<LiveHouseProgramAnchorModel, LiveHouseProgramListExtra>) {
                    page = toPage
                    parseData.extra?.let { bindHouse(it) }
                    val rows = parseData.data ?: emptyList()
                    // Page 1 replaces the rows with a mutable copy, later pages append; a null
                    // data field counts as an empty page.
                    if (toPage == 1) adapter?.setNewData(rows.toMutableList()) else adapter?.addData(rows)
                    // Each reply's own hasMore switches load-more, so after a refresh it comes
                    // back when more pages exist.
                    mViewBinding?.pullToRefreshLive?.setEnableLoadMore(parseData.hasMore())
                }

                // Both indicators are stopped regardless of which one started this request.
                override fun onUIFinish() {
                    super.onUIFinish()
                    mViewBinding?.pullToRefreshLive?.finishRefresh()
                    mViewBinding?.pullToRefreshLive?.finishLoadMore()
                }
            }, houseId(), toPage
        )
    }

    private fun bindHouse(extra: LiveHouseProgramListExtra) {
        val binding = mViewBinding ?: return
        binding.tvHoursName.text = extra.title
        binding.tvHoursDesc.text = extra.profile ?: extra.vice_title
        binding.tvHoursId.text = "ID: ${extra.live_house_id}"
        ImageLoader.url(fragmentActive, extra.cover_box).into(binding.ivHeader)
        // Only is_follow equal to 1 counts as followed; any other value shows the follow label.
        houseFollowed = extra.is_follow == 1
        bindHouseFollow()
    }

    private fun bindHouseFollow() {
        mViewBinding?.tvHoursFollow?.setText(if (houseFollowed) R.string.followed else R.string.live_house_follow)
    }

    private fun followHouse() {
        // Toggles: a followed house sends 0, an unfollowed one sends 1.
        val follow = !houseFollowed
        LiveHttpUtils.followLiveHouse(
            object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                    // The local state flips only in onUIUpdate, so the label keeps its old text
                    // when the request does not succeed.
                    houseFollowed = follow
                    bindHouseFollow()
                }
            }, if (follow) 1 else 0
        )
    }

    /** A host of the programme: avatar, name, air time and a follow button until followed. */
    class ProgramAdapter(private val requestHost: IRequestHost?) :
        BaseQuickAdapter<LiveHouseProgramAnchorModel, BaseViewHolder>(R.layout.item_live_house_program) {

        /**
         * Formats hours and minutes in the device's locale and time zone; one instance per
         * adapter, used in convert.
         */
        private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        override fun convert(helper: BaseViewHolder, item: LiveHouseProgramAnchorModel?) {
            if (item == null) return
            ImageLoader.url(requestHost, item.avatar).circle().into(helper.getView<ImageView>(R.id.iv_avatar))
            helper.setText(R.id.tv_name, item.name)
            // Times are seconds, multiplied by 1000 into the milliseconds Date expects; the row
            // reads like "20:00 - 21:30".
            helper.setText(R.id.tv_time, timeFormat.format(Date(item.start_time * 1000)) + " - " + timeFormat.format(Date(item.end_time * 1000)))
            helper.setText(R.id.tv_follow, if (item.is_follow == 1) R.string.followed else R.string.live_house_follow)
            // Registers tv_follow so its taps reach the dialog's child click listener, which
            // ignores them on followed rows.
            helper.addOnClickListener(R.id.tv_follow)
        }
    }
}
