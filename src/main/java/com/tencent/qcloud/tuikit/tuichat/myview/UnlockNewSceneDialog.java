/*
 * Centered popup that offers a choice after a new scene unlocks: move on or stay. The title,
 * subtitle and move-on label come from the ChatScenePopInfo given to the three-argument
 * constructor. Both actions send the AI uuid plus the stage and scene ids as strings. Only a
 * successful move-on posts EVENT_SWITCH_SCENE, carrying the response, before the popup closes. A
 * failed request leaves the popup open with no message.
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

public class UnlockNewSceneDialog extends CenterPopupView {
    ImageView ivClose;
    BLTextView tvNext;
    BLTextView tvStay;
    TextView tvContent;
    TextView tvTitle;
    ChatScenePopInfo info;
    /**
     * info and ai_uuid are set only by the three-argument constructor, and onCreate and both
     * requests read them.
     */
    String ai_uuid;

    public UnlockNewSceneDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_unlock_newstory_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = (ImageView) getPopupImplView().findViewById(R.id.iv_close);
        tvNext = (BLTextView) getPopupImplView().findViewById(R.id.tv_next);
        tvStay = (BLTextView) getPopupImplView().findViewById(R.id.tv_stay);
        tvContent = (TextView) getPopupImplView().findViewById(R.id.tv_content);
        tvTitle = (TextView) getPopupImplView().findViewById(R.id.tv_title);

        // onCreate reads info directly, so the popup must be built with the three-argument
        // constructor before it is shown.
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


    public UnlockNewSceneDialog(@NonNull Context context, String ai_uuid, ChatScenePopInfo info) {
        super(context);
        this.info = info;
        this.ai_uuid = ai_uuid;
    }


    /**
     * Asks the server to switch this AI's chat to the stage and scene named in info.
     */
    private void nextStage() {
        // The ids are turned into strings by appending "", for example a stage id of 3 becomes
        // "3".
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.switchChatScene(ai_uuid, info.getStage_id() + "", info.getScene_id() + ""), new WebCallback<SwithSceneInfo>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String msg, SwithSceneInfo data) {

                // The event is posted before dismiss, so listeners receive the new scene data
                // while the popup is still closing.
                EventInfoUtils.INSTANCE.postInfo("EVENT_SWITCH_SCENE", data);
                dismiss();
            }

            @Override
            public void onFailure(@NonNull String code, int httpCode, @NonNull String msg, @Nullable String show_type) {

            }

        });
    }

    /**
     * Tells the server to keep the current scene for this AI. Unlike nextStage, it posts no event,
     * so other screens are not told.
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
