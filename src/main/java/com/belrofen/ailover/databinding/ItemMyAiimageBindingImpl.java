/*
 * Concrete binding for the item_my_aiimage layout. It maps the root and seven id'd views into an
 * 8-slot array, passes slots 1 to 7 to the parent's fields, and keeps the root RelativeLayout in
 * mboundView0. The layout binds no variables, so invalidateAll and executeBindings only set and
 * clear one dirty bit.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemMyAiimageBindingImpl extends ItemMyAiimageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View id -> index in the bindings array
    static {
        // Slot numbers here decide the constructor casts. For example, slot 2 (iv_default) becomes
        // defaultImage and slot 6 (iv_header) becomes headerImage, so renumbering here without
        // changing the constructor would hand the wrong view to a field.
        sViewsWithIds.put(R.id.rl_create, 1);
        sViewsWithIds.put(R.id.iv_default, 2);
        sViewsWithIds.put(R.id.rl_image, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.ll_ai_info, 5);
        sViewsWithIds.put(R.id.iv_header, 6);
        sViewsWithIds.put(R.id.tv_creater, 7);
    }
    /**
     * All bits are set at first. The constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMyAiimageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 for the root and slots 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyAiimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[2]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[6]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root itself, cast to RelativeLayout. A root of any other type would make
        // this cast throw.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is answered with true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag and writes no view property.
            mDirtyFlags = 0;
        }
    }
}
