/*
 * Concrete binding for the withdraw screen, which nests a title view binding and declares no
 * variables. The static block lists fourteen id-to-slot mappings plus the include at slot 1. The
 * public constructor walks the tree into a sixteen-slot array, and the private one casts each slot
 * to its field. The included binding is registered as local field 0, so its changes mark this
 * binding dirty. Invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to it as well.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    private static final
    @Nullable
    ViewDataBinding.IncludedLayouts includes;
    private static final
    @Nullable
    SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 for the root, 1 for the include, and 2 to 15 for the views listed in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16
                , includes, viewsWithIds));
    }

    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by the numbers set in the static block; for example, R.id.brl_money maps
        // to 6, so bindings[6] becomes brlMoney. Changing either side alone puts the wrong view,
        // or a failed cast, into a field.
        super(bindingComponent, root, 1
                , (BLRelativeLayout) bindings[6]
                , (AppCompatEditText) bindings[13]
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[10]
                , (LayoutTitleViewBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (BLTextView) bindings[15]
                , (View) bindings[11]
                , (View) bindings[14]
        );
        // Lets the nested binding report to this one, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.layoutTitleView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside slot 0, the root, and takes slot 1.
        includes.setIncludes(0
                , new String[]{"layout_title_view"}
                , new int[]{1}
                , new int[]{R.layout.layout_title_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_balance, 2);
        viewsWithIds.put(R.id.tv_tips, 3);
        viewsWithIds.put(R.id.tv_num, 4);
        viewsWithIds.put(R.id.tv_all, 5);
        viewsWithIds.put(R.id.brl_money, 6);
        viewsWithIds.put(R.id.et_count, 7);
        viewsWithIds.put(R.id.tv_target, 8);
        viewsWithIds.put(R.id.tv_name, 9);
        viewsWithIds.put(R.id.et_name, 10);
        viewsWithIds.put(R.id.view1, 11);
        viewsWithIds.put(R.id.tv_ali, 12);
        viewsWithIds.put(R.id.et_alipay_count, 13);
        viewsWithIds.put(R.id.view2, 14);
        viewsWithIds.put(R.id.tv_withdraw, 15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and is kept apart from bit 0x1, which
            // onChangeInViewTitle sets when the nested binding changes.
            dirtyFlags = 0x2L;
        }
        layoutTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the title view also counts as pending here.
        if (layoutTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInViewTitle(LayoutTitleViewBinding InViewTitle, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding needs a rebind; any other
            // field id is ignored and returns false.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flushes the nested binding right after this one's flags are cleared, so both finish in
        // the same pass.
        ViewDataBinding.executeBindingsOn(layoutTitleView);
    }
}
