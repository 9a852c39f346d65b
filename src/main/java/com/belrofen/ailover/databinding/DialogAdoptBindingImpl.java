/*
 * Concrete binding for the adopt dialog layout, with no variables and no includes. The static
 * block maps seven view ids to slots 1 to 7, and mapBindings gathers them into an eight-slot array
 * with the root at 0. The private constructor casts each slot into the base fields and keeps the
 * root as its own private RelativeLayout.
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

public class DialogAdoptBindingImpl extends DialogAdoptBinding {

    private static final
    @Nullable
    ViewDataBinding.IncludedLayouts includes = null;
    private static final
    @Nullable
    SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public DialogAdoptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , includes, viewsWithIds));
    }

    private DialogAdoptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by id, not by argument position. banner is the first argument but
        // reads slot 5, tvPacThree reads slot 4 and tvPacTwo reads slot 3, so any edit to the
        // static block means checking these casts.
        super(bindingComponent, root, 0
                , (com.stx.xhb.androidx.XBanner) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.noober.background.view.BLTextView) bindings[2]
                , (com.noober.background.view.BLTextView) bindings[4]
                , (com.noober.background.view.BLTextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        // The base class has no field for the root, so it is held here, where its tag is cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_top, 1);
        viewsWithIds.put(R.id.tv_pac_one, 2);
        viewsWithIds.put(R.id.tv_pac_two, 3);
        viewsWithIds.put(R.id.tv_pac_three, 4);
        viewsWithIds.put(R.id.banner, 5);
        viewsWithIds.put(R.id.rv_package, 6);
        viewsWithIds.put(R.id.tv_to_pay, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Forces a full rebind; executeBindings later clears the bit without touching any
            // view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
