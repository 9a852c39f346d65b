/*
 * Serializable script message payload with a business ID and script text, both non-null by
 * default.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class MyScriptMessage implements Serializable {
    public String businessID = "vl_script";
    public String content = "";
}
