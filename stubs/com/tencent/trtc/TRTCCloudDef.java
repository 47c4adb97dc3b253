package com.tencent.trtc;

/*
 * Stand-in for the definitions of Tencent's TRTC real-time audio/video SDK (not served by any
 * registry): the room parameters, roles, scene and the quality/volume records that the voice rooms use,
 * and the cloud mix (transcoding) layout that the group live rooms push.
 */
public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        public int role = TRTCRoleAnchor;
    }

    /** The encoder's settings for the local video. */
    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
    }

    /** A video frame handed to a frame listener: its texture and size. */
    public static class TRTCVideoFrame {
        public TRTCTexture texture;
        public int width;
        public int height;
    }

    public static class TRTCTexture {
        public int textureId;
    }

    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    /** One stream placed in the cloud mix: whose, from which room, where, and whether audio only. */
    public static class TRTCMixUser {
        public String userId;
        public String roomId;
        public int x;
        public int y;
        public int width;
        public int height;
        public boolean pureAudio;
    }

    /** The cloud mix output: the video and audio encoding and the streams laid into it. */
    public static class TRTCTranscodingConfig {
        public int videoWidth;
        public int videoHeight;
        public int videoBitrate;
        public int videoFramerate;
        public int videoGOP;
        public int audioSampleRate;
        public int audioBitrate;
        public int audioChannels;
        public java.util.ArrayList<TRTCMixUser> mixUsers;
    }
}
