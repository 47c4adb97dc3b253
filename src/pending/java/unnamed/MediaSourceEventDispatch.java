/*
 * Static counterparts of the MediaSourceEventListener callbacks for load start, completion, error
 * and cancel, upstream discards and downstream format changes. Every body is empty, so the
 * listener and the event data are received and then dropped.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public abstract class MediaSourceEventDispatch {
    /**
     * The listener is never called, so passing one here notifies nothing.
     */
    public static void onLoadStarted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                 MediaLoadData mediaLoadData) {
    }
    public static void onLoadCompleted(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                  MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException is neither rethrown nor logged, and wasCanceled changes nothing.
     */
    public static void onLoadError(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
               MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void onLoadCanceled(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                  MediaLoadData mediaLoadData) {
    }

    /**
     * Handled the same way; only media load data arrives here, with no LoadEventInfo.
     */
    public static void onUpstreamDiscarded(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}

    public static void onDownstreamFormatChanged(MediaSourceEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

}
