/*
 * Concrete binding for item_about that copies a ListBean's name and value into itemName and
 * itemValue. setAbout stores the bean in mData, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * rewrites both TextViews if either bit was set. The bean is read only during executeBindings and
 * nothing observes it. A change made inside the bean therefore shows only after another setAbout
 * or invalidateAll.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrofen.ailover.R;

public class ItemAboutBindingImpl extends ItemAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_more, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, the two TextViews and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags the two TextViews carried for mapBindings.
        this.itemName.setTag(null);
        this.itemValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the 0x1 variable bit. The 0x3 mask
                // in executeBindings covers both.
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
        // Id 1 is the only id accepted; any other id returns false, so the caller knows it was not
        // used. A value that is not a ListBean under id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setAbout((com.lordalia.baselibrary.bean.other.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbout(@Nullable com.lordalia.baselibrary.bean.other.ListBean about) {
        this.mData = about;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 (the same id setVariable accepts), then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAbout arriving during this pass sets
            // a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once, so both texts come from the same bean.
        com.lordalia.baselibrary.bean.other.ListBean data = mData;
        java.lang.String dataName = null;
        java.lang.String javaLangStringMDataValue = null;

        // Either bit makes the mask non-zero. For example, flags 0x2 from invalidateAll give 0x2 &
        // 0x3 = 0x2, so a full refresh also re-reads the bean.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both strings stay null, so both TextViews are cleared.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.value
                    javaLangStringMDataValue = data.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only when a relevant bit was set; a pass with no bits leaves their
            // text as it is.
            TextViewBindingAdapter.setText(this.itemName, dataName);
            TextViewBindingAdapter.setText(this.itemValue, javaLangStringMDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
