/*
 * A LinearLayout whose layout pass positions no children, because onLayout is overridden with an
 * empty body, while touch interception keeps the parent class's behaviour.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CustomView extends LinearLayout {
   public CustomView(Context context) {
      super(context);
   }

   public CustomView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);


   }

   public CustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   /**
    * LinearLayout's own child placement is skipped, so children keep whatever positions they
    * already had.
    */
   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      return super.onInterceptTouchEvent(ev);
   }
}
