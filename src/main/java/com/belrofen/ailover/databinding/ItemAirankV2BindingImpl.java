/*
 * Concrete binding for item_airank_v2: it gathers the layout's views into a fifteen-slot array and
 * passes them to the base constructor in parameter order. The layout has no variables or
 * observable fields, so executeBindings only resets mDirtyFlags, and setVariable and onFieldChange
 * change nothing. mapBindings must run first, because the private constructor casts its result.
 * The constructor then clears the root's tag, registers the binding on the root view and calls
 * invalidateAll to schedule the first pass.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.belrofen.ailover.R;

public class ItemAirankV2BindingImpl extends ItemAirankV2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L has every bit set, so a new binding reports pending bindings until executeBindings runs
     * once.
     */
    private long mDirtyFlags = -1L;

    public ItemAirankV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 for the root RelativeLayout and slots 1 to 14 from sViewsWithIds.
        // Adding an id means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Setting the flag to zero under the lock pairs with invalidateAll, so an invalidate
            // made after this call still leaves the flag nonzero.
            this.mDirtyFlags = 0L;
        }}

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty.
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock, once the flag is set, so the scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
        // No field here is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the variable and reports true for any id.
        return true;
    }

    private ItemAirankV2BindingImpl(DataBindingComponent bindingComponent, View paramView, Object[] bindings) {
        // The arguments follow the base parameter order, not slot order. For example, the first
        // view argument is bindings[9] (divider_1), stored as divider1, and the third is
        // bindings[14] (iv_arrow), stored as ivArrow.
        super(bindingComponent, paramView, 0, (View)bindings[9], (View)bindings[11], (ImageView)bindings[14], (GlideImageView)bindings[4], (SVGAImageView)bindings[5], (ImageView)bindings[2], (RelativeLayout)bindings[3], (RelativeLayout)bindings[0], (BLTextView)bindings[13], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[1], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[12]);
        // Clears the tag on the root, slot 0, after mapBindings has used it to find the root.
        this.rlRoot.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding can find it.
        setRootTag(paramView);
        invalidateAll();
    }

    static {
        // Slots must match the casts above. For example, iv_rank goes to slot 2 and becomes ivRank,
        // and rl_head goes to slot 3 and becomes headLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no, 1);
        sViewsWithIds.put(R.id.iv_rank, 2);
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_head_dress, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_chat_num, 7);
        sViewsWithIds.put(R.id.tv_tag_1, 8);
        sViewsWithIds.put(R.id.divider_1, 9);
        sViewsWithIds.put(R.id.tv_tag_2, 10);
        sViewsWithIds.put(R.id.divider_2, 11);
        sViewsWithIds.put(R.id.tv_tag_3, 12);
        sViewsWithIds.put(R.id.tv_chat, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
    }
}
