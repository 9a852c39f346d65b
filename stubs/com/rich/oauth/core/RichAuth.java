// Stands in for RichAuth (carrier one-click login): init succeeds, but one-click login is not available here, so pre-login and login fail.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

/**
 * Nothing reaches a carrier. init reports success at once and ignores the app id, and
 * getOperatorType gives a fixed value whatever the SIM.
 */
public class RichAuth {
    private static final String NOT_AVAILABLE = "one-click login is not available";
    private static final RichAuth INSTANCE = new RichAuth();

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback) {
        callback.onInitSuccess();
    }

    public void setDebugMode(boolean debug) {
    }

    public void setOverTime(int millis) {
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        callback.onPreLoginFailure(NOT_AVAILABLE);
    }

    public void login(Activity activity, UIConfigBuild config, TokenCallback callback) {
        callback.onTokenFailureResult(NOT_AVAILABLE);
    }

    public String getOperatorType(Context context) {
        return "0";
    }

    public void closeOauthPage() {
    }
}
