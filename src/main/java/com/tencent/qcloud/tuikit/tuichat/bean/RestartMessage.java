/*
 * Restart marker payload whose default content labels the messages above it as history.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class RestartMessage {
    public String businessID = "vl_restart";
    public String content = "以上为历史消息";
}
