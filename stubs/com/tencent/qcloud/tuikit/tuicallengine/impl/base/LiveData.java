package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

public class LiveData<T> {
}
