/*
 * Exposes the six views of the dialog_ai_tagchoose layout as public final fields: an ImageView, a
 * FlowRecyclerView, a TabLayout, a ViewPager2, a TextView and a BLTextView. It also provides
 * static inflate and bind entry points for that layout. Overloads without a component pass the
 * default one on to the overloads that call ViewDataBinding.inflateInternal with
 * R.layout.dialog_ai_tagchoose, and bind goes through ViewDataBinding.bind with the same id. The
 * root layout has no field here; DialogAiTagchooseBindingImpl keeps it privately.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.baselibrary.views.FlowRecyclerView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogAiTagchooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FlowRecyclerView rvCustom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * Each reference is assigned once here and cannot change afterwards, so callers may hold a field
   * for as long as they hold the binding.
   */
  protected DialogAiTagchooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, FlowRecyclerView rvCustom, TabLayout tabLayout, TextView tvCount,
      BLTextView tvNext, ViewPager2 vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCustom = rvCustom;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvNext = tvNext;
    this.vpView = vpView;
  }

  @NonNull
  public static DialogAiTagchooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiTagchooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiTagchooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_tagchoose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAiTagchooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not added
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ai_tagchoose, null, false, component);
  }

  public static DialogAiTagchooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiTagchooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for R.layout.dialog_ai_tagchoose to this type.
    return (DialogAiTagchooseBinding)bind(component, view, R.layout.dialog_ai_tagchoose);
  }
}
