/*
 * Concrete binding for the activity_aipreview_v2 layout: it walks the inflated tree once, using a
 * static table from view id to array slot, and hands the views it finds to the abstract parent's
 * constructor. The layout binds no variables or expressions, so the rebind cycle tracks a single
 * dirty flag. Construction sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityAipreviewV2BindingImpl extends ActivityAipreviewV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no sub-bindings are mapped.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so ids start at 1, and each number must match a cast in the private constructor,
        // e.g. R.id.iv_avatar → 4 → (GlideImageView) bindings[4] → ivAvatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_private_id, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
        sViewsWithIds.put(R.id.bll_info, 9);
        sViewsWithIds.put(R.id.rl_info, 10);
        sViewsWithIds.put(R.id.iv_user, 11);
        sViewsWithIds.put(R.id.tv_info, 12);
        sViewsWithIds.put(R.id.ll_info_examine_ing, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.tv_create_date, 15);
        sViewsWithIds.put(R.id.ll_info_examine_fail, 16);
        sViewsWithIds.put(R.id.tv_state2, 17);
        sViewsWithIds.put(R.id.tv_fail_reason, 18);
        sViewsWithIds.put(R.id.tv_info_examine_success, 19);
        sViewsWithIds.put(R.id.rl_voice, 20);
        sViewsWithIds.put(R.id.iv_voice, 21);
        sViewsWithIds.put(R.id.tv_voice, 22);
        sViewsWithIds.put(R.id.tv_voice_type, 23);
        sViewsWithIds.put(R.id.rl_ai_photo, 24);
        sViewsWithIds.put(R.id.iv_authority, 25);
        sViewsWithIds.put(R.id.tv_photo_authority, 26);
        sViewsWithIds.put(R.id.cb_photo_authority, 27);
        sViewsWithIds.put(R.id.tv_chat, 28);
    }

    public ActivityAipreviewV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: one slot for the root plus the 28 ids in sViewsWithIds, whose
        // highest slot is 28 (tv_chat).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAipreviewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLLinearLayout) bindings[9]
            , (CheckBox) bindings[27]
            , (ImageView) bindings[25]
            , (GlideImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[20]
            , (BLTextView) bindings[28]
            , (TextView) bindings[15]
            , (BLTextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[26]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x1 and asks for a rebind, so one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so the flag
        // is set and read consistently.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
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
