/*
 * Builds the concrete binding for activity_my_chat_identy. The static tables tell mapBindings
 * which slot each id'd view and the included title layout land in, and the private constructor
 * casts those slots into the parent's fields. The dirty-flag methods keep the included titleView
 * binding in step with this one. The layout has no variables or expressions, so a rebind only
 * clears mDirtyFlags and forwards execution to titleView. Each method reads and writes mDirtyFlags
 * under the instance lock.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityMyChatIdentyBindingImpl extends ActivityMyChatIdentyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root RelativeLayout, 1 is the included title binding,
        // and 2 through 11 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // This include entry belongs to the root (index 0): the child tagged layout_title_view is
        // bound from R.layout.layout_title_view and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        // These views are found by id; each id maps to the slot the constructor reads. For
        // example, R.id.et_content goes to slot 8, which is cast to BLEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.tv_sex, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.ll_desc, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMyChatIdentyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-element array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyChatIdentyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for titleView. Each cast must match the
        // widget type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (BLEditText) bindings[8]
            , (EditText) bindings[4]
            , (LayoutTitleViewBinding) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (BLLinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (BLTextView) bindings[11]
            , (TextView) bindings[5]
            );
        // Makes this binding the container of titleView, so a rebind the child requests is
        // scheduled through this binding and run from its executeBindings.
        setContainedBinding(this.titleView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The plain tag only served mapBindings; it is cleared now that slot 0 is filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how bind() and DataBindingUtil.getBinding
        // find it later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; the titleView bit is not needed because
                // titleView.invalidateAll below marks the child itself.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock and the child's outside it, so a
            // pending pass in titleView also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: any id is accepted, nothing is stored, and the result
        // is true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included title binding uses it as well.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (titleView) is handled; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding ViewTitle, int fieldId) {
        // Example: titleView reports fieldId 0, bit 0x1 is set, and true is returned, which tells
        // the base class to request a rebind. Any other fieldId returns false.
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
            // Flags are cleared before the child runs, so a change raised during that run sets a
            // fresh bit and is not wiped out.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs titleView's pending bindings now, keeping the child in step with
        // this pass.
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
