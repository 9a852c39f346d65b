/*
 * Lists memory scenes, each with a reset button that rolls the chat back to that scene. Locked
 * scenes show the required intimacy and disable the button. Unlocked scenes open a confirmation
 * dialog, and confirming it sends a rollback request with the stored ai_uuid and the scene's stage
 * and scene ids. On success an EVENT_CHAT_ROLLBACK event is posted, and failures are ignored.
 * setAi_uuid must be called before a reset is confirmed, because rollBack reads the field when it
 * sends the request.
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
import com.lordalia.baselibrary.bean.other.Scene;
import com.lordalia.baselibrary.bean.other.SwithSceneInfo;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;

import java.util.List;

public class DialogIResetMemoryAdapter extends BaseQuickAdapter<Scene, BaseViewHolder> {
    Drawable drawablePink;
    Drawable drawableGrey;


    public DialogIResetMemoryAdapter(@Nullable List<Scene> data) {
        super(R.layout.item_resetmemory, data);

    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, Scene item) {
        TextView tv_title = helper.findView(R.id.tv_title);
        TextView tv_content = helper.findView(R.id.tv_content);
        BLTextView tv_reset = helper.findView(R.id.tv_reset);
        RelativeLayout rl_root = helper.findView(R.id.rl_root);
        tv_title.setText(item.getTitle());
        // A lock value of 0 means locked and any other value counts as unlocked. The locked text
        // embeds the scene's lock_num as the required level.
        if(item.getLock()==0){
            tv_content.setText("亲密度达到"+item.getLock_num()+"解锁");
            tv_reset.setEnabled(false);

        }else{
            tv_content.setText("已解锁");
            tv_reset.setEnabled(true);
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is created on each bind and captures this row's Scene, so a
                    // confirmed reset targets the scene that was shown when the row was bound.
                    ChatDialogFactory.getInstance().showResetMemoryConfirmDialog(getContext(), item.getTitle(), new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            rollBack(item);

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
        }
        // Rows alternate background by adapter position: even positions get plain white and odd
        // positions get the bg_intimacy_select drawable.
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
     * Sends stage_id and scene_id as strings, together with ai_uuid, to the chatRollback service.
     * The success payload is not read, so other components learn of the rollback only through the
     * posted event.
     */
    private void rollBack(Scene info){
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.chatRollback(ai_uuid, info.getStage_id()+"", info.getScene_id()+""), new WebCallback<SwithSceneInfo>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String message, SwithSceneInfo info) {
                EventInfoUtils.INSTANCE.postInfo("EVENT_CHAT_ROLLBACK");
            }

            @Override
            public void onFailure(@NonNull String code, int status, @NonNull String message, @Nullable String stacktrace) {

            }
        });
    }
    /**
     * Identifier sent with every rollback request; it stays null until setAi_uuid is called.
     */
    String ai_uuid;
    public void setAi_uuid(String ai_uuid) {
        this.ai_uuid = ai_uuid;
    }
}
