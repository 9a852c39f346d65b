/*
 * Binds messages to an empty-layout row. After the base layout, it hides the time view, and for a
 * ShowDialogMessageBean it only prints the text to standard output.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ShowDialogMessageBean;

public class ShowDialogMessageHolder extends MessageBaseHolder {
    public ShowDialogMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // The time view is hidden before the type check, so this applies to any bean bound to this
        // holder, not only ShowDialogMessageBean.
        chatTimeText.setVisibility(View.GONE);
        if (msg instanceof ShowDialogMessageBean) {
            ShowDialogMessageBean showDialogMessageBean = (ShowDialogMessageBean) msg;
            System.out.println("后台自定义消息1："+showDialogMessageBean.getText());
        }

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_empty;
    }
}
