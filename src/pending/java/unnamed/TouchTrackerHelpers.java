/*
 * Ignores the listener and motion event and returns false on every call.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.media3.exoplayer.video.spherical.TouchTracker;

public abstract class TouchTrackerHelpers {

    public static boolean handleTouchEvent(TouchTracker.Listener listener, MotionEvent event) {
        // no-op
        return false;
    }
}
