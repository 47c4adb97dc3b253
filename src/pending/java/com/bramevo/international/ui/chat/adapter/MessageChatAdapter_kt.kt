/*
 * Chat message list adapter over ChattingModel rows, built from a MsgChattingFragment_kt and
 * backed by BaseListAdapter. Most of its logic is in getItemViewType, which turns each message's
 * msgType and direction into a view-type number. IMV4Method.getIsCome on the sender id gives the
 * direction, and most types map to a pair of numbers, using the lower one when the result is 0.
 * bindView reads the row's model and direction and returns the view it was given. A loading dialog
 * with the recalling text is created once, at construction.
 */
package com.bramevo.international.ui.chat.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bramevo.android.chat.data.MsgType
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.international.R
import com.bramevo.international.ui.chat.MsgChattingFragment_kt
import com.bramevo.international.ui.chat.controller.tools.IMV4Method
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.LogUtils

@SuppressLint("InflateParams")
class MessageChatAdapter_kt(message: MsgChattingFragment_kt, isGroup: Boolean, list: List<ChattingModel>) :
    BaseListAdapter<ChattingModel>(message.requireActivity(), list) {
    private val context: Context = message.requireActivity()
    var msgChattingFragment: MsgChattingFragment_kt = message
    var isGroup: Boolean = isGroup
    var msgList: List<ChattingModel> = list
    /**
     * Built eagerly in the constructor from the activity context, with msg_recalling as its text.
     */
    private val loadingDialog: Dialog? = DialogUtils.getLoadingDialogCustomText(
        context,
        context.resources.getString(R.string.msg_recalling)
    )

    override fun bindView(i: Int, view: View, viewGroup: ViewGroup?): View {
        val chattingModel = list[i]
        IMV4Method.getIsCome(chattingModel.fromId)

        return view
    }

    override fun getViewTypeCount(): Int {
        // The count reported for view types; the non-negative values from getItemViewType run from
        // 0 to 51.
        return 55
    }

    /**
     * Branches are tested from the top down, so a msgType that has its own branch never reaches
     * the MsgType.getClassify or getGroupOperationNotifyType checks. For example, msgType 3
     * returns 6 when isCome is 0 and 7 otherwise, and msgType 113 returns 43 or 44.
     */
    override fun getItemViewType(i: Int): Int {
        var viewType: Int
        val chattingModel: ChattingModel = list[i]
        val isCome = IMV4Method.getIsCome(chattingModel.fromId)
        val msgType = chattingModel.msgType
        var sideType: Int
        // Logs the type and extra on every call.
        LogUtils.e("msgType + " + msgType + " msgExtra = " + chattingModel.msgExtra)
        // Types 26 and 55 share one pair: 12 when isCome is 0, 13 otherwise.
        return if (msgType == 26 || msgType == 55) {
            sideType = 12
            if (isCome != 0) {
                sideType = 13
            }
            sideType
        } else if (msgType == 0) {
            // msgType 0 ignores direction and always maps to 40; types 68, 105 and 168 likewise
            // map to 41, 42 and 47.
            40
        } else if (msgType == 1) {
            if (isCome == 0) {
                0
            } else 1
        } else if (msgType == 2) {
            if (isCome == 0) {
                2
            } else 3
        } else if (msgType == 3) {
            viewType = if (isCome == 0) {
                6
            } else 7
            viewType
        } else if (msgType == 4) {
            viewType = if (isCome == 0) {
                4
            } else 5
            viewType
        } else if (msgType == 9) {
            sideType = 8
            if (isCome != 0) {
                sideType = 9
            }
            sideType
        } else if (msgType == 10) {
            viewType = if (isCome == 0) {
                10
            } else 11
            viewType
        } else if (msgType == 6) {
            viewType = if (isCome == 0) {
                14
            } else 15
            viewType
        } else if (msgType == 5) {
            viewType = if (isCome == 0) {
                16
            } else 17
            viewType
        } else if (msgType == 24) {
            viewType = if (isCome == 0) {
                18
            } else 19
            viewType
        } else if (msgType == 25) {
            viewType = if (isCome == 0) {
                20
            } else 21
            viewType
        } else if (msgType == 58) {
            viewType = if (isCome == 0) {
                24
            } else 25
            viewType
        } else if (msgType == 56) {
            viewType = if (isCome == 0) {
                26
            } else 27
            viewType
        } else if (msgType == 203) {
            viewType = if (isCome == 0) {
                48
            } else 49
            viewType
        } else if (msgType == 57) {
            viewType = if (isCome == 0) {
                28
            } else 29
            viewType
        } else if (msgType == 67) {
            viewType = if (isCome == 0) {
                30
            } else 31
            viewType
        } else if (msgType == 73) {
            viewType = if (isCome == 0) {
                32
            } else 33
            viewType
        } else if (msgType == 74) {
            viewType = if (isCome == 0) {
                34
            } else 35
            viewType
        } else if (msgType == 41) {
            viewType = if (isCome == 0) {
                22
            } else 23
            viewType
        } else if (msgType == 75) {
            viewType = if (isCome == 0) {
                36
            } else 37
            viewType
        } else if (msgType == 113) {
            viewType = if (isCome == 0) {
                43
            } else 44
            viewType
        } else if (msgType == 52 || msgType == 53) {
            viewType = if (isCome == 0) {
                38
            } else 39
            viewType
        } else if (msgType == 68) {
            41
        } else if (msgType == 105) {
            42
        } else if (msgType == 124) {
            viewType = if (isCome == 0) {
                45
            } else 46
            viewType
        } else if (msgType == 168) {
            47
        } else if (msgType == 212) {
            viewType = if (isCome == 0) {
                50
            } else 51
            viewType
        } else if (msgType == -5) {
            -5
        } else if (msgType == -6) {
            -6
        } else if (msgType == -7) {
            -7
        } else if (MsgType.getClassify(msgType) == 1) {
            if (isCome == 0) {
                return 0
            }
            return 1
        } else if (MsgType.getGroupOperationNotifyType(msgType) != 0) {
            if (isCome == 0) {
                return 0
            }
            1
        } else if (isCome == 0) {
            0
        } else 1


    }
}
