/*
 * Builds the challenge rank binding: mapBindings gathers the root RelativeLayout and seven tagged
 * views into 8 slots, the private constructor casts them into the base class fields, and
 * mDirtyFlags records whether a rebind is pending. There are no variables, observed fields or
 * includes, so a rebind only clears the flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityChallengeRankBindingImpl extends ActivityChallengeRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 7 follow the id order here; slot 0 stays for the root, hence 8 in
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_top, 1);
        viewsWithIds.put(R.id.rl_title_top, 2);
        viewsWithIds.put(R.id.iv_title_left, 3);
        viewsWithIds.put(R.id.tv_right_text, 4);
        viewsWithIds.put(R.id.rl_tab, 5);
        viewsWithIds.put(R.id.tab_layout, 6);
        viewsWithIds.put(R.id.vp_view, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityChallengeRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , includes, viewsWithIds));
    }
    private ActivityChallengeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow those slots: iv_title_left was put at 3, so bindings[3] is the first
        // ImageView argument, while iv_top at 1 is the second.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        // The root is kept privately here since the base class has no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it overwrites the all-ones start value, and
                // executeBindings resets it to 0.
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
        // No variables are declared, so any id returns true without storing anything.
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
