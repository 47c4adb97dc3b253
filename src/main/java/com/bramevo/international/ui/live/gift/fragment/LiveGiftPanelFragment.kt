/*
 * Runs the gift panel of a live room. It inflates the panel layout and creates a presenter that
 * loads gift, header, lucky-gift and rich data. Gift tabs are shown in a ViewPager2 whose pages
 * are LiveGiftTabFragment instances. The selection state lives here: the chosen gift, its tab and
 * the send count. Tab pages and other views change that state by posting LiveEventBus keys, which
 * registerEventListeners subscribes to. A send goes from sendGift, which checks gift type, lock
 * state and multi-recipient rules, to prepareToPay, which fills in the hit and batch fields and
 * calls presenter.buyGift.
 */
package com.bramevo.international.ui.live.gift.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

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
import com.bramevo.android.module.i1v1.manager.ChannelManager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoSourcePage
import com.bramevo.international.databinding.DialogLiveGiftLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.beans.dialog.RoomsPayBeansDialog
import com.bramevo.international.ui.live.dialogfragment.LiveHeroTopCardDialog
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.gift.adapter.LiveGiftPagerAdapter
import com.bramevo.international.ui.live.gift.bizview.GiftAnchorListView
import com.bramevo.international.ui.live.gift.bizview.LiveGiftBottomBtnView
import com.bramevo.international.ui.live.gift.constant.LiveGiftConstant
import com.bramevo.international.ui.live.gift.manager.LiveGiftManager
import com.bramevo.international.ui.live.gift.model.BasePayRemaining
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel
import com.bramevo.international.ui.live.gift.model.GiftHeaderBottomModel
import com.bramevo.international.ui.live.gift.model.GiftLuckGiftModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.gift.presenter.LiveGiftPanelPresenter
import com.bramevo.international.ui.live.manager.LiveCacheInfoManager
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.model.LiveZanExtraModel
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.profile.model.UserInfoEntity
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Acts as the click listener for every panel button that initView wires up, and onClick sends each
 * view id to its action.
 */
class LiveGiftPanelFragment : BaseFragment(), View.OnClickListener {
   /**
    * Null until onCreateView and set back to null in onDestroy. Most methods go through ?. or let
    * and do nothing without it, while the page callback and the tab listener use !! and assume it
    * exists.
    */
   var mViewBinding: DialogLiveGiftLayoutBinding? = null
   /**
    * Built in onCreateView with this fragment. requestPanelData, prepareToPay and openScrawlDialog
    * return early while it is null, and sendGift does too.
    */
   var presenter: LiveGiftPanelPresenter? = null
   /**
    * Breathing animation on the money-to-beans bubble. refreshMoneyBeansBubble cancels and
    * replaces it, and cancelBreathAnim clears it when the panel hides.
    */
   var beansBreathAnim: AnimatorSet? = null
   private var pagerAdapter: LiveGiftPagerAdapter? = null
   /**
    * Gift picked in the current tab, or null. prepareToPay writes selectCount, combo, status, hit
    * and batch values onto this same object before passing it to presenter.buyGift.
    */
   var currentSelectGift: LiveGiftModel? = null
   /**
    * When this is above zero, selectDefaultGift does not pick the first gift, and showCommonPanel
    * passes the id to presenter.findTabAndGoodId.
    */
   var outSelectGoodId: Long = 0
   var targetUid: Long = 0
   /**
    * Send quantity. It is reset to 1 on every new selection and on every cancel, and replaced by
    * the LIVE_GIFT_COUNT_CHANGE event.
    */
   private var giftCount: Long = 1
   /**
    * Tab index of the selected gift, or -1 when nothing is selected. It tells cancelSelectGift and
    * selectGift which tab fragment must drop its highlight.
    */
   var currentSelectGiftTab = -1
   /**
    * Last position reported by onPageSelected, or -1 before any. selectDefaultGift acts only while
    * it is 0.
    */
   var currentScrollTab = -1
   private var comeCode: String? = ""
   /**
    * Tab pages and titles. Both panel switches read them right after
    * presenter.dealCommonOrToolsData and hand them to the pager adapter.
    */
   var mFragments: MutableList<Fragment>? = arrayListOf()
   var mTitles: MutableList<String>? = arrayListOf()
   /**
    * Read from the DEFAULT_INDEX argument. TAG_BAG or TAG_TOOLS opens the tools panel first, and
    * any other value, including null or empty, opens the common panel.
    */
   @JvmField
   var outSelectTab: String? = ""

   /**
    * Null once the binding is cleared. In that case sendGift prices the gift for a single
    * recipient.
    */
   val giftAnchorListView: GiftAnchorListView?
      get() = mViewBinding?.giftAnchorListView

   /**
    * Starts a new hit run: the hit id becomes the current time in milliseconds as a string, the
    * hit count goes back to 0, and the anchor list clears its multi-recipient counts.
    */
   private fun resetHitCount() {
      currentSelectGift?.hit_id = System.currentTimeMillis().toString()
      currentSelectGift?.hit_count = 0
      giftAnchorListView?.clearMorePeopleGiftHitCount()
   }

   /**
    * For bag or tools, showToolsPanel first selects tab 0, then the mapped index is selected
    * unless mapping gives -1 or the index equals currentScrollTab.
    */
   private fun selectInitialTab() {
      if (TextUtils.equals(outSelectTab, "TAG_BAG")
         || TextUtils.equals(outSelectTab, "TAG_TOOLS")
      ) {
         showToolsPanel()
         val index: Int = LiveGiftConstant.mappingTabIndex(outSelectTab)
         if (index == -1 || index == currentScrollTab) {
            return
         }
         this.setCurrentTab(index)
      } else {
         this.showCommonPanel()
      }

      // Reached for the common panel and for a tools index that gets selected. The early return
      // above skips this call.
      this.giftAnchorListView?.onPanelShow(this)
   }

   /**
    * True unless titles and fragments are both non-empty, the same length, and the adapter exists.
    * For example, 3 titles with 2 fragments count as empty and the error view shows. The !! calls
    * assume both lists are non-null.
    */
   private val isDataEmpty: Boolean
      get() {
         if (mTitles!!.isNotEmpty() && mFragments!!.isNotEmpty() && mTitles!!.size == mFragments!!.size && pagerAdapter != null) {
            return false
         }
         return true
      }

   /**
    * Order of the checks: multi-recipient block, special types 15/14/16, presenter event, generic
    * lock, presenter stop check, send animation, wealth level for type 1, PK tip. Only after all
    * of them does prepareToPay run.
    */
   private fun sendGift(isFromDoubleHit: Boolean) {
      if (currentSelectGift == null || presenter == null || this.isMorePeopleGiftBlocked()) {
         return
      }

      // Cached balance. setGiftHeaderBottomData updates it from beans_sums.
      val currentBeans: Long = LiveCacheInfoManager.getInstance().currentBeans
      // With multi-recipient sending enabled, the unit price is multiplied by the number of
      // selected users. For example, 100 beans to 3 users gives 300. Otherwise, or without an
      // anchor list view, it is the unit price.
      val currentTotalBeans = giftAnchorListView?.let { listView ->
         if (listView.isMorePeopleGiftCanUsed) {
            return@let currentSelectGift!!.beans * (if (listView.selectUserList?.size != null) listView.selectUserList!!
               .size.toLong() else 1)
         }

         return@let currentSelectGift!!.beans
      } ?: currentSelectGift!!.beans

      val isTabBag = currentSelectGift != null
            && currentSelectGift!!.packageTabIndex == LiveGiftConstant.TAB_BAG
      // True when the total exceeds the cached balance. Together with isTabBag it only decides,
      // below, whether the send animation plays.
      val isUseBag = currentTotalBeans > currentBeans
      // Type 15 goes through presenter.useTopCard. Payment and both tracking events run only
      // inside onClickYes, and every later check here is skipped.
      if (currentSelectGift != null && currentSelectGift!!.type_name == 15) {
         presenter?.useTopCard(currentSelectGift
            ,object : LiveHeroTopCardDialog.BtnClickListener() {
               override fun onClickYes() {
                  super.onClickYes()
                  prepareToPay(isFromDoubleHit)
                  ProtoLiveUtils.pushLidTargetId(
                     LiveRoomInfoManager.getInstance().lid,
                     StringUtils.StringToLong(
                        LiveRoomInfoManager.getAnchorInfo().uid
                        ,0
                     ),
                     LiveProtos.Event.LIVE_GIFT_PAGE_GIFT_NUM_CLICK
                  )
                  ProtoLiveUtils.pushLiveEvent(
                     LiveProtos.Event.LIVE_ROOM_COMMENT_CLICK
                     ,LiveRoomInfoManager.getInstance().lid
                  )
               }
            })
         return
      } else if (currentSelectGift != null && currentSelectGift!!.type_name == 14) {
         // Types 14 and 16 each have their own locked toast and stop here when is_lock is 1. Other
         // locked gifts reach the generic lock check further down.
         if (currentSelectGift!!.is_lock == 1) {
            AppMethods.showToast(R.string.bd_heerocard_backpack_copy_3)
            return
         }
      } else if (currentSelectGift != null && currentSelectGift!!.type_name == 16) {
         if (currentSelectGift!!.is_lock == 1) {
            AppMethods.showToast(R.string.bd_rich_giftbar_toast)
            return
         }
      }

      // Pushed before the lock and stop checks, so it is recorded even for sends that are then
      // refused.
      presenter?.pushMorePeopleBuyEvent(currentSelectGift, true)

      if (currentSelectGift!!.is_lock == 1) {
         AppMethods.showToast(R.string.bd_live_gift_still_lock)
         return
      }

      // When the presenter returns true, the send stops with a failure toast.
      if (presenter!!.stopSentIfNeed(currentSelectGift)) {
         AppMethods.showToast(R.string.bd_live_gift_send_failed)
         return
      }

      // The combo, +count and gift-image animations are skipped when the total exceeds the balance
      // and the gift is not from the bag tab. For example, a balance of 50 against a total of 300
      // from a normal tab skips them, and execution still continues to the checks below.
      mViewBinding?.let {
         if (isUseBag && !isTabBag) {
            return@let
         }

         it.bottomView.showComboAnim()
         it.tvAnimCount.showAnim("+" + giftCount)
         it.imAnimGift.showAnim(currentSelectGift!!.images_static)
      }

      // Type 1 gifts are refused below wealth level 5. For example, level 4 gets the toast and no
      // purchase is made.
      if (currentSelectGift!!.type_name == 1 && UserInfo.getInstance()
            .loginUserInfo.wealth_level < 5
      ) {
         ToastManager.showToast(
            R.string.live_magic_gifts_level_toast)
         return
      }

      // The presenter returns true when it handles a PK tip, and the send ends here.
      if (presenter!!
         .needPkGiftShowTips(currentSelectGift, isFromDoubleHit)
      ) {
         return
      }
      prepareToPay(isFromDoubleHit)
      // The same two tracking events as the type 15 confirm path, pushed after prepareToPay.
      ProtoLiveUtils.pushLidTargetId(
         LiveRoomInfoManager.getInstance().lid,
         StringUtils.StringToLong(
            LiveRoomInfoManager.getAnchorInfo().uid,0
         ),LiveProtos.Event.LIVE_GIFT_PAGE_GIFT_NUM_CLICK
      )
      ProtoLiveUtils.pushLiveEvent(
         LiveProtos.Event.LIVE_ROOM_COMMENT_CLICK,
         LiveRoomInfoManager.getInstance().lid
      )

   }

   /**
    * Runs in onCreateView before initView and initData, so outSelectTab is known when setGiftData
    * chooses the first panel. Without arguments the defaults stay.
    */
   private fun readArguments() {
      arguments?.run {
         comeCode = this.getString(LiveGiftConstant.COME_CODE)
         outSelectTab = this.getString(LiveGiftConstant.DEFAULT_INDEX)
      }
   }

   /**
    * Lets LiveUtil refresh the money-to-beans bubble, then restarts its breathing animation after
    * cancelling the previous one, so only one runs at a time.
    */
   private fun refreshMoneyBeansBubble() {
      LiveUtil.dealNewMoneyToBeansBubbleView(
         parentFragmentManager,
         fragmentActive,
         mViewBinding?.moneyBeansBubbleView,
         "BUBBLE_FROM_LIVE_GIFT"
      )
      beansBreathAnim?.cancel()
      beansBreathAnim = null
      beansBreathAnim = LiveUtil.playGiftGuideBreathAnim(mViewBinding?.moneyBeansBubbleView)
   }

   /**
    * Every observer uses this fragment as lifecycle owner. Must run after the binding and the
    * adapter exist, because the page callback and tab listener are attached here.
    */
   private fun registerEventListeners() {
      LiveEventBus.get(
         "key_event_rich_card_changed",
         Boolean::class.java
      ).observe(
         this
      ) { aBoolean: Boolean? ->
         if (aBoolean != null && aBoolean) {
            presenter?.getHeaderRichData()
         }
      }
      // Random-panel sends set clickSentFrom first, because prepareToPay then forces a single
      // item. The combo event passes true and the plain send event passes false.
      LiveEventBus.get(
         "LIVE_RANDOM_GIFT_COMBO_CLICK",
         Any::class.java
      ).observe(
         this
      ) { o: Any? ->
         presenter?.clickSentFrom = LiveGiftConstant.CLICK_FROM_RANDOM_PANEL
         this.prepareToPay(true)
      }
      LiveEventBus.get(
         "LIVE_RANDOM_GIFT_SENT_CLICK",
         Any::class.java
      ).observe(
         this
      ) { o: Any? ->
         presenter?.clickSentFrom = LiveGiftConstant.CLICK_FROM_RANDOM_PANEL
         this.prepareToPay(false)
      }
      LiveEventBus.get(
         "LIVE_GIFT_REFRESH_ALL_HEADER_TIPS",
         Any::class.java
      ).observe(
         this
      ) {
         mViewBinding?.giftHeaderView?.refreshAllTipsView()
      }

      LiveEventBus.get(
         "LIVE_RECHARGE_SUCCESS_REFRESH_HTML",
         Any::class.java
      ).observe(
         this
      ) {
         presenter?.getLeftBeansData()
      }
      LiveEventBus.get(
         "KEY_LIVE_MONEY_BEANS_OPEN_SUCCESS",
         Boolean::class.java
      ).observe(this) {
         // After money beans are opened, the balance is reloaded and the bubble with its animation
         // is rebuilt.
         presenter?.getLeftBeansData()
         this.refreshMoneyBeansBubble()
      }

      LiveEventBus.get(
         "LIVE_GIFT_SELECT",
         LiveGiftModel::class.java
      ).observe(
         this
      ) { model: LiveGiftModel? ->
         this.selectGift(model)
         // Called for the toast it shows, so an unusable multi-recipient choice is flagged as soon
         // as the gift is picked.
         this.isMorePeopleGiftBlocked()
      }

      LiveEventBus.get(
         "LIVE_GIFT_TOOLS_CHECK",
         LiveGiftModel::class.java
      ).observe(this
      ) { model: LiveGiftModel? ->
         mViewBinding?.giftHeaderView?.onGiftSelect(model)
      }

      LiveEventBus.get(
         "LIVE_GIFT_COUNT_CHANGE",
         Long::class.java
      ).observe(this
      ) { aLong: Long? ->
         this.updateGiftCount(aLong)
      }
      LiveEventBus.get(
         "LIVE_GIFT_LOSE",
         Any::class.java
      ).observe(this
      ) { o: Any? ->
         this.cancelSelectGift()
      }

      LiveEventBus.get(
         "LIVE_GIFT_SHOW_SCRAWL_DIALOG",
         Any::class.java
      ).observe(
         this
      ) { o: Any? ->
         mViewBinding?.let {
            // The doodle dialog opens only without multi-recipient sending or with exactly one
            // selected user. For example, 2 selected users show a toast instead.
            if (it.giftAnchorListView.isMorePeopleGiftCanUsed && it.giftAnchorListView.selectUserList.size != 1) {
               ToastManager.showToast(
                  ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_toast3)
               )
               return@observe
            }
            openScrawlDialog()
         }
      }
      LiveEventBus.get(
         "gold_remain_result",
         BasePayRemaining::class.java
      ).observe(
         this
      ) { basePayRemaining: BasePayRemaining? ->
         if (basePayRemaining != null
            && basePayRemaining.text != null
            && !TextUtils.isEmpty(basePayRemaining.text.goods)
            && liveFragment != null
            && LivePreferencesUtils.getFirstCharge()
         ) {
            // The first-charge offer needs goods text in the payload, a PlayingOnliveFragment
            // parent, and the first-charge preference.
            liveFragment!!.showFirstCharge(basePayRemaining.text.goods)
         }
      }

      // On each page change: record the position, refresh the header tab, scroll the page to top,
      // drop a selection made on another tab, and push a show event unless
      // ClickUtils.isFastDoubleClick(222, 500) reports a repeat.
      mViewBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
         override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentScrollTab = position
            mViewBinding?.giftHeaderView!!.refreshTab(position)
            if (this@LiveGiftPanelFragment.getTabFragment(position) != null) {
               this@LiveGiftPanelFragment.getTabFragment(position)!!.scrollToTop()
            }

            if (currentSelectGiftTab != -1 && position != currentSelectGiftTab) {
               cancelSelectGift()
            }

            if (!ClickUtils.isFastDoubleClick(222, 500)) {
               presenter?.pushShowEvent(position)
            }
         }
      })

      // Selecting a tab and reselecting it push the same click event.
      mViewBinding?.giftTabView!!.setOnTabSelectListener(object : OnTabSelectListener {
         override fun onTabSelect(position: Int) {
            presenter?.pushClickEvent(position)
         }

         override fun onTabReselect(position: Int) {
            presenter?.pushClickEvent(position)
         }
      })
   }

   /**
    * The owning tab fragment is told to clear first, while currentSelectGiftTab still names it.
    * Then the fields go back to no gift, count 1 and tab -1, the views return to idle, and the
    * banner falls back to the cached global one or hides.
    */
   private fun cancelSelectGift() {
      if (currentSelectGiftTab != -1 && this.getTabFragment(currentSelectGiftTab) != null) {
         this.getTabFragment(currentSelectGiftTab)!!.cancelSelectGift()
      }

      this.currentSelectGift = null
      this.giftCount = 1
      this.currentSelectGiftTab = -1
      mViewBinding?.let {
         it.countListView.refreshSelectAndEnableState(1)
         it.giftHeaderView.onGiftSelect(null)
         it.bottomView.setSentRootEnable(false)
         it.bottomView.setCountBtnText(giftCount)
         it.bottomView.hideComboAnim()
         it.tvAnimCount.shutDownAnim()
         it.imAnimGift.shutDownAnim()
         this.refreshTopBanner()
      }
   }

   /**
    * Shows the cached LiveGiftManager.giftData at once, then requests fresh data. The error view
    * also uses this as its retry action.
    */
   private fun initData() {
      this.setGiftData(LiveGiftManager.giftData)
      this.requestPanelData()
   }

   /**
    * The adapter uses childFragmentManager and this fragment's lifecycle, and the tab strip is
    * linked to the pager. registerEventListeners runs last because it attaches to the pager and
    * the tab view set up above.
    */
   private fun initView() {
      mViewBinding?.let {
         it.countListView.setGiftFragment(this)
         it.giftHeaderView.setGiftFragment(this)

         pagerAdapter = LiveGiftPagerAdapter(childFragmentManager, lifecycle)
         it.viewPager.setAdapter(pagerAdapter)
         it.giftTabView.setViewPager(it.viewPager)
         it.frRoot.setOnClickListener(this)
         it.errorView.setOnClickListener(this)
         it.bottomView.binding?.llGiftCount?.setOnClickListener(this)
         it.imCombo.setOnClickListener(this)
         it.bottomView.binding?.tvSentRoot?.setOnClickListener(this)
         it.bottomView.binding?.llBeansRoot?.setOnClickListener(this)
         it.countListView.setOnClickListener(this)
         it.bottomView.setOutComboView(it.imCombo)
         it.imToolsBagIcon.setOnClickListener(this)
         it.imBack.setOnClickListener(this)

         registerEventListeners()
      }
   }

   /**
    * Marks the tools-bag dot as shown, swaps the tools icon for the back button, and lets the
    * presenter load toolsTabListData. If the lists are unusable, the error view shows and the
    * pager keeps its old pages.
    */
   private fun showToolsPanel() {
      mViewBinding?.let {
         LivePreferencesUtils.setToolsBagDotHasShowed(1)
         it.imToolsBagIcon.visibility = View.GONE
         it.imBack.visibility = View.VISIBLE
         it.errorView.visibility = View.GONE

         presenter?.dealCommonOrToolsData(presenter?.toolsTabListData)
         if (this.isDataEmpty) {
            it.errorView.visibility = View.VISIBLE
            return
         }

         // Keeps every tab page alive. ViewPager2 rejects limits below 1 other than its default,
         // and isDataEmpty has already ensured at least one page.
         it.viewPager.offscreenPageLimit = mFragments!!.size
         pagerAdapter?.setPagerData(mTitles!!, mFragments)
         this.cancelSelectGift()
         this.notifyTabChanged()
         this.setCurrentTab(0)
      }
   }

   /**
    * Closes the panel: scrolls the first tab to top, clears the selection, asks the parent to hide
    * this fragment, closes the count list, hides the banner and stops the breathing animation.
    */
   fun hideSelf() {
      this.getTabFragment(0)?.scrollToTop()
      this.cancelSelectGift()
      liveFragment?.hideNewGiftFragment()
      mViewBinding?.let {
         it.countListView.visibility = View.GONE
         it.bottomView.setCountBtnImage(false)
      }
      hideTopBanner()
      this.cancelBreathAnim()
   }

   private fun cancelBreathAnim() {
      if (beansBreathAnim != null) {
         beansBreathAnim!!.cancel()
         beansBreathAnim = null
      }
   }

   /**
    * A null count is ignored. Otherwise the count goes to the field, the selected gift, the count
    * button and the header, and a new hit run starts.
    */
   private fun updateGiftCount(lCount: Long?) {
      if (lCount == null) {
         return
      }

      giftCount = lCount
      currentSelectGift?.selectCount = giftCount
      mViewBinding?.bottomView?.setCountBtnText(giftCount)
      mViewBinding?.giftHeaderView?.onGiftSelect(currentSelectGift)
      this.resetHitCount()
   }

   /**
    * Returns true with a toast only while multi-recipient sending is on and the selection is more
    * than the host alone, and the gift is from the AR or fan tab or has type 12 or 13. Without a
    * binding or a gift it returns false.
    */
   fun isMorePeopleGiftBlocked(): Boolean {
      mViewBinding?.let {
         if (it.giftAnchorListView.isMorePeopleGiftCanUsed && !it.giftAnchorListView.isSelectJustContainsHost) {

            if (currentSelectGift != null && currentSelectGift?.packageTabIndex == LiveGiftConstant.TAB_AR) {
               ToastManager.showToast(
                  ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_toast5))
               return true
            } else if (currentSelectGift != null && currentSelectGift?.packageTabIndex == LiveGiftConstant.TAB_FAN) {
               ToastManager.showToast(
                  ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_toast4))
               return true
            } else if (currentSelectGift != null && currentSelectGift?.type_name == 12) {
               ToastManager.showToast(
                  ResourceUtils.getString(R.string.bd_live_party_Multi_sendgift_toast4))
               return true
            } else if (currentSelectGift != null && currentSelectGift?.type_name == 13) {
               ToastManager.showToast(
                  ResourceUtils.getString(R.string.bd_live_random_sendtoast))
               return true
            }
         }
      }
      return false
   }

   /**
    * Back first closes an open count list, then hides a visible panel. It returns false only when
    * the panel is already hidden, leaving back to the host.
    */
   override fun onBackPressed(): Boolean {
      mViewBinding?.let {
         if (it.countListView.visibility == View.VISIBLE) {
            it.countListView.visibility = View.GONE
            it.bottomView.setCountBtnImage(false)
            return true
         }
      }
      if (!isHidden) {
         this.hideSelf()
         return true
      }
      return false
   }

   override fun onClick(v: View?) {
      // Send and combo use ClickUtils.isFastDoubleClick with the id alone, and every other view
      // passes 50 as well. A repeat reported by either check is dropped, and so is a null view.
      if (v == null
         || if (v.id == R.id.tv_sent_root || v.id == R.id.im_combo) ClickUtils.isFastDoubleClick(v.id) else ClickUtils.isFastDoubleClick(
            v.id,
            50
         )
      ) {
         return
      }

      mViewBinding?.run {
         when (v.id) {
            R.id.fr_root -> {
               this@LiveGiftPanelFragment.hideSelf()
            }
            R.id.error_view -> {
               this@LiveGiftPanelFragment.initData()
            }
            R.id.ll_gift_count -> {
               countListView.visibility = View.VISIBLE
               bottomView.setCountBtnImage(true)
            }
            R.id.im_combo -> {
               // clickSentFrom must be set before sendGift, since prepareToPay reads it to choose
               // the hit and batch values.
               presenter?.clickSentFrom = LiveGiftConstant.CLICK_FROM_COMMON_PANEL
               this@LiveGiftPanelFragment.sendGift(true)
            }
            R.id.tv_sent_root -> {
               presenter?.clickSentFrom = LiveGiftConstant.CLICK_FROM_COMMON_PANEL
               this@LiveGiftPanelFragment.sendGift(false)
            }
            R.id.ll_beans_root -> {
               var activity = requireActivity()
               RoomsPayBeansDialog.show(activity, 6)
               // Tracks the balance currently shown in the bottom bar when the purchase dialog
               // opens.
               ProtoLiveUtils.pushGiftBeans(bottomView.beans)
            }
            R.id.count_list_view -> {
               countListView.visibility = View.GONE
               bottomView.setCountBtnImage(false)
            }
            R.id.im_tools_bag_icon -> {
               showToolsPanel()
               ProtoLiveUtils.pushLiveEvent(LiveProtos.Event.LIVE_GIFT_SECOND_PAGE_CLICK)
            }
            R.id.im_back -> {
               showCommonPanel()
            }
         }
      }

   }

   /**
    * Order matters: binding first, then presenter, then arguments before initView and initData.
    * initData comes last because setGiftData needs both the binding and the presenter.
    */
   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      mViewBinding = DialogLiveGiftLayoutBinding.inflate(inflater, container, false)
      presenter = LiveGiftPanelPresenter(this)
      this.readArguments()
      this.initView()
      this.initData()
      return mViewBinding?.root
   }

   /**
    * Releases the header view and the presenter, then drops the binding, so later callbacks that
    * use ?. do nothing.
    */
   override fun onDestroy() {
      super.onDestroy()
      mViewBinding?.giftHeaderView?.onDestroyView()
      presenter?.onDestroy()
      mViewBinding = null
   }

   override fun onHiddenChanged(hidden: Boolean) {
      super.onHiddenChanged(hidden)
      // Data is reloaded each time the panel is shown again. The first show loads through
      // initData.
      if (!hidden) {
         this.requestPanelData()
      }
   }

   /**
    * Asks the presenter for gift, header/bottom, lucky-gift and rich data, then rebuilds the beans
    * bubble.
    */
   fun requestPanelData() {
      if (presenter == null) {
         return
      }

      presenter!!.getGiftViewData()
      presenter!!.getHeaderViewData()
      presenter!!.luckGiftViewData()
      presenter!!.getHeaderRichData()
      this.refreshMoneyBeansBubble()
   }

   /**
    * Each call sets sendGiftStatus to 1 and restarts the hit run unless it is a combo. A
    * random-panel send is forced to hit_count 1, batch 0 and quantity 1. Otherwise, count 10 gives
    * hit_count 10 and hit_batch 1, while count 1 gives hit_batch 0 and leaves hit_count as it was
    * (0 after a reset).
    */
   fun prepareToPay(isFromDoubleHit: Boolean) {
      if (presenter == null || currentSelectGift == null) {
         return
      }

      currentSelectGift!!.selectCount = giftCount
      currentSelectGift!!.isComboClick = isFromDoubleHit
      currentSelectGift!!.sendGiftStatus = 1

      if (!isFromDoubleHit) {
         this.resetHitCount()
      }

      if (presenter!!.clickSentFrom == LiveGiftConstant.CLICK_FROM_RANDOM_PANEL) {
         currentSelectGift!!.hit_count = 1
         currentSelectGift!!.hit_batch = 0
         currentSelectGift!!.selectCount = 1
      } else {
         if (giftCount > 1) {
            currentSelectGift!!.hit_count = giftCount.toInt()
            currentSelectGift!!.hit_batch = 1
         } else {
            currentSelectGift!!.hit_batch = 0
         }
      }
      presenter?.buyGift(currentSelectGift!!)
   }

   /**
    * Does nothing outside a BaseFragmentActivity. Otherwise it registers this fragment for
    * back-press and key callbacks.
    */
   fun resetKeyListener() {
      if (activity is BaseFragmentActivity) {
         val activity: BaseFragmentActivity? = getActivity() as BaseFragmentActivity?
         activity!!.setOnBackPressedListener(this)
         activity!!.setOnKeyListener(this)
      }
   }

   /**
    * An index outside mFragments, or a null list, changes nothing. Otherwise the tab strip
    * switches without animation and the page is told it was selected. Exceptions are caught and
    * only show a toast in debug builds.
    */
   fun setCurrentTab(tabIndex: Int) {
      try {
         if (mFragments != null && tabIndex in mFragments!!.indices) {
            mViewBinding?.giftTabView?.setCurrentTab(tabIndex, false)
            (mFragments?.get(tabIndex) as? LiveGiftTabFragment)?.onFragmentSelect(tabIndex)
         }
      } catch (e: Exception) {
         if (AppInfo.isDebuging()) {
            ToastManager.showToast("礼物面板选中切异常")
         }
      }
   }

   /**
    * Without a binding nothing happens, and without a presenter the error view shows. Otherwise
    * the presenter handles the data, the first panel is chosen and the banner is updated.
    */
   fun setGiftData(parseData: BluedEntity<LiveGiftModel, LiveZanExtraModel>?) {
      mViewBinding?.let {
         if (presenter == null) {
            it.errorView.visibility = View.VISIBLE
            return
         }

         presenter?.dealGiftData(parseData)
         this.selectInitialTab()
         this.refreshTopBanner()
      }
   }

   /**
    * Skipped when the payload or its extra is null. The cached balance becomes beans_sums, the
    * value sendGift compares totals against, and the extra is reposted on
    * LIVE_GIFT_BUY_SUCCESS_UPDATE.
    */
   fun setGiftHeaderBottomData(parseData: BluedEntity<Any, GiftHeaderBottomModel>?) {
      mViewBinding?.let {
         if (parseData?.extra == null) {
            return
         }

         it.giftHeaderView.initData(parseData.extra!!.rich_level, parseData.extra!!.fans_level)
         it.countListView.refreshData(parseData.extra!!.strikes)
         LiveCacheInfoManager.getInstance().currentBeans = parseData.extra!!.beans_sums
         LiveEventBus.get("LIVE_GIFT_BUY_SUCCESS_UPDATE", GiftHeaderBottomModel::class.java).post(parseData.extra)
      }
   }

   fun setGiftHeaderRichData(hero: RichModel?) {
      mViewBinding?.giftHeaderView?.setRichInfo(hero)
   }

   fun setLuckGiftData(luckGift: GiftLuckGiftModel?) {
      mViewBinding?.giftHeaderView?.setLuckGiftData(luckGift)
   }

   fun showErrorView() {
      mViewBinding?.errorView?.visibility = View.VISIBLE
   }

   /**
    * A different goods_id stops the running combo animations, and a gift from another tab tells
    * that tab to drop its highlight. The count restarts at 1 and sending is enabled.
    * updateSendButtonState may then disable it again for an empty bag item.
    */
   fun selectGift(model: LiveGiftModel?) {
      if (model == null || mViewBinding == null) {
         return
      }
      if (currentSelectGift != null) {
         if (!TextUtils.equals(model.goods_id, currentSelectGift!!.goods_id)) {
            mViewBinding?.bottomView?.hideComboAnim()
            mViewBinding?.tvAnimCount?.shutDownAnim()
            mViewBinding?.imAnimGift?.shutDownAnim()
         }
      }
      if (currentSelectGiftTab != -1
         && model.packageTabIndex != currentSelectGiftTab
         && this.getTabFragment(currentSelectGiftTab) != null
      ) {
         this.getTabFragment(currentSelectGiftTab)!!.cancelSelectGift()
      }

      currentSelectGift = model
      giftCount = 1
      currentSelectGift!!.selectCount = giftCount
      currentSelectGiftTab = model.packageTabIndex
      mViewBinding?.let {
         it.countListView.refreshSelectAndEnableState(giftCount)
         it.giftHeaderView.onGiftSelect(currentSelectGift)
         it.bottomView.setSentRootEnable(true)
         it.bottomView.setCountBtnText(giftCount)
         it.bottomView.disableCountBtnIfNeed(currentSelectGift)

         showPaintGuide(model)
         updateSendButtonState(model)
         this.refreshTopBanner()
      }
   }

   /**
    * Picks the first gift of the first tab only when no goods id came from outside, page 0 is
    * current, nothing is selected, and tab 0 accepts the selection. Casts page 0 to
    * LiveGiftTabFragment without a check.
    */
   fun selectDefaultGift() {
      if (outSelectGoodId > 0) {
         return
      }

      if (!mFragments.isNullOrEmpty()) {
         val tabModel: CommonGiftPackageModel? = (mFragments!![0] as LiveGiftTabFragment).tabModel
         if (tabModel?.goods.isNullOrEmpty() || tabModel?.goods?.get(0) == null) {
            return
         }
         val gift: LiveGiftModel = (tabModel!!.goods!![0] as LiveGiftModel)
         if (currentScrollTab == 0 && currentSelectGift == null && this.getTabFragment(0) != null) {
            if (
               this.getTabFragment(0)!!.selectGift(gift)
            ) {
               // Set to 0 before selectGift so currentSelectGiftTab points at the first tab.
               gift.packageTabIndex = 0
               this.selectGift(gift)
            }
         }
      }
   }

   /**
    * Only ever disables: a bag item with count 0 or less turns sending off and hides the combo.
    * Every other case keeps the state that selectGift set.
    */
   fun updateSendButtonState(model: LiveGiftModel?) {
      if (model == null) {
         return
      }

      if (model.packageTabIndex == LiveGiftConstant.TAB_BAG && model.count <= 0) {
         mViewBinding?.bottomView?.setSentRootEnable(false)
         mViewBinding?.bottomView?.hideComboAnim()
      }
   }

   /**
    * The selected gift's banner_image comes first, then the global banner in
    * LiveGiftManager.giftData, and otherwise the banner hides. Every shown banner binds its click
    * to openBannerAction and reports a show event.
    */
   fun refreshTopBanner() {
      // Copied locally so the click lambda keeps this gift even after the selection changes.
      val gift = currentSelectGift
      if (gift != null
         && !TextUtils.isEmpty(gift.banner_image)
      ) {
         mViewBinding?.topBanner?.toVisible()
         ImageLoader.url(fragmentActive, gift.banner_image ?: "")
            .roundCorner(8f).into(mViewBinding?.topBanner)
         mViewBinding?.topBanner?.setOnClickedListener {
            this.openBannerAction(
               gift.banner,
               gift.banner_type,
               gift.banner_id
            )
         }
         reportBannerShow(gift.banner_id)
      } else if (!LiveGiftManager.giftData?.extra?.banner_image.isNullOrEmpty()) {
         mViewBinding?.topBanner?.toVisible()
         ImageLoader.url(
            fragmentActive,
            LiveGiftManager.giftData?.extra?.banner_image ?: ""
         )
            .roundCorner(8f).into(mViewBinding?.topBanner)
         mViewBinding?.topBanner?.setOnClickedListener {
            this.openBannerAction(
               LiveGiftManager.giftData?.extra?.banner,
               LiveGiftManager.giftData?.extra?.banner_type ?: 0,
               LiveGiftManager.giftData?.extra?.banner_id,
            )
         }
         reportBannerShow(LiveGiftManager.giftData?.extra?.banner_id)
      } else {
         mViewBinding?.topBanner?.toGone()
      }
   }

   fun hideTopBanner() {
      mViewBinding?.topBanner?.toGone()
   }

   /**
    * Type 1 builds a gift-wall page address from hashids-encoded user and host ids, with
    * receive_status 1 when the viewer is on mic and 2 otherwise. Other types use the action as
    * given, and an empty result stops. URL actions are refused during group-live connection or
    * channel float, and a successful route posts a user-card event with value 4. Anything else
    * opens a web dialog.
    */
   fun openBannerAction(action: String?, type: Int, bannerId: String?) {
      ProtoLiveUtilsKt.pushMessage(
         LiveProtos.Event.LIVE_GIFT_BANNER_CLICK, LiveRoomInfoManager.getLiveRoomData()?.lid,
         LiveRoomInfoManager.getInstance().uidLong,null, null, bannerId
      )
      var urlAction = ""
      if (type == 1) {
         urlAction = H5UrlUtils.addDialogConfigUrl(
            H5UrlUtils.getGiftWall(
               EncryptTool.hashidsEncode(UserInfo.getInstance().userId),
               H5ProtoSourcePage.LIVE_GIFT_TAB_BANNER,
               LiveRoomInfoManager.getInstance().lid.toString() + "",
               EncryptTool.hashidsEncode(LiveRoomInfoManager.getInstance().uid)
            )
         ) + "&receive_status=" + if (LiveRoomInfoManager.getInstance()
               .isLiveOnMic(UserInfo.getInstance().userId)
         ) "1" else "2"
      } else action?.let  {
         urlAction = it
      }
      if (urlAction.isEmpty()) {
         return
      }
      // Both title corners get the value 20 before routing or showing the web dialog.
      urlAction = AudioUtils.addUrlKeyValue(urlAction, "title_top_left", "20")
      urlAction = AudioUtils.addUrlKeyValue(
         urlAction,
         "title_top_right",
         "20"
      )
      if (AudioUtils.isUrlAction(urlAction)) {
         val fragment = LiveRoomInfoManager.getFragment()
         if (fragment is PlayingOnliveFragment && fragment.playingGroupLiveViewManager != null) {
            if (fragment.playingGroupLiveViewManager.isConnectUser()) {
               ToastManager.showToast(R.string.bd_live_party_toast_limit)
               return
            }
         }
         if (ChannelManager.getIsFloat()) {
            ToastManager.showToast(R.string.channeling_warn)
            return
         }
         val uri = BluedURIRouter.getInstance().parseUrl(urlAction)
         if (BluedURIRouter.getInstance().distribute(
               activity,
               uri
            )
         ) {
            val userInfoEntity = UserInfoEntity()
            userInfoEntity.user_card_event = 4
            LiveEventBus.get("LIVE_USER_CARD_EVENT", UserInfoEntity::class.java).post(userInfoEntity)
         }
      } else {
         PlayingDialogManager.getInstance().showWebViewDialog(urlAction)
      }
   }

   fun reportBannerShow(bannerId: String?) {
      // refreshTopBanner runs on every selection change, so AudioUtils.isFastClickEvent(5710, 500)
      // stops repeated show reports.
      if (AudioUtils.isFastClickEvent(5710, 500)) {
         return
      }
      ProtoLiveUtilsKt.pushMessage(
         LiveProtos.Event.LIVE_GIFT_BANNER_SHOW,
         LiveRoomInfoManager.getLiveRoomData()?.lid,
         LiveRoomInfoManager.getInstance().uidLong,null, null, bannerId
      )
   }

   /**
    * Passes the doodle gift list, the selected goods id (empty when none), the cached balance and
    * the host uid. The dialog opens only inside a PlayingOnliveFragment, but the panel hides
    * either way.
    */
   fun openScrawlDialog() {
      if (presenter == null) {
         return
      }

      val templateExtraBean = LiveGiftManager.templateExtraBean
      val goodsId = if (currentSelectGift != null) currentSelectGift!!.goods_id else ""
      val scrawlGiftList = presenter!!.getScrawlGiftList()
      if (liveFragment != null) {
         PlayingDialogManager.getInstance().showScrawlDialog(
            scrawlGiftList,
            goodsId,
            LiveCacheInfoManager.getInstance().currentBeans,
            LiveRoomInfoManager.getInstance().uid,
            templateExtraBean
         )
      }
      hideSelf()
   }

   fun isFragmentValid(): Boolean {
      // True only while attached and while fragmentActive reports active.
      return fragmentActive != null && isAdded && fragmentActive.isActive
   }

   fun showRedDot(tabIndex: Int, show: Boolean) {
      mViewBinding?.run {
         if (show) {
            giftTabView.showDot(tabIndex)
         } else {
            giftTabView.hideDot(tabIndex)
         }
      }
   }

   fun getTabFragment(index: Int): LiveGiftTabFragment? {
      // Range is checked against mFragments while the page comes from the adapter. Null is
      // returned for a bad index, a missing list or adapter, or a page that is not a
      // LiveGiftTabFragment.
      if (mFragments == null || index < 0 || index >= mFragments!!.size || pagerAdapter == null) {
         return null
      }

      val fragment = pagerAdapter!!.getItem(index)
      return if (fragment is LiveGiftTabFragment) {
         fragment
      } else null
   }

   /** 显示涂装指引 */
   fun showPaintGuide(model: LiveGiftModel?) {
      if (model != null && model.is_paint_goods == 1) {
         // The preference is set to 1 before the animation starts, so the guide plays once only.
         // It scales in over 200 ms and hidePaintGuide runs 3000 ms later.
         if (LivePreferencesUtils.getLiveGiftPaintGuide() != 1) {
            mViewBinding?.let {
               LivePreferencesUtils.setLiveGiftPaintGuide(1)
               val scaleXAni = ObjectAnimator.ofFloat(it.paintGuideView, "scaleX", 0.1f, 1f)
               val scaleYAni = ObjectAnimator.ofFloat(it.paintGuideView, "scaleY", 0.1f, 1f)

               // 同时播放属性动画
               val animSet = AnimatorSet()
               animSet.play(scaleXAni).with(scaleYAni)
               animSet.duration = 200
               animSet.start()
               it.paintGuideView.visibility = View.VISIBLE

               postDelaySafeRunOnUiThread({ hidePaintGuide(it) }, 3000)
            }
         }
      }
   }

   /**
    * Shows the tools icon, loads commonTabListData through the presenter, and rebuilds the pager
    * as showToolsPanel does. It then picks a default gift for tab 0 before handling a goods id
    * from outside.
    */
   private fun showCommonPanel() {
      mViewBinding?.let {
         it.imToolsBagIcon.visibility = View.VISIBLE
         it.imBack.visibility = View.GONE
         it.errorView.visibility = View.GONE

         presenter?.dealCommonOrToolsData(presenter?.commonTabListData)
         if (this.isDataEmpty) {
            it.errorView.visibility = View.VISIBLE
            return
         }

         it.viewPager.offscreenPageLimit = mFragments!!.size
         pagerAdapter!!.setPagerData(mTitles!!, mFragments)
         this.cancelSelectGift()
         this.notifyTabChanged()
         this.setCurrentTab(0)
         this.selectDefaultGift()
         // The bag point shows when the bag or tools dot flag is 1, or while the tools-bag entry
         // has never been opened (showToolsPanel sets it to 1).
         if (LivePreferencesUtils.getBagDot() == 1 || LivePreferencesUtils.getToolsDot() == 1 || LivePreferencesUtils.getToolsBagDotHasShowed() == 0) {
            it.imBagPoint.visibility = View.VISIBLE
         } else {
            it.imBagPoint.visibility = View.GONE
         }
         presenter?.findTabAndGoodId(outSelectGoodId)
      }
   }

   /**
    * Scales the guide to 0 without changing its visibility, so the view stays VISIBLE at zero
    * size.
    */
   private fun hidePaintGuide(it: DialogLiveGiftLayoutBinding) {
      val scaleXAni = ObjectAnimator.ofFloat(it.paintGuideView, "scaleX", 1f, 0f)
      val scaleYAni = ObjectAnimator.ofFloat(it.paintGuideView, "scaleY", 1f, 0f)

      // 同时播放属性动画
      val animSet = AnimatorSet()
      animSet.play(scaleXAni).with(scaleYAni)
      animSet.duration = 200
      animSet.start()
   }

   val liveFragment: PlayingOnliveFragment?
      get() = parentFragment as? PlayingOnliveFragment

   val giftBottomView: LiveGiftBottomBtnView?
      get() = mViewBinding?.bottomView

   /**
    * Runs after new pager data and before setCurrentTab, so the tab strip rebuilds for the new
    * page count.
    */
   fun notifyTabChanged() {
      mViewBinding?.let {
         if (mTitles != null) {
            it.giftTabView.notifyDataSetChanged()
         }
      }
   }
}
