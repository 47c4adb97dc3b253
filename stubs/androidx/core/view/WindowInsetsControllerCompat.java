// Stand-in for androidx.core (WindowInsetsControllerCompat), which no registry here serves.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** Shows and hides system bars of a window. */
public final class WindowInsetsControllerCompat {

    private final Window mWindow;

    public WindowInsetsControllerCompat(Window window, View view) {
        mWindow = window;
    }

    public void hide(int types) {
        WindowInsetsController controller = mWindow.getInsetsController();
        if (controller != null) {
            controller.hide(types);
        }
    }
}
