/*
 * Chat message wrapper for call record messages. onProcessMessage parses the custom element's
 * bytes into a CustomCallMessage and sets the extra to its text, or to the unsupported-message
 * string when nothing was parsed. The list preview comes from the call type, not from the text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCallMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustmCallMessageBean extends TUIMessageBean {
    private CustomCallMessage callMessage;
    /**
     * @return 转为可显示的字段
     */
    public String getText() {
        if (callMessage != null) {
            return callMessage.text;
        } else {
            return getExtra();
        }
    }

    /**
     * Returns an empty string when nothing was parsed, which the display label treats as a video
     * call.
     */
    public String getType() {
        if (callMessage != null) {
            return callMessage.type;
        } else {
            return "";
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String  cloudCustomData = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(cloudCustomData)) {
            try {
                callMessage = new Gson().fromJson(cloudCustomData, CustomCallMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (callMessage != null) {
            setExtra(callMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
    @Override
    public String onGetDisplayString() {
        // Only the exact value "audio" picks the voice-call label; "video", "" or any other type
        // picks the video-call label.
        if("audio".equals(getType())){
            return "语音通话";
        }else {
            return "视频通话";
        }
    }
}
