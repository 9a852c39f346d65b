// Stand-in for XPopup's ScrollScaleAnimator: the content grows and fades in from its top edge.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScrollScaleAnimator extends PopupAnimator {
    public ScrollScaleAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setPivotY(0);
        targetView.setAlpha(0f);
        targetView.setScaleY(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).scaleY(1f).setDuration(animationDuration).start();
    }
}
