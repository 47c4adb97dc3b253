/*
 * Bottom dialog that describes one intimacy level held in a FireModel. show() puts the model into
 * the arguments as a Serializable, onCreateConfigured reads it back, and onInitView fills the
 * title, description, icon and count badge from it. fire_type selects one of three sets of texts,
 * icons, badge styles and log extras: 1 and 2 have their own branches, and any other value,
 * including a missing model, takes the third. is_show() equal to 1 selects the enabled look for
 * the icon, badge and button text, and any other value selects the disabled look.
 */
package com.bramevo.international.ui.chat.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogMsgIntimacyDetaillBinding
import com.bramevo.international.log.protoTrack.ProtoChatUtils
import com.bramevo.international.ui.chat.model.FireModel
import com.bramevo.international.ui.voice.modle.VoiceOpenGiftModel
import com.jeremyliao.liveeventbus.LiveEventBus

class MsgIntimacyDetailDialogFragment : CommonMvpDialogFragment<DialogMsgIntimacyDetaillBinding>() {

    /**
     * Null when the arguments are missing. Every read uses ?., so a null model renders the third
     * branch with the disabled look, the btn1 text and a hidden badge, because the count falls
     * back to 0.
     */
    private var fireModel:FireModel? = null
    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, model: FireModel){
            val msgDetailDialogFragment =
                MsgIntimacyDetailDialogFragment()
            val bundle = Bundle()
            // putSerializable requires FireModel to be Serializable, and the value is read back
            // under the same "model" key.
            bundle.putSerializable("model",model)
            msgDetailDialogFragment.arguments = bundle
            msgDetailDialogFragment.show(activity.supportFragmentManager,"MsgIntimacyDetailDialogFragment")
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            // The nullable cast yields null when the key is absent instead of throwing.
            fireModel = (this.getSerializable("model")) as FireModel?
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            imgBack.setOnClickedListener {
                finish()
            }
            // The dialog closes first, then posts a VoiceOpenGiftModel only for fire_type 3 with
            // is_show() equal to 0. Type 3 with is_show() equal to 1, or type 1 with 0, just
            // closes. A value such as 2 gets the disabled look but never posts.
            tvConfirm.setOnClickedListener {
                finish()
                if (fireModel?.fire_type == 3 &&
                    fireModel?.is_show() == 0 ){
                    LiveEventBus.get("key_event_open_voice_gift").post(VoiceOpenGiftModel())
                }
            }
            // Inserted into each description string and shown on the badge; 0 when the model or
            // its count is missing.
            val count = fireModel?.count ?: 0
            tvConfirm.text = getString(if (fireModel?.is_show() == 1) {
                R.string.bd_message_spark_icon1_detail_btn2
            } else {
                R.string.bd_message_spark_icon1_detail_btn1
            })
            // Declared without a value; every when branch assigns it, which the compiler requires
            // before it is used for the badge background.
            val drawable: Drawable
            when(fireModel?.fire_type){
                // Type 1 logs with the extra msg_fire. The description joins two strings with "."
                // and formats the count into the second, so a count of 5 passes "5" to content2.
                1 -> {
                    ProtoChatUtils.pushEvent(MessageProtos.Event.MSG_FIRE_DETAIL_PAGE_POP_SHOW,extra = "msg_fire")
                    tvItemTitle.text = getString(R.string.bd_message_spark_icon1_detail_name)
                    tvItemDesc.text = getString(R.string.bd_message_spark_icon1_detail_content1) + "." + getString(R.string.bd_message_spark_icon1_detail_content2,count.toString() )
                    imgMark.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            requireContext(),
                            if (fireModel?.is_show() == 1) {
                                R.drawable.skin_msg_intimacy_chatting_fire_enable
                            } else {
                                R.drawable.skin_msg_intimacy_chatting_all_disable
                            }
                        )
                    )
                    // Each enabled badge has a 2dp stroke in the dialog background color and 8dp
                    // corners, with the fire label color as fill. The disabled badge keeps the
                    // stroke and corners but uses text color4 as fill.
                    drawable = if (fireModel?.is_show() == 1){
                            DrawableCreator.Builder()
                                .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                                .setStrokeColor(
                                    BluedSkinUtils.getSkinColor(
                                        requireContext(),
                                        R.color.skin_bg_dialog
                                    )
                                )
                                .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(),R.color.skin_fire_label_fire_color))
                                .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                                .build()

                    }else{
                         DrawableCreator.Builder()
                            .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                            .setStrokeColor(
                                BluedSkinUtils.getSkinColor(
                                    requireContext(),
                                    R.color.skin_bg_dialog
                                )
                            )
                            .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(),R.color.skin_text_color4))
                            .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                            .build()
                    }
                }
                // Type 2 logs with the extra talk_about_anything and follows the same text, icon
                // and badge pattern with the always label color.
                2 -> {
                    ProtoChatUtils.pushEvent(MessageProtos.Event.MSG_FIRE_DETAIL_PAGE_POP_SHOW,extra = "talk_about_anything")
                    tvItemTitle.text = getString(R.string.bd_message_spark_icon2_detail_content1)
                    tvItemDesc.text = getString(R.string.bd_message_spark_icon2_detail_content2)+ "." + getString(R.string.bd_message_spark_icon2_detail_content3,count.toString() )
                    imgMark.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            requireContext(),
                            if (fireModel?.is_show() == 1) {
                                R.drawable.skin_msg_intimacy_chatting_always_enable
                            } else {
                                R.drawable.skin_msg_intimacy_chatting_all_disable
                            }
                        )
                    )
                    drawable = if (fireModel?.is_show() == 1){
                            DrawableCreator.Builder()
                                .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                                .setStrokeColor(
                                    BluedSkinUtils.getSkinColor(
                                        requireContext(),
                                        R.color.skin_bg_dialog
                                    )
                                )
                                .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(),R.color.skin_fire_label_always_color))
                                .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                                .build()

                    }else{
                         DrawableCreator.Builder()
                            .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                            .setStrokeColor(
                                BluedSkinUtils.getSkinColor(
                                    requireContext(),
                                    R.color.skin_bg_dialog
                                )
                            )
                            .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(),R.color.skin_text_color4))
                            .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                            .build()
                    }
                }
                else -> {
                    // This branch logs close_knit and covers fire_type 3, null and any other
                    // value.
                    ProtoChatUtils.pushEvent(MessageProtos.Event.MSG_FIRE_DETAIL_PAGE_POP_SHOW,extra = "close_knit")
                    tvItemTitle.text = getString(R.string.bd_message_spark_icon3_detail_content1)
                    tvItemDesc.text = getString(R.string.bd_message_spark_icon3_detail_content2)+ "." + getString(R.string.bd_message_spark_icon3_detail_content3,count.toString() )
                    imgMark.setImageDrawable(
                        BluedSkinUtils.getSkinDrawable(
                            requireContext(),
                            if (fireModel?.is_show() == 1) {
                                R.drawable.skin_msg_intimacy_chatting_gift_enable
                            } else {
                                R.drawable.skin_msg_intimacy_chatting_all_disable
                            }
                        )
                    )
                    // The enabled badge for this branch uses a three-color gradient (start,
                    // center, end) at angle 0 instead of a solid fill, with the same stroke and
                    // corners.
                    drawable = if (fireModel?.is_show() == 1){
                        DrawableCreator.Builder()
                            .setGradientAngle(0)
                            .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                            .setStrokeColor(
                                BluedSkinUtils.getSkinColor(
                                    requireContext(),
                                    R.color.skin_bg_dialog
                                )
                            )
                            .setGradientColor(
                                BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_fire_label_gift_start),
                                BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_fire_label_gift_center),
                                BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_fire_label_gift_end)
                            )
                            .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                            .build()

                    }else{
                        // The disabled badge matches the other branches: a text color4 fill, 2dp
                        // stroke and 8dp corners.
                        DrawableCreator.Builder()
                            .setSolidColor(BluedSkinUtils.getSkinColor(requireContext(),R.color.skin_text_color4))
                            .setStrokeWidth(UiUtils.dip2px(requireContext(), 2f))
                            .setStrokeColor(
                                BluedSkinUtils.getSkinColor(
                                    requireContext(),
                                    R.color.skin_bg_dialog
                                )
                            )
                            .setCornersRadius(UiUtils.dip2px(requireContext(), 8f))
                            .build()
                    }
                }
            }
            // A positive count shows as "x" plus the count, so 3 becomes "x3" on the chosen
            // background. Zero or a negative count hides the badge, and the drawable built above
            // goes unused.
            if (count > 0){
                tvTimes.text = "x" +count
                tvTimes.background = drawable
                tvTimes.toVisible()
            }else{
                tvTimes.toGone()
            }


        }
    }



    /**
     * Full width and content height, anchored to the bottom of the screen.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogGravity(): Int = Gravity.BOTTOM
}
