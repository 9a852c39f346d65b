/*
 * Content that MentionEditText.insert puts into the text: its characters, their colour and its
 * format data.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.listener;

import com.tencent.qcloud.tuikit.tuichat.myview.mention.bean.FormatRange;

/**
 * 能插进 MentionEditText 的内容
 */
public interface InsertData {
    /**
     * 插入的文字
     */
    CharSequence charSequence();

    /**
     * 文字颜色
     */
    int color();

    /**
     * Stored on the new range as its convert data when the content is inserted.
     */
    FormatRange.FormatData formatData();
}
