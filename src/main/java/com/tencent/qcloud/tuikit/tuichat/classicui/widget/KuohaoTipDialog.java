/*
 * Anchored tip popup whose text depends on type. A type of 1 shows a fixed sentence with one
 * phrase highlighted, and any other value shows inline HTML with an icon. Either way the popup
 * closes itself after five seconds.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.lordalia.baselibrary.utils.StringUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class KuohaoTipDialog extends AttachPopupView {

    TextView tvContent;
    /**
     * Stays 1 when the one-argument constructor is used.
     */
    int type=1;
    public KuohaoTipDialog(@NonNull Context context) {
        super(context);
    }

    public KuohaoTipDialog(@NonNull Context context, int type) {
        super(context);
        this.type=type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_kuohao_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tv_content);

        if (type==1){
            tvContent.setText(StringUtils.INSTANCE.getHightString(Color.parseColor("#8946F9"),"(…)括号","使用(…)括号 将动作、语气、神态、环境信息传递给崽崽。",null));
        }else {
            // The img src carries the drawable's resource id as a decimal number, e.g. id 123
            // becomes src='123', so the ImageGetter below can parse it back into an int.
            String htmlReplay = "<font color = '#191A24'>点击</font><img src='"+R.drawable.ic_resend_purple+"'/><font color = '#191A24'>,让TA重新发言</font>";
            tvContent.setText(Html.fromHtml(htmlReplay, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int imageId = Integer.parseInt(source);
                    Drawable d = getResources().getDrawable(imageId, null);
                    // Html image spans draw a drawable only within its bounds, so the bounds are
                    // set to its intrinsic size; without this the icon would not appear.
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    return d;
                }
            },null));
        }

        // Dismiss automatically after 5 seconds
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 5000);
    }
}
