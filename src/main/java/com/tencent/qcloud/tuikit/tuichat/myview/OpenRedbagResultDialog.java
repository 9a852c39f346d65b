/*
 * Centered dialog that shows what a red packet contained: the result's name as text and, when
 * present, its image loaded with Glide. Each time it is created it also posts the
 * update_user_dress event, whether or not a result was passed. Its take button only closes it.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lordalia.baselibrary.bean.other.OpenRedbagResultInfo;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class OpenRedbagResultDialog extends CenterPopupView {

    ImageView ivResult;
    TextView tvResult;
    TextView tvTake;

    public OpenRedbagResultDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Assigned only by the two-argument constructor; when it is null, the name and image views
     * keep their layout defaults.
     */
    private OpenRedbagResultInfo openRedbagResultInfo;

    public OpenRedbagResultDialog(@NonNull Context context, OpenRedbagResultInfo openRedbagResultInfo) {
        super(context);
        this.openRedbagResultInfo = openRedbagResultInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_redbag_result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivResult = getPopupImplView().findViewById(R.id.iv_result);
        tvTake = getPopupImplView().findViewById(R.id.tv_take);
        tvResult = getPopupImplView().findViewById(R.id.tv_result);
        if (openRedbagResultInfo != null) {
            tvResult.setText(openRedbagResultInfo.getName());
            if (openRedbagResultInfo.getImg_url() != null) {
                // Glide is bound to the current top activity rather than to this view, and
                // DiskCacheStrategy.ALL caches both the original download and the resized result.
                Glide.with(ActivityUtils.getTopActivity()).load(openRedbagResultInfo.getImg_url()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivResult);
            }
        }
        //红包拆完后通知刷新用户装扮
        EventInfoUtils.INSTANCE.postInfo("update_user_dress", true);
        tvTake.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

    }
}
