/*
 * Turns a call-signalling custom message into a list summary. It reads call_type from the custom
 * element's JSON, picks the video or voice label, stores that label as extra and returns it for
 * display.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONObject;

/**
 * 音视频通话信令消息：callType 1 语音，2 视频
 */
public class CallingMessageBean extends TUIMessageBean {
    private int callType;

    public int getCallType() {
        return callType;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomElem() != null && v2TIMMessage.getCustomElem().getData() != null) {
            try {
                callType = new JSONObject(new String(v2TIMMessage.getCustomElem().getData())).optInt("call_type");
            } catch (Exception ignored) {
            }
        }
        // Bad or missing JSON leaves callType at 0. Like every value other than 2, that falls
        // through to the voice label.
        setExtra(callType == 2 ? "[视频通话]" : "[语音通话]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
