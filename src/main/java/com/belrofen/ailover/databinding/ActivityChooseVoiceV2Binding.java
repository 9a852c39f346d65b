/*
 * Declares the two views of the second choose-voice layout, an included title bar and a list
 * recycler, together with static factories. These either inflate R.layout.activity_choose_voice_v2
 * or bind an existing view, and they return the matching subclass. The protected constructor only
 * stores the views that subclass hands it.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.belrofen.ailover.R;

public abstract class ActivityChooseVoiceV2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final LayoutTitleViewBinding titleView;
    @NonNull
    public final ListRecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes
     * 1, for the title binding.
     */
    protected ActivityChooseVoiceV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleViewBinding titleView
        , ListRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityChooseVoiceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseVoiceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_voice_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseVoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseVoiceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_voice_v2, null, false, component);
    }

    public static ActivityChooseVoiceV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseVoiceV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_choose_voice_v2 layout.
        return (ActivityChooseVoiceV2Binding)bind(component, view, R.layout.activity_choose_voice_v2);
    }
}
