/*
 * Implements the switch-profile binding. mapBindings fills a three-slot array, with the root
 * layout at 0, the image list at 1 and the switch text at 2. The constructor passes the list and
 * text to the parent. There are no variables, so state reduces to a dirty-flag word under the
 * instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public class DialogSwitchProfileBindingImpl extends DialogSwitchProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the root: rv_image is bindings[1] and tv_switch is bindings[2].
        sViewsWithIds.put(R.id.rv_image, 1);
        sViewsWithIds.put(R.id.tv_switch, 2);
    }
    @NonNull
    private final BLLinearLayout rootLayout;

    public DialogSwitchProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots equal the root plus two registered ids; adding an id requires raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSwitchProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (BLLinearLayout) bindings[0];
        // Releases the root's tag after mapping so the view's tag can be reused.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, it resets the flag word from all ones to one bit and
        // requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass was requested and has not yet run.
            if (mDirtyFlags != 0) {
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
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
