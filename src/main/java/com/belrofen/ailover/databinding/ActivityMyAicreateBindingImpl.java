/*
 * Fills the ActivityMyAicreateBinding fields from an inflated view tree and keeps the included
 * title view binding in step with this one. Construction maps the tree into a 10-slot array: slot
 * 0 is the LinearLayout root, slot 1 is the title binding built from the include, and slots 2 to 9
 * are the id-tagged views. The title binding is registered as local field 0, so its changes arrive
 * through onFieldChange. Invalidation, pending checks, lifecycle owner and binding execution all
 * forward to it. Two dirty bits track work: 0x1 for a title change and 0x2 for a full
 * invalidation.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityMyAicreateBindingImpl extends ActivityMyAicreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array. setIncludes(0, ...) declares that the include
        // inside the view at slot 0 uses layout_title_view and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more_style_tip, 2);
        sViewsWithIds.put(R.id.tv_more_style, 3);
        sViewsWithIds.put(R.id.gv_style, 4);
        sViewsWithIds.put(R.id.et_descript, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
        sViewsWithIds.put(R.id.ll_next, 7);
        sViewsWithIds.put(R.id.tv_auto_create, 8);
        sViewsWithIds.put(R.id.tv_left_times, 9);
    }
    /**
     * The root is kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;
    private long mDirtyFlags = -1L;

    public ActivityMyAicreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyAicreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included title binding.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLEditText) bindings[5]
            , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Registers layoutTitleView as local field 0, so its whole-object changes reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutTitleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2; the included binding is invalidated
                // separately on the next line rather than through bit 0x1.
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
        // Pending work inside the include also counts, so this returns true while the title bar
        // still has to rebind even if this binding's own flags are 0.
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
        // Forwarded so that anything observed inside the title binding follows the same lifecycle
        // as this screen.
        layoutTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.belrofen.ailover.databinding.LayoutTitleViewBinding TitleView, int fieldId) {
        // Field id 0 signals a change to the whole object and sets bit 0x1; any other id returns
        // false, telling the base class the change needs no rebind.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this one's flags. For example, a
        // title change that set 0x1 is reset to 0 here, and the title bar refreshes in the same
        // pass.
        executeBindingsOn(layoutTitleView);
    }
}
