// Stand-in for androidx.core (ActivityOptionsCompat), which no registry here serves.
package androidx.core.app;

import android.os.Bundle;

/** Options for starting an activity; this base form carries none. */
public class ActivityOptionsCompat {

    protected ActivityOptionsCompat() {
    }

    public Bundle toBundle() {
        return null;
    }
}
