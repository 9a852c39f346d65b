/*
 * Payload carrying a fixed businessID tag and a content string that starts empty.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * 阶段消息
 */
public class StageMessage implements Serializable {
    public String businessID = "vl_stage";
    public String content = "";
}
