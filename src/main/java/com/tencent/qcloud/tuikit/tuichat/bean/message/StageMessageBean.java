/*
 * Chat message wrapper for stage messages. onProcessMessage decodes the custom element's bytes,
 * parses them into a StageMessage and stores its content as the extra, or the unsupported-message
 * string when parsing gave nothing. getText and onGetDisplayString show the parsed content or else
 * that extra, and getStageMessage returns the parsed object.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.StageMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class StageMessageBean extends TUIMessageBean {

    private StageMessage stageMessage;

    /**
     * @return 转为可显示的字段
     */
    public String getText() {
        if (stageMessage != null) {
            return stageMessage.content;
        } else {
            return getExtra();
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String  cloudCustomData = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(cloudCustomData)) {
            try {
                stageMessage = new Gson().fromJson(cloudCustomData, StageMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("MyTipsMessageBean", "exception e = " + e);
            }
        }
        if (stageMessage != null) {
            setExtra(stageMessage.content);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Null until a successful parse in onProcessMessage, so check it before reading fields.
     */
    public StageMessage getStageMessage() {
        return stageMessage;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }
}
