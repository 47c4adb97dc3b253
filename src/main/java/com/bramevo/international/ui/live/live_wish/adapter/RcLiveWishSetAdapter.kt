/*
 * Backs an editable list of wish gifts, each paired by index with a task in selectedTasks, and
 * tracks one selected row plus how many rich (challenge) gift units are checked in this round. A
 * click on a row's gift area makes it the selected row and may open the gift panel dialog, and a
 * click on its task opens the task edit dialog. updateSelectedData and updateSelectedTask then
 * replace the entry at selectedPosition. Each rich checkbox adds or removes gift.max from
 * selectedRichGoodsCnt, within the limit set by setRichGoodsCount. onTotalChange receives beans
 * times max of the selected gift, and onReleaseView drops the context, fragment, callbacks and
 * task list.
 */
package com.bramevo.international.ui.live.live_wish.adapter

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemWishSetGiftTaskBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.live_wish.LiveWishEditTaskDialog
import com.bramevo.international.ui.live.live_wish.LiveWishGiftPanelDialog
import com.bramevo.international.ui.live.live_wish.model.WishTaskModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.ui.live.util.setImgDrawableToText
import com.bramevo.international.utils.FormatUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class RcLiveWishSetAdapter : BaseQuickAdapter<LiveGiftModel, BaseViewHolder> {

    /**
     * Receives the selected gift's total as a decimal string of beans times max, from selectIndex
     * and from binding the selected row.
     */
    private var onTotalChange: ((price: String) -> Unit)?
    private var onCheckedChange: ((isRichChanged : Boolean) -> Unit)?

    private var dialogFragment: MvpDialogFragment<*, *>? = null

    /**
     * Kept index-aligned with data: removeSelected and the two-argument updateSelectedData touch
     * both lists at the same position.
     */
    private var selectedTasks: ArrayList<WishTaskModel>?

    var maxRichGoodsCnt = 100L // 最多设置的荣耀礼物
        private set
    var userRichGoodsCnt = 0L // 用户之前设置的荣耀礼物
        private set
    var selectedRichGoodsCnt = 0  // 当前轮选中荣耀礼物数量
        private set

    /**
     * Starts at 0 and changes through selectIndex, removeSelected or a click on a row's gift area,
     * so it can point past the end or be -1.
     */
    private var selectedPosition = 0

    /**
     * Returns null when selectedPosition is out of range, for example -1 after the last row is
     * removed.
     */
    fun getSelectedGift(): LiveGiftModel? {
        return data.getOrNull(selectedPosition)
    }

    fun containsGift(gift: LiveGiftModel): Boolean {
        if (data.isEmpty()) {
            return false
        }
        // Gifts match by goods_id, so two different objects for the same goods count as
        // duplicates.
        return data.any { it.goods_id == gift.goods_id }
    }

    fun indexOfGift(gift: LiveGiftModel): Int {
        if (data.isEmpty()) {
            return -1
        }
        // Returns -1 when no row has the same goods_id.
        return data.indexOfFirst { it.goods_id == gift.goods_id }
    }

    /**
     * 释放对象的内存引用
     * Fragment释放时
     */
    fun onReleaseView() {
        mContext = null
        dialogFragment = null
        onCheckedChange = null
        onTotalChange = null
        selectedTasks = null
    }

    /**
     * Releases the row's rich share before removing it, then moves the selection back if it fell
     * off the end. For example, removing index 2 of three rows leaves two and selects index 1.
     * Removing the only row sets -1, and selectIndex then reports no total.
     */
    fun removeSelected() {
        val dataSize = data.size
        if (selectedPosition >= 0 && selectedPosition < dataSize) {
            val wishGiftModel = data[selectedPosition]
            if (wishGiftModel.is_rich == 1) {
                wishGiftModel.is_rich = 0
                selectedRichGoodsCnt -= wishGiftModel.max
                onCheckedChange?.invoke(true)
            }
            data.removeAt(selectedPosition)
            // Removing the task at the same index keeps the two lists aligned.
            selectedTasks?.removeAt(selectedPosition)
            notifyItemRemoved(selectedPosition)

            if (selectedPosition >= data.size) {
                selectedPosition = data.size - 1
            }
            selectIndex(selectedPosition)
        }
    }

    /**
     * Stores the position even when it is out of range, but invokes onTotalChange only for an
     * existing gift. For example, beans 10 and max 5 give "50".
     */
    fun selectIndex(position: Int) {
        selectedPosition = position
        LogUtils.d("wish:mSelectPos=$position")
        val selectedGift = getSelectedGift()
        selectedGift?.let {
            var price = it.beans * it.max
            onTotalChange?.invoke("$price")
        }
    }

    /**
     * 更新选择的挑战模式礼物的设置
     *
     * @param maxRichGoodsCount  可以设置的最大礼物数
     * @param userRichGoodsCount 当前用户已设置的礼物数
     */
    fun setRichGoodsCount(maxRichGoodsCount : Long, userRichGoodsCount: Long) {
        maxRichGoodsCnt = maxRichGoodsCount
        userRichGoodsCnt = userRichGoodsCount
    }

    /**
     * The gift is refused with a toast only when another row already holds the same goods_id, so
     * putting back the same goods is allowed. Before the swap, the outgoing gift's rich mark and
     * its max units are released.
     */
    fun updateSelectedData(gift: LiveGiftModel) {
        if (containsGift(gift) && indexOfGift(gift) != selectedPosition) {
            ToastManager.showToast(R.string.bd_live_wishlist_edit_challenge_same_gift)
        } else {
            if (selectedPosition < data.size) {
                val model = data[selectedPosition]
                if (model.is_rich == 1) {
                    selectedRichGoodsCnt -= model.max
                    model.is_rich = 0
                    onCheckedChange?.invoke(true)
                }
                data[selectedPosition] = gift
                notifyItemChanged(selectedPosition)
            }
        }
    }

    /**
     * Replaces only an existing task slot. The text is wrapped as WishTaskModel(0, task).
     */
    fun updateSelectedTask(task: String) {
        selectedTasks?.getOrNull(selectedPosition)?.let {
            selectedTasks!![selectedPosition] = WishTaskModel(0, task)
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Follows the same rules as the single-argument overload and also stores the task at the same
     * index.
     */
    fun updateSelectedData(gift: LiveGiftModel, task: WishTaskModel) {
        if (containsGift(gift) && indexOfGift(gift) != selectedPosition) {
            ToastManager.showToast(R.string.bd_live_wishlist_edit_challenge_same_gift)
        } else {
            if (selectedPosition < data.size) {
                val model = data[selectedPosition]
                if (model.is_rich == 1) {
                    selectedRichGoodsCnt -= model.max
                    model.is_rich = 0
                    onCheckedChange?.invoke(true)
                }
                data[selectedPosition] = gift
                selectedTasks?.set(selectedPosition, task)
                notifyItemChanged(selectedPosition)
            }
        }
    }

    /**
     * A non-null fragment must already be attached, because requireContext throws otherwise.
     */
    constructor(mFragment: MvpDialogFragment<*, *>?, mSelectedTasks: ArrayList<WishTaskModel>?, mOnCheckedChange: ((isRichChanged : Boolean) -> Unit)?, callBack: ((String) -> Unit)?) : super(R.layout.item_wish_set_gift_task) {
        dialogFragment = mFragment
        mContext = mFragment?.requireContext()
        selectedTasks = mSelectedTasks
        onCheckedChange = mOnCheckedChange
        onTotalChange = callBack
    }

    /**
     * Binds name, price, image, count and task text, and wires the task, gift and checkbox clicks
     * for the row.
     */
    override fun convert(helper: BaseViewHolder, gift: LiveGiftModel) {
        val binding = helper.getBinding(ItemWishSetGiftTaskBinding::bind)
        binding.tvName.text = gift.name
        binding.tvBeans.text = FormatUtils.formatPrice(gift.beans.toString())
        ImageLoader.url(dialogFragment?.getFragmentActive(), gift.images_static)
            .error(R.drawable.gift_default_icon)
            .into(binding.imGift)

        // Binding the selected row also re-reports its total, so the total follows whichever row
        // is rebound at selectedPosition.
        if (selectedPosition == helper.layoutPosition) {
            onTotalChange?.invoke("${gift.beans * gift.max}")
        }

        binding.tvWishCount.text = LiveUtils.getRTLDenominator("${gift.max}")

        // Tasks are looked up by layout position, which keeps them aligned with data.
        val currentTask = selectedTasks?.getOrNull(helper.layoutPosition)
        currentTask?.let {
            val imageTxt = setImgDrawableToText(
                2,
                SpannableStringBuilder(it.name),
                ContextCompat.getDrawable(mContext, R.drawable.skin_wish_task_edit),
                14f, 14f
            )
            binding.tvTaskView.text = imageTxt
        }
        binding.tvTaskView.setOnClickedListener {
            dialogFragment?.let {
                LiveWishEditTaskDialog.show(it.childFragmentManager)
            }
            val liveData = LiveRoomInfoManager.getLiveRoomData()
            ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.LIVE_CUSTOMIZE_WISH_CHALLENGE_CLICK,
                liveData?.lid, LiveRoomInfoManager.getInstance().uidLong, goods_id = gift.goods_id?.toLong())
        }
        binding.giftRootView.setOnClickedListener {
            val maxCount = gift.max
            // The row becomes selected on every click, even when max is 0 and no panel opens.
            // selectIndex is not called here, so no total is reported.
            selectedPosition = helper.layoutPosition
            if (maxCount > 0) {
                dialogFragment?.let {
                    LiveWishGiftPanelDialog.show(it.childFragmentManager, maxCount)
                }
            }

            val liveData = LiveRoomInfoManager.getLiveRoomData()
            ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.LIVE_CUSTOMIZE_WISH_GIFT_CLICK,
                liveData?.lid, LiveRoomInfoManager.getInstance().uidLong, goods_id = gift.goods_id?.toLong())
        }

        // The rich state comes from the model each time the row binds, so a recycled view shows
        // its current gift's flag.
        if (gift.is_rich == 1) {
            binding.levelTipsRoot.toVisible()
            ImageLoader.res(dialogFragment?.getFragmentActive(), R.drawable.skin_wish_set_item_level_bg).into(binding.imgItemBg)
            binding.cbLevelEnable.isChecked = true
        } else {
            binding.levelTipsRoot.toGone()
            ImageLoader.res(dialogFragment?.getFragmentActive(), R.drawable.skin_wish_set_item_bg).into(binding.imgItemBg)
            binding.cbLevelEnable.isChecked = false
        }

        // The isPressed check ignores the programmatic isChecked changes made during binding and
        // after a rejected check.
        binding.cbLevelEnable.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // 是否参与挑战，只有用户点击后才有效
                if (isChecked) {
                    // The remaining room is maxRichGoodsCnt - selectedRichGoodsCnt -
                    // userRichGoodsCnt. With 100, 30 and 60, 10 is left, so a gift with max 20 is
                    // unchecked again and reported with false.
                    if (maxRichGoodsCnt - selectedRichGoodsCnt - userRichGoodsCnt < gift.max) {
                        buttonView.isChecked = false
                        ToastManager.showToast(R.string.bd_live_wishlist_accelerate_send_remain_not_enough)
                        onCheckedChange?.invoke(false)
                        return@setOnCheckedChangeListener
                    }
                    gift.is_rich = 1
                    selectedRichGoodsCnt += gift.max
                    binding.levelTipsRoot.toVisible()
                    ImageLoader.res(dialogFragment?.getFragmentActive(), R.drawable.skin_wish_set_item_level_bg).into(binding.imgItemBg)
                    onCheckedChange?.invoke(true)
                } else {
                    // Unchecking gives this gift's max back to the round's count.
                    gift.is_rich = 0
                    selectedRichGoodsCnt -= gift.max
                    binding.levelTipsRoot.toGone()
                    ImageLoader.res(dialogFragment?.getFragmentActive(), R.drawable.skin_wish_set_item_bg).into(binding.imgItemBg)
                    onCheckedChange?.invoke(true)
                }
            }
        }
    }
}
