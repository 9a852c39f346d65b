// Stand-in for XPopup's BasePopupView: a popup laid over the activity's decor view, running the
// lifecycle callbacks its subclasses override and dismissing on back, outside touch or dismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private View implView;
    private boolean created;
    private boolean showing;
    private Runnable dismissWithRunnable;
    private OnBackPressedCallback backCallback;
    private Lifecycle hostLifecycle;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The implementation view: by default getImplLayoutId() inflated against parent. */
    protected View onCreateImplView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), parent, false);
    }

    /** Places the implementation view; each kind of popup picks its own place. */
    protected void initPopupContent() {
        addImplView(Gravity.CENTER);
    }

    protected FrameLayout.LayoutParams addImplView(int gravity) {
        implView = onCreateImplView(this);
        FrameLayout.LayoutParams lp = implView.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) implView.getLayoutParams()
                : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        addView(implView, lp);
        return lp;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return implView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /**
     * This is a fixed 300 here; XPopup takes the duration from the popup's options or from its
     * global setting.
     */
    public int getAnimationDuration() {
        return 300;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Here onShow() and the callback's onShow run as soon as the popup is added, and the shadow
     * colour is set at once; XPopup fades the shadow in and runs onShow only after the show
     * animation ends.
     */
    public BasePopupView show() {
        Activity activity = hostActivity();
        if (showing || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            initPopupContent();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        showing = true;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(BasePopupView.this)) return;
                    if (popupInfo.isDismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner) {
            hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.autoOpenSoftInput && popupInfo.autoFocusEditText) {
            EditText editText = firstEditText(implView);
            if (editText != null) {
                editText.requestFocus();
                inputMethodManager().showSoftInput(editText, 0);
            }
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /**
     * This stub removes the popup at once, with no exit animation; XPopup first plays its dismiss
     * animation, and only after that does it remove the view and run onDismiss, the callback and
     * the dismissWith runnable.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
        }
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) runnable.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    /** Drops the content; a later show() builds it again and runs onCreate() again. */
    public void destroy() {
        if (!created || showing) return;
        created = false;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycle = new LifecycleRegistry(this);
        removeAllViews();
        implView = null;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        if (child == implView) {
            widthSpec = limit(widthSpec, getMaxWidth());
            heightSpec = limit(heightSpec, getMaxHeight());
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
        return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            View v = implView;
            boolean inside = v != null && event.getX() >= v.getLeft() && event.getX() < v.getRight()
                    && event.getY() >= v.getTop() && event.getY() < v.getBottom();
            if (!inside) dismiss();
        }
        return true;
    }

    public Activity getActivity() {
        return hostActivity();
    }

    private Activity hostActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ActivityUtils.getTopActivity();
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
