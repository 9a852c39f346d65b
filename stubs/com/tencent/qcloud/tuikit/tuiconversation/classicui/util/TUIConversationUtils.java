package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

public class TUIConversationUtils {
}
