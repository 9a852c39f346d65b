package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

/**
 * Holds a typed reference to every view with an id in activity_aidetail_v2. The concrete subclass
 * fills them from the inflated layout.
 */
public abstract class ActivityAidetailV2Binding extends ViewDataBinding {

    /**
     * The parameters are in alphabetical field order. A subclass must keep this exact sequence,
     * since most are ImageView or TextView and a swap would compile without error.
     */
    protected ActivityAidetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stx.xhb.androidx.XBanner banner
        , com.belrofen.ailover.view.bpttomsheet.MyBottomSheet bottomSheetLayout
        , com.lordalia.baselibrary.views.FlowRecyclerView frvTag
        , android.widget.ImageView ivAitype
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivLike
        , com.noober.background.view.BLImageView ivReport
        , android.widget.ImageView ivSex
        , com.noober.background.view.BLImageView ivShare
        , android.widget.LinearLayout llName
        , com.noober.background.view.BLLinearLayout llScrollContent
        , android.widget.RelativeLayout rlBottom
        , com.noober.background.view.BLRelativeLayout rlLike
        , android.widget.RelativeLayout rlTitle
        , com.belrofen.ailover.view.bpttomsheet.MyScrollView svContent
        , android.widget.TextView tvAdaptCount
        , android.widget.TextView tvAiName
        , com.noober.background.view.BLTextView tvChat
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvCreator
        , android.widget.TextView tvHi
        , android.widget.TextView tvId
        , android.widget.TextView tvPersonality
        , android.widget.TextView tvSignature
    ) {
        // _localFieldCount counts observed fields. The subclass passes 0 because nothing here is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bottomSheetLayout = bottomSheetLayout;
        this.frvTag = frvTag;
        this.ivAitype = ivAitype;
        this.ivBack = ivBack;
        this.ivLike = ivLike;
        this.ivReport = ivReport;
        this.ivSex = ivSex;
        this.ivShare = ivShare;
        this.llName = llName;
        this.llScrollContent = llScrollContent;
        this.rlBottom = rlBottom;
        this.rlLike = rlLike;
        this.rlTitle = rlTitle;
        this.svContent = svContent;
        this.tvAdaptCount = tvAdaptCount;
        this.tvAiName = tvAiName;
        this.tvChat = tvChat;
        this.tvCreateTime = tvCreateTime;
        this.tvCreator = tvCreator;
        this.tvHi = tvHi;
        this.tvId = tvId;
        this.tvPersonality = tvPersonality;
        this.tvSignature = tvSignature;
    }

    /**
     * Every view field is marked non-null and is set once, in the constructor, from a slot mapped
     * by id.
     */
    @NonNull
    public final com.stx.xhb.androidx.XBanner banner;
    @NonNull
    public final com.belrofen.ailover.view.bpttomsheet.MyBottomSheet bottomSheetLayout;
    @NonNull
    public final com.lordalia.baselibrary.views.FlowRecyclerView frvTag;
    @NonNull
    public final android.widget.ImageView ivAitype;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final com.noober.background.view.BLImageView ivReport;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final com.noober.background.view.BLImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final com.noober.background.view.BLLinearLayout llScrollContent;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout rlLike;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final com.belrofen.ailover.view.bpttomsheet.MyScrollView svContent;
    @NonNull
    public final android.widget.TextView tvAdaptCount;
    @NonNull
    public final android.widget.TextView tvAiName;
    @NonNull
    public final com.noober.background.view.BLTextView tvChat;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvCreator;
    @NonNull
    public final android.widget.TextView tvHi;
    @NonNull
    public final android.widget.TextView tvId;
    @NonNull
    public final android.widget.TextView tvPersonality;
    @NonNull
    public final android.widget.TextView tvSignature;
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid a dependency cycle during compilation time.
     * The passed component instance could be used as parameter in the binding adapter
     * methods in order to allow the adapters to access caller's resources (e.g. resolve colors,
     * etc).
     */
    @Deprecated
    @NonNull
    public static ActivityAidetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the caller adds the view
        // later. With true, the view is added to root.
        return ViewDataBinding.<ActivityAidetailV2Binding>inflateInternal(inflater, R.layout.activity_aidetail_v2, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid a dependency cycle during compilation time.
     * The passed component instance could be used as parameter in the binding adapter
     * methods in order to allow the adapters to access caller's resources (e.g. resolve colors,
     * etc).
     */
    @Deprecated
    @NonNull
    public static ActivityAidetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and nothing is attached, so the returned root has no parent layout
        // params until a container adds it.
        return ViewDataBinding.<ActivityAidetailV2Binding>inflateInternal(inflater, R.layout.activity_aidetail_v2, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid a dependency cycle during compilation time.
     * The passed component instance could be used as parameter in the binding adapter
     * methods in order to allow the adapters to access caller's resources (e.g. resolve colors,
     * etc).
     */
    @Deprecated
    public static ActivityAidetailV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_aidetail_v2, and the result is cast to
        // this type.
        return (ActivityAidetailV2Binding)bind(component, view, R.layout.activity_aidetail_v2);
    }

    @NonNull
    public static ActivityAidetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent() may return null when no default component was set. The component
        // parameter is nullable, so that case passes straight through.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAidetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAidetailV2Binding bind(@NonNull View view) {
        // Same as bind(view, component), but with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
