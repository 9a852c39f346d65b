/*
 * Binds the choose-conversation layout: a LinearLayout root that holds an included title bar and
 * the views with ids tv_name, lv_recent and tv_set, which are passed to the base class as typed
 * fields. The constructor maps the view tree into five slots, links the title binding as a child
 * of this one and requests a first full pass. The only state is mDirtyFlags, read and written
 * under synchronized(this). invalidateAll and title changes set bits in it, and hasPendingBindings
 * reads them. executeBindings clears the flags and then brings the title binding up to date, which
 * is the only rebinding work done here.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityChooseConversationBindingImpl extends ActivityChooseConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 0, the root, contains one include of layout_title_view, and its binding lands in
        // slot 1. The size 5 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{1}, new int[]{R.layout.layout_title_view});
        // Views found by id rather than by include: tv_name goes to slot 2, lv_recent to slot 3
        // and tv_set to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.lv_recent, 3);
        sViewsWithIds.put(R.id.tv_set, 4);
    }

    public ActivityChooseConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the included title binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutTitleViewBinding) bindings[1]
            , (ListRecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (BLTextView) bindings[4]
            );
        // Marks the title binding as contained by this one, so its rebind requests are routed
        // through this outer binding.
        setContainedBinding(this.titleView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the invalidateAll bit alone, then cascades the
                // invalidation to the title binding before scheduling a rebind.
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
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding InViewTitle, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Records flag 0 (0x1); returning true tells the caller that the change
                        // concerns this binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit is cleared before the title binding is updated, so a change arriving
            // during the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
