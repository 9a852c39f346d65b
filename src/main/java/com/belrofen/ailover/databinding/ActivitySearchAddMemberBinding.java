/*
 * Declares the view handles for R.layout.activity_search_add_member: an EditText, an ImageView, a
 * BLLinearLayout, two recycler views, a RelativeLayout, a BLTextView, and the binding of an
 * included title bar. Callers obtain an instance only through the static bind and inflate
 * overloads. These pass R.layout.activity_search_add_member to ViewDataBinding so the data binding
 * mapper picks the concrete subclass. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivitySearchAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  /**
   * gvChoosed is typed as the plain RecyclerView, while memberList uses ListRecyclerView.
   */
  @NonNull
  public final RecyclerView gvChoosed;

  /**
   * A nested binding object for the included title bar, not a View.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final BLLinearLayout contentLayout;

  /**
   * Declared as ListRecyclerView, so callers can use that subtype's methods without casting.
   */
  @NonNull
  public final ListRecyclerView memberList;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final BLTextView submitText;

  /**
   * Subclasses pass views already found in the inflated tree; the constructor only stores them in
   * the final fields.
   */
  protected ActivitySearchAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, RecyclerView gvChoosed,
      LayoutTitleViewBinding titleView, ImageView ivSearch, BLLinearLayout contentLayout,
      ListRecyclerView memberList, RelativeLayout rlBottom, BLTextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.gvChoosed = gvChoosed;
    this.titleView = titleView;
    this.ivSearch = ivSearch;
    this.contentLayout = contentLayout;
    this.memberList = memberList;
    this.rlBottom = rlBottom;
    this.submitText = submitText;
  }

  /**
   * view must be the root of an activity_search_add_member inflation for the mapper to return this
   * type.
   */
  public static ActivitySearchAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. When attachToParent is true, the inflated tree is added to parent
    // immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return (ActivitySearchAddMemberBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_add_member);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together through inflateInternal with this layout id.
    return (ActivitySearchAddMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflater creates no layout params from the root element, and the
    // caller must add the returned root view to a hierarchy.
    return (ActivitySearchAddMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_add_member, null, false, component);
  }
}
