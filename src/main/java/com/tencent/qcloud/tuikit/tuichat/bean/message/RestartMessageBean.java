/*
 * Chat message wrapper for restart markers: the custom element's bytes are parsed into a
 * RestartMessage, and its content (the history label by default) becomes the extra and the shown
 * text. When the bytes are empty or fail to parse, both the extra and the shown text are the
 * unsupported-message string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.RestartMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class RestartMessageBean  extends TUIMessageBean {

    private RestartMessage restartMessage;

    /**
     * @return 转为可显示的字段
     */
    public String getText() {
        if (restartMessage != null) {
            return restartMessage.content;
        } else {
            return getExtra();
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String  cloudCustomData = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(cloudCustomData)) {
            try {
                restartMessage = new Gson().fromJson(cloudCustomData, RestartMessage.class);
            } catch (Exception e) {
                // Parse errors are logged under the RestartMessage tag and otherwise ignored.
                TUIChatLog.e("RestartMessage", "exception e = " + e);
            }
        }
        if (restartMessage != null) {
            setExtra(restartMessage.content);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }
}
