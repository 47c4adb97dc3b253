/*
 * Shows a promotional card styled entirely from a MoneyToBeansDialogModel: gradient colours,
 * title, tips, image and button. It also logs show, click and close events and opens the model's
 * link in a web view dialog. showDialog sets mData and from before showing, and onViewCreated then
 * runs initView to bind them. A click on the image or the button logs its own event, opens the
 * link with from, gravity and height query parameters added, and dismisses.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.DialogMoneyToBeansBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.model.MoneyToBeansDialogModel

class MoneyToBeansDialog : BaseAnimDialogFragment<DialogMoneyToBeansBinding>() {
    companion object {
        @JvmStatic
        fun showDialog(
            manager: FragmentManager?,
            data: MoneyToBeansDialogModel?,
            from: String
        ): MoneyToBeansDialog? {
            // Without a manager or data nothing is shown and null is returned, so callers must
            // handle a null dialog.
            if (manager == null || data == null) {
                return null
            }
            val dialog = MoneyToBeansDialog()
            // These must be assigned before show, because initView reads them once the view is
            // created.
            dialog.mData = data
            dialog.from = from
            dialog.show(manager, "")
            return dialog
        }

    }

    var mData: MoneyToBeansDialogModel? = null
    /**
     * Sent with the show event and appended to the opened link as the from query parameter.
     */
    var from: String? = "live"

    override fun getNeedShadow(): Boolean {
        return true
    }

    override fun getCancelAble(): Boolean {
        return false
    }

    private fun initView() {
        mViewBinding?.run {
            imClose.setOnClickListener(this@MoneyToBeansDialog::onCloseClick)
            // With no data only the close listener is attached, but the show event below is still
            // pushed.
            val data = mData ?: return@run
            // Color.parseColor throws on a malformed or missing colour string, and the catch then
            // skips every later line, including the image and button click listeners.
            try {
                cardRoot.shapeModel = cardRoot.shapeModel.apply {
                    bgModel = 3
                    startColor = Color.parseColor(data.start_color)
                    endColor = Color.parseColor(data.end_color)
                }
                tvTitle.text = data.title?.text
                tvTitle.setTextColor(Color.parseColor(data.title?.color))

                tvTips.text = data.description?.text
                tvTips.setTextColor(Color.parseColor(data.description?.color))

                ImageLoader.url(fragmentActive, data.image).into(imContentPic)

                tvBtn.shapeModel = tvBtn.shapeModel.apply {
                    bgModel = 3
                    startColor = Color.parseColor(data.button?.start_color)
                    endColor = Color.parseColor(data.button?.end_color)
                }
                tvBtn.text = data.button?.text
                tvBtn.setTextColor(Color.parseColor(data.button?.color))

                imContentPic.setOnClickListener { onImageClick(data) }
                tvBtn.setOnClickListener { onButtonClick(data) }
            } catch (e: Exception) {
                // Bad data surfaces only as a toast in debug builds; otherwise the dialog stays
                // partly bound with no message.
                if (AppInfo.isDebuging()) {
                    ToastManager.showToast("豌豆转换弹窗数据异常")
                }
            }
        }
        ProtoLiveUtils.pushMoneyToBeansShow(from)
    }

    private fun onCloseClick(view: View) {
        ProtoLiveUtils.singleEvent(LiveProtos.Event.EXCHANGE_BEAN_GUIDE_POP_CLOSE_CLICK)
        this.dismiss()
    }

    private fun onImageClick(data: MoneyToBeansDialogModel) {
        ProtoLiveUtils.singleEvent(LiveProtos.Event.EXCHANGE_BEAN_GUIDE_POP_IMG_CLICK)
        openLink(data.link)
        dismiss()
    }

    private fun onButtonClick(data: MoneyToBeansDialogModel) {
        ProtoLiveUtils.singleEvent(LiveProtos.Event.EXCHANGE_BEAN_GUIDE_POP_CLICK)
        openLink(data.link)
        dismiss()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        initView()
    }

    fun openLink(link: String?) {
        if (link.isNullOrBlank()) {
            return
        }
        // Example: link "page" with from "live" and a portrait screen height of 1000 gives
        // "page?from=live", then "page?from=live&gravity=4&height=666", since 1000 / 3 * 2 uses
        // integer division.
        var url = link + (if (link.contains("?")) "&" else "?") + "from=$from"
        val height = AppInfo.screenHeightForPortrait / 3 * 2
        // After the line above the url always contains "?", so this step always joins with "&".
        url += (if (url.contains("?")) "&" else "?") + "gravity=4&height=$height"
        // It is shown on the parent manager rather than as a child of this dialog, because both
        // click handlers dismiss this dialog right afterwards.
        LiveWebViewDialogFragment.show(parentFragmentManager, url, "")
    }
}
