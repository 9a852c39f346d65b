// Stands in for the WeChat SDK's response base: the result WeChat delivers back in an intent's extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public static final String TYPE_KEY = "_wxapi_command_type";
    public int errCode;
    public String errStr;

    public abstract int getType();

    public void toBundle(Bundle b) {
        b.putInt(TYPE_KEY, getType());
        b.putInt("_wxapi_baseresp_errcode", errCode);
        b.putString("_wxapi_baseresp_errstr", errStr);
    }

    public void fromBundle(Bundle b) {
        errCode = b.getInt("_wxapi_baseresp_errcode");
        errStr = b.getString("_wxapi_baseresp_errstr");
    }
}
