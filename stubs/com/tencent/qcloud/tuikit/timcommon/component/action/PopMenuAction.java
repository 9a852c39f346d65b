package com.tencent.qcloud.tuikit.timcommon.component.action;

public class PopMenuAction {
}
