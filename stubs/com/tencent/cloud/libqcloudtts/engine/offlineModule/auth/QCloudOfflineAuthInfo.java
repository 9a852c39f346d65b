// Stands in for the Tencent TTS SDK's offline-auth info (the stand-in controller never reports one: there is no offline engine).
package com.tencent.cloud.libqcloudtts.engine.offlineModule.auth;

public class QCloudOfflineAuthInfo {
    private AuthErrorCode error;
    private String expireTime;
    private String deviceId;
    private String response;
    private String voiceAuthList;

    public AuthErrorCode getError() {
        return error;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getResponse() {
        return response;
    }

    public String getVoiceAuthList() {
        return voiceAuthList;
    }
}
