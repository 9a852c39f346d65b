package com.tencent.qcloud.tuikit.tuicallkit.state;

public class TUICallState {
}
