/*
 * Binds the voice signature layout, which embeds the title bar layout as an include. Twelve slots
 * are filled: slot 0 is the root, slot 1 is the included title binding, and slots 2 to 11 are the
 * ids listed. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * forward to titleView, which keeps the child in step with this binding. A change reported by the
 * child sets bit 0x1 in dirtyFlags, while a full invalidation sets bit 0x2.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityVoiceSignatureBindingImpl extends ActivityVoiceSignatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // On the root's slot 0, setIncludes records that layout_title_view is included there and
        // that its binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1}, new int[] {R.layout.layout_title_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_top, 2);
        viewsWithIds.put(R.id.audioView, 3);
        viewsWithIds.put(R.id.tv_time, 4);
        viewsWithIds.put(R.id.rl_play, 5);
        viewsWithIds.put(R.id.iv_type, 6);
        viewsWithIds.put(R.id.iv_stop_play, 7);
        viewsWithIds.put(R.id.iv_stop, 8);
        viewsWithIds.put(R.id.iv_refresh, 9);
        viewsWithIds.put(R.id.iv_yes, 10);
        viewsWithIds.put(R.id.tv_type, 11);
    }

    private long dirtyFlags = -1;
    public ActivityVoiceSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 covers the root, the include and the ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12
                , includes, viewsWithIds));
    }
    private ActivityVoiceSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, which is the included title binding, handled as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.belrofen.ailover.view.AudioView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.noober.background.view.BLImageView) bindings[7]
            , (com.noober.background.view.BLImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registers titleView as a contained binding of this one.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks invalidate-all, leaving bit 0x1 free for changes reported by the
                // included title binding.
                dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its dirty state is set before this binding requests a
        // rebind.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included title layout follows the same lifecycle as
        // this binding.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTop((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTop(LayoutTitleViewBinding ViewTop, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. For example, fieldId 3 returns false and
        // leaves dirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the title view's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(titleView);
    }
}
