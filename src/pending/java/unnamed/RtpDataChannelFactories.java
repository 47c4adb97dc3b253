/*
 * filterFactory ignores the factory it is given and returns null.
 */
package unnamed;

import com.google.android.exoplayer2.source.rtsp.RtpDataChannel;

public abstract class RtpDataChannelFactories {

    public static RtpDataChannel.Factory filterFactory(RtpDataChannel.Factory factory) {
        return null;
    }
}
