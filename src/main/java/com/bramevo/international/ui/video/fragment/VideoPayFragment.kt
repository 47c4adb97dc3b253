/*
 * Shows a page of video-call purchase options in a transparent host activity and sends the chosen
 * option to the presenter to buy. The presenter drives the page back through showDataToUI, using
 * type strings that match PayDataType names: the price list, showing or hiding the loading dialog,
 * and an upload-failure dialog with retry and cancel. Payment events arrive on the event bus
 * through observers that are registered in onInitView and tied to the fragment's lifecycle. The
 * close button, back press and the failure dialog's cancel all end in presenter.close().
 */
package com.bramevo.international.ui.video.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.location.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.databinding.FragmentVideoPayBinding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.flash_chat.bizView.FlashBuyConfirmDialog
import com.bramevo.international.ui.pay.prestener.BrivetorPresenter
import com.bramevo.international.ui.video.adapter.VideoPayPriceAdapter
import com.bramevo.international.ui.video.model.VideoPayPrice
import com.bramevo.international.ui.video.presenter.VideoPayPresenter
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.bramevo.international.utils.H5UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

class VideoPayFragment : MvpFragment<VideoPayPresenter, FragmentVideoPayBinding>() {

    /**
     * Assigned in onInitView; showDataToUI uses it, so a price list delivered before onInitView
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: VideoPayPriceAdapter

    // 购买确认弹窗
    private var buyConfirmDialog: FlashBuyConfirmDialog? = null

    // 标题栏高度
    private var titleBarHeight: Int = 0

    companion object {
        @JvmStatic
        fun show(context: Context?, fromCode: Int) {
            // The caller's code is put in the argument bundle under "from_code" before the
            // fragment is hosted.
            val frag = Bundle()
            frag.putInt("from_code", fromCode)
            TerminalActivity.addWithoutFituiArgs(frag)
            TransparentActivity.showFragment(context, VideoPayFragment::class.java, frag)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The status bar is set first, then the enter animation is applied to the host activity.
        StatusBarHelper.setTranslucentStatus(lifecycleActivity, false)
        ActivityChangeAnimationUtils.startActivityDownInUpOut(lifecycleActivity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        initObservers()

        mAdapter = VideoPayPriceAdapter(context)
        mViewBinding?.apply {
            // 关闭按钮
            imgClose.setOnClickListener { onCloseClick(it) }

            // 价格列表
            rvPrice.layoutManager = LinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
            rvPrice.adapter = mAdapter

            // 滚动监听 - 标题栏透明度随滚动变化
            titleBarHeight = UiUtils.dip2px(context!!, 50f)
            scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                // 计算滚动距离
                val absMovedY = Math.abs(scrollY)
                // Alpha rises linearly with scroll and is capped at 1. For example, if
                // titleBarHeight is 100px, scrollY 40 gives 0.4 and scrollY 250 gives 2.5, which
                // is clamped to 1. Math.abs keeps a negative scrollY from giving a negative alpha.
                val visibilityPercent = absMovedY / titleBarHeight.toFloat()
                val alpha = if (visibilityPercent > 1) 1f else visibilityPercent
                imgTitleBar.alpha = alpha
            }
        }

        // A position with no price is ignored before the double-click guard is checked. A rapid
        // second tap is dropped, so it neither purchases nor logs. A normal tap starts the
        // purchase and then logs the click with the bought count and the amount as a float.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val price = mAdapter.getPayPrice(position) ?: return@setOnItemClickListener

            if (ClickUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }

            presenter.purchase(price)

            ProtoFlashAudioRoomUtils.pushMessage(
                ChatRoomProtos.Event.VIDEL_CALL_BUY_SKU_CLICK,
                price.buy_num,
                price.money.toFloat()
            )
        }
        // 设置可点击的复选框文本
        setupAgreementText()

        // log 视频次数购买页面展示
        ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VIDEL_CALL_BUY_PAGE_SHOW)
    }

    /**
     *   初始化并监听事件
     */
    private fun initObservers() {
        // 监听payssion付款页面跳转事件
        LiveEventBus.get("flash_chat_brivetor_prepay", Intent::class.java)
            .observe(this) { intent ->
                launchBrivetorIntent(intent)
            }

        // 监听购买结果
        LiveEventBus.get("flash_matches_pay_status", Boolean::class.java)
            .observe(this) { isSuccess ->
                onFlashMatchesPayStatus(isSuccess)
            }

        // 监听购买结果
        LiveEventBus.get("video_times_buy_success", Boolean::class.java)
            .observe(this) { isSuccess ->
                onVideoTimesBuySuccess(isSuccess)
            }
    }

    /**
     * 跳转到第三方支付页面 Brivetor
     */
    private fun launchBrivetorIntent(intent: Intent) {
        // The Brivetor request code is used so the result can be matched to this payment flow.
        startActivityForResult(intent, BrivetorPresenter.BRIVETOR_REQUEST_CODE)
    }


    /**
     * 处理购买结果
     */
    private fun onFlashMatchesPayStatus(isSuccess: Boolean?): Unit? {
        // A null payload skips the update. The success call is skipped when no confirm dialog is
        // held.
        return isSuccess?.let {
            // 更新弹窗状态
            buyConfirmDialog?.setBuySuccess()
        }
    }

    private fun onVideoTimesBuySuccess(isSuccess: Boolean?): Unit? {
        // A null payload does nothing; any delivered value asks the presenter to refresh its data.
        return isSuccess?.let {
            presenter.refreshData()
        }
    }

    // ========== 点击事件处理 ==========

    private fun onCloseClick(it: View) {
        presenter.close()
    }

    private fun onAgreementClick(it: View) {
        H5UrlUtils.show(context)
    }

    // 点击重试上传
    private fun onRetryUploadClick(dialog: DialogInterface, which: Int) {
        // The re-upload is requested before the dialog is dismissed.
        presenter.reUploadOrder()
        dialog.dismiss()
    }

    // 点击取消上传
    private fun onCancelUploadClick(dialog: DialogInterface?, which: Int) {
        // Cancelling does not retry the order; it closes the page through the presenter.
        presenter.close()
    }

    /**
     * 数据展示
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)

        when (type) {
            PayDataType.COMMODITY_PRICE_LIST.name -> {
                // If the cast fails, the adapter keeps its current prices.
                val list = TypeUtils.cast<MutableList<VideoPayPrice>>(dataList) ?: return
                mAdapter.setPriceData(list)
            }

            PayDataType.SHOW_LOADING_DIALOG.name -> {
                showDefaultLoading()
            }

            PayDataType.HIDE_LOADING_DIALOG.name -> {
                dismissDefaultLoading()
            }

            // The retry handler re-uploads the order, and the cancel handler closes the page.
            PayDataType.SHOW_UPLOAD_FAILED_DIALOG.name -> {
                // 显示上传失败对话框
                CommonAlertDialog.showDialogWithTwo(
                    lifecycleActivity,
                    getString(R.string.pay_order_upload_failed_tips),
                    getString(R.string.common_cancel),
                    getString(R.string.retry),
                    { dialog, which -> onRetryUploadClick(dialog, which) },
                    { dialog, which -> onCancelUploadClick(dialog, which) },
                    null,
                    false
                )
            }
        }
    }

    // 设置可点击的协议文本
    private fun setupAgreementText() {
        // Builds the agreement text as part1 + " agreement " + part3, where only the padded middle
        // part is clickable.
        val part1Spanned = SpannableStringBuilder(getString(R.string.boost_pay_readme_1))
        val part2Spanned = SpannableStringBuilder(
            String.format(" %s ", getString(R.string.value_added_service_agreement))
        )

        // The span is attached to part2 before it is appended, so it covers only that segment,
        // including its padding spaces. SpannableStringBuilder.append keeps spans from a Spanned
        // argument.
        setSpan(part2Spanned) { v ->
            onAgreementClick(v)
        }

        val part3Spanned: CharSequence = getString(R.string.boost_pay_readme_5)
        part1Spanned.append(part2Spanned)
        part1Spanned.append(part3Spanned)

        mViewBinding?.let {
            it.tvCheckbox.text = part1Spanned
            // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
            // highlight color hides the selection tint on press.
            it.tvCheckbox.movementMethod = LinkMovementMethod.getInstance()
            it.tvCheckbox.highlightColor = ContextCompat.getColor(
                context!!,
                R.color.transparent
            )
        }
    }

    // 设置协议文本的点击效果
    private fun setSpan(checkboxText: SpannableStringBuilder, listener: View.OnClickListener) {
        // Forwards the tap to the listener and styles the span text grey and underlined, replacing
        // the default link color.
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    lifecycleActivity!!,
                    R.color.color_BBBBBB
                )
                ds.isUnderlineText = true
            }
        }
        // The span covers the whole builder it is given, from 0 to its current length, so it must
        // be applied before other text is appended.
        checkboxText.setSpan(clickSpan, 0, checkboxText.length, 0)

    }

    override fun onBackPressed(): Boolean {
        // The presenter is asked to close before the base class handles the back press, and the
        // base class's result is returned unchanged.
        presenter.close()
        return super.onBackPressed()
    }
}
