/*
 * Fills the confirm-cancellation layout from its one variable, init. The step2 string of the
 * LogOff value is written into the text view in slot 1, and the included title bar is rebound in
 * the same pass. setInit and setVariable with id 3 store the value, set dirty bit 0x2 and request
 * a rebind. invalidateAll sets 0x4, and a title change sets 0x1. executeBindings takes and clears
 * the flags under synchronized(this), then updates the text only when 0x2 or 0x4 is among them.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lordalia.baselibrary.bean.other.LogOff;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityConfirmCancellationBindingImpl extends ActivityConfirmCancellationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    static {
        // Eight slots: slot 0 is the root, slot 1 is the text bound to init, slot 2 is the title
        // include, and slots 3 to 7 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title_view"}, new int[]{2}, new int[]{R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_xieyi, 3);
        sViewsWithIds.put(R.id.tv_xieyi, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }

    public ActivityConfirmCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[5]
            , (LayoutTitleViewBinding) bindings[2]
            , (BLTextView) bindings[6]
            , (BLTextView) bindings[7]
            , (TextView) bindings[4]
            );
        setContainedBinding(this.titleView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is not in sViewsWithIds; it is kept private because only executeBindings writes
        // to it.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone; executeBindings treats it like an init change, so the text is
                // refilled from the current init.
                mDirtyFlags = 0x4L;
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
                return onChangeLtTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLtTitle(LayoutTitleViewBinding ltTitle, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3: id of the "init" variable
        if (3 == variableId) {
            // A null value passes the cast and is stored; other ids leave the state untouched and
            // return false.
            setInit((LogOff) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInit(@Nullable LogOff Init) {
        this.init = Init;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of property 3 first, then requestRebind schedules
        // executeBindings to refresh the text.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means that a setInit arriving during this
        // pass sets a fresh bit and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringInitStep2 = null;
        com.lordalia.baselibrary.bean.other.LogOff init = this.init;
        // Mask 0x6 covers init (0x2) and invalidateAll (0x4). Example: after setInit alone the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so step2 is read. A title-only change gives 0x1 &
        // 0x6 = 0, and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0 && init != null) {
            // read init.step2
            androidStringInitStep2 = init.getStep2();
        }
        // When init is null but the mask matches, the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidStringInitStep2);
        }
        // The included title binding is brought up to date after the text, in the same pass.
        ViewDataBinding.executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): init
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
