/*
 * Resolves the sixteen id-tagged views of the home AI card into ItemHomeAiBinding and stores its
 * single notice variable. The id table gives slots 1 to 16 in layout order, mapBindings fills a
 * seventeen-slot array with the root in slot 0, and the private constructor casts each slot into
 * the superclass's alphabetical parameter list. setVariable routes variable id 7 to setNotice.
 * setNotice only stores the value, and executeBindings writes nothing to views, so a stored notice
 * is read back through getNotice.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class ItemHomeAiBindingImpl extends ItemHomeAiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order follows nesting in the layout: card, player container, video view and cover come
     * first, and the voice button comes last at 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.player_container, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.view_center, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_adoptions, 9);
        sViewsWithIds.put(R.id.tv_id, 10);
        sViewsWithIds.put(R.id.tfl_table, 11);
        sViewsWithIds.put(R.id.tv_info_more, 12);
        sViewsWithIds.put(R.id.iv_like, 13);
        sViewsWithIds.put(R.id.rl_adopt, 14);
        sViewsWithIds.put(R.id.tv_adopt_state, 15);
        sViewsWithIds.put(R.id.iv_voice, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus sixteen ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemHomeAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reorder: ivLike is the third argument but comes from slot 13, and
        // videoView comes from slot 3. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.belrofen.ailover.view.RadiusCardView) bindings[1]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[4]
            , (com.noober.background.view.BLImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.noober.background.view.BLImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.belrofen.ailover.view.flow.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This file uses 0x2 as its pending bit, not 0x1; any nonzero value still counts
                // as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and turns false only when the id is not one this binding knows.
        boolean variableSet = true;
        // Only id 7 is accepted. The variable is cast to NoticeBean, so a value of another type
        // throws ClassCastException.
        if (7 == variableId) {
            setNotice((com.lordalia.baselibrary.bean.other.NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable com.lordalia.baselibrary.bean.other.NoticeBean Notice) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mNotice = Notice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the notice is not applied to any view here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
