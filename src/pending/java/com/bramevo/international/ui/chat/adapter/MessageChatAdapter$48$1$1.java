package com.bramevo.international.ui.chat.adapter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.manager.ActivityManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils;
import com.bramevo.international.ui.profile.bizview.BlockLimitDialogHelper;
import com.bramevo.international.utils.DialogUtils;

/**
 * Response handler for adding the chat partner to the block list.
 */
class MessageChatAdapter$48$1$1 extends BluedUIHttpResponse<BluedEntityA<Object>> {
    public final MessageChatAdapter$48$1 outer;

    MessageChatAdapter$48$1$1(MessageChatAdapter$48$1 outer, IRequestHost requestHost) {
        super(requestHost);
        this.outer = outer;
    }

    public boolean onUIFailure(int errorCode, String errorMessage, String content) {
        // Error 403902 is handled here and the default failure handling is skipped. The limit
        // dialog appears only when the current activity is a FragmentActivity; otherwise the error
        // is consumed silently.
        if (errorCode == 403902) {
            Activity activity = ActivityManager.get().getCurrentActivity();
            if (activity instanceof androidx.fragment.app.FragmentActivity)
                BlockLimitDialogHelper.showBlockLimitDialog((FragmentActivity)activity, content);
            return true;
        }
        return super.onUIFailure(errorCode, errorMessage, content);
    }

    public void onUIStart() {
        super.onUIStart();
        // This uses the adapter's own loading dialog, not the fragment's.
        DialogUtils.showDialog(MessageChatAdapter.getLoadingDialog(this.outer.outer.adapter));
    }

    public void onUIFinish() {
        super.onUIFinish();
        DialogUtils.closeDialog(MessageChatAdapter.getLoadingDialog(this.outer.outer.adapter));
    }

    /**
     * On success the block button is disabled so it cannot be pressed again. The local record is
     * marked blocked, and then the session is deleted.
     */
    public void onUIUpdate(BluedEntityA<Object> entity) {
        this.outer.outer.blockView.setEnabled(false);
        this.outer.outer.blockView.setText(MessageChatAdapter.getContext(this.outer.outer.adapter).getResources().getString(R.string.add_to_blacked));
        MsgCommonUtils.updateSafeBlockReport(this.outer.outer.model, 1, 1);
        ToastManager.showToast(R.string.add_black_success);
        ChatHelperV4.getInstance().deleteSessionForOneForBlack(MessageChatAdapter.getFragment(this.outer.outer.adapter).sessionId);
    }
}
