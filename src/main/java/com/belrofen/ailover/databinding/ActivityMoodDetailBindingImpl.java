/*
 * Binds activity_mood_detail, whose root includes item_mood as the child binding llContent. The
 * static tables place the child at slot 1 and four views at slots 2 to 5, and the constructor
 * links the child before queueing the first bind. invalidateAll and change events from the child
 * set dirty bits, and executeBindings clears them and then flushes the child. setMood only stores
 * the bean, and this class binds nothing from it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityMoodDetailBindingImpl extends ActivityMoodDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The six slots span the root at 0, the included item_mood binding at 1 and the id-mapped
        // views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_mood"},
                new int[] {1},
                new int[] {com.belrofen.ailover.R.layout.item_mood});
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_top, 2);
        sViewsWithIds.put(R.id.iv_title_left, 3);
        sViewsWithIds.put(R.id.tv_title_text, 4);
        sViewsWithIds.put(R.id.iv_dot2, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 means the child changed and 0x4 means a full invalidation; the -1 start value is
     * replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included llContent binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.belrofen.ailover.databinding.ItemMoodBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Linking the child lets its change events arrive as local field 0 through onFieldChange.
        setContainedBinding(this.llContent);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a full invalidation replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are rebound when executeBindingsOn runs.
        llContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 (mood) is handled, and other ids return false; a value of the wrong
        // type makes the cast throw ClassCastException.
        if (6 == variableId) {
            setMood((com.lordalia.baselibrary.bean.other.MoodListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x1, which ends up scheduling a pass that only forwards to llContent.
     */
    private boolean onChangeLlContent(ItemMoodBinding llContent, int fieldId) {
        // field id 0: any property of the included item layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlContent((com.belrofen.ailover.databinding.ItemMoodBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMood(@Nullable com.lordalia.baselibrary.bean.other.MoodListBean Mood) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, so calling
        // this changes no view by itself.
        this.mood = Mood;
    }

    @Override
    protected void executeBindings() {
        // Every bit is cleared without being inspected, because no view in this layout reads from
        // mood.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llContent);
    }
}
