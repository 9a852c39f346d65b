/*
 * Gives typed access to the views of item_memory and to the binding of a layout included inside
 * it, and holds one bindable MemoryListBean that the concrete subclass turns into text and
 * visibility. Instances come either from the static inflate overloads, which inflate
 * R.layout.item_memory through ViewDataBinding, or from bind, which wraps a view already inflated
 * from that layout. The two non-deprecated inflate overloads and bind(View) only supply
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.bean.other.MemoryListBean;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemMemoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final BLLinearLayout memoryLayout;

  @NonNull
  public final RecyclerView coverList;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final BLTextView sayText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView titleText;

  /**
   * This is the binding of an included layout rather than a plain view; the subclass forwards
   * invalidation, the lifecycle owner and pending work to it.
   */
  @NonNull
  public final LayoutHotSubjectBinding hotSubjectBinding;

  /**
   * Set through setMemory; getMemory returns whatever was last set, or null.
   */
  @Bindable
  protected MemoryListBean mMemory;

  /**
   * Arguments arrive in the order the subclass casts its view array; swapping two TextView
   * arguments would still compile but would show data in the wrong view, since they share one
   * type.
   */
  protected ItemMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame, ImageView dotImage, BLLinearLayout memoryLayout,
      RecyclerView coverList, TextView commentsText, TextView describeText, TextView likesText,
      TextView headerText, TextView footerText, BLTextView sayText, TextView stateText,
      TextView createTimeText, TextView titleText, LayoutHotSubjectBinding hotSubjectBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
    this.dotImage = dotImage;
    this.memoryLayout = memoryLayout;
    this.coverList = coverList;
    this.commentsText = commentsText;
    this.describeText = describeText;
    this.likesText = likesText;
    this.headerText = headerText;
    this.footerText = footerText;
    this.sayText = sayText;
    this.stateText = stateText;
    this.createTimeText = createTimeText;
    this.titleText = titleText;
    this.hotSubjectBinding = hotSubjectBinding;
  }

  @Nullable
  public MemoryListBean getMemory() {
    return mMemory;
  }

  /**
   * The subclass marks the bean dirty and requests a rebind, so the views change on the next
   * binding pass rather than inside this call.
   */
  public abstract void setMemory(@Nullable MemoryListBean memory);

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no layout params come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both keyed on R.layout.item_memory.
    return ViewDataBinding.<ItemMemoryBinding>inflateInternal(inflater, R.layout.item_memory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemoryBinding>inflateInternal(inflater, R.layout.item_memory, null, false, component);
  }

  public static ItemMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; the view must belong to an item_memory hierarchy for the lookup by
    // layout id to yield this type.
    return (ItemMemoryBinding)bind(component, view, R.layout.item_memory);
  }
}
