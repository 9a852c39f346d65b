/*
 * Concrete binding for item_official_notice. mapBindings fills an 8-slot array from the view tree.
 * Slots 1 to 7 become the parent's typed fields, and slot 0, the root LinearLayout, is kept in
 * mboundView0. There are no variables, so the single dirty bit only marks whether a pass is
 * pending, and each pass writes nothing to the views.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemOfficialNoticeBindingImpl extends ItemOfficialNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View id -> index in the bindings array
    static {
        // Slot 1 (tv_date) is cast to BLTextView for dateText, and slot 4 (iv_net) to
        // GlideImageView for netImage. Changing a slot here needs the same change in the
        // constructor casts.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.iv_tongzhi, 2);
        sViewsWithIds.put(R.id.ll_net, 3);
        sViewsWithIds.put(R.id.iv_net, 4);
        sViewsWithIds.put(R.id.tv_net_title, 5);
        sViewsWithIds.put(R.id.tv_net_content, 6);
        sViewsWithIds.put(R.id.tv_net_go, 7);
    }
    /**
     * All bits stay set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOfficialNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOfficialNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to LinearLayout, so a different root type in the layout would throw
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here just clears the flag.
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
        // Any id returns true, and nothing is stored.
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
