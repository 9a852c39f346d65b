/*
 * Shows a small menu attached to an anchor view with two entries. Each entry closes the menu and
 * posts a named event through EventInfoUtils for other code to handle. The menu holds no data;
 * what it triggers is decided by the posted event strings.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ChatMenuDialog extends AttachPopupView {

    private TextView tvChangeBg, tvReStartChat;


    public ChatMenuDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_top_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvChangeBg = getPopupImplView().findViewById(R.id.tv_change_bg);
        tvReStartChat = getPopupImplView().findViewById(R.id.tv_start_chat);

        tvChangeBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry dismisses the menu before posting its event, while the restart entry
                // below posts first and then dismisses.
                dismiss();
                EventInfoUtils.INSTANCE.postInfo("event_set_chatbg");
            }
        });

        tvReStartChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventInfoUtils.INSTANCE.postInfo("event_restart_chat");
                dismiss();
            }
        });


    }


}
