/*
 * Binds a chat message that reports a challenge result. Each bind picks an icon and highlight
 * colour from the message state and appends a highlighted "重新挑战" suffix to the text. Tapping the
 * text reads challenge info stored in MMKV under "CHALLENGE_INFO", asks the server to restart that
 * challenge, and posts the new score as EVENT_RESTART_CHALLENGE.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.lordalia.baselibrary.bean.other.ChallengeInfo;
import com.lordalia.baselibrary.bean.other.NewScoreInfo;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.lordalia.baselibrary.utils.StringUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChallengeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChallengeMessageBean;

public class ChallengeMessageHolder extends MessageBaseHolder {
    public ChallengeMessageHolder(View itemView) {
        // The views are looked up once per holder. Each layoutViews call reuses them for whichever
        // message is bound.
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
        ivState=itemView.findViewById(R.id.iv_state);
    }
    TextView tvContent;
    ImageView ivState;
    private ChallengeMessage challengeMessage;
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // Other message types leave the views exactly as a previous bind set them.
        if (msg instanceof ChallengeMessageBean) {
            challengeMessage=((ChallengeMessageBean) msg).getChallengeMessage();
            String content;
            // A null content falls back to "挑战成功". The suffix is joined with two spaces so the
            // result ends with the exact string "  重新挑战" passed as the highlight target below.
            if(challengeMessage.content!=null){
                 content=challengeMessage.content+"  "+"重新挑战";
            }else {
                 content="挑战成功"+"  "+"重新挑战";
            }

            int color;
            // Only state 1 gets the success icon and #F1CA65. Every other state value gets the
            // failure icon and #65C7F1.
            if(challengeMessage.state==1){
                ivState.setImageResource(R.drawable.ic_challenge_msg_suc);
                color= Color.parseColor("#F1CA65");
            }else {
                ivState.setImageResource(R.drawable.ic_challenge_msg_failure);
                color= Color.parseColor("#65C7F1");
            }
            // The span's own listener has an empty body; taps are handled by the listener set on
            // the whole TextView right after.
            tvContent.setText(StringUtils.INSTANCE.getHightString(color,"  重新挑战",content,new View.OnClickListener(){
                @Override
                public void onClick(View view) {

                }
            }));
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The challenge comes from stored JSON, not from the bound message. If nothing
                    // is parsed, no request is sent.
                    ChallengeInfo challengeInfo = GsonUtils.fromJson(MMKVUtils.INSTANCE.getString("CHALLENGE_INFO", ""), ChallengeInfo.class);
                    if (challengeInfo == null) {
                        return;
                    }
                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.restartChallenge(challengeInfo.getAi_uuid()), new WebCallback<NewScoreInfo>() {
                        @Override
                        public void onFailure(@NonNull String s, int i, @NonNull String s1, @Nullable String s2) {

                        }

                        @Override
                        public void onSuccess(@NonNull String s, @NonNull String s1, NewScoreInfo newScoreInfo) {
                            // Only the current score from the response is posted. The bus
                            // observers of EVENT_RESTART_CHALLENGE decide what to do with it.
                            EventInfoUtils.INSTANCE.postInfo("EVENT_RESTART_CHALLENGE",newScoreInfo.getNow_score());
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_challenge;
    }
}
