/*
 * Shows a list of drawable resource ids as preview tiles, setting each id as the background of
 * ivShow in the item_chat_live_dress binding. A type set through setType before binding widens the
 * tile margins for types 1 and 2, and other types keep the layout's own margins.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemChatLiveDressBinding;

import java.util.List;

public class ChatDressAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemChatLiveDressBinding>> {
    public ChatDressAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_chat_live_dress, data);
    }

    /**
     * Layout mode read by convert; the default 0 keeps the layout margins. setType does not call
     * notifyDataSetChanged, so rows already bound keep their old margins until they are rebound.
     */
    private int mType;
    private int dpToPx(int dp) {
        // Converts dp to pixels using the screen density and rounds the result, so 10 dp at
        // density 3.0 gives 30 px.
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }
    public void setType(int type){
        mType = type;
    }
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemChatLiveDressBinding> helper, Integer item) {
        ItemChatLiveDressBinding binding = helper.getDataBinding();
        if (binding != null) {
            // Each list element is a drawable resource id, not a position or index.
            binding.ivShow.setBackgroundResource(item);
            if(mType==1||mType==2){
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivShow.getLayoutParams();
                layoutParams.setMarginStart(dpToPx(10));
                layoutParams.setMarginEnd(dpToPx(10));
                binding.ivShow.setLayoutParams(layoutParams);
            }

        }
    }
}
