/*
 * Default toast placement values for an IToastStyle: zero x and y offsets, zero margins and a
 * fixed gravity of 17. Every method ignores the style and context passed in.
 */
package unnamed;

import android.content.Context;

import com.bramevo.android.core.utils.toast.config.IToastStyle;

public abstract class ToastStyleDefaults {
    public static int getYOffset(IToastStyle iToastStyle, Context base) {
        return 0;
    }

    public static int getXOffset(IToastStyle iToastStyle, Context base) {
        return 0;
    }

    public static int getGravity(IToastStyle iToastStyle) {
        return 17;
    }

    public static float getVerticalMargin(IToastStyle iToastStyle) {
        return 0.0F;
    }

    public static float getHorizontalMargin(IToastStyle iToastStyle) {
        return 0.0F;
    }
}
