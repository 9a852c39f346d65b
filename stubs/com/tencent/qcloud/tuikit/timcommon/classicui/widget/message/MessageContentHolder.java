package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

public abstract class MessageContentHolder extends MessageBaseHolder {
}
