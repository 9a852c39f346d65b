/*
 * Fills the edit-info base class's fields by building a 26-slot view array. Slot 0 is the root,
 * slot 1 is the included title binding, and slots 2 to 25 hold views located by id. The
 * constructor casts the slots into the positional arguments the superclass expects. The layout has
 * no expressions, so binding only clears a dirty bitmask and runs the title binding's pending
 * work. The lifecycle owner and invalidation both pass through to that include.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(26);
    static {
        // The include sits under the root in slot 0, and its binding goes into slot 1, which is
        // the last argument passed to the superclass.
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {com.belrofen.ailover.R.layout.layout_title_view});
    }
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots follow the order in which the views are listed. For example, tv_hrader maps to
        // slot 3, and bindings[3] is the argument that fills headerText. Changing a number here
        // means updating the matching cast in the constructor.
        viewIdMap.put(com.belrofen.ailover.R.id.rl_head, 2);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_hrader, 3);
        viewIdMap.put(com.belrofen.ailover.R.id.iv_head, 4);
        viewIdMap.put(com.belrofen.ailover.R.id.iv_head_dress, 5);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_home_page, 6);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_home_page, 7);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_set_video, 8);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_voice, 9);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_voice, 10);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_name, 11);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_nickname, 12);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_name, 13);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_sex, 14);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_sex_title, 15);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_sex, 16);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_age, 17);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_age_title, 18);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_age, 19);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_sign, 20);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_sign_title, 21);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_sign, 22);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_label, 23);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_label, 24);
        viewIdMap.put(com.belrofen.ailover.R.id.tfl_table, 25);
    }

    public ActivityEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 covers the root, the include and the 24 id entries, and it matches the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }
    private ActivityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title binding, as id 0. The cast order must follow the
        // superclass parameters. Traced through, bindings[4] (iv_head) comes first and becomes
        // ivHead, and bindings[0] (the root) is the sixth argument, which becomes rootLayout.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.belrofen.ailover.view.flow.TagFlowLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            );
        // Clears any tag on the root before this binding's own tag is stored on it.
        this.rootLayout.setTag(null);
        // Links the title binding as a child, so its field changes arrive here as local field 0.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Sets the full-rebind bit and queues the first pass, replacing the all-ones starting
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, because a full rebind also covers what bit 0 would
                // trigger.
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty, so executeBindingsOn has work to run when the pass comes.
        titleView.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while only the include has work.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout: the value is ignored and true comes back for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same owner, so its observers follow this screen's
        // lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the only field registered, through setContainedBinding; any
            // other id returns false.
            case 0 :
                return onChangeViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding ViewTitle, int fieldId) {
        // Field id 0 sets bit 0 and returns true, so a rebind is queued; any other field returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so a change that arrives during the pass sets a bit again
            // and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings as part of this pass.
        executeBindingsOn(titleView);
    }
    // bit 0: title view changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
