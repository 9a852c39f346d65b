/*
 * Concrete binding for header_airank that only locates views. The constructor walks the inflated
 * tree once, collects 23 views into an array indexed through sViewsWithIds, and hands them to
 * HeaderAirankBinding. No variable is handled, so mDirtyFlags only ever carries the single
 * invalidate bit, and executeBindings clears it without touching any view. invalidateAll,
 * executeBindings and hasPendingBindings all read or write mDirtyFlags under the instance lock.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class HeaderAirankBindingImpl extends HeaderAirankBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ll_second, 2);
        sViewsWithIds.put(R.id.iv_head_2, 3);
        sViewsWithIds.put(R.id.tv_call_2, 4);
        sViewsWithIds.put(R.id.tv_name_2, 5);
        sViewsWithIds.put(R.id.frv_tag_2, 6);
        sViewsWithIds.put(R.id.tv_create_num2, 7);
        sViewsWithIds.put(R.id.tv_chat_num2, 8);
        sViewsWithIds.put(R.id.ll_first, 9);
        sViewsWithIds.put(R.id.iv_head_1, 10);
        sViewsWithIds.put(R.id.tv_call_1, 11);
        sViewsWithIds.put(R.id.tv_name_1, 12);
        sViewsWithIds.put(R.id.frv_tag_1, 13);
        sViewsWithIds.put(R.id.tv_create_num1, 14);
        sViewsWithIds.put(R.id.tv_chat_num1, 15);
        sViewsWithIds.put(R.id.ll_third, 16);
        sViewsWithIds.put(R.id.iv_head_3, 17);
        sViewsWithIds.put(R.id.tv_call_3, 18);
        sViewsWithIds.put(R.id.tv_name_3, 19);
        sViewsWithIds.put(R.id.frv_tag_3, 20);
        sViewsWithIds.put(R.id.tv_create_num3, 21);
        sViewsWithIds.put(R.id.tv_chat_num3, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderAirankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array the private constructor unpacks. The
        // size 23 must stay one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HeaderAirankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. For example, frvTag1 takes slot 13 (R.id.frv_tag_1) and
        // frvTag2 takes slot 6 (R.id.frv_tag_2). Each cast must match the view class in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[13]
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[6]
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[10]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[3]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding under a keyed tag, so
        // DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, while bit 0x1 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as accepted without storing anything, since no variable fields
        // exist here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can trigger a
        // rebind from here.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only clears the invalidate bit, because no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
