/*
 * Maps the activity_web view tree into the parent's WebView and title fields. It keeps the root in
 * a private field, and keeps the included title binding in step. mapBindings fills three slots,
 * the constructor casts them and registers the title, and invalidateAll queues the first bind.
 * mDirtyFlags is guarded by a lock on this: it is set by invalidateAll and title changes, read by
 * hasPendingBindings, and cleared by executeBindings before it runs the title's pending bindings.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root ConstraintLayout, 1 is the included title, and 2 is the view with
    // id web_html_notice, which becomes the webView field.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"layout_title_view"},
      new int[] {1},
      new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_html_notice, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the title changed and bit 0x2 means a full invalidation. Starting at -1 marks
   * everything pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent has no field for the root, so slot 0 is kept in mboundView0 below. The 1 counts
    // the one observed field, the title.
    super(bindingComponent, root, 1, (WebView) bindings[2]
        , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.layoutTitle);
    setRootTag(root);
    // Runs after the title is registered, so the title is invalidated as well and a rebind is
    // queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending title bit with the full-invalidate bit.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending bindings in the title count as pending here.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and value, and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWebViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWebViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding WebViewTitle,
      int fieldId) {
    // Only field id 0 dirties this binding. Any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the title runs, so a change raised during that pass sets a fresh bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
}
