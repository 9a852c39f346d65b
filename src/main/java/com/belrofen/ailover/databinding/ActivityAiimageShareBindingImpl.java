/*
 * Concrete binding for the share layout. mapBindings walks the tree once and collects the root
 * plus eleven id'd views into an array, and the constructor passes them to the parent. No
 * variables or observed fields exist, so mDirtyFlags is the whole state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, all under the lock on this.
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

public class ActivityAiimageShareBindingImpl extends ActivityAiimageShareBinding  {

    /**
     * Null since the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 is reserved for the root, so the
        // eleven ids use slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.rl_content_bottom, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_bottom_share, 5);
        sViewsWithIds.put(R.id.tv_friend, 6);
        sViewsWithIds.put(R.id.tv_wechat, 7);
        sViewsWithIds.put(R.id.tv_qq, 8);
        sViewsWithIds.put(R.id.tv_weibo, 9);
        sViewsWithIds.put(R.id.tv_copy, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityAiimageShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12 is the root plus eleven ids; a mapped view missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAiimageShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: image takes slot 2, cancelText slot 11
        // and titleText slot 4. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Dropping the root's layout marker and then calling setRootTag makes this binding the tag
        // that later bind calls return.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one dirty bit, 0x1, replaces the initial -1L, since there is nothing else to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by the writers in invalidateAll and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing anything; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, as no expression updates a view.
            mDirtyFlags = 0;
        }
    }
}
