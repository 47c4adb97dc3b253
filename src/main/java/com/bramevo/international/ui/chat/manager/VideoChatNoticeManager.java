package com.bramevo.international.ui.chat.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Vibrator;

import com.bramevo.international.R;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;

/**
 * The sounds of a 1v1 call: the ringing of an incoming call (sound and vibration as the user's
 * video call warning setting says: 1 sound, 2 vibration, 3 both), the hang-up sound, and the short
 * tones of connecting and of a click. One manager for the app; release frees the player.
 */
public class VideoChatNoticeManager {
    private static final long[] VIBRATE_PATTERN = {0, 800, 1000};
    private static VideoChatNoticeManager instance;

    private final Context context;
    private MediaPlayer ringPlayer;
    private boolean vibrating;
    private ToneGenerator toneGenerator;

    private VideoChatNoticeManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VideoChatNoticeManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoChatNoticeManager(context);
        }
        return instance;
    }

    /** Rings for an incoming call until cancelNotice or release. */
    public void notice() {
        cancelNotice();
        int warning = MinePreferencesUtils.getVideoCallWarning();
        if (warning == 1 || warning == 3) {
            ringPlayer = MediaPlayer.create(context, R.raw.ringtone_get);
            if (ringPlayer != null) {
                ringPlayer.setLooping(true);
                ringPlayer.start();
            }
        }
        if (warning == 2 || warning == 3) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_PATTERN, 0);
                vibrating = true;
            }
        }
    }

    public void cancelNotice() {
        if (ringPlayer != null) {
            ringPlayer.stop();
            ringPlayer.release();
            ringPlayer = null;
        }
        if (vibrating) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.cancel();
            }
            vibrating = false;
        }
    }

    public void playHangUpSound() {
        MediaPlayer player = MediaPlayer.create(context, R.raw.video_chat_busy);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    public void playConnectSound() {
        playTone(ToneGenerator.TONE_PROP_ACK);
    }

    public void playClickSound() {
        playTone(ToneGenerator.TONE_PROP_BEEP);
    }

    private void playTone(int tone) {
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, 80);
            }
            toneGenerator.startTone(tone, 150);
        } catch (RuntimeException e) {
            // no tone on this device
        }
    }

    public void release() {
        cancelNotice();
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
