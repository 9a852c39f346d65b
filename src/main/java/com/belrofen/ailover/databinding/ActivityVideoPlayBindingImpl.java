/*
 * Binds the video playback layout. mapBindings fills three slots: the RelativeLayout root in slot
 * 0, the player in slot 1 and the close icon in slot 2. The cast views go to the parent's fields,
 * and the root is kept privately. There are no variables or observed fields, so a rebind only
 * resets dirtyFlags.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers here decide which cast each view gets in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.player, 1);
        viewsWithIds.put(R.id.ic_close, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;
    public ActivityVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , includes, viewsWithIds));
    }
    private ActivityVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the icon first, so bindings[2] is passed before bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before this binding is stored on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate-all bit and requests a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Resetting to zero ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
