// Stands in for the Tencent IM SDK's IMCallback (wraps a V2TIMCompleteCallback for the SDK's inner managers).
package com.tencent.imsdk.common;

import com.tencent.imsdk.v2.V2TIMCompleteCallback;

public abstract class IMCallback<T> {
    private final V2TIMCompleteCallback<T> callback;

    public IMCallback(V2TIMCompleteCallback<T> callback) {
        this.callback = callback;
    }

    public void success(T data) {
        callback.onComplete(0, "", data);
    }

    public void fail(int code, String desc) {
        callback.onComplete(code, desc, null);
    }
}
