/*
 * Runs a flash-chat matching screen that shows the online count, bean balance, match price or free
 * matches left, filter state and a blurred recommended-user card. Requests go to the presenter,
 * and results come back through showDataToUI, keyed by type string. The stored flashChatMatchModel
 * then decides what a match click does. Each recommendation result schedules the next fetch 30
 * seconds later. Hiding the tab records the time and calls UIRunnableManager.removeAll, and
 * showing it again either fetches at once or waits out the rest of 15 seconds. A
 * "beans_number_change" bus event reloads the match data.
 */
package com.bramevo.international.ui.meet.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.BlueAppLocal
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.UIRunnableManager
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.flashvideo.manager.FlashChatChildManager
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.OnLineFlashChatFragmentV2Binding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.meet.dialog.OnLineFlashChatFilterDialogFragment
import com.bramevo.international.ui.meet.model.FlashChatMatchModel
import com.bramevo.international.ui.meet.model.FlashChatMatchUserModel
import com.bramevo.international.ui.meet.model.LaOnlineModel
import com.bramevo.international.ui.meet.presenter.OnLineFlashChatPresenterV2
import com.bramevo.international.ui.nearby.manager.FlashChatManager
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 闪聊匹配
 */
class OnLineFlashChatFragment : MvpFragment<OnLineFlashChatPresenterV2, OnLineFlashChatFragmentV2Binding>(), View.OnClickListener {

    /**
     * Stays null until the first match-refresh result arrives, and while null a match click does
     * nothing.
     */
    var flashChatMatchModel: FlashChatMatchModel? = null
    /**
     * Set each time the visibility hint arrives while not both active and visible. It starts at 0,
     * so the first visible hint is always more than 15000 ms later and fetches at once.
     */
    var visibleHintChangeTime: Long = 0
    /**
     * Counts the recommendations shown and is never reset. Taken modulo resArray.size it cycles
     * the masks: values 0, 1, 2, 3 pick masks 1, 2, 3, then 1 again.
     */
    var recommendMaskIndex: Int = 0

    val resArray: Array<Int> by lazy {
        arrayOf(
            R.drawable.flash_chat_users_to_recommend_lmask_1,
            R.drawable.flash_chat_users_to_recommend_lmask_2,
            R.drawable.flash_chat_users_to_recommend_lmask_3
        )
    }

    /**
     * Defaults to 30000 ms, which gives one recommendation fetch every 30 seconds while results
     * keep arriving.
     */
    fun scheduleRecommendRefresh(time:Long=30000){
        postDelaySafeRunOnUiThread({requestRecommendUser()},time)
    }

    private fun requestRecommendUser(){
        presenter.getFlashChatRecommendUser()
    }

    /**
     * Any non-null value, true or false, triggers a reload of balance and price.
     */
    private fun onBeansNumberChanged(b: Boolean?) {
        if (b != null){
            presenter.getFlashChatMatchData()
        }
    }

    /**
     * With a bean price, the balance must cover it: balance 10 and cost 10 gives 0 >= 0, so
     * matching opens, while balance 9 opens the wallet with argument 4. With no bean price,
     * matching needs getRemainNum() above 0.
     */
    fun onFlashChatMatchClick(){

        flashChatMatchModel?.let {

            if(it.consume_beans > 0){

                if(it.balanco_beans - it.consume_beans >= 0){

                    FlashChatManager.showFlashChat(context)
                    ProtoFlashAudioRoomUtils.roomClickTrack(5)
                }else{
                    //余额不足 打开充值页面
                    WalletFragment.show(lifecycleActivity, 4)
                }

            }else{

                if(it.getRemainNum() > 0){

                    FlashChatManager.showFlashChat(context)
                    ProtoFlashAudioRoomUtils.roomClickTrack(5)

                }else{
                    //总免费次数已经消耗完  打开充值页面
                    WalletFragment.show(lifecycleActivity, 4)
                }
            }
        }
    }

    /**
     * A null model leaves the card exactly as it was. A non-null one shows the card, picks the
     * next mask, loads the blurred avatar and rebuilds the info chips from scratch.
     */
    private  fun showRecommendUser(flashChatMatchUserModel: FlashChatMatchUserModel?) {

        mViewBinding?.let { binding ->

            if(flashChatMatchUserModel!=null){
                binding.flashChatUsersToRecommendLayout.toVisible()
                binding.flashChatRecommendUserMask.setImageResource(resArray[recommendMaskIndex%resArray.size])
                ImageLoader.url(fragmentActive, flashChatMatchUserModel?.avatar)
                    .roundCorner(26f)
                    .placeholder(R.drawable.img_flash_chat_recommend_user_avatar_placeholder)
                    .blur(200)
                    .into(binding.flashChatRecommendUserAvatar)

                    // Advanced once per shown user, so consecutive recommendations use different
                    // masks.
                    recommendMaskIndex++


                binding.flashChatRecommendUserinfoFlow.removeAllViews()
                // Chips appear in this order: role, age, height/weight, then race/languages. The
                // flow is cleared first, so chips never pile up across refreshes.
                val infoList = ArrayList<String>()
                val roleString: String = ResourceUtils.getRoleString(flashChatMatchUserModel?.role)
                // The role chip is skipped when the role string equals the info_role_no text.
                if (!TextUtils.equals(roleString,getString(R.string.info_role_no))) {
                    infoList.add(roleString)
                }
                val age:Int?= flashChatMatchUserModel?.age
                // Age is added unconditionally, as its string form.
                infoList.add(age.toString())
                val height: CharSequence? = ResourceUtils.getHeightString(flashChatMatchUserModel?.height,
                    BlueAppLocal.getDefault(), true)
                val weight: CharSequence? = ResourceUtils.getWeightString(flashChatMatchUserModel?.weight,
                    BlueAppLocal.getDefault(), true)

                // Both values give one combined "height / weight" chip. Only one gives a chip with
                // just that value, and neither adds nothing.
                if (!height.isNullOrEmpty() && !weight.isNullOrEmpty()) {
                    infoList.add("$height / $weight")
                } else if (!height.isNullOrEmpty()) {
                    infoList.add(height.toString())
                } else if (!weight.isNullOrEmpty()) {
                    infoList.add(weight.toString())
                }

                // A null ethnicity is passed as -1 so the lookup always gets an Int.
                val positionRace: CharSequence? = ResourceUtils.getPositionRace(flashChatMatchUserModel?.ethnicity ?: -1)
                val languagesText: CharSequence? = ResourceUtils.getLanguagesText(lifecycleActivity, flashChatMatchUserModel?.lang)
                // Ethnicity values -1 and 7 count as no race. Otherwise this follows the
                // height/weight pattern: race plus languages combined, or whichever one exists.
                if (flashChatMatchUserModel?.ethnicity != -1 && flashChatMatchUserModel?.ethnicity != 7 && !languagesText.isNullOrEmpty()) {
                    infoList.add("$positionRace / $languagesText")
                } else if (!languagesText.isNullOrEmpty()) {
                    infoList.add(languagesText.toString())
                } else if (flashChatMatchUserModel?.ethnicity != -1 && flashChatMatchUserModel?.ethnicity != 7) {
                    infoList.add(positionRace.toString())
                }

                // Each entry inflates its own chip layout, with no parent, and is appended to the
                // flow in list order.
                infoList.forEach { s: String? ->
                    var view = LayoutInflater.from(context).inflate(R.layout.view_flash_chat_recommend_userinfo_bg, null);
                    view.findViewById<ShapeTextView>(R.id.tv_button).setText(s)
                    binding.flashChatRecommendUserinfoFlow.addView(view)
                }

            }
        }
    }



    override fun onClick(v: View?) {

        // The body runs for a null view or a click that is not a fast repeat of the same id. A
        // null view matches no branch below.
        if (v == null || !ClickUtils.isFastDoubleClick(v.id)) {

            var filterDialog:OnLineFlashChatFilterDialogFragment? = null

            when (v?.id) {

                //--搜索状态修改
                R.id.flash_chat_search_status_img -> {

                    mViewBinding?.flashChatLayoutSearchTips?.visibility = View.GONE
                    lifecycleActivity?.let { activity ->
                        ProtoFlashAudioRoomUtils.roomClickTrack(105)

                       // The filter dialog opens only once match data has loaded. Otherwise
                       // filterDialog stays null and no listener is attached.
                       filterDialog = flashChatMatchModel?.let {
                           OnLineFlashChatFilterDialogFragment.showDia(
                               activity,
                               it
                           )
                       }

                        filterDialog?.let {

                            it.flashChatFilterApply = (object :
                                OnLineFlashChatFilterDialogFragment.OnFlachChatFilterApplyListener {
                                override fun flashChatFilterApply(
                                    mFilterRole: String?,
                                    mFilterCountry: String?
                                ) {

                                    // The filter is sent to the presenter only when the dialog
                                    // supplies both a role and a country.
                                    mFilterRole?.let { role ->
                                        mFilterCountry?.let { country ->
                                            presenter.putFlashChatFilter(role, country)
                                        }
                                    }
                                }
                            })
                        }
                    }
                }

                //--闪聊匹配模块
                R.id.flash_chat_layout_match -> {

                    onFlashChatMatchClick()

                }

                //--点击充值
                R.id.flash_chat_recharge ->{

                    ProtoFlashAudioRoomUtils.roomClickTrack(106)
                    WalletFragment.show(lifecycleActivity, 4)
                }

                //--闪聊用户推荐--了解更多
                R.id.flash_chat_learn_more->{

                    lifecycleActivity?.let {

                        // The guide dialog needs a host activity, so nothing happens once the
                        // fragment is detached.
                        FlashChatChildManager.getInstance().showGuideDialog(it)
                    }
                }
            }

        }
    }

    /**
     * Online count and match data reload on every resume. The recommendation fetch instead runs
     * from onInitView and the visibility logic.
     */
    override fun onResume() {
        super.onResume()
        presenter.getLaOnlineData()
        presenter.getFlashChatMatchData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Both the view being active and visibility are required. Any other combination, including
        // visible with no active view, falls into the else branch and restamps the hide time.
        if(isViewActive&&isVisibleToUser){

            // If the tab was hidden for more than 15 seconds, the recommendation is fetched at
            // once. Otherwise the refresh is scheduled after the rest of the 15 seconds counted
            // from when it was hidden.
            if(System.currentTimeMillis()-visibleHintChangeTime>15000){

                presenter.getFlashChatRecommendUser()
            }else{

                // Example: hidden at t and shown again at t+5000 ms, the refresh is posted after
                // 15000 - 5000 = 10000 ms.
                scheduleRecommendRefresh(15000-(System.currentTimeMillis()-visibleHintChangeTime))
            }
        }else{
            visibleHintChangeTime=System.currentTimeMillis()
            // Called with fragmentActive on hide, so no posted work is handed on while the tab is
            // not shown.
            fragmentActive?.let {
                UIRunnableManager.removeAll(it)
            }
        }
    }

    /**
     * Each type expects its model as the first element of dataList, cast directly to that type. An
     * unknown type changes nothing here.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        mViewBinding?.let { binding ->

            when(type){

                "data_online_refresh_success"->{
                    var laOnlineModel=dataList[0] as LaOnlineModel
                    binding.flashChatOnlineNum?.text = laOnlineModel.online_num.toString() +" "+ AppInfo.getAppContext().getResources().getString(R.string.latin_online_online_num);
                }

                "data_flash_chat_match_user_success"->{

                    var flashChatMatchUserModel=dataList[0] as FlashChatMatchUserModel
                    showRecommendUser(flashChatMatchUserModel)

                    //--刷新下个推荐
                    scheduleRecommendRefresh()
                }

                "data_flash_chat_match_refresh_success"->{

                    flashChatMatchModel =dataList[0] as FlashChatMatchModel

                    binding.flashChatBeansNum.text = flashChatMatchModel?.balanco_beans.toString()

                    var isShowTips = false
                    flashChatMatchModel?.role?.let {
                        // A role filter counts toward the tips only if it is non-empty and not
                        // "-1". For country, any non-empty filter counts.
                        if(!TextUtils.isEmpty(it.filter) && !TextUtils.equals("-1", it.filter)){
                            isShowTips = true
                        }
                    }

                    if(!isShowTips){
                        flashChatMatchModel?.country?.let {
                            if(!TextUtils.isEmpty(it.filter)){
                                isShowTips = true
                            }
                        }
                    }

                    if(isShowTips){
                        mViewBinding?.flashChatTips?.visibility = View.VISIBLE
                    }else{
                        mViewBinding?.flashChatTips?.visibility = View.GONE
                    }

                    // A missing model or zero cost takes the free path. That path shows the
                    // remaining free matches with no bean icon, while a positive cost shows the
                    // bean icon and the price.
                    if(flashChatMatchModel?.consume_beans?:0 > 0){
                        binding.flashChatPriceInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawable(R.drawable.flash_chat_icon_beans),null,null,null)
                        binding.flashChatPriceInfo.text = resources.getString(R.string.bd_quickchat_price, flashChatMatchModel?.consume_beans.toString())
                    }else{
                        binding.flashChatPriceInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                        binding.flashChatPriceInfo.text = resources.getString(R.string.bd_quickchat_match, flashChatMatchModel?.getRemainNum().toString())
                    }

                    //--更新筛选状态
                    if(TextUtils.isEmpty(flashChatMatchModel?.role?.filter) &&
                        TextUtils.isEmpty(flashChatMatchModel?.country?.filter)){
                        mViewBinding?.flashChatSearchStatusImg?.setImageResource(R.drawable.flash_chat_icon_search_off)
                    }else{
                        mViewBinding?.flashChatSearchStatusImg?.setImageResource(R.drawable.flash_chat_icon_search_on)
                    }
                }
            }
        }
    }

    //--注册EVENTBUS
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The observer is bound to this fragment's lifecycle, so events are delivered only while
        // it is active.
        LiveEventBus.get("beans_number_change", Boolean::class.javaPrimitiveType as Class<Boolean>).observe(this) {
            onBeansNumberChanged(it)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.let { binding ->

            binding.flashChatSearchStatusImg.setOnClickListener(this)
            binding.flashChatLayoutMatch.setOnClickListener(this)
            binding.flashChatRecharge.setOnClickListener(this)
            binding.flashChatLearnMore.setOnClickListener(this)

            // Shows the placeholder avatar until the first recommendation replaces it.
            ImageLoader.res(fragmentActive,  R.drawable.img_flash_chat_recommend_user_avatar_placeholder)
                .roundCorner(26f)
                .into(binding.flashChatRecommendUserAvatar)

            //--埋点
            ProtoFlashAudioRoomUtils.roomClickTrack(104)

            // The filter hint shows only once, because the flag is cleared as soon as the hint is
            // made visible.
            if (NearbyPreferencesUtils.isUSER_FLASH_CHAT_MATCH_FILTER_TIPS_SHOW()) {
                binding.flashChatLayoutSearchTips.visibility = View.VISIBLE
                NearbyPreferencesUtils.hideUSER_FLASH_CHAT_MATCH_FILTER_TIPS_SHOW()
            }
        }

        // Fetches the first recommendation. Its result starts the 30-second refresh cycle.
        presenter.getFlashChatRecommendUser()
    }
}
