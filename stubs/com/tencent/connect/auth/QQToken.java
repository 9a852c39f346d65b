// Stands in for the QQ SDK's token holder.
package com.tencent.connect.auth;

public class QQToken {
    public QQToken(String appId) {
    }
}
