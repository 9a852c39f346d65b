/*
 * Lists intimacy tasks, each with a numbered description and a state button, and claims rewards
 * for tasks that are ready. convert styles the button by task state: state 0 shows the reward and
 * is disabled, state 1 is an enabled pink claim button, and state 2 is a disabled done label. A
 * claim click calls getMissionAward; on success it marks the task done in the adapter's data,
 * rebinds the list and posts the returned intimacy value as an EVENT_INTIMACY_UPDATED event. The
 * two rounded drawables are built the first time a row is bound and are shared by all rows.
 */
package com.tencent.qcloud.tuikit.tuichat.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordalia.baselibrary.bean.other.ChatMissionAwardInfo;
import com.lordalia.baselibrary.bean.other.Task;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DialogIntimacyAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {
    /**
     * Shared 13 dp rounded backgrounds, created lazily in convert and then reused. Pink is used
     * for claimable tasks and grey for unfinished ones.
     */
    Drawable drawablePink;
    Drawable drawableGrey;


    public DialogIntimacyAdapter(@Nullable List<Task> data) {
        super(R.layout.item_intimacy, data);

    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, Task item) {
        TextView tv_title = helper.findView(R.id.tv_title);
        BLTextView tv_state = helper.findView(R.id.tv_state);
        RelativeLayout rl_root = helper.findView(R.id.rl_root);
        // Numbering uses adapter position plus one, so the first row reads 1, then the separator,
        // then the description.
        tv_title.setText((helper.getAdapterPosition()+1)+"、"+item.getDescription());
        if(drawableGrey==null)
            drawableGrey = new DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(getContext(),13)).setSolidColor(Color.parseColor("#F7F7FF")).build();
        if(drawablePink==null)
            drawablePink = new DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(getContext(),13)).setSolidColor(Color.parseColor("#1AFF6482")).build();

        if(item.getState()==0){
            tv_state.setEnabled(false);
            tv_state.setTextColor(Color.parseColor("#717599"));
            tv_state.setBackground(drawableGrey);
            // Reward type 1 shows the amount as a plus sign followed by num, for example +5; any
            // other type shows the special-reward label.
            if(item.getReward_type()==1)
                tv_state.setText("+"+item.getNum());
            else
                tv_state.setText("特殊奖励");

        }else if(item.getState()==1){
            tv_state.setEnabled(true);
            tv_state.setText("领取");
            tv_state.setTextColor(Color.parseColor("#FF6482"));
            tv_state.setBackground(drawablePink);
            // The listener captures this row's task, so a claim targets the task that was bound at
            // that moment.
            tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMissionAward(item);
                }
            });

        }else if(item.getState()==2){
            tv_state.setEnabled(false);
            tv_state.setText("完成");
            tv_state.setTextColor(Color.parseColor("#717599"));
            // Done rows replace the rounded background with a fully transparent colour, because
            // alpha 00 in the ARGB hex means transparent.
            tv_state.setBackgroundColor(Color.parseColor("#00ffffff"));

        }
        // Same striping as the other dialog lists: even positions are white and odd positions use
        // bg_intimacy_select.
        switch(helper.getAdapterPosition() % 2){
            case 0:
                rl_root.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 1:
                rl_root.setBackgroundResource(R.drawable.bg_intimacy_select);

                break;

        }
    }
    /**
     * Sends the task id as a string. The adapter's list changes only after the server confirms the
     * claim, and a failure leaves the row claimable.
     */
    private void getMissionAward(Task info){
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getChatMissionAward(info.getId()+""), new WebCallback<ChatMissionAwardInfo>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String message, ChatMissionAwardInfo awardInfo) {
                // Matches tasks by id rather than by reference, so a list refilled with new
                // objects is still updated. Each match sets state 2, rebinds all rows and posts
                // the intimacy number from the response.
                for(int i=0;i<getData().size();i++){
                    if(info.getId()==getData().get(i).getId()){
                        getData().get(i).setState(2);
                        notifyDataSetChanged();
                        EventInfoUtils.INSTANCE.postInfo("EVENT_INTIMACY_UPDATED",awardInfo.getIntimacy_num());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull String code, int status, @NonNull String message, @Nullable String stacktrace) {

            }
        });
    }
}
