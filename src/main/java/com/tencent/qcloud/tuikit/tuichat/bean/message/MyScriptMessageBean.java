/*
 * Chat message wrapper for script messages. onProcessMessage parses the custom element's bytes
 * with Gson into a MyScriptMessage and stores its content as the extra, or the unsupported-message
 * string if parsing produced nothing. getText and onGetDisplayString return the parsed content, or
 * else that extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MyScriptMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class MyScriptMessageBean extends TUIMessageBean {

    private MyScriptMessage myScriptMessage;

    /**
     * @return 转为可显示的字段
     */
    public String getText() {
        if (myScriptMessage != null) {
            return myScriptMessage.content;
        } else {
            return getExtra();
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Bytes become text through the platform default charset; an empty payload skips parsing
        // and goes straight to the fallback.
        String  cloudCustomData = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(cloudCustomData)) {
            try {
                myScriptMessage = new Gson().fromJson(cloudCustomData, MyScriptMessage.class);
            } catch (Exception e) {
                // Malformed JSON is logged and otherwise ignored.
                TUIChatLog.e("MyTipsMessageBean", "exception e = " + e);
            }
        }
        if (myScriptMessage != null) {
            setExtra(myScriptMessage.content);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }
}
