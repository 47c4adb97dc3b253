/*
 * Shows a bottom-anchored dialog comparing the current user and a target user: both avatars, a day
 * count, and three mark icons, each with a count label. The companion `show` puts the target uid
 * into the arguments under the key "uid" and attaches the dialog. `onInitView` draws default marks
 * and logs a show event. Results reach `showDataToUI`, which passes the first `MsgFireModel` of a
 * "user_data_result" list to `bindFireModel`. `bindFireModel` places each `fire_list` entry into
 * one of three mark slots, and tapping a slot opens the detail dialog for that entry and closes
 * this one.
 */
package com.bramevo.international.ui.chat.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogMsgIntimacyLevelBinding
import com.bramevo.international.log.protoTrack.ProtoChatUtils
import com.bramevo.international.ui.chat.model.MsgFireModel
import com.bramevo.international.ui.chat.presenter.MsgIntimacyLevelPresenter
import com.bramevo.international.utils.AvatarUtils

/**
 * `mViewBinding` is nullable, so every UI step here runs inside a safe-call `apply` and does
 * nothing when the binding is absent.
 */
class MsgIntimacyLevelDialogFragment : MvpDialogFragment<MsgIntimacyLevelPresenter, DialogMsgIntimacyLevelBinding>() {

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, targetUid: String) {
            val fragment = MsgIntimacyLevelDialogFragment()
            val bundle = Bundle()
            // Any code that reads the target uid back from the arguments must use this same "uid"
            // key.
            bundle.putString("uid", targetUid)
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, "MsgIntimacyLevelDialogFragment")
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.apply {
            // Both avatar strokes take the dialog background colour.
            imgHisAvatar.strokeColor = ColorStateList.valueOf(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_dialog))
            imgMineAvatar.strokeColor = ColorStateList.valueOf(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_dialog))
            // These defaults stay until data arrives: fire enabled, always enabled, and
            // all_disable for the third mark. A slot that gets no `fire_list` entry keeps its
            // default for good.
            imgMark0.setImageDrawable(BluedSkinUtils.getSkinDrawable(requireContext(), R.drawable.skin_msg_intimacy_chatting_fire_enable))
            imgMark1.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(
                    requireContext(),
                    R.drawable.skin_msg_intimacy_chatting_always_enable
                )
            )
            imgMark2.setImageDrawable(
                BluedSkinUtils.getSkinDrawable(
                    requireContext(),
                    R.drawable.skin_msg_intimacy_chatting_all_disable
                )
            )

            // The event is pushed every time `onInitView` runs, so it fires once per view creation
            // rather than once per `show` call.
            ProtoChatUtils.pushEvent(MessageProtos.Event.MSG_FIRE_HOME_PAGE_POP_SHOW)
        }
    }

    /**
     * Together with `MATCH_PARENT` width and `WRAP_CONTENT` height, this makes the dialog a
     * full-width sheet at the bottom of the screen that is only as tall as its content.
     */
    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only this type string with a non-empty list is handled here. Other types and empty lists
        // get only the superclass handling.
        if (type == "user_data_result" && dataList.isNotEmpty()) {
            val model = dataList.first()
            // Only the first element is checked. If it is not a `MsgFireModel`, nothing is bound,
            // even when a later element is one.
            if (model is MsgFireModel) {
                bindFireModel(model)
            }
        }
    }


    fun bindFireModel(model: MsgFireModel) {
        mViewBinding?.apply {
            // The day count is shown as a plain number with no unit or formatting.
            tvDays.text = model.fire_days.toString()
            // A null avatar URL is passed on as an empty string rather than null. The placeholder
            // is the default avatar from `AvatarUtils`.
            ImageLoader.url(fragmentActive, model.avatar ?: "")
                .placeholder(AvatarUtils.getUserDefaultAvatar(null, true))
                .into(imgMineAvatar)
            ImageLoader.url(fragmentActive, model.target_avatar ?: "")
                .placeholder(AvatarUtils.getUserDefaultAvatar(null, true))
                .into(imgHisAvatar)
            // fire_type 1 uses mark 0, 2 uses mark 1, any other type uses mark 2
            model.fire_list?.forEachIndexed { _, it ->
                val times = it.count
                // Entries are written straight into their slot. If two entries share a slot, the
                // later one overwrites the drawable, click target and label of the earlier one.
                // Example: [type 1, count 3, shown; type 7, count 0] gives mark 0 the fire icon
                // and an "x3" label with the fire colour, while mark 2 gets the gift or disabled
                // icon and its label is hidden.
                when (it.fire_type) {
                    1 -> {
                        // `is_show() == 1` is the only value treated as shown. Any other value
                        // gives the all_disable drawable.
                        imgMark0.setImageDrawable(
                            BluedSkinUtils.getSkinDrawable(
                                requireContext(),
                                if (it.is_show() == 1) R.drawable.skin_msg_intimacy_chatting_fire_enable else R.drawable.skin_msg_intimacy_chatting_all_disable
                            )
                        )
                        // The listener captures this entry, so the detail dialog gets the item
                        // that filled the slot. `finish()` then closes this dialog.
                        imgMark0.setOnClickedListener { view ->
                            MsgIntimacyDetailDialogFragment.show(requireActivity(), it)
                            finish()
                        }
                        // The text is set before the count check, so a zero count still writes
                        // "x0" into a label that is then hidden.
                        tvTimes0.text = "x$times"
                        if (times > 0) {
                            // Shown entries get a pill with a 2dp stroke in the dialog background
                            // colour, 8dp corners and the fire fill colour. Entries that are not
                            // shown get the same shape filled with `skin_text_color4`.
                            tvTimes0.background = if (it.is_show() == 1) {
                                DrawableCreator.Builder()
                                    .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                                    .setStrokeColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_dialog))
                                    .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_fire_label_fire_color))
                                    .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                                    .build()
                            } else {
                                DrawableCreator.Builder()
                                    .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                                    .setStrokeColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_dialog))
                                    .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color4))
                                    .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                                    .build()
                            }

                        } else {
                            // A count of zero or below hides the label.
                            tvTimes0.toGone()
                        }
                    }
                    2 -> {
                        imgMark1.setImageDrawable(
                            BluedSkinUtils.getSkinDrawable(
                                requireContext(),
                                if (it.is_show() == 1) R.drawable.skin_msg_intimacy_chatting_always_enable else R.drawable.skin_msg_intimacy_chatting_all_disable
                            )
                        )
                        // Same click handling as mark 0: the detail dialog opens for this entry,
                        // and this dialog closes.
                        imgMark1.setOnClickedListener { view ->
                            MsgIntimacyDetailDialogFragment.show(requireActivity(), it)
                            finish()
                        }
                        tvTimes1.text = "x$times"
                        if (times > 0) {
                            // The shape matches the mark 0 label, but shown entries use the always
                            // fill colour.
                            tvTimes1.background = if (it.is_show() == 1) {
                                DrawableCreator.Builder()
                                    .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                                    .setStrokeColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_dialog))
                                    .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_fire_label_always_color))
                                    .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                                    .build()
                            } else {
                                DrawableCreator.Builder()
                                    .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                                    .setStrokeColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_dialog))
                                    .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color4))
                                    .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                                    .build()
                            }
                        } else {
                            // Hidden for a count of zero or below, as with mark 0.
                            tvTimes1.toGone()
                        }
                    }
                    else -> {
                        // Every `fire_type` other than 1 and 2, such as 0 or 3, lands in this
                        // third slot. Its enabled icon is the gift drawable, not the all_disable
                        // drawable set in `onInitView`.
                        imgMark2.setImageDrawable(
                            BluedSkinUtils.getSkinDrawable(
                                requireContext(),
                                if (it.is_show() == 1) R.drawable.skin_msg_intimacy_chatting_gift_enable else R.drawable.skin_msg_intimacy_chatting_all_disable
                            )
                        )
                        imgMark2.setOnClickedListener { view ->
                            MsgIntimacyDetailDialogFragment.show(requireActivity(), it)
                            finish()
                        }

                        tvTimes2.text = "x$times"
                        if (times > 0) {
                            // Shown entries get a three-stop gift gradient at angle 0 instead of a
                            // solid fill. Stroke and corners match the other labels.
                            tvTimes2.background = if (it.is_show() == 1) {
                                DrawableCreator.Builder()
                                    .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                                    .setStrokeColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_dialog))
                                    .setGradientAngle(0)
                                    .setGradientColor(
                                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_fire_label_gift_start),
                                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_fire_label_gift_center),
                                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_fire_label_gift_end)
                                    )

                                    .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                                    .build()
                            } else {
                                DrawableCreator.Builder()
                                    .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                                    .setStrokeColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_dialog))
                                    .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_text_color4))
                                    .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                                    .build()
                            }
                        } else {
                            // Hidden for a count of zero or below, as with the other two slots.
                            tvTimes2.toGone()
                        }
                    }
                }
            }
        }
    }
}
