/*
 * Wraps Android logging and toast display for the ads component. Apart from the null case of
 * d(Object...), the level methods log only while the static loggable flag is on, and otherwise
 * return 0 without logging. The two-argument forms write under the fixed APP_NAME tag with a
 * "Class-> method():" prefix found by getCallerInfo. The three-argument forms pass the Throwable
 * through and write "tag: msg" with no prefix. logException and the toast helpers ignore the flag.
 */
package com.dalsano.android.ads.util;

import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.AppMethods;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BoomLogUtils {

    public static final String APP_NAME = "BoomLog";

    /**
     * Shared by every method below, so one setLoggable call switches logging for all callers at
     * once.
     */
    private static boolean loggable = false; // 引用组件默认关闭log日志打印

    protected static String format(String msg, Object... args) {
        // A null Locale makes String.format apply no localization, so the output does not vary
        // with the device locale.
        return String.format(null, msg, args);
    }

    /**
     * 返回调用栈信息
     * @param methodName
     * @return
     */
    public static String getCallerInfo(String methodName) {
        // Frame 0 is this method itself. The scan takes the first frame named methodName
        // (case-insensitive) that has two frames after it. If the next frame has the same name, as
        // when d(msg) delegates to d(tag, msg), the frame after that is used. Example: Foo$1.run
        // calls d("x"), giving the frames getCallerInfo, d, d, Foo$1.run, so st becomes Foo$1.run.
        StackTraceElement[] sts = new Throwable().getStackTrace();
        StackTraceElement st = null;
        for (int i = 0; i < sts.length; i++) {
            if ((sts[i].getMethodName().equalsIgnoreCase(methodName))
                    && (i + 2 < sts.length)) {
                if (sts[(i + 1)].getMethodName().equalsIgnoreCase(methodName)) {
                    st = sts[(i + 2)];
                    break;
                }
                st = sts[(i + 1)];
                break;
            }
        }

        // When no matching frame has two frames after it, the prefix is empty.
        if (st == null) {
            return "";
        }
        String mthName = st.getMethodName();
        String clsName = st.getClassName();
        // Keeps only the simple name of the outermost class: com.a.Foo$1 becomes Foo, and
        // com.a.Bar becomes Bar.
        if (clsName.contains("$")) {
            clsName = clsName.substring(clsName.lastIndexOf(".") + 1, clsName.indexOf("$"));
        } else {
            clsName = clsName.substring(clsName.lastIndexOf(".") + 1);
        }
        return clsName + "-> " + mthName + "():";
    }

    public static int d(String msg) {
        // Delegates with an empty tag; the extra d frame this adds is skipped by getCallerInfo.
        return d("", msg);
    }

    public static int e(String msg) {
        return e("", msg);
    }

    public static void ex(String tag, String msg) {
        // Unlike the other level methods, this logs at error level under the caller's own tag and
        // adds no caller prefix.
        if (loggable) {
            Log.e(tag, msg);
        }
    }

    public static int i(String msg) {
        return i("", msg);
    }

    /**
     * 用于打印捕获的异常日志
     * @param tag
     * @param e
     */
    public static void logException(String tag, Throwable e) {
        // A null throwable logs nothing.
        if (e == null) {
            return;
        }

        // The whole printed stack trace, including any causes, is captured into one string.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        String errorInfo = writer.toString();

        // Runs whether or not loggable is set. It logs at info level through LogUtils and prepends
        // the tag and " Catch exception: " only when the tag is non-empty.
        if (!TextUtils.isEmpty(tag)) {
            LogUtils.i(tag + " Catch exception: " + errorInfo);
        } else {
            LogUtils.i(errorInfo);
        }
    }

    // 是否开启log
    public static void setLoggable(boolean loggable) {
        BoomLogUtils.loggable = loggable;
    }

    public static void showToastN(int msgSrcId)
    {
        // Any failure in the resource lookup or the toast, such as an unknown resource id, is
        // printed instead of thrown; this passes true where the Short variants pass false.
        try {
            AppMethods.showToast(AppInfo.getAppContext().getResources().getString(msgSrcId), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastN(String msg) {
        try {
            // A null or empty message shows no toast.
            if (StringUtils.isEmpty(msg)) {
                return;
            }
            AppMethods.showToast(msg,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastShortN(int msgSrcId) {
        try {
            // Same as showToastN(int) except that false is passed to showToast.
            AppMethods.showToast(AppInfo.getAppContext().getResources().getString(msgSrcId), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastShortN(String msg) {
        try {
            if (StringUtils.isEmpty(msg)) {
                return;
            }
            AppMethods.showToast(msg,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int v(String msg) {
        return v("", msg);
    }

    public static int w(String msg) {
        return w("", msg);
    }

    public static int d(String tag, String msg) {
        if (loggable) {
            // Written at warning level, as are the two-argument i, v and w; only e uses error
            // level.
            return Log.w(APP_NAME, getCallerInfo("d") + tag + " " + msg);
        }
        return 0;
    }

    public static int e(String tag, String msg) {
        if (loggable) {
            return Log.e(APP_NAME, getCallerInfo("e") + tag + " " + msg);
        }
        return 0;
    }

    public static int i(String tag, String msg) {
        if (loggable) {
            return Log.w(APP_NAME, getCallerInfo("i") + tag + " " + msg);
        }
        return 0;
    }

    public static int v(String tag, String msg) {
        if (loggable) {
            return Log.w(APP_NAME, getCallerInfo("v") + msg);
        }
        return 0;
    }

    public static int w(String tag, String msg) {
        if (loggable) {
            return Log.w(APP_NAME, getCallerInfo("w") + tag + " " + msg);
        }
        return 0;
    }

    public static int v(String tag, String msg, Throwable tr) {
        if (loggable) {
            // Passing tr lets Log append its stack trace; the three-argument forms add no caller
            // prefix.
            return Log.v(APP_NAME, tag + ": " + msg, tr);
        }
        return 0;
    }

    public static int d(Object... msgs) {
        // A null array is logged at debug level under the literal tag "tag" even while logging is
        // off, and the method returns -1.
        if (msgs == null) {
            Log.d("tag", "d --> null");
            return -1;
        }

        StringBuilder logBuffer = new StringBuilder();

        for (int i = 0; i < msgs.length; i++) {
            // Each argument goes on its own line; a null element becomes the text null.
            logBuffer.append(msgs[i] + "\n");
        }

        if (loggable) {
            return Log.w(APP_NAME, getCallerInfo("d") + " " + logBuffer.toString());
        }

        return 0;
    }

    public static int e(Exception ex) {
        // ex must not be null, because getStackTrace runs before the try block.
        StackTraceElement backEnds[] = ex.getStackTrace();
        StringBuilder content = new StringBuilder();
        try {
            String throwable = ex.getClass().getName();
            String exception = ex.getMessage();
            if (exception != null) {
                // Example: an IllegalStateException with message bad gives the first line
                // java.lang.IllegalStateException:bad; a null message leaves just the class name.
                throwable += ":" + exception;
            }
            content.append(throwable + "\n");

            for (int i = 0, count = backEnds.length; i < count; i++)
                content.append(backEnds[i].toString() + "\n");
        } catch (Exception e) {
        }

        // Goes through w, so it needs loggable on and is written at warning level with the caller
        // prefix.
        return w("", content.toString());
    }

    public static int i(String tag, String msg, Throwable tr) {
        if (loggable)
            return Log.i(APP_NAME, tag + ": " + msg, tr);
        return 0;
    }

    public static int w(String tag, String msg, Throwable tr) {
        if (loggable) {
            return Log.w(APP_NAME, tag + ": " + msg, tr);
        }
        return 0;
    }

    public static void i(String tag, String format, Object arg1, Object arg2) {
        if (loggable) {
            // Uses the caller's tag with no caller prefix and formats exactly two arguments
            // through format.
            Log.i(tag, format(format, arg1, arg2));
        }
    }

    public static int d(String tag, String msg, Throwable tr) {
        if (loggable) {
            return Log.d(APP_NAME, tag + ": " + msg, tr);
        }
        return 0;
    }

    public static int e(String tag, String msg, Throwable tr) {
        if (loggable) {
            return Log.e(APP_NAME, tag + ": " + msg, tr);
        }
        return 0;
    }
}
