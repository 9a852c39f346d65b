/*
 * Lists intimacy rules and marks a rule as reached when the current intimacy meets its need_num.
 * The intimacy value is given at construction and can be changed through setIntimacy, which
 * rebinds every row.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lordalia.baselibrary.bean.other.IntimacyRule;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemIntimateBinding;

import java.util.List;

public class IntimateSpaceAdapter extends BaseQuickAdapter<IntimacyRule, BaseDataBindingHolder<ItemIntimateBinding>> {



    private int mIntimacy;
    public IntimateSpaceAdapter(@Nullable List<IntimacyRule> data,int intimacy) {
        super(R.layout.item_intimate, data);
        mIntimacy=intimacy;
    }

    public void setIntimacy(int intimacy) {
        this.mIntimacy = intimacy;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemIntimateBinding> holder, IntimacyRule item) {
        ItemIntimateBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Selection is the reached flag: with intimacy 100, a rule needing 100 is selected and
            // a rule needing 120 is not. The same test drives both the icon and the text, so they
            // switch together.
            binding.ivState.setSelected(mIntimacy>=item.getNeed_num());
            binding.tvState.setText(item.getContent());
            binding.tvState.setSelected(mIntimacy>=item.getNeed_num());
        }
    }


}
