// Stand-in for the share module's Twitter app settings (client id and secret, consumer key, the
// sign-in callback and the name of the code it returns). No Twitter app is registered for this
// build: the keys are empty, so every Twitter sign-in is refused by Twitter.
package international.utils;

public final class ShareKUtils {

    private ShareKUtils() {
    }

    public static String getTW_CLI_ID() {
        return "";
    }

    public static String getTW_CLI_S() {
        return "";
    }

    public static String getTW_CON_K() {
        return "";
    }

    public static String getTW_CALL() {
        return "";
    }

    /** The name of the extra under which the sign-in page hands back its code. */
    public static String getTW_OAU_C() {
        return "code";
    }
}
