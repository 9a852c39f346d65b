package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;

/**
 * 标准版聊天界面的基类
 */
public class TUIBaseChatFragment extends BaseFragment {
}
