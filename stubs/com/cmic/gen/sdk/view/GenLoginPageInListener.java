// Stands in for the CMCC one-click login SDK's auth-page listener.
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String code, JSONObject data);
}
