// Stands in for the Tencent TTS SDK's controller: speech synthesis is not available here, so synthesize answers with an error and no audio.
package com.tencent.cloud.libqcloudtts;

import android.content.Context;

/**
 * init ignores the result listener, so no audio or completion callback ever arrives, and every
 * synthesize call returns a new error with code -1.
 */
public class TtsController {
    private static TtsController instance;

    public static synchronized TtsController getInstance() {
        if (instance == null) {
            instance = new TtsController();
        }
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    public void setSecretId(String secretId) {
    }

    public void setSecretKey(String secretKey) {
    }

    public void setOnlineProjectId(long projectId) {
    }

    public void setOnlineVoiceSpeed(float speed) {
    }

    public void setOnlineVoiceVolume(float volume) {
    }

    public void setOnlineVoiceType(int voiceType) {
    }

    public void setOnlineVoiceLanguage(int language) {
    }

    public void setConnectTimeout(int millis) {
    }

    public void setReadTimeout(int millis) {
    }

    public void setCheckNetworkIntervalTime(int millis) {
    }

    public void init(Context context, TtsMode mode, TtsResultListener listener) {
    }

    public TtsError synthesize(String text) {
        return new TtsError(-1, "speech synthesis is not available");
    }
}
