/*
 * Extends text parsing with the reply preview. The parent reads the text first, then the preview
 * is parsed from the message's cloudCustomData.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;

/**
 * 回复消息：文本加上被回复消息的预览，预览放在 cloudCustomData 的 messageReply 里
 */
public class ReplyMessageBean extends TextMessageBean {
    private ReplyPreviewBean replyPreviewBean;

    public ReplyPreviewBean getReplyPreviewBean() {
        return replyPreviewBean;
    }

    public void setReplyPreviewBean(ReplyPreviewBean replyPreviewBean) {
        this.replyPreviewBean = replyPreviewBean;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        super.onProcessMessage(v2TIMMessage);
        // A preview set beforehand through setReplyPreviewBean is kept. Parsing only fills a null
        // one, and it may leave the preview null when no reply data is found.
        if (replyPreviewBean == null) {
            replyPreviewBean = ReplyPreviewBean.fromCloudCustomData(v2TIMMessage.getCloudCustomData());
        }
    }
}
