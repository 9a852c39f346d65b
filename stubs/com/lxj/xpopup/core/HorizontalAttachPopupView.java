// Stand-in for XPopup's HorizontalAttachPopupView: the implementation layout beside popupInfo.atView,
// on its right (left for PopupPosition.Left, or when it does not fit on the right).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int[] place(int atX, int atY, int atW, int atH, int w, int h) {
        PopupPosition position = popupInfo.popupPosition;
        boolean left = position == PopupPosition.Left
                || (position == null && atX + atW + w + popupInfo.offsetX > getWidth());
        int x = left ? atX - w - popupInfo.offsetX : atX + atW + popupInfo.offsetX;
        return new int[]{x, atY + (atH - h) / 2 + popupInfo.offsetY};
    }
}
