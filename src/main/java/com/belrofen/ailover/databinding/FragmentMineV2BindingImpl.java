/*
 * Builds the concrete binding for fragment_mine_v2, whose root is a LinearLayout with 26 inner
 * views that have ids. The public constructor scans the view tree once with mapBindings, filling a
 * 27-slot array based on the static id-to-slot table. The private constructor casts each slot to
 * the type its superclass field expects and passes the results on. Like the other bindings without
 * variables, its only state is a dirty-flag long: setting it through invalidateAll schedules a
 * rebind, and executeBindings only clears it.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class FragmentMineV2BindingImpl extends FragmentMineV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids in the table: rl_info is slot 1 and rl_about_us
        // is slot 26. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_info, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.tv_xingzuo, 6);
        sViewsWithIds.put(R.id.tv_city, 7);
        sViewsWithIds.put(R.id.tv_head, 8);
        sViewsWithIds.put(R.id.rl_adopt, 9);
        sViewsWithIds.put(R.id.rl_create, 10);
        sViewsWithIds.put(R.id.rl_my_ai, 11);
        sViewsWithIds.put(R.id.tv_ai_num, 12);
        sViewsWithIds.put(R.id.iv_create_state, 13);
        sViewsWithIds.put(R.id.rl_my_ai2, 14);
        sViewsWithIds.put(R.id.tv_ai_num2, 15);
        sViewsWithIds.put(R.id.tv_create, 16);
        sViewsWithIds.put(R.id.rl_my_like2, 17);
        sViewsWithIds.put(R.id.rl_wallet, 18);
        sViewsWithIds.put(R.id.tv_wallet, 19);
        sViewsWithIds.put(R.id.tv_coin, 20);
        sViewsWithIds.put(R.id.rl_order, 21);
        sViewsWithIds.put(R.id.rl_my_like, 22);
        sViewsWithIds.put(R.id.rl_share, 23);
        sViewsWithIds.put(R.id.rl_feedback, 24);
        sViewsWithIds.put(R.id.rl_setting, 25);
        sViewsWithIds.put(R.id.rl_about_us, 26);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMineV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: 26 mapped ids plus the root. Adding an id to the table means raising this
        // count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMineV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. For example, slot 26 (rl_about_us) is
        // the fourth argument and becomes aboutUsLayout, and slot 13 (iv_create_state) is first
        // and becomes createStateImage. A wrong slot index here either fails the cast or binds the
        // wrong view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.noober.background.view.BLRelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.noober.background.view.BLRelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.noober.background.view.BLRelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on root for later
        // lookups of the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables or observed fields to track
                // apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
