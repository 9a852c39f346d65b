package com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.listener;

/**
 * 输入框的 @、# 输入事件
 */
public interface EditDataListener {
    /**
     * 输入了 @
     */
    void onEditAddAt(String content, int startIndex, int length);

    /**
     * 输入了 #
     */
    void onEditAddHashtag(int addLength);

    /**
     * 输入框失去焦点
     */
    void onCloseEdit();

    /**
     * 文字变化后，光标前最近一个 # 之后新输入的文字；没有时为空串
     */
    void onAfterText(String editContent);
}
