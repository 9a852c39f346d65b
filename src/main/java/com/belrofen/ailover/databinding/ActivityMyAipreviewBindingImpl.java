/*
 * Fills the ActivityMyAipreviewBinding fields from an inflated view tree. The constructor maps the
 * tree into a 14-slot array, with slot 0 the RelativeLayout root and slots 1 to 13 the id-tagged
 * views listed in sViewsWithIds. It then casts each slot into the parent's fields. With no
 * variables, includes or observed fields, binding state is one dirty bit, 0x1, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityMyAipreviewBindingImpl extends ActivityMyAipreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 13 because slot 0 is the root, so the array passed to mapBindings
        // needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_top, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_text, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_privacy, 7);
        sViewsWithIds.put(R.id.brl_play, 8);
        sViewsWithIds.put(R.id.tv_play, 9);
        sViewsWithIds.put(R.id.tv_salutation, 10);
        sViewsWithIds.put(R.id.tv_set_description, 11);
        sViewsWithIds.put(R.id.tfl_table, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }
    /**
     * Starts with every bit set so the new binding is pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAipreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null sIncludes means include tags are not resolved into child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyAipreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Arguments follow the parent's parameter
        // order, e.g. bindings[8] (brl_play) first and bindings[0] as rlRoot. Each cast must match
        // the view's actual class in the layout.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLRelativeLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.belrofen.ailover.view.flow.TagFlowLayout) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag after mapping, then attaches this binding to the root under
        // the library's key so a later bind on that view finds it.
        rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this binding's lock because invalidation may come from another thread
                // while executeBindings runs on the UI thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when flags are 0x1, until executeBindings sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
