// Stands in for Umeng push's PushAgent: there is no push channel here, so registration fails.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "push is not available");
    }
}
