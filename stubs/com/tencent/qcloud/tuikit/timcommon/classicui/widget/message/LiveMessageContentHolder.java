// Stands in for TIMCommon's LiveMessageContentHolder: a live-history row whose bubble the message kind fills.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

public abstract class LiveMessageContentHolder extends LiveMessageBaseHolder {
    public LiveMessageContentHolder(View itemView) {
        super(itemView);
    }
}
