// Stands in for TUICallEngine's TUICallEngine (the call engine's single instance).
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;

public class TUICallEngine {
    private static TUICallEngine instance;
    private final Context context;

    private TUICallEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TUICallEngine createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallEngine(context);
        }
        return instance;
    }

    /** The TRTC room the engine's calls run in. */
    public TRTCCloud getTRTCCloudInstance() {
        return TRTCCloud.sharedInstance(context);
    }

    public static synchronized void destroyInstance() {
        instance = null;
    }
}
