/*
 * Shows a level-up dialog for a live user that cannot be cancelled by the user, with text that
 * depends on whether that user is the host, and closes it with a handler countdown. The
 * constructor only stores the data; show builds the window, fills in the icon and message for the
 * stored level, and schedules the dismissal.
 */
package com.bramevo.international.ui.live.bizview;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.util.UserLiveUtil;

/**
 * Live user level rise to the upgrade of reminders the pop-up window
 */
public class LevelUpgradeDialog {
    private Context context;
    private ImageView icon;
    private TextView descText;
    private boolean isHost;
    private String userName;
    private int level;
    private final int defaultCountdown = 5;

    /**
     * Created with the constructing thread's Looper, so the object must be built on a thread that
     * has one, and the countdown runs on that thread.
     */
    private Handler handler = new Handler();

    public LevelUpgradeDialog(Context context, int newLevel, boolean isHost, String userName) {
        this.context = context;
        this.level = newLevel;
        this.isHost = isHost;
        this.userName = userName;
    }

    /**
     * The hint information
     */
    public String getLevelUpgradeMsg(int level) {
        // The host string gets the level name and the level; the audience string also starts with
        // userName. Level 12, for example, is passed as the string "12" in the last argument.
        String rst = "";
        if (isHost) {
            rst = String.format(AppInfo.getAppContext().getString(R.string.live_upgrade_dialog_for_host), UserLiveUtil.getLevelName(level), level + "");
        } else {
            rst = String.format(AppInfo.getAppContext().getString(R.string.live_upgrade_dialog_for_audience), userName, UserLiveUtil.getLevelName(level), level + "");
        }
        return rst;
    }

    public void show() {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        Window window = dialog.getWindow();
        dialog.show();
        // Neither outside taps nor the back key close it, so the countdown is the only way it goes
        // away.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Clearing the dim and blur flags leaves the content behind the dialog undimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_BLUR_BEHIND | WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_level_upgrade, null, false);
        window.setContentView(layout);

        icon = layout.findViewById(R.id.dialog_level_upgrade_icon);
        descText = layout.findViewById(R.id.dialog_level_upgrade_desc);

        descText.setText(getLevelUpgradeMsg(level));
        icon.setImageResource(UserLiveUtil.getUserLiveLevelIconId(level));

        // Counts down once a second and dismisses when the count reaches 0, which is 5 seconds by
        // default. Each call to show keeps its own count, so every dialog dismisses.
        handler.postDelayed(new Runnable() {
            // Starting from 5, the runs at 1 to 4 seconds leave 4 down to 1 and post again; the
            // run at 5 seconds reaches 0 and dismisses.
            private int remaining = defaultCountdown;

            @Override
            public void run() {
                try {
                    remaining--;
                    if (remaining <= 0) {
                        // dismiss can throw IllegalArgumentException when the dialog's window is
                        // no longer attached; the catch below prints it instead of crashing.
                        dialog.dismiss();
                    } else {
                        handler.postDelayed(this, 1000);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }
}
