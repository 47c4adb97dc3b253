/*
 * Shows recent rounds of the spinach game as a list in a full-screen dialog with a transparent
 * window. onCreate reads the season's SpinachInfoModel from the arguments. onCreateView dresses
 * the title and colours with it, attaches the adapter and requests the briefing, whose answer
 * replaces the adapter's rows. onStart then sizes the window, and onDestroy drops the binding.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveSpinachEventBriefingBinding
import com.bramevo.international.ui.live.model.SpinachEventBriefingModel
import com.bramevo.international.ui.live.model.SpinachInfoModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveSpinachConfigUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * @Description 活动简介弹窗: the spinach game's recent rounds (scores of the start and end sides and
 * who won), dressed in the season's config ("config_model"); the close button closes it.
 */
class LiveSpinachEventBriefingDialogFragment : BaseDialogFragment() {

    /**
     * Nullable because it lives only from onCreateView until onDestroy clears it.
     */
    private var binding: DialogLiveSpinachEventBriefingBinding? = null
    private var infoModel: SpinachInfoModel? = null
    /**
     * Built with the fragment, so the adapter is already attached when the request answers.
     */
    val adapter = BriefingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Null when there are no arguments or nothing is stored under CONFIG_MODEL; the config
        // calls below then receive a null config.
        infoModel = arguments?.getSerializable(CONFIG_MODEL) as SpinachInfoModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's XML layout size is not applied; onStart sizes
        // the window instead.
        binding = DialogLiveSpinachEventBriefingBinding.inflate(inflater, null, false)
        binding?.apply {
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            LiveSpinachConfigUtils.configDialogTitle(infoModel?.config, fragmentActive, ivTitle)
            LiveSpinachConfigUtils.configModuleColor(infoModel?.config, eventLayout)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        // The request starts each time the view is created, and its answer is tied to
        // fragmentActive.
        LiveHttpUtils.getSpinachEventBriefing(object :
            BluedUIHttpResponse<BluedEntityA<SpinachEventBriefingModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<SpinachEventBriefingModel>?) {
                // A null entity or null data gives an empty list, which clears any rows shown
                // before.
                adapter.setNewData(entity?.data ?: ArrayList())
            }
        })
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, hence the null-safe call after
        // super.onStart.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets go of the view hierarchy once the fragment is destroyed.
        binding = null
    }

    /** One round: its time and result as the title, the two sides' scores below. */
    class BriefingAdapter : BaseQuickAdapter<SpinachEventBriefingModel, BaseViewHolder>(R.layout.item_live_spinach_rule, ArrayList()) {
        override fun convert(helper: BaseViewHolder, item: SpinachEventBriefingModel) {
            // win 0 is a draw, 1 the start side, 2 the end side (as the game detail reads it)
            val result = when (item.win) {
                // Any value other than 1 or 2 falls to the draw text.
                1 -> R.string.live_spinach_briefing_start_won
                2 -> R.string.live_spinach_briefing_end_won
                else -> R.string.live_spinach_briefing_draw
            }
            // The time is read as seconds and multiplied by 1000 for Date. For example, 90 becomes
            // 90000 ms. A null time becomes 0 and is formatted in the device's time zone.
            val time = java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.getDefault())
                .format(java.util.Date((item.time ?: 0L) * 1000))
            helper.setText(R.id.tv_title, time + "  " + mContext.getString(result))
            // The red score is shown on the left and the blue on the right, with a null score
            // shown as 0, e.g. "3 : 0".
            helper.setText(R.id.tv_content, "${item.red_score ?: 0} : ${item.blue_score ?: 0}")
        }
    }

    companion object {
        /**
         * The caller must put the SpinachInfoModel under this same key, or infoModel stays null.
         */
        const val CONFIG_MODEL = "config_model"
    }
}
