/*
 * Chat message wrapper for show-dialog messages: the custom element's bytes are parsed with Gson
 * into a ShowDialogMessage, whose content becomes both the extra and the displayed text. An empty
 * or unparsable payload leaves the field null, so the extra and the display fall back to the
 * unsupported-message string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ShowDialogMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ShowDialogMessageBean extends TUIMessageBean{

    private ShowDialogMessage showDialogMessage;

    /**
     * @return 转为可显示的字段
     */
    public String getText() {
        if (showDialogMessage != null) {
            return showDialogMessage.content;
        } else {
            return getExtra();
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decoded with the platform default charset before JSON parsing.
        String  cloudCustomData = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(cloudCustomData)) {
            try {
                showDialogMessage = new Gson().fromJson(cloudCustomData, ShowDialogMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("ShowDialogMessageBean", "exception e = " + e);
            }
        }
        // The extra is set only after the parse attempt, so it reflects that attempt's outcome.
        if (showDialogMessage != null) {
            setExtra(showDialogMessage.content);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }



    @Override
    public String onGetDisplayString() {
        return getText();
    }
}
