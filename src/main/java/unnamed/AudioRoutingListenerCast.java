/*
 * Casts an untyped object to an AudioRouting listener; a wrong type throws ClassCastException and
 * null passes through as null.
 */
package unnamed;

import android.media.AudioRouting;

public abstract class AudioRoutingListenerCast {
    public static AudioRouting.OnRoutingChangedListener asRoutingListener(Object any) {
        return ((AudioRouting.OnRoutingChangedListener) any);
    }
}
