/*
 * Concrete binding for activity_automac_image_state. mapBindings fills a thirteen-slot array from
 * the include table and id table, and the constructor casts the slots into the base class's
 * fields. It then registers the title binding, tags the root and schedules a first pass. With no
 * variables, the class only tracks a two-bit dirty mask and passes invalidation, pending checks,
 * the lifecycle owner and rebinding on to the included title binding.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

import pl.droidsonroids.gif.GifImageView;

public class ActivityAutomacImageStateBindingImpl extends ActivityAutomacImageStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root LinearLayout, holds the layout_title_view include at slot 1; the ids
        // below take slots 2 to 12, so the array needs 13 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: ll_ing at 2 becomes llIng, and
        // iv_loading at 3 becomes loadingImage.
        sViewsWithIds.put(R.id.ll_ing, 2);
        sViewsWithIds.put(R.id.iv_loading, 3);
        sViewsWithIds.put(R.id.tv_edit_page, 4);
        sViewsWithIds.put(R.id.rl_failed, 5);
        sViewsWithIds.put(R.id.tv_reedit, 6);
        sViewsWithIds.put(R.id.ll_success, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.iv_half, 9);
        sViewsWithIds.put(R.id.tv_use, 10);
        sViewsWithIds.put(R.id.tv_recreate, 11);
        sViewsWithIds.put(R.id.tv_update_local, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 is set by a title binding change and bit 0x2 by invalidateAll; the -1 start is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAutomacImageStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAutomacImageStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 9 (iv_half) goes
        // first as halfImage, then slot 8 (iv_head) as headImage.
        super(bindingComponent, root, 1
            , (GlideImageView) bindings[9]
            , (GlideImageView) bindings[8]
            , (GifImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (LayoutTitleViewBinding) bindings[1]
            , (BLTextView) bindings[4]
            , (BLTextView) bindings[11]
            , (BLTextView) bindings[6]
            , (TextView) bindings[12]
            , (BLTextView) bindings[10]
            );
        setContainedBinding(this.titleView);
        // The root's plain tag is cleared, and setRootTag then links the root view back to this
        // binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains after this, replacing any earlier bits; the title binding
                // is invalidated too, and requestRebind schedules the pass.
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
        // Pending work in the included title counts as pending here, even with a zero mask.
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
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, which matches the localFieldCount of 1
                // passed to the base constructor; any other id returns false.
                return onChangeRlTitleTop((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitleTop(LayoutTitleViewBinding rlTitleTop, int fieldId) {
        // Example: mask 0 and fieldId 0 give mask 0x1 and true; fieldId 1 leaves the mask
        // unchanged and returns false.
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
            // Clearing first means a title change that arrives while executeBindingsOn runs sets a
            // bit again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
}
