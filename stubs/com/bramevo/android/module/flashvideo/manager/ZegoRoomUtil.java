package com.bramevo.android.module.flashvideo.manager;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the flash chat's wrapper of ZEGO's real-time video SDK (the SDK is served by no
 * registry). There is no media server here: the engine keeps the preview view, the room it is in,
 * the stream it publishes, the remote streams shown in which view, the speaker and the camera; it
 * tells its listener, on the main thread, that the login and the publish went through, and of a
 * remote stream only when the room reports one (remoteStreamAdded / remoteStreamRemoved, which
 * the room's signalling calls). Nothing is drawn or sent.
 */
public class ZegoRoomUtil {

    /** What the room tells the page. */
    public interface Listener {
        void onLoginRoom(String roomId, boolean success);

        void onPublishSucc(String streamId);

        void onRemoteJoined(String roomId, String streamId);

        void onRemoteLeft(String roomId, String streamId);

        void onPlaying(String streamId);

        void onPlayFail(String streamId, int errorCode);
    }

    /** Error code of a play whose stream is not in the room. */
    public static final int ERROR_STREAM_NOT_FOUND = 1004;

    private static final String PUBLISH_STREAM_TITLE = "flash_chat";
    private static final ZegoRoomUtil INSTANCE = new ZegoRoomUtil();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, View> playing = new HashMap<>();
    private final Map<String, Boolean> roomStreams = new HashMap<>();
    private Listener listener;
    private View previewView;
    private String roomId;
    private String publishStreamId;
    private boolean speakerOn;
    private boolean frontCamera = true;

    public static ZegoRoomUtil getInstance() {
        return INSTANCE;
    }

    /** The title of the stream this user publishes. */
    public static String getPublishStreamTitle() {
        return PUBLISH_STREAM_TITLE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void startPreview(View view) {
        previewView = view;
    }

    public void stopPreview() {
        previewView = null;
    }

    public View getPreviewView() {
        return previewView;
    }

    /** Enters the room and publishes the stream from the preview. */
    public void loginRoom(String roomId, String streamId) {
        this.roomId = roomId;
        this.publishStreamId = streamId;
        final String room = roomId;
        handler.post(() -> {
            if (listener != null) {
                listener.onLoginRoom(room, room != null);
                if (room != null && streamId != null) {
                    listener.onPublishSucc(streamId);
                }
            }
        });
    }

    public void logoutRoom() {
        roomId = null;
        publishStreamId = null;
        playing.clear();
        roomStreams.clear();
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPublishStreamId() {
        return publishStreamId;
    }

    /** A remote stream came into the room (told by the room's signalling). */
    public void remoteStreamAdded(String roomId, String streamId) {
        if (roomId == null || !roomId.equals(this.roomId)) {
            return;
        }
        roomStreams.put(streamId, true);
        handler.post(() -> {
            if (listener != null) {
                listener.onRemoteJoined(roomId, streamId);
            }
        });
    }

    /** A remote stream left the room. */
    public void remoteStreamRemoved(String roomId, String streamId) {
        roomStreams.remove(streamId);
        playing.remove(streamId);
        handler.post(() -> {
            if (listener != null) {
                listener.onRemoteLeft(roomId, streamId);
            }
        });
    }

    /** Shows a remote stream in the view; a stream that is not in the room fails. */
    public void startPlay(String streamId, View view) {
        boolean present = streamId != null && roomStreams.containsKey(streamId);
        if (present) {
            playing.put(streamId, view);
        }
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (present) {
                listener.onPlaying(streamId);
            } else {
                listener.onPlayFail(streamId, ERROR_STREAM_NOT_FOUND);
            }
        });
    }

    public void stopPlay(String streamId) {
        playing.remove(streamId);
    }

    public boolean isPlaying(String streamId) {
        return playing.containsKey(streamId);
    }

    public void enableSpeaker(boolean on) {
        speakerOn = on;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** Leaves the room and drops the preview. */
    public void release() {
        logoutRoom();
        previewView = null;
        speakerOn = false;
    }
}
