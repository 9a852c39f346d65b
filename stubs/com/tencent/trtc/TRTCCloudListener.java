// Stands in for TRTC's event listener (the events the app overrides).
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Event callbacks with empty defaults, so a subclass overrides only the events it needs.
 */
public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onConnectionLost() {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onRemoteAudioStatusUpdated(String userId, int status, int reason, Bundle extraInfo) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    public void onMicDidReady() {
    }
}
