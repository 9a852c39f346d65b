package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

public class SelectTextHelper {
}
