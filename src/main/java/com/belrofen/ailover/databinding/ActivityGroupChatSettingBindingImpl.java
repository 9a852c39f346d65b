/*
 * Concrete binding for the group chat settings screen, with the title layout nested as a child
 * binding. mapBindings fills an 8-slot array using the include entry and the id table from the
 * static block, and the constructor casts the slots into the superclass fields. The child is local
 * field 0: a whole-object change on it sets 0x1 through onChangeInViewTitle, and invalidateAll
 * sets 0x2. Invalidation, the lifecycle owner and rebinds are also applied to layoutTitle. No
 * expressions are bound, so a rebind only clears the flags and runs the child's pending work.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityGroupChatSettingBindingImpl extends ActivityGroupChatSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // An array of 8 slots: the root, the title binding and six views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) contains the include of layout_title_view, and its binding is placed
        // at slot 1.
        sIncludes.setIncludes(
                0
                , new String[] {"layout_title_view"}
                , new int[] {1}
                , new int[] {R.layout.layout_title_view});
        // Numbering starts at 2, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gv_choosed, 2);
        sViewsWithIds.put(R.id.rl_group_name, 3);
        sViewsWithIds.put(R.id.tv_group_name, 4);
        sViewsWithIds.put(R.id.rl_setbg, 5);
        sViewsWithIds.put(R.id.rl_restart, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must equal the IncludedLayouts size and cover index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityGroupChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so rl_restart at slot 6 comes before
        // rl_setbg at slot 5.
        super(bindingComponent, root, 1
                , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[2]
                , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Routes the title binding's rebind requests through this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind and replaces any earlier bits.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the title's state is redone in the same pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child too, since its pending work counts as pending for this binding.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept; the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the nested title binding.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding ViewTitle, int fieldId) {
        // Field id 0 stands for a change to the whole title binding, and only that id marks this
        // binding dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true asks the base class to schedule a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child pass, so changes raised during it stay
            // flagged for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work within this pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flags: 0x1 title layout changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
