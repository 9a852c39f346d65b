// Stand-in for XPopup's AttachPopupView: the implementation layout next to popupInfo.atView,
// below it (above for PopupPosition.Top, or when it does not fit below), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addImplView(Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (content == null || atView == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int[] xy = place(at[0] - self[0], at[1] - self[1], atView.getWidth(), atView.getHeight(),
                content.getMeasuredWidth(), content.getMeasuredHeight());
        int x = Math.max(0, Math.min(xy[0], getWidth() - content.getMeasuredWidth()));
        int y = Math.max(0, Math.min(xy[1], getHeight() - content.getMeasuredHeight()));
        content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
    }

    /** Where the content goes, given the anchor's box and the content's size (in this view's coordinates). */
    int[] place(int atX, int atY, int atW, int atH, int w, int h) {
        PopupPosition position = popupInfo.popupPosition;
        boolean above = position == PopupPosition.Top
                || (position == null && atY + atH + h + popupInfo.offsetY > getHeight());
        int y = above ? atY - h - popupInfo.offsetY : atY + atH + popupInfo.offsetY;
        return new int[]{atX + popupInfo.offsetX, y};
    }
}
