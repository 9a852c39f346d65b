/*
 * Serializable payload of a call record message, holding a business ID, display text and call
 * type.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomCallMessage implements Serializable {
    public String businessID = "vl_call_time";
    public String text = "";
    public String type = "";
}
