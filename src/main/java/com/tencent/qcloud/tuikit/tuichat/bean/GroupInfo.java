/*
 * A ChatInfo whose type is set to TYPE_GROUP as soon as it is constructed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 群聊信息
 */
public class GroupInfo extends ChatInfo {

    public GroupInfo() {
        setType(TYPE_GROUP);
    }
}
