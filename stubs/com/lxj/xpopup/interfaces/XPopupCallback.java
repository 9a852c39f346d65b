// Stand-in for XPopup's XPopupCallback: told when a popup shows, dismisses or gets the back key.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** @return true when the back key was handled here and the popup must not react to it */
    boolean onBackPressed(BasePopupView popupView);
}
