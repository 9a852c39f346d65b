/*
 * Binds SubjectBean topics into item_small_subject chips for adding topics, and marks the chip and
 * its text as selected from isSel(). Unlike the small-topic list that uses the same layout, every
 * chip's right icon is set to a delete icon tinted with the small_close color.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lordalia.baselibrary.bean.other.SubjectBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemSmallSubjectBinding;

import java.util.List;

/**
 * 添加话题
 */
public class SubjectAddAdapter extends BaseQuickAdapter<SubjectBean, BaseDataBindingHolder<ItemSmallSubjectBinding>> {
    public SubjectAddAdapter(@Nullable List<SubjectBean> data) {
        super(R.layout.item_small_subject, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSmallSubjectBinding> helper, SubjectBean item) {
        ItemSmallSubjectBinding binding = helper.getDataBinding();
        if(binding != null){
            binding.rlMain.setSelected(item.isSel());
            binding.tvContent.setText(item.getName());
            binding.tvContent.setSelected(item.isSel());

            // The icon and its tint are applied on every bind, so the layout's own right icon is
            // always replaced in this list.
            binding.ivRight.setImageResource(R.drawable.ic_sub_del);
            binding.ivRight.setColorFilter(ContextCompat.getColor(binding.ivRight.getContext(), R.color.small_close));

        }
    }
}
