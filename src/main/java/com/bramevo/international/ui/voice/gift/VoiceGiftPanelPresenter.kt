/*
 * Builds and drives a voice-room gift panel for a VoiceGiftPanelFragment. It turns a gift response
 * into tab packages and creates or refreshes one tab fragment per package. It also sends purchase,
 * balance, wealth-level and rich-card requests whose callbacks push results back into the
 * fragment. dealGiftData fills commonTabListData and toolsTabListData, then dealCommonOrToolsData
 * rebuilds the fragment's titles and tab fragments from one of them; findTabAndGoodId reads
 * commonTabListData, so it finds gifts only after dealGiftData has run. The fragment reference is
 * shared by every method and nulled by onDestroy, after which many entry points return early.
 */
package com.bramevo.international.ui.voice.gift

import android.text.TextUtils
import android.view.View
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.core.AppMethods
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.beans.dialog.RoomsPayBeansDialog
import com.bramevo.international.ui.live.dialogfragment.NewMoneyToBeansDialog
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.model.LiveZanExtraModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.pay.model.PayRemaining
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.ui.rich.utils.RichHttpUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.dialogfragment.VoiceHeroCardTipsDialog
import com.bramevo.international.ui.voice.gift.fragment.VoiceGiftPanelFragment
import com.bramevo.international.ui.voice.gift.fragment.VoiceGiftTabFragment
import com.bramevo.international.ui.voice.manager.VoiceGiftManager
import com.bramevo.international.ui.voice.modle.AudioCurrentGiftModel
import com.bramevo.international.ui.voice.modle.AudioGiftExtra
import com.bramevo.international.ui.voice.modle.AudioGiftWealthLevelModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The fragment is nullable and cleared in onDestroy, so methods reach it through safe calls.
 * anchorMembers and currentSelectGifts are not assigned in this class and are only read when
 * buying.
 */
class VoiceGiftPanelPresenter(var fragment: VoiceGiftPanelFragment?){

    // 充值弹窗
    var rechargeDialogFragment: RoomsPayBeansDialog? = null

    // 主播数据
    var anchorMembers: ArrayList<RoomMember>? = null

    // 主播礼物数据
    var currentSelectGifts: MutableList<AudioCurrentGiftModel>? = null

    /**
     * Rebuilds the tab titles from a package list: the package at position i gets tab index i and
     * either refreshes the tab fragment at i or appends a new one, then surplus fragments beyond
     * the title count are dropped. Titles are cleared first, so on null input the panel is left
     * with no titles while its fragments stay as they were.
     */
    fun dealCommonOrToolsData(tabListData: BluedEntity<LiveGiftModel, LiveZanExtraModel>?){
        fragment?.titles?.clear()

        if(tabListData == null || tabListData.extra == null || tabListData.extra.goods_list == null){
            return
        }
        var goods = tabListData.extra.goods_list
        for(i in goods.indices){
            // Example: with three existing fragments and two packages, positions 0 and 1 are
            // refreshed and two titles are added, then removeExtraTabFragments removes the third
            // fragment.
            addOrRefreshTab(goods[i],i)
        }
        //移除多余的tab
        removeExtraTabFragments(tabListData.extra?.goods_list)

    }

    // 公共礼物模块
    var commonTabListData: BluedEntity<LiveGiftModel, LiveZanExtraModel>?  = null
    // 工具区礼物数据
    var toolsTabListData: BluedEntity<LiveGiftModel, LiveZanExtraModel>? = null
    var mExtraModel: LiveZanExtraModel? = null
    /**
     * Splits one gift response into two package lists for the two tab groups; it does not touch
     * the tab fragments, which dealCommonOrToolsData builds from either list afterwards. The
     * common list always holds the normal and level packages and adds the local, RICH and hero
     * packages only when they have goods, so a tab's position depends on which optional packages
     * are present.
     */
    fun dealGiftData(parseData: BluedEntity<LiveGiftModel, AudioGiftExtra>?){
        if(fragment?.mViewBinding == null){
            return
        }
        // A response without extra shows the error view and leaves both previously built lists
        // unchanged.
        if(parseData?.extra == null){
            fragment?.mViewBinding?.errorView?.visibility = View.VISIBLE
            return
        }
        // Titles are cleared here as well, so the panel has no titles until dealCommonOrToolsData
        // is called with one of the new lists.
        fragment?.titles?.clear()
        // 公共礼物数据
        commonTabListData = BluedEntity<LiveGiftModel, LiveZanExtraModel>()
        // A fresh entity replaces any earlier one, so packages from a previous response never
        // carry over.
        commonTabListData?.extra = LiveZanExtraModel()
        commonTabListData?.extra?.goods_list = mutableListOf()
        // 普通礼物模块
        var giftDataModel = CommonGiftPackageModel()
        giftDataModel.name = fragment?.resources?.getString(R.string.bd_voice_gift_bar_title)
        var normalGift = parseData?.data
        if(normalGift != null && !normalGift.isEmpty()){
            giftDataModel.goods.addAll(normalGift)
        }
        // The normal package is added even when data is null or empty, so it is always the first
        // common tab.
        commonTabListData?.extra?.goods_list?.add(giftDataModel)
        // 本地礼物模块
        var localModel = CommonGiftPackageModel()
        localModel.name = fragment?.resources?.getString(R.string.bd_voice_gift_bar_title_localgift)
        var locolGift = parseData.extra.voice_room_region_gift
        if(locolGift == null ){
            locolGift = mutableListOf<LiveGiftModel>()
        }
        // Example: with normal, level and hero goods but no local or rich goods, the common order
        // is normal, level, hero, which become positions 0, 1 and 2 once tabs are built.
        if(!locolGift.isEmpty()){
            localModel.goods.addAll(locolGift)
            commonTabListData?.extra?.goods_list?.add(localModel)
        }
        // 特效模块
        var levelModel = CommonGiftPackageModel()
        levelModel.name = ResourceUtils.getString(R.string.bd_voice_gift_bar_title_levelvoicegift)
        if(!parseData.extra?.audio_gift.isNullOrEmpty()){
            parseData.extra?.audio_gift?.let { levelModel.goods.addAll(it) }
        }
        // The level package is added even when audio_gift is empty, so it always follows normal
        // and optional local.
        commonTabListData?.extra?.goods_list?.add(levelModel)
        // 特权
        val richGift = parseData.extra?.rich_gift
        if(richGift != null && !richGift.isEmpty()){
            var rickModel = CommonGiftPackageModel()
            rickModel.name = "RICH"
            rickModel.goods.addAll(richGift)
            commonTabListData?.extra?.goods_list?.add(rickModel)
        }
        // 英雄卡
        val heroGift = parseData.extra?.hero_card_gift
        if(heroGift != null && !heroGift.isEmpty()){
            var heroModel = CommonGiftPackageModel()
            heroModel.name = ResourceUtils.getString(R.string.bd_voice_gift_bar_title_heerocardgift)
            heroModel.goods.addAll(heroGift)
            commonTabListData?.extra?.goods_list?.add(heroModel)
        }

        // 工具区礼物数据
        toolsTabListData = BluedEntity<LiveGiftModel, LiveZanExtraModel>()
        toolsTabListData?.extra = LiveZanExtraModel()
        toolsTabListData?.extra?.goods_list = mutableListOf()

        // 背包模块
        var bagModel = CommonGiftPackageModel()
        bagModel.name = ResourceUtils.getString(R.string.bd_live_gift_bag)
        // 普通背包
        if(!parseData.extra?.pack_gift.isNullOrEmpty()){
            parseData.extra?.pack_gift?.let { bagModel.goods.addAll(it) }
        }
        toolsTabListData?.extra?.goods_list?.add(bagModel)
        // 过期模块
        var expireModel = CommonGiftPackageModel()
        expireModel.name = ResourceUtils.getString(R.string.bd_voice_giftbag_expire_item_title)
        if(!parseData.extra?.pack_goods.isNullOrEmpty()){
            parseData.extra?.pack_goods?.let { expireModel.goods.addAll(it) }
        }
        toolsTabListData?.extra?.goods_list?.add(expireModel)

    }

    /**
     * Looks up a gift id across the common packages and, if found, switches the pager to that
     * package's tabIndex and selects the gift in its tab fragment. tabIndex is meaningful only
     * after addOrRefreshTab has assigned it. Ids are compared as strings, so 42 matches goods_id
     * "42". The break leaves only the inner loop, so when several packages hold the id the last
     * one scanned wins.
     */
    fun findTabAndGoodId(roomGoodId: Long){
        var tabIndex = -1
        var goodIndex = -1
        commonTabListData?.extra?.goods_list?.let {
            for(pack in it){
                pack.goods?.let{
                    for(i in it.indices){
                        var good = it[i]
                        if(good is LiveGiftModel){
                            if(good.goods_id == roomGoodId.toString()){
                                tabIndex = pack.tabIndex
                                goodIndex = i
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Both indexes must have been set, and only goods that are LiveGiftModel instances can
        // match.
        if(tabIndex != -1 && goodIndex != -1){
            fragment?.mViewBinding?.viewPager?.currentItem = tabIndex
            // 勾选选中效果
            var payFragment = fragment?.fragments?.getOrNull(tabIndex)
            if(payFragment is VoiceGiftTabFragment){
                payFragment.setSelectGift(goodIndex)
            }
        }else{
            // Nothing matched: a requested gift that is absent gets a toast.
            if(roomGoodId > 0){
                // An id of zero or below fails without a toast.
                ToastManager.showToast(R.string.bd_voice_giftwall_popup_toast)
            }
        }

    }

    /**
     * Trims tab fragments from the end until their count matches the title count, but only when
     * the package list is non-empty. The tempSize > 0 check keeps the first fragment, so at least
     * one fragment always survives. Example: five fragments and three titles give removeSize 2,
     * removing index 4 and then index 3.
     */
    fun removeExtraTabFragments(goods: List<CommonGiftPackageModel>?){
        if(goods != null && !goods.isEmpty()){
            //存在额外的FragMent,移除掉
            var fragmentSize = fragment?.fragments?.size?:0
            var packSize = fragment?.titles?.size?:0
            if(fragmentSize > packSize){
                var removeSize = (fragment?.fragments?.size?:0) - (fragment?.titles?.size?:0)
                for(i in 1 .. removeSize){
                    var tempSize = (fragment?.fragments?.size?:0) - 1
                    if(tempSize > 0){
                        fragment?.fragments?.removeAt(tempSize)
                    }

                }

            }
        }
    }

    /**
     * Needs the fragment's fragments list to be non-null. An existing entry at tabIndex is cast to
     * VoiceGiftTabFragment and refreshed; otherwise a new tab is appended at the end rather than
     * at tabIndex, so packages must arrive in index order for tabs to line up.
     */
    fun addOrRefreshTab(packageModel: CommonGiftPackageModel, tabIndex: Int){
        var fragment = this.fragment?:return
        packageModel.tabIndex = tabIndex
        if(fragment.fragments!!.size > tabIndex && tabIndex >= 0){
            (fragment.fragments!![tabIndex] as VoiceGiftTabFragment).refreshData(packageModel)
        }else{
            fragment.fragments!!.add(VoiceGiftTabFragment(packageModel))
        }

        // A package with an empty name gets the title DEFAULT, so titles and fragments stay equal
        // in number.
        fragment.titles.add(if (TextUtils.isEmpty(packageModel.name)) "DEFAULT" else packageModel.name)

    }

    /**
     * Runs after a successful purchase. It updates the small balance view with the remaining
     * beans, tells the tab that owns the gift to update it, and refreshes the wealth level.
     * Nothing happens unless payRemaining, the fragment and the selected gift are all non-null;
     * extra is not read.
     */
    fun handleGiftSent(payRemaining: PayRemaining?, selectedModel: LiveGiftModel?, extra: LiveZanExtraModel?){
        if (payRemaining != null && fragment != null) {
            val giftSuccessSelectedModel = selectedModel
            if (giftSuccessSelectedModel != null) {

                fragment?.setGiftBottomDataOnlySmall(payRemaining.beans)
                // 背包需要设置成 not select
                var payFragment = fragment?.getTabFragment(giftSuccessSelectedModel.packageTabIndex)
                payFragment?.onGiftSentSuccess(giftSuccessSelectedModel)

                getWealthViewData()

                // tab为背包时，购买礼物时抛事件
                if(giftSuccessSelectedModel.packageTabIndex == VoiceGiftConstant.TAB_BAG){
                    LiveEventBus.get("TIMER_VOICE_FIRST_RECHARGE_FREE_GIFT_SUCCESS", Int::class.java)
                        .post(0)
                }


            }
        }
    }

    /**
     * Opens the bean recharge dialog at most once at a time. The dialog height follows llBgView
     * and is -1 when the view binding is gone; nothing opens if the fragment is null.
     */
    fun showRechargeDialog(){
        if(rechargeDialogFragment != null && rechargeDialogFragment!!.isShowing){
            return
        }
        var fragmentActivity = fragment?.requireActivity()
        var height = fragment?.mViewBinding?.llBgView?.height?:-1
        if(fragmentActivity != null){
            rechargeDialogFragment = RoomsPayBeansDialog.show(fragmentActivity, 11, height)
        }
    }


    /**
     * Sends one purchase request per selected anchor member, all sharing one response handler, so
     * each request's success or failure is handled and logged on its own. It requires a gift and a
     * valid fragment.
     */
    fun buyGift(selectedModel: LiveGiftModel?){
        if(selectedModel == null || fragment?.isFragmentValid() != true){
            return
        }
        var responseHandler: BluedUIHttpResponse<BluedEntity<PayRemaining, LiveZanExtraModel>> = object: BluedUIHttpResponse<BluedEntity<PayRemaining, LiveZanExtraModel>>(fragment?.fragmentActive){
            // Every failure is logged as a click with isMoneyEnough false before the error code
            // decides the follow-up. Code 4221040 goes through the money-to-beans flow, whose
            // close callback opens the recharge dialog; 4221008 opens the recharge dialog
            // directly; other codes use the default handling.
            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                pushBuyEvent(selectedModel, false)
                if (errorCode == 4221040) {
                    LiveUtil.dealMoneyToBeansNotEnough(fragment?.parentFragmentManager, fragment?.fragmentActive, "NO_ENOUGH_FROM_VOICE", object : NewMoneyToBeansDialog.CloseCallback {
                        override fun onClose() {
                            showRechargeDialog()
                        }

                    });
                    return true
                } else if (errorCode == 4221008) {
                    showRechargeDialog()
                    return true
                } else {
                    return super.onUIFailure(errorCode, errorMessage)
                }
            }

            // Responses without singleData are ignored, so neither the panel update nor the click
            // log happens for them.
            override fun onUIUpdate(payRemaining: BluedEntity<PayRemaining, LiveZanExtraModel>?) {
                if (payRemaining == null || payRemaining.singleData == null) {
                    return
                }
                val remaining = payRemaining.singleData as PayRemaining
                handleGiftSent(remaining, selectedModel, payRemaining.extra)
                pushBuyEvent(selectedModel, true)
            }
        }
        var roomId = VoiceChatRoomInfoManager.getInstance().roomId.toString()
        // 代表是普通赠送
        if(anchorMembers != null){
            for(member in anchorMembers!!){
                // goodUserId starts at "0" and takes the second component of any selected-gift
                // entry whose third component equals the member uid, so the last matching entry
                // wins. Because it starts non-empty, the isEmpty check skips a member only when a
                // match supplies an empty string.
                if(member != null && member.select){
                    var uid = member.uid.toString()
                    var goodUserId = "0"
                    currentSelectGifts?.forEach {
                        if(it.component3() == member.uid){
                            goodUserId = it.component2()
                        }
                    }
                    if(!TextUtils.isEmpty(goodUserId)){
                        // The last argument flags bag use: 1 for gifts from TAB_BAG, 0 otherwise.
                        // selectCount is converted to Int for the request.
                        AudioHttpUtils.bugGoods(uid , roomId , selectedModel.goods_id, selectedModel.selectCount.toInt(), goodUserId, (if(selectedModel.packageTabIndex == VoiceGiftConstant.TAB_BAG) 1  else 0) ,responseHandler)
                    }
                }
            }
        }else{
            AppMethods.showToast("not found anchor members")
        }
    }

    /**
     * Requests the bean balance and shows the first entry's beans, or 0 when that entry or its
     * beans are null.
     */
    fun getBottomViewData() {
        if(fragment == null){
            return
        }
        var bottomDataRequest = object : BluedUIHttpResponse<BluedEntityA<PayRemaining>>(fragment?.fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntityA<PayRemaining>?) {
                if(parseData != null && parseData.hasData()){
                    var payRemaining = parseData.data[0]

                    fragment!!.setGiftBottomData(payRemaining?.beans?:0L)
                }
            }
        };
        LiveHttpUtils.getRemainingWithMoneyCount( bottomDataRequest, fragment?.fragmentActive)

    }


    /**
     * Passes the fragment's active state to VoiceGiftManager.getLiveRes; no result callback is
     * handled in this method.
     */
    fun getGiftViewData(){
        fragment?.let{ fragment ->
            VoiceGiftManager.getInstance().getLiveRes(fragment.fragmentActive);
        }
    }

    /**
     * Fetches the user's rich card info only while the fragment's active state reports active. The
     * return inside apply exits the whole method. A response with single data is shown as the top
     * rich card level.
     */
    fun getRichCardData(){
        fragment?.fragmentActive?.apply {
            if(!this.isActive){
                return
            }
            RichHttpUtils.getRichInfo(
                object : BluedUIHttpResponse<BluedEntityA<RichModel?>?>(this) {
                    override fun onUIUpdate(parseData: BluedEntityA<RichModel?>?) {
                        // RICH CARD MODEL
                        if(parseData != null && parseData.hasData() && parseData.singleData != null){
                            fragment?.let{ fragment ->
                                fragment.setGiftTopRichCardLevelData(parseData.singleData as RichModel)
                            }
                        }

                    }
                }, this
            )
        }

    }

    /**
     * Fetches the wealth level for the current user id and shows it at the top of the panel.
     * handleGiftSent also calls it after each successful purchase, so the shown level is refreshed
     * after a spend.
     */
    fun getWealthViewData(){
        if(fragment == null){
            return
        }
        AudioHttpUtils.getWealthLevelInfo(object :
            BluedUIHttpResponse<BluedEntityA<AudioGiftWealthLevelModel>>(fragment?.fragmentActive) {
            override fun onUIUpdate(model: BluedEntityA<AudioGiftWealthLevelModel>?) {
                if(model != null && model.hasData() && model.singleData != null){
                    fragment!!.setGiftTopWealthLevelData(model.singleData as AudioGiftWealthLevelModel)
                }
            }
        }, UserInfo.getInstance().userId)
    }

    /**
     * Drops the dialog and fragment references; methods that check the fragment first then return
     * early or do nothing.
     */
    fun onDestroy(){
        rechargeDialogFragment = null
        this.fragment = null
    }

    /**
     * Logs a gift click through ProtoAudioRoomUtils. The gift type depends on count and combo: a
     * count of 3 without combo gives BATTER_GIFT, and a count of 1 with combo gives COMBO_GIFT.
     * beans is the unit price times the count, so 10 beans times 3 is 30. The target uid is the
     * room owner, not the chosen anchor, and 0 when the owner is unknown.
     */
    fun pushBuyEvent(selectedModel: LiveGiftModel, isMoneyEnough: Boolean) {
        var type = if(selectedModel.selectCount > 1) (if(selectedModel.isComboClick) ChatRoomProtos.GiftType.COMBO_BATTER else ChatRoomProtos.GiftType.BATTER_GIFT) else (if(selectedModel.isComboClick) ChatRoomProtos.GiftType.COMBO_GIFT else ChatRoomProtos.GiftType.COMMON_GIFT)
        val roomInfoManager = VoiceChatRoomInfoManager.getInstance()
        val roomId: String = roomInfoManager.roomId.toString()
        val beans = selectedModel.beans * selectedModel.selectCount
        val targetUid =
            roomInfoManager.ownerData?.uid ?: 0L
        val giftId = selectedModel.goods_id

        // Maps the gift's tab to a guide type; a tab index outside the listed constants logs
        // UNKNOWN_GUIDE_TYPE.
        val guideType: ChatRoomProtos.GuideType = when (selectedModel.packageTabIndex) {
            VoiceGiftConstant.TAB_TOOLS -> ChatRoomProtos.GuideType.VOICE_CHAT_PROP
            VoiceGiftConstant.TAB_LOCAL -> ChatRoomProtos.GuideType.VOICE_LOCAL
            VoiceGiftConstant.TAB_BAG -> ChatRoomProtos.GuideType.VOICE_CHAT_BAG
            VoiceGiftConstant.TAB_AUDIO -> ChatRoomProtos.GuideType.VOICE_CHAT_AUDIT_GIFT
            VoiceGiftConstant.TAB_COMMON -> ChatRoomProtos.GuideType.VOICE_CHAT_GIFT
            VoiceGiftConstant.TAB_RICH -> ChatRoomProtos.GuideType.RICH
            else -> ChatRoomProtos.GuideType.UNKNOWN_GUIDE_TYPE
        }
        var isCarousel = (selectedModel.mark_type == 1)
        // 用户点击礼物时所在的语聊房的派对id
        var partyInfo = roomInfoManager.partyInfoOfRoom
        var partyId = partyInfo?.party_id?:0L
        // 用户点击礼物时所在的派对的语聊房id是否为用户点击礼物的语聊房的id
        var inCurrentAudioRoom = (partyInfo?.cur_room_id ?: 0L) == roomInfoManager.roomId
        var isUtils : Boolean = selectedModel.type_name == 18 || selectedModel.type_name == 19
        ProtoAudioRoomUtils.pushGiftSendMessage(
            ChatRoomProtos.Event.CHAT_ROOM_GIFT_CLICK,
            roomId,
            targetUid,
            giftId,
            selectedModel.selectCount.toInt(),
            beans,
            type,
            isMoneyEnough,
            isCarousel,
            guideType,
            inCurrentAudioRoom,
            partyId.toString(),
            isUtils
        );
    }

    /**
     * Asks for confirmation before using a hero top card in the current room. The dialog hangs off
     * the room manager's fragment, not the panel fragment. The yes label shows the card count, so
     * a count of 3 reads x3.
     */
    fun useTopCard(
        selectedModel: LiveGiftModel?
    ) {

        var dialogModel = VoiceHeroCardTipsDialog.VoiceHeroCardTipsModel()
        dialogModel.apply {
            titleString = ResourceUtils.getString(R.string.bd_heerocard_pinroom)
            contentString = ResourceUtils.getString(R.string.bd_heerocard_pinroom_1)
            yesString = ResourceUtils.getString(R.string.bd_heerocard_ues)
            noString = ResourceUtils.getString(R.string.bd_heerocard_lock_room_return)
            yesStringTips = "x".plus( selectedModel?.count)
        }
        var roomInfoManager = VoiceChatRoomInfoManager.getInstance()
        var clickFragment = roomInfoManager.fragment
        VoiceHeroCardTipsDialog.showTipsDialog(clickFragment?.parentFragmentManager, dialogModel, object : VoiceHeroCardTipsDialog.BtnClickListener() {

            override fun onClickYes() {
                // Yes is ignored when isFastDoubleClick(530) returns true. Otherwise the request
                // is sent and the click event is logged at once, whether or not the request later
                // succeeds.
                if(!ClickUtils.isFastDoubleClick(530)){
                    var roomInfoManager = VoiceChatRoomInfoManager.getInstance()
                    var clickFragment = roomInfoManager.fragment
                    var  responseHandler = object : BluedUIHttpResponse<BluedEntityA<Any>>(clickFragment?.fragmentActive){
                        override fun onUIUpdate(p0: BluedEntityA<Any>?) {
                            // On success, the bag tab updates the used gift through the panel
                            // fragment, which may already be null after onDestroy, and a toast is
                            // shown.
                            fragment?.getTabFragment(VoiceGiftConstant.TAB_BAG)?.onGiftSentSuccess(selectedModel)
                            ToastManager.showToast(ResourceUtils.getString(R.string.bd_heerocard_profile_toast_2))

                        }
                    }
                    AudioHttpUtils.useHeroTopCard(responseHandler,  roomInfoManager.roomId)
                    ProtoVocativeUtils.pushEventWithRoomIdAndSource(VocativeProtos.Event.HOT_TOPPING_CARD_CLICK, roomInfoManager.roomId, VocativeProtos.Source.VOICE_CHAT)
                }
            }

        })


    }
}
