// Stands in for TRTC (Tencent real-time audio/video): a room is entered and left as the SDK reports it, with no media; audio on/off does nothing.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TRTCCloud {
    private static TRTCCloud instance;
    private TRTCCloudListener listener;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Like the SDK, the result arrives later on the main thread, so a listener set right after this call still gets it. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    public void exitRoom() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }
}
