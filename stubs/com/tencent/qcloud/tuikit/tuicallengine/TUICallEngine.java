package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallEngine {
}
