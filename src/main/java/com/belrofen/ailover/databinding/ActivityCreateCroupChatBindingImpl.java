/*
 * Maps the inflated create-group-chat layout into the typed fields of its abstract parent and
 * tracks refresh state for the included title bar. Construction walks the view tree once with the
 * static include and id tables, passes the found views to the parent, then marks everything dirty.
 * The dirty mask is shared by invalidateAll, onChangeInViewTitle and executeBindings. Each rebind,
 * pending check and lifecycle owner is passed on to the title binding, because executeBindings has
 * nothing of its own to bind.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLLinearLayout;

public class ActivityCreateCroupChatBindingImpl extends ActivityCreateCroupChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 is the included title bar, and 2 to 9 are the
        // id-tagged views listed next.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {com.belrofen.ailover.R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        // Each put ties a view id to its slot, for example iv_header_example to slot 2, which the
        // constructor later casts to ImageView.
        sViewsWithIds.put(com.belrofen.ailover.R.id.iv_header_example, 2);
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_name, 3);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_count, 4);
        sViewsWithIds.put(com.belrofen.ailover.R.id.gv_choosed, 5);
        sViewsWithIds.put(com.belrofen.ailover.R.id.lv_recent, 6);
        sViewsWithIds.put(com.belrofen.ailover.R.id.ll_create, 7);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_auto_create, 8);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_left_times, 9);
    }
    /**
     * Root LinearLayout, kept here because the parent declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCreateCroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must cover the highest slot used in the tables, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its view by slot, not by argument order: slot 3 (et_name) becomes
        // editName, and slot 5 (gv_choosed) becomes gridChoosed. The 1 is the count of observable
        // local fields that onFieldChange handles.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (GridRecyclerView) bindings[5]
            , (LayoutTitleViewBinding) bindings[1]
            , (ImageView) bindings[2]
            , (BLLinearLayout) bindings[7]
            , (ListRecyclerView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag from mapping; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        // Registers the title bar as a binding contained in this one.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is 0x2, and any earlier title bit is overwritten because
                // this refresh covers it.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        // Queues a pass that later runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside the lock, so the two bindings' locks are never held together here.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner as this screen.
        this.titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, and other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding InViewTitle, int fieldId) {
        // field id 0 stands for every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // After invalidateAll this gives 0x2 | 0x1 = 0x3 until the next pass, and
                    // returning true has the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before binding, so a change made during the pass sets a new bit and triggers
            // another rebind.
            mDirtyFlags = 0;
        }
        // Only the title binding's pending work runs here.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
