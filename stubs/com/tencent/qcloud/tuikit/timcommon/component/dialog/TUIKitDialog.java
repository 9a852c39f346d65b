// Stands in for TIMCommon's TUIKitDialog: a message dialog with a title and up to two buttons.
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.text.method.MovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

public class TUIKitDialog {
    private final Context context;
    private Dialog dialog;
    private TextView title;
    private LinearLayout buttons;
    private float widthRatio;

    public TUIKitDialog(Context context) {
        this.context = context;
    }

    public TUIKitDialog builder() {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = ScreenUtil.dip2px(16);
        title = new TextView(context);
        title.setPadding(pad, pad, pad, pad);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF333333);
        buttons = new LinearLayout(context);
        root.addView(title);
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TUIKitDialog setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public TUIKitDialog setMovementMethod(MovementMethod method) {
        title.setMovementMethod(method);
        return this;
    }

    public TUIKitDialog setHighlightColor(int color) {
        title.setHighlightColor(color);
        return this;
    }

    /** Width as a share of the screen width. */
    public TUIKitDialog setDialogWidth(float ratio) {
        widthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        return addButton(text, listener, 0xFF3D7EFF);
    }

    public TUIKitDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        return addButton(text, listener, 0xFF666666);
    }

    private TUIKitDialog addButton(CharSequence text, View.OnClickListener listener, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setMinHeight(ScreenUtil.dip2px(48));
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        buttons.addView(button, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public void show() {
        dialog.show();
        if (widthRatio > 0) {
            dialog.getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The notice that a feature needs a higher IM edition; shown once per feature unless never-show is set. */
    public static class TUIIMUpdateDialog {
        private static final TUIIMUpdateDialog instance = new TUIIMUpdateDialog();
        private TUIKitDialog dialog;
        private boolean showOnlyDebug;
        private boolean neverShow;

        public static TUIIMUpdateDialog getInstance() {
            return instance;
        }

        public TUIIMUpdateDialog createDialog(Context context) {
            dialog = new TUIKitDialog(context).builder();
            return this;
        }

        public TUIIMUpdateDialog setShowOnlyDebug(boolean showOnlyDebug) {
            this.showOnlyDebug = showOnlyDebug;
            return this;
        }

        public TUIIMUpdateDialog setNeverShow(boolean neverShow) {
            this.neverShow = neverShow;
            return this;
        }

        public TUIIMUpdateDialog setDialogFeatureName(String featureName) {
            return this;
        }

        public TUIIMUpdateDialog setMovementMethod(MovementMethod method) {
            dialog.setMovementMethod(method);
            return this;
        }

        public TUIIMUpdateDialog setHighlightColor(int color) {
            dialog.setHighlightColor(color);
            return this;
        }

        public TUIIMUpdateDialog setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public TUIIMUpdateDialog setCancelOutside(boolean cancel) {
            dialog.setCancelOutside(cancel);
            return this;
        }

        public TUIIMUpdateDialog setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public TUIIMUpdateDialog setDialogWidth(float ratio) {
            dialog.setDialogWidth(ratio);
            return this;
        }

        public TUIIMUpdateDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
            dialog.setPositiveButton(text, listener);
            return this;
        }

        public TUIIMUpdateDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
            dialog.setNegativeButton(text, listener);
            return this;
        }

        public void show() {
            boolean debuggable = (dialog.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            if (!neverShow && (!showOnlyDebug || debuggable)) {
                dialog.show();
            }
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
