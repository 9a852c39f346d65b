// Stands in for the Tencent real-time ASR SDK's logger: messages are dropped.
package com.tencent.aai.log;

public class AAILogger {
    public static void info(String tag, String msg) {
    }

    public static void disableInfo() {
    }

    public static void disableDebug() {
    }

    public static void disableWarn() {
    }

    public static void disableError() {
    }
}
