/*
 * Wires the edit-info screen's views into its base binding: a static table gives each view id and
 * the included title layout a slot, mapBindings fills a 25-slot array from the view tree, and the
 * constructor casts the slots into the base fields. mDirtyFlags is the only state, with 0x2
 * meaning a full rebind and 0x1 a change in the title binding. No variables are handled, so a
 * rebind just clears the flags and runs the title binding's own pending work.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;
import com.belrofen.ailover.view.flow.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMyAiEditInfoBindingImpl extends ActivityMyAiEditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the view at index 0 and fills index 1, and the ids below take 2 to
        // 24. That gives 1 + 1 + 23, the 25 slots that mapBindings reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.rl_home_page, 4);
        sViewsWithIds.put(R.id.tv_home_page, 5);
        sViewsWithIds.put(R.id.rl_vido_bg, 6);
        sViewsWithIds.put(R.id.tv_video, 7);
        sViewsWithIds.put(R.id.rl_voice, 8);
        sViewsWithIds.put(R.id.tv_voice, 9);
        sViewsWithIds.put(R.id.rl_name, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.rl_sex, 13);
        sViewsWithIds.put(R.id.tv_sex_title, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.rl_age, 16);
        sViewsWithIds.put(R.id.tv_age_title, 17);
        sViewsWithIds.put(R.id.tv_age, 18);
        sViewsWithIds.put(R.id.rl_sign, 19);
        sViewsWithIds.put(R.id.tv_sign_title, 20);
        sViewsWithIds.put(R.id.tv_sign, 21);
        sViewsWithIds.put(R.id.rl_label, 22);
        sViewsWithIds.put(R.id.tv_label, 23);
        sViewsWithIds.put(R.id.tfl_table, 24);
    }
    /**
     * Every bit is set at first, and the constructor's invalidateAll narrows it to 0x2. All later
     * access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAiEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMyAiEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included title binding. Arguments follow the base
        // constructor's parameter order, not index order, so a reordered or retyped cast fills the
        // wrong field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[3]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (TagFlowLayout) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (LayoutTitleViewBinding) bindings[1]
            );
        this.rlSection2.setTag(null);
        // Marks layoutTitle as contained here, so executeBindings below drives its pending work.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this sees 0x2 and returns true until executeBindings zeroes
            // the flags. From then on only the title binding can make it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so both observe one lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(LayoutTitleViewBinding ViewTitle, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the title-changed bit, which keeps hasPendingBindings true until the
                    // next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the title binding runs, so a change that
            // arrives during that run sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
}
