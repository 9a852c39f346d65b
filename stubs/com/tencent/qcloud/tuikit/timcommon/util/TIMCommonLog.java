// Stands in for TIMCommon's TIMCommonLog.
package com.tencent.qcloud.tuikit.timcommon.util;

import com.tencent.imsdk.common.IMLog;

public class TIMCommonLog extends IMLog {
    public static void d(String tag, String msg) {
        IMLog.d("TIMCommon-" + tag, msg);
    }
}
