/*
 * Concrete binding for the password layout. It maps the inflated view tree into a 13-slot array,
 * casts each slot into the parent's fields, and keeps a dirty-flag word that drives rebinds. The
 * only observed object is the included title-bar binding, so executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each also reach that child. Slot positions are fixed in the
 * static block and read back by the private constructor's casts, so changing an index in one place
 * means changing it in the other.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Value 1 is set when the title binding reports a change, and invalidateAll writes 2. The
     * constructor writes -1 before its first invalidate, and zero means nothing is pending.
     */
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The 13 slots are: 0 for the root, 1 for the included title bar, and 2 to 12 for the
        // views with ids listed below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includes = includedLayouts;
        // The root in slot 0 contains the include of layout_title_view, and that include's binding
        // is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1},
                new int[]{R.layout.layout_title_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_login, 2);
        sparseIntArray.put(R.id.rl_email, 3);
        sparseIntArray.put(R.id.et_email, 4);
        sparseIntArray.put(R.id.rl_code, 5);
        sparseIntArray.put(R.id.et_code, 6);
        sparseIntArray.put(R.id.tv_send_code, 7);
        sparseIntArray.put(R.id.rl_login_psw, 8);
        sparseIntArray.put(R.id.et_psw, 9);
        sparseIntArray.put(R.id.rl_confirm_psw, 10);
        sparseIntArray.put(R.id.et_confirm_psw, 11);
        sparseIntArray.put(R.id.tv_psw_submit, 12);
    }

    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills the array by the indices in includes and
        // viewsWithIds. Only then does the private constructor cast the slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    private boolean onChangeViewTitle(LayoutTitleViewBinding layoutTitleViewBinding, int i) {
        // Only field id 0 from the child marks this binding dirty; any other id returns false and
        // leaves the flags unchanged.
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
            // Flags are cleared under the lock before the child rebinds, so a change that arrives
            // during that work sets them again instead of being lost.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layoutTitleView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are clear, the included title bar's pending state decides
        // the answer.
        return this.layoutTitleView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags rather than ORing into them, so any bit from an
            // earlier change is replaced by 2.
            this.dirtyFlags = 2L;
        }
        this.layoutTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Local field 0 is the title binding, matching the count of 1 that the private
                // constructor passes to super.
                return onChangeViewTitle((LayoutTitleViewBinding) obj, i2);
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
        // This layout declares no variables, so every id is accepted and the value is not stored.
        return true;
    }

    private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast reads the slot assigned in the static block, for example slot 6 for et_code,
        // slot 11 for et_confirm_psw and slot 1 for the title binding. The 1 is the observed-field
        // count.
        super(bindingComponent, view, 1, (EditText) bindings[6], (BLEditText) bindings[11], (BLEditText) bindings[4],
                (BLEditText) bindings[9],
                (LinearLayout) bindings[2], (BLRelativeLayout) bindings[5], (BLRelativeLayout) bindings[10],
                (BLRelativeLayout) bindings[3], (BLRelativeLayout) bindings[8],
                (BLTextView) bindings[12], (BLTextView) bindings[7],
                (LayoutTitleViewBinding) bindings[1]
        );
        // All bits are set, so hasPendingBindings reports true until invalidateAll replaces the
        // flags with 2.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root's tag is cleared once the tree has been mapped.
        constraintLayout.setTag(null);
        // Registers the title binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutTitleView);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(view);
        invalidateAll();
    }
}
