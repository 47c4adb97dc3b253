/*
 * Gathers small helpers used across the app. The toast, pixel and folder helpers read the
 * application context from AppInfo, so they expect init to have run. Toasts show on the main
 * thread whichever thread asks. The file helpers create missing parent folders, and moveFile falls
 * back to copyFile when a rename fails.
 */
package com.bramevo.android.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Small app-wide helpers: toasts, pixel sizes, app folders and file moves. */
public class AppMethods {

    public static void showToast(int resId) {
        showToast(AppInfo.getAppContext().getString(resId), false);
    }

    public static void showToast(int resId, boolean longTime) {
        showToast(AppInfo.getAppContext().getString(resId), longTime);
    }

    public static void showToast(CharSequence text) {
        showToast(text, false);
    }

    /** Shows the text on the main thread; longTime picks the long duration. */
    public static void showToast(final CharSequence text, final boolean longTime) {
        // Null or empty text shows nothing.
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppInfo.getAppContext(), text, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        };
        // A toast is made on the main thread; from any other thread it is posted to the main
        // handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            AppInfo.getUIHandler().post(show);
        }
    }

    /** dp to pixels at the screen's density, rounded. */
    public static int computePixelsWithDensity(int dp) {
        // Adding 0.5 before the cast rounds the result: 10 dp at density 2.75 is 27.5, plus 0.5
        // gives 28 pixels.
        return (int) (dp * AppInfo.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean fitApiLevel(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static void hideSoftInputMethods(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean checkIsWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network counts as not on Wi-Fi.
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** The app's folder of that name (in external files, else internal files), made if missing. */
    public static String getFileDirs(String name) {
        Context context = AppInfo.getAppContext();
        File base = context.getExternalFilesDir(null);
        // The external files folder is null when shared storage is unavailable, so internal files
        // are used instead.
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Copies src to dest (made with its folders); deleteSrc removes src once copied. */
    public static boolean copyFile(String src, String dest, boolean deleteSrc) {
        File from = new File(src);
        // Returns false for a missing path or for a folder.
        if (!from.isFile()) {
            return false;
        }
        File to = new File(dest);
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed copy removes the partial destination file and leaves src in place.
            e.printStackTrace();
            to.delete();
            return false;
        }
        if (deleteSrc) {
            // The source is deleted only after the whole copy succeeded, and the result of that
            // delete does not change the return value.
            from.delete();
        }
        return true;
    }

    /** Renames src to dest, or copies and deletes where a rename cannot cross folders. */
    public static boolean moveFile(String src, String dest) {
        File from = new File(src);
        File to = new File(dest);
        if (!from.isFile()) {
            return false;
        }
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        // Any file already at dest is removed first, even if the move then fails.
        to.delete();
        // The copy runs only when the rename returns false, and copyFile then deletes src, so on
        // success src is gone either way.
        return from.renameTo(to) || copyFile(src, dest, true);
    }
}
