/*
 * Plays one video from the config's URL with the system MediaPlayer, drawing it on a TextureView
 * with a cover image layered above it. loadVideo releases any old player and shows the cover.
 * loadVideoWithPlay then creates and prepares a player, but only once the TextureView's surface
 * exists; otherwise the wish to play waits in playWhenReady until onSurfaceTextureAvailable. When
 * the player is prepared it sizes the texture to the video and starts. Starting hides the cover,
 * takes audio focus when that is turned on, and begins a progress tick on the main thread every
 * half second. release is the shared teardown for errors, surface loss, detach and onDestroy.
 */
package com.bramevo.android.module.player.media.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;

import java.io.IOException;

/**
 * A video player view on the system MediaPlayer: the video plays on a TextureView, sized to the
 * config's window (and, unless full screen, to the video's aspect ratio inside it), with the cover
 * shown until it plays and, when the config asks, whenever it does not. A tap goes to the config's
 * click listener, or pauses and resumes when the config has the default click.
 */
public class PLTextureVideoViewINT extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * Child views are fixed at construction; the cover is added after the texture, so the
     * FrameLayout draws it on top until start() hides it.
     */
    private final TextureView textureView;
    private final ImageView coverView;
    private VideoPlayConfig config;
    /**
     * Null whenever nothing is loaded; release() is the only place that frees it and clears it.
     */
    private MediaPlayer player;
    private Surface surface;
    /**
     * True only between the prepared callback and the next release; every call that reads
     * position, length or play state checks it, so nothing touches an unprepared player.
     */
    private boolean prepared;
    /**
     * The caller's pending wish to play: it is set before the surface or the preparing is ready,
     * and it is read by the prepared callback and by onSurfaceTextureAvailable.
     */
    private boolean playWhenReady;
    /**
     * Kept apart from the player so it outlives release; start() applies it again to every new
     * player.
     */
    private boolean muted;
    private boolean manageAudioFocus;
    /**
     * The focus request that is currently held; it is non-null only between takeAudioFocus and
     * abandonFocus.
     */
    private AudioFocusRequest focusRequest;
    /**
     * Set by onPause and cleared by onResume, so only a video that was actually playing restarts.
     */
    private boolean resumeOnResume;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private OnVideoSizeChangedListener sizeChangedListener;
    private OnVideoPlayingProgressListener playingProgressListener;
    private OnMuteListener muteListener;
    private final PlayController progress = new PlayController();
    /**
     * Reposts itself every PROGRESS_INTERVAL_MILLIS while playing, and stops by itself once
     * isPlaying() turns false, for example after a pause or a completion. Example: starting at 0
     * ms gives reports at about 0, 500 and 1000 ms.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (playingProgressListener != null) {
                    playingProgressListener.onProgress(player.getCurrentPosition(), player.getDuration());
                }
                ticker.postDelayed(this, PROGRESS_INTERVAL_MILLIS);
            }
        }
    };

    private static final long PROGRESS_INTERVAL_MILLIS = 500L;

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    /** Told while the video plays: the position and the length, in milliseconds. */
    public interface OnVideoPlayingProgressListener {
        void onProgress(long position, long duration);
    }

    public interface OnMuteListener {
        void onMute(boolean muted);
    }

    /** The play and pause switch of the player. */
    public class PlayController {
        /**
         * Does the same thing as the default click: pause when playing, else play, which also
         * re-creates the player after a release.
         */
        public void doPauseResume() {
            if (isPlaying()) {
                pause();
            } else {
                loadVideoWithPlay();
            }
        }
    }

    public PLTextureVideoViewINT(Context context) {
        this(context, null);
    }

    public PLTextureVideoViewINT(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A listener set in the config takes every tap. Pause and resume happens only when there
        // is none and isHasDefaultClick is true; with no config, a tap does nothing.
        setOnClickListener(v -> {
            if (config != null && config.onClickListener != null) {
                config.onClickListener.onClick(v);
            } else if (config != null && config.isHasDefaultClick) {
                if (isPlaying()) {
                    pause();
                } else {
                    loadVideoWithPlay();
                }
            }
        });
    }

    /**
     * Only stores the config and sizes the view; it neither releases nor loads, unlike loadVideo.
     */
    public void setConfigInfo(VideoPlayConfig config) {
        this.config = config;
        resetLayout();
    }

    /** Takes the video and shows its cover; playing waits for {@link #loadVideoWithPlay()}. */
    public void loadVideo(VideoPlayConfig config) {
        // Drops any player of the previous video first, so its prepared callback cannot start the
        // old source after the new config is set.
        release();
        setConfigInfo(config);
        coverView.setVisibility(VISIBLE);
        if (config != null && !TextUtils.isEmpty(config.coverImageUrl)) {
            ImageLoader.url((IRequestHost) null, config.coverImageUrl).into(coverView);
        } else {
            coverView.setImageDrawable(null);
        }
    }

    /** Plays the loaded video, once the surface is there (on mobile data only if the config allows). */
    public void loadVideoWithPlay() {
        if (config == null || TextUtils.isEmpty(config.videoUrl)) {
            return;
        }
        if (config.isOnlyWifiPlay && !onWifi()) {
            return;
        }
        // Set before the player and surface checks, so a call made before the surface exists still
        // plays once onSurfaceTextureAvailable calls back in.
        playWhenReady = true;
        if (player != null) {
            // A player that is still preparing is left alone; its prepared callback sees
            // playWhenReady and starts it.
            if (prepared) {
                start();
            }
            return;
        }
        if (surface == null) {
            return;
        }
        player = new MediaPlayer();
        prepared = false;
        player.setSurface(surface);
        // The prepared callback runs later, once prepareAsync finishes. It first sizes the texture
        // to the video, because the video's size is only known from here on.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            fitVideo(mp.getVideoWidth(), mp.getVideoHeight());
            if (sizeChangedListener != null) {
                sizeChangedListener.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight());
            }
            if (playWhenReady) {
                start();
            }
        });
        // On completion the player stays prepared but stops, so isPlaying() turns false and the
        // progress tick ends by itself.
        player.setOnCompletionListener(mp -> showCoverIfAsked());
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            return true;
        });
        try {
            player.setDataSource(config.videoUrl);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // A bad URL or a bad player state releases the player at once; the next play call
            // builds a fresh one.
            release();
        }
    }

    public boolean isPlaying() {
        // Reports false before preparing completes, even though a player exists.
        return player != null && prepared && player.isPlaying();
    }

    public void pause() {
        // Cleared even when the video is not playing, so a player still preparing will not start
        // when it becomes ready.
        playWhenReady = false;
        if (isPlaying()) {
            player.pause();
            showCoverIfAsked();
        }
        abandonFocus();
    }

    /** The position of the playback, in milliseconds. */
    public long currentPosition() {
        // Returns 0 while nothing is loaded or while still preparing; getDuration follows the same
        // rule.
        return player != null && prepared ? player.getCurrentPosition() : 0L;
    }

    public void setMute() {
        muted = true;
        if (player != null) {
            // Takes effect at once on a live player; a player created later is silenced by start()
            // instead.
            player.setVolume(0f, 0f);
        }
        if (muteListener != null) {
            muteListener.onMute(true);
        }
    }

    public void setUnMute() {
        muted = false;
        if (player != null) {
            player.setVolume(1f, 1f);
        }
        if (muteListener != null) {
            muteListener.onMute(false);
        }
    }

    public void setOnMuteListener(OnMuteListener listener) {
        muteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    public void setOnVideoPlayingProgress(OnVideoPlayingProgressListener listener) {
        playingProgressListener = listener;
    }

    public PlayController getProgress() {
        return progress;
    }

    /** Goes to the position (milliseconds) and plays from there. */
    public void seekToPlay(long position) {
        if (player != null && prepared) {
            // MediaPlayer takes an int of milliseconds, so the long is narrowed. It then plays
            // even if it was paused.
            player.seekTo((int) position);
            start();
        }
    }

    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0L;
    }

    /** The voice switch of the player's controls; this player draws no controls. */
    public void setVoiceVisible(boolean visible) {
    }

    /** The full-screen icon of the player's controls; this player draws no controls. */
    public void setScreenIconVisible(boolean visible) {
    }

    /** The player's control bar; this player draws no controls. */
    public void initMediaController(boolean show) {
    }

    /** Whether playing takes the audio focus (and pausing gives it back). */
    public void setManageAudioFocus(boolean manage) {
        manageAudioFocus = manage;
    }

    public void onPause() {
        // Records the state before pause() clears playWhenReady, so onResume knows whether to
        // restart.
        resumeOnResume = isPlaying();
        pause();
    }

    /** Plays on if the video was playing when the page paused. */
    public void onResume() {
        if (resumeOnResume) {
            resumeOnResume = false;
            loadVideoWithPlay();
        }
    }

    public void onDestroy() {
        release();
    }

    /** Sizes the view to the config's window. */
    public void resetLayout() {
        // A config with no window size leaves the layout as the parent gave it.
        if (config == null || config.viewWidth <= 0 || config.viewHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            // A view not yet added to a parent has no layout params, so it gets a plain pair of
            // its own.
            setLayoutParams(new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        } else {
            lp.width = config.viewWidth;
            lp.height = config.viewHeight;
            setLayoutParams(lp);
        }
    }

    private void start() {
        // A player created after setMute starts at full volume, so the mute is applied again on
        // every start.
        if (muted) {
            player.setVolume(0f, 0f);
        }
        takeAudioFocus();
        player.start();
        coverView.setVisibility(GONE);
        // Removing before posting keeps a single tick chain when start is called again, for
        // example by seekToPlay or a resume.
        ticker.removeCallbacks(progressTick);
        ticker.post(progressTick);
    }

    private void showCoverIfAsked() {
        if (config != null && config.isVisiblePreview) {
            coverView.setVisibility(VISIBLE);
        }
    }

    /**
     * Fits the texture inside the config's window while keeping the video's shape. Example: a
     * 1080×1920 window and a 1920×1080 video give scale = min(0.5625, 1.78) = 0.5625, so the
     * texture is 1080×608. Full screen, or any missing size, fills the parent instead.
     */
    private void fitVideo(int videoWidth, int videoHeight) {
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        if (config == null || config.isFullScreen || videoWidth <= 0 || videoHeight <= 0
                || config.viewWidth <= 0 || config.viewHeight <= 0) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else {
            float scale = Math.min(config.viewWidth / (float) videoWidth, config.viewHeight / (float) videoHeight);
            lp.width = Math.round(videoWidth * scale);
            lp.height = Math.round(videoHeight * scale);
        }
        textureView.setLayoutParams(lp);
    }

    private void release() {
        // Stops the tick before the player goes, so the runnable never reads a released player.
        ticker.removeCallbacks(progressTick);
        playWhenReady = false;
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
        abandonFocus();
    }

    private boolean onWifi() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Counts only an active network with a Wi-Fi transport; with no active network, or no
        // ConnectivityManager, it is treated as not Wi-Fi.
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private void takeAudioFocus() {
        // A muted video asks for no focus, so other apps' audio goes on.
        if (!manageAudioFocus || muted) {
            return;
        }
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        // A transient gain asks other audio to pause only for the while this video plays; pause
        // and release give the focus back through abandonFocus.
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .build();
        am.requestAudioFocus(focusRequest);
    }

    private void abandonFocus() {
        if (focusRequest == null) {
            return;
        }
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.abandonAudioFocusRequest(focusRequest);
        }
        focusRequest = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface wraps each SurfaceTexture; a player that already exists is moved onto it.
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        } else if (playWhenReady) {
            loadVideoWithPlay();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is released before the surface, so it never draws into a freed surface.
        // playWhenReady is cleared as well, so a new surface does not autoplay by itself.
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window frees the player, the progress tick and the audio focus, just like
        // onDestroy.
        release();
    }
}
