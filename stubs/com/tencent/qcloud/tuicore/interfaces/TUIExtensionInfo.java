// Stands in for TUICore's TUIExtensionInfo (an entry another kit module adds to a menu; this app has no such module).
package com.tencent.qcloud.tuicore.interfaces;

public class TUIExtensionInfo {
    private String text;
    private Object icon;
    private int weight;
    private TUIExtensionEventListener extensionListener;

    public String getText() {
        return text;
    }

    public Object getIcon() {
        return icon;
    }

    public int getWeight() {
        return weight;
    }

    public TUIExtensionEventListener getExtensionListener() {
        return extensionListener;
    }
}
