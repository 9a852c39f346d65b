/*
 * Concrete binding for the send-mood layout. One walk of the inflated tree fills a twelve-slot
 * array: the root at 0 and eleven id-bearing views after it. The constructor casts those slots
 * into the parent's typed fields and keeps the root itself in a private field. Nothing is bound,
 * so the only state is a dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivitySendMoodBindingImpl extends ActivitySendMoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 11 in declaration order. For example, rl_video goes to slot 8, which
        // becomes the videoLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title_top, 1);
        sViewsWithIds.put(R.id.iv_title_back, 2);
        sViewsWithIds.put(R.id.tv_title_txt, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.snpl_moment_add_photos, 7);
        sViewsWithIds.put(R.id.rl_video, 8);
        sViewsWithIds.put(R.id.iv_video, 9);
        sViewsWithIds.put(R.id.iv_video_play, 10);
        sViewsWithIds.put(R.id.iv_video_delete, 11);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendMoodBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 12 covers the root slot plus the eleven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySendMoodBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // iv_video_delete in slot 11 is passed fifth, as ivVideoDelete.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.belrofen.ailover.view.MyBGASortableNinePhotoLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The parent exposes no root field for this layout, so slot 0 is kept here to clear its
        // tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and marks a full refresh; requestRebind then schedules
                // the bind.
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
        // No variables are declared, so any id is accepted and the value is not kept.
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
            // With no expressions bound, clearing the flag is all a bind does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
