/*
 * Drives a live-room gift panel fragment. It splits the server gift list into a regular-tab set
 * and a bag/tools-tab set. It builds or refreshes one tab fragment per gift package, buys the
 * selected gift over HTTP and reacts to the result, and reports tab show, click and send events
 * through ProtoLiveUtils. All UI work goes through the held giftFragment, which onDestroy clears,
 * so most methods do nothing once it is null. Gift data enters through dealGiftData, which calls
 * splitTabData; dealCommonOrToolsData then turns one of the two sets into tabs with addGiftTab and
 * trimTabFragments.
 */
package com.bramevo.international.ui.live.gift.presenter

import android.text.TextUtils
import android.view.View
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.beans.dialog.RoomsPayBeansDialog
import com.bramevo.international.ui.live.dialogfragment.LiveHeroTopCardDialog
import com.bramevo.international.ui.live.dialogfragment.LivePkDialogFragment
import com.bramevo.international.ui.live.dialogfragment.NewMoneyToBeansDialog
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.gift.constant.LiveGiftConstant
import com.bramevo.international.ui.live.gift.fragment.BaseGiftTabFragment
import com.bramevo.international.ui.live.gift.fragment.LiveGiftPanelFragment
import com.bramevo.international.ui.live.gift.fragment.LiveGiftTabFragment
import com.bramevo.international.ui.live.gift.manager.LiveGiftManager
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel
import com.bramevo.international.ui.live.gift.model.GiftHeaderBottomModel
import com.bramevo.international.ui.live.gift.model.GiftLuckGiftModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.model.LiveZanExtraModel
import com.bramevo.international.ui.live.model.ScrawlGiftBean
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.PayRemaining
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.ui.rich.utils.RichHttpUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The fragment is held as a nullable field so onDestroy can drop it. The two tab-data fields stay
 * null until splitTabData fills them.
 */
class LiveGiftPanelPresenter(fragment: LiveGiftPanelFragment?) {
    private var giftFragment: LiveGiftPanelFragment? = fragment
    /**
     * Kept so showRechargeDialog can skip opening a second recharge dialog while this one is still
     * showing.
     */
    var rechargeDialogFragment: RoomsPayBeansDialog? = null
    /**
     * Passed as the click-source argument on every sendLiveGiftNew report, from both
     * pushMorePeopleBuyEvent and sendLiveGift.
     */
    var clickSentFrom: String = LiveGiftConstant.CLICK_FROM_COMMON_PANEL
    /**
     * Regular tabs: every package whose panel_type is neither 5 nor 6, plus the birthday and
     * command goods. findTabAndGoodId searches only this set.
     */
    var commonTabListData: BluedEntity<LiveGiftModel, LiveZanExtraModel>? = null
    /**
     * Bag/tools tabs: packages with panel_type 5 or 6, plus the birthday goods but not the command
     * goods.
     */
    var toolsTabListData: BluedEntity<LiveGiftModel, LiveZanExtraModel>? = null

    /**
     * Reports a tab-show event for the tab at position. It sends the room lid, the anchor uid (0
     * when it does not parse) and that tab's panel_id, and passes false as the last flag where
     * pushClickEvent uses the default.
     */
    fun pushShowEvent(position: Int) {
        val tabPosition = LiveGiftConstant.mappingTagString(position)
        ProtoLiveUtils.pushLidTargetIdType(
            LiveRoomInfoManager.getInstance().lid,
            StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0L),
            tabPosition, LiveProtos.Event.LIVE_GIFT_PAGE_TAB_SHOW,
            getPanelId(position), false
        )
    }

    /**
     * Same report as pushShowEvent, but with the tab-click event and the default last argument.
     */
    fun pushClickEvent(position: Int) {
        val tabPosition = LiveGiftConstant.mappingTagString(position)
        ProtoLiveUtils.pushLidTargetIdType(
            LiveRoomInfoManager.getInstance().lid,
            StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0L),
            tabPosition, LiveProtos.Event.LIVE_GIFT_PAGE_TAB_CLICK,
            getPanelId(position)
        )
    }

    /**
     * 发送多人礼物消息
     */
    fun pushMorePeopleBuyEvent(selectedModel: LiveGiftModel?, isMoneyEnough: Boolean) {
        // With no selected gift nothing is reported.
        if (selectedModel == null) {
            return
        }
        // Reports only in multi-person mode. sendLiveGift returns early in this mode, so one send
        // is never reported by both methods.
        if (giftFragment?.giftAnchorListView?.isMorePeopleGiftCanUsed == true) {
            var userList: List<GroupLiveUserModel>? = null
            var uids = ""
            if (giftFragment?.giftAnchorListView != null) {
                userList = giftFragment?.giftAnchorListView?.selectUserList
            }
            // Joins the selected uids with commas and no trailing comma: uids 11, 22 and 33 give
            // "11,22,33". An empty or null selection leaves uids as an empty string.
            if (!userList.isNullOrEmpty()) {
                for (i in userList.indices) {
                    uids += userList[i].uid + if (i == userList.size - 1) "" else ","
                }
            }
            val type = getGiftType(selectedModel)
            // The beans value is the unit price times selectCount, for example 10 beans × 5 = 50.
            ProtoLiveUtils.sendLiveGiftNew(
                LiveRoomInfoManager.getInstance().lid.toLong(),
                StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0L),
                type,
                selectedModel.goods_id, selectedModel.selectCount.toString(),
                selectedModel.beans * (selectedModel.selectCount),
                getSiteLimit(), isMoneyEnough, uids,
                getPanelId(selectedModel.packageTabIndex), null, clickSentFrom, false
            )
        }
    }

    /**
     * 底部gift view点击购买逻辑
     */
    fun buyGift(selectedModel: LiveGiftModel?) {
        // Does nothing when there is no selection or the fragment is gone or not valid. After this
        // check the fragment is read with non-null assertions.
        if (selectedModel == null || giftFragment == null || !giftFragment!!.isFragmentValid()) {
            return
        }
        val contents = selectedModel.contents
        val fragmentActive = giftFragment!!.fragmentActive
        // One response object is shared by every request this call issues, so in multi-person mode
        // its callbacks run once per selected user.
        val response = object :
            BluedUIHttpResponse<BluedEntity<PayRemaining, LiveZanExtraModel>>(fragmentActive) {
            override fun onUIUpdate(bluedEntity: BluedEntity<PayRemaining, LiveZanExtraModel>?) {
                if (bluedEntity != null) {
                    val remaining: PayRemaining? = bluedEntity.singleData
                    if (remaining != null) {
                        if (giftFragment != null) {
                            val lav = giftFragment!!.giftAnchorListView
                            // In multi-person mode the extra is tagged before updateAfterPurchase
                            // sees it. user_hit_id is target_uid plus hit_id added as numbers, so
                            // target 1000 and hit_id 7 give "1007". user_hit_count comes from the
                            // anchor list view, and live_mode is set to 2.
                            if (lav != null && lav.isMorePeopleGiftCanUsed) {
                                //多人礼物的连击ID为目标uid与hit_id之和
                                val oneId: Long = StringUtils.StringToLong(
                                    if (bluedEntity.extra != null) (bluedEntity.extra as LiveZanExtraModel).target_uid else null,
                                    0
                                )
                                val twoId: Long = StringUtils
                                    .StringToLong(selectedModel.hit_id, 0)
                                if (bluedEntity.extra != null) {
                                    (bluedEntity.extra as LiveZanExtraModel).user_hit_id =
                                        (oneId + twoId).toString() + ""
                                }
                                if (bluedEntity.extra != null) {
                                    //记录对该用户的连击次数
                                    (bluedEntity.extra as LiveZanExtraModel).user_hit_count =
                                        lav.getMorePeopleGiftHitCount((bluedEntity.extra as LiveZanExtraModel).target_uid)
                                }
                                if (bluedEntity.extra != null) {
                                    (bluedEntity.extra as LiveZanExtraModel).live_mode = 2
                                }
                            }
                        }
                        // Runs only when both the entity and its remaining data are present.
                        updateAfterPurchase(
                            remaining,
                            selectedModel,
                            bluedEntity.extra as LiveZanExtraModel?
                        )
                    }
                }
                // These two run on every successful response, even with a null entity or null
                // remaining data. sendLiveGift reports the send as money enough, and returns at
                // once in multi-person mode.
                handleLuckGiftResult(bluedEntity)
                sendLiveGift(selectedModel, true)
            }

            override fun onUIFailure(errorCode: Int, msg: String?): Boolean {
                // Error code 4221040 starts the money-to-beans flow, and the recharge dialog opens
                // when that flow's dialog closes. Code 4221008 opens the recharge dialog directly.
                // Both codes are marked handled; any other code falls through to the default
                // handling.
                if (errorCode == 4221040) {
                    LiveUtil.dealMoneyToBeansNotEnough(giftFragment?.parentFragmentManager,
                        giftFragment?.fragmentActive, "NO_ENOUGH_FROM_LIVE_GIFT",
                        object : NewMoneyToBeansDialog.CloseCallback {
                            override fun onClose() {
                                showRechargeDialog(selectedModel)
                            }
                        })
                    return true
                } else if (errorCode == 4221008) {
                    showRechargeDialog(selectedModel)
                    return true
                }
                return super.onUIFailure(errorCode, msg)
            }
        }


        // Multi-person mode issues one purchase request per selected user, and none at all when
        // nobody is selected. Each request's hit id is that user's uid plus the gift's hit_id,
        // which matches the user_hit_id the response builds.
        if (giftFragment?.giftAnchorListView?.isMorePeopleGiftCanUsed == true) {
            val lists = giftFragment?.giftAnchorListView?.selectUserList
            if (lists.isNullOrEmpty()) {
                return
            }
            for (data in lists) {
                val oneId: Long = StringUtils.StringToLong(data.uid, 0)
                val twoId: Long = StringUtils.StringToLong(selectedModel.hit_id, 0)
                // Passes 1 in the flag after the hit id when the gift comes from the bag tab, and
                // 0 otherwise.
                LiveHttpUtils.bugGoods(
                    2,
                    data.uid,
                    LiveRoomInfoManager.getInstance().lid.toString(),
                    selectedModel.goods_id, "", false,
                    selectedModel.selectCount.toInt(), contents, (oneId + twoId).toString(),
                    if (selectedModel.packageTabIndex == LiveGiftConstant.TAB_BAG) 1 else 0,
                    0,
                    response, fragmentActive
                )
                // A user's hit count grows only for single sends (selectCount at most 1). It grows
                // right after the request is issued, not on success.
                if (selectedModel.selectCount <= 1) {
                    data.hit_count++
                }
            }
        } else {
            // Single-target path: buys for the current anchor, using the gift's own hit_id.
            LiveHttpUtils.bugGoods(
                LiveRoomInfoManager.getAnchorInfo().uid,
                LiveRoomInfoManager.getInstance().lid.toString(),
                selectedModel.goods_id, "", false,
                selectedModel.selectCount.toInt(), contents, selectedModel.hit_id,
                if (selectedModel.packageTabIndex == LiveGiftConstant.TAB_BAG) 1 else 0,
                0,
                response, fragmentActive
            )
            // As in the multi-person path, only single sends count as hits, incremented on the
            // model before any response arrives.
            if (selectedModel.selectCount <= 1) {
                selectedModel.hit_count++
            }
        }
    }

    /**
     *  PK礼物提示弹窗，弹出时返回true
     */
    fun needPkGiftShowTips(currentSelectGift: LiveGiftModel?, canPay: Boolean): Boolean {
        // Without a live fragment no tip is shown and false is returned.
        val playingOnLiveFragment = giftFragment?.liveFragment ?: return false
        var pkGiftTipsCount = LivePreferencesUtils.getLivePKGiftTipsCount()
        // The tip shows only for activity_type 1 gifts while pkMode is 1, and at most three times
        // overall because the count lives in preferences. Counts 0, 1 and 2 show it and raise the
        // count; count 3 stops it.
        if (currentSelectGift != null && currentSelectGift.activity_type == 1
            && pkGiftTipsCount < 3 && playingOnLiveFragment.pkMode == 1
        ) {
            // The count is saved before the dialog appears, so a tip that is dismissed still uses
            // up one of the three.
            LivePreferencesUtils.setLivePKGiftTipsCount(++pkGiftTipsCount)

            val context = giftFragment!!

            LivePkDialogFragment.show(
                context.parentFragmentManager,
                context.resources.getString(R.string.live_pk_center_hint_tips),
                context.resources.getString(R.string.live_pk_gift_content),
                2, context.resources.getString(R.string.live_pk_intent_no_hint),
                context.resources.getString(R.string.live_pk_gift_sending),
                context.resources.getString(R.string.live_pk_gift_cancel),
                object : LivePkDialogFragment.OnClickButtonListener {
                    // The left button continues payment through the fragment. The right button's
                    // handler is empty, so that choice sends nothing here.
                    override fun onClickLeftButtonListener(v: View) {
                        giftFragment!!.prepareToPay(canPay)
                    }

                    override fun onClickRightButtonListener(v: View) {}
                })
            return true
        }
        return false
    }

    /**
     * activity_type为2的礼物只有在pkMode与直播状态都为2时可以送出
     */
    fun stopSentIfNeed(currentSelectGift: LiveGiftModel?): Boolean {
        val playingOnLiveFragment = giftFragment?.liveFragment ?: return false
        // Returns true, meaning block, for activity_type 2 unless pkMode and liveState are both 2.
        // Other gift types, or a missing live fragment, never block.
        if (currentSelectGift != null && currentSelectGift.activity_type == 2) {
            if (playingOnLiveFragment.pkMode == 2 && playingOnLiveFragment.liveState == 2) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Returns the group-live seat limit when a group live view manager exists, else 0. Both send
     * reports pass this value.
     */
    fun getSiteLimit(): Int {
        return if (giftFragment?.liveFragment?.playingGroupLiveViewManager != null) {
            //群直播的麦位限制
            giftFragment!!.liveFragment!!.playingGroupLiveViewManager.siteLimit
        } else {
            0
        }
    }


    /**
     * 弹出置顶卡使用弹窗
     */
    fun useTopCard(gift: LiveGiftModel?, listener: LiveHeroTopCardDialog.BtnClickListener?) {
        // Gives the top-card dialog the gift's count, or 0 when no gift is given.
        val dealNumber = gift?.count ?: 0L
        PlayingDialogManager.getInstance().showHeroTopCardDialog(dealNumber, listener)
    }

    /**
     * 跳转到某个种类的礼物处
     */
    fun findTabAndGoodId(goodId: Long) {
        // Both indices stay -1 until a match, and a match sets both together.
        var tabIndex = -1;
        var goodIndex = -1
        commonTabListData?.extra?.goods_list?.forEach {
            it.goods?.forEachIndexed { index, item ->
                if (item is LiveGiftModel && item.goods_id == goodId.toString()) {
                    tabIndex = it.tabIndex
                    goodIndex = index
                    // return@forEach ends only the current package's pass and scanning moves on to
                    // the next package. So when several packages hold the id, the last one scanned
                    // wins. Ids are compared as strings.
                    return@forEach
                }
            }
        }
        // On a match, the pager moves to the tab and that tab selects the gift by its position. An
        // unfound positive id shows a toast; an unfound id of 0 or below fails silently.
        if (tabIndex != -1 && goodIndex != -1) {
            giftFragment?.mViewBinding?.viewPager?.currentItem = tabIndex
            val tabFragment = giftFragment?.mFragments?.getOrNull(tabIndex)
            if (tabFragment is LiveGiftTabFragment) {
                tabFragment.setSelectGift(goodIndex)
            }
        } else if (goodId > 0) {
            ToastManager.showToast(R.string.bd_voice_giftwall_popup_toast)
        }
    }

    /**
     *  将礼物数据拆分为常规tab和背包/道具tab数据
     */
    fun splitTabData(parseData: BluedEntity<LiveGiftModel, LiveZanExtraModel>?) {
        //1. 获取常规礼物包tab数据
        commonTabListData = BluedEntity<LiveGiftModel, LiveZanExtraModel>()
        // Both sets keep the same data list object as parseData.
        commonTabListData?.data = parseData?.data
        commonTabListData?.extra = LiveZanExtraModel()
        //2. 生日礼物单独处理
        commonTabListData?.extra?.birthday_party_goods = parseData?.extra?.birthday_party_goods
        //3. 组合礼物单独处理
        commonTabListData?.extra?.command_goods = parseData?.extra?.command_goods
        //4. 从返回的列表中过滤出常规礼物包tab列表
        commonTabListData?.extra?.goods_list = ArrayList<CommonGiftPackageModel>()
        val packageList = ArrayList<CommonGiftPackageModel>()

        //5. 获取背包/道具礼物包tab数据
        toolsTabListData = BluedEntity<LiveGiftModel, LiveZanExtraModel>()
        toolsTabListData?.data = parseData?.data
        toolsTabListData?.extra = LiveZanExtraModel()
        toolsTabListData?.extra?.birthday_party_goods = parseData?.extra?.birthday_party_goods
        //6. 从返回的列表中过滤出背包/道具礼物列表
        toolsTabListData?.extra?.goods_list = ArrayList<CommonGiftPackageModel>()
        val toolsPackageList = ArrayList<CommonGiftPackageModel>()

        //7. 将返回的列表数据拆分分类汇总到之前定义的数据列表中
        parseData?.extra?.goods_list?.forEach {
            // Packages of panel_type 5 or 6 go to the tools set and all others to the regular set,
            // in server order. A null goods_list leaves both lists empty.
            if (it.panel_type == 5 || it.panel_type == 6) {
                //背包/道具礼物包数据
                toolsPackageList.add(it)
            } else {
                //常规礼物包数据添加
                packageList.add(it)
            }
        }

        commonTabListData?.extra?.goods_list = packageList
        toolsTabListData?.extra?.goods_list = toolsPackageList

        // Afterwards the saved id strings for bag and tools packages are refreshed, which may also
        // set their new-item dots.
        updateGiftIdLists()
    }

    /**
     * 更新背包和道具礼物包中的所有礼物ID列表，用于判断是否有新增礼物
     */
    fun updateGiftIdLists() {
        // For each bag (5) or tools (6) package, compares its goods with the ids saved earlier,
        // then saves the new id string. When several packages share a type, each overwrites the
        // saved string and the next one compares against it.
        toolsTabListData?.extra?.goods_list?.forEach {
            if (it.panel_type == 5) {
                val bagGiftIdList =
                    LivePreferencesUtils.getBagGiftIdList()
                val resultString = buildGoodsIdString(
                    bagGiftIdList,
                    it
                )
                LivePreferencesUtils.setBagGiftIdList(resultString.toString())
            }
            if (it.panel_type == 6) {
                val toolsGiftIdList =
                    LivePreferencesUtils.getToolsGiftIdList()
                val resultString = buildGoodsIdString(
                    toolsGiftIdList,
                    it
                )
                LivePreferencesUtils.setToolsGiftIdList(resultString.toString())
            }
        }
    }

    /**
     * 将服务端当次刷新的礼物ID拼起来，客户端保存用作与下次刷新的礼物进行比较
     */
    fun buildGoodsIdString(
        goodsIdList: String,
        model: CommonGiftPackageModel
    ): StringBuilder {
        // Appends every goods id followed by a comma, trailing comma included. The panel's dot
        // flag is set at most once, when any id is missing from the saved string. Example: saved
        // "1,2," and goods 1 and 3 set the dot and return "1,3,".
        val resultString = StringBuilder()
        var isSaved = false
        for (giftModel in model.goods) {
            val id = giftModel.goods_id
            // The check is a substring test on the saved string, and isSaved keeps the dot from
            // being set again for later ids.
            if (!goodsIdList.contains(id) && !isSaved) {
                //有新增礼物
                isSaved = true
                if (model.panel_type == 5) {
                    LivePreferencesUtils.setBagDot(1)
                }
                if (model.panel_type == 6) {
                    LivePreferencesUtils.setToolsDot(1)
                }
            }
            resultString.append(giftModel.goods_id + ",")
        }
        return resultString
    }

    /**
     * type_name 9 or 13 decides the type before anything else; otherwise a birthday label of 1
     * wins over count and combo. Example: type_name 0, no birthday label, selectCount 5 and a
     * combo click give COMBO_BATTER. The same gift with selectCount 1 and no combo gives
     * COMMON_GIFT.
     */
    fun getGiftType(selectedModel: LiveGiftModel): LiveProtos.GiftType {
        return when (selectedModel.type_name) {
            9 ->
                //幸运礼物
                LiveProtos.GiftType.LUCKY_GIFT
            13 ->
                //盲盒礼物
                LiveProtos.GiftType.BLIND_BOX_GIFT
            else -> if (selectedModel.birthday_party_label == 1) {
                //生日礼物
                LiveProtos.GiftType.BIRTHDAY_PARTY_GIFT
            } else if (selectedModel.selectCount > 1) {
                //批量
                if (selectedModel.isComboClick)
                //批量-连击
                    LiveProtos.GiftType.COMBO_BATTER
                else
                //普通-批量
                    LiveProtos.GiftType.BATTER_GIFT
            } else {
                //单次
                if (selectedModel.isComboClick)
                //单次-连击
                    LiveProtos.GiftType.COMBO_GIFT
                else
                //普通-单次
                    LiveProtos.GiftType.COMMON_GIFT
            }
        }
    }

    /**
     *    刷新或创建一个礼物tab，并添加对应标题
     */
    fun addGiftTab(packageModel: CommonGiftPackageModel, index: Int) {
        // Stores the tab index on the package, then refreshes the fragment already at that index
        // or appends a new one. A title is appended on every call, so titles must be cleared
        // before a rebuild; both deal methods clear them.
        giftFragment?.run {
            packageModel.tabIndex = index
            // An index past the end appends, which keeps positions right only when indexes arrive
            // as 0, 1, 2 and so on. A negative index also appends. The cast expects every stored
            // tab to be a LiveGiftTabFragment.
            if ((mFragments?.size ?: 0) > index && index >= 0) {
                (mFragments!![index] as LiveGiftTabFragment).refreshData(packageModel)
            } else {
                mFragments?.add(LiveGiftTabFragment(packageModel))
            }
            // An empty package name becomes the title "DEFAULT".
            mTitles?.add(if (TextUtils.isEmpty(packageModel.name)) "DEFAULT" else packageModel.name.toString())
        }

    }

    /**
     *   确保FragmentList 和TitleList两者大小保持一致
     *
     */
    fun trimTabFragments(goods: List<CommonGiftPackageModel>?) {
        // After a rebuild, titles match the new package count while fragments may still hold tabs
        // from a longer earlier list. The surplus is removed from the end: 5 fragments and 3
        // titles remove 2. The fragment at index 0 is never removed, and an empty goods list trims
        // nothing.
        if (!goods.isNullOrEmpty()) {
            val spaceCount = (giftFragment?.mFragments?.size ?: 0) - (giftFragment?.mTitles?.size ?: 0)
            if (spaceCount > 0) {
                for (i in 1..spaceCount) {
                    val lastIndex = (giftFragment?.mFragments?.size ?: 0) - 1
                    if (lastIndex > 0) {
                        giftFragment?.mFragments?.removeAt(lastIndex)
                    }
                }
            }
        }
    }

    /**
     * 请求礼物列表并刷新缓存
     */
    fun getGiftViewData() {
        //拿出上一次的更新时间
        val lastUpdateTime = LiveGiftManager.giftData?.extra?.cache?.next_refresh_time ?: 0L
        // The previous cache's next_refresh_time is sent, or 0 with no cache. The room lid is an
        // empty string when there is no room data.
        val lid = if (LiveRoomInfoManager.getLiveRoomData() == null) "" else LiveRoomInfoManager.getLiveRoomData()!!.lid.toString() + ""
        // The fragment must be set when this runs. On success the shared LiveGiftManager cache is
        // updated first, and the fragment then receives that cache rather than the raw response.
        LiveHttpUtils.getGiftListV3(
            lastUpdateTime, 0, lid,
            object :
                BluedUIHttpResponse<BluedEntity<LiveGiftModel, LiveZanExtraModel>>(giftFragment!!.fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntity<LiveGiftModel, LiveZanExtraModel>) {
                    LiveGiftManager.getInstance().refreshCacheData(parseData)
                    giftFragment?.setGiftData(LiveGiftManager.giftData)
                }
            })
    }

    /**
     * 富豪信息 要走一个接口
     */
    fun getHeaderRichData() {
        // Passes the single rich-info item to the header, which may be null.
        RichHttpUtils.getRichInfo(object : BluedUIHttpResponse<BluedEntityA<RichModel>?>(giftFragment?.fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntityA<RichModel>?) {
                giftFragment?.setGiftHeaderRichData(parseData?.singleData)
            }
        }, giftFragment?.fragmentActive)
    }

    //礼物面板头部
    fun getHeaderViewData() {
        // Requests header level info for the current lid and refreshes the bean balance in the
        // same call. updateAfterPurchase calls this after every successful purchase.
        LiveHttpUtils.getGiftLevelInfo(object :
            BluedUIHttpResponse<BluedEntity<Any, GiftHeaderBottomModel>?>(giftFragment!!.fragmentActive) {
            override fun onUIUpdate(model: BluedEntity<Any, GiftHeaderBottomModel>?) {
                giftFragment?.setGiftHeaderBottomData(model)
            }
        }, LiveRoomInfoManager.getInstance().lid.toString() + "")
        getLeftBeansData()
    }

    /**
     * 底部蓝豆数量更新
     */
    fun getLeftBeansData() {
        giftFragment?.run {

            LiveHttpUtils.getRemainingWithMoneyCount(object :
                BluedUIHttpResponse<BluedEntityA<PayRemaining>>(fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntityA<PayRemaining>?) {
                    // Shows the beans of the first remaining entry, or 0 when that entry is null.
                    // A response without data leaves the shown balance unchanged.
                    if (parseData != null && parseData.hasData()) {
                        val remaining = parseData.data[0] as PayRemaining?
                        giftBottomView?.setBeans(if (remaining != null) remaining.beans else 0L)
                    }
                }
            }, fragmentActive)
        }
    }

    /**
     * Builds the list of drawable gifts from the shared LiveGiftManager cache, not from this
     * presenter's split data. Only packages other than bag/tools count, is_paint_goods must be
     * non-zero, fan level must allow the gift, and only static gifts are kept. A gift listed in
     * more than one package appears more than once.
     */
    fun getScrawlGiftList(): MutableList<ScrawlGiftBean.GoodsData> {
        val giftData = LiveGiftManager.giftData
        val allGiftList = ArrayList<LiveGiftModel?>()
        //包含了所有的礼物，数据中包含了所有的礼包数据，需要手动塞入List
        giftData?.extra?.goods_list?.let {
            it.forEach { giftPackage ->
                giftPackage?.goods?.let {
                    if (!it.isNullOrEmpty()) {
                        //过滤背包和道具礼物
                        if (giftPackage?.panel_type != 5 &&
                            giftPackage?.panel_type != 6
                        ) {
                            allGiftList.addAll(it)
                        }
                    }
                }
            }
        }
        // A CopyOnWriteArrayList, so an iteration over it sees a snapshot even if the list changes
        // meanwhile.
        val result: MutableList<ScrawlGiftBean.GoodsData> = CopyOnWriteArrayList()
        for (model in allGiftList) {
            if (model == null || model.is_paint_goods == 0) {
                //不需要作画
                continue
            } else {
                // The fan-level check runs only when room data exists. A gift needing level 5 is
                // skipped for fan level 3, and a missing fanLevel counts as 0.
                if (!LiveRoomInfoManager.isLiveRoomDataEmpty()) {
                    val fanLeven = LiveRoomInfoManager.getLiveRoomData()?.fanLevel ?: 0
                    if (fanLeven < model.fans_level) {
                        continue
                    }
                }
                // 过滤非静态礼物
                if (!TextUtils.isEmpty(model.images_apng2) || !TextUtils.isEmpty(model.images_mp4)
                    || !TextUtils.isEmpty(model.column_activity_banner)
                ) {
                    continue
                }
                result.add(
                    ScrawlGiftBean.GoodsData(
                        model.goods_id, model.images_static, model.name,
                        model.beans, model.rich_beans, model.show_rich_beans,
                        model.top_left_tag, model.is_rich, model.rich_coefficient
                    )
                )
            }
        }
        return result
    }

    /**
     * Drops the fragment and dialog references. Later calls that use safe calls then do nothing,
     * while getGiftViewData, getHeaderViewData and showRechargeDialog assert the fragment is
     * non-null.
     */
    fun onDestroy() {
        rechargeDialogFragment = null
        giftFragment = null
    }

    /**
     * 获取panel_id
     */
    fun getPanelId(position: Int): Long {
        // Returns the panel_id of the tab at position, or -1 when the fragment, tab or tab model
        // is missing.
        return giftFragment?.getTabFragment(position)?.tabModel?.panel_id ?: -1L
    }

    /**
     *  礼物数据处理
     */
    fun dealGiftData(parseData: BluedEntity<LiveGiftModel, LiveZanExtraModel>?) {
        // Nothing happens when the fragment is gone. A null extra shows the error view; otherwise
        // titles are cleared and the data is split.
        if (giftFragment != null) {
            if (parseData?.extra == null) {
                giftFragment!!.showErrorView()
            } else {
                giftFragment?.run {
                    mTitles?.clear()
                }
                splitTabData(parseData)
            }
        }
    }

    /**
     *   常规或道具tab数据处理
     */
    fun dealCommonOrToolsData(tabListData: BluedEntity<LiveGiftModel, LiveZanExtraModel>?) {
        // Titles are cleared so that addGiftTab's appends rebuild them to match this package list.
        giftFragment?.run {
            mTitles?.clear()
        }

        tabListData?.extra?.goods_list?.let {
            for (i in it.indices) {

                // Only panel_type 1 packages are rebuilt. Their goods become the command goods,
                // then the birthday goods (each labeled 1 so getGiftType reports a birthday gift),
                // then the top-level data list.
                if (it[i].panel_type == 1) {
                    it[i].goods.clear()
                    val goods: MutableList<LiveGiftModel> = ArrayList<LiveGiftModel>()
                    tabListData?.extra?.command_goods?.let { commandGoods ->
                        goods.addAll(commandGoods)
                    }
                    tabListData?.extra?.birthday_party_goods?.let { birthday_party_goods ->
                        for (giftModel in birthday_party_goods) {
                            giftModel.birthday_party_label = 1
                        }
                        goods.addAll(birthday_party_goods)
                    }
                    val data = tabListData?.data
                    if (!data.isNullOrEmpty()) {
                        goods.addAll(data)
                    }

                    //按goods_id去重
                    val hashSet = HashSet<String?>()
                    val allTabTypeGoods = ArrayList<LiveGiftModel>()
                    for (goodsItem in goods) {
                        if (hashSet.add(goodsItem.goods_id)) {
                            allTabTypeGoods.add(goodsItem)
                        }
                    }
                    it[i].goods.addAll(allTabTypeGoods)
                }
                // Every package, rebuilt or not, becomes tab i.
                addGiftTab(it.get(i), i)
            }

            // Tab indexes are updated first, then surplus fragments left over from a longer
            // earlier list are trimmed.
            LiveGiftConstant.updateTabIndex(it)
            trimTabFragments(tabListData?.extra?.goods_list)
        }
    }

    /**
     *  余额不足时弹出充值弹窗
     */
    fun showRechargeDialog(selectedModel: LiveGiftModel?) {
        // While a recharge dialog is showing, the whole call is skipped, including the report.
        if (rechargeDialogFragment != null && rechargeDialogFragment!!.isShowing) {
            return
        }
        //上报余额不足的送礼事件
        if (selectedModel != null) {
            // Reports the attempted send as money not enough before the dialog opens.
            sendLiveGift(selectedModel, false)
        }

        val context = giftFragment!!
        // The dialog is kept for the showing check above.
        rechargeDialogFragment = PayUtils.toRechargeWithDialog(
            context.requireActivity(),
            "not_enough",
            2
        )
    }

    /**
     * 购买成功后更新礼物状态与余额
     */
    fun updateAfterPurchase(
        remaining: PayRemaining?,
        selectedModel: LiveGiftModel?,
        exData: LiveZanExtraModel?
    ) {
        if (remaining == null || giftFragment == null || selectedModel == null) {
            return
        }
        // Marks the model with send status 3, then copies the new bean counts, and the danmu count
        // when an extra is present.
        selectedModel.sendGiftStatus = 3
        selectedModel.beans_count = remaining.beans_count
        selectedModel.beans_current_count = remaining.beans_current
        if (exData != null) {
            selectedModel.danmu_count = exData.danmu_count
        }

        // 刷新礼物面板头部数据
        getHeaderViewData()

        // Only gifts with no contents, an ops other than 5 and an extra that is not random go on.
        // They take ops and box image from the first box entry when its ops is 4, and then dismiss
        // the guide.
        if (TextUtils.isEmpty(selectedModel.contents)
            && selectedModel.ops != 5
            && !(exData != null && exData.is_random == 1)
        ) {
            if (exData != null && !TypeUtils.isListEmpty(exData.box)) {
                val exModel = exData.box[0]
                if (exModel.ops == 4) {
                    selectedModel.ops = exModel.ops
                    selectedModel.box_image = exModel.images_static
                }
            }
            dismissGuideForGift(selectedModel)
        }

        // The tab that owns the gift, found by packageTabIndex, is told last, after the model is
        // updated.
        giftFragment?.getTabFragment(selectedModel.packageTabIndex)?.onGiftSentSuccess(
            selectedModel
        )
    }


    /**
     * Handles single-target reports only; pushMorePeopleBuyEvent reports multi-person sends.
     * Whether type_name is 17 is passed as the last flag.
     */
    fun sendLiveGift(selectedModel: LiveGiftModel, isMoneyEnough: Boolean) {
        //多人礼物逻辑处理
        if (giftFragment?.giftAnchorListView?.isMorePeopleGiftCanUsed == true) {
            return
        }
        val type: LiveProtos.GiftType = getGiftType(selectedModel)
        val isType17Gift = (selectedModel.type_name == 17)
        //批量送的话 获取总值 而不是单价
        val beans = selectedModel.beans * (selectedModel.selectCount)
        ProtoLiveUtils.sendLiveGiftNew(
            LiveRoomInfoManager.getInstance().lid.toLong(),
            StringUtils.StringToLong(LiveRoomInfoManager.getAnchorInfo().uid, 0L),
            type,
            selectedModel.goods_id, selectedModel.selectCount.toString(), beans,
            getSiteLimit(), isMoneyEnough, null,
            getPanelId(selectedModel.packageTabIndex), null, clickSentFrom,isType17Gift
        )
    }

    fun dismissGuideForGift(selectedModel: LiveGiftModel?) {
        // Only goods ids "2036" and "826" post false on the guide event bus key; every other gift
        // posts nothing.
        if (selectedModel != null &&
            (TextUtils.equals(
                selectedModel.goods_id,
                "2036"
            ) || TextUtils.equals(selectedModel.goods_id, "826"))
        ) { // 如果是对应礼物，则隐藏弱引导文案
            LiveEventBus.get(
                "DATA_LIVE_GUIDE_HAS_FLAG_GIFT",
                Boolean::class.java
            ).post(false)
        }
    }

    /**
     * 礼物送赠结果消息
     */
    fun handleLuckGiftResult(bluedEntity: BluedEntity<*, *>?) {
        // Refreshes the lucky-gift panel info on every purchase response, whether or not a luck
        // result is present.
        luckGiftViewData()
        //幸运礼物的结果通知
        if (bluedEntity != null && bluedEntity.extra is LiveZanExtraModel && (bluedEntity.extra as LiveZanExtraModel).luck_gift != null) {
            val luckGiftValue = (bluedEntity.extra as LiveZanExtraModel).luck_gift
            // Dialogs show only when the room fragment is a PlayingOnliveFragment.
            if (LiveRoomInfoManager.getFragment() is PlayingOnliveFragment) {
                val liveFragment: PlayingOnliveFragment = LiveRoomInfoManager.getFragment() as PlayingOnliveFragment
                // Reads the luck data's positional components. res picks the dialog, uid is the
                // single recipient, gpicId fills the message placeholder, and api is passed on for
                // res 2 and 3.
                val res = luckGiftValue.component1()
                val uid = luckGiftValue.component4()
                val gpicId = luckGiftValue.component5()
                val api = luckGiftValue.component6()
                // res 1 shows dialog type 1 with an empty last argument. res 2 and 3 show type 2
                // with different messages. Any other value, or null, shows nothing.
                if (res != null && res == 1) {
                    val uidList: MutableList<String> = java.util.ArrayList()
                    uidList.add(uid)
                    liveFragment.showLuckGiftTipsDialog(
                        1,
                        ResourceUtils.getString(R.string.bd_live_lucky_gift_popup4_title),
                        uidList,
                        ResourceUtils.getString(R.string.bd_live_lucky_gift_popup4)
                            .format(gpicId.toString()),
                        ""
                    )
                } else if (res != null && res == 2) {
                    val uidList: MutableList<String> = java.util.ArrayList()
                    uidList.add(uid)
                    liveFragment.showLuckGiftTipsDialog(
                        2,
                        ResourceUtils.getString(R.string.bd_live_lucky_gift_title),
                        uidList,
                        ResourceUtils.getString(R.string.bd_live_lucky_gift_popup1)
                            .format(gpicId.toString()),
                        api
                    )
                } else if (res != null && res == 3) {
                    val uidList: MutableList<String> = java.util.ArrayList()
                    uidList.add(uid)
                    liveFragment.showLuckGiftTipsDialog(
                        2,
                        ResourceUtils.getString(R.string.bd_live_lucky_gift_title),
                        uidList,
                        ResourceUtils.getString(R.string.bd_live_lucky_gift_popup2)
                            .format(gpicId.toString()),
                        api
                    )
                }
            }
        }
    }

    fun luckGiftViewData() {
        // Skips when the fragment is gone. A response without extra leaves the luck data as it
        // was.
        giftFragment ?: return
        LiveHttpUtils.getLuckGiftInfo(object :
            BluedUIHttpResponse<BluedEntity<Any, GiftLuckGiftModel?>?>(giftFragment?.fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntity<Any, GiftLuckGiftModel?>?) {
                val model = parseData?.extra as GiftLuckGiftModel? ?: return
                giftFragment!!.setLuckGiftData(model)
            }
        })
    }


}
