/*
 * Connects the memory-detail layout to a MemoryListBean, filling five TextViews and one visibility
 * from it, and embeds a title-bar layout as a child binding. The static tables tell mapBindings
 * which slot each view lands in, and the constructor casts those slots into the typed fields.
 * setMemory, invalidateAll and changes in the child each set a bit in mDirtyFlags and then request
 * a rebind. executeBindings takes and clears those bits, rebinds the memory views only when bit
 * 0x2 or 0x4 is set, and always finishes by flushing the title child.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityMemoryAidetailBindingImpl extends ActivityMemoryAidetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 29 slots cover every view the binding tracks; the root in slot 0 includes
        // layout_title_view, and that child's binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[] {"layout_title_view"},
                new int[] {6},
                new int[] {com.belrofen.ailover.R.layout.layout_title_view});
    }

    static {
        // Views that have an id but no binding expression are listed here so mapBindings can place
        // them in slots 7 to 28; the root at 0 and slots 1 to 5 do not appear in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail, 7);
        sViewsWithIds.put(R.id.subject_tag, 8);
        sViewsWithIds.put(R.id.ll_c2c_info, 9);
        sViewsWithIds.put(R.id.iv_other, 10);
        sViewsWithIds.put(R.id.iv_user, 11);
        sViewsWithIds.put(R.id.ll_group_info, 12);
        sViewsWithIds.put(R.id.iv_group_user1, 13);
        sViewsWithIds.put(R.id.tv_group_user1, 14);
        sViewsWithIds.put(R.id.iv_group_user2, 15);
        sViewsWithIds.put(R.id.tv_group_user2, 16);
        sViewsWithIds.put(R.id.iv_group_user3, 17);
        sViewsWithIds.put(R.id.tv_group_user3, 18);
        sViewsWithIds.put(R.id.tv_group_name, 19);
        sViewsWithIds.put(R.id.tv_group_time, 20);
        sViewsWithIds.put(R.id.rv_message, 21);
        sViewsWithIds.put(R.id.rl_bottom, 22);
        sViewsWithIds.put(R.id.rl_like, 23);
        sViewsWithIds.put(R.id.iv_like, 24);
        sViewsWithIds.put(R.id.tv_like_num, 25);
        sViewsWithIds.put(R.id.rl_commemt, 26);
        sViewsWithIds.put(R.id.tv_comment_num, 27);
        sViewsWithIds.put(R.id.tv_retrospective, 28);
    }

    /**
     * Bit 0x1 means the included title binding changed, 0x2 means memory was set, and 0x4 means a
     * full invalidation; the -1 start value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemoryAidetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 29-element array indexed by slot,
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMemoryAidetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included title binding, which
        // onFieldChange routes to onChangeViewTitle.
        super(bindingComponent, root, 1
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[13]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[15]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[10]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.noober.background.view.BLRelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.noober.background.view.BLRelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[6]
            );
        // These views were located through their binding tags; once the fields hold them, the tags
        // are no longer needed.
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.tvDescribe.setTag(null);
        this.detailText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // Registers the title binding as a child, so its change events reach this object as local
        // field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Queues the first full bind, so the views are filled even before setMemory is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because a full invalidation covers
                // the 0x1 and 0x2 cases.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are rebound in the same pass through
        // executeBindingsOn.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending when only the title child has unflushed changes.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 (memory) is recognised, and any other id returns false. A value of
        // another type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setMemory((com.lordalia.baselibrary.bean.other.MemoryListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets only bit 0x1, which the 0x6 checks in executeBindings ignore, so a change in the title
     * alone re-runs nothing but executeBindingsOn(titleLayout).
     */
    private boolean onChangeViewTitle(LayoutTitleViewBinding ViewTitle, int fieldId) {
        // field id 0: any property of the included title layout changed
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
                return onChangeViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMemory(@Nullable com.lordalia.baselibrary.bean.other.MemoryListBean Memory) {
        // The reference is stored before the dirty bit is raised, so the pass that the bit
        // triggers reads the new bean.
        this.mMemory = Memory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 is the id of the memory variable
        notifyPropertyChanged(4);
        // The rebind is scheduled rather than run now, so several setter calls made before the
        // next pass are handled in a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter that runs while binding is in
            // progress sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memoryTitle = null;
        java.lang.String memoryNickName = null;
        boolean memoryDesIsEmpty = false;
        java.lang.String memoryDescribe = null;
        java.lang.String memoryCreateTime = null;
        int timeVisibleMemoryDesIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        com.lordalia.baselibrary.bean.other.MemoryListBean memory = mMemory;
        java.lang.String memoryUserNickName = null;

        // The mask 0x6 is bit 0x2 (memory set) or bit 0x4 (full invalidation).
        if ((dirtyFlags & 0x6L) != 0) {



                // When memory is null, every string stays null, so the TextViews are cleared and
                // tvDescribe stays VISIBLE.
                if (memory != null) {
                    // read memory.describe
                    memoryDescribe = memory.getDescribe();
                    // read memory.user_nickname
                    memoryUserNickName = memory.getUser_nickname();
                    // read memory.create_time
                    memoryCreateTime = memory.getCreate_time();
                    // read memory.ai_nickname
                    memoryNickName = memory.getAi_nickname();
                    // read memory.title
                    memoryTitle = memory.getTitle();
                }


                // read memory.describe.isEmpty()
                memoryDesIsEmpty = (memoryDescribe) != null ? memoryDescribe.isEmpty() : false;
            // The 0x10 and 0x8 bits record which branch was taken, but only in the local copy;
            // mDirtyFlags is left untouched.
            if((dirtyFlags & 0x6L) != 0) {
                if(memoryDesIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read memory.describe.isEmpty() ? View.GONE : View.VISIBLE
                timeVisibleMemoryDesIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = ((memoryDesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // titleText shows ai_nickname, detailText shows user_nickname, leftText shows
            // create_time and rightText shows title. tvDescribe only has its visibility set here,
            // not its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, memoryNickName);
            this.tvDescribe.setVisibility(timeVisibleMemoryDesIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, memoryUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, memoryCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, memoryTitle);
        }
        // Runs on every pass whatever the mask, so pending changes in the title child are flushed
        // together with this layout.
        executeBindingsOn(titleLayout);
    }
}
