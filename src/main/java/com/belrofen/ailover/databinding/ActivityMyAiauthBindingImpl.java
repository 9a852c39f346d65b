/*
 * Fills the authentication screen's base binding: the static table gives 26 view ids the slots 1
 * to 26, and mapBindings collects them with the root at 0. The constructor then casts all 27 into
 * the base fields. There is no include and no observed field, so mDirtyFlags is the only state and
 * executeBindings does nothing beyond clearing it.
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

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityMyAiauthBindingImpl extends ActivityMyAiauthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings works from the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_top, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_text, 3);
        sViewsWithIds.put(R.id.iv_title_right, 4);
        sViewsWithIds.put(R.id.tv_auth_name, 5);
        sViewsWithIds.put(R.id.tv_auth_name_type, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.tv_auth_name_go, 8);
        sViewsWithIds.put(R.id.tv_auth_name_ing, 9);
        sViewsWithIds.put(R.id.tv_auth_name_suceess, 10);
        sViewsWithIds.put(R.id.tv_auth_face, 11);
        sViewsWithIds.put(R.id.tv_auth_face_type, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.tv_auth_face_go, 14);
        sViewsWithIds.put(R.id.tv_auth_face_ing, 15);
        sViewsWithIds.put(R.id.tv_auth_face_success, 16);
        sViewsWithIds.put(R.id.tv_auth_voice, 17);
        sViewsWithIds.put(R.id.tv_auth_voice_type, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.tv_auth_voice_go, 20);
        sViewsWithIds.put(R.id.tv_auth_voice_ing, 21);
        sViewsWithIds.put(R.id.tv_auth_voice_success, 22);
        sViewsWithIds.put(R.id.tv_auth_info, 23);
        sViewsWithIds.put(R.id.tv_auth_info_type, 24);
        sViewsWithIds.put(R.id.view4, 25);
        sViewsWithIds.put(R.id.tv_go_edit, 26);
    }
    private long mDirtyFlags = -1L;

    public ActivityMyAiauthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 ids, and the highest index is 26, for tv_go_edit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMyAiauthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, as nothing is observed. Casts follow the base constructor's order:
        // R.id.view1 was given slot 7, so bindings[7] is passed as the view1 argument and ends up
        // in nameDivider. Slots 8, 20 and 26 are cast to BLTextView, which the views with those
        // ids must really be.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (BLTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (BLTextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (BLTextView) bindings[26]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[13]
            , (View) bindings[19]
            , (View) bindings[25]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no title binding, 0x1 alone stands for a full rebind, and requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // here sets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores id and value, and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields are registered, so there is nothing to react to.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only the flags change, and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
