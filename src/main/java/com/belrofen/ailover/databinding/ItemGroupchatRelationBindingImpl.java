/*
 * Resolves the six id-tagged views of the group-chat relation item into
 * ItemGroupchatRelationBinding. The id table gives slots 1 to 6, and mapBindings fills a
 * seven-slot array with the root in slot 0. The private constructor then reorders those slots into
 * the superclass's alphabetical parameter list. No variables are bound, so the dirty flag only
 * records whether a pass is pending.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class ItemGroupchatRelationBindingImpl extends ItemGroupchatRelationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow layout order: my avatar first, then the "me" label, AI avatar, AI name,
     * relation text and count.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_my_avatar, 1);
        sViewsWithIds.put(R.id.tv_me, 2);
        sViewsWithIds.put(R.id.iv_ai_avatar, 3);
        sViewsWithIds.put(R.id.tv_ai_name, 4);
        sViewsWithIds.put(R.id.et_relation, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupchatRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupchatRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and argument order differ: etRelation is the first argument but comes from slot 5,
        // and ivMyAvatar comes from slot 1. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[3]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; the all-ones start value is never seen by
                // hasPendingBindings after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0; the views keep whatever callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
