/*
 * Bottom popup showing the current user's avatar, an AI contact's avatar, that AI's chat scene
 * list and a rollback counter. The constructor starts the scene request before the layout exists,
 * so the response and onCreate can arrive in either order. To cover this, showScene is called from
 * both places and returns early until both the views and sceneInfo are set. Whichever of the two
 * runs second fills the counter and the list.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.ChatSceneInfo;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.views.ListRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.DialogIResetMemoryAdapter;

public class ResetMemoryDialog extends BottomPopupView {
    GlideImageView ivHead1;
    GlideImageView ivHead2;
    ListRecyclerView lvIntimacy;
    ImageView ivClose;
    OtherUserInfo aiInfo;
    ChatSceneInfo sceneInfo;
    TextView tvRollbackTimes;
    DialogIResetMemoryAdapter adapter;

    /**
     * aiInfo must be non-null: its uuid is read here to start the request, and its avatar is read
     * later in onCreate.
     */
    public ResetMemoryDialog(@NonNull Context context, OtherUserInfo aiInfo) {
        super(context);
        this.aiInfo = aiInfo;
        getScene();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reset_memory;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivHead1 = (GlideImageView) getPopupImplView().findViewById(R.id.iv_head1);
        ivHead2 = (GlideImageView) getPopupImplView().findViewById(R.id.iv_head2);
        lvIntimacy = (ListRecyclerView) getPopupImplView().findViewById(R.id.lv_intimacy);
        ivClose = (ImageView) getPopupImplView().findViewById(R.id.iv_close);
        tvRollbackTimes = (TextView) getPopupImplView().findViewById(R.id.tv_rollback_times);
        // Covers the case where the response arrived before the layout was built; if it has not
        // arrived yet, showScene returns early and the request callback fills the views later.
        showScene();
        ivHead1.setImageUrl(UserMgr.INSTANCE.getUser().getAvatar());
        ivHead2.setImageUrl(aiInfo.getAvatar());

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Requests the scene data for the AI's uuid, stores the result in sceneInfo and redraws
     * through showScene. A failure is ignored, so the list stays empty and the counter keeps its
     * layout text.
     */
    private void getScene(){
        String uuid = aiInfo.getAi_uuid();
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getChatSceneList(uuid), new WebCallback<ChatSceneInfo>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String msg, ChatSceneInfo data) {
                sceneInfo=data;
                showScene();
            }

            @Override
            public void onFailure(@NonNull String code, int httpCode, @NonNull String msg, @Nullable String show_type) {

            }
        });
    }

    private void showScene() {
        // Views are null until onCreate has run, and sceneInfo is null until the request succeeds;
        // both must be present before anything is drawn.
        if (sceneInfo == null || tvRollbackTimes == null || lvIntimacy == null) return;
        tvRollbackTimes.setText("时光机："+sceneInfo.getBack_prop_num());
        // A fresh adapter is built on each call, so a repeated call replaces the shown scenes
        // rather than appending to them.
        adapter=new DialogIResetMemoryAdapter(sceneInfo.getScenes());
        adapter.setAi_uuid(aiInfo.getAi_uuid());
        lvIntimacy.setAdapter(adapter);
    }

    private void initObserve() {
        LiveEventBus.get(EventInfo.class).observeForever(new Observer<EventInfo>() {
            @Override
            public void onChanged(EventInfo t) {
                if (t.getCode().equals("EVENT_CHAT_ROLLBACK")){
                    getScene();
                }
            }
        });
    }
}
