/*
 * Binds the challenge screen layout: the public constructor has ViewDataBinding.mapBindings
 * collect the inflated views into a 7-slot array, the private one hands them to the base class,
 * and mDirtyFlags records whether a rebind is pending. With no variables, observed fields or
 * includes, a rebind only clears the flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityChallengeBindingImpl extends ActivityChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root, so these six ids take slots 1 to 6 and mapBindings asks for 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_title_top, 1);
        viewsWithIds.put(R.id.iv_title_left, 2);
        viewsWithIds.put(R.id.tv_title_text, 3);
        viewsWithIds.put(R.id.tv_right_text, 4);
        viewsWithIds.put(R.id.tab_layout, 5);
        viewsWithIds.put(R.id.vp_view, 6);
    }

    public ActivityChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7
                , includes, viewsWithIds));
    }
    private ActivityChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot set above, e.g. tv_title_text sits at 3, so bindings[3] is
        // passed as the title TextView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // Clears the root's binding tag; setRootTag then ties this binding to the root view.
        this.linearContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id reports success and nothing is stored.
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
