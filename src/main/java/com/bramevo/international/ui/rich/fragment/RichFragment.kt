/*
 * Shows the wealth-level page: a horizontal pager of level cards on top, a three-column grid of
 * privileges below, and a bottom bar with a recharge tip and a button that opens the wallet. The
 * companion show packs the options into arguments and stores the source in a shared companion
 * field, and onCreateConfigured copies both into the instance. After initView builds the adapters,
 * the presenter's refreshData delivers a RichModel to showDataToUI. That method fills both
 * adapters, picks the card to scroll to, sets the tip texts and walletSource, and restyles the
 * page through updateLevelView. Flinging the pager calls updateLevelView for the new card, and a
 * beans change event triggers another refreshData. Each new instance posts a "RichFragment_close"
 * event, and any instance that observes it finishes.
 */
package com.bramevo.international.ui.rich.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.setSkinNoTextColor
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.das.client.vocative.VocativeProtos.Source
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRichBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.international.ui.rich.adapter.RichLevelAdapter
import com.bramevo.international.ui.rich.adapter.RichPrivilegeAdapter
import com.bramevo.international.ui.rich.constant.RichConsts
import com.bramevo.international.ui.rich.model.LevelColors
import com.bramevo.international.ui.rich.model.LevelImages
import com.bramevo.international.ui.rich.model.RichLevelModel
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.ui.rich.presenter.RichPresenter
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class RichFragment : MvpFragment<RichPresenter, FragmentRichBinding?>(), Observer<Boolean> {
    /**
     * Target user id from the "uid" argument; it is only passed on as targetUid in the page-show
     * report.
     */
    private var uid: String? = null
    private var levelAdapter: RichLevelAdapter? = null
    private var privilegeAdapter: RichPrivilegeAdapter? = null
    /**
     * Comes from the "detail" argument (gotoMax in show). When true, the pager opens at the last
     * level card and ignores targetPosition and the current level.
     */
    private var detail = false
    /**
     * Copied from globalSource in onCreateConfigured and sent with the page-show report.
     */
    private var source = Source.UNKNOWN_SOURCE

    //30:未开等级 31:已开等级 32:冻结状态
    private var walletSource = 30
    /**
     * Lets the page-show report go out once per instance, although refreshData runs again after
     * each beans change.
     */
    private var firstShow: Boolean = true
    /**
     * Card index requested by the caller. It stays -1 when there are no arguments, and any value
     * outside the level list falls back to the current level.
     */
    private var targetPosition = -1
    private fun initView() {
        val binding: FragmentRichBinding? = mViewBinding
        if (binding == null) {
            return
        }
        // Setting even a null listener makes an Android view clickable, so taps on the bar are
        // consumed instead of reaching views underneath.
        binding.bottomBuyView.setOnClickListener(null)
        binding.imgTitleBack.setOnClickedListener {
            finish()
        }

        binding.tvBuyBeans.setOnClickedListener {
            WalletFragment.show(requireActivity(), walletSource)
        }
        binding.imgTitleMore.setOnClickedListener {
            binding.moreGroup.toVisible()
        }
        binding.moreBgView.setOnClickedListener {
            binding.moreGroup.toGone()
        }
        // Same effect for the menu body: taps inside it are consumed by the body rather than
        // passed to views beneath it.
        binding.moreBodyView.setOnClickListener(null)
        binding.tvRule.setOnClickedListener {
            binding.moreGroup.toGone()
            H5UrlUtils.showRichRule(requireContext())
        }
        binding.tvRecord.setOnClickedListener {
            binding.moreGroup.toGone()
            H5UrlUtils.showRichRecord(requireContext())
        }

        val layoutManager1 = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.topRecyclerView.setLayoutManager(layoutManager1)
        levelAdapter = RichLevelAdapter(this)
        privilegeAdapter = RichPrivilegeAdapter(requireActivity())
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has another
        // OnFlingListener, so a snap helper is added only when none is set.
        if (binding.topRecyclerView.onFlingListener == null) {
            val snapHelper: PagerSnapHelper = object : PagerSnapHelper() {
                // Called by the snap helper when it handles a fling, so the page restyles and the
                // privileges switch for the card being snapped to before the scroll settles. The
                // result can be RecyclerView.NO_POSITION (-1), which updateLevelView ignores.
                override fun findTargetSnapPosition(
                    layoutManager: RecyclerView.LayoutManager,
                    velocityX: Int,
                    velocityY: Int
                ): Int {
                    var targetPosition: Int = super.findTargetSnapPosition(
                        layoutManager,
                        velocityX,
                        velocityY
                    )
                    LogUtils.d("position=$targetPosition")
                    updateLevelView(targetPosition, true)
                    return targetPosition
                }
            }
            snapHelper.attachToRecyclerView(binding.topRecyclerView)
        }
        binding.topRecyclerView.adapter = levelAdapter


        // Privileges are laid out three per row.
        val layoutManager: GridLayoutManager = GridLayoutManager(context, 3)
        binding.bodyRecyclerView.setLayoutManager(layoutManager)
        binding.bodyRecyclerView.addItemDecoration(
            RecyclerViewSpacing(
                activity,
                13,
                13,
                3
            )
        )
        binding.bodyRecyclerView.adapter = privilegeAdapter
    }

    /**
     * Restyles the page for the card at position in the loaded level_settings: nav bar color, top
     * background, privilege title image, text colors, bottom bar gradient and button gradient all
     * come from RichResourceUtils for that card's level. It returns without changes for positions
     * outside the list, including -1, or when no data is loaded yet. With updateLevel true, it
     * also passes the level to privilegeAdapter. showDataToUI passes false because it has just
     * given the adapter its level.
     */
    private fun updateLevelView(position: Int, updateLevel: Boolean) {
        val levelSettings = levelAdapter?.richData?.level_settings
        var levelModel: RichLevelModel? =
            if (levelSettings != null && levelSettings.size > position && position >= 0) {
                levelSettings[position]
            } else {
                null
            }
        if (levelModel == null) {
            return
        }
        //获取当前的显示的等级 是否需要刷新权益列表
        if (updateLevel) privilegeAdapter?.notifyDataSetChangedByLevel(levelModel.level)
        // The privilege update above does not need the binding; only the styling below does, so it
        // stops here when the view is gone.
        val binding = mViewBinding ?: return
        val colors: LevelColors = RichResourceUtils.getLevelColors(levelModel.level)
        val images: LevelImages = RichResourceUtils.getLevelImages(levelModel.level)
        StatusBarHelper.setNavbarColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), colors.bottomEndRes)
        )
        //背景样式切换
        ImageLoader.res2(binding.imgTopBg, images.topBgRes).dontCache().into(binding.imgTopBg)
        ImageLoader.res2(binding.imgBodyTitle, images.topPrivilegeRes).dontCache()
            .into(binding.imgBodyTitle)
        binding.tvBodyTitle.setSkinNoTextColor(colors.text100Res)
        //底部背景色
        val bottomBuyModel = binding.bottomBuyView.shapeModel
        bottomBuyModel.startColorResId = colors.bottomStartRes
        bottomBuyModel.startColor =
            ContextCompat.getColor(requireContext(), bottomBuyModel.startColorResId)
        bottomBuyModel.endColorResId = colors.bottomEndRes
        bottomBuyModel.endColor =
            ContextCompat.getColor(requireContext(), bottomBuyModel.endColorResId)
        binding.bottomBuyView.shapeModel = bottomBuyModel
        //底部充值按钮
        val buyBeansModel = binding.tvBuyBeans.shapeModel
        buyBeansModel.startColorResId = colors.buttonStartRes
        buyBeansModel.startColor =
            ContextCompat.getColor(requireContext(), buyBeansModel.startColorResId)
        buyBeansModel.centerColorResId = colors.buttonCenterRes
        buyBeansModel.centerColor =
            ContextCompat.getColor(requireContext(), buyBeansModel.centerColorResId)
        buyBeansModel.endColorResId = colors.buttonEndRes
        buyBeansModel.endColor =
            ContextCompat.getColor(requireContext(), buyBeansModel.endColorResId)
        binding.tvBuyBeans.shapeModel = buyBeansModel
        binding.tvBuyTips.setSkinNoTextColor(colors.text100Res)
        binding.tvBuyBeans.setSkinNoTextColor(colors.buttonTextRes)
    }


    /**
     * Receives the "RichFragment_close" events registered in onInitView. Any posted value, true or
     * false, finishes this page.
     */
    override fun onChanged(value: Boolean) {
        finish()
    }


    /**
     * Reads back the keys that show writes. getInt would give 0 if "position" were absent, but
     * show always writes it.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        if (arguments != null) {
            detail = requireArguments().getBoolean("detail")
            uid = requireArguments().getString("uid")
            targetPosition = requireArguments().getInt("position")
        }
        // This observer is tied to the lifecycle. Any non-null beans change reloads the data,
        // which runs showDataToUI again and can change the tips, the channel and walletSource.
        LiveEventBus.get<Boolean>("beans_number_change", Boolean::class.java)
            .observe(this) { changed ->
                if (changed != null) {
                    val presenter: RichPresenter? = getPresenter()
                    presenter?.refreshData()
                }
            }
        // show must set globalSource before the fragment is created. A fragment opened any other
        // way gets whatever source the last show call stored.
        source = globalSource
        // Posted before this instance registers its own close observer in onInitView, so it
        // reaches RichFragment pages already observing, each of which finishes.
        LiveEventBus.get<Boolean>("RichFragment_close").post(true)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        // observeForever is not tied to the lifecycle, so onReleaseView must remove it. Otherwise
        // this fragment stays registered and keeps reacting to later close events.
        LiveEventBus.get<Boolean>("RichFragment_close", Boolean::class.java).observeForever(this)
        val presenter: RichPresenter? = getPresenter()
        // Data is requested only after initView has created the adapters. showDataToUI reaches
        // them through safe calls and would otherwise drop the privileges and levels.
        presenter?.refreshData()
    }

    /**
     * Releases both adapters and drops them, then unregisters the forever observer added in
     * onInitView. Later showDataToUI or fling callbacks then find null adapters and skip them.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        if (levelAdapter != null) {
            levelAdapter!!.onReleaseView()
        }
        levelAdapter = null
        if (privilegeAdapter != null) {
            privilegeAdapter!!.onReleaseView()
        }
        privilegeAdapter = null
        LiveEventBus.get<Boolean>("RichFragment_close", Boolean::class.java).removeObserver(this)
    }

    /**
     * Acts only on RESULT_CODE_LIST_DATA with a non-empty list, and treats the first element as
     * the RichModel. Other types and empty lists reach only super.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (RichConsts.RESULT_CODE_LIST_DATA == type) {
            if (dataList.isNotEmpty()) {
                val richData: RichModel = dataList.first() as RichModel
                privilegeAdapter?.setResourceData(richData.resource)
                // A level of 0 or below is passed to the privilege adapter as 1; for example, a
                // level 0 user is passed as level 1.
                privilegeAdapter?.setNewData(
                    richData.privilege,
                    richData.level.takeIf { it > 0 } ?: 1
                )
                levelAdapter?.setNewData(richData)
                // Last level index; with a null list it becomes 0. For 16 items it is 15.
                var privilegePos: Int = (richData.level_settings?.size ?: 1) - 1
                // Without detail, a requested index is kept only if it lies inside the list. With
                // 16 levels, targetPosition 4 opens card 4, while -1 or 16 falls back to
                // RichResourceUtils.getCurrentRichPos.
                if (detail.not()) {
                    privilegePos = if (targetPosition in 0..privilegePos)
                        targetPosition
                    else
                        RichResourceUtils.getCurrentRichPos(richData)
                }
                val binding = mViewBinding
                if (binding != null) {
                    binding.topRecyclerView.scrollToPosition(privilegePos)
                    binding.imgBodyTitle.toVisible()
                    binding.tvBodyTitle.toVisible()
                    //成就值不足下一等级的分
                    if (richData.level == RichConsts.RichLevel.LVL_0) {
                        binding.tvBuyTips.setText(
                            getString(
                                R.string.bd_rich_privilegepage_recharge_copy1,
                                richData.score_lacking
                            )
                        )
                        binding.tvBuyBeans.text =
                            getString(R.string.bd_rich_privilegepage_recharge_button1)
                    } else if (richData.access_status == 1) {
                        //用户处于保级冻结状态
                        binding.tvBuyTips.setText(
                            getString(
                                R.string.bd_rich_privilegepage_recharge_copy5,
                                richData.unfrozen_score_lacking
                            )
                        )
                        binding.tvBuyBeans.text =
                            getString(R.string.bd_rich_privilegepage_recharge_button4)
                    } else {
                        if (richData.is_max == 1) {
                            //当前等级为最大等级
                            val textValue = if (richData.retain_status == 1) {
                                getString(R.string.bd_rich_privilegepage_recharge_copy4)
                            } else {
                                getString(
                                    R.string.bd_rich_privilegepage_recharge_copy3,
                                    richData.retain_score_lacking
                                )
                            }
                            binding.tvBuyTips.text = textValue
                            binding.tvBuyBeans.text =
                                getString(R.string.bd_rich_privilegepage_recharge_button3)
                        } else {
                            //非最大等级，未到达冻结状态
                            binding.tvBuyTips.setText(
                                getString(
                                    R.string.bd_rich_privilegepage_recharge_copy2,
                                    richData.score_lacking,
                                    richData.next_level.toString()
                                )
                            )
                            binding.tvBuyBeans.text =
                                getString(R.string.bd_rich_privilegepage_recharge_button2)
                        }
                    }
                }
                //上报查看贵族V列表
                val live_id: Long? =
                    if (!(VoiceChatRoomInfoManager.getInstance().roomId == -1L)) {
                        VoiceChatRoomInfoManager.getInstance().roomId;
                    } else if (!(LiveRoomInfoManager.getInstance().getLid() == -1L)) {
                        (LiveRoomInfoManager.getInstance().getLid());
                    } else {
                        null;
                    }
                //30:未开等级 31:已开等级 32:冻结状态
                var channel = ""
                // Frozen status is checked before level. A level 3 user with access_status 1
                // reports FREEZE_STATUS and opens the wallet with 32; the same user unfrozen gets
                // HAVE_LEVEL and 31.
                if (richData.access_status == 1) {
                    channel = "FREEZE_STATUS"
                    walletSource = 32
                } else if (richData.level >= 1) {
                    channel = "HAVE_LEVEL"
                    walletSource = 31
                } else {
                    channel = "NONE_LEVEL"
                    walletSource = 30
                }
                privilegeAdapter?.setChannel(channel)
                if (firstShow) {
                    firstShow = false
                    ProtoVocativeUtils.pushMessage(
                        VocativeProtos.Event.RICH_PRIVILEGE_DETAIL_PAGE_SHOW,
                        source,
                        live_id,
                        channel = channel,
                        targetUid = uid
                    )
                }
                // Styles the page for the card just scrolled to, without passing the level to the
                // privilege adapter again.
                updateLevelView(privilegePos, false)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances: show writes it and the next onCreateConfigured reads it, which
         * is how the caller's source reaches the created fragment.
         */
        private var globalSource = Source.UNKNOWN_SOURCE

        /**
         * @param gotoMax      true：显示最后一个等级；false：显示 gotoPosition 指定的等级，无效时显示当前等级
         * @param type         充值入口来源（没使用）
         * @param source       来源
         * @param gotoPosition 跳转至某个等级位置
         */
        @JvmOverloads
        @JvmStatic
        fun show(
            context: Context?,
            gotoMax: Boolean = false,
            type: String? = null,
            source: Source = Source.UNKNOWN_SOURCE,
            targetUid: String? = null,
            gotoPosition: Int = -1
        ) {
            // Without a context nothing opens, and globalSource keeps its previous value.
            if (context == null) {
                return
            }
            val args = Bundle()
            args.putBoolean("detail", gotoMax)
            args.putString("type", type)
            args.putString("uid", targetUid)
            args.putInt("position", gotoPosition)
            globalSource = source
            // Both calls get the same Bundle, whose keys are the ones onCreateConfigured reads
            // back, apart from "type".
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, RichFragment::class.java, args)
        }
    }
}
