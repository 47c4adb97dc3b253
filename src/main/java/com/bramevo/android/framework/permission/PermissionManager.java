/*
 * Checks each permission against the application context and grants at once when none is missing;
 * otherwise it starts PermissionActivity with the missing ones, whose answer comes back through
 * onResult to the stored callbacks. pendingCallbacks and dialogShowing are shared static state, so
 * only one request is out at a time, and a request made while one is out is refused at once with
 * its missing permissions. Refused permissions that have a name in permissionKeywords are also
 * shown in a short toast.
 */
package com.bramevo.android.framework.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bramevo.android.core.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks runtime permissions and asks the user for the missing ones through PermissionActivity,
 * one request at a time; the answer goes to the request's callbacks.
 */
public class PermissionManager {

    private static Map<String, Integer> permissionKeywords = new HashMap<>();
    private static PermissionCallbacks pendingCallbacks;
    private static boolean dialogShowing;

    /** The names (string resources) shown for permissions that the user refused. */
    public static void setPermissionKeywords(Map<String, Integer> keywords) {
        // The map is copied, so later changes to the caller's map do not reach it; null clears the
        // names.
        permissionKeywords = keywords == null ? new HashMap<>() : new HashMap<>(keywords);
    }

    /**
     * With a context known and no perms given it returns true, since the loop has nothing to
     * refuse.
     */
    public static boolean hasPermissions(String... perms) {
        Context context = AppInfo.getAppContext();
        if (context == null) {
            return false;
        }
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True while the system asks the user for permissions. */
    public static boolean isPermissionDialogShowing() {
        return dialogShowing;
    }

    /** Grants at once when every permission is held; else asks the user for the missing ones. */
    public static void checkAndRequestPermissions(PermissionCallbacks callbacks, String... perms) {
        // Collects the permissions not yet held. For example, CAMERA held and RECORD_AUDIO not
        // gives [RECORD_AUDIO]; only these are asked.
        List<String> missing = new ArrayList<>();
        for (String perm : perms) {
            if (!hasPermissions(perm)) {
                missing.add(perm);
            }
        }
        if (missing.isEmpty()) {
            if (callbacks != null) {
                callbacks.onPermissionsGranted();
            }
            return;
        }
        Context context = AppInfo.getAppContext();
        if (context == null || dialogShowing) {
            deny(callbacks, missing.toArray(new String[0]));
            return;
        }
        // Set before the window starts, so a second request made meanwhile is refused.
        pendingCallbacks = callbacks;
        dialogShowing = true;
        try {
            context.startActivity(new Intent(context, PermissionActivity.class)
                    .putExtra(PermissionActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            // If the window cannot start, the request ends at once with every missing permission
            // refused.
            onResult(missing.toArray(new String[0]));
        }
    }

    /** Called by PermissionActivity with the permissions the user refused (none: all granted). */
    static void onResult(String[] denied) {
        // The state is cleared before the callbacks run, so a callback may start a new request.
        PermissionCallbacks callbacks = pendingCallbacks;
        pendingCallbacks = null;
        dialogShowing = false;
        if (denied.length == 0) {
            if (callbacks != null) {
                callbacks.onPermissionsGranted();
            }
        } else {
            deny(callbacks, denied);
        }
    }

    private static void deny(PermissionCallbacks callbacks, String[] denied) {
        showRefused(denied);
        if (callbacks != null) {
            callbacks.onPermissionsDenied(denied);
        }
    }

    private static void showRefused(String[] denied) {
        Context context = AppInfo.getAppContext();
        if (context == null) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (String perm : denied) {
            Integer res = permissionKeywords.get(perm);
            if (res != null) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(context.getString(res));
            }
        }
        if (names.length() > 0) {
            String text = names.toString();
            // The toast is posted to the main looper, so a refusal may be reported from any
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }
}
