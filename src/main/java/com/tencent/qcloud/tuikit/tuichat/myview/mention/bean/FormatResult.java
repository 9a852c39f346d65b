/*
 * Groups plain text with the user mentions and topics found in it. The two list getters treat a
 * missing list differently, as their comments note.
 */
package com.tencent.qcloud.tuikit.tuichat.myview.mention.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 格式结果
 *
 */

public class FormatResult implements Serializable{

    private String text;

    private List<FormatItemResult> userList = null;

    private List<FormatItemResult> topicList = null;

    public List<FormatItemResult> getTopicList(){
        // A null topic list yields a new empty list each call, so items added to that returned
        // list are not kept.
        return (topicList == null)?(new ArrayList<FormatItemResult>()):topicList;
    }

    public String getText(){
        return text;
    }

    /**
     * Unlike getTopicList, this returns null when no user list was set.
     */
    public List<FormatItemResult> getUserList(){
        return userList;
    }

    public void setText(String text){
        this.text = text;
    }

    public void setTopicList(List<FormatItemResult> topicList){
        this.topicList = topicList;
    }

    public void setUserList(List<FormatItemResult> userList){
        this.userList = userList;
    }
}
