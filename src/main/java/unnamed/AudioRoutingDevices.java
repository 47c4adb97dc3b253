/*
 * Reads the currently routed AudioDeviceInfo from any AudioRouting object and returns it directly.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public abstract class AudioRoutingDevices {
    public static AudioDeviceInfo getRoutedDevice(AudioRouting audioRouting) {
        return audioRouting.getRoutedDevice();
    }
}
