package com.tencent.qcloud.tuikit.timcommon.interfaces;

public interface OnItemClickListener {
}
