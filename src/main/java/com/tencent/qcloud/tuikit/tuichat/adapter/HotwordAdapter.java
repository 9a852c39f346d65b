/*
 * Shows suggested words as chips whose background depends on the current user's chat_back setting
 * in UserMgr. The setting is read on every bind, so a change appears once the list is rebound.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordalia.baselibrary.bean.other.QuestionInfo;
import com.lordalia.baselibrary.data.UserMgr;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

public class HotwordAdapter extends BaseQuickAdapter<QuestionInfo, BaseViewHolder> {

    public HotwordAdapter(@Nullable List<QuestionInfo> data) {
        super(R.layout.item_hotword, data);

    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionInfo item) {
        TextView tv_name = helper.findView(R.id.tv_name);
        tv_name.setText(item.getWord());
        // An empty value or -1 selects bg_hotword2; any other value selects bg_hotword_trans2.
        if(UserMgr.INSTANCE.getUser().getChat_back().isEmpty()||UserMgr.INSTANCE.getUser().getChat_back().equals("-1")){
            tv_name.setBackgroundResource(R.drawable.bg_hotword2);
        }else{
            tv_name.setBackgroundResource(R.drawable.bg_hotword_trans2);
        }


    }

}
