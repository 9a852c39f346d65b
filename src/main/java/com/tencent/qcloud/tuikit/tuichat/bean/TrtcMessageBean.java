/*
 * Plain holder for an identifying string, a reply and an integer status; the getters turn null
 * strings into empty ones, while toString prints the raw fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class TrtcMessageBean {
    private String identifying;
    private String reply;
    private int status;

    public TrtcMessageBean() {
    }

    public String getIdentifying() {
        return identifying == null ? "" : identifying;
    }

    public String getReply() {
        return reply == null ? "" : reply;
    }

    public int getStatus() {
        return status;
    }

    public void setIdentifying(String identifying) {
        this.identifying = identifying;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null reply shows as reply='null' here even though getReply
        // returns an empty string.
        return "TrtcMessageBean{" +
                "identifying='" + identifying + '\'' +
                ", reply='" + reply + '\'' +
                ", status=" + status +
                '}';
    }
}
