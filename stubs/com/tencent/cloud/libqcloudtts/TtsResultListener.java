// Stands in for the Tencent TTS SDK's result listener.
package com.tencent.cloud.libqcloudtts;

import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

public interface TtsResultListener {
    void onSynthesizeData(byte[] data, String requestId, String text, int index, String resp, String extra);

    void onError(TtsError error, String requestId, String text);

    void onOfflineAuthInfo(QCloudOfflineAuthInfo info);
}
