/*
 * Shows a full-screen animated dialog that lists extra items in a horizontal list loaded from the
 * server. `show()` stores the caller's listener and shows the dialog. `onCreateView` inflates the
 * empty-state view, and `onViewCreated` then wires the list and starts the request. The response
 * is stored in `LionTigerDataManager`, the adapter is refilled from that manager, and a red-point
 * refresh event is posted. Tapping an item's image or name opens its link in a web view dialog and
 * logs a click event. On destroy, the stored listener is notified.
 */
package com.bramevo.international.ui.lion_tiger.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.game.GameProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLionMoreBinding
import com.bramevo.international.databinding.LionUserRecordEmptyViewBinding
import com.bramevo.international.log.protoTrack.ProtoGameUtils
import com.bramevo.international.ui.lion_tiger.adapter.LionMoreItemAdapter
import com.bramevo.international.ui.lion_tiger.data.LionTigerDataManager
import com.bramevo.international.ui.lion_tiger.data.MoreItem
import com.bramevo.international.ui.lion_tiger.data.RecordExtra
import com.bramevo.international.ui.lion_tiger.utils.LionOrTigerUtils
import com.bramevo.international.ui.lion_tiger.utils.LionTigerHttpUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class LionMoreDialog : BaseAnimDialogFragment<DialogLionMoreBinding>() {
    private var clickListener: BaseTipsDialog.DialogClickListener? = null

    companion object {

        /**
         * Returns null without showing anything when `manager` is null. The listener is set before
         * `show` so that `onDestroy` can reach it.
         */
        @JvmStatic
       @JvmOverloads
        fun show(
            manager: FragmentManager?,
            dialogClickListener: BaseTipsDialog.DialogClickListener? = null
        ): LionMoreDialog? {
            return manager?.let {
                LionMoreDialog().apply {
                    clickListener = dialogClickListener
                    show(manager, "")
                }
            }
        }
    }

    override fun getCancelAble(): Boolean = false

    override fun getAnimView(): View? = mViewBinding?.cardRoot

    override fun getDialogWindowStyle() = R.style.dialogFragmentFullScreenWithShadow

    private var itemAdapter: LionMoreItemAdapter? = null

    private var emptyViewBinding: LionUserRecordEmptyViewBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The empty view is inflated here, not attached, because `initView` runs later from
        // `onViewCreated` and hands its root to the adapter.
        emptyViewBinding = LionUserRecordEmptyViewBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs however the dialog closes, whether through the close icon or a tap on the root
        // layout.
        clickListener?.onDialogViewDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadMoreGameData()
    }

    private fun initView() {
        mViewBinding?.apply {
            itemAdapter = LionMoreItemAdapter(fragmentActive).apply {
                mViewBinding?.recycleView?.adapter = this
            }
            recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recycleView.addItemDecoration(
                RecyclerViewSpacing(
                    AppInfo.getAppContext(),
                    10,
                    0,
                    0
                )
            )
            itemAdapter?.setEmptyView(emptyViewBinding?.root)
            itemAdapter?.setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.im_goods,R.id.tv_name -> {
                        // The position is bounds-checked against the adapter data before the item
                        // is read.
                        if (i >= 0 && i < (itemAdapter?.data?.size ?: 0)) {
                            val itemModel = itemAdapter?.data?.get(i)
                            // A blank link skips opening the web view, but the click event below
                            // is still logged.
                            if (!TextUtils.isEmpty(itemModel?.link)) {
                                var url = ""
                                // The separator depends on whether the link already has a query.
                                // "page" becomes "page?gravity=4&height=-1", while "page?a=1"
                                // becomes "page?a=1&gravity=4&height=-1".
                                if (itemModel?.link?.contains("?") == true) {
                                    url = (itemModel.link ?: "") + "&"
                                } else {
                                    url = (itemModel?.link ?: "") + "?"
                                }
                                url = "${url}gravity=4&height=-1"
                                // The `bg_model=hide` pair is added by the shared URL helper on
                                // top of the layout parameters.
                                var urlWithModel = LionOrTigerUtils.addUrlKeyValue(url, "bg_model", "hide")
                                LiveWebViewDialogFragment.show(
                                    childFragmentManager,
                                    urlWithModel,
                                    ""
                                )
                            }
                            // The event is logged for every in-range tap. A null item id is sent
                            // as the text "null" by Kotlin's `toString` on null.
                            ProtoGameUtils.pushMessageWithNameId(
                                GameProtos.Event.G_FREE_COIN_DRAWER_SINGLE_ENTER_CLICK,
                                "lion_vs_tiger",
                                itemModel?.id.toString()
                            )
                        }
                    }
                }
            }
            imClose.setOnClickListener {
                dismiss()
            }
            // Tapping the root layout dismisses the dialog, the same as the close icon.
            llRoot.setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * The request is tied to `fragmentActive`. The raw response list replaces `moreTask`, or sets
     * it to null when the response is null, and the adapter receives `getMoreTaskWithModel()`
     * rather than the raw list. The method is public, so calling it again reloads the data and
     * posts the red-point event again.
     */
    fun loadMoreGameData() {
        LionTigerHttpUtils.getMoreGameData(object: BluedUIHttpResponse<BluedEntity<MoreItem, RecordExtra>>(fragmentActive) {
            override fun onUIUpdate(parseData: BluedEntity<MoreItem, RecordExtra>?) {
                LionTigerDataManager.get().moreTask = parseData?.data
                itemAdapter?.setNewData(LionTigerDataManager.get().getMoreTaskWithModel())
                // Posts 1 on the shared red-point key after every successful UI update.
                LiveEventBus.get("KEY_EVENT_REFRESH_MORE_RED_POINT", Int::class.java).post(1)
            }
        })
    }

    /**
     * The open and close animations last 300 milliseconds.
     */
    override fun getAnimDuration() = 300L

}
