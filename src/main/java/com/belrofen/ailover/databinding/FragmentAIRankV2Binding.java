package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrofen.ailover.R;
import com.lordalia.baselibrary.views.ListRecyclerView;

public abstract class FragmentAIRankV2Binding extends ViewDataBinding {
  @NonNull
  public final ListRecyclerView recyclerview;

  protected FragmentAIRankV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentAIRankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAIRankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAIRankV2Binding>inflateInternal(inflater, R.layout.fragment_a_i_rank_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAIRankV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAIRankV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAIRankV2Binding>inflateInternal(inflater, R.layout.fragment_a_i_rank_v2, null, false, component);
  }

  public static FragmentAIRankV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAIRankV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAIRankV2Binding)bind(component, view, R.layout.fragment_a_i_rank_v2);
  }
}
