/*
 * Binds a text message bubble and, for the newest incoming text message, a resend control under
 * it. The body falls back from the message text to its extra field, and then to a fixed
 * unsupported-message string. The adapter keeps the resend loading state for each message. A tap
 * marks the message as loading there and posts an app-wide event that carries the message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;

/**
 * 文字气泡。AI 的最后一条回复下面有“换一句”，点了发 EVENT_RESEND_AI_MESSAGE，等待时显示加载
 */
public class TextMessageHolder extends MessageContentHolder {
    private final TextView msgBodyText;
    private final View llResend;
    private final View ivResend;
    private final View resendLoading;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
        llResend = itemView.findViewById(R.id.ll_resend);
        ivResend = itemView.findViewById(R.id.iv_resend);
        resendLoading = itemView.findViewById(R.id.resend_loading);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_message_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof TextMessageBean)) {
            return;
        }
        TextMessageBean message = (TextMessageBean) msg;
        // A non-null text wins even when it is empty, and only a null text falls back. For
        // example, a null text with an empty extra ends in the no_support_msg string.
        if (message.getText() != null) {
            msgBodyText.setText(message.getText());
        } else if (!TextUtils.isEmpty(message.getExtra())) {
            msgBodyText.setText(message.getExtra());
        } else {
            msgBodyText.setText(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
        msgBodyText.setTextColor(msg.isSelf() ? 0xFFFFFFFF : 0xFF1F1B39);

        MessageAdapter adapter = mAdapter instanceof MessageAdapter ? (MessageAdapter) mAdapter : null;
        // Four conditions must all hold. The message must be the very same object the adapter
        // reports as its last message (reference equality, not id). It must be incoming and of
        // text element type. The list must not be in multi-select mode.
        boolean canResend = adapter != null && !msg.isSelf() && !isMultiSelectMode
                && msg == adapter.getLastMessage() && msg.getMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        // GONE is set explicitly in the false case, because a recycled holder may still show the
        // control from its previous message.
        llResend.setVisibility(canResend ? View.VISIBLE : View.GONE);
        if (canResend) {
            boolean loading = adapter.isResendLoading(msg);
            ivResend.setVisibility(loading ? View.GONE : View.VISIBLE);
            resendLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
            ivResend.setOnClickListener(v -> {
                // Loading is recorded by message id before the event goes out, so the next bind of
                // this message shows the spinner instead of the icon.
                adapter.setResendLoading(msg.getId());
                EventInfoUtils.INSTANCE.postInfo("EVENT_RESEND_AI_MESSAGE", msg);
            });
        }
    }
}
