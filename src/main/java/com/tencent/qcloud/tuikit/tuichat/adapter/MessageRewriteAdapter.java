/*
 * Binds a list of ReportTypeInfo options into item_message_rewirte rows. An item whose name is
 * empty is drawn as a placeholder: the text and selection icon are hidden, and ivLight slides
 * sideways in a repeating animation. Any other item shows its name. Its check flag then sets the
 * selected state of both ivSelected and llRoot, so each row's look follows the data every time
 * convert runs.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lordalia.baselibrary.bean.other.ReportTypeInfo;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemMessageRewirteBinding;

import java.util.List;

/**
 * des :消息重写选项
 */
public class MessageRewriteAdapter extends BaseQuickAdapter<ReportTypeInfo, BaseDataBindingHolder<ItemMessageRewirteBinding>> {
    public MessageRewriteAdapter(@Nullable List<ReportTypeInfo> data) {
        super(R.layout.item_message_rewirte, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMessageRewirteBinding> helper, ReportTypeInfo item) {
        ItemMessageRewirteBinding binding = helper.getDataBinding();
        if(binding != null){
            // getName() must not return null here, since isEmpty is called on it directly; an
            // empty name selects the placeholder branch.
            if(item.getName().isEmpty()){
                binding.tvContent.setVisibility(View.GONE);
                binding.ivSelected.setVisibility(View.GONE);
                binding.ivLight.setVisibility(View.VISIBLE);
                // ivLight moves from its own spot to 800 pixels right, 1000 ms per pass, with 1000
                // repeats, so it sweeps 1001 times in all.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 800,0,0);
                translateAnimation.setDuration(1000);
                translateAnimation.setRepeatCount(1000);
                binding.ivLight.startAnimation(translateAnimation);
            }else{
                // Both views are made visible again because a recycled row may have shown the
                // placeholder last time.
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.ivSelected.setVisibility(View.VISIBLE);
                binding.ivLight.setVisibility(View.GONE);
                binding.tvContent.setText(item.getName());
                binding.ivSelected.setSelected(item.isCheck());
                binding.llRoot.setSelected(item.isCheck());
            }
        }
    }


}
