/*
 * Declares the typed fields for the memory detail layout, a nested binding for an included title
 * layout, and one bindable MemoryListBean variable. The static inflate and bind overloads resolve
 * the default component and go through ViewDataBinding with R.layout.activity_memory_aidetail,
 * producing a subclass instance. That subclass fills every final field through the protected
 * constructor and implements setMemory. getMemory only reads the protected mMemory field.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.bean.other.MemoryListBean;
import com.belrofen.ailover.R;

public abstract class ActivityMemoryAidetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and is assigned only in the constructor below; none can be
     * replaced after the binding is created.
     */
    @NonNull
    public final com.lordalia.baselibrary.views.image.GlideImageView topImage;

    @NonNull
    public final com.lordalia.baselibrary.views.image.GlideImageView avatarImage;
    @NonNull
    public final com.lordalia.baselibrary.views.image.GlideImageView coverImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final com.lordalia.baselibrary.views.image.GlideImageView leftImage;
    @NonNull
    public final com.lordalia.baselibrary.views.image.GlideImageView rightImage;

    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout cardLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout listCardLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lordalia.baselibrary.views.FlowRecyclerView flowRecyclerView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final com.noober.background.view.BLTextView actionText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    /**
     * This is a binding for an included layout, not a View. Reach its views through its own
     * fields, and its root view through its getRoot().
     */
    @NonNull
    public final LayoutTitleViewBinding titleLayout;

    @Bindable
    protected MemoryListBean mMemory;

    /**
     * There are 29 view and binding parameters, many of the same type: five GlideImageViews,
     * twelve plain TextViews and two BLRelativeLayouts. The subclass passes them by position, so
     * swapping two same-typed arguments compiles and runs but puts the wrong view in a field.
     */
    protected ActivityMemoryAidetailBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            com.lordalia.baselibrary.views.image.GlideImageView topImage, com.lordalia.baselibrary.views.image.GlideImageView avatarImage, 
            com.lordalia.baselibrary.views.image.GlideImageView coverImage, ImageView arrowImage, 
            com.lordalia.baselibrary.views.image.GlideImageView leftImage, com.lordalia.baselibrary.views.image.GlideImageView rightImage, 
            LinearLayout topLayout, com.noober.background.view.BLLinearLayout bottomLayout, 
            LinearLayout contentLayout, RelativeLayout headerLayout, 
            com.noober.background.view.BLRelativeLayout cardLayout, RelativeLayout footerLayout, 
            com.noober.background.view.BLRelativeLayout listCardLayout, 
            androidx.recyclerview.widget.RecyclerView recyclerView, com.lordalia.baselibrary.views.FlowRecyclerView flowRecyclerView, 
            TextView titleText, TextView subtitleText, TextView tvDescribe, TextView dateText, 
            TextView nameText, TextView contentText, TextView tagText, TextView countText, 
            TextView priceText, TextView detailText, 
            com.noober.background.view.BLTextView actionText, TextView leftText, TextView rightText, 
            LayoutTitleViewBinding titleLayout) {
        // The subclass passes the number of observable objects it tracks as _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.arrowImage = arrowImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.listCardLayout = listCardLayout;
        this.recyclerView = recyclerView;
        this.flowRecyclerView = flowRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvDescribe = tvDescribe;
        this.dateText = dateText;
        this.nameText = nameText;
        this.contentText = contentText;
        this.tagText = tagText;
        this.countText = countText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleLayout = titleLayout;
    }

    //getters
    @Nullable
    public MemoryListBean getMemory() {
        // Returns whatever mMemory currently holds, which is null if nothing has been assigned.
        // Reading it does not start a binding pass.
        return mMemory;
    }

    //variable setters
    public abstract void setMemory(@Nullable MemoryListBean memory);

    @NonNull
    public static ActivityMemoryAidetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the component overload that passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemoryAidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMemoryAidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because R.layout.activity_memory_aidetail maps to this binding type.
        return (ActivityMemoryAidetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_memory_aidetail, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMemoryAidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Used by both public inflate overloads after they resolve the default component.
        return (ActivityMemoryAidetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_memory_aidetail, root, attachToRoot, bindingComponent);
    }

    public static ActivityMemoryAidetailBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_memory_aidetail; it maps existing views
        // instead of creating them.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemoryAidetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps the given tree under the memory detail layout id; the included title layout is
        // bound along with it.
        return (ActivityMemoryAidetailBinding)bind(bindingComponent, view, R.layout.activity_memory_aidetail);
    }
}
