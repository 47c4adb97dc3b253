package com.tencent.trtc;

/*
 * Stand-in for the definitions of Tencent's TRTC real-time audio/video SDK (not served by any
 * registry): the room parameters, roles, scene and the quality/volume records that the voice rooms use.
 */
public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role = TRTCRoleAnchor;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
