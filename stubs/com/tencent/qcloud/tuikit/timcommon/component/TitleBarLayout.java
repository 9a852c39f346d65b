// Stands in for TIMCommon's TitleBarLayout: the chat page's title bar (back, title, avatar, intimacy, right-side entries).
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

public class TitleBarLayout extends RelativeLayout implements ITitleBarLayout {
    private final LinearLayout leftGroup;
    private final LinearLayout rightGroup;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;
    private final TextView follow;
    private final UserIconView userIconView;
    private final UnreadCountTextView unreadCountTextView;
    private final View rlIntimacy;
    private final LottieAnimationView ivHeartRate;
    private final TextView tvHeartRate;
    private final TextView tvMostChoose;
    private final ImageView ivMemory;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_bar_layout, this);
        if (getMinimumHeight() == 0) {
            setMinimumHeight(ScreenUtil.dip2px(48));
        }
        leftGroup = findViewById(R.id.page_title_left_group);
        rightGroup = findViewById(R.id.page_title_right_group);
        leftIcon = findViewById(R.id.page_title_left_icon);
        rightIcon = findViewById(R.id.page_title_right_icon);
        leftTitle = findViewById(R.id.page_title_left_text);
        middleTitle = findViewById(R.id.page_title);
        rightTitle = findViewById(R.id.page_title_right_text);
        follow = findViewById(R.id.page_title_follow);
        userIconView = findViewById(R.id.page_title_user_icon);
        unreadCountTextView = findViewById(R.id.unread_count_tv);
        rlIntimacy = findViewById(R.id.rl_intimacy);
        ivHeartRate = findViewById(R.id.iv_heart_rate);
        tvHeartRate = findViewById(R.id.tv_heart_rate);
        tvMostChoose = findViewById(R.id.tv_most_choose);
        ivMemory = findViewById(R.id.iv_memory);
    }

    public void setTitle(String title, Position position) {
        if (position == Position.LEFT) {
            leftTitle.setText(title);
        } else if (position == Position.MIDDLE) {
            middleTitle.setText(title);
        } else {
            rightTitle.setText(title);
            rightTitle.setVisibility(VISIBLE);
        }
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    public void setFollowClickListener(OnClickListener listener) {
        follow.setOnClickListener(listener);
    }

    /** Shows the chat partner's avatar beside the title. */
    public void setTopHead(String faceUrl) {
        Glide.with(userIconView).load(faceUrl).circleCrop().into(userIconView);
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public UserIconView getUserIconView() {
        return userIconView;
    }

    public UnreadCountTextView getUnreadCountTextView() {
        return unreadCountTextView;
    }

    public View getRlIntimacy() {
        return rlIntimacy;
    }

    public LottieAnimationView getIvHeartRate() {
        return ivHeartRate;
    }

    public TextView getTvHeartRate() {
        return tvHeartRate;
    }

    public TextView getTvMostChoose() {
        return tvMostChoose;
    }

    public ImageView getIvMemory() {
        return ivMemory;
    }
}
