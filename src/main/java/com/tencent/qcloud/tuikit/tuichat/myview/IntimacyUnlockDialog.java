/*
 * Centered popup that shows a title and a message. The close icon only dismisses, while the
 * confirm button runs the ConfirmListener and then dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class IntimacyUnlockDialog extends CenterPopupView {
    TextView tvContent,tvTitle;
    ImageView ivClose;
    BLTextView tvConfirm;
    String title, content;
    ConfirmListener confirmListener;

    public IntimacyUnlockDialog(@NonNull Context context) {
        super(context);
        // This constructor sets no listener and starts with empty title and content, so onCreate
        // displays blank text.
        title="";
        content="";
    }

    public IntimacyUnlockDialog(@NonNull Context context,String title,String content,ConfirmListener confirmListener) {
        super(context);
        this.confirmListener=confirmListener;
        this.title=title;
        this.content=content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_intimacy_unlock;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle=getPopupImplView().findViewById(R.id.tv_title);
        tvContent=getPopupImplView().findViewById(R.id.tv_content);
        ivClose=getPopupImplView().findViewById(R.id.iv_close);
        tvConfirm=getPopupImplView().findViewById(R.id.tv_confirm);

        tvTitle.setText(title);
        tvContent.setText(content);

        // Closing never calls the listener, so the caller hears only about confirmation.
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                IntimacyUnlockDialog.this.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it fires while the popup is still showing.
                confirmListener.onConfirm();
                IntimacyUnlockDialog.this.dismiss();
            }
        });
    }
}
