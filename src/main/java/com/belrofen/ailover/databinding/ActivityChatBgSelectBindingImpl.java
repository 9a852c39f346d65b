/*
 * Binds a layout with six slots to typed view fields and holds no variables, so its binding cycle
 * only sets and clears one dirty bit. The public constructor walks the view tree once with
 * mapBindings, and the private one casts each slot into the parent's field order. invalidateAll
 * then marks the binding dirty and requests a rebind, which executeBindings answers by clearing
 * the flag.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class ActivityChatBgSelectBindingImpl extends ActivityChatBgSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot in the bindings array, and slot 0 is left for the root
        // container.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        // This id comes from a library's resource class, so slot 5 is filled only if the layout's
        // view carries that id.
        sViewsWithIds.put(com.lxj.xpopupext.R.id.recyclerView, 5);
    }

    public ActivityChatBgSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChatBgSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag on the root that mapBindings read; setRootTag then stores this
        // binding on the root view.
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only bit 0x1 exists, and setting it keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
