/*
 * Chat message wrapper for tip messages. onProcessMessage parses the custom element's bytes into a
 * MyTipMessage and puts its content, or the unsupported-message string, into the extra; the
 * default notice stays in place when the JSON has no content field. getText and onGetDisplayString
 * return the parsed content first and the extra second.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MyTipMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * @Description: 提示消息
 */
public class MyTipsMessageBean extends TUIMessageBean {

    private MyTipMessage myTipMessage;

    /**
     * @return 转为可显示的字段
     */
    public String getText() {
        if (myTipMessage != null) {
            return myTipMessage.content;
        } else {
            return getExtra();
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String  cloudCustomData = new String(v2TIMMessage.getCustomElem().getData());
        // An empty payload skips Gson, leaving myTipMessage null so the fallback string is used.
        if(!TextUtils.isEmpty(cloudCustomData)) {
            try {
                myTipMessage = new Gson().fromJson(cloudCustomData, MyTipMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("MyTipsMessageBean", "exception e = " + e);
            }
        }
        if (myTipMessage != null) {
            setExtra(myTipMessage.content);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }
}
