package com.tencent.qcloud.tuikit.timcommon.component.dialog;

public class TUIKitDialog {
}
