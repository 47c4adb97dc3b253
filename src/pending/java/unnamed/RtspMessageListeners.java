/*
 * Provides empty-bodied static versions of the channel-error and messages-error callbacks; the
 * listener, the received responses and the error are all ignored.
 */
package unnamed;

import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel;

import java.util.List;

public abstract class RtspMessageListeners {

    public static void onChannelError(RtspMessageChannel.MessageListener listener, Exception error) {
        // do nothing
    }

    public static void onMessagesError(RtspMessageChannel.MessageListener listener, List responsesReceived, Exception error) {
        // do nothing
    }
}
