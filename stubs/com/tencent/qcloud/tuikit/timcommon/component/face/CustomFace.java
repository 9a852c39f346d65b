package com.tencent.qcloud.tuikit.timcommon.component.face;

public class CustomFace {
}
