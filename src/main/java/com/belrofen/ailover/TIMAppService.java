package com.belrofen.ailover;

import com.lordalia.baselibrary.bean.other.UserBean;
import com.lordalia.baselibrary.data.UserMgr;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

/**
 * App-side work that follows a successful IM login: the user's IM profile takes the nickname and
 * avatar of the app account, so conversations show them.
 */
public class TIMAppService {
    private static final TIMAppService instance = new TIMAppService();

    public static TIMAppService getInstance() {
        return instance;
    }

    public void onLoginSuccess() {
        UserBean user = UserMgr.INSTANCE.getUser();
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(user.getNickName());
        info.setFaceUrl(user.getAvatar());
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
