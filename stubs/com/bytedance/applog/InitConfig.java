// Stands in for ByteDance AppLog's InitConfig (the settings APP makes).
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setLogEnable(boolean enable) {
    }
}
