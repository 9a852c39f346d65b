/*
 * Payload with a fixed businessID tag and a content string that defaults to empty.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * 弹窗消息
 */
public class ShowDialogMessage implements Serializable {
    public String businessID = "vl_chat_showdialog";
    public String content = "";
}
