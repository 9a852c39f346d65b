// Stands in for TIMCommon's ICommonMessageAdapter: what a message holder asks of the list it is in.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface ICommonMessageAdapter {
    TUIMessageBean getItem(int position);
}
