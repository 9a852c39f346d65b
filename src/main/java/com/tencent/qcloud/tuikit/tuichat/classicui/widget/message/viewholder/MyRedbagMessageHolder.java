/*
 * Displays a red packet message as an image whose look and click behaviour come from JSON stored
 * in the message's cloud custom data. Valid JSON is parsed into a RedbagInfo. Status "1" loads
 * img_url, and a click posts an open event carrying the message. Any other status loads
 * open_img_url, and a click shows a toast.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lordalia.baselibrary.bean.other.RedbagInfo;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.utils.StringUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MyRedbagMessageBean;

public class MyRedbagMessageHolder extends MessageContentHolder {
    ImageView ivRedbag;

    public MyRedbagMessageHolder(View itemView) {
        super(itemView);
        ivRedbag = itemView.findViewById(R.id.iv_redbag);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof MyRedbagMessageBean)) {
            return;
        }
        String json = msg.getV2TIMMessage().getCloudCustomData();
        RedbagInfo info;
        System.out.println("红包的json:" + json);
        // If the JSON is not valid, the background stays as it was, and the image and the click
        // listener are cleared.
        if (StringUtils.INSTANCE.isGoodJson(json)) {
            clearMessageAreaBackground();
            info = GsonUtils.fromJson(json, RedbagInfo.class);
            // getStatus must be non-null or this comparison throws. The click listener below
            // checks the same status again on the parsed info it captures, so both checks agree
            // for a given bind.
            if (info.getStatus().equals("1")) {
                // Glide is bound to the current top activity rather than to this view.
                // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
                Glide.with(ActivityUtils.getTopActivity()).load(info.getImg_url()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRedbag);
            } else {
                Glide.with(ActivityUtils.getTopActivity()).load(info.getOpen_img_url()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRedbag);
            }
            ivRedbag.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Clicks do nothing while the list is in multi-select mode, so tapping to
                    // select a row never opens a packet or shows the toast.
                    if (isMultiSelectMode) {
                        return;
                    }
                    if (info.getStatus().equals("1")) {
                        //红包可领取状态
                        EventInfoUtils.INSTANCE.postInfo("EVENT_CHAT_OPEN_REDBAG",msg);
                    } else {
                        ToastUtils.showShort("您已领取了此红包");
                    }
                }
            });
        } else {
            Glide.with(ivRedbag).clear(ivRedbag);
            ivRedbag.setOnClickListener(null);
        }

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_redbg;
    }
}
