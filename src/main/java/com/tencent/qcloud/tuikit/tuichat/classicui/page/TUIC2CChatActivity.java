package com.tencent.qcloud.tuikit.tuichat.classicui.page;

/**
 * 标准版单聊页，与 ChatActivity 相同
 */
public class TUIC2CChatActivity extends ChatActivity {
}
