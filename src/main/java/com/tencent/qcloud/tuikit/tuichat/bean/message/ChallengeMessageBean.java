/*
 * Chat message wrapper for challenge custom messages. onProcessMessage decodes the custom
 * element's bytes with Gson into a ChallengeMessage and stores either its content or the
 * unsupported-message string as the extra text. getText and onGetDisplayString then show the
 * parsed content, falling back to that extra when parsing gave nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChallengeMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class ChallengeMessageBean extends TUIMessageBean {

    private ChallengeMessage challengeMessage;

    /**
     * @return 转为可显示的字段
     */
    public String getText() {
        if (challengeMessage != null) {
            return challengeMessage.content;
        } else {
            return getExtra();
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset.
        String  cloudCustomData = new String(v2TIMMessage.getCustomElem().getData());
        if(!TextUtils.isEmpty(cloudCustomData)) {
            try {
                challengeMessage = new Gson().fromJson(cloudCustomData, ChallengeMessage.class);
            } catch (Exception e) {
                // A parse failure is only logged, which leaves the field unset so the else branch
                // below supplies the unsupported-message text.
                TUIChatLog.e("MyTipsMessageBean", "exception e = " + e);
            }
        }
        if (challengeMessage != null) {
            setExtra(challengeMessage.content);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public ChallengeMessage getChallengeMessage() {
        return challengeMessage;
    }
    @Override
    public String onGetDisplayString() {
        return getText();
    }
}
