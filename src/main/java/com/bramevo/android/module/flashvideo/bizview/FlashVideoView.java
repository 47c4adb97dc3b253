package com.bramevo.android.module.flashvideo.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A video window of the flash chat (this user's camera or the partner's stream): it knows the
 * room and stream it shows and switches between the full window and a small window in the top
 * corner (a quarter of the width, 4:3 tall).
 */
public class FlashVideoView extends FrameLayout {

    private String roomId;
    private String streamId;
    private String streamTitle;
    private boolean smallMode;
    private boolean publicView;
    private View surfaceView;

    public FlashVideoView(Context context) {
        this(context, null);
    }

    public FlashVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the window may be shown in the small mode and tapped to swap (the chat's two windows). */
    public void setIsPublicView(boolean publicView) {
        this.publicView = publicView;
    }

    public boolean isPublicView() {
        return publicView;
    }

    public boolean isSmallMode() {
        return smallMode;
    }

    public void toBigMode() {
        smallMode = false;
        scaleToWindow();
    }

    public void toSmallMode() {
        smallMode = true;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels / 4;
        params.width = width;
        params.height = width * 4 / 3;
        setLayoutParams(params);
        bringToFront();
    }

    /** Fills the parent. */
    public void scaleToWindow() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamTitle(String streamTitle) {
        this.streamTitle = streamTitle;
    }

    public String getStreamTitle() {
        return streamTitle;
    }

    /** A fresh surface for the picture (after the page comes back or a chat ends). */
    public void resetSurfaceView() {
        if (surfaceView != null) {
            removeView(surfaceView);
        }
        surfaceView = new View(getContext());
        addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows nothing: the room and stream are forgotten and the window is full size again. */
    public void setEmpty() {
        roomId = null;
        streamId = null;
        streamTitle = null;
        if (surfaceView != null) {
            removeView(surfaceView);
            surfaceView = null;
        }
        if (smallMode) {
            toBigMode();
        }
    }
}
