package com.tencent.qcloud.tuikit.timcommon.util;

public class LoadDian9TuUtil {
}
