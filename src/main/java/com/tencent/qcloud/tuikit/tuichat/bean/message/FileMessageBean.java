/*
 * Stores the file element's name as extra, while the list summary is always the fixed file label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * 文件消息
 */
public class FileMessageBean extends TUIMessageBean {
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getFileElem() != null) {
            fileName = v2TIMMessage.getFileElem().getFileName();
        }
        // With no file element, fileName keeps its earlier value, which is null on a fresh bean,
        // and extra is set to that value.
        setExtra(fileName);
    }

    @Override
    public String onGetDisplayString() {
        return "[文件]";
    }
}
