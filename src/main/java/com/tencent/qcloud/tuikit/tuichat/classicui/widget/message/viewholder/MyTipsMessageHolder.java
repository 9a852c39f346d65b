/*
 * Shows a tip message using the inherited time row. After the base layout runs, it shows the
 * bean's text there in white and hides the sender/receiver group.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MyTipsMessageBean;

public class MyTipsMessageHolder extends MessageBaseHolder {
    TextView tvContent;

    public MyTipsMessageHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // The order matters: the lines below overwrite the text, colour and visibility of
        // inherited views, so they must come after the base layout.
        super.layoutViews(msg, position);
        if (!(msg instanceof MyTipsMessageBean)) {
            return;
        }
        MyTipsMessageBean tipsMessageBean = (MyTipsMessageBean) msg;
        //隐藏发送/接收者信息
        rl_time.setVisibility(View.VISIBLE);
        chatTimeText.setText(tipsMessageBean.getText());
        // Parsing this fixed string gives opaque white.
        chatTimeText.setTextColor(Color.parseColor("#ffffff"));
        chatTimeText.setVisibility(View.VISIBLE);
        rightGroupLayout.setVisibility(View.GONE);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_mytip;
    }
}
