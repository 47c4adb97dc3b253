/*
 * Writes the cutout mode straight into the layout params field, without checking its range.
 */
package unnamed;

import android.view.WindowManager;

public abstract class DisplayCutoutModeSetter {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
