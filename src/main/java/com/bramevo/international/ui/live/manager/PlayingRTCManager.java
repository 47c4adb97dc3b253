package com.bramevo.international.ui.live.manager;

import com.bramevo.android.chat.data.JoinLiveResult;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.user.UserInfo;
import com.tencent.trtc.TRTCCloudDef;

/**
 * A viewer's link into the live: the connect mic with the host (an accepted invite opens the
 * room's link window and sends the viewer's stream into the live's TRTC room) and a seat in a
 * group live (agree or decline an invite, leave the seat). While the page is paused the camera
 * picture stops.
 */
public class PlayingRTCManager {

    public boolean mIsActivityPaused;

    private PlayingOnliveFragment fragment;
    private PlayingGroupLiveViewManager groupLiveManager;
    private boolean inConference;
    private boolean inGroupLive;
    private boolean groupLiveVoiceOnly;

    public PlayingRTCManager(PlayingOnliveFragment fragment, PlayingGroupLiveViewManager groupLiveManager) {
        this.fragment = fragment;
        this.groupLiveManager = groupLiveManager;
    }

    /** The viewer's answer to the host's connect invite: 1 accepts (the link opens), 0 declines. */
    public void applyJoinLive(long sessionId, int accept) {
        if (accept != 1 || fragment == null) {
            return;
        }
        fragment.openConnectionMode();
        enterRoom(sessionId);
        inConference = true;
    }

    /** The chat server's answer to joining the live: a failed join ends the link. */
    public void onJoinLive(JoinLiveResult result, String url, String deviceId) {
        if (result == JoinLiveResult.FAILED && inConference) {
            stopConference();
        }
    }

    /** Takes the group live seat offered: mode 1 with the camera, 2 voice only. */
    public void agreeJoinGroupLive(IRequestHost host, long sessionId, int mode) {
        if (groupLiveManager == null) {
            return;
        }
        LiveHttpUtils.groupLiveAgreeInvite(String.valueOf(sessionId), groupLiveManager.onMicChannel,
                String.valueOf(groupLiveManager.invite_id), 1, mode == 1 ? 1 : 0,
                new BluedUIHttpResponse<BluedEntityA<Object>>(host) {
                    @Override
                    public void onUIUpdate(BluedEntityA<Object> entity) {
                        if (fragment == null) {
                            return;
                        }
                        inGroupLive = true;
                        groupLiveVoiceOnly = mode != 1;
                        fragment.openGroupLiveConnectionMode();
                        enterRoom(sessionId);
                        TRTCLiveRoomManager.getInstance().muteLocalVideo(mode != 1);
                    }
                });
    }

    /** Declines the group live seat offered (reason 1 closed, 3 timed out). */
    public void disAgreeJoinGroupLive(IRequestHost host, long sessionId, int reason) {
        if (groupLiveManager == null) {
            return;
        }
        LiveHttpUtils.groupLiveDisAgreeInvite(String.valueOf(sessionId), groupLiveManager.onMicChannel,
                String.valueOf(groupLiveManager.invite_id), reason, new BluedUIHttpResponse<BluedEntityA<Object>>(host) {
                    @Override
                    public void onUIUpdate(BluedEntityA<Object> entity) {
                    }
                });
    }

    /** The viewer leaves the group live seat. */
    public void goOutGroupLiveRoom() {
        if (fragment != null && groupLiveManager != null) {
            LiveHttpUtils.groupLiveUserOutRoom(String.valueOf(fragment.mSessionId), UserInfo.getInstance().getUserId(),
                    groupLiveManager.selfSiteNum, 0, new BluedUIHttpResponse<BluedEntityA<Object>>(fragment.getFragmentActive()) {
                        @Override
                        public void onUIUpdate(BluedEntityA<Object> entity) {
                        }
                    });
            groupLiveManager.stopConnect();
        }
        onDestroyGroupLive();
    }

    /** The seat is gone: the stream stops and the page plays the live again. */
    public void onDestroyGroupLive() {
        if (!inGroupLive) {
            return;
        }
        inGroupLive = false;
        exitRoom();
        if (fragment != null) {
            fragment.closeGroupLiveConnectionMode();
        }
    }

    /** Ends the connect mic with the host. */
    public void stopConference() {
        if (!inConference) {
            return;
        }
        inConference = false;
        exitRoom();
        if (fragment != null) {
            fragment.closeConnectionMode();
        }
    }

    public void onResume() {
        if (TRTCLiveRoomManager.isInit()) {
            TRTCLiveRoomManager.getInstance().muteLocalVideo(inGroupLive && groupLiveVoiceOnly);
        }
    }

    public void onPause() {
        if (TRTCLiveRoomManager.isInit()) {
            TRTCLiveRoomManager.getInstance().muteLocalVideo(true);
        }
    }

    public void onDestroy() {
        stopConference();
    }

    public void onRelease() {
        fragment = null;
        groupLiveManager = null;
    }

    private void enterRoom(long sessionId) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = UserInfo.getInstance().getUserId();
        params.roomId = (int) sessionId;
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        TRTCLiveRoomManager room = TRTCLiveRoomManager.getInstance();
        room.mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        room.mTRTCCloud.startLocalAudio();
    }

    private void exitRoom() {
        if (TRTCLiveRoomManager.isInit()) {
            TRTCLiveRoomManager room = TRTCLiveRoomManager.getInstance();
            room.stopConnecting(false);
            room.mTRTCCloud.exitRoom();
        }
    }
}
