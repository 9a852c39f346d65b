/*
 * Builds an ItemMoodV2Binding over an inflated item_mood_v2 view. A static table assigns 21 view
 * ids to slots 1 through 21. mapBindings fills a 22-slot array, and the constructor casts the
 * slots in ItemMoodV2Binding's parameter order. No variables are bound, so invalidateAll only sets
 * a dirty bit and executeBindings only clears the flags.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrofen.ailover.R;

public class ItemMoodV2BindingImpl extends ItemMoodV2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root LinearLayout, so child ids start at 1. For example,
        // R.id.view_fill_top takes slot 8, which reaches the superclass as viewFillTop.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_dot, 4);
        sViewsWithIds.put(R.id.tv_chat, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.rl_middle, 7);
        sViewsWithIds.put(R.id.view_fill_top, 8);
        sViewsWithIds.put(R.id.rl_image_video, 9);
        sViewsWithIds.put(R.id.img_layout, 10);
        sViewsWithIds.put(R.id.rl_one, 11);
        sViewsWithIds.put(R.id.iv_one, 12);
        sViewsWithIds.put(R.id.iv_play, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.ll_like, 15);
        sViewsWithIds.put(R.id.iv_good, 16);
        sViewsWithIds.put(R.id.tv_likes_num, 17);
        sViewsWithIds.put(R.id.ll_add_comment, 18);
        sViewsWithIds.put(R.id.iv_comment, 19);
        sViewsWithIds.put(R.id.tv_comment, 20);
        sViewsWithIds.put(R.id.blur_view, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMoodV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots hold the root plus the 21 ids above. Any new id must be numbered within this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemMoodV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters: bindings[21] (blur_view) comes
        // first and bindings[8] (view_fill_top) last. The casts fail at runtime if the layout's
        // view types change.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[21]
            , (com.belrofen.ailover.view.FlowImageLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (com.noober.background.view.BLImageView) bindings[16]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // The root must be a LinearLayout, or this cast throws while the binding is being built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // setRootTag stores this binding on the root view before invalidateAll requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class sets, so any nonzero value means a rebind is
                // pending.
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
        // The result is true for any id, even though nothing is stored.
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
            // With no bound expressions, a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
