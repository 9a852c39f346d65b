package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationInfo {
}
