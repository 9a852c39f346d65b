/*
 * Copies the text element's content into text, extra and the selectable text, and shows the text
 * itself as the list summary.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * 文本消息
 */
public class TextMessageBean extends TUIMessageBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Without a text element, text keeps its previous value, possibly null, and that value is
        // still copied to extra and the selectable text.
        if (v2TIMMessage.getTextElem() != null) {
            text = v2TIMMessage.getTextElem().getText();
        }
        setExtra(text);
        setSelectText(text);
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }
}
