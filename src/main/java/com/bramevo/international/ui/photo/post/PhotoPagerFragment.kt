package com.bramevo.international.ui.photo.post

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.core.imagecache.RecyclingUtils
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.framework.utils.FileUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.module.ads.manager.data.biz.AdMsgPhotoRewardDataManger
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentPhotoSingleSelectBinding
import com.bramevo.international.log.protoTrack.ProtoMsgNewUtils
import com.bramevo.international.ui.chat.manager.ChatAnimatorManager
import com.bramevo.international.ui.chat.manager.ChatUtils
import com.bramevo.international.ui.chat.model.MsgRecallModel
import com.bramevo.international.ui.chat.util.ChatHttpUtils
import com.bramevo.international.ui.feed.fragment.ImageDetailFragment
import com.bramevo.international.ui.feed.fragment.NewsFeedPostFragment
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils
import com.bramevo.international.ui.photo.manager.ChildPhotoManager
import com.bramevo.international.ui.photo.manager.SelectPhotoManager
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.photo.model.ChildImageInfo
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Pages through a copy of ChildPhotoManager's images and lets the user toggle each one into
 * SelectPhotoManager's shared selection. It returns to the caller through activity results that
 * carry "destroy_switch" and "page_state". Selection flags are set on the shared ChildImageInfo
 * objects and the manager's list, so other readers of those managers see the picks made here.
 */
class PhotoPagerFragment : CommonMvpFragment<FragmentPhotoSingleSelectBinding>() {

    /**
     * Created in initView and shown while selected files are copied on API 29+. It is dismissed
     * when the copy ends or in onReleaseView.
     */
    private var loadingDialog3: Dialog? = null

    /**
     * Initial checkbox state from the "destroy_switch" argument; only used to seed the checkbox
     * and destroySwitchFlag.
     */
    private var destroySwitch: Boolean = false
    /**
     * 1 when the checkbox is on, otherwise 0. It is returned as the "destroy_switch" extra, and
     * canProceedBurnReading reads it.
     */
    private var destroySwitchFlag = 0
    /**
     * Replaced from AdMsgPhotoRewardDataManger on "reward_user_data_refresh" events or through
     * setMBluedAdsData, and passed to every checkBurnReadingNum call.
     */
    private var adsData: BluedAdsData? = null
    private var adsExtraEntity: BluedAdExtraEntity? = null
    /**
     * Set from the msgCheckRemain response; its once_photo_remain is passed to every
     * checkBurnReadingNum call. JvmField exposes it to Java as a plain field.
     */
    @JvmField
    var msgRecallModel: MsgRecallModel? = null

    private var imagePagerAdapter: ImagePagerAdapter? = null
    /**
     * Holds the raw "photo_index" (a realIndex) until initData maps it to a list position; after
     * that the pager listener keeps it on the visible page.
     */
    private var currentIndex = 0
    /**
     * From the "select_photo" argument, default 0. Values 4, 5 and 7 change the limit, the button
     * shown and what submitSelection does.
     */
    private var selectMode = 0
    private var topicDiscussion: String? = null
    /**
     * Copy of ChildPhotoManager's imageList taken in initData; the adapter's count and pages come
     * from this list.
     */
    private val imageList: MutableList<ChildImageInfo> = mutableListOf()

    /**
     * Base label. updateDoneButton appends counts to it, and initView resets it per mode.
     */
    private var doneText = ResourceUtils.getString(R.string.done)
    /**
     * Default limit, lowered to 8 for mode 4 and 6 for mode 7. It caps SelectPhotoManager's size
     * plus PhotoSelectFragment.mSelectList together.
     */
    private var maxSelectCount = 12


    /**
     * Only mode 4 for non-SVIP users registers these observers. observe(this) binds them to this
     * fragment's lifecycle. Reward events with any value other than 10 are ignored; 10 shows a
     * toast and then re-fetches both the remaining count and the ad data.
     */
    private fun observeRewardEvents() {
        if (selectMode != 4 || VipConfigManager.isSVIP()) return
        LiveEventBus.get("reward_user_data_refresh", Boolean::class.java)
            .observe(this) { aBoolean ->
                adsData = AdMsgPhotoRewardDataManger.get().adsData
                adsExtraEntity = AdMsgPhotoRewardDataManger.get().adsExtraData
            }
        LiveEventBus.get("reward_user_earned_reward", Int::class.java)
            .observe(this) { integer ->
                if (integer == 10) {
                    ToastManager.showToast(com.bramevo.android.module.ads.R.string.bd_ads_rewards_toast)
                    msgCheckRemain()
                    refreshAdsData()
                }
            }
    }


    companion object {
        /**
         * @param comeCode pick image mode
         */
        @JvmStatic
        fun show(baseFragment: BaseFragment?, index: Int, comeCode: Int, topic: String?, mDestroySwitch: Boolean) {
            // These keys must match the ones read in initData. index is matched against realIndex,
            // not used as a list position.
            val args = Bundle().apply {
                putInt("select_photo", comeCode)
                putInt("photo_index", index)
                putString("topic_discussion", topic)
                putBoolean("destroy_switch", mDestroySwitch)
            }
            TerminalActivity.addWithoutFituiArgs(args)
            // Request code 1 is the code the calling fragment receives with the result intent.
            TerminalActivity.showFragmentForResult(baseFragment, PhotoPagerFragment::class.java, args, 1)
        }
    }

    /**
     * A FragmentStatePagerAdapter builds a new ImageDetailFragment for each page and may destroy
     * off-screen ones. Being an inner class, it reads imageList live.
     */
    inner class ImagePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
        }

        override fun getCount() = imageList.size

        override fun getItem(position: Int): Fragment {
            // A non-empty imgUri takes precedence; mImagePath is used only when the URI is empty.
            val uri = if (!TextUtils.isEmpty(imageList.get(position).imgUri)) imageList.get(position).imgUri else imageList.get(position).mImagePath
            return ImageDetailFragment.newInstance(uri,true, 4, null)
        }
    }


    /**
     * Must run before initView, which reads selectMode, destroySwitch and currentIndex. Example:
     * photo_index 7 with list realIndex values 3, 7, 9 gives currentIndex 1. With no match the raw
     * value stays.
     */
    private fun initData() {
        val arguments = arguments
        if (arguments != null) {
            selectMode = arguments.getInt("select_photo", 0)
            topicDiscussion = arguments.getString("topic_discussion")
            currentIndex = arguments.getInt("photo_index")
            destroySwitch = arguments.getBoolean("destroy_switch")
        }
        imageList.addAll(ChildPhotoManager.getInstance().imageList)
        for (i in imageList.indices) {
            if (imageList[i].realIndex == currentIndex) {
                currentIndex = i
                break
            }
        }
        // Finishes when the index fits no list position, which includes every index on an empty
        // list.
        if (currentIndex >= imageList.size) finish()
    }

    private fun initView() {
        mViewBinding?.let { viewBinding ->
            viewBinding.cbMsgChatting.isChecked = destroySwitch
            // The checkbox was set before its listener was attached, so no callback fired; the
            // flag is seeded here so the result reports it even if the box is never touched.
            destroySwitchFlag = if (destroySwitch) 1 else 0
            viewBinding.cbMsgChatting.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    val hasNum = ChatUtils.checkBurnReadingNum(activity, adsData, adsExtraEntity,
                        msgRecallModel?.once_photo_remain)
                    if (!hasNum) {
                        viewBinding.cbMsgChatting.isChecked = false
                        return@setOnCheckedChangeListener
                    }
                }
                Logger.d("video日志", "PhotoPagerFragment- 选项，默认上个页面会带过来 - isChecked=$isChecked")
                destroySwitchFlag = if (isChecked) 1 else 0
                ProtoMsgNewUtils.pushMessage(MessageProtos.Event.READ_BURN_BTN_CLICK, null, null, null, "PHONE_ALBUMNS", isChecked)
            }
            viewBinding.chattingSelPhotoBar.setOnClickListener(null)
            // Any other mode keeps the default limit of 12.
            when (selectMode) {
                4 -> {
                    maxSelectCount = 8
                }
                7 -> maxSelectCount = 6
            }
            // childFragmentManager nests the page fragments under this fragment.
            imagePagerAdapter = ImagePagerAdapter(childFragmentManager)
            viewBinding.pager.adapter = imagePagerAdapter
            loadingDialog3 = DialogUtils.getLoadingDialog(activity)
            viewBinding.cttLeft.toVisible()
            // Toggles the visible image. It searches ChildPhotoManager's list, not imageList, for
            // a media_type 1 entry with the same mId, so the flag changes on the shared object.
            // Deselecting clears the badge. Selecting enforces the combined limit and, when the
            // box is checked in message modes, the burn-reading count.
            viewBinding.cttRight.setOnClickListener {
                val photos = ChildPhotoManager.getInstance().list
                if (photos != null) {
                    for (info in photos) {
                        if (null != info && info.media_type == 1) {
                            val curInfo = imageList.getOrNull(currentIndex)
                            if (curInfo != null && info.mId == curInfo.mId) {
                                if (info.mSelect) {
                                    info.mSelect = false
                                    viewBinding.selectView.text = ""
                                    viewBinding.selectView.setBackgroundResource(R.drawable.skin_common_photo_unselect_bg)
                                    SelectPhotoManager.getInstance().remove(info)
                                    updateDoneButton()
                                } else {
                                    // Example: 5 in SelectPhotoManager plus 3 in mSelectList under
                                    // mode 4 gives 8, which is not below 8, so the limit toast
                                    // shows.
                                    var totalNum = SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size
                                    if (totalNum < maxSelectCount) {
                                        if (viewBinding.cbMsgChatting.isChecked) {
                                            if (ChatUtils.isSelectPhotoFromMsg(selectMode)) {
                                                // Counts the photo about to be added. On false, it
                                                // returns before any state changes.
                                                val selectNum = SelectPhotoManager.getInstance().getList().size+1
                                                val hasNum = ChatUtils.checkBurnReadingNum(activity, adsData, adsExtraEntity,
                                                    msgRecallModel?.once_photo_remain, selectNum)
                                                if (!hasNum) return@setOnClickListener
                                            }
                                        }
                                        info.mSelect = true
                                        viewBinding.selectView.setBackgroundResource(R.drawable.skin_common_photo_select_bg)
                                        SelectPhotoManager.getInstance().add(info)
                                        // The badge shows the position SelectPhotoManager reports
                                        // for this entry after adding it.
                                        totalNum = SelectPhotoManager.getInstance().getSelectPosition(info)
                                        viewBinding.selectView.text = totalNum.toString()
                                        updateDoneButton()
                                    } else {
                                        //已达到最多可选图片数
                                        val format = resources.getString(R.string.max_select_num)
                                        val content = String.format(format, maxSelectCount)
                                        ToastManager.showToast(content)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Back button. It reports page_state 0, where finishWithResult reports 1, so the
            // caller can tell leaving from submitting. Both carry the flag.
            viewBinding.cttLeft.setOnClickListener {
                val intent = Intent().apply {
                    putExtra("destroy_switch", destroySwitchFlag)
                    putExtra("page_state", 0)
                }
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            viewBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(arg0: Int) {}
                override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
                override fun onPageSelected(arg0: Int) {
                    // Keeps currentIndex on the visible page, so cttRight and submitSelection act
                    // on the image the user sees.
                    currentIndex = arg0
                    setSelectView(arg0)
                }
            })
            viewBinding.doneTextView.setOnClickedListener { submitSelection() }
            viewBinding.msgChattingPhotosSend.setOnClickedListener { submitSelection() }
            // Called directly because setting currentItem to the page already shown need not
            // trigger onPageSelected.
            setSelectView(currentIndex)
            viewBinding.pager.currentItem = currentIndex
            // In mode 4 the done text is hidden; sending goes through chattingSelPhotoBar, which
            // updateBurnTipsView slides in or out. Other modes show the done text and keep the bar
            // hidden.
            if (selectMode == 4) {
                doneText = ResourceUtils.getString(R.string.bd_general_send)
                viewBinding.doneTextView.text = doneText
                viewBinding.doneTextView.toGone()
                viewBinding.chattingSelPhotoBar.toGone()
            } else {
                doneText = ResourceUtils.getString(R.string.done)
                viewBinding.doneTextView.text = doneText
                viewBinding.doneTextView.toVisible()
                viewBinding.chattingSelPhotoBar.toGone()
            }
        }
    }

    /**
     * Mode 4 hands off to updateBurnTipsView. Otherwise the enabled state follows only
     * SelectPhotoManager's size, while the shown count also adds mSelectList. Example: 2 here plus
     * 1 earlier gives the label text followed by "(3/12)".
     */
    private fun updateDoneButton() {
        val totalNum = SelectPhotoManager.getInstance().getSize()
        mViewBinding?.let {
            if (selectMode == 4) {
                updateBurnTipsView()
            } else {
                if (totalNum == 0) {
                    it.doneTextView.isEnabled = false
                    it.doneTextView.text = "$doneText"
                } else {
                    val totalCount = SelectPhotoManager.getInstance().getSize() + PhotoSelectFragment.mSelectList.size
                    it.doneTextView.text = "$doneText($totalCount/$maxSelectCount)"
                    it.doneTextView.isEnabled = true
                }
            }
        }
    }

    /**
     * Does nothing if the gate fails or the view is gone. With an empty selection, a new
     * ChildImageInfo copying the visible image's path and URI is added. Modes 4, 5 and 7 merge
     * earlier picks into the shared list; other modes open NewsFeedPostFragment with the topic
     * before this page finishes.
     */
    fun submitSelection() {
        if (canProceedBurnReading() && mViewBinding != null) {
            //如果用户没有选择任何图片,默认选中当前显示的图片
            if (SelectPhotoManager.getInstance().getSize() == 0) {
                val info = ChildImageInfo()
                info.mImagePath = imageList.get(currentIndex).mImagePath
                info.imgUri = imageList.get(currentIndex).imgUri
                info.mSelect = true
                SelectPhotoManager.getInstance().add(info)
            }
            LoginRegisterHttpUtils.eventCurrentTrackForReg(null, "tt", "first_album")
            if (selectMode == 4 || selectMode == 5 || selectMode == 7) {
                // Index 0 puts PhotoSelectFragment's earlier picks ahead of this page's picks in
                // the list the manager returns.
                SelectPhotoManager.getInstance().getList().addAll(0,PhotoSelectFragment.mSelectList)
            } else { //发动态的发图
                val bundle = Bundle().apply { putString("topic_discussion",  topicDiscussion) }
                TerminalActivity.showFragment(requireContext(), NewsFeedPostFragment::class.java, bundle)
            }
            // isExternalStorageLegacy exists only from API 29, so the SDK test must come first;
            // short-circuiting keeps older devices from calling it.
            if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) { // Android Q及以上并无外部存储根目录权限
                loadingDialog3?.show()
                object : ThreadExecutor("CopyImageFiles") {
                    override fun execute() {
                        val photoList = SelectPhotoManager.getInstance().getList()
                        for (i in photoList.indices) {
                            val info = photoList[i]
                            // Only URI-backed entries outside the sandbox are copied. If copyFile
                            // returns false, mImagePath keeps its old value.
                            if (info != null && !TextUtils.isEmpty(info.imgUri) && !AppUtils.isSandboxPath(info.mImagePath)) {
                                val dirPath= RecyclingUtils.getTempFileCachePath("photo")
                                if (FileUtils.copyFile(info.imgUri, dirPath)) {
                                    info.mImagePath = dirPath
                                }
                            }
                        }
                        // The result is delivered only after every copy has been attempted, so the
                        // caller reads the updated mImagePath values.
                        postSafeRunOnUiThread {
                            loadingDialog3?.dismiss()
                            finishWithResult()
                        }
                    }
                }.run {
                    // Inside run, this is the ThreadExecutor, handed to CoroutineManager to start.
                    CoroutineManager.get().start(this)
                }
            } else {
                finishWithResult()
            }
        }
    }

    /**
     * page_state 1 marks a submit. If the view binding is already null, no result is set and the
     * activity is not finished here.
     */
    fun finishWithResult() {
        mViewBinding?.let { _ ->
            val intent = Intent().apply {
                putExtra("destroy_switch", destroySwitchFlag)
                putExtra("page_state", 1)
            }
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * Positions beyond imageList are ignored. A selected image shows its selection position on a
     * selected background; otherwise the badge is emptied.
     */
    private fun setSelectView(position: Int) {
        if (position < imageList.size) {
            mViewBinding?.let { viewBinding ->
                val info = imageList.get(position)
                if (info.mSelect) {
                    val totalNum = SelectPhotoManager.getInstance().getSelectPosition(info)
                    viewBinding.selectView.text = totalNum.toString()
                    viewBinding.selectView.setBackgroundResource(R.drawable.skin_common_photo_select_bg)
                } else {
                    viewBinding.selectView.text = ""
                    viewBinding.selectView.setBackgroundResource(R.drawable.skin_common_photo_unselect_bg)
                }
            }
        }
    }

    /**
     * Sets RESULT_OK with no intent, so the caller receives no extras on system back.
     */
    override fun onBackPressed(): Boolean {
        activity?.setResult(Activity.RESULT_OK)
        return false
    }


    //判断是否可以点击完成、发送
    fun canProceedBurnReading() = if (selectMode != 4) true else {
        // Modes other than 4 always pass. Mode 4 passes when the flag is 0 or the user is SVIP;
        // otherwise checkBurnReadingNum decides.
        if (destroySwitchFlag == 0 || VipConfigManager.isSVIP()) true else {
            ChatUtils.checkBurnReadingNum(activity, adsData, adsExtraEntity, msgRecallModel?.once_photo_remain)
        }
    }

    /**
     * Only mode 4 for non-SVIP users. A null response is ignored; otherwise msgRecallModel is
     * replaced and the tips are redrawn.
     */
    private fun msgCheckRemain() {
        if (selectMode != 4 || VipConfigManager.isSVIP()) return
        ChatHttpUtils.msgCheckRemain(fragmentActive, object : BluedUIHttpResponse<BluedEntityA<MsgRecallModel>>(fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntityA<MsgRecallModel>?) {
                parseData?.let {
                    msgRecallModel = parseData.singleData
                    updateBurnTipsView()
                }
            }
        })
    }

    /**
     * Same gate as msgCheckRemain. adsData and adsExtraEntity change only when the observed
     * refresh event fires, not on return from this call.
     */
    fun refreshAdsData() {
        if (selectMode != 4 || VipConfigManager.isSVIP()) return
        AdMsgPhotoRewardDataManger.get().updateMsgPhotoData(UserInfo.getInstance().userId)
    }

    /**
     * The tips reflect the current msgRecallModel. The send bar slides in and is enabled while
     * anything is selected, and slides out when the selection is empty.
     */
    fun updateBurnTipsView() {
        mViewBinding?.let {
            ChatUtils.setBurnReadingTipsView(it.tvChattingRecentPhotosTitle, it.tvChattingPhotosFreeCount, it.imgVipMark, msgRecallModel)
            if (SelectPhotoManager.getInstance().getSize() > 0) {
                it.chattingSelPhotoBar.isEnabled = true
                ChatAnimatorManager.showViewTranslateAnimationY(it.chattingSelPhotoBar, null, true)
            } else {
                ChatAnimatorManager.hideViewTranslateAnimationY(it.chattingSelPhotoBar, null, false)
            }
        }
    }

    /**
     * initData must precede initView, and updateDoneButton needs the mode and label initView sets.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initData()
        initView()
        updateDoneButton()

        observeRewardEvents() //订阅激励视频广告事件
        msgCheckRemain()
        refreshAdsData()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Dismissed here so it does not stay showing after the view is released mid-copy.
        loadingDialog3?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        StatusBarHelper.setStatusbarToDark(requireActivity(), false, true)
        // Redraws mode 4 tips from the current msgRecallModel whenever the page resumes.
        if(selectMode == 4) updateBurnTipsView()
    }

    /**
     * Lets other code read or replace the ad data passed to checkBurnReadingNum.
     */
    fun getMBluedAdsData() = adsData
    fun setMBluedAdsData(data: BluedAdsData?) {
        adsData = data
    }

    fun getMExtraEntity() = adsExtraEntity
    fun setMExtraEntity(entity: BluedAdExtraEntity?) {
        adsExtraEntity = entity
    }
}
