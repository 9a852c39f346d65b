/*
 * Binds the second choose-voice layout: a LinearLayout root, with an included title bar in slot 1
 * and the recycler in slot 2. The constructor maps three slots, hands the title binding and the
 * recycler to the base class, links the title binding as a child and requests a full first pass.
 * Pending work is tracked in mDirtyFlags under synchronized(this). executeBindings clears the
 * flags and forwards to the title binding, and setLifecycleOwner passes the same owner down to it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.belrofen.ailover.R;

public class ActivityChooseVoiceV2BindingImpl extends ActivityChooseVoiceV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        // The id constant comes from the com.lxj.xpopupext R class, so the recycler in the layout
        // must carry that id for mapBindings to place it in slot 2.
        sViewsWithIds.put(com.lxj.xpopupext.R.id.recyclerView, 2);
    }

    public ActivityChooseVoiceV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title include and the recycler; the private constructor casts
        // slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChooseVoiceV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutTitleViewBinding) bindings[1]
            , (ListRecyclerView) bindings[2]
            );
        setContainedBinding(this.titleView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2 alone, so a pending title bit (0x1) is dropped; the
                // full pass that follows covers it anyway.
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
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding InViewTitle, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 stays set until the next executeBindings clears the flags or
                        // invalidateAll overwrites them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
