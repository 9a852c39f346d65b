// Stands in for TUICore's TUILoginListener (session kicked off, or its user sig expired).
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
