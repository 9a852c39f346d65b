/*
 * Payload marker for red packet messages, holding only the business ID.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class MyRedbagMessage {
    public String businessID = "red_bag";
}
