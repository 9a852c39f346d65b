package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

public abstract class LiveMessageContentHolder extends LiveMessageBaseHolder {
}
