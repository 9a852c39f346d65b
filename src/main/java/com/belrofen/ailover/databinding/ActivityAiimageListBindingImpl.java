/*
 * Concrete binding for the list layout. Unlike the other layouts it contains an include, so the
 * title's binding sits in slot 1 of the mapped array and is observed as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * titleView as well, so parent and child stay in step. Bit 0x1 of mDirtyFlags records a title
 * change and bit 0x2 a full invalidation.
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

import com.belrofen.ailover.R;

public class ActivityAiimageListBindingImpl extends ActivityAiimageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 like the bindings array; setIncludes says the include under slot 0, tagged
        // layout_title_view, stores its binding at slot 1 and inflates R.layout.layout_title_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshlayout, 2);
        // The recycler id is taken from the com.lxj.xpopupext R class; the two ids take slots 2
        // and 3, after the root and the include.
        sViewsWithIds.put(com.lxj.xpopupext.R.id.recyclerView, 3);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAiimageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is root at 0, include at 1, refreshlayout at 2 and recyclerView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAiimageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observed slot that titleView uses; the casts
        // follow parameter order, so recyclerView takes slot 3 before refreshLayout takes slot 2.
        super(bindingComponent, root, 1
            , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links titleView to this binding, so a change in the title reaches onFieldChange with
        // localFieldId 0 and its rebind requests go through this binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 is left for title changes; after
                // invalidateAll and then a title change, the flags are 0x3.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so the title is rebound along with this one.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty title still counts as pending, so callers such as
        // executePendingBindings do not skip the title.
        if (titleView.hasPendingBindings()) {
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
        // Passes the same owner to the nested binding, so observers in the title layout follow the
        // same lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, holding titleView; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work after clearing this binding's flags; the list
        // layout has no expressions of its own.
        executeBindingsOn(titleView);
    }
    private boolean onChangeTitleView(LayoutTitleViewBinding TitleView, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // Sets the title bit and returns true so the parent requests a rebind; any other
                // fieldId returns false and triggers nothing.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
