/*
 * Concrete binding for item_buyprop_category: mapBindings fills a four-slot array, three views go
 * to the base constructor, and the root RelativeLayout stays in a private field. The layout has no
 * variables or observable fields, so executeBindings only resets mDirtyFlags, and setVariable and
 * onFieldChange do nothing. The constructor then clears the root's tag, registers the binding on
 * the root and schedules the first pass.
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

import com.lordalia.baselibrary.views.CountTimerView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ItemBuypropCategoryBindingImpl extends ItemBuypropCategoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Kept from slot 0, because the base class has no root field and the tag still has to be
     * cleared.
     */
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * -1L makes hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemBuypropCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus slots 1 to 3 from sViewsWithIds. A new id needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the shared lock means an invalidateAll made after this call still
            // leaves the flag set.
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ItemBuypropCategoryBindingImpl(DataBindingComponent bindingComponent, View paramView, Object[] bindings) {
        // The base parameter order differs from slot order. For example, mCountDownView sits in
        // slot 3 but is the first view argument, countDown, and tv_content in slot 1 becomes
        // content.
        super(bindingComponent, paramView, 0, (CountTimerView)bindings[3], (BLTextView)bindings[1], (TextView)bindings[2]);
        this.mRoot = (RelativeLayout)bindings[0];
        // The root's tag is cleared once mapBindings has used it to put the root in slot 0.
        this.mRoot.setTag(null);
        // Stores the binding on the root view, so DataBindingUtil.getBinding can return it.
        setRootTag(paramView);
        // Marks every binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    static {
        // Three ids map to slots 1 to 3. Each slot must match the index cast in the constructor
        // above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_extra, 2);
        sViewsWithIds.put(R.id.mCountDownView, 3);
    }
}
