// Stands in for TIMCommon's ChatInputMoreListener: lets an input-panel extension send a message through the chat.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

public interface ChatInputMoreListener {
    String sendMessage(TUIMessageBean msg, IUIKitCallback<TUIMessageBean> callback);
}
