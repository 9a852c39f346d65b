/*
 * Holds a conversation's unsaved input text together with a timestamp; both are plain settable
 * fields with no checks, and the class is serializable.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * 会话草稿
 */
public class DraftInfo implements Serializable {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
