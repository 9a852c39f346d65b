// Stand-in for XPopup's CenterPopupView: the implementation layout centred, at most 80% of the screen wide.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max != 0 ? max : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
