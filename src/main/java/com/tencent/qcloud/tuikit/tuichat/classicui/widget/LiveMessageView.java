/*
 * Live caption strip for the latest message from the other party: setInfo stores the bean, and
 * initDetail refreshes the nickname and fades the text in through the FadeInTextView. Only a
 * TextMessageBean not sent by the user changes the display; the user's own messages and other
 * types leave the previous caption in place. The fade restarts only when the new text differs from
 * what is shown, so binding the same message again does not replay it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.lordalia.baselibrary.callback.OnMessageViewCallBack;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class LiveMessageView extends RelativeLayout {

    /**
     * Receives its string through setTextString and reveals it with startFadeInAnimation, both
     * called from setTextAnimator.
     */
    FadeInTextView tv_other_text;
    TUIMessageBean messageInfo;
    TextView tvName;

    OnMessageViewCallBack callback;

    public LiveMessageView(Context context) {
        super(context);
        initViews();
    }

    private void initDetail() {

        if (messageInfo instanceof TextMessageBean){
            TextMessageBean info= (TextMessageBean) messageInfo;
            if (!info.isSelf()){
                // When DebouncingUtils.isValid rejects the text, the early return keeps the previous name and text
                // on screen.
                if (!DebouncingUtils.isValid(info.getText(),1000)){
                    return;
                }
                tvName.setText(info.getNickName());
                LogUtils.e("info",info.getText());
                // Compares against the text already on screen, not the previous bean, so "hi"
                // arriving again after the debounce window only updates the name.
                if (!tv_other_text.getText().toString().equals(info.getText())){
                    setTextAnimator(info.getText());
                }
            }
        }
    }

    private void initViews() {
        // Inflates into this view itself, so tv_content and tv_name must exist in
        // layout_live_message.
        inflate(getContext(), R.layout.layout_live_message,this);
        tv_other_text = findViewById(R.id.tv_content);
        tvName = findViewById(R.id.tv_name);
    }

    public void setInfo(TUIMessageBean info) {
        this.messageInfo = info;
        initDetail();
    }

    public void setTextAnimator(String content){
        tv_other_text
                .setTextString(content)
                .startFadeInAnimation()
                .setTextAnimationListener(() -> {
                });
    }

    public LiveMessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LiveMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public TUIMessageBean getInfo() {
        return messageInfo;
    }


    public void setCallback(OnMessageViewCallBack callback) {
        this.callback = callback;
    }
}
