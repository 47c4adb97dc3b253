/*
 * Calls into a DeviceIdCreateListener: one forwards two ints and a device id to
 * onInitializeDeviceId, and the other takes similar arguments and does nothing.
 */
package unnamed;

import com.danlan.android.cognition.collector.listener.DeviceIdCreateListener;

public abstract class DeviceIdListenerCalls {
    public static void notifyDeviceIdCreated(DeviceIdCreateListener listener, int i, int i3, String
        deviceId, String selfDeviceId) {
        listener.onInitializeDeviceId(i, i3, deviceId);
    }

    public static void ignoreInitialize(DeviceIdCreateListener listener, int i, int i1, String str) {
        // do nothing
    }

}
