/*
 * Renders a text message in the live message list. It writes into one of two text views, depending
 * on whether the current user sent the message. The text comes from the message text, else its
 * extra field, else an unsupported-message string from resources. It is passed through the emoji
 * handler, and that handler's boolean result is then handed on to the selectable-text setup.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.LiveMessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class LiveTextMessageHolder extends LiveMessageContentHolder {

    protected TextView msgBodyText;
    protected TextView msgMeText;

    public LiveTextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
        msgMeText = itemView.findViewById(R.id.tv_content);
    }

    @SuppressLint("NewApi")
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof TextMessageBean)) {
            return;
        }
        TextMessageBean message = (TextMessageBean) msg;
        boolean isSendFail;
        // A non-null but empty text still wins over the extra field, because only null is checked
        // here. The extra field, by contrast, must be non-empty to be used.
        if (message.getText() != null) {
            isSendFail = FaceManager.handlerEmojiText(
                msg.isSelf() ? msgMeText :msgBodyText, message.getText(), false);
        } else if (!TextUtils.isEmpty(message.getExtra())) {
            isSendFail = FaceManager.handlerEmojiText(
                msg.isSelf() ? msgMeText :msgBodyText, message.getExtra(), false);
        } else {
            isSendFail = FaceManager.handlerEmojiText(
                    msg.isSelf() ? msgMeText :msgBodyText, ServiceInitializer.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.no_support_msg), false);
        }
        // Both flags are inherited from the base holder. In forward and reply-detail views, the
        // text is shown without the selectable-text handling.
        if (!isForwardMode && !isReplyDetailMode) {
            setSelectableTextHelper(msg, msg.isSelf() ? msgMeText :msgBodyText, position, isSendFail);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

}
