// Stand-in for androidx.core (WindowInsetsCompat), which no registry here serves.
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {

    private WindowInsetsCompat() {
    }

    /** Kinds of window insets, as masks for WindowInsetsControllerCompat. */
    public static final class Type {
        private Type() {
        }

        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
