/*
 * Concrete binding for item_order that fills the order texts. The constructor maps the root and
 * six views into a 7-slot array, and invalidateAll sets bit 0x2. setOrder stores the bean, sets
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the lock. If
 * either bit was set, it copies the order's name and creation time into nameText and timeText.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View id -> index in the bindings array
    static {
        // Ids start at 3 because slots 1 and 2 hold nameText and timeText, which are found by
        // their layout tags rather than by id. For example, slot 3 (tv_type) becomes typeText.
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.tv_pay_price, 5);
        sViewsWithIds.put(R.id.tv_to_pay, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the two tagged texts at 1 and 2, and the four ids at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find these two views are cleared once they are mapped.
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale. executeBindings tests 0x3, so a full
                // invalidation also rewrites the texts.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 8 is the same property id that setOrder reports through notifyPropertyChanged. Any other
        // id is refused with false.
        if (8 == variableId) {
            setOrder((com.lordalia.baselibrary.bean.other.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.lordalia.baselibrary.bean.other.OrderBean Order) {
        // The bean is stored before the flag is set, so the pass this triggers reads the new bean.
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the order changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A setOrder that arrives
            // during the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so both getters read the same bean even if setOrder replaces the field
        // mid-pass.
        com.lordalia.baselibrary.bean.other.OrderBean OrderBean = order;
        java.lang.String OrderBeanGetCreateTimeShow = null;
        java.lang.String OrderBeanGetName = null;
        // Worked case: right after the constructor, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero,
        // so the texts are bound once before any order is set. A later setOrder gives 0x1, which
        // also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (OrderBean != null) {
                    OrderBeanGetCreateTimeShow = OrderBean.getCreateTimeShow();
                    OrderBeanGetName = OrderBean.getName();
                }
                // A null order clears both texts
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, OrderBeanGetName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, OrderBeanGetCreateTimeShow);
        }
    }
}
