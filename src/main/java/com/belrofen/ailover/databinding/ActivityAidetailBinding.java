package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

/**
 * Holds a typed reference to every view with an id in activity_aidetail. The concrete subclass
 * fills them from the inflated layout.
 */
public abstract class ActivityAidetailBinding extends ViewDataBinding {

    /**
     * The views come in alphabetical field order, not layout order. A subclass must pass them in
     * exactly this sequence, because many share a type and a swapped pair would still compile.
     */
    protected ActivityAidetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stx.xhb.androidx.XBanner banner
        , com.belrofen.ailover.view.RadiusCardView cardVideo
        , android.widget.ImageView ivBack
        , pl.droidsonroids.gif.GifImageView ivGifLike
        , android.widget.ImageView ivLike
        , com.noober.background.view.BLImageView ivReport
        , android.widget.ImageView ivSex
        , com.noober.background.view.BLImageView ivShare
        , android.widget.LinearLayout llName
        , com.lordalia.baselibrary.views.ListRecyclerView recyclerview
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshlayout
        , android.widget.RelativeLayout rlContent
        , android.widget.RelativeLayout rlSignature
        , com.belrofen.ailover.view.flow.TagFlowLayout tflTable
        , android.widget.TextView tvAdaptCount
        , android.widget.TextView tvAiName
        , com.noober.background.view.BLTextView tvAiType
        , android.widget.TextView tvCreator
        , android.widget.TextView tvId
        , android.widget.TextView tvOperate
        , android.widget.TextView tvSignature
        , android.view.View viewTop
    ) {
        // _localFieldCount is the number of observed fields. The subclass passes 0, since this
        // layout watches none.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardVideo = cardVideo;
        this.ivBack = ivBack;
        this.ivGifLike = ivGifLike;
        this.ivLike = ivLike;
        this.ivReport = ivReport;
        this.ivSex = ivSex;
        this.ivShare = ivShare;
        this.llName = llName;
        this.recyclerview = recyclerview;
        this.refreshlayout = refreshlayout;
        this.rlContent = rlContent;
        this.rlSignature = rlSignature;
        this.tflTable = tflTable;
        this.tvAdaptCount = tvAdaptCount;
        this.tvAiName = tvAiName;
        this.tvAiType = tvAiType;
        this.tvCreator = tvCreator;
        this.tvId = tvId;
        this.tvOperate = tvOperate;
        this.tvSignature = tvSignature;
        this.viewTop = viewTop;
    }

    /**
     * Every view field is marked non-null and is assigned once, in the constructor, from a mapped
     * slot.
     */
    @NonNull
    public final com.stx.xhb.androidx.XBanner banner;
    @NonNull
    public final com.belrofen.ailover.view.RadiusCardView cardVideo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView ivGifLike;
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
    public final com.lordalia.baselibrary.views.ListRecyclerView recyclerview;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshlayout;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.RelativeLayout rlSignature;
    @NonNull
    public final com.belrofen.ailover.view.flow.TagFlowLayout tflTable;
    @NonNull
    public final android.widget.TextView tvAdaptCount;
    @NonNull
    public final android.widget.TextView tvAiName;
    @NonNull
    public final com.noober.background.view.BLTextView tvAiType;
    @NonNull
    public final android.widget.TextView tvCreator;
    @NonNull
    public final android.widget.TextView tvId;
    @NonNull
    public final android.widget.TextView tvOperate;
    @NonNull
    public final android.widget.TextView tvSignature;
    @NonNull
    public final android.view.View viewTop;
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid a dependency cycle during compilation time.
     * The passed component instance could be used as parameter in the binding adapter
     * methods in order to allow the adapters to access caller's resources (e.g. resolve colors,
     * etc).
     */
    @Deprecated
    @NonNull
    public static ActivityAidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller still has to
        // add the view. With true, the inflated view is added to root.
        return ViewDataBinding.<ActivityAidetailBinding>inflateInternal(inflater, R.layout.activity_aidetail, root, attachToRoot, component);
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
    public static ActivityAidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the returned root has no parent layout params until
        // a container adds it.
        return ViewDataBinding.<ActivityAidetailBinding>inflateInternal(inflater, R.layout.activity_aidetail, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid a dependency cycle during compilation time.
     * The passed component instance could be used as parameter in the binding adapter
     * methods in order to allow the adapters to access caller's resources (e.g. resolve colors,
     * etc).
     */
    @Deprecated
    public static ActivityAidetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_aidetail, and the result is cast to
        // this type.
        return (ActivityAidetailBinding)bind(component, view, R.layout.activity_aidetail);
    }

    @NonNull
    public static ActivityAidetailBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent() may return null when no default component was set. The component
        // parameter is nullable, so that case passes straight through.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAidetailBinding bind(@NonNull View view) {
        // Same as bind(view, component), but with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
