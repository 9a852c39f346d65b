package com.tencent.qcloud.tuikit.tuichat.classicui.page;

/**
 * 标准版单聊界面，与 TUIC2CChat2Fragment 相同。isNeedReply 为 false 时通话页结束后不再等回复
 */
public class TUIC2CChatFragment extends TUIC2CChat2Fragment {
    public static boolean isNeedReply = true;
}
