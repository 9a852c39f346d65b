/*
 * Payload carrying a fixed businessID tag and a content string that starts empty.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * 场景消息
 */
public class SceneMessage implements Serializable {
    public String businessID = "vl_scene";
    public String content = "";
}
