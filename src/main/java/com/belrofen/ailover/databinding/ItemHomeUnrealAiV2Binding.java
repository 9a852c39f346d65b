/*
 * Holds typed handles to the item_home_unreal_ai_v2 views and provides inflate and bind entry
 * points for that layout. Most handles are plain views, but middleRank is a binding in its own
 * right. The concrete binding therefore keeps it in step: it registers middleRank and forwards
 * invalidation and the lifecycle owner to it. It also runs middleRank's pending bindings inside
 * its own pass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_home_unreal_ai_v2. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.FlowRecyclerView;
import com.belrofen.ailover.R;

/**
 * Abstract binding for item_home_unreal_ai_v2. It includes layout_middle_rank, whose binding is
 * exposed as middleRank.
 */
public abstract class ItemHomeUnrealAiV2Binding extends ViewDataBinding {

    @NonNull
    public final FlowRecyclerView flowTagLayout;

    @NonNull
    public final ImageView dotView;

    @NonNull
    public final ImageView headerImageView;

    @NonNull
    public final ImageView ivHi;

    @NonNull
    public final ImageView likeView;

    @NonNull
    public final ImageView sexView;

    @NonNull
    public final ImageView textMsgVoiceIcon;

    @NonNull
    public final LinearLayout bottomLeftLayout;

    @NonNull
    public final LinearLayout likeLayout;

    /**
     * Despite its name, this is a RelativeLayout nested inside the layout (slot 2 in the concrete
     * binding), not the layout's root.
     */
    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final LinearLayout llTextmsgVoice;

    /**
     * Not a view: this is the included layout's own binding object, and its views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutMiddleRankBinding middleRank;

    @NonNull
    public final TextView adoptCountView;

    @NonNull
    public final TextView chatView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView textMsgVoiceText;

    @NonNull
    public final TextView wordsView;

    /**
     * Typed only as View, so only plain View methods are available without a cast.
     */
    @NonNull
    public final View dividerView;

    /**
     * Arguments are grouped by view type rather than by position in the layout, and subclasses
     * must pass them in this order; the concrete binding passes 1 for _localFieldCount, covering
     * middleRank.
     */
    protected ItemHomeUnrealAiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FlowRecyclerView flowTagLayout, ImageView dotView, ImageView headerImageView, ImageView ivHi,
        ImageView likeView, ImageView sexView, ImageView textMsgVoiceIcon,
        LinearLayout bottomLeftLayout, LinearLayout likeLayout, RelativeLayout llRoot,
        LinearLayout llTextmsgVoice, LayoutMiddleRankBinding middleRank,
        TextView adoptCountView, TextView chatView, TextView descView, TextView nameView,
        TextView textMsgVoiceText, TextView wordsView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowTagLayout = flowTagLayout;
        this.dotView = dotView;
        this.headerImageView = headerImageView;
        this.ivHi = ivHi;
        this.likeView = likeView;
        this.sexView = sexView;
        this.textMsgVoiceIcon = textMsgVoiceIcon;
        this.bottomLeftLayout = bottomLeftLayout;
        this.likeLayout = likeLayout;
        this.llRoot = llRoot;
        this.llTextmsgVoice = llTextmsgVoice;
        this.middleRank = middleRank;
        this.adoptCountView = adoptCountView;
        this.chatView = chatView;
        this.descView = descView;
        this.nameView = nameView;
        this.textMsgVoiceText = textMsgVoiceText;
        this.wordsView = wordsView;
        this.dividerView = dividerView;
    }

    @Deprecated
    @NonNull
    public static ItemHomeUnrealAiV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeUnrealAiV2Binding>inflateInternal(inflater, R.layout.item_home_unreal_ai_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeUnrealAiV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the view has no parent and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeUnrealAiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, using the given component.
        return androidx.databinding.ViewDataBinding.<ItemHomeUnrealAiV2Binding>inflateInternal(inflater, R.layout.item_home_unreal_ai_v2, null, false, component);
    }

    @NonNull
    public static ItemHomeUnrealAiV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component supplied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeUnrealAiV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_home_unreal_ai_v2 instead of inflating a new
        // one.
        return (ItemHomeUnrealAiV2Binding)bind(component, view, R.layout.item_home_unreal_ai_v2);
    }

    public static ItemHomeUnrealAiV2Binding bind(@NonNull View view) {
        // Uses the default component, like the non-deprecated inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
