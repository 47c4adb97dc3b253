/*
 * Offers an automatic money-to-beans exchange, bound from a NewMoneyToBeansDialogModel. showDialog
 * stores mData, from and closeCallback before showing, and onInitView then wires the close,
 * confirm and maybe-later buttons, binds the views and logs a show event. Confirm sends the agree
 * request; on success it shows a toast, posts true on the KEY_LIVE_MONEY_BEANS_OPEN_SUCCESS bus
 * key and dismisses. Close and maybe-later instead go through closeDialog, which runs
 * closeCallback before dismissing. A breathing animation on the confirm button is kept in anim and
 * cancelled in onDestroyView.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.animation.AnimatorSet
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogNewMoneyToBeansBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.model.NewMoneyToBeansDialogModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.live.util.setBuilderTextSize
import com.bramevo.international.ui.mine.mvvm.base.dialog_fragment.SimpleMvvmDialogFragment
import com.bramevo.international.ui.rich.bizview.GradientShineTextView
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class NewMoneyToBeansDialog : SimpleMvvmDialogFragment<DialogNewMoneyToBeansBinding>() {
    override fun getAnimView(): View? {
        return null
    }

    override fun getNeedShadow(): Boolean {
        return true
    }

    override fun getBlankCancelAble(): Boolean {
        return false
    }

    override fun getBackKeyCancelAble(): Boolean {
        return false
    }

    interface CloseCallback {
        fun onClose()
    }

    var mData: NewMoneyToBeansDialogModel? = null
    var from: String? = "live"
    /**
     * Invoked only from closeDialog, so it does not run when the dialog dismisses after a
     * successful exchange.
     */
    var closeCallback: CloseCallback? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the breathing animation started in bindViews on tvBtn; anim is still null if
        // bindViews never ran.
        anim?.cancel()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    private fun initView() {
        mViewBinding?.run {
            imClose.setOnClickListener(this@NewMoneyToBeansDialog::onCloseClick)
            tvBtn.setOnClickListener(this@NewMoneyToBeansDialog::onConfirmClick)
            tvMaybeLater.setOnClickListener(this@NewMoneyToBeansDialog::onMaybeLaterClick)
            bindViews()
        }
        // The source and auto-show flag are both derived from from, and mData?.beans is the last
        // field, null when no data was given.
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.AUTO_EXCHANGE_BEANS_POP_SHOW,
            null, null, null, null, null, null, null, null, null,
            LiveUtil.convertFromToSource(from),
            LiveUtil.isBeansDialogAutoShow(from),
            null, null, null, null, null,
            mData?.beans
        )
    }

    /**
     * With null mData the texts keep their layout defaults, but the breathing animation still
     * starts; each call replaces whatever is held in anim.
     */
    fun bindViews() {
        mViewBinding?.run {
            val data = mData
            if (data != null) {
                tvBeans.shineDuration = 1000L
                tvBeans.text = data.conversion_ratio
                tvBeans.shineColor = ResourceUtils.getColor(R.color.color_FFA3F2)
                tvBeans.isShine = true
                tvBeans.gradientOrientation =
                    GradientShineTextView.GradientOrientation.LEFT_TO_RIGHT

                // Example: a ratio of "20" gives "20%", and a null ratio gives "0%".
                val highLight = (data.refresh_experience_text_radio ?: "0") + "%"

                val originStr = data.refresh_experience_text_2?.replace("%1$@", "%1\$s") // 把字符串中的'%1$@'用java的格式方式去替换占位
                // Example: "Get %1$s more" gives "Get 20% more", while a null or empty template
                // gives "+20%". A template that String.format rejects, such as one containing %d,
                // throws and also falls back to "+20%".
                val highlightStr = try {
                    if (originStr.isNullOrEmpty()) {
                        "+${highLight}"
                    } else {
                        String.format(originStr, highLight)
                    }
                } catch (e: Exception) {
                    "+${highLight}"
                }

                val sb = SpannableStringBuilder(highlightStr).setBuilderTextSize(28f, highLight, 1)
                tvPromo.text = sb
                tvTitle.text = data.refresh_experience_text_1
                tvVs.text = data.refresh_experience_text_3
                tvTips.text = data.refresh_experience_text_4
                // "$1=" is literal text here, because Kotlin only treats "$" followed by an
                // identifier or brace as a template.
                tvBestValue.text = "${ResourceUtils.getString(R.string.bd_live_smart_exchange_popups_rate_copy_a)}$1="

                // TextUtils.isEmpty treats null as empty, so the pendant, gold tag and tail are
                // hidden unless gift_url has content.
                if (TextUtils.isEmpty(data.gift_url)) {
                    headerPendantMoneyToBeans.toGone()
                    headerPendantMoneyToBeans.pendantCircleView.toGone()
                    tvTagGold.toGone()
                    imTagTail.toGone()
                } else {
                    headerPendantMoneyToBeans.toVisible()
                    headerPendantMoneyToBeans.pendantCircleView.toVisible()
                    tvTagGold.toVisible()
                    imTagTail.toVisible()
                    ImageLoader.url(fragmentActive, data.gift_url ?: "").apng()
                        .loop(-1)
                        .into(headerPendantMoneyToBeans.pendantCircleView)
                }
            }
            anim = LiveUtil.playGiftGuideBreathAnim(tvBtn)
        }
    }

    var anim: AnimatorSet? = null

    /**
     * Only onUIUpdate is overridden here; dismissing on success skips closeCallback, unlike the
     * two close paths.
     */
    fun agreeMoneyToBeans() {
        val fragmentActive = this.fragmentActive
        LiveHttpUtils.agreeMoneyToBeans(
            object :
                BluedUIHttpResponse<BluedEntityA<NewMoneyToBeansDialogModel>?>(fragmentActive) {
                override fun onUIUpdate(entityA: BluedEntityA<NewMoneyToBeansDialogModel>?) {
                    ToastManager.showToast(
                        ResourceUtils.getString(R.string.bd_live_smart_exchange_toast_success)
                    )
                    LiveEventBus.get("KEY_LIVE_MONEY_BEANS_OPEN_SUCCESS", Boolean::class.java)
                        .post(true)
                    dismiss()
                }
            },
            1
        )
    }

    private fun onCloseClick(view: View) {
        closeDialog()
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.AUTO_EXCHANGE_BEANS_POP_BTN_CLICK,
            null, null, null, null, null, null, null, null, null,
            LiveUtil.convertFromToSource(from),
            LiveUtil.isBeansDialogAutoShow(from),
            null, null, null, null,
            LiveProtos.Btn.CLOSE,
            null
        )
    }

    /**
     * The CONFIRM event is pushed right after the request starts, so it is logged whether or not
     * the exchange later succeeds.
     */
    private fun onConfirmClick(view: View) {
        agreeMoneyToBeans()
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.AUTO_EXCHANGE_BEANS_POP_BTN_CLICK,
            null, null, null, null, null, null, null, null, null,
            LiveUtil.convertFromToSource(from),
            LiveUtil.isBeansDialogAutoShow(from),
            null, null, null, null,
            LiveProtos.Btn.CONFIRM,
            null
        )
    }

    /**
     * This logs the same Btn.CLOSE value as the close icon, so the two buttons look alike in the
     * event data.
     */
    private fun onMaybeLaterClick(view: View) {
        closeDialog()
        ProtoLiveUtilsKt.pushMessage(
            LiveProtos.Event.AUTO_EXCHANGE_BEANS_POP_BTN_CLICK,
            null, null, null, null, null, null, null, null, null,
            LiveUtil.convertFromToSource(from),
            LiveUtil.isBeansDialogAutoShow(from),
            null, null, null, null,
            LiveProtos.Btn.CLOSE,
            null
        )
    }

    fun closeDialog() {
        // The callback runs before dismiss, while the dialog is still attached.
        closeCallback?.onClose()
        dismiss()
    }

    companion object {
        @JvmStatic
        fun showDialog(
            manager: FragmentManager?,
            data: NewMoneyToBeansDialogModel?,
            from: String?,
            closeCallback: CloseCallback? = null
        ): NewMoneyToBeansDialog? {
            // Unlike the older dialog's showDialog, null data is accepted; the dialog then shows
            // with unbound texts.
            if (manager == null) {
                return null
            }
            val dialog = NewMoneyToBeansDialog()
            dialog.mData = data
            dialog.from = from
            dialog.closeCallback = closeCallback
            dialog.show(manager, "")
            return dialog
        }

        const val ERROR_CODE_BEANS: Int = 4221040
    }
}
