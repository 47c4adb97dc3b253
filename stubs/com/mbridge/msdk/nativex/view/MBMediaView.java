/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus;

/** Shows a native ad's media (nothing here: no ads are served). */
public class MBMediaView extends FrameLayout {
    private Campaign campaign;
    private OnMBMediaViewListenerPlus listener;
    private boolean soundOn;

    public MBMediaView(Context context) {
        super(context);
    }

    public void setNativeAd(Campaign campaign) {
        this.campaign = campaign;
    }

    public void setOnMediaViewListener(OnMBMediaViewListenerPlus listener) {
        this.listener = listener;
    }

    public void setVideoSoundOnOff(boolean soundOn) {
        this.soundOn = soundOn;
    }
}
