/*
 * Binds the edit-memory screen's view tree to typed fields. A static table gives each of seven
 * view ids a slot number. The constructor resolves those slots from the inflated root and passes
 * them to the parent class. One dirty-flag word records whether a binding pass is still owed.
 * Nothing is pushed into the views, so executeBindings only clears that flag; invalidateAll,
 * hasPendingBindings and executeBindings all lock on this instance to touch it.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

public class ActivityEditMemoryBindingImpl extends ActivityEditMemoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view. The casts in
        // the private constructor rely on these exact numbers, so adding or moving a view means
        // editing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_top, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_text, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.chat_message_layout, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityEditMemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus the seven id entries above; it has to grow with the
        // table so every slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MessageRecyclerView) bindings[6]
            , (ImageView) bindings[2]
            , (BLRelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (BLTextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, which is enough to make
                // hasPendingBindings report true until executeBindings resets it to 0.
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
        // Reports every variable id as handled without storing anything; this class holds no
        // variable fields.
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
}
