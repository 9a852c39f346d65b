// Stand-in for XPopup's PopupAnimation: the kind of show animation a PopupAnimator plays.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromTop
}
