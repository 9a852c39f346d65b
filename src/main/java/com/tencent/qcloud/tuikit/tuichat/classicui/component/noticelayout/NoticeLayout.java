/*
 * Inflates the notice layout into itself and keeps its two text views. Callers set the main text
 * through getContent, and the click listener goes only on the extra text view, not on the whole
 * bar.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * 聊天页顶部的一行通知，如群里的入群申请
 */
public class NoticeLayout extends LinearLayout {
    private TextView mContentText;
    private TextView mContentExtraText;

    public NoticeLayout(Context context) {
        super(context);
        init();
    }

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the child views exist before any getter or listener setter
     * runs.
     */
    private void init() {
        inflate(getContext(), R.layout.chat_notice_layout, this);
        mContentText = findViewById(R.id.notice_content);
        mContentExtraText = findViewById(R.id.notice_content_extra);
    }

    public TextView getContent() {
        return mContentText;
    }

    public void setOnNoticeClickListener(OnClickListener listener) {
        mContentExtraText.setOnClickListener(listener);
    }
}
