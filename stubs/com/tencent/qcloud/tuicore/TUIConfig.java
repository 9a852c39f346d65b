// Stands in for TUICore's TUIConfig: host type and the logged-in user's own profile.
package com.tencent.qcloud.tuicore;

public class TUIConfig {
    private static String selfNickName;

    /** The stand-in serves one host; the type changes nothing. */
    public static void setTUIHostType(int type) {
    }

    public static String getSelfNickName() {
        return selfNickName;
    }

    static void setSelfNickName(String nickName) {
        selfNickName = nickName;
    }
}
