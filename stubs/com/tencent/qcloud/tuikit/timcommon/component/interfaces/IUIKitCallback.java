// Stands in for TIMCommon's IUIKitCallback: the result of a chat-kit call.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onProgress(Object data) {
    }
}
