/*
 * Shows one tab of a prop bag as a list of goods categories, each row carrying a title, a
 * description and help lines, with the goods themselves supplied by the presenter. onViewCreated
 * recreates the MP4 player manager, sets up the list, fills placeholder rows for the current tab
 * through initData, and only then asks the presenter for that tab's data. The presenter answers
 * through showDataToUI: "DATA_LIST" rebuilds the rows from categories that have goods, and
 * "DATA_EXTRA" may pop a one-time recommendation dialog. setFrom must run before the view is
 * created, because currentTab picks both the placeholder rows and the request.
 */
package com.bramevo.international.ui.live.prop_bag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentReceivedPropsBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog
import com.bramevo.international.ui.live.fragment.task.LiveTaskMainFragment
import com.bramevo.international.ui.rich.manager.SingleMp4PlayerManager
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.mine.model.NewGiftModel
import com.bramevo.international.ui.mine.model.PackGoodsModel
import com.bramevo.international.ui.mine.model.ReceivedProsExtra
import com.bramevo.international.ui.mine.model.ReceivedProsModel
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter

import kotlin.jvm.JvmField

/**
 * Acts as the adapter's effect-click listener, so wear and get buttons in rows call back into
 * onCheckGiftClick and onGetGiftClick.
 */
class MyPropBagTabFragment : MvpFragment<MyPropBagTabPresenter?, FragmentReceivedPropsBinding?>(), MyPropBagTabAdapter.OnEffectClickListener {
    /**
     * 1 selects the effect, full-screen, avatar and cover categories; any other value selects
     * battle, treasure, kit and fan. A value of 2 also turns off reportBagShow.
     */
    private var currentTab: Int = 0
    /**
     * Mapped in reportBagShow: 1 and 2 give known page sources, and anything else reports an
     * unknown source.
     */
    private var pageFrom : Int = 0

    /**
     * These preset rows are built once in initData and reused by setDataList, which only swaps in
     * each delivery's goods list, so the titles, descriptions and help lines survive every
     * refresh.
     */
    private lateinit var effectModel: ReceivedProsModel
    private lateinit var fullEffectModel: ReceivedProsModel
    private lateinit var avatarModel: ReceivedProsModel
    private lateinit var coverModel: ReceivedProsModel
    private lateinit var battleModel: ReceivedProsModel
    private lateinit var treasureModel: ReceivedProsModel
    private lateinit var kitModel: ReceivedProsModel
    private lateinit var fanModel: ReceivedProsModel
    /**
     * True only when the latest delivered list held full-screen effect goods; read by
     * reportBagShow.
     */
    private var fullEffectShown = false
    @JvmField
    var mp4GiftPlayerManager: SingleMp4PlayerManager? = null
    /**
     * Kept so showBagRecommend can hold back the recommendation while the help dialog is open.
     */
    private var rulesDialog: CommonRulesListDialog? = null
    private var newGiftDialog: MyPropBagNewGiftDialogFragment? = null
    private var adapter: MyPropBagTabAdapter? = null

    private fun initData() {
        var dataList = ArrayList<ReceivedProsModel?>()

        // 座驾
        effectModel = ReceivedProsModel().apply {
            title = getString(R.string.bd_live_bag_accessories_entrance)
        }
        effectModel.desc = getString(R.string.bd_live_bag_accessories_entrance_desc)
        effectModel.helper = resolveStrings(
            R.string.bd_live_bag_entrance_tips01,
            R.string.bd_live_bag_entrance_tips02,
            R.string.bd_live_bag_entrance_tips03,
            R.string.bd_live_bag_entrance_tips04,
        )
        effectModel.type = "effect"
        // 座驾（全屏）
        fullEffectModel = ReceivedProsModel().apply {
            title = ResourceUtils.getString(R.string.bd_live_bag_title_full_screen)
        }
        fullEffectModel.desc = ResourceUtils.getString(R.string.bd_live_bag_note_full_screen)
        fullEffectModel.helper = resolveStrings(
            R.string.bd_live_bag_entrance_tips01,
            R.string.bd_live_bag_entrance_tips02,
            R.string.bd_live_bag_entrance_tips03,
            R.string.bd_live_bag_entrance_tips04,
        )
        fullEffectModel.type = "fulleffect"
        // 头像挂件
        avatarModel = ReceivedProsModel().apply {
            title = ResourceUtils.getString(R.string.bd_live_bag_accessories_hat)
        }
        avatarModel.desc = ResourceUtils.getString(R.string.bd_live_bag_accessories_hat_desc)
        avatarModel.helper = resolveStrings(
            R.string.bd_live_bag_hat_tips01,
            R.string.bd_live_bag_hat_tips02,
            R.string.bd_live_bag_hat_tips03,
            R.string.bd_live_bag_hat_tips04,
        )
        avatarModel.type = "avatar"
        // 靓照
        coverModel = ReceivedProsModel().apply {
            title = ResourceUtils.getString(R.string.bd_live_bag_accessories_cover_title)
        }
        coverModel.desc = ResourceUtils.getString(R.string.bd_live_bag_accessories_cover_desc)
        coverModel.helper = resolveStrings(
            R.string.bd_live_bag_cover_tips01,
            R.string.bd_live_bag_cover_tips02,
            R.string.bd_live_bag_cover_tips03,
            R.string.bd_live_bag_cover_tips04,
        )
        coverModel.type = "cover"

        // PK特权卡
        battleModel = ReceivedProsModel().apply {
            title = getString(R.string.received_props_pk_title)
        }
        battleModel.desc = getString(R.string.received_props_pk_des)
        battleModel.helper = resolveStrings(
            R.string.received_props_pk_dailog_hint1,
            R.string.received_props_pk_dailog_hint2,
            R.string.received_props_pk_dailog_hint3,
            R.string.received_props_pk_dailog_hint4,
            R.string.received_props_pk_dailog_hint5,
        )
        battleModel.type = "battle"

        // 神秘宝箱
        treasureModel = ReceivedProsModel().apply {
            title = getString(R.string.received_props_box_title)
        }
        treasureModel.desc = getString(R.string.received_props_box_des)
        treasureModel.helper = resolveStrings(
            R.string.received_props_box_dialog_hint1,
            R.string.received_props_box_dialog_hint2,
            R.string.received_props_box_dialog_hint3,
            R.string.received_props_box_dialog_hint4,
            R.string.received_props_box_dialog_hint5,
            R.string.received_props_box_dialog_hint6,
        )
        treasureModel.type = "treasure"


        // PK BUFF卡
        kitModel = ReceivedProsModel().apply {
            title = getString(R.string.received_props_buff_card_title)
        }
        kitModel.desc = getString(R.string.received_props_buff_card_des)
        kitModel.helper = resolveStrings(
            R.string.received_props_buff_card_dialog_hint1,
            R.string.received_props_buff_card_dialog_hint2,
            R.string.received_props_buff_card_dialog_hint3,
            R.string.received_props_buff_card_dialog_hint4,
        )
        kitModel.type = "kit"


        // 粉丝福袋
        fanModel = ReceivedProsModel().apply {
            title = getString(R.string.received_props_fan_title)
        }
        fanModel.desc = getString(R.string.received_props_fan_des)
        fanModel.helper = resolveStrings(
            R.string.received_props_fan_dialog_hint1,
            R.string.received_props_fan_dialog_hint2,
            R.string.received_props_fan_dialog_hint3,
            R.string.received_props_fan_dialog_hint4,
            R.string.received_props_fan_dialog_hint5,
            R.string.received_props_fan_dialog_hint6,
        )
        fanModel.type = "fan"
        // With currentTab 1 the list starts as effect, fulleffect, avatar, cover; with 0 or 2 it
        // is battle, treasure, kit, fan. All eight models are still built, because setDataList may
        // touch any of them.
        if (currentTab == 1) {
            dataList.add(effectModel)
            dataList.add(fullEffectModel)
            dataList.add(avatarModel)
            dataList.add(coverModel)
        } else {
            dataList.add(battleModel)
            dataList.add(treasureModel)
            dataList.add(kitModel)
            dataList.add(fanModel)
        }
        // These rows have no goods yet and stay on screen until a non-empty "DATA_LIST" replaces
        // them.
        adapter?.setNewData(dataList)
    }

    private fun initView() {
        mViewBinding?.let { viewBinding ->
            viewBinding.recyclerView.layoutManager = FeedLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = MyPropBagTabAdapter(requireContext(), null, this, this)
            viewBinding.recyclerView.adapter = adapter
            // Every child click lands here, but showHelperDialog acts only on the help icon.
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                showHelperDialog(adapter, view, position)
            }
        }
    }

    // 填充数据
    private fun setDataList(receiveList: MutableList<ReceivedProsModel>) {
        // Built fresh on each delivery, so row order follows the response order rather than the
        // initData order, and types outside the eight known ones are dropped.
        val dataList = ArrayList<ReceivedProsModel?>()
        // Reset before the loop, so a delivery without full-screen goods reports false.
        fullEffectShown = false
        for (i in receiveList.indices) {
            val item = receiveList[i]
            // A category with a null or empty goods list is left out, so it disappears from the
            // screen until a later delivery brings goods.
            if (item.list == null || item.list.isEmpty()) continue

            when (item.type) {
                "effect" -> {
                    effectModel.list = item.list
                    dataList.add(effectModel)
                }
                "fulleffect" -> {
                    fullEffectModel.list = item.list
                    dataList.add(fullEffectModel)
                    // The flag is cleared on each delivery, so it holds only while the fulleffect
                    // list comes back with goods.
                    fullEffectShown = true
                }
                "avatar" -> {
                    avatarModel.list = item.list
                    dataList.add(avatarModel)
                }
                "cover" -> {
                    coverModel.list = item.list
                    dataList.add(coverModel)
                }
                "battle" -> {
                    battleModel.list = item.list
                    dataList.add(battleModel)
                }
                "treasure" -> {
                    treasureModel.list = item.list
                    dataList.add(treasureModel)
                }
                "kit" -> {
                    kitModel.list = item.list
                    dataList.add(kitModel)
                }
                "fan" -> {
                    fanModel.list = item.list
                    dataList.add(fanModel)
                }
            }
        }

        // The full list is replaced, so rows from the previous delivery that are missing now are
        // gone.
        adapter?.replaceData(dataList)
        adapter?.notifyDataSetChanged()

        // Runs after every delivery, so the full-screen flag it reads matches the list just shown.
        reportBagShow()
    }

    /**
     * Resolves each resource id in argument order; for example, four tip ids give a four-element
     * list of their localized strings.
     */
    private fun resolveStrings(vararg idList: Int): List<String> {
        return ArrayList<String>().apply {
            for (id in idList) {
                add(getString(id))
            }
        }
    }

    private fun showHelperDialog(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.iv_helper && adapter != null) {
            // The position indexes the adapter's current data, and the cast holds because both
            // initData and setDataList fill the adapter only with ReceivedProsModel rows.
            val model = adapter.data[position] as ReceivedProsModel
            val list = ArrayList<String>()
            // Copied into a new list so the dialog gets its own ArrayList instead of the model's
            // helper list.
            list.addAll(model.helper)
            // Kept in rulesDialog so showBagRecommend can see whether it is still showing.
            rulesDialog = CommonRulesListDialog.show(parentFragmentManager, getString(R.string.bd_live_bag_tips_title), "", list)
        }
    }

    fun reportBagShow() {
        // Tab 2 sends no bag-show event at all.
        if (currentTab == 2) return

        val isFullScreen = fullEffectShown
        // For example, pageFrom 2 reports PERSON_PAGE, while the default 0 reports
        // UNKNOWN_PAGE_FROM.
        val from = when (pageFrom) {
            1 -> PersonalProfileProtos.PageFrom.PERSON_LIVE_SERVICE_PAGE
            2 -> PersonalProfileProtos.PageFrom.PERSON_PAGE
            else -> PersonalProfileProtos.PageFrom.UNKNOWN_PAGE_FROM
        }
        ProtoProfileUtils.pushLiveBagShow(
            PersonalProfileProtos.Event.WEALTH_LEVEL_BAG_PAGE_SHOW,
            isFullScreen,
            from
        )
    }

    fun showBagRecommend(extra: ReceivedProsExtra?) {
        // No recommendation while the help dialog is on screen, so two dialogs never stack.
        if (rulesDialog != null && rulesDialog!!.isShowing) return

        val bagRecommend = extra?.bag_recommend
        if (bagRecommend != null) {
            // An already visible recommendation dialog is not opened a second time.
            if (newGiftDialog?.dialog != null && newGiftDialog?.dialog?.isShowing == true) {
                return
            }

            // 可以弹
            val isGoodNewInfo = LivePreferencesUtils.isLiveBageNewGift("" + bagRecommend.goods_index)
            // The index is stored as soon as the dialog opens, so each goods_index pops up only
            // once while that stored value is kept.
            if (!isGoodNewInfo) {
                // 弹出新手福袋弹窗
                newGiftDialog = MyPropBagNewGiftDialogFragment.show(childFragmentManager, bagRecommend)
                // 本地存储下新手福袋ID
                LivePreferencesUtils.saveLiveBageNewGift("" + bagRecommend.goods_index)
                // Commit goes through the companion, which turns the recommended goods into a
                // get-gift click.
                newGiftDialog?.setOnCommitViewClickListener { model -> onNewGiftDialogCommit(this, model) }
            }
        }
    }

    fun getRequestHost(): IRequestHost? {
        return fragmentActive
    }

    override fun onCheckGiftClick(model: PackGoodsModel?, adapter: MyPropBagTabAdapter?, btn: TextView?) {
        if (model == null) return
        // pack_type 1 to 4 each go to a different presenter toggle, and other values are ignored.
        // Only type 2 also logs a wear click, keyed by goods_id.
        when (model.pack_type) {
            1 -> presenter.toggleEntranceEffect(model, adapter, btn)
            2 -> {
                presenter.toggleFullEntranceEffect(model, adapter, btn)
                // 点击”佩戴“按钮
                ProtoProfileUtils.pushEvent(PersonalProfileProtos.Event.BAG_FULL_SCREEN_WEAR_CLICK, "" + model.goods_id)
            }
            3 -> presenter.toggleWidgets(model, adapter, btn)
            4 -> presenter.toggleFrame(model, adapter, btn)
        }
    }

    override fun onDestroy() {
        // Releases the player before the fragment is torn down; the null check skips this when no
        // view was ever created.
        if (mp4GiftPlayerManager != null) mp4GiftPlayerManager?.onDestroy()
        super.onDestroy()
    }

    override fun onGetGiftClick(model: PackGoodsModel?) {
        // 获取
        if (model == null) return
        // A status of 0 ignores the click; the new-gift path sets status 1 so it always gets past
        // this check.
        if (model.status == 0) return

        // With no link the task page opens instead, and only while the fragment still has a
        // context.
        if (TextUtils.isEmpty(model.link_url)) {
            context?.let { LiveTaskMainFragment.show(it) }
            return
        }

        WebViewShowInfoFragment.show(context, model.link_url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Releases any player left from an earlier view of this same instance before a new one
        // replaces it.
        mp4GiftPlayerManager?.onDestroy()
        mp4GiftPlayerManager = SingleMp4PlayerManager(requireContext())
        // initView has to run first, because initData pushes its rows into the adapter that
        // initView creates.
        initView()
        initData()
        // Requested only after initData has built every lateinit model, since setDataList writes
        // into them when the reply arrives.
        presenter.getGiftData(currentTab)
    }

    /**
     * Stores the page source and the tab; the values take effect only if set before onViewCreated.
     */
    fun setFrom(form:Int, currentTab: Int) {
        this.pageFrom = form
        this.currentTab = currentTab
    }

    /**
     * Makes the visibility event go out at most once per fragment instance.
     */
    private var showReported = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // 首次可见时上报
            if(!showReported) {
                // Tab 1 reports the special-jewelry event; every other tab reports the
                // prop-and-gift event.
                val event = if(currentTab == 1) {
                    PersonalProfileProtos.Event.BAG_SPECIAL_JEWELRY_SHOW
                } else {
                    PersonalProfileProtos.Event.BAG_PROP_AND_GIFT_SHOW
                }
                ProtoProfileUtils.pushEvent(event)
            }
            showReported = true
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // The presenter sends the type tag first. Other tags fall through and do nothing.
        when (type) {
            "DATA_EXTRA" -> {
                // 背包推荐
                if(dataList.isNotEmpty()) showBagRecommend(dataList[0] as? ReceivedProsExtra)
            }

            "DATA_LIST" -> {
                if (dataList.isNotEmpty()) {
                    // An empty delivery is skipped, so the current rows, including the
                    // placeholders, stay on screen.
                    setDataList(dataList as MutableList<ReceivedProsModel>)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Holds the commit handler, which gets the fragment passed in explicitly.
     */
    companion object {
        // 新手福袋点击的commit
        private fun onNewGiftDialogCommit(fragment: MyPropBagTabFragment, model: NewGiftModel) {
            val packGoodsModel = PackGoodsModel()
            packGoodsModel.link_type = model.link_type
            packGoodsModel.link_url = model.link_url
            packGoodsModel.task_link_place = model.task_link_place
            packGoodsModel.goods_id = model.goods_id
            packGoodsModel.goods_name = model.goods_name
            packGoodsModel.icon = model.icon
            packGoodsModel.desc = model.desc
            // Set to 1 so onGetGiftClick does not drop the click, and then opens link_url or the
            // task page.
            packGoodsModel.status = 1
            fragment.onGetGiftClick(packGoodsModel)

            //新人福袋领取按钮 点击上报
            ProtoLiveUtils.clickNewGiftDialog(model.goods_index)
        }
    }
}
