// Stands in for the WeChat SDK's API handle (the served SDK has no stack maps and does not load on the JVM): WeChat is not installed here, so no request reaches it and nothing is paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands a request to WeChat; false, as WeChat is not installed. */
    boolean sendReq(BaseReq req);

    /** Passes the response WeChat delivered in the intent to the handler; false when the intent carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
