// Stands in for TUICallEngine's TUICallDefine (call states, roles and media types).
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum Status {
        None,
        Waiting,
        Accept
    }

    public enum Role {
        None,
        Caller,
        Called
    }

    public enum MediaType {
        Unknown,
        Audio,
        Video
    }
}
