/*
 * Concrete binding for the group chat relation screen, with the title layout nested as a child
 * binding. The static block registers the include and the view ids. mapBindings then fills an
 * 11-slot array, and the constructor takes each view and the child binding from it. The child is
 * registered as local field 0, so its notifications reach onFieldChange and set bit 0x1, while
 * invalidateAll sets 0x2. Invalidation, the lifecycle owner and rebinds are passed on to
 * layoutTitle, so hasPendingBindings and executeBindings cover both bindings.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityGroupChatRelationBindingImpl extends ActivityGroupChatRelationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 is the size of the bindings array and matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Tells mapBindings that the root (slot 0) contains an include of layout_title_view, whose
        // binding is built from R.layout.layout_title_view and stored at slot 1.
        sIncludes.setIncludes(
                0
                , new String[] {"layout_title_view"}
                , new int[] {1}
                , new int[] {R.layout.layout_title_view});
        // Ids start at slot 2 because slot 0 holds the root and slot 1 the included title binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_background, 2);
        sViewsWithIds.put(R.id.tv_background_count, 3);
        sViewsWithIds.put(R.id.lv_ai_relation, 4);
        sViewsWithIds.put(R.id.iv_speaker_avatar, 5);
        sViewsWithIds.put(R.id.tv_speaker_name, 6);
        sViewsWithIds.put(R.id.iv_change_speaker, 7);
        sViewsWithIds.put(R.id.et_speak_content, 8);
        sViewsWithIds.put(R.id.tv_speak_count, 9);
        sViewsWithIds.put(R.id.tv_commit, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupChatRelationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must cover slots 0 to 10, the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityGroupChatRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the title binding. The casts follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[8]
                , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[5]
                , (com.lordalia.baselibrary.views.ListRecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.noober.background.view.BLTextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        // Makes this binding the container of layoutTitle, so a rebind requested by the title
        // binding is handed to this binding and runs in its pass.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind; assigning it replaces any 0x1 left from an earlier
            // title change.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the title binding's own state is redone in the next pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding can have pending work even when this binding's own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept; the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested title binding the same lifecycle owner, so both observe the same
        // lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the title binding, is the only observed field; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding ViewTitle, int fieldId) {
        // Field id 0 is the data binding id for a change to the whole object. Only that id sets
        // 0x1; other field ids from the title return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child runs, so a change raised during that pass
            // sets new bits and is picked up in the next one.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings within this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flags: 0x1 title layout changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
