/*
 * Shows a short text message in a small centred dialog that closes itself after three seconds. The
 * constructor builds the dialog once through initDialog, and each showDialog call sets the
 * message, shows the dialog if it is hidden and schedules a delayed dismiss on the shared UI
 * handler from AppInfo.
 */
package com.bramevo.android.module.flashvideo.bizview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.module.flashvideo.R;

public class CommonToastDialog {

    public Context context;
    public Dialog dialog;
    public ViewGroup contentView;
    public Window window;
    public TextView messageText;
    private Runnable dismissRunnable;

    public CommonToastDialog(Context context) {
        this.context = context;
        initDialog();
    }

    public final void initDialog() {
        dialog = new Dialog(context, R.style.theme_dialog);
        contentView = (ViewGroup) View.inflate(context, R.layout.dailog_common_toast, null);
        messageText = contentView.findViewById(R.id.tv_content);

        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.Dialog_Anim_alpha);
        // Lets touches outside the dialog's area pass to the windows behind, and with zero dim the
        // screen underneath stays unshaded, so the message behaves like a toast.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setDimAmount(0);
    }

    /**
     * message is a string resource id passed to setText. The text is updated even while the dialog
     * is already showing, but the timer is only restarted when the dialog was hidden.
     */
    public void showDialog(int message) {
        if (messageText != null) {
            messageText.setText(message);
        }
        if (dialog != null && !dialog.isShowing()) {
            int width = WindowManager.LayoutParams.WRAP_CONTENT;
            int height = DensityUtils.dip2px(context, 300);
            window.setLayout(width, height);
            dialog.show();
            // 3秒后自动关闭
            if (dismissRunnable != null) {
                AppInfo.getUIHandler().removeCallbacks(dismissRunnable);
            }
            dismissRunnable = new Runnable() {
                @Override
                public void run() {
                    if(dialog == null){
                        return;
                    }

                    // dismiss can throw IllegalArgumentException when its window is no longer
                    // attached; it is caught and logged so the delayed callback cannot crash the
                    // UI thread.
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

            };
            AppInfo.getUIHandler().postDelayed(dismissRunnable, 3000);
        }
    }
}
