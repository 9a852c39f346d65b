/*
 * Binds SubjectBean topics into item_dialog_subject_new rows of a topic picker that can also offer
 * to create a topic. An entry whose isAdd() is true turns the info line into a blue "add new
 * topic" prompt. Any other entry shows its content count in the ai_search_content color.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lordalia.baselibrary.bean.other.SubjectBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemDialogSubjectNewBinding;

import java.util.List;

/**
 * 添加话题选择
 */
public class SubjectDialogNewAdapter extends BaseQuickAdapter<SubjectBean, BaseDataBindingHolder<ItemDialogSubjectNewBinding>> {
    public SubjectDialogNewAdapter(@Nullable List<SubjectBean> data) {
        super(R.layout.item_dialog_subject_new, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemDialogSubjectNewBinding> helper, SubjectBean item) {
        ItemDialogSubjectNewBinding binding = helper.getDataBinding();
        if(binding != null){
            binding.tvContent.setText(item.getName());
            // The text color is set in both branches, so a recycled row that showed the blue
            // prompt returns to the normal color.
            if(item.isAdd()){
                binding.tvInfo.setTextColor(Color.parseColor("#328EDC"));
                binding.tvInfo.setText("添加新话题");
            }else{
                binding.tvInfo.setTextColor(getContext().getResources().getColor(R.color.ai_search_content));
                binding.tvInfo.setText(item.getMemoir_num()+"条内容");
            }
        }
    }
}
