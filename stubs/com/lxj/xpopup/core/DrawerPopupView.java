// Stand-in for XPopup's DrawerPopupView: the implementation layout full height along the left
// edge (the right edge for PopupPosition.Right).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        boolean right = popupInfo.popupPosition == PopupPosition.Right;
        addImplView((right ? Gravity.END : Gravity.START) | Gravity.TOP).height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
