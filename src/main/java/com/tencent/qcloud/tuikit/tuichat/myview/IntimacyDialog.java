/*
 * Bottom popup that shows the current user's avatar, the given AI user's avatar, an intimacy
 * progress bar and a task list from the chat mission request. The constructor starts the request
 * and a global event observer, so data may arrive before or after onCreate finds the views. Both
 * paths store chatMissionInfo and touch the views only once they exist. Intimacy updates posted on
 * the event bus adjust the stored value and the bar, which is capped at 200.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.ChatMissionInfo;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.views.ListRecyclerView;
import com.lordalia.baselibrary.views.NumberSeekbar;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.DialogIntimacyAdapter;

public class IntimacyDialog extends BottomPopupView {

    GlideImageView ivHead1;
    GlideImageView ivHead2;
    ListRecyclerView lvIntimacy;
    DialogIntimacyAdapter adapter;
    OtherUserInfo aiInfo;
    ImageView ivClose;
    /**
     * Latest mission data. It is null until the request succeeds and stays null on failure, in
     * which case onCreate leaves the bar and the list unset.
     */
    ChatMissionInfo chatMissionInfo;
    NumberSeekbar sbIntimacy;
    Observer<EventInfo> intimacyObserver;

    public IntimacyDialog(@NonNull Context context,OtherUserInfo aiInfo) {
        super(context);
        this.aiInfo=aiInfo;
        // The request and the observer start here, before onCreate assigns sbIntimacy and
        // lvIntimacy. The callbacks skip those views until then; onCreate applies data already received.
        getChatMissionInfo();
        initObserve();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_intimacy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivHead1=getPopupImplView().findViewById(R.id.iv_head1);
        ivHead2=getPopupImplView().findViewById(R.id.iv_head2);
        lvIntimacy=getPopupImplView().findViewById(R.id.lv_intimacy);
        ivClose=getPopupImplView().findViewById(R.id.iv_close);
        sbIntimacy=getPopupImplView().findViewById(R.id.sb_intimacy);
        // Disabled so the bar only displays progress and cannot be dragged.
        sbIntimacy.setEnabled(false);
        if (chatMissionInfo!=null){
            // Capped at 200: a value of 150 shows 150, while 350 shows 200.
            sbIntimacy.setProgress(chatMissionInfo.getIntimacy_num()<=200?chatMissionInfo.getIntimacy_num():200);
            adapter=new DialogIntimacyAdapter(chatMissionInfo.getTasks());
            lvIntimacy.setAdapter(adapter);
        }
        ivHead1.setImageUrl(UserMgr.INSTANCE.getUser().getAvatar());
        ivHead2.setImageUrl(aiInfo.getAvatar());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void getChatMissionInfo() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getChatMissionList(aiInfo.getAi_uuid()), new WebCallback<ChatMissionInfo>() {
            @Override
            public void onSuccess(@NonNull String s, @NonNull String s1, ChatMissionInfo chatMissionInfo) {
                // Stored before the view check so onCreate can apply it if the views are not built
                // yet.
                IntimacyDialog.this.chatMissionInfo=chatMissionInfo;
                if (sbIntimacy!=null){
                sbIntimacy.setProgress(chatMissionInfo.getIntimacy_num()<=200?chatMissionInfo.getIntimacy_num():200);
                adapter=new DialogIntimacyAdapter(chatMissionInfo.getTasks());
                lvIntimacy.setAdapter(adapter);
                }

                // Each success rebroadcasts the intimacy number. This dialog's own observer also
                // receives it and writes the number back into chatMissionInfo.
                EventInfoUtils.INSTANCE.postInfo("EVENT_INTIMACY_UPDATED",chatMissionInfo.getIntimacy_num());
            }

            @Override
            public void onFailure(@NonNull String s, int i, @NonNull String s1, @Nullable String s2) {

            }
        });
    }

    private void initObserve() {
        // observeForever is not tied to a lifecycle. The observer is removed when the popup leaves
        // the window and registered again when it is attached.
        intimacyObserver=new Observer<EventInfo>() {
            @Override
            public void onChanged(EventInfo eventInfo) {
                if (eventInfo.getCode().equals("EVENT_INTIMACY_UPDATED")){
                    // Updates that arrive before the first response are dropped, because there is
                    // no mission object to hold them.
                    if (chatMissionInfo!=null){
                        chatMissionInfo.setIntimacy_num(eventInfo.getNumber());
                        if (sbIntimacy!=null) sbIntimacy.setProgress(chatMissionInfo.getIntimacy_num()<=200?chatMissionInfo.getIntimacy_num():200);
                    }
                }
            }
        };
        LiveEventBus.get(EventInfo.class).observeForever(intimacyObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first leaves a single registration, since the constructor has already added
        // this same observer.
        LiveEventBus.get(EventInfo.class).removeObserver(intimacyObserver);
        LiveEventBus.get(EventInfo.class).observeForever(intimacyObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get(EventInfo.class).removeObserver(intimacyObserver);
    }
}
