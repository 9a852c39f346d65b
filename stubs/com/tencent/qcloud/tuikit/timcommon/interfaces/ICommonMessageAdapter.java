package com.tencent.qcloud.tuikit.timcommon.interfaces;

public interface ICommonMessageAdapter {
}
