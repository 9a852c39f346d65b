/*
 * Concrete binding for the comment row, whose root view is itself the commentText TextView. It
 * therefore needs a one-slot array and no id table. setVariable routes variable id 6 to setMood,
 * which only stores the bean and requests no rebind. executeBindings only clears the dirty flags,
 * so no text is written from the mood in this class.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMoodCommentBindingImpl extends ItemMoodCommentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemMoodCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 is enough because only the root, in slot 0, is mapped; the null
        // sViewsWithIds adds no child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMoodCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clearing the tag here leaves the root's tag free for setRootTag, which on this layout is
        // the same view as commentText.
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Only id 6 is taken; any other id returns false, which tells the caller the variable does
        // not belong to this binding.
        if (6 == variableId) {
            setMood((com.lordalia.baselibrary.bean.other.MoodListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMood(@Nullable com.lordalia.baselibrary.bean.other.MoodListBean Mood) {
        // Only the field changes. No dirty bit is set and no rebind is requested, so nothing on
        // screen is updated by this call.
        this.mood = Mood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state that invalidateAll began with 0x2L.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
