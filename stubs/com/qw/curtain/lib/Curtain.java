// Stand-in for Curtain: a guide overlay over the activity, dimmed in the curtain colour except for
// holes over the highlighted views, with an optional top view; calls back when shown and dismissed.
package com.qw.curtain.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.curtain.lib.shape.RoundShape;
import com.qw.curtain.lib.shape.Shape;

import java.util.LinkedHashMap;
import java.util.Map;

public class Curtain {
    public interface CallBack {
        void onShow(IGuide iGuide);

        void onDismiss(IGuide iGuide);
    }

    private final Activity activity;
    private final Map<View, Shape> highlights = new LinkedHashMap<>();
    private int topViewId;
    private int curtainColor = 0xAA000000;
    private boolean cancelBackPressed = true;
    private boolean interceptTouchEvent = true;
    private boolean noCurtainAnimation;
    private CallBack callBack;

    public Curtain(FragmentActivity activity) {
        this.activity = activity;
    }

    public Curtain(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public Curtain with(View view) {
        if (!highlights.containsKey(view)) highlights.put(view, new RoundShape(0));
        return this;
    }

    public Curtain withShape(View view, Shape shape) {
        highlights.put(view, shape);
        return this;
    }

    public Curtain setTopView(@LayoutRes int layoutId) {
        this.topViewId = layoutId;
        return this;
    }

    public Curtain setCurtainColor(int color) {
        this.curtainColor = color;
        return this;
    }

    public Curtain setCancelBackPressed(boolean cancelBackPressed) {
        this.cancelBackPressed = cancelBackPressed;
        return this;
    }

    /** With false, touches outside the top view's own views reach the activity beneath. */
    public Curtain setInterceptTouchEvent(boolean interceptTouchEvent) {
        this.interceptTouchEvent = interceptTouchEvent;
        return this;
    }

    public Curtain setNoCurtainAnimation(boolean noCurtainAnimation) {
        this.noCurtainAnimation = noCurtainAnimation;
        return this;
    }

    public Curtain setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * In this stub the curtain is a plain view added on top of the window's decor view, whereas
     * Curtain shows its guide in a dialog fragment.
     */
    public void show() {
        GuideView guide = new GuideView(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(guide,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!noCurtainAnimation) {
            guide.setAlpha(0f);
            guide.animate().alpha(1f).setDuration(200).start();
        }
        if (callBack != null) callBack.onShow(guide);
    }

    @SuppressLint("ViewConstructor")
    private class GuideView extends FrameLayout implements IGuide {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (cancelBackPressed) dismissGuide();
            }
        };

        GuideView(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(curtainColor);
            path.setFillType(Path.FillType.EVEN_ODD);
            if (topViewId != 0) LayoutInflater.from(context).inflate(topViewId, this, true);
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(back);
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            int[] self = new int[2];
            int[] at = new int[2];
            getLocationInWindow(self);
            for (Map.Entry<View, Shape> highlight : highlights.entrySet()) {
                View view = highlight.getKey();
                if (view == null) continue;
                view.getLocationInWindow(at);
                float left = at[0] - self[0];
                float top = at[1] - self[1];
                highlight.getValue().addTo(path, new RectF(left, top, left + view.getWidth(), top + view.getHeight()));
            }
            canvas.drawPath(path, paint);
            super.dispatchDraw(canvas);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return interceptTouchEvent;
        }

        @Override
        public <T extends View> T findViewByIdInTopView(int id) {
            return findViewById(id);
        }

        @Override
        public void dismissGuide() {
            if (getParent() == null) return;
            back.remove();
            ((ViewGroup) getParent()).removeView(this);
            if (callBack != null) callBack.onDismiss(this);
        }
    }
}
