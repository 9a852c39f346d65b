// Stands in for Umeng's UMConfigure (the served common 9.8.9 jar lacks stack maps, so the host JVM refuses to load it): analytics is off here; the calls are accepted.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
