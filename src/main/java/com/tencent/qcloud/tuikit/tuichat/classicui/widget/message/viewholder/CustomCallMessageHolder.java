/*
 * Binds a custom call-record message into the chat list. It reads the call text and type from the
 * bean, swaps one duration label for another, and writes the result to the body text. For messages
 * the current user sent, it shows the left icon with an audio or video drawable and hides the
 * right icon.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustmCallMessageBean;

public class CustomCallMessageHolder extends MessageContentHolder {
    private TextView tvContent;
    private ImageView ivLeft;
    private ImageView ivRight;

    public CustomCallMessageHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.msg_body_tv);
        ivLeft = itemView.findViewById(R.id.left_icon);
        ivRight = itemView.findViewById(R.id.right_icon);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other bean type returns before any view is set, so the row keeps whatever these
        // views already showed.
        if (!(msg instanceof CustmCallMessageBean)) {
            return;
        }
        CustmCallMessageBean callMessageBean = (CustmCallMessageBean) msg;
        String text = callMessageBean.getText();
        String type = callMessageBean.getType();
        // The old label prefix is stripped before the new label is prepended, so a text that
        // carries it never shows two labels; a text without it passes through unchanged. getText
        // and getType must not return null, or these calls throw.
        text = text.replace("接听时长 ", "");
        tvContent.setText("通话时长 " + text);
        if (msg.isSelf()) {
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.GONE);
            // Only the exact string "audio" picks the audio icons; every other type, including an
            // unknown one, gets the video icons.
            if (type.equals("audio")) {
                if (msg.isSelf()) {
                    ivLeft.setImageResource(R.drawable.ic_my_audio_call2);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_other_audio_call2);
                }
            } else {
                if (msg.isSelf()) {
                    ivLeft.setImageResource(R.drawable.ic_my_video_call2);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_other_video_call2);
                }
            }
            unreadAudioText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_calling;
    }

}
