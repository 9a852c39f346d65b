/*
 * Resolves the dialog_create_memory views into its parent's five fields. The root here is a
 * FrameLayout, not a RelativeLayout. The static id table, the array size and the constructor casts
 * must agree slot for slot. After wiring, the constructor requests a first pass that only clears
 * the dirty flag, because nothing is bound into the views.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

public class DialogCreateMemoryBindingImpl extends DialogCreateMemoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5; slot 0 is the root, which is found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.chat_message_layout, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_create, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public DialogCreateMemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root slot plus five id slots, the largest index being tv_create at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCreateMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is chatMessageLayout, llBottom, llTop, tvCreate, tvNum; for example slot 1
        // (ll_top) goes third and slot 2 (tv_num) goes last.
        super(bindingComponent, root, 0
            , (MessageRecyclerView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (BLRelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Typed as FrameLayout, so the dialog layout's top element must be a FrameLayout or this
        // cast fails.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow the field assignments because it schedules the pass that reads this
        // binding's state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark the binding as pending.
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
        // Every id is reported as handled, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a binding pass does here; hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
