/*
 * Full-screen variant of the red-packet opening that uses a Lottie view from its layout. onCreate
 * only registers an animator listener. When the animation ends, the dialog dismisses itself and
 * then reports "1" to the StringCallback given to the two-argument constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.animation.Animator;
import android.content.Context;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalia.baselibrary.callback.StringCallback;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class OpenRedbagV2Dialog extends FullScreenPopupView {

    private LottieAnimationView lottiePlayView;

    /**
     * Assigned only by the two-argument constructor and read when the animation ends.
     */
    StringCallback listener;

    public OpenRedbagV2Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_redbagv2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lottiePlayView = getPopupImplView().findViewById(R.id.lv_red);
        lottiePlayView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismissing first means the listener's follow-up appears after this full-screen
                // view has gone.
                dismiss();
                listener.onResult("1");

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    public OpenRedbagV2Dialog(@NonNull Context context, StringCallback listener) {
        super(context);
        this.listener = listener;
    }
}
