// Stands in for TUICore's TUIConfig: host type and the logged-in user's own profile.
package com.tencent.qcloud.tuicore;

public class TUIConfig {
    private static int tuiHostType;
    private static String selfNickName;

    public static void setTUIHostType(int type) {
        tuiHostType = type;
    }

    public static String getSelfNickName() {
        return selfNickName;
    }

    static void setSelfNickName(String nickName) {
        selfNickName = nickName;
    }
}
