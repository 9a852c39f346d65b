// Stand-in for XPopup's BottomPopupView: the implementation layout along the bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addImplView(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
