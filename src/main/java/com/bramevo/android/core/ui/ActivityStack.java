/*
 * Holds one shared list of activities, which the package adds to and removes from, and finishes
 * either all of them or all but one.
 */
package com.bramevo.android.core.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The app's open base activities, oldest first, so that they can be closed together. */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * push appends, so the oldest entry comes first; remove drops only the first matching entry.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    void push(Activity activity) {
        activities.add(activity);
    }

    void remove(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterating a copy keeps a remove() reached while finishing from changing the list being
        // looped over.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    public void finishAllActivityExcept(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Compared by identity; a null keep finishes every activity.
            if (activity != keep) {
                activity.finish();
            }
        }
    }
}
