// Stands in for TUICore's ITUINotification (an event subscriber of TUICore.notifyEvent).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
