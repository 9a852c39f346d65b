// Stand-in for XPopup's SimpleCallback: an XPopupCallback that does nothing by default.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
