/*
 * Resolves the activity_intimate_rule views by id into the three fields of its abstract parent and
 * tracks pending binding work in one flag word. The static table gives each id a slot, and the
 * constructor casts those slots into the parent constructor. invalidateAll then requests the first
 * pass, and executeBindings sets no view properties and only clears the flag.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ActivityIntimateRuleBindingImpl extends ActivityIntimateRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids use 1 to 3, and the constructor reads the same
        // numbers when casting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_top, 1);
        sViewsWithIds.put(R.id.page_title_left_icon, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityIntimateRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIntimateRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (WebView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag left on the root view; setRootTag then stores this binding on the root so
        // later lookups on that view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings instead of binding
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also counts as pending, but by the time the constructor
            // finishes, invalidateAll has already replaced it with 1.
            if (mDirtyFlags != 0) {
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
        // The parent was given 0 local fields, so nothing is observed and no change can ask for a
        // rebind.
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
