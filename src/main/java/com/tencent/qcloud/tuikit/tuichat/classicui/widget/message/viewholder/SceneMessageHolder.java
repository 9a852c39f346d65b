/*
 * Shows scene and stage messages as a single line of text in the inherited time view, after the
 * base layout has run. Both bean types supply their text the same way. Any other type leaves the
 * time view untouched by this method.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SceneMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StageMessageBean;

public class SceneMessageHolder extends MessageBaseHolder {
    TextView tvContent;

    public SceneMessageHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        if (msg instanceof SceneMessageBean) {
            SceneMessageBean sceneMessageBean = (SceneMessageBean) msg;
            chatTimeText.setText(sceneMessageBean.getText());
        }
        // The two checks are independent if statements rather than an else chain. A bean matching
        // neither type changes nothing.
        if (msg instanceof StageMessageBean) {
            StageMessageBean stageMessageBean = (StageMessageBean) msg;
            chatTimeText.setText(stageMessageBean.getText());
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_scene;
    }
}
