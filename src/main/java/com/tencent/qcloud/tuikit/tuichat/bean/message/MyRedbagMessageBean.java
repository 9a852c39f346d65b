/*
 * Chat message wrapper for red packet messages. onProcessMessage only checks that the custom
 * element's bytes parse into a MyRedbagMessage and then sets a fixed extra. getText builds the
 * shown text from the message's cloud custom data, a separate JSON string on the same
 * V2TIMMessage, parsed into a RedbagInfo.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.lordalia.baselibrary.bean.other.RedbagInfo;
import com.lordalia.baselibrary.utils.StringUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.MyRedbagMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class MyRedbagMessageBean extends TUIMessageBean {
    /**
     * Non-null only after a successful parse in onProcessMessage; getText checks it to choose
     * between the red packet texts and the extra.
     */
    public MyRedbagMessage myRedBagMessage;

    public MyRedbagMessageBean() {
    }

    /**
     * @return 转为可显示的字段
     */
    public String getText() {
        if (myRedBagMessage != null) {
            String cloudCustomData = getV2TIMMessage().getCloudCustomData();
            // When isGoodJson rejects the cloud custom data, the plain red packet label below is
            // used.
            if (StringUtils.INSTANCE.isGoodJson(cloudCustomData)) {
                RedbagInfo redbagInfo = GsonUtils.fromJson(cloudCustomData , RedbagInfo.class);
                // Status "1" shows the prefixed title; any other status shows the received-from
                // text with the sender's nickname.
                if (redbagInfo.getStatus().equals("1")){
                    return "【xher红包】"+redbagInfo.getTitle();
                }else {
                    return "您领取了"+getV2TIMMessage().getNickName()+"的红包";
                }
            }
            return "红包";
        } else {
            return getExtra();
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String cloudCustomData = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(cloudCustomData)) {
            try {
                myRedBagMessage = new Gson().fromJson(cloudCustomData, MyRedbagMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("MyTipsMessageBean", "exception e = " + e);
            }
        }
        if (myRedBagMessage != null) {
            setExtra("红包");
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }
}
