/*
 * Binds each ChallengePrize to an item_challenge_reward row, showing the prize name and loading
 * the prize image from its URL into a GlideImageView. BaseQuickAdapter calls convert once for each
 * row it binds, and the list given to the constructor is the data source.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChallengePrize;

import java.util.List;

public class ChallengeRewardAdapter extends BaseQuickAdapter<ChallengePrize, BaseViewHolder> {
    public ChallengeRewardAdapter(@Nullable List<ChallengePrize> data) {
        super(R.layout.item_challenge_reward, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChallengePrize item) {
        TextView tv_name = helper.findView(R.id.tv_name);
        GlideImageView iv_gift = helper.findView(R.id.iv_gift);
        // A count of 0 shows the bare name; any other count is appended after an asterisk, so a
        // prize named X with count 3 reads X*3.
        if(item.getPrize_num()==0)
            tv_name.setText(item.getPrize_name());
        else
            tv_name.setText(item.getPrize_name()+"*"+item.getPrize_num());
        iv_gift.setImageUrl(item.getPrize_image());
    }

}
