/*
 * Runs the gift panel of a voice chat room. It shows gift tabs in a ViewPager2, a horizontal list
 * of recipients, a bottom bar with balance, count and send controls, and info strips and a banner
 * above the gifts. Gift data comes from VoiceGiftManager.giftData and passes through setGiftData
 * to the presenter; the titles and fragments lists then feed the pager adapter. Tab pages report a
 * picked gift over LiveEventBus, and onGiftSelected stores it in currentSelectGift. sendGift
 * checks recipients and balance, then prepareToPay hands the gift, the per-recipient list and
 * anchorMembers to presenter.buyGift. The select flags on the RoomMember objects in anchorMembers
 * are the recipient choice; refreshAnchorList rebuilds them each time the panel is shown again.
 */
package com.bramevo.international.ui.voice.gift.fragment

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.AppMethods
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.BaseFragmentActivity
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.urlroute.BluedURIRouter
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoSourcePage
import com.bramevo.international.databinding.DialogVoiceGiftLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.beans.dialog.RoomsPayBeansDialog
import com.bramevo.international.ui.live.gift.adapter.LiveGiftPagerAdapter
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.live.util.UnitUtils
import com.bramevo.international.ui.rich.fragment.RichFragment
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.gift.VoiceGiftConstant
import com.bramevo.international.ui.voice.gift.VoiceGiftPanelPresenter
import com.bramevo.international.ui.voice.gift.adapter.AudioGiftAnchorAdapter
import com.bramevo.international.ui.voice.gift.adapter.AudioGiftAnchorOnlyAvatarAdapter
import com.bramevo.international.ui.voice.manager.VoiceGiftManager
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.AudioCurrentGiftModel
import com.bramevo.international.ui.voice.modle.AudioGiftExtra
import com.bramevo.international.ui.voice.modle.AudioGiftWealthLevelModel
import com.bramevo.international.ui.voice.rich_host_system.biz_view.MarqueTextView
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ResourceUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField

/**
 * The fragment is its own click listener for every control in the panel. It is also registered as
 * the back and key listener through resetKeyListener.
 */
@SuppressLint("NonConstantResourceId")
class VoiceGiftPanelFragment : BaseFragment(), View.OnClickListener {
    /**
     * Stays null until onCreateView, and every view access goes through a null-safe let. Calls
     * made before inflation, or after the binding is gone, therefore do nothing.
     */
    @JvmField
    var mViewBinding: DialogVoiceGiftLayoutBinding? = null
    private var presenter: VoiceGiftPanelPresenter? = null
    private var pagerAdapter: LiveGiftPagerAdapter? = null
    private var anchorAdapter: AudioGiftAnchorAdapter? = null
    private var anchorAvatarAdapter: AudioGiftAnchorOnlyAvatarAdapter? = null
    /**
     * Holds the recipients. In avatar-only mode it is the same list object as showMembers;
     * otherwise sortAnchorMembers builds a new list. The select flag of each RoomMember in it is
     * what sendGift and the select-all logic read and write.
     */
    private var anchorMembers: ArrayList<RoomMember>? = null
    /**
     * Flipped by the select-all button. After a single item is tapped it is recomputed by
     * isAllMembersSelected, so the button label follows manual picks.
     */
    private var allSelected = false// 是否全选
    /**
     * The room owner's uid as a string, filled in refreshAnchorList. The select-all toggle keeps
     * this member selected even when it deselects everyone else.
     */
    private var ownerUidText: String? = null
    private var beansDialog: RoomsPayBeansDialog? = null
    var beansBreathAnim: AnimatorSet? = null
    var currentSelectGift: LiveGiftModel? = null  // 当前选中的Gift
    /**
     * Zero means no preset recipient. Any other value makes applySelectedUid leave exactly that
     * member selected.
     */
    var outSelectUid: Long = 0L // 外部选择的Uid
    /**
     * Passed to presenter.findTabAndGoodId each time the common tabs are rebuilt.
     */
    var outSelectGoodId: Long = 0L // 外部选择的商品Id
    /**
     * "TAG_TOOLS" or "TAG_BAG" open the tools tab set in applyOutSelectTab; any other value, null
     * included, opens the common tabs.
     */
    var outSelectTag: String? = "TAG_COMMON"
    /**
     * When this is USER_CARD, pushPageShowEvent adds the target uid and its on-mic state to the
     * tracking event.
     */
    var source: ChatRoomProtos.Source? = null
    @JvmField
    var fragments: MutableList<Fragment>? = mutableListOf()
    @JvmField
    var titles: MutableList<String> = mutableListOf()
    /**
     * Stops the page-show event from being sent twice for one showing of the panel.
     * onHiddenChanged clears it on hide, and switchTabView or the next show sets it again.
     */
    private var tabShown: Boolean = false

    /**
     * -1 until a page has been reported. getGuideType maps it to a tracking guide type and
     * applyOutSelectTab compares it with the wanted tab.
     */
    var currentScrollTab = -1
    /**
     * Page index of the tab that owns currentSelectGift, or -1 when nothing is selected. It lets
     * the fragment tell that page to drop its highlight.
     */
    var currentSelectGiftTab = -1 // 上一次选中Gift的Tab
    /**
     * One entry per recipient for the last non-combo send. Combo sends reuse it unchanged, and it
     * is emptied each time the panel is shown.
     */
    var currentSelectGifts: MutableList<AudioCurrentGiftModel>? = mutableListOf() // 送礼集合 （多选礼物）
    /**
     * Starts at 1 and is reset to 1 whenever a gift is picked or the selection is cleared.
     */
    var currentSelectGiftCount = 1L // 选好的礼物数量
    /**
     * When non-empty, refreshAnchorList uses these members as recipients and shows the avatar-only
     * header instead of the room's anchor list.
     */
    private var showMembers = arrayListOf<RoomMember>() // 当前显示列表

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist first, because initView and initData only act when mViewBinding
        // is set.
        mViewBinding = DialogVoiceGiftLayoutBinding.inflate(inflater, container, false)

        // Created before initData, because setGiftData shows the error view and stops when the
        // presenter is null.
        presenter = VoiceGiftPanelPresenter(this)
        initView()
        initData()
        return mViewBinding?.root
    }

    /**
     * Every observer is bound to this fragment's lifecycle through observe(this), so none outlives
     * the fragment. Registration happens once, from initView.
     */
    private fun registerListeners() {
        LiveEventBus.get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML", Any::class.java)
            .observe(this) {
                // A finished recharge can change both the gift data and the balance, so both are
                // requested again.
                presenter?.getGiftViewData()
                presenter?.getBottomViewData()
            }

        LiveEventBus.get("KEY_LIVE_MONEY_BEANS_OPEN_SUCCESS", Boolean::class.java)
            .observe(this) {
                presenter?.getBottomViewData()
                refreshMoneyBubble()
            }

        // Rich card data is reloaded only on a true payload; false and null are ignored.
        LiveEventBus.get("key_event_rich_card_changed", Boolean::class.java).observe(this) {
            if (it == true) {
                presenter?.getRichCardData()
            }
        }

        // Tab pages post here when the user picks a gift; this is the only route into
        // onGiftSelected.
        LiveEventBus.get("LIVE_GIFT_SELECT", LiveGiftModel::class.java).observe(this) {
            onGiftSelected(it)
        }

        LiveEventBus.get("LIVE_GIFT_COUNT_CHANGE", Long::class.java).observe(this) {
            updateSelectCount(it)
        }

        // The Long payload is ignored. The panel re-reads the gift data cached in VoiceGiftManager
        // and applies it again.
        LiveEventBus.get("LIVE_GIFT_REFRESH_DATA", Long::class.java).observe(this) {
            setGiftData(VoiceGiftManager.giftData)
        }

        // Another part of the app can clear the current selection, for example when the gift is no
        // longer valid.
        LiveEventBus.get("LIVE_GIFT_LOSE", Any::class.java).observe(this) {
            cancelSelectGift()
        }

        mViewBinding?.let {
            // Page changes from swiping or from setCurrentTab both land here. The position is
            // stored before switchTabView runs, because getGuideType inside pushPageShowEvent
            // reads it.
            it.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 记录滑动的位置
                    currentScrollTab = position
                    switchTabView(position)
                }
            })

            it.giftTabView.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                }

                override fun onTabReselect(position: Int) {
                }
            })

            // Every control below sends its taps to onClick, which picks the branch by view id.
            it.frRoot.setOnClickListener(this)
            it.errorView.setOnClickListener(this)
            it.bottomView.binding?.llGiftCount?.setOnClickListener(this)
            it.bottomView.binding?.tvSentRoot?.setOnClickListener(this)
            it.bottomView.binding?.llBeansRoot?.setOnClickListener(this)
            it.countListView.setOnClickListener(this)
            it.imCombo.setOnClickListener(this)
            it.tvSelectAll.setOnClickListener(this)
            it.imToolsBagIcon.setOnClickListener(this)
            it.imBack.setOnClickListener(this)
            it.rootGiftWallLayout.setOnClickListener(this)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        // Send and combo use the default interval of ClickUtils.isFastDoubleClick; the other
        // controls pass 50. A tap that counts as too fast is dropped before any branch runs.
        v?.let { view ->
            val isFastClick = if (view.id == R.id.tv_sent_root || view.id == R.id.im_combo) {
                ClickUtils.isFastDoubleClick(view.id)
            } else {
                ClickUtils.isFastDoubleClick(view.id, 50)
            }
            if (isFastClick) {
                return
            }
            mViewBinding?.let {
                when (view.id) {
                    R.id.root_gift_wall_layout -> {
                        // An empty string is posted when the extra data or its entry_link is
                        // missing. The panel then hides so the receiver of
                        // "VOICE_CHANGE_DIALOG_URL" can open the new dialog.
                        val socketUrl = (VoiceGiftManager.giftData?.extra as? AudioGiftExtra)?.entry_link ?: ""
                        LiveEventBus.get(
                            "VOICE_CHANGE_DIALOG_URL", String::class.java
                        ).post(socketUrl)
                        hideSelf()
                    }

                    // A tap on the root area outside the panel content closes the panel.
                    R.id.fr_root -> {
                        hideSelf()
                    }
                    // 加载错误，点击重新加载
                    R.id.error_view -> {
                        // Retries loading by applying the cached gift data again and rebuilding
                        // the recipient list.
                        initData()
                    }

                    // 批量选数
                    R.id.ll_gift_count -> {
                        // Opens the count picker and flips the count button image. count_list_view
                        // closes it again, and so do onBackPressed and hideSelf.
                        it.countListView.visibility = View.VISIBLE
                        it.bottomView.setCountBtnImage(true)

                        val trackId = VoiceChatRoomInfoManager.instance.roomId.toString()
                        val roomUid = VoiceChatRoomInfoManager.instance.ownerData?.uid ?: 0L
                        val partyId = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id ?: 0L
                        // The room counts as a party room when the party info's cur_room_id equals
                        // the current room id; missing party info gives 0.
                        val isParty =
                            (VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.cur_room_id ?: 0L) == VoiceChatRoomInfoManager.instance.roomId
                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_GIFT_PANEL_BATCH_CLICK,
                            trackId, roomUid, isParty, partyId.toString())
                    }

                    // 连击
                    R.id.im_combo -> {
                        sendGift(true)
                    }

                    // 选好礼物点击赠送
                    R.id.tv_sent_root -> {
                        sendGift(false)
                    }

                    R.id.ll_beans_root -> {
                        val activity = requireActivity()
                        // The dialog is placed using the current height of llBgView, so the panel
                        // must already be laid out.
                        RoomsPayBeansDialog.show(activity, 11, it.llBgView.height)

                        val trackId = VoiceChatRoomInfoManager.instance.roomId.toString()
                        val roomUid = VoiceChatRoomInfoManager.instance.ownerData?.uid ?: 0L
                        val partyId = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id ?: 0L
                        val isParty =
                            (VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.cur_room_id ?: 0L) == VoiceChatRoomInfoManager.instance.roomId
                        // The recharge-click event also carries the balance currently shown in the
                        // bottom bar.
                        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_GIFT_PANEL_RECHARGE_CLICK,
                            trackId,
                            roomUid,
                            it.bottomView.beans,
                            isParty,
                            partyId.toString())
                    }

                    // 关闭选数界面
                    R.id.count_list_view -> {
                        it.countListView.visibility = View.GONE
                        it.bottomView.setCountBtnImage(false)
                    }

                    // 全选
                    R.id.tv_select_all -> {
                        // For each member: the current user is never selectable and is cleared,
                        // the owner stays selected, and everyone else follows allSelected.
                        // Example: owner A, self B, guest C; turning select-all off leaves A
                        // selected and B, C cleared.
                        anchorAdapter?.let { adapter ->
                            anchorMembers?.let { members ->
                                allSelected = !allSelected
                                updateSelectAllButton()
                                for (i in 0 until members.size) {
                                    val userModel: RoomMember = members[i]
                                    if (isSelectableMember(userModel)) {
                                        if (!TextUtils.isEmpty(ownerUidText)
                                            && ownerUidText == userModel.uid.toString()
                                        ) {
                                            userModel.select = true
                                        } else {
                                            userModel.select = allSelected
                                        }
                                    } else {
                                        userModel.select = false
                                    }
                                }
                                anchorAdapter?.notifyDataSetChanged()
                                // A change of recipients ends any running combo, so its animations
                                // are stopped.
                                hideComboAnim()
                            }
                        }
                    }

                    // 点击背包
                    R.id.im_tools_bag_icon -> {
                        // Switches the pager to the tools and bag tab set; the back icon in that
                        // set returns to the common tabs.
                        showToolsTabs()
                        ProtoAudioRoomUtils.pushEventWithRoomId(ChatRoomProtos.Event.VOICE_CHAT_BAG_ENTER_CLICK,
                            VoiceChatRoomInfoManager.instance.roomId)
                    }

                    // 点击返回
                    R.id.im_back -> {
                        showCommonTabs()
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Clearing tabShown here makes the next show send exactly one page-show event.
        if (hidden) {
            tabShown = false
        }

        mViewBinding?.let {
            if (!hidden) {
                // The per-recipient send list is emptied on every show, so a combo tap cannot
                // reuse recipients from an earlier showing.
                if (currentSelectGifts != null) {
                    currentSelectGifts?.clear()
                } else {
                    currentSelectGifts = ArrayList()
                }
                // Recipients are rebuilt before the page-show event, because the room's members
                // may have changed while the panel was hidden.
                refreshAnchorList()

                if (!tabShown) {
                    // The first time, the tab is taken from the pager's current item; after that,
                    // the last tab the page callback reported is kept.
                    currentScrollTab =
                        if (currentScrollTab == -1) it.viewPager.currentItem else currentScrollTab

                    pushPageShowEvent()
                    tabShown = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
        // Dismissing is wrapped in try/catch so a failure while the host is being torn down cannot
        // crash onDestroy.
        try {
            if (beansDialog?.isShowing == true) {
                beansDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 重置键盘事件
     */
    fun resetKeyListener() {
        // Only hosts derived from BaseFragmentActivity get the listeners; with any other activity
        // the call has no effect.
        if (activity is BaseFragmentActivity) {
            val baseActivity = activity as BaseFragmentActivity?
            baseActivity?.setOnBackPressedListener(this)
            baseActivity?.setOnKeyListener(this)
        }
    }

    fun setCurrentTab(index: Int) {
        try {
            // The index must lie within fragments. The tab strip switches without animation, and
            // the page's onFragmentSelect runs only when the page is a VoiceGiftTabFragment.
            if (fragments != null && index >= 0 && index < fragments!!.size) {
                mViewBinding?.giftTabView?.setCurrentTab(index, false)
                (fragments?.get(index) as? VoiceGiftTabFragment)?.onFragmentSelect(index)
                return
            }
        } catch (e: Exception) {
            // Any exception is swallowed. A toast appears in debug builds only.
            if (AppInfo.isDebuging()) {
                ToastManager.showToast("礼物面板选中切异常")
            }
        }
    }

    /**
     * 更新选择按钮状态
     */
    fun updateSelectAllButton() {
        mViewBinding?.let {
            // Not selected: gradient fill, no stroke, white text. Selected: fill colours set to 0,
            // a stroke in the centre colour, and gradient-coloured text. The model is assigned
            // back so the view applies the changes.
            val model = it.tvSelectAll.shapeModel

            model.startColor =
                if (!allSelected) ResourceUtils.getColor(R.color.skin_voice_gr_start) else 0
            model.endColor =
                if (!allSelected) ResourceUtils.getColor(R.color.skin_voice_gr_end) else 0
            model.strokeColor =
                if (allSelected) ResourceUtils.getColor(R.color.skin_voice_gr_center) else 0
            model.textStartColor =
                ResourceUtils.getColor(if (allSelected) R.color.skin_voice_gr_start else R.color.colorWhite)
            model.textEndColor =
                ResourceUtils.getColor(if (allSelected) R.color.skin_voice_gr_end else R.color.colorWhite)

            it.tvSelectAll.shapeModel = model

            it.tvSelectAll.setText(if (allSelected) R.string.bd_voice_gift_choose_button2 else R.string.bd_voice_gift_choose_button1)
        }
    }

    // 底部显示大额Beans
    fun setGiftBottomData(beans: Long) {
        mViewBinding?.bottomView?.setBeans(beans)
    }

    // 底部最小显示个数Beans
    fun setGiftBottomDataOnlySmall(beans: Long) {
        mViewBinding?.let {
            // Only lowers the shown balance. With 500 shown, a call with 300 shows 300, while a
            // call with 800 leaves 500.
            if (it.bottomView.beans > beans) {
                it.bottomView.setBeans(beans)
            }
        }
    }

    fun setGiftData(parseData: BluedEntity<LiveGiftModel?, AudioGiftExtra?>?) {
        mViewBinding?.let {
            // Without a presenter no tabs can be built, so the error view lets the user retry
            // through error_view.
            if (presenter == null) {
                it.errorView.visibility = View.VISIBLE
                return
            }

            // The unchecked cast only changes the generic nullability of the type arguments so the
            // data fits the presenter's signature.
            @Suppress("UNCHECKED_CAST")
            presenter?.dealGiftData(parseData as BluedEntity<LiveGiftModel, AudioGiftExtra>?)

            // The count picker gets its options from the extra's strikes, or null when the data or
            // extra is missing.
            it.countListView.refreshData(parseData?.extra?.strikes)

            // Tabs are chosen only after the presenter has processed the data, because the tab
            // builders read its tab lists.
            applyOutSelectTab()

            // Passing null shows the default banner from the gift data's extra, or hides the
            // banner when it has none.
            updateTopBanner(null)
        }
    }

    fun setShowMembers(showMembers: MutableList<RoomMember>?) {
        // The existing list is filled in place rather than replaced. anchorMembers may point at
        // this same list, and a null argument leaves it empty.
        this.showMembers.clear()
        showMembers?.let {
            this.showMembers.addAll(it)
        }
    }

    private fun showCommonTabs() {
        mViewBinding?.let {
            it.imToolsBagIcon.visibility = View.VISIBLE
            it.imBack.visibility = View.GONE
            it.errorView.visibility = View.GONE

            // The tab index mapping must be switched before the presenter builds the tab data and
            // before any tab index is looked up.
            VoiceGiftConstant.updateTabIndex(true)
            presenter?.dealCommonOrToolsData(presenter?.commonTabListData)

            // If the rebuilt titles and pages do not line up, the pager is left unchanged and the
            // error view is shown.
            if (needReloadTabs()) {
                it.errorView.visibility = View.VISIBLE
                return
            }

            // Keeps every page alive. needReloadTabs has just guaranteed at least one page, and
            // ViewPager2 only accepts a limit of 1 or more here.
            it.viewPager.offscreenPageLimit = fragments?.size ?: 0

            pagerAdapter?.setPagerData(titles, fragments)
            it.giftTabView.notifyDataSetChanged()
            it.giftTabView.setCurrentTab(0, false)

            // Runs after the tabs are in place, so the presenter can look for the externally
            // requested goods among them.
            presenter?.findTabAndGoodId(outSelectGoodId)
        }
    }

    private fun applyOutSelectTab() {
        if (TextUtils.equals(outSelectTag, "TAG_TOOLS") || TextUtils.equals(
                outSelectTag, "TAG_BAG"
            )
        ) {
            showToolsTabs()

            // A -1 result means the tag maps to no tab. A tab equal to currentScrollTab is also
            // skipped, since it is already shown.
            val scrollTab = VoiceGiftConstant.mappingTabIndex(outSelectTag)
            // 找到道具tab index
            if (scrollTab != -1 && scrollTab != currentScrollTab) {
                setCurrentTab(scrollTab)
            }
            return
        }

        showCommonTabs()
    }

    private fun showToolsTabs() {
        mViewBinding?.let {
            it.imToolsBagIcon.visibility = View.GONE
            it.imBack.visibility = View.VISIBLE
            it.errorView.visibility = View.GONE

            // Mirrors showCommonTabs, except that the selection is cleared after the pages are
            // replaced, because the old gift belongs to a page that no longer exists.
            VoiceGiftConstant.updateTabIndex(false)
            presenter?.dealCommonOrToolsData(presenter?.toolsTabListData)

            if (needReloadTabs()) {
                it.errorView.visibility = View.VISIBLE
                return
            }

            it.viewPager.offscreenPageLimit = fragments?.size ?: 0

            pagerAdapter?.setPagerData(titles, fragments)
            cancelSelectGift()
            it.giftTabView.notifyDataSetChanged()
            it.giftTabView.setCurrentTab(0, false)
        }
    }

    /**
     * 是否需要重新加载
     */
    private fun needReloadTabs(): Boolean {
        // True when any check fails. Example: 3 titles and 2 pages returns true; a null adapter
        // also returns true.
        return !(titles.isNotEmpty() && !fragments.isNullOrEmpty() && titles.size == fragments?.size && pagerAdapter != null)
    }

    private fun initData() {
        // Applies the cached gift data before building recipients. refreshAnchorList then asks the
        // presenter for the banner, balance, wealth and rich data.
        setGiftData(VoiceGiftManager.giftData)
        refreshAnchorList()
    }

    private fun initView() {
        mViewBinding?.let { binding ->
            binding.bottomView.setOutComboView(binding.imCombo)

            // Uses the child fragment manager and this fragment's lifecycle, so the tab pages
            // belong to this panel.
            pagerAdapter = LiveGiftPagerAdapter(childFragmentManager, lifecycle)
            binding.viewPager.adapter = pagerAdapter
            binding.giftTabView.setViewPager(binding.viewPager)

            // Two recipient adapters exist. The avatar-only one serves showMembers mode, and the
            // full one serves the room's anchor list with per-item selection.
            anchorAvatarAdapter = AudioGiftAnchorOnlyAvatarAdapter(fragmentActive)
            binding.recyclerAnchorOnlyAvatar.adapter = anchorAvatarAdapter

            anchorAdapter = AudioGiftAnchorAdapter(fragmentActive)
            binding.recyclerAnchor.adapter = anchorAdapter

            // Layout managers are only set when a context is available.
            context?.let {
                binding.recyclerAnchor.layoutManager =
                    LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerAnchorOnlyAvatar.layoutManager =
                    LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            }

            // The position is bounds-checked against the adapter data. The current user cannot be
            // picked and gets a toast instead of a toggle.
            anchorAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (anchorAdapter != null && anchorAdapter?.data != null && position < anchorAdapter?.data!!.size) {
                    val adapterModel = anchorAdapter?.data!![position] as RoomMember?
                    if (!isSelectableMember(adapterModel)) {
                        AppMethods.showToast(R.string.bd_voice_gift_toast_copy1)
                        return@setOnItemChildClickListener
                    }

                    // After a toggle, allSelected is recomputed so the select-all button matches
                    // the list, and any running combo is stopped.
                    adapterModel!!.select = !adapterModel.select
                    allSelected = isAllMembersSelected()
                    anchorAdapter?.notifyDataSetChanged()
                    updateSelectAllButton()
                    hideComboAnim()
                }
            }

            // Listeners are registered only after the adapters exist, because the event handlers
            // use them.
            registerListeners()
            updateSelectAllButton()

            initToolsTips()

            // A placeholder style with 0 progress, kept until setGiftTopWealthLevelData brings the
            // user's real colours and percent.
            binding.wealthProgressBar.initView(
                UiUtils.dip2px(context, 1f).toFloat(), AudioUtils.parseStringColor(
                    "#1af5f5f5"
                ), AudioUtils.parseStringColor("#07CDE3"), AudioUtils.parseStringColor("#CE0AD1")
            )
            binding.wealthProgressBar.setProgress(0f)
        }
    }

    private fun initToolsTips() {
        mViewBinding?.let {
            it.tvToolsTips.text = getString(R.string.bd_voice_giftbag_bar_copy2)

            // Passing null puts the default bag tip text into tvBagsTips.
            updateBagsTips(null)
        }
    }


    private fun hideComboAnim() {
        mViewBinding?.let {
            // Stops the combo state of the bottom bar and both floating animations.
            it.bottomView.hideComboAnim()
            it.tvAnimCount.shutDownAnim()
            it.imAnimGift.shutDownAnim()
        }
    }

    /**
     * Null payloads are ignored. A different goods_id from the current gift stops the running
     * combo; the same gift picked again keeps it.
     */
    private fun onGiftSelected(model: LiveGiftModel?) {
        model?.let { giftModel ->
            // 切换id、隐藏动画
            if (currentSelectGift != null && !TextUtils.equals(
                    giftModel.goods_id, currentSelectGift?.goods_id
                )
            ) {
                hideComboAnim()
            }

            // When the previous gift was on another page, that page is told to drop its highlight,
            // so only one page shows a selected gift.
            if (currentSelectGiftTab != -1) {
                if (currentSelectGiftTab != giftModel.packageTabIndex) {
                    if (getTabFragment(currentSelectGiftTab) != null) {
                        getTabFragment(currentSelectGiftTab)?.cancelSelectGift()
                    }
                }
            }

            mViewBinding?.let {
                currentSelectGift = giftModel
                // Every new pick restarts at a count of 1, and the model carries the same count
                // for the presenter.
                currentSelectGiftCount = 1L
                giftModel.selectCount = currentSelectGiftCount

                val selectCount = giftModel.selectCount
                // packageTabIndex is used as the page index that owns the gift, and later cancel
                // calls look that page up by it.
                currentSelectGiftTab = giftModel.packageTabIndex

                it.countListView.refreshSelectAndEnableState(selectCount)
                it.bottomView.setSentRootEnable(true)
                it.bottomView.setCountBtnText(currentSelectGiftCount)
                // The bottom bar and disableGiftCount may both turn off the count button for this
                // gift; the banners and strips are refreshed for it afterwards.
                it.bottomView.disableCountBtnIfNeed(giftModel)
                disableGiftCount(giftModel)
                updateBagsTips(giftModel)
                updateGiftWallLayout(giftModel)
                updateTopBanner(giftModel)
            }
        }
    }

    private fun scheduleTextFocus(tvToolsTips: MarqueTextView) {
        // Runs after 500 ms and only while the fragment is still active. A strip shown a moment
        // earlier may only then be ready to take focus.
        postDelaySafeRunOnUiThread({
            if (fragmentActive.isActive) {
                tvToolsTips.requestFocus()
            }
        }, 500)
    }

    private fun sendGift(isCombo: Boolean) {
        // Does nothing when no gift is selected or the presenter is missing. mIsGiftSent is set
        // before any further check, so it is set even when sending stops early.
        currentSelectGift?.let { giftModel ->
            if (presenter != null) {
                VoiceChatRoomInfoManager.instance.mIsGiftSent = true
                mViewBinding?.let { binding ->
                    val giftCount = binding.bottomView.beans
                    // 礼物价格
                    val price = giftModel.beans

                    // giftCount holds the balance shown in the bottom bar. Example: price 100,
                    // count 5, balance 300 gives 500 > 300, so the balance counts as too low.
                    var isChoose = false
                    val isBagGift = giftModel.packageTabIndex == VoiceGiftConstant.TAB_BAG
                    val isBeansNotEnough = price * giftModel.selectCount > giftCount

                    // Gifts with type_name 11 go to presenter.useTopCard and skip both the
                    // recipient check and the payment step.
                    if (giftModel.type_name == 11) {
                        presenter?.useTopCard(giftModel)
                        return
                    }

                    // 是否选中了主播
                    anchorMembers?.let { members ->
                        isChoose = members.any { it.select }
                    }

                    // At least one member must be selected. This check also means anchorMembers is
                    // non-null when prepareToPay runs.
                    if (!isChoose) {
                        ToastManager.showToast(R.string.bd_voice_gift_bar_choose_toast)
                        return
                    }

                    // 余额足够 或者 背包礼物
                    if (!isBeansNotEnough || isBagGift) {
                        // The send animation plays only when the balance covers the gift or the
                        // gift comes from the bag. prepareToPay runs in every case that reaches
                        // this point.
                        binding.bottomView.showComboAnim()

                        binding.tvAnimCount.showAnim("+" + currentSelectGiftCount)

                        binding.imAnimGift.showAnim(giftModel.images_static)
                    }


                    // The combo flag is passed on so prepareToPay can reuse the previous recipient
                    // list for combo taps.
                    prepareToPay(isCombo)
                }
            }
        }
    }


    /**
     * Only gifts with type_name 11 disable the count button here; this method re-enables nothing.
     */
    fun disableGiftCount(liveGiftModel: LiveGiftModel?) {
        liveGiftModel?.let { model ->
            if (model.type_name == 11) {
                mViewBinding?.bottomView?.binding?.llGiftCount?.isEnabled = false
            }
        }
    }

    private fun prepareToPay(isCombo: Boolean) {
        if (presenter != null && currentSelectGift != null) {
            // The model is stamped with the count, the combo flag and a sendGiftStatus of 1 before
            // it is handed to the presenter.
            currentSelectGift?.selectCount = currentSelectGiftCount
            currentSelectGift?.isComboClick = isCombo
            currentSelectGift?.sendGiftStatus = 1

            if (!isCombo) {
                currentSelectGifts?.clear()

                val time = System.currentTimeMillis()
                // Every member in anchorMembers gets an entry, selected or not, with an id made
                // from the current millis plus the index. Example: time 1000 and three members
                // give "1000", "1001" and "1002".
                anchorMembers!!.forEachIndexed { index, userModel ->
                    val selectGiftModel = AudioCurrentGiftModel(currentSelectGift!!.goods_id,
                        (time + index).toString(),
                        userModel.uid)
                    currentSelectGifts!!.add(selectGiftModel)
                }
            }

            // hit_count is only overwritten for counts above 1; a count of 1 keeps whatever value
            // the model already holds.
            if (currentSelectGiftCount > 1) {
                currentSelectGift?.hit_count = currentSelectGiftCount.toInt()
            }


            // The presenter reads the recipient list and members from its own fields, so they must
            // be set before buyGift.
            presenter?.currentSelectGifts = currentSelectGifts
            presenter?.anchorMembers = anchorMembers
            presenter?.buyGift(currentSelectGift)
        }
    }

    private fun cancelSelectGift() {
        // The owning page clears its highlight first, then the fragment's own selection fields go
        // back to their empty values.
        if (currentSelectGiftTab != -1) {
            if (getTabFragment(currentSelectGiftTab) != null) {
                getTabFragment(currentSelectGiftTab)?.cancelSelectGift()
            }
        }
        currentSelectGiftTab = -1

        currentSelectGift = null
        currentSelectGiftCount = 1
        mViewBinding?.let {
            // The bottom bar returns to a count of 1 with the send button disabled, and every
            // combo animation is stopped.
            it.countListView.refreshSelectAndEnableState(1L)
            it.bottomView.setSentRootEnable(false)
            it.bottomView.setCountBtnText(currentSelectGiftCount)
            it.bottomView.hideComboAnim()
            it.tvAnimCount.shutDownAnim()
            it.imAnimGift.shutDownAnim()

            updateBagsTips(null)
        }

    }

    private fun cancelBreathAnim() {
        // Cancelling before clearing the reference means the old animator does not keep running
        // once a new one is started.
        beansBreathAnim?.cancel()
        beansBreathAnim = null
    }

    private fun refreshMoneyBubble() {
        // The bubble view is set up again first, then a single breath animation is started on it;
        // any earlier animation is cancelled in between.
        LiveUtil.dealNewMoneyToBeansBubbleView(
            parentFragmentManager,
            fragmentActive,
            mViewBinding?.moneyBeansBubbleView,
            "BUBBLE_FROM_AUDIO_GIFT"
        )
        cancelBreathAnim()
        beansBreathAnim = LiveUtil.playGiftGuideBreathAnim(mViewBinding?.moneyBeansBubbleView)
    }

    private fun updateSelectCount(selectCount: Long?) {
        // Null counts are ignored. A new count updates both the fragment field and the selected
        // model, then starts a new hit sequence.
        if (selectCount == null) return
        currentSelectGiftCount = selectCount
        currentSelectGift?.selectCount = selectCount
        mViewBinding?.bottomView?.setCountBtnText(currentSelectGiftCount)
        refreshHitInfo()
    }

    private fun refreshHitInfo() {
        // A new hit_id from the current millis and a hit_count of 0 make the next send start a new
        // combo sequence instead of continuing the last one.
        currentSelectGift?.let { giftModel ->
            giftModel.hit_id = System.currentTimeMillis().toString() + ""
            giftModel.hit_count = 0
        }
    }

    fun getGuideType(): ChatRoomProtos.GuideType {
        // The constants are checked in this order and the first match wins; a tab matching none of
        // them, including -1, gives UNKNOWN_GUIDE_TYPE.
        if (currentScrollTab == VoiceGiftConstant.TAB_TOOLS) {
            return ChatRoomProtos.GuideType.VOICE_CHAT_PROP
        }
        if (currentScrollTab == VoiceGiftConstant.TAB_LOCAL) {
            return ChatRoomProtos.GuideType.VOICE_LOCAL
        }
        if (currentScrollTab == VoiceGiftConstant.TAB_BAG) {
            return ChatRoomProtos.GuideType.VOICE_CHAT_BAG
        }
        if (currentScrollTab == VoiceGiftConstant.TAB_AUDIO) {
            return ChatRoomProtos.GuideType.VOICE_CHAT_AUDIT_GIFT
        }
        if (currentScrollTab == VoiceGiftConstant.TAB_COMMON) {
            return ChatRoomProtos.GuideType.VOICE_CHAT_GIFT
        }
        if (currentScrollTab == VoiceGiftConstant.TAB_RICH) {
            return ChatRoomProtos.GuideType.RICH
        }
        return ChatRoomProtos.GuideType.UNKNOWN_GUIDE_TYPE
    }

    fun getTabFragment(index: Int): VoiceGiftTabFragment? {
        // Bounds are checked against fragments, but the instance comes from the pager adapter.
        // Pages of another type give null.
        if (fragments != null && index >= 0 && index < fragments!!.size) {
            pagerAdapter?.getItem(index)?.let { child ->
                return child as? VoiceGiftTabFragment
            }
        }
        return null
    }

    fun hideSelf() {
        // The first page is scrolled to the top and the selection cleared before the parent hides
        // the panel, so the next opening starts fresh.
        getTabFragment(0)?.scrollToTop()
        cancelSelectGift()
        getChatRoomFragment()?.hideNewGiftFragment()
        mViewBinding?.let {
            it.countListView.visibility = View.GONE
            it.bottomView.setCountBtnImage(false)
        }
        // The banner is hidden and the breath animation stopped, so nothing keeps running while
        // the panel is hidden.
        hideTopBanner()
        cancelBreathAnim()
    }

    override fun onBackPressed(): Boolean {
        mViewBinding?.let {
            // The first back press closes an open count picker, and the next one hides the panel.
            // It returns false when the panel is already hidden or has no view, so the activity
            // handles the key.
            if (it.countListView.visibility == View.VISIBLE) {
                it.countListView.visibility = View.GONE
                it.bottomView.setCountBtnImage(false)
                return true
            } else {
                if (!isHidden) {
                    hideSelf()
                    return true
                }
            }

        }
        return false
    }

    fun getChatRoomFragment(): VoiceChatRoomFragment? {
        // Only a VoiceChatRoomFragment parent is returned. Under any other parent, hideSelf cannot
        // ask the parent to close the panel.
        return if (parentFragment != null && parentFragment is VoiceChatRoomFragment) {
            parentFragment as VoiceChatRoomFragment?
        } else null
    }

    fun isFragmentValid(): Boolean {
        // Valid only while the fragment is added and its fragmentActive reports active.
        return !(fragmentActive == null || !isAdded || !fragmentActive.isActive)
    }

    fun updateGiftWallLayout(model: LiveGiftModel) {
        val type = model.packageTabIndex
        // Only gifts on the common or local tabs change the strips. For other tabs the strips set
        // by switchTabView stay as they are.
        if (type == VoiceGiftConstant.TAB_COMMON || type == VoiceGiftConstant.TAB_LOCAL) {
            mViewBinding?.let {
                it.rootWealthLayout.toGone()
                it.rootRichLayout.toGone()
                it.rootBagsLayout.toGone()
                it.rootToolsLayout.toGone()
                it.rootGiftWallLayout.toGone()

                // mark_type 1 swaps the wealth strip for the gift-wall entry, showing model.info
                // and sending an entrance-show event. Any other value shows the wealth strip.
                when (model.mark_type) {
                    0 -> {
                        it.rootWealthLayout.toVisible()
                    }

                    1 -> {
                        it.tvGiftWallTips.text = model.info
                        it.rootGiftWallLayout.toVisible()
                        ProtoAudioRoomUtils.pushMessageWithRoomIdRoomUidIdSource(ChatRoomProtos.Event.GIFT_PANEL_GIFT_WALL_ENTRANCE_SHOW,
                            VoiceChatRoomInfoManager.instance.roomId.toString(),
                            VoiceChatRoomInfoManager.instance.roomOwnerId,
                            model.goods_id,
                            ChatRoomProtos.Source.VOICE_GIFT)
                    }

                    else -> {
                        it.rootWealthLayout.toVisible()
                    }
                }
            }
        }
    }

    /**
     * 更新财富等级徽章等数据
     */
    fun setGiftTopWealthLevelData(model: AudioGiftWealthLevelModel) {
        mViewBinding?.let {
            // The image comes from badge_icon_small, but visibility depends on badge_icon being
            // non-empty.
            ImageLoader.url(fragmentActive, model.badge_icon_small ?: "").into(it.imBadgeWealth)
            it.imBadgeWealth.visibility =
                if (!TextUtils.isEmpty(model.badge_icon)) View.VISIBLE else View.GONE

            // Missing levels count as 0, so a model without level data gets the top-level text.
            // Example: level 5 and next_level 6 instead format diff_score into the text.
            val tips = if ((model.level?.toInt() ?: 0) >= (model.next_level?.toInt() ?: 0)) {
                ResourceUtils.getString(R.string.bd_voice_giftbar_wealth_copy2)
            } else {
                String.format(ResourceUtils.getString(R.string.bd_voice_giftbar_wealth_copy),
                    model.diff_score)
            }
            it.tvWealthTips.text = tips
            it.wealthProgressBar.initView(
                UiUtils.dip2px(context, 1f).toFloat(), AudioUtils.parseStringColor(
                    "#1af5f5f5"
                ), AudioUtils.parseStringColor(model.start_color), AudioUtils.parseStringColor(model.end_color)
            )
            // A missing percent shows an empty progress bar.
            it.wealthProgressBar.setProgress(model.percent ?: 0f)
        }
    }

    /**
     * 更新贵族等级勋章数据
     */
    fun setGiftTopRichCardLevelData(model: RichModel) {
        mViewBinding?.let {
            // Both lacking scores are parsed with a fallback of 0.0 when they are not numbers,
            // then formatted as bean amounts.
            val lackingYu =
                UnitUtils.toBeansString(StringUtils.StringToDouble(model.score_lacking, 0.0))
            val lackingPtb =
                UnitUtils.toBeansString(StringUtils.StringToDouble(model.unfrozen_score_lacking, 0.0))
            val nextLevel = model.next_level.toString()

            var tips = ""
            // access_status 1 takes priority and shows the unfrozen shortfall. Otherwise is_max 1
            // shows the top-level text; otherwise the text names the shortfall and the next level.
            if (model.access_status == 1) {
                tips = ResourceUtils.getString(R.string.bd_rich_privilegepage_recharge_copy5)
                tips = String.format(tips, lackingPtb)
            } else if (model.is_max == 1) {
                tips = ResourceUtils.getString(R.string.bd_rich_giftbar_copy2)
            } else {
                tips = ResourceUtils.getString(R.string.bd_rich_giftbar_copy1)
                tips = String.format(tips, lackingYu, nextLevel)
            }

            it.tvRichTips.text = tips
            it.imRichJump.setOnClickListener {
                // The rich page only opens when the overlay check passes. The room then shrinks to
                // a floating window before the page is shown.
                if (VoiceChatRoomManager.instance.checkOverlayPermissionNoCloseRoom()) {
                    // 贵族
                    VoiceChatRoomManager.instance.showFloatWindow(true)
                    RichFragment.show(context, source = VocativeProtos.Source.CHAT_ROOM_GIFT_TOOLS_TOP)
                }
            }
        }
    }

    /**
     * 更新礼物面板顶部横幅
     */
    fun updateTopBanner(model: LiveGiftModel?) {
        // The selected gift's own banner comes first. Without one, the default banner from the
        // gift data's extra is used, and with neither the banner is hidden.
        if (model != null && !TextUtils.isEmpty(model.banner_image)) {
            mViewBinding?.let {
                it.topBanner?.toVisible()
            }
            ImageLoader.url(fragmentActive, model.banner_image ?: "").roundCorner(8f)
                .into(mViewBinding?.topBanner)
            mViewBinding?.let {
                // The click uses the banner fields of the model captured when this listener was
                // set.
                it.topBanner?.setOnClickedListener { view: View? ->
                    handleBannerAction(model.banner, model.banner_type, model.banner_id)
                }
            }

            pushBannerEvent(ChatRoomProtos.Event.VOICE_GIFT_BANNER_SHOW, model.banner_id)
        } else {
            // 图片为空，读取默认的
            val giftData = VoiceGiftManager.giftData
            val extra = giftData?.extra
            if (extra != null) {
                val imageUrl = extra.banner_image
                if (imageUrl != null && imageUrl.isNotEmpty()) {
                    mViewBinding?.let {
                        it.topBanner?.toVisible()
                    }
                    ImageLoader.url(fragmentActive,
                        VoiceGiftManager.giftData?.extra?.banner_image
                            ?: "").roundCorner(8f).into(mViewBinding?.topBanner)

                    mViewBinding?.let {
                        // Unlike the gift banner, this listener reads the cached gift data at tap
                        // time, so a refresh between showing and tapping changes the target. A
                        // missing banner_type counts as 0.
                        it.topBanner?.setOnClickedListener { view: View? ->
                            val url = VoiceGiftManager.giftData?.extra?.banner
                            val actionType = VoiceGiftManager.giftData?.extra?.banner_type ?: 0
                            val bannerId = VoiceGiftManager.giftData?.extra?.banner_id

                            handleBannerAction(url, actionType, bannerId)
                        }
                    }

                    pushBannerEvent(ChatRoomProtos.Event.VOICE_GIFT_BANNER_SHOW,
                        VoiceGiftManager.giftData?.extra?.banner_id)
                    return
                }
            }

            hideTopBanner()
        }
    }

    fun pushBannerEvent(eventType: ChatRoomProtos.Event, bannerId: String?) {
        // Shows reported again within 500 ms under the same key are dropped, so repeated refreshes
        // do not flood tracking.
        if (AudioUtils.isFastClickEvent(5710, 500L)) {
            return
        }

        ProtoVoiceRoomUtils.pushMessage(eventType,
            VoiceChatRoomInfoManager.instance.roomId.toString(),
            bannerId = bannerId)
    }

    private fun hideTopBanner() {
        mViewBinding?.let {
            it.topBanner?.toGone()
        }
    }

    private fun handleBannerAction(url: String?, type: Int, bannerId: String?) {
        // The click is tracked before the target is resolved, so it is counted even when nothing
        // opens.
        ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_GIFT_BANNER_CLICK,
            VoiceChatRoomInfoManager.instance.roomId.toString(),
            bannerId = bannerId)
        // banner_type 1 builds a gift-wall page URL from hashids-encoded user and owner ids, with
        // receive_status "1" when the user is on mic and "2" otherwise. Any other type uses the
        // given url, with null treated as empty.
        val newUrl: String = if (type == 1) {
            val receiveState =
                if (VoiceChatRoomInfoManager.instance.isOnMic(UserInfo.getInstance().userId)) "1" else "2"
            H5UrlUtils.getGiftWall(EncryptTool.hashidsEncode(UserInfo.getInstance().userId),
                H5ProtoSourcePage.VOICE_GIFT_TAB_BANNER,
                VoiceChatRoomInfoManager.instance.roomId.toString(),
                EncryptTool.hashidsEncode(VoiceChatRoomInfoManager.instance.roomOwnerId.toString())) + "&receive_status=" + receiveState
        } else {
            url ?: ""
        }
        if (newUrl.isEmpty()) {
            return
        }
        // URLs that count as actions need the overlay check to pass, because opening them leaves
        // the room as a floating window.
        if (AudioUtils.isUrlAction(newUrl)) {
            if (!VoiceChatRoomManager.instance.checkOverlayPermissionNoCloseRoom()) {
                return
            }
        }
        val uri = BluedURIRouter.getInstance().parseUrl(newUrl)
        // If the router handles the link, the room shrinks to a floating window. Otherwise the URL
        // opens in a web dialog over the room.
        val handle = BluedURIRouter.getInstance().distribute(activity, uri)
        if (handle) {
            VoiceChatRoomManager.instance.showFloatWindow(true)
        } else {
            VoiceRoomDialogManager.instance.showWebDialog(newUrl)
        }
    }

    /**
     * 更新背包页面小Tips
     */
    fun updateBagsTips(model: LiveGiftModel?) {
        mViewBinding?.let {
            // A null model restores the default bag text. A bag-tab gift with non-empty info shows
            // that info; any other gift leaves the text unchanged.
            if (model == null) {
                it.tvBagsTips.text = ResourceUtils.getString(R.string.bd_voice_giftbag_copy)
                return
            }
            if (model.packageTabIndex == VoiceGiftConstant.TAB_BAG && model.info.isNotEmpty()) {
                it.tvBagsTips.text = model.info
            }
        }
    }

    private fun switchTabView(position: Int) {
        mViewBinding?.let {
            // All strips are hidden first so exactly one of them is visible after the switch.
            it.rootWealthLayout.toGone()
            it.rootRichLayout.toGone()
            it.rootBagsLayout.toGone()
            it.rootToolsLayout.toGone()
            it.rootGiftWallLayout.toGone()

            // Every page change sends a page-show event and marks the tab as shown, so
            // onHiddenChanged does not send another one.
            pushPageShowEvent()
            tabShown = true

            // Tools, bag and rich tabs each get their own strip and tracking event. Every other
            // tab, common and local included, shows the wealth strip.
            when (position) {
                VoiceGiftConstant.TAB_TOOLS -> {
                    it.rootToolsLayout.toVisible()
                    scheduleTextFocus(it.tvToolsTips)

                    ProtoAudioRoomUtils.pushEventWithRoomIdAndType(ChatRoomProtos.Event.VOICE_CHAT_BAG_PAGE_TAB_SHOW,
                        VoiceChatRoomInfoManager.instance.roomId, ChatRoomProtos.GuideType.VOICE_CHAT_PROP)
                }

                VoiceGiftConstant.TAB_BAG -> {
                    it.rootBagsLayout.toVisible()
                    scheduleTextFocus(it.tvBagsTips)

                    ProtoAudioRoomUtils.pushEventWithRoomIdAndType(ChatRoomProtos.Event.VOICE_CHAT_BAG_PAGE_TAB_SHOW,
                        VoiceChatRoomInfoManager.instance.roomId, ChatRoomProtos.GuideType.VOICE_CHAT_BAG)
                }

                VoiceGiftConstant.TAB_RICH -> {
                    it.rootRichLayout.toVisible()
                    scheduleTextFocus(it.tvRichTips)

                    ProtoAudioRoomUtils.pushEventWithTargetIdAndRoomId(ChatRoomProtos.Event.VOICE_GIFT_TOOLS_RICH_STRIP_SHOW,
                        VoiceChatRoomInfoManager.instance.roomId,
                        VoiceChatRoomInfoManager.instance.roomOwnerId)
                }

                else -> {
                    it.rootWealthLayout.toVisible()
                    scheduleTextFocus(it.tvWealthTips)
                }
            }

            // Leaving the page that owns the selected gift clears the selection, so a gift from a
            // page that is not visible cannot be sent.
            if (currentSelectGiftTab != -1 && position != currentSelectGiftTab) {
                cancelSelectGift()
            }
        }

        // Runs even without a binding and puts the banner back to the default from the gift data.
        updateTopBanner(null)
    }

    fun pushPageShowEvent() {
        // mark_type is true only when the selected gift has mark_type 1; with no selection it is
        // false.
        val isGiftMark = currentSelectGift?.mark_type == 1
        val type = getGuideType()
        if (source === ChatRoomProtos.Source.USER_CARD) {
            // Opening from a user card also reports whether the preset recipient is on mic and who
            // it is.
            val isMember: Boolean = VoiceChatRoomInfoManager.instance.isOnMic(outSelectUid.toString())
            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_GIFT_PAGE_TAB_SHOW,
                VoiceChatRoomInfoManager.instance.roomId.toString(),
                is_member = isMember, target_uid = outSelectUid, source = source,
                guide_type = type, mark_type = isGiftMark)
        } else {
            ProtoVoiceRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_GIFT_PAGE_TAB_SHOW,
                VoiceChatRoomInfoManager.instance.roomId.toString(),
                guide_type = type, mark_type = isGiftMark)
        }
    }

    /**
     * 是否能被选择送礼（不能选择自己）
     */
    fun isSelectableMember(roomMember: RoomMember?): Boolean {
        if (roomMember == null) return false
        // The user id string is compared with the member uid turned into a string, so only the
        // current user is excluded.
        return UserInfo.getInstance().userId != roomMember.uid.toString()
    }

    /**
     * 检查是否所有说有用户都被选中
     */
    fun isAllMembersSelected(): Boolean {
        // Members that cannot be selected count as satisfied, so the current user never blocks
        // select-all. A null list gives false, and an empty list gives true.
        return anchorMembers?.all { member -> member.select || !isSelectableMember(member) }
            ?: false
    }

    private fun refreshAnchorList() {
        if (showMembers.isNotEmpty()) {
            // The list object itself is shared, not copied. Existing select flags are kept unless
            // outSelectUid overrides them.
            anchorMembers = showMembers

            applySelectedUid()

            mViewBinding?.let {
                it.headerAnchorListOnlyAvatarLayout.toVisible()
                it.headerAnchorListLayout.toGone()
            }

            anchorAvatarAdapter?.setNewData(anchorMembers)
            // allSelected is reset here, but the select-all button is not restyled in this mode.
            allSelected = false
        } else {
            mViewBinding?.let {
                it.headerAnchorListLayout.toVisible()
                it.headerAnchorListOnlyAvatarLayout.toGone()
            }

            // Rebuilds anchorMembers from the room's anchors, with the owner first and the rest in
            // seat order.
            sortAnchorMembers()

            anchorAdapter?.let { adapter ->
                anchorMembers?.let { users ->
                    VoiceChatRoomInfoManager.instance.ownerData?.let {
                        ownerUidText = it.uid.toString()
                    }
                    // By default only the owner is preselected and the current user is always
                    // cleared. applySelectedUid then replaces that choice when a uid was passed in
                    // from outside.
                    adapter.setRoomOwner(VoiceChatRoomInfoManager.instance.ownerData?.uid ?: 0L)
                    for (i in 0 until users.size) {
                        val userModel: RoomMember = users[i]
                        if (isSelectableMember(userModel)) {
                            userModel.select = (!TextUtils.isEmpty(ownerUidText)
                                    && ownerUidText == userModel.uid.toString())
                        } else {
                            userModel.select = false
                        }
                    }
                    applySelectedUid()
                    adapter.setNewData(anchorMembers)

                    allSelected = false
                    updateSelectAllButton()


                }
            }
        }

        // 同步更新 头部大额、财富、贵族金豆，固化数据
        presenter?.getGiftViewData()
        // Runs in both modes, so the banner, balance, wealth and rich data are requested again on
        // every refresh.
        presenter?.getBottomViewData()
        presenter?.getWealthViewData()
        presenter?.getRichCardData()

        // 刷新大额宝箱
        refreshMoneyBubble()
    }

    fun sortAnchorMembers() {
        // The owner is split off only when an owner uid is known; with uid 0 every anchor is
        // sorted by seat.
        val currentAnchorMembers = VoiceChatRoomInfoManager.instance.currentAnchorMembersCopy

        val finalList = ArrayList<RoomMember>()
        val userAnchorList = ArrayList<RoomMember>()
        val uid: Long = VoiceChatRoomInfoManager.instance.ownerData?.uid ?: 0
        currentAnchorMembers.forEach {
            if (uid != 0L && it.uid == uid) {
                finalList.add(it)
            } else {
                userAnchorList.add(it)
            }
        }

        // Ascending seat_num. Example: owner O plus seats 3, 1 and 2 gives O, 1, 2, 3.
        userAnchorList.sortWith { o1, o2 ->
            (o1.seat_num - o2.seat_num).compareTo(0)
        }
        finalList.addAll(userAnchorList)//正序
        anchorMembers = finalList
    }

    /**
     * 应用外部选择的 uid
     * 底部列表有数据就选中
     */
    fun applySelectedUid() {
        // With a preset uid, exactly the matching member ends up selected. When that uid is not in
        // the list, everyone is cleared; with 0 the flags stay as they are.
        if (outSelectUid != 0L) {
            anchorMembers?.forEach {
                if (outSelectUid == it.uid) {
                    it.select = true
                } else {
                    it.select = false
                }
            }
        }
    }
}
