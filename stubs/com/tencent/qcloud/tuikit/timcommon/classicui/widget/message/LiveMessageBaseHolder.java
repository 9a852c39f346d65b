// Stands in for TIMCommon's LiveMessageBaseHolder: a row of the live chat's history list (R.layout.item_live_history).
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

public abstract class LiveMessageBaseHolder extends MessageContentHolder {
    public LiveMessageBaseHolder(View itemView) {
        super(itemView);
    }
}
