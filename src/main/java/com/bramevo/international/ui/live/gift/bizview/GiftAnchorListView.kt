/*
 * Shows the users currently in a group live room as a horizontal, selectable row inside the gift
 * panel, and tracks which of them a gift goes to. onPanelShow drives the setup: it clears the
 * state, builds the adapter once, loads and sorts the online users, picks the first recipients and
 * sets the select-all button. Taps on a single user and taps on the select-all button both rewrite
 * selectedUserList, the isSelect flag on each user model and the button label together, then post
 * the header-tips refresh event. The panel reads the result through selectUserList,
 * isSelectJustContainsHost and the hit-count helpers.
 */
package com.bramevo.international.ui.live.gift.bizview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.LayoutLiveGiftAnchorListBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.gift.adapter.LiveGiftAnchorListAdapter
import com.bramevo.international.ui.live.gift.fragment.LiveGiftPanelFragment
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 礼物面板礼物接收多主播的view
 */

class GiftAnchorListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var binding: LayoutLiveGiftAnchorListBinding? = null

    private var anchorAdapter: LiveGiftAnchorListAdapter? = null

    /**
     * Every online user in site order, including the current user; onPanelShow rebuilds it and
     * hands it to the adapter through setNewData.
     */
    private var allUserList: MutableList<GroupLiveUserModel> = arrayListOf()
    private val selectedUserList: MutableList<GroupLiveUserModel> = arrayListOf()

    /**
     * True when the current user is in allUserList; the current user can't be picked, so counts of
     * choosable users subtract one.
     */
    private var selfInList = false

    /**
     * Returns null when the room fragment is missing or is not a PlayingOnliveFragment, because
     * the cast then throws; callers treat null as not being in a group live.
     */
    private fun getGroupLiveManager(): PlayingGroupLiveViewManager? {
        return try {
            (LiveRoomInfoManager.getFragment() as PlayingOnliveFragment).playingGroupLiveViewManager
        } catch (e: Exception) {
            null
        }
    }

    init {
        binding = LayoutLiveGiftAnchorListBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * True as soon as at least one online user has been loaded.
     */
    val isMorePeopleGiftCanUsed: Boolean
        get() {
        return allUserList.isNotEmpty() && allUserList.size != 0
    }

    @Synchronized
    fun initAdapter(fragment: LiveGiftPanelFragment) {
        // Runs once per view; later panel shows reuse this adapter and only replace its data.
        if (anchorAdapter != null) return
        binding?.let {
            anchorAdapter =
                LiveGiftAnchorListAdapter(fragment.fragmentActive)
            it.anchorRecycleView.adapter = anchorAdapter
            val llm = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            it.anchorRecycleView.layoutManager = llm

            // isSelected means the button currently offers select all, so the click passes it
            // through: true selects everyone, false reverts to the default selection.
            it.tvSelectAll.setOnClickListener {
                selectAll(binding!!.tvSelectAll.isSelected)
            }

            anchorAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter!!.data
                // Ignores a position that lies past the current data.
                if (position < data.size) {
                    val user = data[position] as GroupLiveUserModel
                    if (canSelectUser(user)) {
                        user.run {
                            isSelect = !isSelect
                            adapter.notifyItemChanged(position)
                            // The flag is flipped first so this branch reads the new state; the
                            // contains check leaves the list untouched if the user was not in it.
                            if (isSelect) {
                                selectedUserList.add(this)
                                updateSelectAllState()
                            } else if (selectedUserList.contains(this)) {
                                selectedUserList.remove(this)
                                updateSelectAllState()
                            }
                            ProtoLiveUtils.pushMorePeopleGiftHeaderClick(
                                StringUtils.StringToLong(this.uid, 0), this.isSelect
                            )
                            LiveEventBus.get<String>("LIVE_GIFT_REFRESH_ALL_HEADER_TIPS")
                                .post(null)
                        }
                    }
                }
            }
        }
    }

    //全选状态更新
    fun updateSelectAllState() {
        // width holds whether some choosable user is still unselected. With self in the list one
        // is added: 4 users including self and 3 selected gives 3 + 1 < 4, false, so the button
        // shows the cancel label.
        val width = if (selfInList) {
            (selectedUserList.size + 1 < allUserList.size)
        } else {
            selectedUserList.size < allUserList.size
        }

        binding?.let {
            it.tvSelectAll.isSelected = width
            it.tvSelectAll.text = if (it.tvSelectAll.isSelected)
                ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_all) else ResourceUtils.getString(
                R.string.bd_live_party_Multi_sendgift_Cancel
            )

        }
    }

    /**
     * true marks and lists every user except self, and the button then offers cancel; false falls
     * back to the role 1 users, the same default initUserList uses, and the button offers select
     * all again.
     */
    fun selectAll(selected: Boolean) {
        selectedUserList.clear()
        if (selected) {
            allUserList.forEach {
                if (!isSelf(it)) {
                    it.isSelect = true
                    selectedUserList.add(it)
                }
            }
            binding?.tvSelectAll?.isSelected = false
            binding?.tvSelectAll?.text =
                ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_Cancel)
        } else {
            allUserList.forEach {
                if (it.role == 1) {
                    it.isSelect = true
                    selectedUserList.add(it)
                } else {
                    it.isSelect = false
                }
            }
            binding?.tvSelectAll?.isSelected = true
            binding?.tvSelectAll?.text =
                ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_all)
        }

        // Any item may have changed, so the whole row is redrawn.
        anchorAdapter?.notifyDataSetChanged()
        ProtoLiveUtils.pushEventAndLid(
            if (selected) {
                LiveProtos.Event.MULIT_LIVE_GIFT_ALL_CLICK
            } else {
                LiveProtos.Event.MULIT_LIVE_GIFT_CANCEL_CLICK
            })

        LiveEventBus.get<String>("LIVE_GIFT_REFRESH_ALL_HEADER_TIPS")
            .post(null)

    }


    fun compareBySite(o1: GroupLiveUserModel, o2: GroupLiveUserModel): Int {
        // Ascending by site: sites 3 and 1 give 2.compareTo(0) = 1, so the user on site 3 sorts
        // after the one on site 1.
        return (o1.site - o2.site).compareTo(0)
    }

    /**
     * Appends to allUserList without clearing it, so reset must run first, as onPanelShow does;
     * the users are sorted by site before the first recipients are chosen.
     */
    fun initUserList(fragment: LiveGiftPanelFragment) {
        getGroupLiveManager()?.onLineUserList?.let {
            allUserList.addAll(it)
        }

        allUserList.sortWith { p0, p1 ->
            compareBySite(p0, p1)
        }

        var findGiftTarget = false
        // With a positive target, every user whose uid matches targetUid is preselected, and the
        // same pass flags the current user.
        if (fragment.targetUid > 0) {
            allUserList.forEach {
                if (it.uid == fragment.targetUid.toString()) {
                    it.isSelect = true
                    findGiftTarget = true
                    selectedUserList.add(it)
                }
                if (isSelf(it)) {
                    it.isUserOneSelf = true
                    selfInList = true
                }
            }
        }

        // No positive target, or no user matched it: every role 1 user is preselected instead.
        // Setting the self flags again only repeats the same values.
        if (!findGiftTarget) {
            allUserList.forEach {
                if (it.role == 1) {
                    it.isSelect = true
                    selectedUserList.add(it)
                }
                if (isSelf(it)) {
                    it.isUserOneSelf = true
                    selfInList = true
                }
            }
        }

    }

    //重置为默认状态
    fun reset() {
        // Leaves isSelect and hit_count on the user models as they are.
        selectedUserList.clear()
        allUserList.clear()
        selfInList = false
    }

    fun onPanelShow(fragment: LiveGiftPanelFragment) {
        // When isFastDoubleClick reports a repeated call, the whole refresh is skipped and the
        // previous list and selection stay.
        if (!ClickUtils.isFastDoubleClick(8989)) {
            binding?.let {
                reset()
                val groupLiveManager = getGroupLiveManager()
                //初始化列表
                if (groupLiveManager?.isGroupLive() == true) {
                    initAdapter(fragment)
                    initUserList(fragment)
                    anchorAdapter?.setNewData(allUserList)
                    //全选按钮默认状态
                    it.tvSelectAll.isSelected = true
                    it.tvSelectAll.text =
                        ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_all)

                    //更新全选按钮
                    it.tvSelectAll.visibility =
                        if (allUserList.size > 1 && !(allUserList.size == 2 && selfInList)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    it.anchorRoot.visibility = View.VISIBLE
                } else {
                    it.anchorRoot.visibility = View.GONE
                }
            }
        }
    }


    //单个用户能否被选中
    fun canSelectUser(user: GroupLiveUserModel): Boolean {
        // Refuses self and refuses deselecting the last selected user, each with its own toast;
        // with one user selected, tapping that user only shows the second toast, so a tap can't
        // leave the selection empty.
        return if (user.isUserOneSelf) {
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_toast1))
            false
        } else if (user.isSelect && selectedUserList.size <= 1) {
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_toast2))
            false
        } else {
            true
        }
    }

    fun isSelf(user: GroupLiveUserModel): Boolean {
        // TextUtils.equals treats two nulls as equal, so a user with no uid matches when the user
        // id is also null.
        return TextUtils.equals(user.uid, UserInfo.getInstance().userId)
    }

    //是否只选中了打赏给主播
    val isSelectJustContainsHost: Boolean
        get() {
        // True only for exactly one selected user whose role is 1; two selected users give false
        // even if one has role 1.
        if (selectedUserList.size != 1) return false
        selectedUserList.forEach {
            if (it.role == 1) {
                return true
            }
        }
        return false
    }

    //返回已选中用户中该uid的连击数，未选中时返回1
    fun getMorePeopleGiftHitCount(targetUid: String?): Int {
        // The first matching selected user wins; a null targetUid matches only a null uid. After
        // clearMorePeopleGiftHitCount a matching user returns 0, not 1.
        selectedUserList.forEach {
            if (TextUtils.equals(targetUid, it.uid)) {
                return it.hit_count
            }
        }
        return 1
    }

    //重置所有用户的连击数
    fun clearMorePeopleGiftHitCount() {
        // Unselected users are reset too, because this walks allUserList rather than the
        // selection.
        allUserList.forEach {
            it.hit_count = 0
        }
    }

    /**
     * Returns the same list object, typed read-only, so later selection changes show through it.
     */
    val selectUserList: List<GroupLiveUserModel> get() = selectedUserList

}
