/*
 * Keeps each message's send progress in a static map, where a missing entry means complete. For
 * example, updateProgress("a", 40) makes getProgress("a") return 40, and updateProgress("a", 100)
 * removes the entry, so the result is 100 again.
 */
package com.tencent.qcloud.tuikit.tuichat.component.progress;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息发送进度，按消息 id 记录
 */
public class ProgressPresenter {
    private static final Map<String, Integer> progressMap = new HashMap<>();

    public static void updateProgress(String msgId, int progress) {
        if (msgId == null) {
            return;
        }
        if (progress >= 100) {
            progressMap.remove(msgId);
        } else {
            progressMap.put(msgId, progress);
        }
    }

    public static int getProgress(String msgId) {
        Integer progress = progressMap.get(msgId);
        return progress == null ? 100 : progress;
    }
}
