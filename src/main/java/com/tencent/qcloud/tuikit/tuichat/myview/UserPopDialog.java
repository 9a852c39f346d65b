/*
 * Shows a popup card for another user, built from the OtherUserInfo given to the constructor. When
 * the popup creates its content, onCreate looks up five views in the pop_userinfo layout and fills
 * avatar, nickname, sex icon and description from that info. It then wires two taps: the close
 * icon only dismisses, while the avatar posts an "event_to_aidetail" event with the user's ai uuid
 * and then dismisses. The info must be non-null before onCreate runs, since every fill step calls
 * a getter on it.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class UserPopDialog extends MyAttachPopubView {

    /**
     * Set only by the constructor and read when the content view is created.
     */
    OtherUserInfo otherUserInfo;

    GlideImageView ivHead;
    TextView tvName;
    ImageView ivSex;
    TextView tvDesc;
    ImageView ivClose;

    @Override
    protected void onCreate() {
        super.onCreate();

        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        ivSex = findViewById(R.id.iv_sex);
        tvDesc = findViewById(R.id.tv_desc);
        ivClose = findViewById(R.id.iv_close);

        ivHead.setImageUrl(otherUserInfo.getAvatar());
        tvName.setText(otherUserInfo.getNick_name());
        // Only a sex value of 1 picks the man icon; 0, 2 or any other value falls through to the
        // woman icon.
        if(otherUserInfo.getSex() == 1){//男
            ivSex.setImageResource(R.drawable.ic_man);
        }else{
            ivSex.setImageResource(R.drawable.ic_woman);
        }
        tvDesc.setText(otherUserInfo.getSet_description());

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before dismissing, so listeners get the ai uuid while the
                // card is still open.
                EventInfoUtils.INSTANCE.postInfo("event_to_aidetail",otherUserInfo.getAi_uuid());
                dismiss();
            }
        });
    }

    public UserPopDialog(@NonNull Context context, OtherUserInfo userInfo) {
        super(context);
        this.otherUserInfo = userInfo;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold all five ids looked up in onCreate, or those lookups return views
        // that onCreate then dereferences.
        return R.layout.pop_userinfo;
    }
}
