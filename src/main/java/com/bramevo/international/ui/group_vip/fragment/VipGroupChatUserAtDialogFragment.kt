/*
 * Shows a group's members in a list with pull-to-refresh and load-more, and lets the user pick
 * from it in a mode set by the "group_check_type" argument. Mode 2 adds an all-members header row
 * and allows multiple picks for gifts. Mode 1 adds a subtitle row for @all. Any other mode takes a
 * single pick. The presenter sends rows through showDataToUI under type keys, and the shown list
 * is copied into VipGroupConsts.sData until the view is released. Picks leave through LiveEventBus
 * posts; in gift mode the picks are first stored in ChatGiftDataManager. Sort taps cycle
 * presenter.activation or presenter.distance and then reload the list.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupChatUserAtBinding
import com.bramevo.international.ui.chat.gift.ChatGiftDataManager
import com.bramevo.international.ui.group_vip.adapter.GroupUserAtAdapter
import com.bramevo.international.ui.group_vip.constant.VipGroupConsts
import com.bramevo.international.ui.group_vip.model.GroupExtra
import com.bramevo.international.ui.group_vip.model.GroupUserInfo
import com.bramevo.international.ui.group_vip.model.VipGroupAllTitle
import com.bramevo.international.ui.group_vip.model.VipGroupMember
import com.bramevo.international.ui.group_vip.model.VipGroupSubTitle
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatUserAtPresenter
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus

// 群成员列表

class VipGroupChatUserAtDialogFragment : MvpDialogFragment<VipGroupChatUserAtPresenter, FragmentVipGroupChatUserAtBinding>(),
    View.OnClickListener {

    // 是单选 消息界面使用@功能 2为多选 发送礼物使用
    var fromTag: Int = 0
    /**
     * Taken from GroupExtra.total and shown only in the tvCount text.
     */
    private var totalCount: Int = 0
    /**
     * While true, taps on member rows do nothing, and publishSelectedUsers marks the gift as sent
     * to all.
     */
    var isCheckAll = false
    private lateinit var mAdapter: GroupUserAtAdapter
    private val subTitle = VipGroupSubTitle()
    private val allTitle = VipGroupAllTitle()
    /**
     * Used until a "group_extra" result gives the real limit.
     */
    private var memberLimit = 120
    /**
     * Gift-mode picks, kept in step with each row's select flag; contains and remove go through
     * VipGroupMember equality.
     */
    private var selectedUsers: MutableList<VipGroupMember> = arrayListOf()
    companion object {
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, groupId: String, fromTag: Int = 0) {
            val bundle = Bundle().apply {
                putString("group_id", groupId)
                putInt("group_check_type", fromTag)
            }
            val fragment = VipGroupChatUserAtDialogFragment()
            fragment.arguments = bundle
            fragment.show(fragmentManager, "VipGroupChatUserAtDialogFragment")
        }
    }

    override fun getDialogHeight(): Int {
        // The screen height minus 215.5dp, e.g. a 2340px screen at density 3 gives about 2340 -
        // 646 = 1694px.
        return AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, 215.5f)
    }

    /**
     * The next three overrides pass the presenter's loading state on to the adapter's load-more
     * footer and to the refresh view.
     */
    override fun disableLoadMore() {
        super.disableLoadMore()
        mAdapter.setEnableLoadMore(false)
    }

    /**
     * Runs whether the load succeeded or failed, so the refresh and load-more spinners always
     * stop.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mAdapter.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        mAdapter.setEnableLoadMore(true)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            fromTag = it.getInt("group_check_type")
        }
        // In gift mode the "send to all" state is restored from the gift manager, so reopening the
        // dialog keeps the previous choice; the @ picker always starts with it off.
        isCheckAll = fromTag == 2 && ChatGiftDataManager.getInstance().sentToAll
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_common), 0);
        // Bound to this fragment's lifecycle, so a reload on this event happens only while the
        // dialog is alive.
        LiveEventBus.get("created_vip_group_update", Boolean::class.java).observe(this) {
            presenter?.refreshData()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            title.setLeftClickListener {
                this@VipGroupChatUserAtDialogFragment.dismissAllowingStateLoss() //关闭弹窗
            }
            title.setCenterText(R.string.bd_group_chat_group_member)
            // Only gift mode has a confirm button; it passes on the picks and then closes the
            // dialog.
            if (fromTag == 2) {
                tvConfirm.visibility = View.VISIBLE
                tvConfirm.setOnClickListener {
                    publishSelectedUsers()
                    dismissAllowingStateLoss()
                }
            } else {
                tvConfirm.visibility = View.GONE
            }
            tvActivation.setOnClickListener(this@VipGroupChatUserAtDialogFragment)
            ivActivation.setOnClickListener(this@VipGroupChatUserAtDialogFragment)
            tvDistance.setOnClickListener(this@VipGroupChatUserAtDialogFragment)
            ivDistance.setOnClickListener(this@VipGroupChatUserAtDialogFragment)
            // mAdapter is lateinit and is set only here, so the load-more overrides above would
            // throw if the presenter called them before onInitView.
            mAdapter = GroupUserAtAdapter(fragmentActive, this@VipGroupChatUserAtDialogFragment)
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data.getOrNull(position)?.let { item ->
                    if (item is VipGroupMember) {
                        // In all-members mode, single rows cannot be toggled until the all row is
                        // tapped again.
                        if (isCheckAll) {
                            return@setOnItemClickListener
                        }

                        // Gift mode flips the row's flag and the selection list together, then
                        // redraws the whole list because only this row's flag changed.
                        if (fromTag == 2) {
                            if (item.select) {
                                item.select = false
                                if (selectedUsers.contains(item)) {
                                    selectedUsers.remove(item)
                                }
                            } else {
                                item.select = true
                                if (!selectedUsers.contains(item)) {
                                    selectedUsers.add(item)
                                }
                            }

                            mAdapter.notifyDataSetChanged()
                            return@setOnItemClickListener
                        }

                        // Single pick: a uid that cannot be parsed becomes 0, a null name or
                        // avatar becomes an empty string, and the dialog closes.
                        LiveEventBus.get("key_event_group_user_at", GroupUserInfo::class.java)
                            .post(GroupUserInfo(StringUtils.StringToLong(item.member_uid, 0), item.member_name ?: "",
                                item.member_avatar ?: ""))
                        this@VipGroupChatUserAtDialogFragment.dismissAllowingStateLoss() //关闭弹窗
                    }

                    // The subtitle row exists only in mode 1, and it stands for @all.
                    if (item is VipGroupSubTitle) {
                        LiveEventBus.get("key_event_group_user_at_all", Boolean::class.java).post(true)
                        dismissAllowingStateLoss() //关闭弹窗
                    }

                    // Turning all-members mode on or off clears every single pick, so the two
                    // kinds of choice never mix.
                    if (item is VipGroupAllTitle) {
                        isCheckAll = !isCheckAll
                        selectedUsers.clear()
                        mAdapter.data.forEach {
                            if (it is VipGroupMember) {
                                it.select = false
                            }
                        }

                        mAdapter.notifyDataSetChanged()
                    }
                }

            }
            recyclerView.setClipToPadding(false)
            recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = mAdapter
            refreshView.setOnRefreshListener {
                presenter?.refreshData()
            }
            mAdapter.setOnLoadMoreListener({
                presenter?.fetchMoreData()
            }, recyclerView)

            // Starts the first load after a 500 ms delay; autoRefresh fires the refresh listener,
            // which calls presenter.refreshData.
            refreshView.autoRefresh(500)
        }
    }

    private fun publishSelectedUsers() {

        // Sending to all stores no user list; either branch then posts the refresh event so the
        // gift panel reads the new state.
        if (isCheckAll) {
            ChatGiftDataManager.getInstance().currentSelectUserList = null
            ChatGiftDataManager.getInstance().sentToAll = true
            LiveEventBus.get("CHAT_GIFT_REFRESH_USER_LIST", Any::class.java).post(null)
            return
        }

        ChatGiftDataManager.getInstance().currentSelectUserList = selectedUsers
        ChatGiftDataManager.getInstance().sentToAll = false
        LiveEventBus.get("CHAT_GIFT_REFRESH_USER_LIST", Any::class.java).post(null)
    }

    override fun onReleaseView() {
        // Clears the shared static copy before the base class tears down the view.
        VipGroupConsts.sData.clear() // 清空数据
        super.onReleaseView()
    }

    @SuppressLint("SetTextI18n")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "group_user_data" -> {
                // An empty result leaves the current rows untouched.
                if (dataList.isNotEmpty()) {
                    // The rows are copied into a new list so a header can be put in front; the
                    // header objects are fields of this class, so the contains check stops the
                    // same header from being added twice.
                    val data = arrayListOf<Any?>()
                    data.addAll(dataList)
                    when (fromTag) {
                        1 -> {
                            if (!data.contains(subTitle)) {
                                data.add(0, subTitle)
                            }
                        }
                        2 -> {
                            if (!data.contains(allTitle)) {
                                data.add(0, allTitle)
                            }
                        }
                    }
                    // Brings back earlier gift picks by member_uid: a saved user with uid "42"
                    // marks the row with member_uid "42" and adds it to selectedUsers, and the
                    // break stops at the first row that matches.
                    val selectUserList = ChatGiftDataManager.getInstance().currentSelectUserList
                    if (selectUserList != null) {
                        for (selectUser in selectUserList) {
                            for (item in data) {
                                    if (item is VipGroupMember) {
                                        if (selectUser.member_uid == item.member_uid) {
                                            item.select = true
                                            if (!selectedUsers.contains(item)) {
                                                selectedUsers.add(item)
                                            }

                                            break
                                        }
                                    }
                            }
                        }
                    }
                    // The adapter and VipGroupConsts.sData both get the same list, header row
                    // included.
                    mAdapter.setNewData(TypeUtils.cast(data))
                    VipGroupConsts.sData.clear()
                    VipGroupConsts.sData.addAll(TypeUtils.cast(data))
                }
            }
            "group_extra" -> {
                if (dataList.isNotEmpty()) {
                    // Only the first element is read, e.g. total 37 and member_limit 120 show as
                    // "<label> 37/120".
                    TypeUtils.cast<GroupExtra>(dataList.first()).apply {
                        memberLimit = member_limit
                        totalCount = total
                        mViewBinding?.tvCount?.text = getString(R.string.bd_group_member_count) + " " + totalCount + "/" + memberLimit
                    }
                }
            }

            "result_code_group_change_manager" -> {
                // A change of managers reloads the list through the refresh listener.
                mViewBinding?.refreshView?.autoRefresh()
            }
        }
    }

    override fun onClick(v: View?) {
        mViewBinding?.let { binding ->
            when (v?.id) {
                // The activation sort goes 0 → 1 → 2 → 0 with tap after tap, and each value has
                // its own icon; the distance icon is set back to the plain image, and then the
                // list reloads.
                R.id.tv_activation, R.id.iv_activation -> {
                    // 0=不排序 1=升序 2=降序
                    when (presenter.activation) {
                        0 -> {
                            presenter.activation = 1
                            binding.ivActivation.setImageResource(R.drawable.skin_group_members_sort_up)
                        }
                        1 -> {
                            presenter.activation = 2
                            binding.ivActivation.setImageResource(R.drawable.skin_group_members_sort_down)
                        }
                        2 -> {
                            presenter.activation = 0
                            binding.ivActivation.setImageResource(R.drawable.skin_group_members_sort)
                        }
                    }
                    binding.ivDistance.setImageResource(R.drawable.skin_group_members_sort)
                    binding.refreshView.autoRefresh()
                }
                // Works like the activation case, with the roles of the two sort icons swapped.
                R.id.tv_distance, R.id.iv_distance -> {
                    // 0=不排序 1=升序 2=降序
                    when (presenter.distance) {
                        0 -> {
                            presenter.distance = 1
                            binding.ivDistance.setImageResource(R.drawable.skin_group_members_sort_up)
                        }
                        1 -> {
                            presenter.distance = 2
                            binding.ivDistance.setImageResource(R.drawable.skin_group_members_sort_down)
                        }
                        2 -> {
                            presenter.distance = 0
                            binding.ivDistance.setImageResource(R.drawable.skin_group_members_sort)
                        }
                    }
                    binding.ivActivation.setImageResource(R.drawable.skin_group_members_sort)
                    binding.refreshView.autoRefresh()
                }
            }
        }
    }
}
