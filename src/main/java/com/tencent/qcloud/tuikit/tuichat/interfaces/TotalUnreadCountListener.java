/*
 * Callback that is handed the new total unread count of conversations.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

/**
 * 会话未读总数变化
 */
public interface TotalUnreadCountListener {
    void onTotalUnreadCountChanged(long totalUnreadCount);
}
