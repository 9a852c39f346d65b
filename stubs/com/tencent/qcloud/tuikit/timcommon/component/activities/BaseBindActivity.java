package com.tencent.qcloud.tuikit.timcommon.component.activities;

public abstract class BaseBindActivity<T extends androidx.databinding.ViewDataBinding> extends BaseLightActivity {
}
