package com.bramevo.international.ui.live.manager;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The host's stream in a live room: the camera preview on the room's video view, and the link
 * (connect mic, PK) with another user or room, which starts once the invited side has answered
 * (isReply) and ends with stopLiveConnecting.
 */
public class RecordingOnliveManager {

    /** Link type of a PK between two rooms (TRTCLiveRoomManager's connect types). */
    public static final int CONNECT_PK = 2;

    /** The invited side has answered the current link request. */
    public boolean isReply;

    private String targetUid;
    private int connectType = CONNECT_PK;

    /** Shows the camera on the host's video view. */
    public void startPreview(TXCloudVideoView view) {
        TRTCLiveRoomManager room = TRTCLiveRoomManager.getInstance();
        room.mTRTCCloud.startLocalPreview(room.isFrontCamera(), view);
    }

    /** Starts the link with the target last set (resetPk or the link request). */
    public void startConferenceInternal() {
        if (targetUid == null || targetUid.isEmpty()) {
            return;
        }
        TRTCLiveRoomManager.getInstance().setConnectType(connectType);
    }

    /** Starts the link with the user uid (of the live lid), as the given link type. */
    public void startConferenceInternal(long lid, String uid, int connectType) {
        this.targetUid = uid;
        this.connectType = connectType;
        startConferenceInternal();
    }

    /** A new PK: its opponent (uid, of the live lid) is set and no answer is known yet. */
    public void resetPk(String uid, String lid) {
        targetUid = uid;
        connectType = CONNECT_PK;
        isReply = false;
    }

    /** Ends the link: the remote stream goes and the room streams alone again. */
    public void stopLiveConnecting() {
        if (TRTCLiveRoomManager.isInit()) {
            TRTCLiveRoomManager room = TRTCLiveRoomManager.getInstance();
            if (targetUid != null) {
                room.stopRemoteView(targetUid);
            }
            room.stopConnecting(true);
        }
        targetUid = null;
        isReply = false;
    }
}
