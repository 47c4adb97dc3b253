package com.bramevo.android.framework.view.SuperToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A toast shown over the app's screens; every toast that is showing can be cancelled at once, so
 * that a new one does not stack on the old.
 */
public abstract class SuperToast {

    private static final List<SuperToast> SHOWING = new ArrayList<>();

    /** Cancels every toast that is showing. */
    public static void cancelAllSuperToasts() {
        for (SuperToast toast : new ArrayList<>(SHOWING)) {
            toast.dismiss();
        }
    }

    public abstract void show();

    public abstract void dismiss();

    protected final void onShown() {
        if (!SHOWING.contains(this)) {
            SHOWING.add(this);
        }
    }

    protected final void onDismissed() {
        SHOWING.remove(this);
    }

    public boolean isShowing() {
        return SHOWING.contains(this);
    }
}
