/*
 * Concrete binding for the script-detail screen. mapBindings fills an 18-slot array: slot 0 is the
 * root LinearLayout, slot 1 is the title bar include, and slots 2–17 are the views in
 * sViewsWithIds. The private constructor casts those slots in the order the superclass constructor
 * expects, then links the include as a child binding. A long mask tracks work: bit 0x1 is set when
 * the title bar reports a change and 0x2 by invalidateAll. executeBindings clears the mask and
 * runs the title bar's pending bindings, because this layout binds no variables of its own.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityScriptDetailBindingImpl extends ActivityScriptDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots in total. The include inside slot 0 gets its binding placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        // Maps view ids to slots 2–17. The indexes must match the casts in the private
        // constructor, or a view would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(R.id.iv_creator_avatar, 4);
        sViewsWithIds.put(R.id.tv_creator_name, 5);
        sViewsWithIds.put(R.id.tv_create_date, 6);
        sViewsWithIds.put(R.id.tv_chat_num, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.ll_greeting, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.tv_greeting, 11);
        sViewsWithIds.put(R.id.rl_like, 12);
        sViewsWithIds.put(R.id.iv_like, 13);
        sViewsWithIds.put(R.id.tv_like_num, 14);
        sViewsWithIds.put(R.id.rl_comment, 15);
        sViewsWithIds.put(R.id.tv_comment_num, 16);
        sViewsWithIds.put(R.id.tv_chat, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The starting -1 is overwritten by invalidateAll in the constructor, which sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityScriptDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is handed to the private constructor, which does all field assignment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityScriptDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used for titleView.
        super(bindingComponent, root, 1
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.noober.background.view.BLRelativeLayout) bindings[15]
            , (com.noober.background.view.BLRelativeLayout) bindings[12]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root LinearLayout.
        this.mboundView0.setTag(null);
        // Links the include so its rebind requests are routed through this binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so invalidating only this binding would leave the
        // title bar stale.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this layout, so the arguments are not used.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner so both observe with one lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding, the only observed field.
                return onChangeTitleView((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(LayoutTitleViewBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Only BR._all (0) sets bit 0x1 and returns true; any other fieldId is ignored and
            // returns false.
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
            mDirtyFlags = 0;
        }
        // Triggers the title bar's own executeBindings in the same frame, after this mask is
        // cleared.
        executeBindingsOn(titleView);
    }
}
