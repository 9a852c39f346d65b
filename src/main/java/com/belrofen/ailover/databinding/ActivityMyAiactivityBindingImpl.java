/*
 * Binds the list screen by giving the included title layout slot 1 and the refresh layout, list
 * and create button slots 2 to 4. mapBindings collects the five views, and the constructor casts
 * them into the base fields. mDirtyFlags tracks pending work, with 0x2 for a full rebind and 0x1
 * for a title change, and each rebind only clears it and runs the title binding.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public class ActivityMyAiactivityBindingImpl extends ActivityMyAiactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: index 0 holds the include, the include fills 1, and the three ids take 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sm_refresh, 2);
        sViewsWithIds.put(R.id.rv_cp, 3);
        sViewsWithIds.put(R.id.tv_create, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityMyAiactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyAiactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, so bindings[3], from id rv_cp, becomes recyclerView
        // and bindings[4], from tv_create, becomes createButton. The 1 reserves local field 0 for
        // the title binding.
        super(bindingComponent, root, 1
            , (LayoutTitleViewBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (ListRecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (BLTextView) bindings[4]
            );
        setContainedBinding(this.layoutTitleView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag and the title binding are both reset, so the next pass rebinds both.
                mDirtyFlags = 0x2L;
        }
        layoutTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, and any other id reports no change.
                return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding InViewTitle, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Apart from the title binding, clearing the flags is the whole rebind, and no view of
            // this layout is updated here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitleView);
    }
}
