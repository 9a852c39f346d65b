package com.tencent.qcloud.tuikit.timcommon.util;

public class TIMCommonLog {
}
