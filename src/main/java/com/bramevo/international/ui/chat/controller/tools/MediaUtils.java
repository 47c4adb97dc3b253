/*
 * Plays chat alert sounds and vibrations through one lazily created shared instance. Short clips
 * go through a one-stream SoundPool: a play method only starts an asynchronous load, and
 * onLoadComplete then plays the new sample and unloads the one before it. The notification-clip
 * path, the vibration with a duration and the system-ringtone path also check a message-push
 * restriction flag or the user's sound preference, and every playSoundForSoundPool call is skipped
 * in silent or vibrate ringer mode.
 */
package com.bramevo.international.ui.chat.controller.tools;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;

/**
 * Registers itself as the SoundPool load listener, so playback of each loaded clip is driven from
 * onLoadComplete.
 */
public class MediaUtils implements SoundPool.OnLoadCompleteListener {
    public static final int VOICE_CUSTOM_MESSAGE_NEW = 1;
    public static final int VOICE_CUSTOM_MESSAGE_VOICE_PLAY_DONE = 2;
    public static final int VOICE_LIVE_RECODING_BELL= 3;
    public static final int VOICE_LIVE_RECODING_TICK= 4;
    public static final int VOICE_AT_ME= 5;

    public static MediaUtils instance;


    // 提示音模块
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public SoundPool soundPool;
    /**
     * Sample id loaded most recently; zero until the first load finishes, which onLoadComplete
     * treats as nothing to unload.
     */
    private int lastSampleId;

    // system sound
    public Uri ringtoneUri;
    public Ringtone ringtone;

    public MediaUtils() {
        this.vibrator = (Vibrator) AppInfo.getAppContext().getSystemService(AppInfo.getAppContext().VIBRATOR_SERVICE);
        this.mediaPlayer = new MediaPlayer();
        this.audioManager = (AudioManager) AppInfo.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        // With one stream at most, a newly played clip takes the single stream instead of mixing
        // with another.
        this.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
                new AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
        ).build();
        this.soundPool.setOnLoadCompleteListener(this);
    }

    public static MediaUtils getInstance() {
        if (instance == null) {
            instance = new MediaUtils();
        }
        return instance;
    }

    // 震动
    public void Vibrate(long milliseconds) {
        //检查是否禁用
        if (MsgPushInterUtil.isShowPushPageRestrict()) {
            // The duration version returns here while the restriction flag is set; the pattern
            // version below does not check it.
            return;
        }
        vibrator.vibrate(milliseconds);
    }

    public void Vibrate(long[] pattern, boolean isRepeat) {
        // A repeat index of 1 loops the pattern from its second entry, e.g. {0, 200, 100} repeats
        // 200 on, 100 off; -1 plays it once.
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }

    /**
     * Modes other than the three known ones are reported as normal, so callers only see these
     * three values.
     */
    public final int getRingerMode() {
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            return AudioManager.RINGER_MODE_NORMAL;
        } else if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return AudioManager.RINGER_MODE_SILENT;
        } else if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            return AudioManager.RINGER_MODE_VIBRATE;
        } else {
            return AudioManager.RINGER_MODE_NORMAL;
        }
    }

    /**
     * soundPool 设置监听，来决定播放时机
     */
    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int state) {
        // The old id is kept before being overwritten so it can be unloaded after the new clip
        // starts, e.g. loading id 2 plays 2 and then frees 1.
        final int previousSampleId = lastSampleId;
        lastSampleId = sampleId;
        CoroutineManager.get().start(new ThreadExecutor("SoundPool.play") {
            @Override
            public void execute() {
                // Full left and right volume, priority 0, no looping and normal rate.
                MediaUtils.this.soundPool.play(sampleId, 1, 1, 0, 0, 1);
                if (previousSampleId != 0) {
                    MediaUtils.this.soundPool.unload(previousSampleId);
                }
            }
        });
    }

    // 声音
    //主要用来播放比较长的声音片段
    public void playSoundForMediaPlayer() {
        try {
            // reset returns the reused player to its idle state, which setDataSource needs on
            // every call after the first.
            mediaPlayer.reset();
            mediaPlayer.setLooping(false);
            Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mediaPlayer.setDataSource(AppInfo.getAppContext(), notificationUri);

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // prepare blocks until the data source is ready, so start can follow at once; any
            // failure is caught below and only printed.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //主要用来播放比较短的声音片段
    public void  playSoundForSoundPool(int type){
        //情景模式为振动和静音时禁用声音功能
        if (getRingerMode() == AudioManager.RINGER_MODE_SILENT
                || getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            // Silent and vibrate modes return before any clip loads, for every type.
            return;
        }
        if(soundPool == null){
            return;
        }
        switch (type) {
            case VOICE_CUSTOM_MESSAGE_NEW:
                //检查是否禁用
                if (MsgPushInterUtil.isShowPushPageRestrict()) {
                    return;
                }
                // The "FROM_FOLLOW_SYS" preference plays the system notification ringtone instead
                // of the bundled clip.
                if(!TextUtils.isEmpty(MinePreferencesUtils.getSOUND_SELECT_WHICH())
                        && "FROM_FOLLOW_SYS".equals(MinePreferencesUtils.getSOUND_SELECT_WHICH())) {
                    playSystemSound();
                }else{
                    // load only queues decoding; the clip plays when onLoadComplete fires.
                    soundPool.load(AppInfo.getAppContext(), R.raw.ringtone_get, 1);
                }
                break;
            case VOICE_CUSTOM_MESSAGE_VOICE_PLAY_DONE:
                soundPool.load(AppInfo.getAppContext(), R.raw.msg_voice_play_done, 1);
                break;
            case VOICE_LIVE_RECODING_BELL:
                soundPool.load(AppInfo.getAppContext(), R.raw.live_voice_bell, 1);
                break;
            case VOICE_LIVE_RECODING_TICK:
                soundPool.load(AppInfo.getAppContext(), R.raw.live_voice_tick, 1);
                break;
            case VOICE_AT_ME:
                soundPool.load(AppInfo.getAppContext(), R.raw.at_me, 1);
                break;
            // Unknown types load nothing.
            default:
                break;
        }
    }

    public void playSoundWithResId(int resId){
        if(soundPool != null){
            // Skips the ringer-mode and restriction checks that playSoundForSoundPool applies.
            soundPool.load(AppInfo.getAppContext(), resId, 1);
        }
    }

    // 使用系统默认的
    public void playSystemSound() {
        // 得到系统默认通知声音的Uri
        if (ringtoneUri == null) {
            // The URI and Ringtone are resolved once and reused, so later calls play the same
            // cached ringtone.
            ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        //根据Uri加载Ringtone
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(AppInfo.getAppContext(), ringtoneUri);
        }
        // getRingtone may return null, in which case nothing plays.
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
