package com.bramevo.international.ui.mine.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.boost.fragment.BoostFreeTimesFragment;
import com.bramevo.international.ui.boost.manager.BoostManager;
import com.bramevo.international.utils.AppUtils;

/** Prompts of the user's own account that several pages raise: the free boost, notifications after a follow. */
public class UserMineUtils {

    /** Offers the free boost once the server says the user has one (is_free_boost 1). */
    public static void showFreeBoost(Activity activity) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        if (BoostManager.get().getBoostCache().is_free_boost == 1) {
            BoostFreeTimesFragment.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * After a follow (type 1 in a voice room, 2 in a live room): when the system blocks this app's
     * notifications, asks the user to turn them on so that they hear when the user goes live.
     */
    public static void showToSetDialog(int type, FragmentManager fragmentManager, IRequestHost requestHost) {
        if (fragmentManager == null || AppUtils.isNotificationEnable()) {
            return;
        }
        if (requestHost != null && !requestHost.isActive()) {
            return;
        }
        NotifySetDialog dialog = new NotifySetDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "NotifySetDialog");
    }

    /** Asks to turn notifications on; "turn on" opens the app's notification settings. */
    public static class NotifySetDialog extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int type = getArguments() == null ? 0 : getArguments().getInt("type");
            int message = type == 1 ? R.string.bd_me_settings_notification_voice_desc
                    : R.string.bd_me_settings_notification_live_desc;
            return new AlertDialog.Builder(requireContext())
                    .setMessage(message)
                    .setNegativeButton(R.string.bd_me_notification_btn_later, null)
                    .setPositiveButton(R.string.live_turn_on, (d, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
                        startActivity(intent);
                    })
                    .create();
        }
    }
}
