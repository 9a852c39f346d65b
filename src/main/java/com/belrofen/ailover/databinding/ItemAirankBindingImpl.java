/*
 * Concrete binding for item_airank: it collects the layout's views into an array indexed by slot
 * and hands them to the base constructor, then tracks whether a rebind is pending. The layout has
 * no variables or observable fields, so executeBindings writes nothing to views and only clears
 * mDirtyFlags. setVariable and onFieldChange change no state. Construction runs in a fixed order:
 * mapBindings fills the slots, the private constructor casts them, clears the root's tag,
 * registers the binding on the root and requests a first rebind.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ItemAirankBindingImpl extends ItemAirankBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns; filled
     * once in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAirankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: slot 0 for the root plus slots 1 to 11 from sViewsWithIds. A
        // new view id needs both a larger count and a new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll sets it under. An
            // invalidate that races with this call either lands first and is cleared, or lands
            // after and leaves the flag set.
            this.mDirtyFlags = 0L;
        }}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; 1L is enough.
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released and the flag is set, so the scheduled rebind finds the
        // binding dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, ignores the value and reports true.
        return true;
    }

    private ItemAirankBindingImpl(DataBindingComponent bindingComponent, View paramView, Object[] bindings) {
        super(bindingComponent, paramView, 0, (View)bindings[6], (View)bindings[8], (ImageView)bindings[11], (GlideImageView)bindings[2], (LinearLayout)bindings[0], (BLTextView)bindings[10], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[9]);
        // Slot 0 is the root LinearLayout, stored as itemLayout; its tag is cleared after
        // mapBindings has used it to find the root.
        this.itemLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it from
        // that view later.
        setRootTag(paramView);
        invalidateAll();
    }

    static {
        // Each slot here is the index the private constructor casts. For example, tv_no goes to
        // slot 1 and becomes tvNo, and iv_arrow goes to slot 11 and becomes arrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_chat_num, 4);
        sViewsWithIds.put(R.id.tv_tag_1, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.tv_tag_2, 7);
        sViewsWithIds.put(R.id.divider_2, 8);
        sViewsWithIds.put(R.id.tv_tag_3, 9);
        sViewsWithIds.put(R.id.tv_chat, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
    }
}
