/*
 * Provides the concrete binding for activity_my_like_and_cp. mapBindings fills three slots using
 * the include and id tables. The constructor hands slots 1 and 2 to the parent and keeps slot 0 as
 * the root LinearLayout. The remaining methods keep a two-bit dirty flag in step with the included
 * titleView binding. With no variables, a rebind only clears mDirtyFlags and runs the child's
 * pending bindings.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityMyLikeAndCpBindingImpl extends ActivityMyLikeAndCpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 is the layout_title_view include,
        // and 2 is the FrameLayout with id fl_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyLikeAndCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyLikeAndCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for titleView, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (LayoutTitleViewBinding) bindings[1]
            );
        // Makes this binding the container of titleView, so rebinds the child requests are
        // scheduled here and executed from executeBindings.
        setContainedBinding(this.titleView);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag only served mapBindings and is cleared once slot 0 is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all; titleView is invalidated by its own call below
                // rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in titleView alone is enough to report pending bindings.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding ViewTitle, int fieldId) {
        // Example: a change on titleView with fieldId 0 sets bit 0x1 and returns true, so the base
        // class schedules a rebind. Any other fieldId is ignored.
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
            // Flags are cleared first, under the lock, so a change during the child's pass keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
