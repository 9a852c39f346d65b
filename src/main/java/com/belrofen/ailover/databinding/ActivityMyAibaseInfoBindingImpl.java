/*
 * Connects an inflated form screen to the typed view fields of ActivityMyAibaseInfoBinding. The
 * form has a title bar, nickname, sex choice, description, disposition, language, greeting and
 * label rows, and a next button. The constructor walks the view tree once through mapBindings,
 * casts each slot of the resulting array to its declared view type, and hands them to the parent.
 * No variables or observed fields are bound, so the remaining methods only set one dirty bit on
 * invalidation and clear it when bindings run.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityMyAibaseInfoBindingImpl extends ActivityMyAibaseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is mapped to its slot in the array mapBindings fills. Slot 0 is the root
        // view, so numbering starts at 1, and the highest slot, 28, fixes the array size of 29
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_top, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_text, 3);
        sViewsWithIds.put(R.id.brl_nickname, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.brl_sex, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.iv_man, 9);
        sViewsWithIds.put(R.id.tv_man, 10);
        sViewsWithIds.put(R.id.iv_woman, 11);
        sViewsWithIds.put(R.id.tv_woman, 12);
        sViewsWithIds.put(R.id.bll_describe, 13);
        sViewsWithIds.put(R.id.tv_describe, 14);
        sViewsWithIds.put(R.id.et_describe, 15);
        sViewsWithIds.put(R.id.brl_disposition, 16);
        sViewsWithIds.put(R.id.tv_disposition_title, 17);
        sViewsWithIds.put(R.id.tv_disposition, 18);
        sViewsWithIds.put(R.id.brl_language, 19);
        sViewsWithIds.put(R.id.tv_language_title, 20);
        sViewsWithIds.put(R.id.tv_language, 21);
        sViewsWithIds.put(R.id.bll_greeting, 22);
        sViewsWithIds.put(R.id.tv_greeting, 23);
        sViewsWithIds.put(R.id.et_greeting, 24);
        sViewsWithIds.put(R.id.bll_label, 25);
        sViewsWithIds.put(R.id.tv_label, 26);
        sViewsWithIds.put(R.id.id_flowlayout, 27);
        sViewsWithIds.put(R.id.tv_next, 28);
    }
    /**
     * Starts with every bit set so a freshly built binding counts as pending; invalidateAll then
     * narrows it to the single bit 0x1 this layout uses.
     */
    private long mDirtyFlags = -1L;
    public ActivityMyAibaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 must exceed the highest slot in sViewsWithIds. A null sIncludes means no
        // include tags are resolved into child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMyAibaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Arguments follow the parent constructor's
        // parameter order, not slot order: bindings[13] (bll_describe) comes first and the root,
        // bindings[0], lands in rlRoot. Each cast must match the view's real class in the layout
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[13]
            , (com.noober.background.view.BLLinearLayout) bindings[22]
            , (com.noober.background.view.BLLinearLayout) bindings[25]
            , (com.noober.background.view.BLRelativeLayout) bindings[16]
            , (com.noober.background.view.BLRelativeLayout) bindings[19]
            , (com.noober.background.view.BLRelativeLayout) bindings[4]
            , (com.noober.background.view.BLRelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.belrofen.ailover.view.flow.TagFlowLayout) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[12]
            );
        // Clears the root's plain tag now that mapping is done; setRootTag then attaches this
        // binding to the root under the library's own key, so a later bind on the same view finds
        // it.
        rlRoot.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are guarded by this binding's lock because invalidateAll may come from any thread
        // while executeBindings runs on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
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
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
