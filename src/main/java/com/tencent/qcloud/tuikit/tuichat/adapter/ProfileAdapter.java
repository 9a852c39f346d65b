/*
 * Binds AiImage entries into item_profile cells and sets three separate visual states from each
 * item: the lock overlay, an in-use label and the selected background. Each state is written in
 * both branches of its test, so a recycled cell never keeps the previous item's look.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lordalia.baselibrary.bean.other.AiImage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemProfileBinding;

import java.util.List;

/**
 * 形象
 */
public class ProfileAdapter extends BaseQuickAdapter<AiImage, BaseDataBindingHolder<ItemProfileBinding>> {
    public ProfileAdapter(@Nullable List<AiImage> data) {
        super(R.layout.item_profile, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemProfileBinding> helper, AiImage item) {
        ItemProfileBinding binding = helper.getDataBinding();
        if(binding != null){
            // Only is_unlock() equal to 1 counts as unlocked; any other value, such as 0, shows
            // both ivLayer and ivLock.
            if(item.is_unlock() == 1){
                binding.ivLayer.setVisibility(View.GONE);
                binding.ivLock.setVisibility(View.GONE);
            }else{
                binding.ivLayer.setVisibility(View.VISIBLE);
                binding.ivLock.setVisibility(View.VISIBLE);
            }

            // The same rule holds for use: only is_use() equal to 1 shows tvUse.
            if(item.is_use() == 1){
                binding.tvUse.setVisibility(View.VISIBLE);
            }else{
                binding.tvUse.setVisibility(View.GONE);
            }
            // A selected item hides viewTop and swaps ivBg to the selected background; an
            // unselected one brings viewTop back with the default background.
            if(item.isSelect()){
                binding.viewTop.setVisibility(View.GONE);
                binding.ivBg.setImageResource(R.drawable.ic_select_bg);
            }else{
                binding.viewTop.setVisibility(View.VISIBLE);
                binding.ivBg.setImageResource(R.drawable.ic_default_bg);
            }
        }
    }
}
