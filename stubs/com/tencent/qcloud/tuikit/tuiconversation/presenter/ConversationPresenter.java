package com.tencent.qcloud.tuikit.tuiconversation.presenter;

public class ConversationPresenter {
}
