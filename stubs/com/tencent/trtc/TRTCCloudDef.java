// Stands in for TRTC's definitions (the constants and types the app uses).
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_AUDIOCALL = 2;
    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public String strRoomId;
    }

    public static class TRTCVolumeInfo {
    }
}
