package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the TRTC SDK's audio effect manager (background music), which no registry serves.
 * There is no audio engine here: a song "starts" when its file exists and can be read, and then
 * stays playing (no sound, no progress, no end) until it is paused, resumed or stopped; its state,
 * position and the volume are kept. Observers hear of the start on the main thread; a missing
 * file starts with an error.
 */
public class TXAudioEffectManager {
    /** The error a start reports for a file that cannot be read. */
    public static final int ERR_FILE_NOT_FOUND = -4001;

    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;
        public boolean isShortFile;
        public int loopCount;
        public long startTimeMS;
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Boolean> playing = new HashMap<>();
    private final Map<Integer, Integer> positions = new HashMap<>();
    private int allMusicVolume = 100;

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        if (param == null) {
            return false;
        }
        final int id = param.id;
        final boolean readable = param.path != null && new File(param.path).canRead();
        if (readable) {
            playing.put(id, true);
            positions.put(id, 0);
        }
        handler.post(() -> {
            TXMusicPlayObserver observer = observers.get(id);
            if (observer != null) {
                observer.onStart(id, readable ? 0 : ERR_FILE_NOT_FOUND);
            }
        });
        return readable;
    }

    public void stopPlayMusic(int id) {
        playing.remove(id);
        positions.remove(id);
    }

    public void pausePlayMusic(int id) {
        if (playing.containsKey(id)) {
            playing.put(id, false);
        }
    }

    public void resumePlayMusic(int id) {
        if (playing.containsKey(id)) {
            playing.put(id, true);
        }
    }

    public void seekMusicToPosInMS(int id, int pts) {
        if (playing.containsKey(id)) {
            positions.put(id, Math.max(0, pts));
        }
    }

    public void setAllMusicVolume(int volume) {
        allMusicVolume = Math.max(0, Math.min(100, volume));
    }
}
