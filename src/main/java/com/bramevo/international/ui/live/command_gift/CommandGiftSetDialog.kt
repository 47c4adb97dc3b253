/*
 * Builds a bottom dialog where the host manages up to six command gifts and turns the command-gift
 * feature on or off. The view model loads the gift list, and the dialog copies it into a shared
 * list held in the companion object. Delete, edit and add actions change that list in place and
 * then refresh the adapter and the start button. The global isCommandGiftShow flag on
 * LiveRoomInfoManager decides which actions are allowed. On close, the current list is compared
 * with the first list loaded, and the host is asked to confirm if anything changed.
 */
package com.bramevo.international.ui.live.command_gift

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.shuzilm.core.DUHelper
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCommandGiftSetLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.mine.mvvm.base.dialog_fragment.MvvmDialogFragment
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter

/**
 * 指令礼物设置弹窗
 * 布局文件：dialog_command_gift_set_layout.xml
 */
class CommandGiftSetDialog : MvvmDialogFragment<DialogCommandGiftSetLayoutBinding, CommandGiftSetViewModel>() {
    // 适配器
    private var giftAdapter: CommandGiftAdapter? = null

    /**
     * Baseline for hasGiftsChanged, per dialog instance. updateGiftList fills it only while it is
     * still empty, so later reloads do not replace it. If the first load is empty, the first
     * non-empty load becomes the baseline.
     */
    private var initialGifts: MutableList<LiveGiftModel>? = ArrayList<LiveGiftModel>()

    /**
     * 初始化数据和观察者
     */
    private fun initData() {
        // Observers are registered only when the binding exists, but the gift request below is
        // sent either way.
        mViewBinding?.let { binding ->
            // 观察礼物列表数据变化
            mViewModel?.giftList?.observe(this) { gifts ->
                updateGiftList(gifts)
            }
            // 观察指令礼物开启状态变化
            mViewModel?.openCommandState?.observe(this){
                // Writes the server-confirmed state into the global flag before updateButtons
                // reads that flag again.
                onOpenStateChanged(it)
            }
            // 观察加载状态变化
            mViewModel?.showLoading?.observe(this){
                setLoadingVisible(binding, it)
            }
        }
        // 请求数据
        mViewModel?.getGiftListData()
    }

    private fun initView() {
        mViewBinding?.apply {
            // 关闭按钮
            imClose.setOnClickedListener{ view: View? -> onCloseClick(view) }
            // 切换礼物按钮
            llChange.setOnClickListener{ view: View? -> refreshGifts(view) }
            // 规则按钮
            imRule.setOnClickedListener{ view: View? -> showRuleDialog(view) }
            // 开启/关闭指令礼物按钮
            tvStart.setOnClickedListener{ view: View? -> toggleCommandGift(view) }
            // 添加礼物按钮
            llAddRoot.setOnClickedListener{ view: View? -> addGift(view) }

            // 初始化适配器
            giftAdapter = CommandGiftAdapter(fragmentActive)
            // 设置空布局效果
            giftAdapter!!.setHeaderFooterEmpty(true, true)
            // 设置RecyclerView相关配置
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(RecyclerViewSpacing(DUHelper.mContext, 0, 8, 0))
            recyclerView.adapter = giftAdapter

            // 设置RecyclerView子项点击事件
            giftAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
                if (ClickUtils.isFastDoubleClick(view.id) || position == -1) {
                    return@setOnItemChildClickListener
                }
                // Once command gifts are enabled, delete and edit are refused with a toast until
                // the feature is turned off.
                if (LiveRoomInfoManager.getInstance().isCommandGiftShow) {
                    ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_disable_first))
                    return@setOnItemChildClickListener
                }
                // 获取点击的礼物
                val item = giftAdapter?.getItem(position)
                when (view.id) {
                    R.id.im_delete -> {
                        // 删除礼物
                        val dialogModel = CommonTipsDialogModel()
                        // The confirm dialog only removes the gift from cachedGifts when Yes is
                        // pressed; No leaves the list untouched.
                        dialogModel.contentString = ResourceUtils.getString(R.string.bd_live_private_tip2)
                        dialogModel.yesString = ResourceUtils.getString(R.string.bd_live_private_tip_confirm)
                        dialogModel.noString = ResourceUtils.getString(R.string.bd_live_private_tip_cancel)
                        dialogModel.buttonType = 1
                        dialogModel.buttonCount = 2
                        CommonTipsDialog.showTipsDialog(
                            this@CommandGiftSetDialog.parentFragmentManager,
                            object : BaseTipsDialog.DialogClickListener() {
                                override fun onClickYes() {
                                    // Removes by object rather than by index, while the adapter is
                                    // told about the clicked position.
                                    cachedGifts?.remove(item)
                                    giftAdapter?.notifyItemRemoved(position)
                                    updateButtons()
                                }
                            },
                            dialogModel
                        )
                    }

                    R.id.im_edit -> {
                        // 编辑礼物
                        CommandGiftEditDialog.show(this@CommandGiftSetDialog.parentFragmentManager, item as LiveGiftModel?, object : CommandGiftEditDialog.OnGiftResultListener{
                            override fun onGiftResult(data: LiveGiftModel?) {
                                // 礼物编辑结果回调
                                if (cachedGifts != null && cachedGifts.size > position && cachedGifts[position] != null) {
                                    // 替换对应位置的礼物数据
                                    cachedGifts[position] = data ?: return
                                    giftAdapter?.notifyItemChanged(position)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * 显示规则对话框
     */
    private fun showRuleDialog(view: View?) {
        CommandGiftRuleDialog.show(this.parentFragmentManager)
    }

    /**
     * 加载状态显示/隐藏
     */
    private fun setLoadingVisible(
        binding: DialogCommandGiftSetLayoutBinding,
        b: Boolean
    ) {
        // Uses GONE rather than INVISIBLE, so the loading view takes no space while hidden.
        binding.loadingView.visibility = if (b) View.VISIBLE else View.GONE
    }

    /**
     * 显示对话框的静态方法
     */
    companion object{
        /**
         * Companion-level list, so it is shared by every instance of this dialog and outlives any
         * single instance. It is the working copy that the adapter, the open request and the
         * analytics event all read. updateGiftList clears and refills it on every load.
         */
        private val cachedGifts: MutableList<LiveGiftModel>? = ArrayList()

        @JvmStatic
        fun show(manager: FragmentManager?): CommandGiftSetDialog? {
            if (manager == null) {
                return null
            }
            val dialog = CommandGiftSetDialog()
            dialog.show(manager, "")
            return dialog
        }

        /**
         * Returns the same shared list instance rather than a copy, so callers see edits made
         * here.
         */
        val cacheGifts: MutableList<LiveGiftModel>?
            get() = cachedGifts
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // 初始化视图和数据
        this.initView()
        // initView runs first so that giftAdapter exists before the gift list observer calls
        // setNewData on it.
        this.initData()
    }


    /**
     * 关闭按钮点击事件
     */
    private fun onCloseClick(view: View?) {
        // 如果指令礼物未开启且礼物列表不为空且有改变，则弹出提示框
        if (!LiveRoomInfoManager.getInstance().isCommandGiftShow
            && !cachedGifts.isNullOrEmpty()
            && hasGiftsChanged()
        ) {
            // The prompt appears only when the feature is off, the list is non-empty and
            // hasGiftsChanged reports a difference. Otherwise the dialog dismisses straight away.
            val dialogModel = CommonTipsDialogModel()
            dialogModel.contentString =
                ResourceUtils.getString(R.string.bd_live_private_tip1)
            dialogModel.yesString =
                ResourceUtils.getString(R.string.bd_live_private_tip_confirm)
            dialogModel.noString =
                ResourceUtils.getString(R.string.bd_live_private_tip_cancel)
            dialogModel.buttonType = 1
            dialogModel.buttonCount = 2
            CommonTipsDialog.showTipsDialog(
                this.parentFragmentManager,
                object : BaseTipsDialog.DialogClickListener() {
                    override fun onClickYes() {
                        // Yes sends the open request with the second argument set to true and
                        // records an OPEN event. Only No calls dismiss here, so Yes leaves this
                        // dialog open.
                        mViewModel?.reSaveFinish?.observe(this@CommandGiftSetDialog) {
                            onReSaveFinish(it)
                        }
                        mViewModel?.openCommandGift(cachedGifts,true)
                        trackOpenClose(true)
                    }

                    override fun onClickNo() {
                        // 关闭弹窗
                        dismiss()
                    }

                    private fun onReSaveFinish(success: Boolean) {

                    }
                },
                dialogModel
            )
            return
        }
        // 关闭弹窗
        dismiss()
    }

    /**
     * 刷新礼物列表
     */
    private fun refreshGifts(view: View?) {
        // 如果指令礼物已开启，则提示错误
        if (LiveRoomInfoManager.getInstance().isCommandGiftShow) {
            // While the feature is enabled, reloading gifts is refused, so the shown list cannot
            // change under an active command set.
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_disable_first))
            return
        }
        // 刷新礼物数据
        mViewModel?.getGiftListData()
    }

    /**
     * 添加礼物
     */
    private fun addGift(view: View?) {
        // 限制最多添加6个礼物
        if ((giftAdapter?.data?.size ?: 0) >= 6) {
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_max_gifts))
            return
        }
        // 显示礼物编辑弹窗
        CommandGiftEditDialog.show(this@CommandGiftSetDialog.parentFragmentManager, null, object:CommandGiftEditDialog.OnGiftResultListener{
            override fun onGiftResult(data: LiveGiftModel?) {
                if (cachedGifts != null) {
                    // A null editor result returns before adding, so nothing is appended and no
                    // refresh happens.
                    cachedGifts.add(data ?: return)
                    giftAdapter?.notifyDataSetChanged()
                    updateButtons()
                }
            }
        })
    }

    /**
     * 更新礼物列表数据
     */
    private fun updateGiftList(gifts: MutableList<LiveGiftModel>?) {
        // Clears before adding, so a null gifts argument leaves the shared list empty, and the
        // adapter is still given that empty list.
        cachedGifts?.clear()
        if (gifts != null) {
            cachedGifts?.addAll(gifts)
            // 保存初始状态
            if (initialGifts?.isEmpty() == true) {
                initialGifts?.addAll(gifts)
            }
        }
        giftAdapter?.setNewData(cachedGifts)
        updateButtons()
    }

    /**
     * 更新按钮状态
     */
    fun updateButtons() {
        // The button's state comes from the global flag and the adapter size. Off with gifts gives
        // the orange-to-purple gradient and the button is enabled. On with gifts gives flat dark
        // grey and the button is enabled, so the feature can be turned off. Any case with zero
        // gifts disables the button.
        mViewBinding?.apply {
            // 如果指令礼物已开启，则隐藏添加礼物布局
            llAddRoot.visibility =
                if (LiveRoomInfoManager.getInstance().isCommandGiftShow) {
                    // The add row is hidden while command gifts are enabled, matching the refusals
                    // on edit, delete and reload.
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // 更新按钮文本
            tvStart.text = ResourceUtils.getString(if (LiveRoomInfoManager.getInstance().isCommandGiftShow) R.string.bd_live_private_disable_interaction_command else R.string.bd_live_private_enable_interaction_command)

            if (!LiveRoomInfoManager.getInstance().isCommandGiftShow
                && (giftAdapter?.data?.size ?: 0) > 0) {
                // 激活状态
                ShapeHelper.setGradientColor(
                    tvStart,
                    R.color.color_FF8668,
                    R.color.color_AE5EFF
                )
                tvStart.isEnabled = true
            } else if (LiveRoomInfoManager.getInstance().isCommandGiftShow
                && (giftAdapter?.data?.size ?: 0) > 0
            ) {
                // 已开启状态
                ShapeHelper.setGradientColor(
                    tvStart,
                    R.color.color_3a3a3a,
                    R.color.color_3a3a3a
                )
                tvStart.isEnabled = true
            } else {
                // 未激活
                ShapeHelper.setGradientUnableColor(
                    tvStart,
                    R.color.color_3a3a3a,
                    R.color.color_3a3a3a
                )
                tvStart.isEnabled = false
            }
        }
    }

    /**
     * 指令礼物开启状态变化
     */
    private fun onOpenStateChanged(status: Boolean) {
        // Both branches show a toast and set the global flag. The flag is the single source that
        // every other handler here checks.
        if (status){
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_command_enabled))
            LiveRoomInfoManager.getInstance().isCommandGiftShow=true
        }else{
            ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_private_command_disabled))
            LiveRoomInfoManager.getInstance().isCommandGiftShow=false
        }
        updateButtons()
    }

    /**
     * 开启/关闭指令礼物
     */
    private fun toggleCommandGift(view: View?) {
        // 根据当前指令礼物显示状态执行相应操作
        if (LiveRoomInfoManager.getInstance().isCommandGiftShow) {
            // The direction is chosen by the global flag, not by the button text. Opening sends
            // the shared list without the extra flag used in the close-prompt path.
            mViewModel?.closeCommandGift()
            trackOpenClose(false)
        } else {
            mViewModel?.openCommandGift(cachedGifts)
            trackOpenClose(true)
        }

    }

    /**
     * Sends a LIVE_OPEN_CLOSE_INTERACT_GIFT_CLICK event carrying the room lid, the uid parsed to
     * Long (0 if it cannot be parsed), the comma-joined goods ids and OPEN or CLOSE.
     */
    fun trackOpenClose(isOpen: Boolean){
        // 收集礼物的goods_id
        val lids = if (cachedGifts.isNullOrEmpty()){
            emptyList<String>()
        }else{
            // Gifts whose goods_id is null are dropped. For example, ids 101, null and 205 become
            // "101,205".
            cachedGifts.mapNotNull {
                return@mapNotNull it?.goods_id
            }
        }
        val joinToString = lids.joinToString(",")
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.LIVE_OPEN_CLOSE_INTERACT_GIFT_CLICK,
            LiveRoomInfoManager.getInstance().lid,
            StringUtils.StringToLong(LiveRoomInfoManager.getInstance().uid, 0),
            null,
            null,
            joinToString,
            null,
            if (isOpen) "OPEN" else "CLOSE"
        )
    }

    /**
     * 弹窗动画作用的根视图
     */
    override fun getAnimView(): View? {
        // The root layout is returned as the view the base dialog animates.
        return mViewBinding?.llRoot
    }

    override fun getBackKeyCancelAble(): Boolean {
        return false
    }

    override fun getBlankCancelAble(): Boolean {
        return false
    }

    /**
     * 判断礼物列表是否有改变
     */
    fun hasGiftsChanged(): Boolean {

        // A null list is treated as empty, so two null lists compare as unchanged.
        val currentGifts = cachedGifts ?: emptyList()
        val initialGiftsList = initialGifts ?: emptyList()

        // A different length alone counts as a change. For example, after adding one gift to a
        // baseline of three, the sizes are 4 and 3, so the result is true.
        if (currentGifts.size != initialGiftsList.size) return true

        // With equal sizes, the lists are compared position by position on goods_id, command_id
        // and message. Swapping two different gifts therefore counts as a change, while other
        // fields are ignored.
        val currentSummary = currentGifts.zip(initialGiftsList)
        val differentInfo = currentSummary.filter {
            (it.first?.goods_id != it.second?.goods_id) ||
                    (it.first?.command_id != it.second?.command_id)
                    || (it.first?.message != it.second?.message)
        }


        return differentInfo.isNotEmpty()
    }
}
