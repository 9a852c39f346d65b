/*
 * Declares typed handles for the activity_intimate_rule layout: a title bar, its left icon and a
 * web view. It also provides the static factories that produce them. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, while the bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component, and the concrete subclass supplies the views through the protected constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ActivityIntimateRuleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView pageTitleLeftIcon;

    @NonNull
    public final RelativeLayout rlTitleTop;

    @NonNull
    public final WebView webView;

    protected ActivityIntimateRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView pageTitleLeftIcon, RelativeLayout rlTitleTop, WebView webView) {
        // _localFieldCount is the number of observed fields the subclass tracks;
        // ActivityIntimateRuleBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.pageTitleLeftIcon = pageTitleLeftIcon;
        this.rlTitleTop = rlTitleTop;
        this.webView = webView;
    }

    @NonNull
    public static ActivityIntimateRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntimateRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must place it in a hierarchy, for example with setContentView.
        return ViewDataBinding.<ActivityIntimateRuleBinding>inflateInternal(inflater, R.layout.activity_intimate_rule, null, false, component);
    }

    @NonNull
    public static ActivityIntimateRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntimateRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies the layout params for the inflated view; attachToRoot
        // only decides whether the view is also added to root.
        return ViewDataBinding.<ActivityIntimateRuleBinding>inflateInternal(inflater, R.layout.activity_intimate_rule, root, attachToRoot, component);
    }

    public static ActivityIntimateRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntimateRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding is keyed by the layout id, so the cast holds only when view is the root of an
        // activity_intimate_rule inflation.
        return (ActivityIntimateRuleBinding)bind(component, view, R.layout.activity_intimate_rule);
    }
}
