/*
 * Builds the concrete binding for activity_show. The static table maps 23 view ids to slots 1 to
 * 23 of the array that mapBindings fills, with slot 0 holding the root RelativeLayout. The private
 * constructor then casts each slot into the field the parent class expects. The layout has no
 * variables or expressions, so the dirty flag only tracks pending work: the constructor sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityShowBindingImpl extends ActivityShowBinding  {

    /**
     * Null because the layout pulls in no other binding through an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are layout ids and values are slot numbers in the bindings array. Each number must
        // stay below the 24 passed to mapBindings and must match the index that the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.gls_view, 2);
        sViewsWithIds.put(R.id.cl_show, 3);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 4);
        sViewsWithIds.put(R.id.bottom_sheet_appbar, 5);
        sViewsWithIds.put(R.id.rl_shape, 6);
        sViewsWithIds.put(R.id.iv_shape, 7);
        sViewsWithIds.put(R.id.tv_shape, 8);
        sViewsWithIds.put(R.id.rl_clothing, 9);
        sViewsWithIds.put(R.id.iv_clothing, 10);
        sViewsWithIds.put(R.id.tv_clothing, 11);
        sViewsWithIds.put(R.id.iv_sex, 12);
        sViewsWithIds.put(R.id.tv_view, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.vp_view, 15);
        sViewsWithIds.put(R.id.rl_create, 16);
        sViewsWithIds.put(R.id.iv_title_back, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_next, 20);
        sViewsWithIds.put(R.id.rl_title_top, 21);
        sViewsWithIds.put(R.id.iv_title_left, 22);
        sViewsWithIds.put(R.id.tv_save, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots in all: index 0 for the root, plus 1 through 23 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The casts must follow
        // the parent constructor's parameter order, for example bindings[5] (bottom_sheet_appbar)
        // becomes appBarLayout and bindings[1] (rl_content) becomes contentLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.lordalia.baselibrary.views.viewpagerofbottomsheet.BottomSheetCoordinatorLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.opengl.GLSurfaceView) bindings[2]
            , (com.noober.background.view.BLImageView) bindings[10]
            , (com.noober.background.view.BLImageView) bindings[12]
            , (com.noober.background.view.BLImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.noober.background.view.BLRelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.noober.background.view.BLRelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared first, and setRootTag then tags the root with this
        // binding, so a later bind on the same view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so the flags end at 0x1 and
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the instance lock, so invalidation and rebinding calls
        // on different threads see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because with no expressions there are no view properties to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
