/*
 * Binds the search-and-add-member screen. At construction it walks the layout once into a
 * nine-slot array, passes the typed views to the parent constructor, and links an included title
 * layout as a child binding. No variables are bound. The only state is a dirty-flag word guarded
 * by the instance lock. invalidateAll or a title change sets it, hasPendingBindings reads it, and
 * executeBindings clears it and then flushes the title binding so both refresh in one pass.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class ActivitySearchAddMemberBindingImpl extends ActivitySearchAddMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included title at 1, and the seven id-mapped views at 2
        // to 8. The same count is passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root, slot 0, holds one include, layout_title_view, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names its slot, so et_search, found while walking the tree, ends up in
        // bindings[5] and becomes the EditText argument below.
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.gv_choosed, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.lv_recent, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.tv_create, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySearchAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array in a single walk before the private constructor casts
        // its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the title binding, which is case 0 in
        // onFieldChange. Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (com.lordalia.baselibrary.views.ListRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[8]
            );
        // Makes the title binding a child of this one, so its rebinds run through this binding.
        setContainedBinding(this.titleView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds its all-ones initializer here, because field initializers run
        // right after super returns. This call narrows it to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so both bindings rebind together.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so the answer covers both bindings.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A catch-all change sets bit 0x1 and returns true so a rebind is requested. Any other field
     * id returns false and changes nothing.
     */
    private boolean onChangeInViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding InViewTitle, int fieldId) {
        // field id 0 is the catch-all change notification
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
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this same pass.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
