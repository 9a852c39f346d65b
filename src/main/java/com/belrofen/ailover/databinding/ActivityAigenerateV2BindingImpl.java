/*
 * Supplies the concrete binding for activity_aigenerate_v2: it maps each view id to a slot in an
 * array, fills the parent's fields from that array, and runs the rebinding cycle. The static map
 * is built once when the class loads. The public constructor uses it to walk the view tree through
 * ViewDataBinding.mapBindings. The private constructor then casts each slot into the parent's
 * fields and finishes with invalidateAll. The layout has no variables, observed fields or
 * includes, so the dirty-flag methods only set and clear a single flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAigenerateV2BindingImpl extends ActivityAigenerateV2Binding  {

    /**
     * Null tells mapBindings this layout contains no include tags. No nested bindings are created,
     * and the local field count passed to super stays 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the bindings array. Slot 0 is the root, so the 64
        // ids here take slots 1 to 64. For example, R.id.tv_next maps to 64, and the constructor
        // later casts bindings[64] into tvNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_top_default, 1);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_body, 2);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_body_shadow, 3);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_title_top, 4);
        sViewsWithIds.put(com.belrofen.ailover.R.id.bg_title, 5);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_title_top1, 6);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_title_left, 7);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_title_left2, 8);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_title_text, 9);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_title_text2, 10);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_create_guide, 11);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_create_guide2, 12);
        sViewsWithIds.put(com.belrofen.ailover.R.id.sv_content, 13);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_top, 14);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_create_image, 15);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_choose_half_image, 16);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_choose_header, 17);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_head, 18);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_edit_halfimage, 19);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_head_camera, 20);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_body_camera, 21);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_view, 22);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_supplement, 23);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_name, 24);
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_name, 25);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_name_count, 26);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_divider, 27);
        sViewsWithIds.put(com.belrofen.ailover.R.id.rl_sex, 28);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_man, 29);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_man, 30);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_woman, 31);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_woman, 32);
        sViewsWithIds.put(com.belrofen.ailover.R.id.ll_background, 33);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_describe, 34);
        sViewsWithIds.put(com.belrofen.ailover.R.id.ll_id_bg, 35);
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_describe, 36);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_identy, 37);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_personality, 38);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_experience, 39);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_desc_count, 40);
        sViewsWithIds.put(com.belrofen.ailover.R.id.ll_myname, 41);
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_myname, 42);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_myname_count, 43);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_relation, 44);
        sViewsWithIds.put(com.belrofen.ailover.R.id.ll_relation, 45);
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_relationship, 46);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_relation_count, 47);
        sViewsWithIds.put(com.belrofen.ailover.R.id.ll_greeting2, 48);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_greeting, 49);
        sViewsWithIds.put(com.belrofen.ailover.R.id.ll_greeting, 50);
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_greeting, 51);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_greeting_count, 52);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_disposition, 53);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_language, 54);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_ai_type, 55);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_label, 56);
        sViewsWithIds.put(com.belrofen.ailover.R.id.id_flowlayout, 57);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_open, 58);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_open, 59);
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_private, 60);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_private, 61);
        sViewsWithIds.put(com.belrofen.ailover.R.id.ll_bottom, 62);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_save_draft, 63);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_next, 64);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Called with the root of an inflated activity_aigenerate_v2 hierarchy. mapBindings walks that
     * tree and returns the views found for the mapped ids.
     */
    public ActivityAigenerateV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 65 sizes the array as the root slot plus the 64 mapped ids. A new id placed in slot
        // 65 needs this count raised, or that view's slot is not in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityAigenerateV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first one
        // is bindings[5] for bgTitle, and the last is bindings[32] for tvWoman. Changing a slot
        // number therefore means updating both the map entry and the matching cast here. The 0
        // says no local fields are observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.noober.background.view.BLEditText) bindings[36]
            , (com.noober.background.view.BLEditText) bindings[51]
            , (com.noober.background.view.BLEditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (com.noober.background.view.BLEditText) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (com.noober.background.view.BLLinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[62]
            , (com.noober.background.view.BLLinearLayout) bindings[50]
            , (com.noober.background.view.BLLinearLayout) bindings[48]
            , (com.noober.background.view.BLLinearLayout) bindings[35]
            , (com.noober.background.view.BLLinearLayout) bindings[41]
            , (com.noober.background.view.BLLinearLayout) bindings[45]
            , (com.noober.background.view.BLRelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.noober.background.view.BLRelativeLayout) bindings[24]
            , (com.noober.background.view.BLRelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (com.noober.background.view.BLTextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (com.noober.background.view.BLTextView) bindings[37]
            , (android.widget.TextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (com.noober.background.view.BLTextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (com.noober.background.view.BLTextView) bindings[64]
            , (com.noober.background.view.BLTextView) bindings[59]
            , (com.noober.background.view.BLTextView) bindings[38]
            , (com.noober.background.view.BLTextView) bindings[61]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (com.noober.background.view.BLTextView) bindings[63]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (com.noober.background.view.BLTextView) bindings[32]
            );
        // Slot 0 is the root of the layout, whose outermost element is cast here to
        // RelativeLayout. The cast fails if that element is changed to another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root view once mapping is done, so the view's tag is free for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find the
        // existing binding.
        setRootTag(root);
        // Runs last, once every field is set, because it schedules a rebind that may touch the
        // binding.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x1 rather than OR-ing, since this layout has only that one
     * flag. The flag makes hasPendingBindings report true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps flag writes from overlapping with the reads and resets in
        // hasPendingBindings and executeBindings, which lock on this too.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports true from the constructor's invalidateAll until the next executeBindings, which is
     * the only place the flags return to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and value without storing anything, since no variable
     * fields exist in this class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, matching the local field count of 0: nothing is registered for change
     * callbacks, so no local field can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only clears the dirty flags, which ends the pending
     * state started by invalidateAll.
     */
    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock used by invalidateAll, so a request made during a
        // pass is not lost between the read and the reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
