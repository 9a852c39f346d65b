/*
 * Concrete binding for item_black_user: mapBindings collects six views by slot, the constructor
 * passes five of them to the base class, and it keeps the root RelativeLayout privately. No
 * variables or observable fields exist, so executeBindings only resets mDirtyFlags, and
 * setVariable and onFieldChange do nothing. Construction then clears the root's tag, registers the
 * binding on the root and schedules a first pass through invalidateAll.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBlackUserBindingImpl extends ItemBlackUserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The base class has no field for the root, so it is kept here from slot 0 to clear its tag.
     */
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * All bits set at the start, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemBlackUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 for the root and slots 1 to 5 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock that invalidateAll also takes, so a later invalidate is not
            // lost.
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
            this.mDirtyFlags = 1L;
        }
        // Called once the flag is set and the lock is released, so the scheduled pass sees a dirty
        // binding.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, with true returned.
        return true;
    }

    private ItemBlackUserBindingImpl(DataBindingComponent bindingComponent, View paramView, Object[] bindings) {
        // Casts follow the base parameter order. For example, tv_remove sits in slot 4 and is the
        // third argument, remove, while tv_time in slot 3 is the fourth, time.
        super(bindingComponent, paramView, 0, (CircleImageView)bindings[1], (TextView)bindings[2], (BLTextView)bindings[4], (TextView)bindings[3], (View)bindings[5]);
        this.mRoot = (RelativeLayout)bindings[0];
        // Clears the root's tag after mapBindings has used it to place the root in slot 0.
        this.mRoot.setTag(null);
        // Stores the binding on the root view, so DataBindingUtil.getBinding can return it.
        setRootTag(paramView);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_remove, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
}
