/*
 * Shows reply strings as rows with a single choice, which the adapter keeps in curPosition rather
 * than in the data. An empty string draws the sliding ivLight placeholder in place of text and
 * check icon. Callers change the choice through setCurPosition, which rebinds every row so the
 * previously checked row clears. getCurPosition reports -1 until a choice is set.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemRecreateReplyBinding;

import java.util.List;

/**
 * 重新答复
 */
public class RecreateReplyAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemRecreateReplyBinding>> {
    public RecreateReplyAdapter(@Nullable List<String> data) {
        super(R.layout.item_recreate_reply, data);
    }

    /**
     * Layout position of the checked row; -1 matches no row, so nothing starts checked.
     */
    int curPosition = -1;

    /**
     * A full rebind is used because both the old and the new checked row must redraw.
     */
    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRecreateReplyBinding> helper, String item) {
        ItemRecreateReplyBinding binding = helper.getDataBinding();
        if(binding != null){
            binding.tvContent.setText(item);
            if(item.isEmpty()){
                binding.tvContent.setVisibility(View.GONE);
                binding.ivCheck.setVisibility(View.GONE);
                binding.ivLight.setVisibility(View.VISIBLE);
                // ivLight moves 800 pixels to the right, 1 s per pass, repeated 1000 times.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 800,0,0);
                translateAnimation.setDuration(1000);
                translateAnimation.setRepeatCount(1000);
                binding.ivLight.startAnimation(translateAnimation);
            }else{
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.ivCheck.setVisibility(View.VISIBLE);
                binding.ivLight.setVisibility(View.GONE);

                // curPosition must be a layout position. For example, setCurPosition(2) checks the
                // row at layout position 2, and every other non-empty row shows the unchecked
                // icon.
                if(helper.getLayoutPosition() == curPosition){
                    binding.llRoot.setSelected(true);
                    binding.ivCheck.setImageResource(R.drawable.ic_chat_checked_big);
                }else{
                    binding.llRoot.setSelected(false);
                    binding.ivCheck.setImageResource(R.drawable.ic_chat_uncheck);
                }

            }
        }

    }

    public int getCurPosition() {
        return curPosition;
    }

}
