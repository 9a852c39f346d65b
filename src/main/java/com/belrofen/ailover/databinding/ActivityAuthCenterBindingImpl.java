/*
 * Finds the auth center screen's views and passes them to ActivityAuthCenterBinding, with no
 * variables and no observed fields. sViewsWithIds gives each of 26 view ids its slot, and
 * mapBindings fills a 27-slot array with the root in slot 0. The private constructor casts each
 * slot into the superclass constructor. mDirtyFlags has a single bit, which invalidateAll sets and
 * executeBindings clears without binding anything else.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class ActivityAuthCenterBindingImpl extends ActivityAuthCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included bindings are mapped.
        sIncludes = null;
        // Slots run 1 to 26: title bar 1 to 4, name 5 to 9, face 10 to 14, voice 15 to 19, pact 20
        // to 24, info 25 and the edit button 26. Moving an id to another slot means changing the
        // matching bindings index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_top, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_text, 3);
        sViewsWithIds.put(R.id.iv_title_right, 4);
        sViewsWithIds.put(R.id.tv_auth_name, 5);
        sViewsWithIds.put(R.id.tv_auth_name_type, 6);
        sViewsWithIds.put(R.id.tv_auth_name_go, 7);
        sViewsWithIds.put(R.id.tv_auth_name_ing, 8);
        sViewsWithIds.put(R.id.tv_auth_name_suceess, 9);
        sViewsWithIds.put(R.id.tv_auth_face, 10);
        sViewsWithIds.put(R.id.tv_auth_face_type, 11);
        sViewsWithIds.put(R.id.tv_auth_face_go, 12);
        sViewsWithIds.put(R.id.tv_auth_face_ing, 13);
        sViewsWithIds.put(R.id.tv_auth_face_success, 14);
        sViewsWithIds.put(R.id.tv_auth_voice, 15);
        sViewsWithIds.put(R.id.tv_auth_voice_type, 16);
        sViewsWithIds.put(R.id.tv_auth_voice_go, 17);
        sViewsWithIds.put(R.id.tv_auth_voice_ing, 18);
        sViewsWithIds.put(R.id.tv_auth_voice_success, 19);
        sViewsWithIds.put(R.id.tv_auth_pact, 20);
        sViewsWithIds.put(R.id.tv_auth_pact_type, 21);
        sViewsWithIds.put(R.id.tv_auth_pact_go, 22);
        sViewsWithIds.put(R.id.tv_auth_pact_ing, 23);
        sViewsWithIds.put(R.id.tv_auth_pact_success, 24);
        sViewsWithIds.put(R.id.tv_auth_info, 25);
        sViewsWithIds.put(R.id.tv_go_edit, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one past the highest mapped slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAuthCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. For example, bindings[10], R.id.tv_auth_face, goes
        // in as the fourth view argument, while bindings[5], R.id.tv_auth_name, comes tenth,
        // because the order follows the superclass parameters, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            );
        // The root RelativeLayout in slot 0 is kept only in this class, not in the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, so this marks everything dirty.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change elsewhere can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
