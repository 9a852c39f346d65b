// Stands in for the Tencent IM SDK's V2TIMSoundElem; there is no speech recogniser here.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMSoundElem implements Serializable {
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public void convertVoiceToText(String language, V2TIMValueCallback<String> callback) {
        V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_UNSUPPORTED, "voice to text is not available"));
    }
}
