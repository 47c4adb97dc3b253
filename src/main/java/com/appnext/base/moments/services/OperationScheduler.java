/*
 * Schedules one stored operation by its ID. It first points the preferences store and context
 * holder at the application context, then checks limit-ad-tracking. If that is on, it only records
 * the "lat" flag and schedules nothing. Otherwise it looks the operation's config up in the
 * database and passes it to OperationManager. Any Throwable is logged and swallowed, so callers
 * never see a failure.
 */
package com.appnext.base.moments.services;

import android.content.Context;

import com.appnext.base.ExceptionLogger;
import com.appnext.base.common.ContextHolder;
import com.appnext.base.common.PreferencesManager;
import com.appnext.base.moments.data.MomentsDatabase;
import com.appnext.base.moments.data.model.OperationConfig;
import com.appnext.base.moments.operations.OperationManager;
import com.appnext.base.moments.util.DeviceUtils;

public final class OperationScheduler {

    public static void scheduleOperation(Context context, String operationID) {
        try {
            PreferencesManager.getInstance().init(context.getApplicationContext());
            ContextHolder.init(context.getApplicationContext());
            // The limit-ad-tracking branch and the scheduling branch exclude each other, so no
            // operation is scheduled while the setting is on.
            if (DeviceUtils.isLimitAdTracking(context.getApplicationContext())) {
                PreferencesManager.getInstance().putBoolean("lat", true);
            } else {
                OperationConfig operation = MomentsDatabase.getInstance().getConfigTable().findById(operationID);
                // An unknown ID ends the call quietly: nothing is scheduled and nothing is logged.
                if (operation == null) {
                    return;
                }
                OperationManager.getInstance().schedule(operation);
            }
        } catch (Throwable e) {
            ExceptionLogger.log("OperationController$scheduleOperation", e);
        }
    }

}
