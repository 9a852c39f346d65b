// Stands in for TIMCommon's OnItemClickListener: taps on a message row.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    void onMessageClick(View view, int position, TUIMessageBean messageBean);

    void onMessageLongClick(View view, int position, TUIMessageBean messageBean);

    void onUserIconClick(View view, int position, TUIMessageBean messageBean);

    void onMessageReadStatusClick(View view, TUIMessageBean messageBean);

    void onReEditRevokeMessage(View view, int position, TUIMessageBean messageBean);

    void onTextSelected(View view, int position, TUIMessageBean messageBean);

    void onRecallClick(View view, int position, TUIMessageBean messageBean);
}
