package com.bramevo.international.ui.live.util

import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.ui.live.bizview.MoneyBeansBubbleView
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.dialogfragment.NewMoneyToBeansDialog
import com.bramevo.international.ui.live.model.LiveEndData
import com.bramevo.international.ui.live.model.NewMoneyToBeansDialogModel
import com.jeremyliao.liveeventbus.LiveEventBus

/*
 * The answers that LiveUtil's requests are handed to.
 */

/** The host's private club started by itself: the room's activity frame shows it; a failed try is made once more. */
internal fun startPrivateClubCallback(fragmentActive: IRequestHost?, fromNetError: Boolean) =
    object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
        override fun onUIUpdate(data: BluedEntityA<Any>?) {
            LiveUtil.refreshActiveFrameView()
        }

        override fun onFailure(error: Throwable?, statusCode: Int, content: String?) {
            super.onFailure(error, statusCode, content)
            if (!fromNetError) {
                LiveUtil.startPrivateClub(true)
            }
        }
    }

/** The private club rules only tell: closing them does nothing more. */
internal fun privateClubTipsCallback() = object : BaseTipsDialog.DialogClickListener() {}

/** The end of the live: kept for the end pages, which are told to show it. */
internal fun getOverEndDataCallback(fragmentActive: IRequestHost?) =
    object : BluedUIHttpResponse<BluedEntityA<LiveEndData>>(fragmentActive) {
        override fun onUIUpdate(data: BluedEntityA<LiveEndData>?) {
            LiveUtil.setCacheLiveOverData(data?.singleData)
            LiveEventBus.get("KEY_EVENT_REFRESH_LIVE_OVER_DATA").post(true)
        }
    }

/** Not enough beans: the beans offer opens; without an answer the caller hears the close. */
internal fun dealMoneyToBeansNotEnoughCallback(
    fragmentActive: IRequestHost?,
    closeCallback: NewMoneyToBeansDialog.CloseCallback?,
    fragmentManager: FragmentManager,
    from: String?
) = object : BluedUIHttpResponse<BluedEntityA<NewMoneyToBeansDialogModel>>(fragmentActive) {
    override fun onUIUpdate(data: BluedEntityA<NewMoneyToBeansDialogModel>?) {
        val model = data?.singleData
        LiveUtil.setCacheBeansData(model)
        NewMoneyToBeansDialog.showDialog(fragmentManager, model, from, closeCallback)
    }

    override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
        closeCallback?.onClose()
        return super.onUIFailure(errorCode, errorMessage)
    }
}

/** The beans offer opens by itself when the user's offer says so. */
internal fun autoShowNewMoneyToBeansCallback(
    fragmentActive: IRequestHost?,
    fragmentManager: FragmentManager?,
    from: String?
) = object : BluedUIHttpResponse<BluedEntityA<NewMoneyToBeansDialogModel>>(fragmentActive) {
    override fun onUIUpdate(data: BluedEntityA<NewMoneyToBeansDialogModel>?) {
        val model = data?.singleData
        LiveUtil.setCacheBeansData(model)
        if (LiveUtil.shouldAutoShowBeansDialog(model)) {
            NewMoneyToBeansDialog.showDialog(fragmentManager, model, from)
        }
    }
}

/** The beans offer's bubble shows while the offer may be shown; a tap opens the offer. */
internal fun newMoneyToBeansBubbleCallback(
    fragmentActive: IRequestHost?,
    bubbleView: MoneyBeansBubbleView?,
    from: String?,
    fragmentManager: FragmentManager?
) = object : BluedUIHttpResponse<BluedEntityA<NewMoneyToBeansDialogModel>>(fragmentActive) {
    override fun onUIUpdate(data: BluedEntityA<NewMoneyToBeansDialogModel>?) {
        val model = data?.singleData
        LiveUtil.setCacheBeansData(model)
        if (bubbleView != null && LiveUtil.canMoneyToBeansNeedShow()) {
            bubbleView.toVisible()
            bubbleView.setOnClickListener { NewMoneyToBeansDialog.showDialog(fragmentManager, model, from) }
        }
    }
}
