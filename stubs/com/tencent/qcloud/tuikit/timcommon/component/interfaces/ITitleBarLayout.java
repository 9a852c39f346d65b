package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface ITitleBarLayout {
}
