/*
 * Shows the user's lucky score and the gifts it can buy, in a full-screen transparent dialog.
 * onCreateView creates the GiftAdapter and routes a tap on a row to exchange(). It then calls
 * getStore(), which fills the score text and the rows. A successful exchange shows a toast and
 * calls getStore() again, so the score and list are re-read after each exchange. The season config
 * from the arguments only dresses the title and colours.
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
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveSpinachLuckyStoreBinding
import com.bramevo.international.ui.live.model.SpinachInfoModel
import com.bramevo.international.ui.live.model.SpinachLuckyGiftModel
import com.bramevo.international.ui.live.model.SpinachLuckyStoreModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveSpinachConfigUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * @Description Lucky Store弹窗: the user's lucky score and the gifts it buys; a tap on a gift
 * exchanges it, then the store is read again. Dressed in the season's config ("config_model").
 */
class LiveSpinachLuckyStoreDialogFragment : BaseDialogFragment() {

    private var binding: DialogLiveSpinachLuckyStoreBinding? = null
    private var infoModel: SpinachInfoModel? = null
    /**
     * lateinit: it is assigned in onCreateView before getStore() is first called, so the response
     * callbacks find it set; reading it before that throws.
     */
    lateinit var adapter: GiftAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        infoModel = arguments?.getSerializable(CONFIG_MODEL) as SpinachInfoModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogLiveSpinachLuckyStoreBinding.inflate(inflater, null, false)
        adapter = GiftAdapter(fragmentActive)
        // getItem can return null for a position outside the list; such taps do nothing.
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let { exchange(it) } }
        binding?.apply {
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            LiveSpinachConfigUtils.configDialogTitle(infoModel?.config, fragmentActive, ivTitle)
            LiveSpinachConfigUtils.configModuleColor(infoModel?.config, storeLayout)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        // First load of the store; later loads come only from exchange().
        getStore()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Shared by the first load and the reload after an exchange; each call replaces the score text
     * and all rows.
     */
    private fun getStore() {
        LiveHttpUtils.getSpinachLuckyStore(object :
            BluedUIHttpResponse<BluedEntityA<SpinachLuckyStoreModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<SpinachLuckyStoreModel>?) {
                val store = entity?.singleData
                // A missing store or score shows 0. After onDestroy the binding is null and the
                // text is skipped.
                binding?.tvSource?.text = getString(R.string.live_spinach_lucky_score, (store?.score ?: 0L).toString())
                // The gift list is copied into a mutable list for setNewData; a null list gives an
                // empty one.
                adapter.setNewData(store?.prop_list?.toMutableList() ?: ArrayList())
            }
        })
    }

    private fun exchange(gift: SpinachLuckyGiftModel) {
        // Only the gift's id is sent. No failure handler is overridden here, so a failure gets
        // only the base response's handling, with no toast and no reload.
        LiveHttpUtils.exchangeLuckyGift(gift.id, object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                ToastManager.showToast(R.string.live_spinach_lucky_exchanged)
                // The reload brings in the lowered score and the new list after the exchange.
                getStore()
            }
        })
    }

    /**
     * The request host ties each icon load to the dialog that owns the adapter.
     */
    class GiftAdapter(val requestHost: IRequestHost) :
        BaseQuickAdapter<SpinachLuckyGiftModel, BaseViewHolder>(R.layout.item_live_spinach_lucky_gift, ArrayList()) {
        override fun convert(helper: BaseViewHolder, item: SpinachLuckyGiftModel) {
            // A null icon is passed as an empty url.
            ImageLoader.url(requestHost, item.icon ?: "").into(helper.getView(R.id.iv_gift))
            helper.setText(R.id.tv_gift_name, item.name ?: "")
            // The gift's price in lucky score, formatted as text into the string resource.
            helper.setText(R.id.tv_gift_count, mContext.getString(R.string.live_spinach_lucky_gift_score, item.score.toString()))
        }
    }

    companion object {
        const val CONFIG_MODEL = "config_model"
    }
}
