// Stand-in for XPopup's PopupPosition: where an attached or drawer popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
