/*
 * Shows reply suggestions, where an empty string marks a reply that is still loading. Empty items
 * hide the text and run a light image that slides to the right on repeat. Non-empty items show the
 * text and hide the light layer.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemAiReplyBinding;

import java.util.List;

public class IntelligentReplyAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemAiReplyBinding>> {
    public IntelligentReplyAdapter(@Nullable List<String> data) {
        super(R.layout.item_ai_reply, data);
    }
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAiReplyBinding> holder, String item) {
        ItemAiReplyBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Each branch sets both visibilities so that a recycled row switches cleanly between
            // the placeholder and the text.
            if(item.isEmpty()){
                binding.tvContent.setVisibility(View.GONE);
                binding.rlLight.setVisibility(View.VISIBLE);

                // 从自身位置向右平移800，每次1秒，重复1000次
                TranslateAnimation translateAnimation = new TranslateAnimation(0,800,0,0);
                translateAnimation.setDuration(1000);
                // A repeat count of 1000 plays the slide 1001 times, which is about 1001 seconds
                // at 1000 ms per pass.
                translateAnimation.setRepeatCount(1000);
                // 开始播放动画
                binding.ivLight.startAnimation(translateAnimation);
            }else{
                binding.tvContent.setText(item);
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.rlLight.setVisibility(View.GONE);
            }

        }
    }
}
