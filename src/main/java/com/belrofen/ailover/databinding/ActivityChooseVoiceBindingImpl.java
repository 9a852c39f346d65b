/*
 * Connects the choose-voice layout's views to the fields of ActivityChooseVoiceBinding and keeps
 * the included title bar in step with this binding. Construction maps the view tree into eight
 * slots, stores the typed views, links the title binding as a child and marks everything dirty.
 * mDirtyFlags is guarded by synchronized(this) and records title changes (0x1) and full
 * invalidation (0x2). executeBindings resets the flags and forwards to the title binding; no view
 * values of this layout are written here.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityChooseVoiceBindingImpl extends ActivityChooseVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Eight slots in all: slot 0 is the root, slot 1 is the included title binding, and slots
        // 2 to 7 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tone, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.sb_tone, 4);
        sViewsWithIds.put(R.id.sb_speed, 5);
        sViewsWithIds.put(R.id.ll_try, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    public ActivityChooseVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChooseVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow constructor order, not slot order: slot 6 becomes tryLayout, slot 2
        // toneLayout, slot 5 speedSeekBar, slot 4 toneSeekBar, slot 7 confirmView and slot 3
        // contentText.
        super(bindingComponent, root, 1
            , (LayoutTitleViewBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (SeekBar) bindings[5]
            , (SeekBar) bindings[4]
            , (BLTextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Links the title binding to this one so that its rebinds are driven from this outer
        // binding.
        setContainedBinding(this.titleView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after a title change the flags are 0x1; invalidateAll overwrites them
                // with 0x2. Either value makes hasPendingBindings return true until
                // executeBindings zeroes them.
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
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so the same owner has to be passed
        // down here as well.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists (the constructor passes a count of 1), so any other id
                // falls through and returns false.
                return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding InViewTitle, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
