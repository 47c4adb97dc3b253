package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {

    /** Returns a {@link WindowInsets.Builder} to construct an instance of {@link WindowInsets}. */
    public static WindowInsets.Builder createBuilder() {
        // Each call returns a new builder with no insets set.
        return new WindowInsets.Builder();
    }
}
