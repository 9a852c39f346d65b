/*
 * Centered popup, using the story-finish layout, that lets the user move to the next stage or
 * stay. The title, subtitle and move-on label come from the ChatScenePopInfo given to the
 * three-argument constructor, together with the AI uuid. The move-on request switches the chat
 * scene and, on success, broadcasts EVENT_SWITCH_SCENE with the response before closing. The stay
 * request closes on success without broadcasting. Failures are ignored and the popup stays open.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordalia.baselibrary.bean.other.ChatScenePopInfo;
import com.lordalia.baselibrary.bean.other.SwithSceneInfo;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class UnlockNewStageDialog extends CenterPopupView {
    ImageView ivClose;
    BLTextView tvNext;
    BLTextView tvStay;
    BLTextView  tvChoose3;
    TextView tvContent;
    TextView tvTitle;
    ChatScenePopInfo info;
    /**
     * Set only by the three-argument constructor; together with info it supplies every argument of
     * both requests.
     */
    String ai_uuid;

    public UnlockNewStageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_story_finish;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = (ImageView) getPopupImplView().findViewById(R.id.iv_close);
        tvNext = (BLTextView) getPopupImplView().findViewById(R.id.tv_next);
        tvStay = (BLTextView) getPopupImplView().findViewById(R.id.tv_stay);
        tvTitle = (TextView) getPopupImplView().findViewById(R.id.tv_title);
        tvContent = (TextView) getPopupImplView().findViewById(R.id.tv_content);

        // info must be non-null here, which holds only when the popup was created through the
        // three-argument constructor.
        tvTitle.setText(info.getTitle());
        tvContent.setText(info.getSub_title());
        tvNext.setText(info.getText());

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open until the request succeeds, so a failed switch leaves the
                // choice on screen to try again.
                nextStage();
            }
        });

        tvStay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stay();
            }
        });
    }


    public UnlockNewStageDialog(@NonNull Context context, String ai_uuid, ChatScenePopInfo info) {
        super(context);
        this.info = info;
        this.ai_uuid = ai_uuid;
    }


    private void nextStage() {
        // stage_id and scene_id are sent as strings made by appending "", for example 7 becomes
        // "7", alongside ai_uuid.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.switchChatScene(ai_uuid, info.getStage_id() + "", info.getScene_id() + ""), new WebCallback<SwithSceneInfo>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String msg, SwithSceneInfo data) {
                // Listeners of EVENT_SWITCH_SCENE get the server's SwithSceneInfo, which is the
                // only way the result leaves this popup.
                EventInfoUtils.INSTANCE.postInfo("EVENT_SWITCH_SCENE",data);
                dismiss();
            }

            @Override
            public void onFailure(@NonNull String code, int httpCode, @NonNull String msg, @Nullable String show_type) {

            }

        });
    }

    /**
     * Sends the same three values as nextStage to the stay endpoint, but on success only
     * dismisses, with no event.
     */
    private void stay() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.stayChatScene(ai_uuid, info.getStage_id() + "", info.getScene_id() + ""), new WebCallback<SwithSceneInfo>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String msg, SwithSceneInfo data) {
                dismiss();
            }

            @Override
            public void onFailure(@NonNull String code, int httpCode, @NonNull String msg, @Nullable String show_type) {

            }

        });
    }
}
