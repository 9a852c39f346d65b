/*
 * Payload for a typing-status signal, tagged with a fixed businessID; setTypingStatus turns the
 * boolean into the int that the payload carries.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * 对方正在输入：typingStatus 1 开始输入，0 结束
 */
public class MessageTyping implements Serializable {
    public static final String BUSINESS_ID = "user_typing_status";

    public String businessID = BUSINESS_ID;
    public int typingStatus;

    public void setTypingStatus(boolean isTyping) {
        this.typingStatus = isTyping ? 1 : 0;
    }
}
