package com.bramevo.android.framework.utils;

import android.content.Context;
import android.media.AudioManager;

import com.bramevo.android.core.AppInfo;

/** Audio focus for pages that play sound: other players pause while such a page is shown. */
public class AudioManagerUtils {

    private static final AudioManagerUtils INSTANCE = new AudioManagerUtils();
    private final AudioManager.OnAudioFocusChangeListener listener = focusChange -> { };

    public static AudioManagerUtils getInstance() {
        return INSTANCE;
    }

    private AudioManager audioManager() {
        Context context = AppInfo.getAppContext();
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void requestAudio() {
        AudioManager am = audioManager();
        if (am != null) {
            am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /** Gives the focus back, unless the user moves on to another page that plays (keepForNextPage). */
    public void abandonAudio(boolean keepForNextPage) {
        AudioManager am = audioManager();
        if (am != null && !keepForNextPage) {
            am.abandonAudioFocus(listener);
        }
    }
}
