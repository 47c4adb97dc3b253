// Stand-in for libpag's PAGImageView (com.tencent.tav:libpag), the view that plays a PAG file. The
// renderer is not part of this build, so nothing is drawn and each play of a composition takes no
// time: listeners hear the start, each repeat and the end (after repeatCount plays; a count of 0 or
// less plays until paused).
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private final Runnable finish = this::finish;
    private PAGFile composition;
    private int repeatCount = 1;
    private int currentFrame;
    private boolean cacheAllFramesInMemory;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGImageViewListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    public void setComposition(PAGFile file) {
        composition = file;
        currentFrame = 0;
    }

    /** Loads the PAG file at path as the composition; false when it cannot be read. */
    public boolean setPath(String path) {
        setComposition(PAGFile.Load(path));
        return composition != null;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public int repeatCount() {
        return repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setCacheAllFramesInMemory(boolean enable) {
        cacheAllFramesInMemory = enable;
    }

    public void setCurrentFrame(int frame) {
        currentFrame = frame;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (composition == null || playing) {
            return;
        }
        playing = true;
        for (PAGImageViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            handler.post(finish);
        }
    }

    public void pause() {
        handler.removeCallbacks(finish);
        playing = false;
    }

    private void finish() {
        if (!playing) {
            return;
        }
        for (int i = 1; i < repeatCount; i++) {
            for (PAGImageViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationRepeat(this);
            }
        }
        playing = false;
        currentFrame = 0;
        for (PAGImageViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationEnd(this);
        }
    }
}
