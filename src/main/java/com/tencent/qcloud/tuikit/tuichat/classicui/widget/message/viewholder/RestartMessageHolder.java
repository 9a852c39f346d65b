/*
 * Shows a restart notice. Once the base layout has run, it makes the inherited restart block
 * visible with the bean's text and hides the sender/receiver group.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RestartMessageBean;

public class RestartMessageHolder extends MessageBaseHolder {
    TextView tvContent;

    public RestartMessageHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // Other bean types return here with only the base layout applied, and the restart views
        // are not touched.
        if (!(msg instanceof RestartMessageBean)) {
            return;
        }
        RestartMessageBean sceneMessageBean = (RestartMessageBean) msg;
        //隐藏发送/接收者信息
        llRestart.setVisibility(View.VISIBLE);
        tvRestartContent.setText(sceneMessageBean.getText());

        rightGroupLayout.setVisibility(View.GONE);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_mytip;
    }
}
