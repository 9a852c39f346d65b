/*
 * Binds SubjectBean topics into item_small_subject chips that show the name. The isSel() flag is
 * copied onto the selected state of both the chip container and its text, so both can show a
 * chosen topic. The chip shares its layout with the add-topic list but leaves the right icon as
 * the layout defines it.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lordalia.baselibrary.bean.other.SubjectBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemSmallSubjectBinding;

import java.util.List;

/**
 * 小话题
 */
public class SubjectSmallAdapter extends BaseQuickAdapter<SubjectBean, BaseDataBindingHolder<ItemSmallSubjectBinding>> {
    public SubjectSmallAdapter(@Nullable List<SubjectBean> data) {
        super(R.layout.item_small_subject, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemSmallSubjectBinding> helper, SubjectBean item) {
        ItemSmallSubjectBinding binding = helper.getDataBinding();
        if(binding != null){
            binding.tvContent.setText(item.getName());
            binding.rlMain.setSelected(item.isSel());
            binding.tvContent.setSelected(item.isSel());
        }
    }
}
