/*
 * Holds typed references to the views of a "mine" screen whose root is a RelativeLayout; it binds
 * no variables and watches no fields. The public constructor walks the view tree once through
 * mapBindings, using the id-to-slot table built in the static block. The private constructor then
 * hands each found view to the superclass fields and ties this binding to the root. The only
 * mutable state is a long of dirty bits: invalidateAll sets it and asks for a rebind, and
 * executeBindings just clears it because there are no expressions to run.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is kept for the root, so
        // the 13 ids fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rl_info, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.rl_adopt, 4);
        sViewsWithIds.put(R.id.ll_mood, 5);
        sViewsWithIds.put(R.id.tv_mood, 6);
        sViewsWithIds.put(R.id.iv_mood, 7);
        sViewsWithIds.put(R.id.ll_cp, 8);
        sViewsWithIds.put(R.id.tv_cp, 9);
        sViewsWithIds.put(R.id.iv_cp, 10);
        sViewsWithIds.put(R.id.sm_refresh, 11);
        sViewsWithIds.put(R.id.rv_mood, 12);
        sViewsWithIds.put(R.id.rv_cp, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array: the root plus the 13 mapped ids. A new id added
        // to the table needs this count raised to match, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The views are passed in the superclass's
        // parameter order, not slot order, so the first argument is slot 10 (iv_cp) and the last
        // is slot 6 (tv_mood).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag links this binding to root, so a later
        // lookup on the same root finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, because the layout has no variables that need their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared for this layout, so nothing is stored and any id gets the
        // same result.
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
            // With no expressions to evaluate, running the bindings comes down to clearing the
            // flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
