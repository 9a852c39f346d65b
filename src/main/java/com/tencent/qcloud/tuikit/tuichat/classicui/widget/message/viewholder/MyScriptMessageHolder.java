/*
 * Shows a script-status banner in place of a normal message. After the base layout runs, it hides
 * the sender/receiver group and shows the inherited script block with the bean's text embedded in
 * a fixed sentence. It also wires the end button to post an end-script event.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MyScriptMessageBean;

public class MyScriptMessageHolder extends MessageBaseHolder {
    public MyScriptMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // The base layout must run first so the visibility changes below override it. For other
        // bean types the row simply keeps the base layout.
        super.layoutViews(msg, position);
        if (!(msg instanceof MyScriptMessageBean)) {
            return;
        }
        MyScriptMessageBean myScriptMessageBean = (MyScriptMessageBean) msg;
        //隐藏发送/接收者信息
        rightGroupLayout.setVisibility(View.GONE);
        rlScript.setVisibility(View.VISIBLE);
        tvScriptContent.setText("当前处于“"+myScriptMessageBean.getText()+"“剧情中");
        tvEndScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventInfoUtils.INSTANCE.postInfo("EVENT_END_SCRIPT","已退出剧情");
            }
        });

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_mytip;
    }
}
