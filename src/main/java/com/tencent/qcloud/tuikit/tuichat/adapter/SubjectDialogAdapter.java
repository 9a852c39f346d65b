/*
 * Binds SubjectBean topics into item_dialog_subject rows for a topic chooser. Each row shows an
 * image, a name, a content count and a checked or unchecked selector taken from isSel(). Row
 * backgrounds alternate by position parity between the shape_subject drawable and the ai_search_bg
 * color.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lordalia.baselibrary.bean.other.SubjectBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemDialogSubjectBinding;

import java.util.List;

/**
 * 话题选择
 */
public class SubjectDialogAdapter extends BaseQuickAdapter<SubjectBean, BaseDataBindingHolder<ItemDialogSubjectBinding>> {
    public SubjectDialogAdapter(@Nullable List<SubjectBean> data) {
        super(R.layout.item_dialog_subject, data);
    }

    /**
     * Context.getColor, used in the odd-row case, needs API 23 (M).
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemDialogSubjectBinding> helper, SubjectBean item) {
        ItemDialogSubjectBinding binding = helper.getDataBinding();
        if(binding != null){
            // The position comes from looking the item up in the data list; index 3 gives 3 % 2 =
            // 1, the colour case. A position of -1 gives -1 % 2 = -1 in Java, which falls to
            // default and leaves the background as it was.
            int position = getItemPosition(item)%2;
            switch (position){
                case 0:{
                    binding.rlMain.setBackgroundResource(R.drawable.shape_subject);
                }break;
                case 1:{
                    binding.rlMain.setBackgroundColor(getContext().getColor(R.color.ai_search_bg));
                }break;
                default:break;
            }

            binding.ivImage.setImageUrl(item.getImg());
            binding.tvContent.setText(item.getName());
            // Shows the count followed by the fixed suffix meaning "items of content", e.g. 5
            // gives "5条内容".
            binding.tvInfo.setText(item.getMemoir_num()+"条内容");
            if(item.isSel()){
                binding.ivSelector.setImageResource(R.drawable.ic_chat_checked);
            }else{
                binding.ivSelector.setImageResource(R.drawable.ic_chat_unckeck);
            }
        }
    }
}
