// Stands in for TUICallKit's TUICallState (the shared call state; no call is ever placed here).
package com.tencent.qcloud.tuikit.tuicallkit.state;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallengine.impl.base.LiveData;

public class TUICallState {
    public static final TUICallState instance = new TUICallState();

    public final LiveData<User> selfUser = new LiveData<>(new User());
    public final LiveData<TUICallDefine.MediaType> mediaType = new LiveData<>(TUICallDefine.MediaType.Unknown);

    public static class User {
        public final LiveData<TUICallDefine.Status> callStatus = new LiveData<>(TUICallDefine.Status.None);
        public final LiveData<TUICallDefine.Role> callRole = new LiveData<>(TUICallDefine.Role.None);
    }
}
