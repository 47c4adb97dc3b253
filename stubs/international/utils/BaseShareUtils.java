// Stand-in for the share module's base of the app's share helpers: the listener that a share tells
// of its end, and the picture a share falls back to. The share SDKs themselves are not in this build.
package international.utils;

public class BaseShareUtils {

    /** The app's logo on the web host, shared when a share has no picture of its own. */
    public static final String LOGO_DEFAULT_URL =
            System.getProperty("bramevo.host.h5", "http://127.0.0.1:8080") + "/images/logo.png";

    /** Told how a share ended; the argument names the share. */
    public interface ShareBackListener {
        void onShareBackComplete(String message);

        void onShareBackCancel(String message);

        void onShareBackError(String message);

        /** The screen is back from the share app (no share app runs in this build). */
        void onShareResume(String message);
    }
}
