package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

public interface OnConversationAdapterListener {
}
