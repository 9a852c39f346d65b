/*
 * Holds a context and applies screen-specific tweaks to an IChatLayout. One method hides the
 * notice bar and the title bar's right title. The other switches off the photo, file, capture and
 * video-record actions on the live input view.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.setting;

import android.content.Context;
import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.IChatLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.LiveInputView;

/**
 * 聊天界面的样式：标题栏不要右侧的“更多”菜单，收起通知栏
 */
public class ChatLayoutSetting {
    private final Context mContext;

    public ChatLayoutSetting(Context context) {
        mContext = context;
    }

    public void customizeChatLayout2(final IChatLayout layout) {
        layout.getNoticeLayout().setVisibility(View.GONE);
        layout.getTitleBar().getRightTitle().setVisibility(View.GONE);
    }

    /**
     * 数字人聊天没有标题栏和通知栏；输入区不发图片、文件，不拍照录像
     */
    public void customizeChatLayoutLive(final IChatLayout layout) {
        // Each disable flag is passed true. The live input layout is dereferenced without a null
        // check.
        LiveInputView inputView = layout.getLiveInputLayout();
        inputView.disableSendPhotoAction(true);
        inputView.disableSendFileAction(true);
        inputView.disableCaptureAction(true);
        inputView.disableVideoRecordAction(true);
    }
}
