// Stands in for ByteDance AppLog's GameReportHelper: the register event is not sent here.
package com.bytedance.applog.game;

public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
    }
}
