/*
 * Binds the settings screen layout to typed view references. A static table maps view ids to slots
 * of a 63-entry array, mapBindings fills that array from the inflated tree, and the private
 * constructor passes each slot, cast to its widget type, to the superclass. The included title
 * layout is the only child binding, and invalidation, pending-binding checks, the lifecycle owner
 * and execution are all forwarded to it. The layout binds no expressions of its own, so
 * executeBindings only clears the dirty flags and then runs the title binding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, slot 1 is the
     * LinearLayout around the include and slot 2 is the title binding, so the id-based slots start
     * at 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 63 matches the count passed to mapBindings in the public constructor. Both must
        // be above the highest slot used, which is 62 for tv_logout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // Inside the view in slot 1, the include of layout_title_view becomes a child binding in
        // slot 2, built from R.layout.layout_title_view. The three arrays are parallel, with one
        // entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_view"},
            new int[] {2},
            new int[] {com.belrofen.ailover.R.layout.layout_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id rl_wallet lands in bindings[3], which the private
        // constructor casts to RelativeLayout. Changing a slot number here without changing the
        // matching cast hands the superclass the wrong view or fails the cast at construction.
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_wallet, 3);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_minebao, 4);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right1, 5);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_dress_up, 6);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_dress, 7);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right2, 8);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_attire, 9);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_attire, 10);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right3, 11);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_ai_auth, 12);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_ai, 13);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right4, 14);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_chat_bg, 15);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_chat_bg, 16);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right5, 17);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_withdrawal, 18);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_withdraw, 19);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right6, 20);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_secure, 21);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_safe, 22);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right7, 23);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_service, 24);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_kefu, 25);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right8, 26);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_change_phone, 27);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_change_phone, 28);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right9, 29);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_zhuxiao, 30);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_zhuxiao, 31);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right10, 32);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_real_name, 33);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_real_name, 34);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_auth_name_suceess, 35);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right12, 36);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_teen, 37);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_teen, 38);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right17, 39);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_black_user, 40);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_black, 41);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right11, 42);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_feedback, 43);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_feedback, 44);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right13, 45);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_update, 46);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_update, 47);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right16, 48);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_aboutus, 49);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_about_us, 50);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right14, 51);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_share, 52);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_share, 53);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right15, 54);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_person_setting, 55);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_notice, 56);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_right19, 57);
        sViewsWithIds.put(com.belrofen.ailover.R.id.btn_report, 58);
        sViewsWithIds.put(com.belrofen.ailover.R.id.btn_down, 59);
        sViewsWithIds.put(com.belrofen.ailover.R.id.btn_show, 60);
        sViewsWithIds.put(com.belrofen.ailover.R.id.seekBar, 61);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_logout, 62);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // 0x1L: title binding changed, 0x2L: full invalidation
    private long mDirtyFlags = -1L;

    /**
     * Walks the view tree under root once, using sIncludes and sViewsWithIds to place every tagged
     * or id-bearing view into the 63-slot array, then delegates to the private constructor.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is handled as the title binding in
        // onFieldChange. Each following argument is a slot cast to its type, in the order the
        // superclass constructor expects. For example, bindings[59] from btn_down is the first
        // Button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[60]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.lordalia.baselibrary.views.NumberSeekbar3) bindings[61]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (com.noober.background.view.BLTextView) bindings[62]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            );
        // Registers titleBar as a contained binding, so rebind requests from the title layout are
        // routed through this binding.
        setContainedBinding(this.titleBar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags removes the binding markers that mapBindings read when placing these
        // views in their slots.
        this.mboundView1.setTag(null);
        this.settingRow13.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance instead of building another.
        setRootTag(root);
        // Puts the binding into the pending state, so the first pass runs and also runs the title
        // binding.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-invalidation bit under the same lock as the other flag
     * methods, folding in any pending title-change bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too; otherwise its own bindings would not be redone
        // on the next pass.
        titleBar.invalidateAll();
        // Schedules a pass instead of running one now, so several invalidations before it collapse
        // into a single pass.
        requestRebind();
    }

    /**
     * Reports true when this binding has any flag set or when the title binding still has work, so
     * a caller waiting on it sees both layouts settled.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding has no variable fields, so the value is dropped and true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The same owner is handed to the title binding, so both layouts observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only observed slot, the title binding; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole included binding, sets the title-changed bit and
     * returns true so a rebind is requested. Other property ids are ignored.
     */
    private boolean onChangeInViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding ViewTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives while
            // bindings run sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions; the only work is running the title binding's pending
        // bindings as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
}
