// Stands in for ByteDance AppLog (RangersAppLog): events are not collected or sent here.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig config) {
    }

    public static void start() {
    }
}
