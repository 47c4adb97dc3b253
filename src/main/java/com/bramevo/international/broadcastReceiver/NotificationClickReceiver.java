package com.bramevo.international.broadcastReceiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.ui.home.HomeArgumentHelper;

/**
 * Handles the clicks on the app's notifications, which PendingStartActivity passes on: a click to a
 * home tab (SELECT_TAB_TAG, with the home page's arguments in SELECT_ARGS) or to a link
 * (SELECT_DATA_LICK, opened once the home page shows); and the removal of the VIP countdown
 * notification (SELECT_NOTIFICATION_ID).
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    public static final String BR_ACTION_HOME = "com.bramevo.international.notification.HOME";
    public static final String BR_ACTION_PUSH_CLICK = "com.bramevo.international.notification.PUSH_CLICK";
    public static final String BR_ACTION_VIP_CANCEL_NOTIFICATION = "com.bramevo.international.notification.VIP_CANCEL";

    public static final String SELECT_TAB_TAG = "select_tab_tag";
    public static final String SELECT_ARGS = "select_args";
    public static final String SELECT_DATA_LICK = "select_data_link";
    public static final String SELECT_NOTIFICATION_ID = "select_notification_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BR_ACTION_HOME.equals(action)) {
            Bundle args = intent.getBundleExtra(SELECT_ARGS);
            HomeArgumentHelper.openHomeActivityWithTab(context, intent.getStringExtra(SELECT_TAB_TAG), args);
        } else if (BR_ACTION_PUSH_CLICK.equals(action)) {
            String link = intent.getStringExtra(SELECT_DATA_LICK);
            if (!TextUtils.isEmpty(link)) {
                BluedApplication.outUri = Uri.parse(link);
            }
            HomeArgumentHelper.openHomeActivityWithTab(context, null, null);
        } else if (BR_ACTION_VIP_CANCEL_NOTIFICATION.equals(action)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(intent.getIntExtra(SELECT_NOTIFICATION_ID, 0));
            }
        }
    }
}
