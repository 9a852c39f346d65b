// Stands in for TUICore's TUIExtensionEventListener (a click on an extension another kit module adds).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
