/*
 * Fills the item_memory views from a MemoryListBean and drives the included hot-subject binding
 * alongside its own. The constructor maps fifteen view slots, hands them to ItemMemoryBinding and
 * registers the included binding so its changes reach onFieldChange. setMemory and invalidateAll
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * snapshots and clears those bits, reads the bean once, writes five views, then runs the included
 * binding's pending work. hasPendingBindings and setLifecycleOwner also consult or forward to the
 * included binding.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemMemoryBindingImpl extends ItemMemoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots: 0 is the root, 1 to 5 are the views executeBindings writes, 6 holds the
    // included layout_hot_subject binding declared inside the root, and 7 to 14 are the id-mapped
    // views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"layout_hot_subject"}, new int[] {6}, new int[] {R.layout.layout_hot_subject});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_memory, 7);
    sViewsWithIds.put(R.id.tv_state, 8);
    sViewsWithIds.put(R.id.iv_dot, 9);
    sViewsWithIds.put(R.id.fl_main, 10);
    sViewsWithIds.put(R.id.rv_cover, 11);
    sViewsWithIds.put(R.id.tv_number, 12);
    sViewsWithIds.put(R.id.tv_name, 13);
    sViewsWithIds.put(R.id.tv_say, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemMemoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding, which
    // setContainedBinding registers below.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (com.noober.background.view.BLLinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (com.noober.background.view.BLTextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.belrofen.ailover.databinding.LayoutHotSubjectBinding) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These are the five views executeBindings writes; their layout tags are cleared once the
    // views are captured.
    this.commentsText.setTag(null);
    this.describeText.setTag(null);
    this.likesText.setTag(null);
    this.createTimeText.setTag(null);
    this.titleText.setTag(null);
    // Lets changes in the included binding come back through onFieldChange with local field id 0.
    setContainedBinding(this.hotSubjectBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; executeBindings treats it like a bean change because both
        // bits fall inside mask 0x6.
        mDirtyFlags = 0x4L;
    }
    // Invalidation is passed on explicitly so the included binding also redoes all of its views.
    hotSubjectBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding can have pending work even when this one has none.
    if (hotSubjectBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 routes to setMemory; any other id returns false.
    if (4 == variableId) {
      setMemory((com.lordalia.baselibrary.bean.other.MemoryListBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMemory(@Nullable com.lordalia.baselibrary.bean.other.MemoryListBean Memory) {
    this.mMemory = Memory;
    synchronized(this) {
        // 0x2 marks the bean as changed; OR keeps bits already pending, such as 0x4 from the
        // constructor, so both survive until the next pass.
        mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that property 4 changed; the view update itself waits for
    // the rebind requested next.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner as this one.
    hotSubjectBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewSubject((com.belrofen.ailover.databinding.LayoutHotSubjectBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewSubject(com.belrofen.ailover.databinding.LayoutHotSubjectBinding ViewSubject, int fieldId) {
    // Only field id 0 sets the 0x1 bit and reports the change as handled; other ids return false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a setMemory arriving mid-pass sets
      // fresh bits that trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The bean is read once into a local so every view in this pass reflects the same object.
    com.lordalia.baselibrary.bean.other.MemoryListBean memory = mMemory;
    java.lang.String memoryDescribe = null;
    int androidxDatabindingViewDataBindingSafeUnboxMemoryCommentsInt0 = 0;
    java.lang.String memoryCreate_time = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxDescribeIsEmpty = false;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxMemoryCommentsInt0String = null;
    int androidxDatabindingViewDataBindingSafeUnboxMemoryLikesInt0 = 0;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxMemoryLikesInt0String = null;
    java.lang.String memoryTitle = null;
    int describeIsEmptyViewGONEViewVISIBLE = 0;

    // True after setMemory (0x2) or invalidateAll (0x4); a change reported only by the included
    // binding (0x1) skips this block and the view writes below.
    if ((dirtyFlags & 0x6L) != 0) {



            // With a null bean the counts stay 0, so the comments and likes views show "0", the
            // title and time get null, and describe counts as not empty.
            if (memory != null) {
                // read memory.describe
                memoryDescribe = memory.getDescribe();
                // read memory.comments
                androidxDatabindingViewDataBindingSafeUnboxMemoryCommentsInt0 = memory.getComments();
                // read memory.create_time
                memoryCreate_time = memory.getCreate_time();
                // read memory.likes
                androidxDatabindingViewDataBindingSafeUnboxMemoryLikesInt0 = memory.getLikes();
                // read memory.title
                memoryTitle = memory.getTitle();
            }


            // read String.valueOf(memory.comments)
            androidxDatabindingViewDataBindingSafeUnboxMemoryCommentsInt0String = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxMemoryCommentsInt0);
            // read memory.describe.isEmpty()
            androidxDatabindingViewDataBindingSafeUnboxDescribeIsEmpty = (memoryDescribe != null) ? memoryDescribe.isEmpty() : false;
            // read String.valueOf(memory.likes)
            androidxDatabindingViewDataBindingSafeUnboxMemoryLikesInt0String = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxMemoryLikesInt0);
        if((dirtyFlags & 0x6L) != 0) {
            // Bits 0x10 and 0x8 record which branch was taken, but they live only in the local
            // snapshot and select nothing later.
            if(androidxDatabindingViewDataBindingSafeUnboxDescribeIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read memory.describe.isEmpty() ? View.GONE : View.VISIBLE
        describeIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDescribeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Counts become strings, for example comments 3 becomes "3"; text goes through
        // TextViewBindingAdapter, which leaves the view alone when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsText, androidxDatabindingViewDataBindingSafeUnboxMemoryCommentsInt0String);
        // Only visibility comes from describe: an empty string gives GONE, while "hi" or a null
        // describe gives VISIBLE.
        this.describeText.setVisibility(describeIsEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, androidxDatabindingViewDataBindingSafeUnboxMemoryLikesInt0String);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, memoryCreate_time);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, memoryTitle);
    }
    // Runs outside the mask so the included binding gets its pending work done on every pass,
    // including one caused only by its own 0x1 bit.
    executeBindingsOn(hotSubjectBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewSubject
      flag 1 (0x2L): memory
      flag 2 (0x4L): null
      flag 3 (0x8L): memory.describe not empty
      flag 4 (0x10L): memory.describe empty
    flag mapping end*/
}
