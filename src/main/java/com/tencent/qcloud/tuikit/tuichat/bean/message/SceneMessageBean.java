/*
 * Chat message wrapper for scene messages. onProcessMessage parses the custom element's bytes into
 * a SceneMessage with Gson and sets the extra to its content, or to the unsupported-message string
 * when the bytes are empty or unparsable. getText and onGetDisplayString prefer the parsed
 * content, and getSceneMessage exposes the parsed object itself.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.SceneMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class SceneMessageBean extends TUIMessageBean {
    private SceneMessage sceneMessage;

    /**
     * @return 转为可显示的字段
     */
    public String getText() {
        if (sceneMessage != null) {
            return sceneMessage.content;
        } else {
            return getExtra();
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String  cloudCustomData = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(cloudCustomData)) {
            try {
               sceneMessage = new Gson().fromJson(cloudCustomData, SceneMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("MyTipsMessageBean", "exception e = " + e);
            }
        }
        if (sceneMessage != null) {
            setExtra(sceneMessage.content);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * Null when onProcessMessage has not run or parsing failed, so callers must check it before
     * use.
     */
    public SceneMessage getSceneMessage() {
        return sceneMessage;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }
}
