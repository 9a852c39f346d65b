/*
 * Ignores the message content and uses the same fixed chat-history label as both its extra and its
 * display string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * 合并转发的聊天记录
 */
public class MergeMessageBean extends TUIMessageBean {

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra("[聊天记录]");
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }
}
