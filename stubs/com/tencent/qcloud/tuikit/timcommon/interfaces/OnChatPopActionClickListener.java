// Stands in for TIMCommon's OnChatPopActionClickListener: the actions of a message's long-press menu.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnChatPopActionClickListener {
    void onCopyClick(TUIMessageBean msg);

    void onRevokeMessageClick(TUIMessageBean msg);

    void onDeleteMessageClick(TUIMessageBean msg);

    void onReplyMessageClick(TUIMessageBean msg);

    void onQuoteMessageClick(TUIMessageBean msg);

    void onForwardMessageClick(TUIMessageBean msg);

    void onMultiSelectMessageClick(TUIMessageBean msg);

    void onSendMessageClick(TUIMessageBean msg, boolean retry);

    void onSoundToTextClick(TUIMessageBean msg);

    void onSaveClick(TUIMessageBean msg);

    void onChangeReplyClick(TUIMessageBean msg);

    void onBacktrackClick(TUIMessageBean msg, int mode);
}
