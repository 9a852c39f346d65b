/*
 * Base binding for the dialog_recreate_reply layout, exposing eleven views as fields. They are a
 * close icon, two LinearLayouts named llBottom and llTime, the RecyclerView lvOtherReply, the
 * RelativeLayout rlEmpty and six text views. The inflate overloads build the tree from that
 * layout, and bind wraps a view already built from it; each returns the concrete binding type.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class DialogRecreateReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RecyclerView lvOtherReply;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvBuyTwo;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvNum;

    /**
     * Parameters come in field-name order, so a subclass must pass its views in exactly this
     * order. _localFieldCount is handed to the parent unchanged.
     */
    protected DialogRecreateReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            LinearLayout llBottom,
            LinearLayout llTime,
            RecyclerView lvOtherReply,
            RelativeLayout rlEmpty,
            TextView tvBuy,
            TextView tvBuyTwo,
            TextView tvConfirm,
            TextView tvContent,
            TextView tvEdit,
            TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.llTime = llTime;
        this.lvOtherReply = lvOtherReply;
        this.rlEmpty = rlEmpty;
        this.tvBuy = tvBuy;
        this.tvBuyTwo = tvBuyTwo;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvEdit = tvEdit;
        this.tvNum = tvNum;
    }

    @NonNull
    public static DialogRecreateReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated tree is added to it. The
        // overload below passes null and false.
        return ViewDataBinding.<DialogRecreateReplyBinding>inflateInternal(inflater, R.layout.dialog_recreate_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecreateReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogRecreateReplyBinding>inflateInternal(inflater, R.layout.dialog_recreate_reply, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRecreateReplyBinding bind(@NonNull View view) {
        // The view must come from dialog_recreate_reply. The layout id is passed so that the
        // matching binding class is chosen.
        return (DialogRecreateReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recreate_reply);
    }
}
