// Stands in for RichAuth's back-press listener.
package com.rich.oauth.callback;

public interface PressBackListener {
    void onPressBackListener();
}
