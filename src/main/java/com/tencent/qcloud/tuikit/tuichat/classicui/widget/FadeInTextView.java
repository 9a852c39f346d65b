/*
 * Types a string out one character at a time. setTextString only stores the text;
 * startFadeInAnimation must be called afterwards. It drives a linear ValueAnimator from 0 to the
 * text length and shows that many leading characters on each frame. When a run ends naturally, it
 * shows the full text and calls the listener. Only one animator is held at a time: starting again
 * or stopping cancels the previous run, and a cancelled run never reports completion.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 逐字显示一段文字（打字效果），全部显示后回调 TextAnimationListener
 */
public class FadeInTextView extends AppCompatTextView {
    /**
     * Milliseconds per character, so the total duration scales with length; e.g. a 5-character
     * string runs 400 ms, showing 0 through 5 characters.
     */
    private static final long CHAR_DURATION = 80;
    private String textString = "";
    private ValueAnimator animator;
    private TextAnimationListener textAnimationListener;

    public FadeInTextView(Context context) {
        super(context);
    }

    public FadeInTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FadeInTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FadeInTextView setTextString(String textString) {
        this.textString = textString == null ? "" : textString;
        return this;
    }

    public FadeInTextView startFadeInAnimation() {
        stopFadeInAnimation();
        // Empty text gives a zero-length, zero-duration run that ends at once, so the listener
        // still fires and the view is left empty.
        ValueAnimator fade = ValueAnimator.ofInt(0, textString.length());
        fade.setDuration(CHAR_DURATION * textString.length());
        fade.setInterpolator(new LinearInterpolator());
        fade.addUpdateListener(a -> setText(textString.substring(0, (int) a.getAnimatedValue())));
        fade.addListener(new AnimatorListenerAdapter() {
            // Per-run flag, because Android calls onAnimationEnd after onAnimationCancel too.
            // Without it, a cancelled run would overwrite the text and report completion.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                setText(textString);
                if (textAnimationListener != null) {
                    textAnimationListener.animationFinish();
                }
            }
        });
        animator = fade;
        fade.start();
        return this;
    }

    public void stopFadeInAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public FadeInTextView setTextAnimationListener(TextAnimationListener textAnimationListener) {
        this.textAnimationListener = textAnimationListener;
        return this;
    }

    public interface TextAnimationListener {
        void animationFinish();
    }
}
