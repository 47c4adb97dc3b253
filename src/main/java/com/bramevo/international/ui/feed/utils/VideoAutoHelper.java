/*
 * Attaches a scroll listener to a feed list. Each time scrolling comes to rest, playVisible walks
 * the attached rows in child order and finds each row's video view by id. It plays the first video
 * shown whole when playback is allowed and pauses every other one that is playing. Playback is
 * allowed only when the fragment is resumed and visible to the user, the auto-play setting is on,
 * and either the device is on Wi-Fi or the no-Wi-Fi setting is on.
 */
package com.bramevo.international.ui.feed.utils;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT;

/**
 * Plays a feed list's videos by themselves (as the feed menu's switches allow): when the list comes to rest on Wi-Fi, the first video
 * row that shows whole plays (muted) and every other one pauses.
 */
public class VideoAutoHelper {

    /**
     * This returns false for a null context, a missing connectivity service or no active network.
     * Otherwise it is true only if the active network uses Wi-Fi.
     */
    public static boolean isWifi(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** videoViewId: the id of the rows' PLTextureVideoViewINT; nothing plays while the fragment is hidden. */
    public static void autoPlay(RecyclerView recyclerView, final int videoViewId, final Fragment fragment) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Videos are checked only when scrolling stops, not while it runs and not when the
                // listener is attached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisible(rv, videoViewId, fragment);
                }
            }
        });
    }

    static void playVisible(RecyclerView recyclerView, int videoViewId, Fragment fragment) {
        // A null fragment skips the visibility check entirely.
        boolean mayPlay = fragment == null || (fragment.isResumed() && fragment.getUserVisibleHint());
        mayPlay = mayPlay && FeedPreferencesUtils.getFeedAutoPlay()
                && (FeedPreferencesUtils.getFeedAutoPlayNoWifi() || isWifi(recyclerView.getContext()));
        boolean played = false;
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            PLTextureVideoViewINT videoView = child.findViewById(videoViewId);
            if (videoView == null) {
                continue;
            }
            // The whole view must be on screen. A 300px view with only 250px visible gives false,
            // and one fully off-screen makes getLocalVisibleRect return false.
            boolean whole = videoView.getLocalVisibleRect(rect) && rect.height() == videoView.getHeight();
            // If two rows show their videos whole, the first one plays and the second is paused if
            // it was playing.
            if (mayPlay && !played && whole) {
                played = true;
                // A video that is already playing is left running rather than restarted. It is
                // muted before it loads.
                if (!videoView.isPlaying()) {
                    videoView.setMute();
                    videoView.loadVideoWithPlay();
                }
            } else if (videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }
}
