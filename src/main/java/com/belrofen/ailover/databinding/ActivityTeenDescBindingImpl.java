/*
 * Concrete binding for activity_teen_desc that owns the nested LayoutTitleViewBinding of its
 * included title bar. mapBindings fills six slots: the root LinearLayout at 0, the include at 1,
 * and four id views at 2 to 5. The child is observed as local field 0. A change it reports sets
 * bit 0x1, invalidateAll sets 0x2 and invalidates the child, and executeBindings clears the bits
 * and then runs the child's pending bindings.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityTeenDescBindingImpl extends ActivityTeenDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the slot count given to mapBindings. The root in slot 0 holds one include
        // tagged layout_title_view, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_teen_model, 2);
        sViewsWithIds.put(R.id.tv_privicy, 3);
        sViewsWithIds.put(R.id.tv_open, 4);
        sViewsWithIds.put(R.id.tv_change_pwd, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeenDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTeenDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding. Slot 2 (tv_teen_model) becomes
        // teenModelText and slot 5 (tv_change_pwd) becomes tvChangePwd.
        super(bindingComponent, root, 1
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers this binding as the child's parent, so the child's rebind requests go through
        // here.
        setContainedBinding(this.titleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept privately, and only its layout tag is cleared before setRootTag tags it
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which is separate from the 0x1 bit that child changes set.
                mDirtyFlags = 0x2L;
        }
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
        // A pending child binding also counts as pending here.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle.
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
    private boolean onChangeInViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding InViewTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child sets bit 0x1, for example 0x2 becomes 0x3, and returns
            // true so the base class requests a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
