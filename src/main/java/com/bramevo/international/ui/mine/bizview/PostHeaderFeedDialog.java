/*
 * Asks whether profile-photo changes should be synced to the feed, based on the server's
 * notification setting. checkStatus fetches that setting and sets the show-dialog preference to
 * false. When the first entry's is_sync_avatar is 0, it opens this dialog; otherwise it turns the
 * post-feed switch on locally. The dialog can only be left through its two buttons, and the action
 * button also opens SettingAllFragment with argument 1.
 */
package com.bramevo.international.ui.mine.bizview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.util.ChatHttpUtils;
import com.bramevo.international.ui.mine.fragment.SettingAllFragment;
import com.bramevo.international.ui.mine.model.SettingRemind;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;

public class PostHeaderFeedDialog implements View.OnClickListener {

    public Dialog dialog;
    public Context context;
    /**
     * This listener is read only while the dialog is built in showAlertDialog, so it must be
     * assigned before that call to take effect.
     */
    public DialogInterface.OnCancelListener cancelListener = null;

    public PostHeaderFeedDialog(Context context) {
        this.context = context;
    }

    public static void checkStatus(ActivityFragmentActive activityContext, Context context) {
        ChatHttpUtils.getNotificationSetting(new BluedUIHttpResponse<BluedEntityA<SettingRemind>>(activityContext) {

            @Override
            public void onUIUpdate(BluedEntityA<SettingRemind> entity) {
                // Responses without data change nothing. The show-dialog flag is written before
                // branching, so it is false in both branches.
                if (entity.hasData()) {
                    SettingRemind remind = entity.data.get(0);
                    MinePreferencesUtils.setShowPostFeedSwitchDialog(false);
                    if (remind.is_sync_avatar == 0) {
                        // The dialog is built with the outer context parameter, not with
                        // activityContext.
                        new PostHeaderFeedDialog(context).showDialog();
                    } else {
                        MinePreferencesUtils.setPostFeedSwitch(true);
                    }
                }
            }
        }, activityContext);
    }

    public void showDialog() {
        showAlertDialog();
    }

    /**
     * 显示dialog
     */
    public final void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.dialog_post_header_feed, null);
        builder.setView(root);
        // 关闭
        View iv_close = root.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        // 去开启
        View tv_action_to = root.findViewById(R.id.tv_action_to);
        tv_action_to.setOnClickListener(this);
        ImageView iv_header = root.findViewById(R.id.iv_header);
        // Loads a looping animated header image from the app's assets.
        ImageLoader.assets(null, "apng/icon_post_new_profile_photo.png").apng().loop(-1).into(iv_header);
        dialog = builder.create();
        // Outside touches and the back key cannot dismiss the dialog, so iv_close and tv_action_to
        // are the only ways to close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (this.cancelListener != null) {
            dialog.setOnCancelListener(this.cancelListener);
        }
        Window dialogWindow = dialog.getWindow();
        // A fully transparent window background lets the inflated layout's own shape be the
        // visible frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Clearing this flag allows the soft keyboard to interact with the dialog's window.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.show();
    }

    public void cancel() {
        // The check covers cancel being called before showAlertDialog has created the dialog.
        if (null != dialog) {
            dialog.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            case R.id.tv_action_to:
                // The dialog is cancelled first, so any cancelListener runs before the settings
                // screen opens.
                cancel();
                SettingAllFragment.show(context, 1);
                break;
            default:
                break;
        }
    }

}
