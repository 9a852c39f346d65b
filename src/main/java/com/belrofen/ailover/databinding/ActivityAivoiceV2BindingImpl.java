/*
 * Connects the voice screen's views to ActivityAivoiceV2Binding and keeps its one included title
 * layout in step with it. The constructor has mapBindings walk the root into a 12-slot array,
 * using sIncludes for the included layout in slot 1 and sViewsWithIds for slots 2 to 11, then
 * casts each slot into the superclass constructor. mDirtyFlags is read and written under this
 * object's lock. invalidateAll and onFieldChange set bits in it, and executeBindings clears them
 * and rebinds only the included layout.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class ActivityAivoiceV2BindingImpl extends ActivityAivoiceV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the slot count given to mapBindings; the entry says the root, slot 0,
        // holds one layout_title_view include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {com.belrofen.ailover.R.layout.layout_title_view});
        // Maps each view id to its slot; for example R.id.iv_choose goes to slot 3, and the
        // constructor passes bindings[3] as its second view argument, an ImageView, so slot
        // numbers here and indexes there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_choose_voice, 2);
        sViewsWithIds.put(R.id.iv_choose, 3);
        sViewsWithIds.put(R.id.tv_choose_voice_name, 4);
        sViewsWithIds.put(R.id.tv_choose_1, 5);
        sViewsWithIds.put(R.id.rl_clone_voice, 6);
        sViewsWithIds.put(R.id.iv_clone, 7);
        sViewsWithIds.put(R.id.ll_need_pay, 8);
        sViewsWithIds.put(R.id.tv_clone_voice_price, 9);
        sViewsWithIds.put(R.id.tv_clone_state, 10);
        sViewsWithIds.put(R.id.tv_choose_2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAivoiceV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry per slot, 0 to 11, so the count must be one past the
        // highest slot used here, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAivoiceV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.noober.background.view.BLRelativeLayout) bindings[2]
            , (com.noober.background.view.BLRelativeLayout) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Registers layoutTitle as observed local field 0, matching the field count of 1 passed to
        // super, so its changes reach onFieldChange.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks this binding and the title dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag with no variable behind it; bit 0x1 is kept for
                // title changes, and either bit makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full invalidation rebinds the title layout
        // as well.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this is true even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here even when this binding's own
        // flags are 0.
        if (layoutTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included title layout observes with the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id falls through to false.
                return onChangeInViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding ViewTitle, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and reports a change; other field ids return false and
        // leave the flags as they are.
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
            // Flags are cleared under the lock before the title rebinds, so a change arriving
            // during the rebind sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
