/*
 * Concrete binding for the detail layout. mapBindings gathers the root and the nine id'd views
 * into an array, and the constructor hands them to the parent in the parent's parameter order. The
 * layout declares no variables, includes or observed fields. Its only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under the lock on
 * this.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityAiimageDetailBindingImpl extends ActivityAiimageDetailBinding  {

    /**
     * Null because the layout contains no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so the ids
        // fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_hide, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.iv_report, 5);
        sViewsWithIds.put(R.id.iv_setbg, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.iv_info, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityAiimageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 10 is the root plus nine ids; a mapped view absent from the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAiimageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: ivInfo takes slot 8 and tvHide slot
        // 3, as set in sViewsWithIds. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's layout marker and then calling setRootTag leaves this binding as the
        // tag that later bind or getBinding calls look up.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit, since there is nothing else to track; it replaces
                // the initial -1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings hold when they write the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, as the layout declares no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is no expression that writes to the views.
            mDirtyFlags = 0;
        }
    }
}
