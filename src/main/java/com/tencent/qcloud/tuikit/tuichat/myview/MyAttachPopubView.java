/*
 * Attached popup that replaces the default entry animation with a scroll-and-scale animator on its
 * content view, using the translate-alpha-from-top style and the popup's own animation duration.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScrollScaleAnimator;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class MyAttachPopubView extends AttachPopupView {
    public MyAttachPopubView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new ScrollScaleAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.TranslateAlphaFromTop);
    }
}
