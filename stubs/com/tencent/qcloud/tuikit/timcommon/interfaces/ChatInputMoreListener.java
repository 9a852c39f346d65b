package com.tencent.qcloud.tuikit.timcommon.interfaces;

public abstract class ChatInputMoreListener {
}
