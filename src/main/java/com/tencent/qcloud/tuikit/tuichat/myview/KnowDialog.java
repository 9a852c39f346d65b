/*
 * Centered popup that shows a title and a message and closes from either the confirm button or the
 * close icon; neither path reports back to the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class KnowDialog extends CenterPopupView {
    ImageView ivClose;
    TextView tvContent,tvTitle;
    BLTextView tvConfirm;
    String content,title;

    /**
     * Leaves title and content null, and TextView.setText treats null as empty text, so this form
     * shows blank labels.
     */
    public KnowDialog(@NonNull Context context) {
        super(context);
    }

    public KnowDialog(@NonNull Context context, String title, String content) {
        super(context);
        this.title=title;
        this.content=content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_know;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose=getPopupImplView().findViewById(R.id.iv_close);
        tvContent=getPopupImplView().findViewById(R.id.tv_content);
        tvConfirm=getPopupImplView().findViewById(R.id.tv_confirm);
        tvTitle=getPopupImplView().findViewById(R.id.tv_title);

        tvContent.setText(content);
        tvTitle.setText(title);
        // Both buttons only dismiss, so they behave the same.
        tvConfirm.setOnClickListener(view -> dismiss());
        ivClose.setOnClickListener(view -> dismiss());

    }
}
