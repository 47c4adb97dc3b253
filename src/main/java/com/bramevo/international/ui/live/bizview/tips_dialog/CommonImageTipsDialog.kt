/*
 * Builds a tips dialog on the shared DialogLiveTipsBinding layout. The static showOneButton and
 * showTwoButton factories fill a fresh instance's fields and show it. onViewCreated then reads
 * those fields once: it paints the gradient background, sets texts and colours, and inserts a row
 * of pictures just above the content text. The fields must therefore be set before the view is
 * created, because later changes are not repainted. A button click reaches the DialogClickListener
 * and then dismisses the dialog, and destroying the view notifies the listener as well.
 */
package com.bramevo.international.ui.live.bizview.tips_dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.international.databinding.DialogLiveTipsBinding
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogBgModel

/**
 * A tips dialog that shows a title, a row of gift pictures with their number under it, and one or two
 * buttons, coloured as its CommonTipsDialogBgModel says.
 */
class CommonImageTipsDialog : BaseTipsDialog<DialogLiveTipsBinding>() {

    var title: String? = null
    var imageUrls: List<String>? = null
    var number: String? = null
    var yes: String? = null
    var no: String? = null
    /**
     * A value of 1 hides the cancel button and any other value shows it; only showTwoButton sets
     * it, to 2.
     */
    var buttonCount = 1
    /**
     * Handed to the base dialog through getNeedShadow.
     */
    var needCover = true
    var bgModel = CommonTipsDialogBgModel()
    var dialogClickListener: DialogClickListener? = null

    override fun getNeedShadow(): Boolean = needCover

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding nothing is filled in, and no click listeners are set.
        val binding = mViewBinding ?: return
        val root = binding.root
        // A centerColor of 0 gives a two-stop start-to-end gradient, and any other value gives
        // three stops, so a centre colour whose int value is 0 is treated as no centre. The
        // corners are rounded by 12dp.
        root.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            if (bgModel.centerColor != 0) intArrayOf(bgModel.startColor, bgModel.centerColor, bgModel.endColor)
            else intArrayOf(bgModel.startColor, bgModel.endColor)
        ).apply { cornerRadius = UiUtils.dip2px(root.context, 12f).toFloat() }
        // A null or empty title hides the title view.
        binding.tvTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.tvTitle.text = title
        binding.tvTitle.setTextColor(bgModel.titleColor)
        binding.tvContent.text = number
        binding.tvContent.setTextColor(bgModel.tipsColor)
        // A null or empty number hides the content text, but the picture row below is still added.
        binding.tvContent.visibility = if (TextUtils.isEmpty(number)) View.GONE else View.VISIBLE
        // The gift pictures stand in one row above the number.
        val row = LinearLayout(root.context)
        row.gravity = Gravity.CENTER
        // Each picture is a 60dp square in the row.
        val size = UiUtils.dip2px(root.context, 60f)
        // With null imageUrls the row stays empty but is still inserted.
        imageUrls?.forEach { url ->
            val image = ImageView(root.context)
            row.addView(image, LinearLayout.LayoutParams(size, size))
            ImageLoader.url(fragmentActive, url).into(image)
        }
        // Inserting at tvContent's current index puts the row directly before it and moves
        // tvContent down one place.
        root.addView(row, root.indexOfChild(binding.tvContent))
        binding.tvOk.text = yes
        binding.tvOk.setTextColor(bgModel.okColor)
        binding.tvCancel.text = no
        binding.tvCancel.setTextColor(bgModel.cancelColor)
        // The cancel button shows only when buttonCount is not 1.
        binding.tvCancel.visibility = if (buttonCount == 1) View.GONE else View.VISIBLE
        // The listener hears the button first, then the dialog closes.
        binding.tvOk.setOnClickListener {
            dialogClickListener?.onClickYes()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dialogClickListener?.onClickNo()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base has torn the view down.
        dialogClickListener?.onDialogViewDestroy()
    }

    companion object {
        private fun show(manager: FragmentManager?, dialog: CommonImageTipsDialog): CommonImageTipsDialog? {
            // A null manager shows nothing and returns null.
            manager ?: return null
            // Shown under an empty tag.
            dialog.show(manager, "")
            return dialog
        }

        /** Nothing is shown without a manager, and the caller gets null. */
        @JvmStatic
        fun showOneButton(
            manager: FragmentManager?, title: String?, imageUrls: List<String>?, number: String?, yes: String?,
            dialogClickListener: DialogClickListener?, bgModel: CommonTipsDialogBgModel?, needCover: Boolean
        ): CommonImageTipsDialog? = show(manager, CommonImageTipsDialog().also {
            it.title = title
            it.imageUrls = imageUrls
            it.number = number
            it.yes = yes
            it.dialogClickListener = dialogClickListener
            // A null bgModel falls back to the default colours.
            it.bgModel = bgModel ?: CommonTipsDialogBgModel()
            it.needCover = needCover
        })

        @JvmStatic
        fun showTwoButton(
            manager: FragmentManager?, title: String?, imageUrls: List<String>?, number: String?, yes: String?, no: String?,
            dialogClickListener: DialogClickListener?, bgModel: CommonTipsDialogBgModel?, needCover: Boolean
        ): CommonImageTipsDialog? = show(manager, CommonImageTipsDialog().also {
            it.title = title
            it.imageUrls = imageUrls
            it.number = number
            it.yes = yes
            it.no = no
            // Setting 2 here is what makes onViewCreated reveal the cancel button.
            it.buttonCount = 2
            it.dialogClickListener = dialogClickListener
            it.bgModel = bgModel ?: CommonTipsDialogBgModel()
            it.needCover = needCover
        })
    }
}
