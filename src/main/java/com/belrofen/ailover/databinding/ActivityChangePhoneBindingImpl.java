/*
 * Completes the change phone binding: mapBindings collects 12 slots, with the root RelativeLayout
 * at 0, the included title bar's binding at 1 and ten tagged views at 2 to 11. The title binding
 * is the one observed local field, so a change in it sets a dirty bit through onFieldChange, and
 * invalidation, pending checks, the lifecycle owner and executeBindings are all passed on to it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized to the 12 slots; the layout_title_view include inside root slot 0 is bound into
        // slot 1.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0,
                new String[]{"layout_title_view"},
                new int[]{1},
                new int[]{R.layout.layout_title_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_current_phone, 2);
        viewsWithIds.put(R.id.tv_phone, 3);
        viewsWithIds.put(R.id.ll_area_code, 4);
        viewsWithIds.put(R.id.tv_area_code, 5);
        viewsWithIds.put(R.id.et_phone, 6);
        viewsWithIds.put(R.id.tv_code, 7);
        viewsWithIds.put(R.id.ll_code, 8);
        viewsWithIds.put(R.id.et_code, 9);
        viewsWithIds.put(R.id.tv_get_code, 10);
        viewsWithIds.put(R.id.tv_next, 11);
    }

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12
                , includes, viewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots above, e.g. et_phone was put at 6, so bindings[6] is the
        // BLEditText argument; 1 is the count of observed local fields.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[9]
                , (com.noober.background.view.BLEditText) bindings[6]
                , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.noober.background.view.BLLinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (com.noober.background.view.BLTextView) bindings[10]
                , (com.noober.background.view.BLTextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        // Makes titleView a child binding so its rebind requests go through this one.
        setContainedBinding(titleView);
        // Uses the inherited rootLayout field, which already holds bindings[0], to clear the
        // root's binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the title-change bit; construction leaves
                // 0x2, a title change then makes it 0x3, and executeBindings returns it to 0.
                mDirtyFlags = 0x2L;
        }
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
        // The title binding's pending work also makes this binding report pending.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included title binding on the same lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding InViewTitle, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // True lets the base class schedule a rebind for this change.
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
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
