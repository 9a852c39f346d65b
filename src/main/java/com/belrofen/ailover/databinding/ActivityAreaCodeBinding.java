/*
 * Declares the typed views and the about variable for activity_area_code, and gives the static
 * inflate and bind entry points that return a binding for that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_area_code, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor and implements setAbout.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.lordalia.baselibrary.bean.other.InitBean;
import com.belrofen.ailover.R;

/**
 * Inflated binding class for <code>activity_area_code.xml</code>.
 */
abstract public class ActivityAreaCodeBinding extends androidx.databinding.ViewDataBinding {


    // variables
    @Bindable protected InitBean mAbout;

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView titleLeftIcon;
    /**
     * Filled from slot 4, R.id.lv_area, by the subclass constructor.
     */
    @androidx.annotation.NonNull
    public final android.widget.ListView areaList;
    /**
     * Filled from slot 1, R.id.rl_title_top.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleLayout;
    /**
     * Filled from slot 5, R.id.sb_index; the view in the layout must be a DLSideBar for the
     * subclass cast to succeed.
     */
    @androidx.annotation.NonNull
    public final com.belrofen.ailover.view.dlsdebar.DLSideBar sideBar;
    /**
     * Filled from slot 3, R.id.tv_title_text.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    // variable values
    @Nullable
    public InitBean getAbout() {
        // Returns whatever setAbout last stored, or null if it was never called.
        return mAbout;
    }

    /**
     * The subclass implementation only stores the value in mAbout.
     */
    public abstract void setAbout(@Nullable InitBean About);

    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @androidx.annotation.NonNull
    public static ActivityAreaCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @Deprecated @androidx.annotation.NonNull
    public static ActivityAreaCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAreaCodeBinding>inflateInternal(inflater, R.layout.activity_area_code, root, attachToRoot, component);
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @androidx.annotation.NonNull
    public static ActivityAreaCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, since the overload it calls passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @Deprecated @androidx.annotation.NonNull
    public static ActivityAreaCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAreaCodeBinding>inflateInternal(inflater, R.layout.activity_area_code, null, false, component);
    }
    /**
     * Binds the incoming View to the layout.
     */
    public static ActivityAreaCodeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the incoming View to the layout.
     */
    @Deprecated public static ActivityAreaCodeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view was inflated from activity_area_code, because bind
        // looks the binding up by that layout id.
        return (ActivityAreaCodeBinding)bind(component, view, R.layout.activity_area_code);
    }

    /**
     * The subclass passes its slots in the order 2, 4, 1, 5, 3, matching these parameters by
     * position, and passes 0 for _localFieldCount because nothing is observed.
     */
    protected ActivityAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView titleLeftIcon, android.widget.ListView areaList, android.widget.RelativeLayout titleLayout, com.belrofen.ailover.view.dlsdebar.DLSideBar sideBar, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeftIcon = titleLeftIcon;
        this.areaList = areaList;
        this.titleLayout = titleLayout;
        this.sideBar = sideBar;
        this.titleText = titleText;
    }
}
