/*
 * Builds the activity_intimate_space binding by finding its ten id-tagged views in one pass over
 * the root. It then hands them to the abstract parent in the parent's own parameter order. Its
 * dirty-flag word starts fully set, drops to one bit when the constructor calls invalidateAll, and
 * returns to zero in executeBindings. That last step is the only work a binding pass does here,
 * because the class holds no variables or observed fields.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.stx.xhb.androidx.XBanner;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ActivityIntimateSpaceBindingImpl extends ActivityIntimateSpaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are unrelated to the parent's alphabetical parameter order, so the
        // constructor maps them back: slot 9 becomes banner, slot 10 becomes rvView, slot 4
        // becomes tvRule, and so on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.rl_title_top, 2);
        sViewsWithIds.put(R.id.page_title_left_icon, 3);
        sViewsWithIds.put(R.id.tv_rule, 4);
        sViewsWithIds.put(R.id.iv_title, 5);
        sViewsWithIds.put(R.id.fl_fragment, 6);
        sViewsWithIds.put(R.id.tv_last, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.rv_view, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityIntimateSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus ten ids, the highest being rv_view at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIntimateSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout; a mismatch throws
        // ClassCastException as soon as the binding is created.
        super(bindingComponent, root, 0
            , (XBanner) bindings[9]
            , (FrameLayout) bindings[6]
            , (GlideImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // The root is a RelativeLayout held privately, apart from the public fields; the cast
        // fails if the layout's top element changes type.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the rebind it schedules sees a complete binding.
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
            // Read under the same lock that invalidateAll and executeBindings use, so a concurrent
            // reset is never seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value; no variable field exists to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, clearing the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
