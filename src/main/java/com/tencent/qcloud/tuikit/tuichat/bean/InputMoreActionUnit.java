/*
 * Describes one entry of the input area's extra-actions panel as plain settable fields. Behaviour
 * comes from subclasses that override onAction.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 输入区“更多”面板里的一个功能：图标、名字、排序权重（大的在前），点击时调用 onAction。
 * live 为数字人聊天里的样式
 */
public class InputMoreActionUnit {
    private int iconResId;
    private String name;
    private int priority;
    private boolean live;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    /**
     * Does nothing by default, so an entry whose subclass does not override this reacts to no tap;
     * it receives the chat id and an action id.
     */
    public void onAction(String chatInfoId, int actionId) {
    }
}
