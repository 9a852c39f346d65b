/*
 * Concrete binding for the person-setting layout. It maps the view tree into four slots: the root
 * LinearLayout, the title-bar include and the two check boxes. The title-bar binding is the only
 * observed field. Its field-0 change sets a dirty bit, and executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner all pass through to it. The static slot numbers and the
 * constructor's casts must stay in step.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityPersonSettingBindingImpl extends ActivityPersonSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Value 1 is set by a title-bar change, and invalidateAll writes 2. It is -1 right after
     * construction and 0 once bindings have run.
     */
    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Four slots: 0 for the root, 1 for the title include, 2 for cb_notice and 3 for
        // cb_recommand.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1},
                new int[]{R.layout.layout_title_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cb_notice, 2);
        sparseIntArray.put(R.id.cb_recommand, 3);
    }

    public ActivityPersonSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills the four-slot array by the indices in the static tables before the
        // private constructor casts them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private boolean onChangeInViewTitle(LayoutTitleViewBinding layoutTitleViewBinding, int i) {
        // Only field id 0 counts as a change; other ids return false without touching the flags.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the child runs means a change reported during the child's rebind
            // leaves the flags non-zero again.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layoutTitleView);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first; if they are clear, the title binding's
        // pending state is returned.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutTitleView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any earlier bit instead of adding to it.
            this.dirtyFlags = 2L;
        }
        this.layoutTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Local field 0 is the title binding, which is why the private constructor passes
                // a count of 1.
                return onChangeInViewTitle((LayoutTitleViewBinding) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist for this layout; any id is reported as set and the value is ignored.
        return true;
    }

    private ActivityPersonSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes cbNotice, slot 3 becomes cbRecommand and slot 1 becomes the title
        // binding, as assigned in the static block.
        super(bindingComponent, view, 1, (CheckBox) bindings[2], (CheckBox) bindings[3],
                (LayoutTitleViewBinding) bindings[1]);
        // All bits are set, so pending checks report true until invalidateAll writes 2.
        this.dirtyFlags = -1L;
        // Links the title binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.layoutTitleView);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view; the following invalidateAll schedules the first
        // rebind.
        setRootTag(view);
        invalidateAll();
    }
}
