// Stands in for the Live2D renderer's app delegate: lifecycle and touch calls are accepted; nothing is rendered.
package com.lordalia.baselibrary.live2d;

import android.app.Activity;

public class LAppDelegate {
    private static final LAppDelegate INSTANCE = new LAppDelegate();

    public static LAppDelegate getInstance() {
        return INSTANCE;
    }

    public void onStart(Activity activity) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onTouchBegan(float x, float y) {
    }

    public void onTouchMoved(float x, float y) {
    }

    public void onTouchEnd(float x, float y) {
    }
}
