/*
 * Maps the inflated create-script layout into the typed fields of its abstract parent and keeps
 * the included title bar's binding in step. The public constructor runs mapBindings once with the
 * static include and id tables, hands the resulting slots to the parent constructor, and then
 * marks everything for refresh. invalidateAll, onChangeTitleView and executeBindings share one
 * dirty mask. Pending checks, rebinds and the lifecycle owner are all forwarded to the title
 * binding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateScriptBindingImpl extends ActivityCreateScriptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Ten slots: the root at 0, the included title bar at 1, and eight id-tagged views at 2 to
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {com.belrofen.ailover.R.layout.layout_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_title, 2);
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_content, 3);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_content_count, 4);
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_greeting, 5);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rb_public, 6);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rb_private, 7);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_bottom, 8);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_commit, 9);
    }

    public ActivityCreateScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping covers slots 0 through 9, matching the size 10 used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not argument order: publicRadio comes from slot 6
        // (rb_public) though it is the fifth view argument, and titleEdit comes from slot 2
        // (et_title). The leading 1 is the count of observable local fields, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLEditText) bindings[3]
            , (com.noober.background.view.BLEditText) bindings[5]
            , (com.noober.background.view.BLEditText) bindings[2]
            , (com.noober.background.view.BLRadioButton) bindings[7]
            , (com.noober.background.view.BLRadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag used while mapping, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        // Registers the title binding as part of this one.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and assigning it discards any pending title bit 0x1
                // that the refresh covers.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        // Queues a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, so this binding's lock is not held while the title binding locks
        // itself.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to set, because the layout has no variables, so any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle as the screen.
        this.titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, and unknown ids return false so no rebind is queued.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView(((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.belrofen.ailover.databinding.LayoutTitleViewBinding TitleView, int fieldId) {
        // field id 0 stands for every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; after a fresh invalidateAll this makes 0x3. Returning true
                    // makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing comes first, so updates during the pass mark new bits instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        // The only bound work is the title binding's own pending bindings.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
