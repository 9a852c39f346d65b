/*
 * Serializable tip message payload with a business ID and a fixed default notice as its content.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class MyTipMessage implements Serializable {
    public String businessID = "vl_normalTips";
    public String content = "注意：虚拟人对话内容均由人工智能技术生成";
}
