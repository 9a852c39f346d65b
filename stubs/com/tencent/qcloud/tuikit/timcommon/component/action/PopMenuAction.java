// Stands in for TIMCommon's PopMenuAction: one entry of a pop-up menu.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public class PopMenuAction {
    public interface OnClickListener {
        void onActionClick(int position, Object data);
    }

    private String actionName;
    private int weight;
    private OnClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public OnClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
